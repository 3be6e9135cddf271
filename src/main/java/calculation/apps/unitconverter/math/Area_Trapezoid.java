/*
 * Works out the area of a trapezoid from two bases and a height entered on screen. onCreate binds
 * the shared calculator layout, labels three input rows and the result, sets images, then installs
 * a click listener. A click parses all three fields, takes half the sum of the bases times the
 * height, and displays the number through formatInScientificNotation. That static formatter picks
 * plain decimals or a power-of-ten form by magnitude, independently of the activity's state.
 */
package calculation.apps.unitconverter.math;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import calculation.apps.unitconverter.R;

public class Area_Trapezoid extends AppCompatActivity {

    EditText editText1, editText2, editText3;
    TextView result, text1, text2, text3, text4,text5, textView1, textView2, textView3, textView4, unit1, unit2, unit3, unit4,result_text;
    ImageView imageView1, imageView2, imageView3, imageView4, imageView5;
    Button calculate;

    /**
     * Inputs and output of the most recent click, kept as fields so a later click overwrites them.
     * area only changes when all three parses succeed.
     */
    double b1, b2, h, area;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator_design2);

        text1 = findViewById(R.id.text1);
        text2 = findViewById(R.id.text2);
        text3 = findViewById(R.id.text3);
        result_text = findViewById(R.id.result_text);
        unit1 = findViewById(R.id.unit1);
        unit2 = findViewById(R.id.unit2);
        unit3 = findViewById(R.id.unit3);
        unit4 = findViewById(R.id.unit4);

        imageView2 = findViewById(R.id.image1);
        imageView3 = findViewById(R.id.image2);
        imageView4 = findViewById(R.id.image3);
        imageView5 = findViewById(R.id.image4);

        imageView2.setImageResource(R.drawable.b);
        imageView3.setImageResource(R.drawable.b);
        imageView4.setImageResource(R.drawable.h);
        imageView5.setImageResource(R.drawable.t);

        text1.setText(Html.fromHtml("Base"));
        // Both base rows get the same label. The formula adds b1 and b2, so their order does not
        // affect the area.
        text2.setText(Html.fromHtml("Base"));
        text3.setText(Html.fromHtml("Height"));
        result_text.setText(Html.fromHtml("Area of trapezoid"));
        unit1.setText(Html.fromHtml("m"));
        unit2.setText(Html.fromHtml("m"));
        unit3.setText(Html.fromHtml("m"));
        unit4.setText(Html.fromHtml("m<sup>2</sup>"));

        editText1 = findViewById(R.id.value11);
        editText2 = findViewById(R.id.value22);
        editText3 = findViewById(R.id.value33);
        calculate = findViewById(R.id.calculate2);
        result = findViewById(R.id.result);

        calculate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                try{
                    // The fields are assigned in order. If the height fails to parse, b1 and b2
                    // already hold the new values, but the result is cleared.
                    b1 = Double.parseDouble(editText1.getText().toString());
                    b2 = Double.parseDouble(editText2.getText().toString());
                    h = Double.parseDouble(editText3.getText().toString());

                } catch (Exception e) {
                    // Every exception type is caught, not only parse failures, and each is logged
                    // under the same tag before the result clears.
                    Log.e("InvalidNumber", "Can not parse zero string");
                    result.setText("");
                    return;
                }

                // Bases 3 and 5 with height 4 give (8 × 4) / 2 = 16. Negative inputs are not
                // rejected, so a negative height gives a negative area, which the formatter's
                // negative branches print with its sign.
                area =  ((b1 + b2) * h)/2;

                result.setText("" + area);
                // Bases 300 and 500 with height 500 give 200000, displayed as 2.0×10⁵.
                result.setText(formatInScientificNotation(area));

            }
        });


    }

    /**
     * Range rules: above 100000 or below 0.000001 in magnitude gives mantissa×10 plus a
     * superscript exponent. Otherwise up to four decimals are shown, or five for -0.1 to
     * 0.1. The boundaries 100000 and -100000 print plainly.
     */
    public static String formatInScientificNotation(Double d) {
        // Its output is parsed back below, so the English locale matters: it fixes the decimal
        // separator as a dot, which parseDouble expects. Mantissas get one to three fraction
        // digits, three being the instance default.
        NumberFormat formatter = NumberFormat.getInstance(Locale.ENGLISH);
        formatter.setMinimumFractionDigits(1);

        DecimalFormat fourDecimals = new DecimalFormat("###0.####");
        DecimalFormat fiveDecimals = new DecimalFormat("###0.#####");
        // The zero test comes first because log10 of zero is negative infinity, and zero would
        // otherwise go to the small-value branch. Unboxing a null d here throws
        // NullPointerException.
        if(d==0){
            return fourDecimals.format(d);
        }

        if (d < -100000) {
            // Check for infinity or NaN
            if (Double.isInfinite(d) || Double.isNaN(d)) {
                return formatter.format(d);
            }
            // Floor of log10 gives the power of ten. For -3000000, log10 of 3000000 is about 6.48,
            // so the exponent is 6 and the mantissa -3.0.
            double exponent = Math.floor(Math.log10(Math.abs(d)));
            // Adjust mantissa to remove exponent
            double mantissa = d / Math.pow(10, exponent);
            // The mantissa is checked as printed, since rounding to three decimals can reach 10.
            // -9999995 yields -9.999995, printed as 10.0 in magnitude, so it is scaled to
            // -0.9999995 and the exponent goes from 6 to 7.
            if (Double.parseDouble(formatter.format(Math.abs(mantissa))) >= 10) { mantissa /= 10; exponent++; }

            String exponentString = String.valueOf((long) exponent);
            StringBuilder finalText = new StringBuilder(formatter.format(mantissa))
                    .append("\u00D710"); // multiplication sign plus 10
            // Characters of the exponent text map to superscripts one by one. The minus sign maps
            // to a superscript minus and 0 to 3 go through explicit cases. Digits 4 to 9 are
            // handled by shifting the digit's offset onto the superscript zero.
            for (int i = 0, len = exponentString.length(); i < len; i++) {
                switch (exponentString.charAt(i)) {
                    case '-':
                        finalText.append('\u207B');
                        break;
                    case '0':
                        finalText.append('\u2070');
                        break;
                    case '1':
                        finalText.append('\u00B9');
                        break;
                    case '2':
                        finalText.append('\u00B2');
                        break;
                    case '3':
                        finalText.append('\u00B3');
                        break;
                    default:
                        finalText.append((char) (exponentString.charAt(i) - '0' + '\u2070'));
                        break;
                }
            }

            return finalText.toString();
        }



        else if (d<-0.100000) {

            return fourDecimals.format(d);
        }
        else if (d<-0.000001){
            // Between -0.1 and -0.000001 up to five decimals are shown, so -0.0034567 prints as
            // -0.00346.
            return fiveDecimals.format(d);
        }
        else if (d<0.000001 ) {
            // Check for infinity or NaN
            if (Double.isInfinite(d) || Double.isNaN(d)) {
                return formatter.format(d);
            }
            // Tiny nonzero values, including -0.000001, get scientific form. -0.0000004 has a
            // log10 magnitude of about -6.4, so the exponent is -7 and the mantissa -4.0, giving
            // the text -4.0×10⁻⁷.
            double exponent = Math.floor(Math.log10(Math.abs(d)));
            // Adjust mantissa to remove exponent
            double mantissa = d / Math.pow(10, exponent);
            if (Double.parseDouble(formatter.format(Math.abs(mantissa))) >= 10) { mantissa /= 10; exponent++; }

            String exponentString = String.valueOf((long) exponent);
            StringBuilder finalText = new StringBuilder(formatter.format(mantissa))
                    .append("\u00D710"); // multiplication sign plus 10
            for (int i = 0, len = exponentString.length(); i < len; i++) {
                switch (exponentString.charAt(i)) {
                    case '-':
                        finalText.append('\u207B');
                        break;
                    case '0':
                        finalText.append('\u2070');
                        break;
                    case '1':
                        finalText.append('\u00B9');
                        break;
                    case '2':
                        finalText.append('\u00B2');
                        break;
                    case '3':
                        finalText.append('\u00B3');
                        break;
                    default:
                        finalText.append((char) (exponentString.charAt(i) - '0' + '\u2070'));
                        break;
                }
            }

            return finalText.toString();

        }

        else if (d < 0.100000) {

            // Five decimals here, as for the negative counterpart. 0.00002 shows as "0.00002".
            return fiveDecimals.format(d);

        }
        else if (d<100000 ) {

            // Values from 0.1 to just below 100000 use four decimals, so 16 shows as 16 and
            // 0.123456 as 0.1235.
            return fourDecimals.format(d);

        }

        else if (d>100000) {
            // Check for infinity or NaN
            if (Double.isInfinite(d) || Double.isNaN(d)) {
                return formatter.format(d);
            }
            double exponent = Math.floor(Math.log10(Math.abs(d)));
            // Adjust mantissa to remove exponent
            double mantissa = d / Math.pow(10, exponent);
            if (Double.parseDouble(formatter.format(Math.abs(mantissa))) >= 10) { mantissa /= 10; exponent++; }

            String exponentString = String.valueOf((long) exponent);
            StringBuilder finalText = new StringBuilder(formatter.format(mantissa))
                    .append("\u00D710"); // multiplication sign plus 10
            for (int i = 0, len = exponentString.length(); i < len; i++) {
                switch (exponentString.charAt(i)) {
                    case '-':
                        finalText.append('\u207B');
                        break;
                    case '0':
                        finalText.append('\u2070');
                        break;
                    case '1':
                        finalText.append('\u00B9');
                        break;
                    case '2':
                        finalText.append('\u00B2');
                        break;
                    case '3':
                        finalText.append('\u00B3');
                        break;
                    default:
                        finalText.append((char) (exponentString.charAt(i) - '0' + '\u2070'));
                        break;
                }
            }

            return finalText.toString();



        }

        // Only 100000 and NaN get this far, since NaN fails every comparison above. Zero already
        // returned at the top.
        return fourDecimals.format(d);
    }
}
