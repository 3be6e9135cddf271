/*
 * An Android screen takes an original price and a discount percentage. On each press of the
 * calculate button it parses both fields, subtracts that share of the price and shows the
 * discounted price. onCreate looks up and labels the views once, and the click handler overwrites
 * the instance fields with the latest inputs and result. The displayed text comes from the static
 * formatInScientificNotation. It uses plain decimal patterns for moderate values and a
 * mantissa-times-power-of-ten string with a superscript exponent for large, large negative or tiny
 * non-zero values.
 */
package calculation.apps.unitconverter.finance;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import calculation.apps.unitconverter.R;

public class Discount_Calculator extends AppCompatActivity {
    TextView text1,text2,text3,text4,text5,result_text;
    TextView textView1,textView2,textView3,textView4;
    TextView unit1,unit2,unit3,unit4;
    ImageView imageView1,imageView2,imageView3,imageView4,imageView5;
    Button calculate;
    EditText editText1,editText2,editText3;
    double originalPrice,discountPercent,discountedPrice;
    TextView result;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below, because findViewById returns null for
        // a missing id and the setImageResource or setText calls that follow would then throw.
        setContentView(R.layout.activity_calculator_design1);
        text1=findViewById(R.id.text1);
        text2=findViewById(R.id.text2);
        result_text=findViewById(R.id.result_text);

        unit1=findViewById(R.id.unit1);
        unit2=findViewById(R.id.unit2);
        unit4=findViewById(R.id.unit4);
        imageView2=findViewById(R.id.image1);
        imageView3=findViewById(R.id.image2);
       imageView4=findViewById(R.id.image3);

        imageView2.setImageResource(R.drawable.p);
        imageView3.setImageResource(R.drawable.d);
        imageView4.setImageResource(R.drawable.d);
        text1.setText(Html.fromHtml("Original price"));
        text2.setText(Html.fromHtml("Discount"));
        result_text.setText(Html.fromHtml("Discounted price"));


        unit1.setText(Html.fromHtml("$"));
        unit2.setText(Html.fromHtml("%"));
        unit4.setText(Html.fromHtml("$"));

        editText1=findViewById(R.id.value11);
        editText2=findViewById(R.id.value22);
        calculate=findViewById(R.id.calculate2);
        result=findViewById(R.id.result);
        // Each click reads the current field text again, so edits made after an earlier
        // calculation take effect.
        calculate.setOnClickListener(view -> {
            try {
                // An empty or non-numeric field throws NumberFormatException. The handler then
                // logs and returns, so the result view is cleared.
                originalPrice = Double.parseDouble(editText1.getText().toString());
                discountPercent = Double.parseDouble(editText2.getText().toString());

            } catch (Exception ex) {
                Log.e("InvalidNumber","Can not parse zero string");
                result.setText("");
                return;
            }
            // The percentage is applied as a fraction of the original, so 200 at 15 gives 200 -
            // 0.15*200 = 170. A percentage above 100 gives a negative price, which the formatter
            // still handles.
            discountedPrice =  originalPrice - (discountPercent/100)*originalPrice;
            result.setText(""+ discountedPrice);
            // This replaces the text set on the line before, so 170.0 is displayed as "170"
            // through the ###0.#### pattern.
            result.setText(formatInScientificNotation(discountedPrice));


        });


    }
    /**
     * The branch order sets the ranges: at or below -0.1 and from 0.1 up to 100000 get up to four
     * decimals, the next band in toward zero gets five, and beyond those bands scientific form is
     * used. Passing null throws NullPointerException when the Double is unboxed for the first
     * comparison.
     */
    public static String formatInScientificNotation(Double inout) {

        // The English locale fixes "." as the decimal separator whatever the device settings,
        // which keeps the later Double.parseDouble of this formatter's output parseable. The
        // minimum of one fraction digit makes a whole mantissa such as 2 print as "2.0".
        NumberFormat fmt = NumberFormat.getInstance(Locale.ENGLISH);
        fmt.setMinimumFractionDigits(1);
        DecimalFormat res = new DecimalFormat("###0.####");
        DecimalFormat res2 = new DecimalFormat("###0.#####");

//print in case of 0.

        if(inout==0) return res.format(inout);

//negative values below -100000 are shown in scientific notation

        if (inout < -100000)
            if (!Double.isInfinite(inout) && !Double.isNaN(inout)) {

                // For -250000, log10 of 250000 is about 5.4, so v is 5 and val is -2.5, giving
                // "-2.5×10⁵".
                double v = (double) Math.floor(Math.log10(Math.abs(inout)));
                Double val = inout / Math.pow(10, v);
                // Rounding in fmt can turn a mantissa just under 10 into "10.0", so it is rescaled
                // by one power. Math.abs lets the test work for negative mantissas.
                if (Double.parseDouble(fmt.format(Math.abs(val))) >= 10) { val /= 10; v++; }

                // The cast to long drops the ".0" a double would print, leaving only the sign and
                // digits of the exponent.
                String ex = String.valueOf((long) v);

                // mantissa followed by "×10" and the exponent in superscript digits
                StringBuilder sup = new StringBuilder(fmt.format(val) + "×10");
                // Each exponent character is mapped on its own. Explicit cases cover 1, 2, 3 and
                // the minus sign.
                for (int i = 0, len = ex.length(); i < len; i++) {
                    char c = ex.charAt(i);
                    switch (c) {
                        case '1':
                            sup.append('¹');
                            break;
                        case '2':
                            sup.append('²');
                            break;
                        case '3':
                            sup.append('³');
                            break;
                        case '-':
                            sup.append('⁻');
                            break;
                        default:
                            // Digits 0 and 4 to 9 go through this fixed offset instead.
                            c += 8256;
                            sup.append(c);
                            break;
                    }
                }

                return sup.toString();
            } else {

                // Only negative infinity reaches this branch, since NaN fails the < -100000 test.
                return fmt.format(inout);
            }

        else if (inout < -0.1)
            return res.format(inout);

        else if (inout < -0.000001) //  -0.1 <= x < -0.000001
            return res2.format(inout);

        else if (inout < 0.000001)
            if (!Double.isInfinite(inout) && !Double.isNaN(inout)) {

                // For 0.0000005, log10 is about -6.3, so v is -7, val is 5.0 and the result is
                // "5.0×10⁻⁷".
                double v = (double) Math.floor(Math.log10(Math.abs(inout)));
                Double val = inout / Math.pow(10, v);
                if (Double.parseDouble(fmt.format(Math.abs(val))) >= 10) { val /= 10; v++; }

                String ex = String.valueOf((long) v);

                StringBuilder sup = new StringBuilder(fmt.format(val) + "×10");
                for (int i = 0, len = ex.length(); i < len; i++) {
                    char c = ex.charAt(i);
                    switch (c) {
                        case '1':
                            sup.append('¹');
                            break;
                        case '2':
                            sup.append('²');
                            break;
                        case '3':
                            sup.append('³');
                            break;
                        case '-':
                            sup.append('⁻');
                            break;
                        default:
                            c += 8256;
                            sup.append(c);
                            break;
                    }
                }

                return sup.toString();
            } else {

                return fmt.format(inout);
            }

        else if (inout < 0.1) //   0.000001 <= x < 0.1
            return res2.format(inout);

        else if (inout < 100000) //   0.1 <= x < 100000
            return res.format(inout);

        else if (inout > 100000) {
            if (!Double.isInfinite(inout) && !Double.isNaN(inout)) {

                double v = (double) Math.floor(Math.log10(Math.abs(inout)));
                Double val = inout / Math.pow(10, v);
                // For 999999.9, v is 5 and val is 9.9999990. Formatted to at most three fraction
                // digits, that reads "10.0", so val becomes 0.9999999 and v becomes 6, giving
                // "1.0×10⁶".
                if (Double.parseDouble(fmt.format(Math.abs(val))) >= 10) { val /= 10; v++; }

                String ex = String.valueOf((long) v);

                StringBuilder sup = new StringBuilder(fmt.format(val) + "×10");
                for (int i = 0, len = ex.length(); i < len; i++) {
                    char c = ex.charAt(i);
                    switch (c) {
                        case '1':
                            sup.append('¹');
                            break;
                        case '2':
                            sup.append('²');
                            break;
                        case '3':
                            sup.append('³');
                            break;
                        case '-':
                            sup.append('⁻');
                            break;
                        default:
                            c += 8256;
                            sup.append(c);
                            break;
                    }
                }

                return sup.toString();
            } else {

                // Positive infinity is greater than 100000 but cannot be scaled by log10, so it is
                // formatted directly.
                return fmt.format(inout);
            }

        }

//exactly 100000 or NaN

        else return res.format(inout);
    }
}
