/*
 * Computes the present value of a future sum on one screen: onCreate inflates the three-input
 * layout, labels its fields and icons, and wires the calculate button. On each tap the listener
 * parses the three boxes into fields of the activity. It then discounts the future value by (1 +
 * rate/100) raised to the number of periods. The result goes to the static
 * formatInScientificNotation, which picks plain decimal or ×10 superscript notation by magnitude.
 * A box that fails to parse clears the result instead of computing.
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

/**
 * Activity that keeps the found views and the last parsed inputs in fields so the click lambda can
 * reach them.
 */
public class Present_Value extends AppCompatActivity {
    ImageView imageView1,imageView2,imageView3,imageView4,imageView5;
    TextView text1,text2,text3,result_text,result,unit1,unit2,unit3,unit4;
    EditText editText1,editText2,editText3;
    TextView textView1,textView2,textView3,textView4,text4,text5;
    /**
     * Inputs and result of the latest calculation; the rate is a percentage, e.g. 5 for 5%, and
     * periods may be fractional since it is parsed as a double.
     */
    double futureValue,interestRate,periods,presentValue;
    Button calculate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, otherwise the lookups return null
        // and the following setImageResource and setText calls throw.
        setContentView(R.layout.activity_calculator_design2);

        //Initialization of textview.
        text1=findViewById(R.id.text1);
        text2=findViewById(R.id.text2);
        text3=findViewById(R.id.text3);
        result_text=findViewById(R.id.result_text);
        unit1=findViewById(R.id.unit1);
        unit2=findViewById(R.id.unit2);
        unit3=findViewById(R.id.unit3);
        unit4=findViewById(R.id.unit4);

        //Initialization of imageView.
        imageView2= findViewById(R.id.image1);
        imageView3= findViewById(R.id.image2);
        imageView4= findViewById(R.id.image3);
        imageView5= findViewById(R.id.image4);

        //Set images of imageViews.
        imageView2.setImageResource(R.drawable.f);
        imageView3.setImageResource(R.drawable.r);
        imageView4.setImageResource(R.drawable.n);
        imageView5.setImageResource(R.drawable.r);

        //Set text on various Textviews.
        text1.setText(Html.fromHtml("Future value"));
        text2.setText(Html.fromHtml("Interest rate"));
        text3.setText(Html.fromHtml("number of period"));
        result_text.setText(Html.fromHtml("Present value"));
        unit1.setText(Html.fromHtml("$"));
        unit2.setText(Html.fromHtml("%"));
        unit3.setText(Html.fromHtml("Year"));
        unit4.setText(Html.fromHtml("$"));

        // editText1 to editText3 are read as future value, rate and periods, matching the labels
        // set on text1 to text3 above.
        editText1=findViewById(R.id.value11);
        editText2=findViewById(R.id.value22);
        editText3=findViewById(R.id.value33);

        calculate=findViewById(R.id.calculate2);

        result=findViewById(R.id.result);

        //Set on click listener on button.
        calculate.setOnClickListener(v -> {
            try{
                // Double.parseDouble throws NumberFormatException on empty or non-numeric text,
                // which jumps to the catch block; a value parsed before the failing box stays
                // stored in its field.
                futureValue=Double.parseDouble(editText1.getText().toString());
                interestRate=Double.parseDouble(editText2.getText().toString());
                periods=Double.parseDouble(editText3.getText().toString());
            }
            catch(Exception e){
                //If user don't enter any value.
                Log.e("InvalidNumber","Can not parse zero string");
                // Clearing the result keeps an old answer from showing beside the new, invalid
                // input; the return skips the formula.
                result.setText("");
                return;
            }

            //Formula of present value, interest rate given in percent.
            presentValue=futureValue/(Math.pow((1*(1+interestRate/100)),periods));
            result.setText(presentValue +"");

            //Format number in scientific notation.
            result.setText(formatInScientificNotation(presentValue));
        });
    }
    /**
     * Chooses a format by magnitude: zero and magnitudes roughly from 0.1 to 100000 get up to four
     * decimals, those from 0.000001 to 0.1 up to five, and anything smaller or larger is written
     * as mantissa×10 with a superscript exponent, while infinities fall back to nf.
     */
    public static String formatInScientificNotation(Double value) {

        // Convert number into string.
        String output="";
        // Locale.ENGLISH fixes '.' as the decimal point so the mantissa text can be reparsed
        // below; at least one fraction digit is kept, so 5 prints as 5.0, and the default maximum
        // of three rounds 1.23456 to 1.235.
        NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
        nf.setMinimumFractionDigits(1);

        // df keeps up to four decimals and drops trailing zeros, e.g. 1234.56789 to 1234.5679;
        // dfmid keeps up to five, e.g. 0.0123456 to 0.01235.
        DecimalFormat df = new DecimalFormat("###0.####");
        DecimalFormat dfmid = new DecimalFormat("###0.#####");

        // Zero returns early because Math.log10(0) is negative infinity, which would wreck the
        // exponent math in the small-value branch.
        if (value == 0) {
            return df.format(value);
        }
        // Large negative values go to scientific notation; infinities print through nf since their
        // logarithm has no finite exponent.
        if (value < -100000) {
            if ( !(Double.isInfinite(value)) && !(Double.isNaN(value))) {
                // The floor of log10 of the magnitude leaves a mantissa in [1, 10) with the
                // value's sign, e.g. -250000 gives exponent 5 and base -2.5.
                double exponent = Math.floor(Math.log10(Math.abs(value)));
                double base = value / Math.pow(10, exponent);
                // Rounding to three decimals can push the mantissa to 10: 999960 gives base
                // 9.9996, printed 10.0, so it is shifted to 0.99996 with exponent 6 and prints
                // 1.0×10⁶ instead of 10.0×10⁵.
                if (Double.parseDouble(nf.format(Math.abs(base))) >= 10) { base /= 10; exponent++; }
                // Casting to long drops the .0 of the floored double, leaving only a sign and
                // digits.
                String exponentString = String.valueOf((long) exponent);
                StringBuilder out = new StringBuilder();
                out.append(nf.format(base));
                out.append("×10");
                // Each exponent character is replaced by its Unicode superscript form after the
                // ×10.
                for (int i = 0, n = exponentString.length(); i < n; i++) {
                    final int digit = exponentString.charAt(i);
                    // Superscript one, two and three sit at separate Latin-1 code points, so they
                    // are special-cased, and the minus maps to the superscript minus.
                    switch (digit) {
                        case '-':
                            out.append('\u207B');
                            break;
                        case '1':
                            out.append('\u00B9');
                            break;
                        case '2':
                            out.append('\u00B2');
                            break;
                        case '3':
                            out.append('\u00B3');
                            break;
                        default:
                            // For 0 and 4 to 9 the superscript is U+2070 plus the digit value, so
                            // '5' becomes U+2075.
                            out.append((char) (digit + '\u2070' - '0'));
                            break;
                    }
                }
                output = out.toString();
            } else {
                output = nf.format(value);
            }

        } else if (value < -0.1) {

            // Negative values with magnitude above 0.1 up to 100000 keep four decimals.
            output = df.format(value);
        } else if (value < -0.000001) {

            // Negative values with magnitude from 0.000001 up to 0.1 keep five decimals, e.g.
            // -0.0123456 prints -0.01235.
            output = dfmid.format(value);
        } else if (value < 0.000001) {
            if (!(Double.isInfinite(value)) && !(Double.isNaN(value))) {
                double exponent = Math.floor(Math.log10(Math.abs(value)));
                double base = value / Math.pow(10, exponent);
                if (Double.parseDouble(nf.format(Math.abs(base))) >= 10) { base /= 10; exponent++; }
                String exponentString = String.valueOf((long) exponent);
                StringBuilder out = new StringBuilder();
                out.append(nf.format(base));
                out.append("×10");
                for (int i = 0, n = exponentString.length(); i < n; i++) {
                    final int digit = exponentString.charAt(i);
                    switch (digit) {
                        case '-':
                            out.append('\u207B');
                            break;
                        case '1':
                            out.append('\u00B9');
                            break;
                        case '2':
                            out.append('\u00B2');
                            break;
                        case '3':
                            out.append('\u00B3');
                            break;
                        default:
                            out.append((char) (digit + '\u2070' - '0'));
                            break;
                    }
                }

                output = out.toString();
            } else {

                output = nf.format(value);
            }
        } else if (value < 0.1) {
            // Positive values from 0.000001 below 0.1 keep five decimals.
            output = dfmid.format(value);
        } else if (value < 100000) {

            // Positive values from 0.1 below 100000 keep four decimals, e.g. 907.0294784 shows as
            // 907.0295.
            output = df.format(value);
        } else if (value > 100000) {
            if (!(Double.isInfinite(value)) && !(Double.isNaN(value))) {
                double exponent = Math.floor(Math.log10(Math.abs(value)));
                double base = value / Math.pow(10, exponent);
                if (Double.parseDouble(nf.format(Math.abs(base))) >= 10) { base /= 10; exponent++; }
                String exponentString = String.valueOf((long) exponent);
                StringBuilder out = new StringBuilder();
                out.append(nf.format(base));
                out.append("×10");
                for (int i = 0, n = exponentString.length(); i < n; i++) {
                    final int digit = exponentString.charAt(i);
                    switch (digit) {
                        case '-':
                            out.append('\u207B');
                            break;
                        case '1':
                            out.append('\u00B9');
                            break;
                        case '2':
                            out.append('\u00B2');
                            break;
                        case '3':
                            out.append('\u00B3');
                            break;
                        default:
                            out.append((char) (digit + '\u2070' - '0'));
                            break;
                    }
                }

                output = out.toString();
            } else {
                output = nf.format(value);
            }


        } else {

            // Only exactly 100000 and NaN land here, since NaN fails every comparison above; a
            // zero future value with a -100% rate gives 0/0, which is NaN.
            output = df.format(value);
        }

        return output;

    }
}
