/*
 * Computes the perimeter of a right triangle from its two legs and shows it in metres. onCreate
 * inflates a calculator layout, labels the two input rows and the result row, then registers a
 * click handler on the calculate button. Each click parses both fields, adds the legs to the
 * hypotenuse, and writes the string from formatInScientificNotation into the result view. That
 * static formatter keeps no state and, by comparing the value against fixed thresholds, picks
 * either a plain decimal pattern or a mantissa×10 form with a superscript exponent.
 */
package calculation.apps.unitconverter.math;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import calculation.apps.unitconverter.R;

public class Perimeter_Right_Triangle extends AppCompatActivity {

    android.widget.Button calculate;
    EditText editText1, editText2, editText3;
    /**
     * Rewritten by each click. If the second field fails to parse, firstLeg already holds the new
     * first entry while the shown result is blanked.
     */
    double firstLeg, secondLeg,perimeter;
    TextView text1, text2, text3, text4,text5;
    TextView result, textView1, textView2, textView3, textView4,result_text;
    TextView unit1,unit2,unit3,unit4;
    ImageView imageView1, imageView2, imageView3, imageView4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // The views looked up next are used at once without null checks, so this layout must
        // define every id referenced below.
        setContentView(R.layout.activity_calculator_design1);
        text1 = findViewById(R.id.text1);
        text2 = findViewById(R.id.text2);
        result_text = findViewById(R.id.result_text);
        unit1=findViewById(R.id.unit1);
        unit2=findViewById(R.id.unit2);
        unit4=findViewById(R.id.unit4);


        imageView2=findViewById(R.id.image1);
        imageView3=findViewById(R.id.image2);
        imageView4=findViewById(R.id.image3);

        imageView2.setImageResource(R.drawable.b);
        imageView3.setImageResource(R.drawable.b);
        imageView4.setImageResource(R.drawable.r);

        text1.setText(Html.fromHtml( "Leg"));
        text2.setText(Html.fromHtml( "Leg"));
        result_text.setText(Html.fromHtml( "Perimeter of right triangle"));

        unit1.setText(Html.fromHtml( "m"));
        unit2.setText(Html.fromHtml( "m"));
        unit4.setText(Html.fromHtml( "m"));

        editText1 = findViewById(R.id.value11);
        editText2 = findViewById(R.id.value22);

        calculate = findViewById(R.id.calculate2);
        result = findViewById(R.id.result);





        calculate.setOnClickListener(view -> {


            // An empty or non-numeric field makes parseDouble throw; the catch logs, clears the
            // result and returns.
            try {
                firstLeg = Double.parseDouble(editText1.getText().toString());
                secondLeg = Double.parseDouble(editText2.getText().toString());

            } catch (Exception e) {
                Log.e("InvalidNumber","Can not parse zero string");
                result.setText("");
                return;
            }

            // Adds the hypotenuse sqrt(a² + b²) to both legs: legs 3 and 4 give 3 + 4 + 5 = 12.
            // Legs of about 1e155 or more overflow when squared, which makes the perimeter
            // Infinity. Negative entries are used as typed, so -3 and -4 give -2.
            perimeter = firstLeg+secondLeg+Math.sqrt(firstLeg*firstLeg+secondLeg*secondLeg);

            result.setText( String.valueOf(perimeter));

            // This formatted text is what stays on screen; 12.0 shows as "12" because the pattern
            // drops an all-zero fraction.
            result.setText(formatInScientificNotation(perimeter));


});


    }

    // Very large or very small magnitudes are shown as mantissa×10 with a superscript exponent.
    public static String formatInScientificNotation(Double value) {
        // English symbols give a '.' decimal point, which the parseDouble check on the rounded
        // mantissa needs. One minimum fraction digit makes 2 print as "2.0", and the default cap
        // of three rounds longer fractions.
        NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
        nf.setMinimumFractionDigits(1);

        DecimalFormat formatter = new DecimalFormat("###0.####");
        DecimalFormat formatter2 = new DecimalFormat("###0.#####");
        // Zero is handled first so that log10 is never taken of it; it prints as "0".
        if (value == 0) {
            return formatter.format(value);
        }
        if (value < -100000) {
            if (Double.isInfinite(value) || Double.isNaN(value)) {
                return nf.format(value);
            }
            // For -250000, log10(250000) ≈ 5.4 floors to 5 and the mantissa is -2.5, giving
            // "-2.5×10⁵".
            double exponent = Math.floor(Math.log10(Math.abs(value)));
            double mantissa = value / Math.pow(10, exponent);
            // nf rounds to three fraction digits, so a mantissa of 9.9996 would print as "10.0".
            // Dividing by ten and raising the exponent turns that into "1.0" one decade up.
            if (Double.parseDouble(nf.format(Math.abs(mantissa))) >= 10) { mantissa /= 10; exponent++; }
            String exponentStr = String.valueOf((long) exponent);
            StringBuilder ret = new StringBuilder();
            ret.append(nf.format(mantissa));
            ret.append('×');
            ret.append(1);
            ret.append('0');
            // Each exponent character becomes its superscript form. Superscript one, two and three
            // lie outside the block that starts at U+2070, so they have their own cases, while
            // four to nine are reached by an offset from U+2070.
            for (int i = 0, len = exponentStr.length(); i < len; i++) {
                char c = exponentStr.charAt(i);
                switch (c) {
                    case '-':
                        ret.append('\u207B');
                        break;
                    case '0':
                        ret.append('\u2070');
                        break;
                    case '1':
                        ret.append('\u00B9');
                        break;
                    case '2':
                        ret.append('\u00B2');
                        break;
                    case '3':
                        ret.append('\u00B3');
                        break;
                    default:
                        ret.append((char) ('\u2070' + c - '0'));
                }
            }
            return ret.toString();
        }
        // From -100000 inclusive up to -0.1 the value keeps four fraction digits, so exactly
        // -100000 prints plainly.
        if (value < -0.1) {
            return formatter.format(value);
        }
        if (value < -0.000001) {
            return formatter2.format(value);
        }
        // Only nonzero values from -0.000001 up to, but not including, 0.000001 get here, so log10
        // stays finite. For example, 0.0000005 gives exponent -7 and mantissa 5.0, shown as
        // "5.0×10⁻⁷".
        if (value < 0.000001) {
            if (Double.isInfinite(value) || Double.isNaN(value)) {
                return nf.format(value);
            }
            double exponent = Math.floor(Math.log10(Math.abs(value)));
            double mantissa = value / Math.pow(10, exponent);
            if (Double.parseDouble(nf.format(Math.abs(mantissa))) >= 10) { mantissa /= 10; exponent++; }
            String exponentStr = String.valueOf((long) exponent);
            StringBuilder ret = new StringBuilder();
            ret.append(nf.format(mantissa));
            ret.append('×');
            ret.append(1);
            ret.append('0');
            for (int i = 0, len = exponentStr.length(); i < len; i++) {
                char c = exponentStr.charAt(i);
                switch (c) {
                    case '-':
                        ret.append('\u207B');
                        break;
                    case '0':
                        ret.append('\u2070');
                        break;
                    case '1':
                        ret.append('\u00B9');
                        break;
                    case '2':
                        ret.append('\u00B2');
                        break;
                    case '3':
                        ret.append('\u00B3');
                        break;
                    default:
                        ret.append((char) ('\u2070' + c - '0'));
                }
            }
            return ret.toString();
        }
        if (value < 0.1) {
            return formatter2.format(value);
        }
        if (value < 100000) {
            return formatter.format(value);
        }
        // Above 100000 the scientific form is used. Positive Infinity, as from overflowing legs,
        // goes out through nf before any logarithm is taken.
        if (value > 100000) {
            if (Double.isInfinite(value) || Double.isNaN(value)) {
                return nf.format(value);
            }
            double exponent = Math.floor(Math.log10(Math.abs(value)));
            double mantissa = value / Math.pow(10, exponent);
            if (Double.parseDouble(nf.format(Math.abs(mantissa))) >= 10) { mantissa /= 10; exponent++; }
            String exponentStr = String.valueOf((long) exponent);
            StringBuilder ret = new StringBuilder();
            ret.append(nf.format(mantissa));
            ret.append('×');
            ret.append(1);
            ret.append('0');
            for (int i = 0, len = exponentStr.length(); i < len; i++) {
                char c = exponentStr.charAt(i);
                switch (c) {
                    case '-':
                        ret.append('\u207B');
                        break;
                    case '0':
                        ret.append('\u2070');
                        break;
                    case '1':
                        ret.append('\u00B9');
                        break;
                    case '2':
                        ret.append('\u00B2');
                        break;
                    case '3':
                        ret.append('\u00B3');
                        break;
                    default:
                        ret.append((char) ('\u2070' + c - '0'));
                }
            }
            return ret.toString();


        }
        // Exactly 100000 fails both comparisons above and prints as "100000". NaN, which fails
        // every comparison, also ends here.
        return formatter.format(value);

    }
}
