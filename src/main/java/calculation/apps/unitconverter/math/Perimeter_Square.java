/*
 * Computes the perimeter of a square from one side length and shows it in metres. onCreate
 * inflates a single-input calculator layout, labels the side and result rows, and attaches a click
 * handler to the calculate button. Each click parses the side, multiplies it by four and displays
 * the text from formatInScientificNotation. That static helper chooses a fixed decimal pattern or
 * a mantissa×10 form with a superscript exponent, depending on the value's range.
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

public class Perimeter_Square extends AppCompatActivity {

    android.widget.Button calculate;
    EditText editText1, editText2, editText3;
    /**
     * The click handler writes side and perimeter, overwriting both on each successful parse.
     */
    double side, unusedValue,perimeter;
    TextView text1, text2, text3, text4,text5;
    TextView result, textView1, textView2, textView3, textView4,result_text;
    TextView unit1,unit2,unit3,unit4;
    ImageView imageView1, imageView2, imageView3, imageView4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // The views looked up below are used immediately without null checks, so this layout must
        // define each of these ids.
        setContentView(R.layout.activity_calculator_design3);
        text1 = findViewById(R.id.text1);
        result_text = findViewById(R.id.result_text);
        unit1=findViewById(R.id.unit1);
        unit4=findViewById(R.id.unit4);


        imageView2=findViewById(R.id.image1);
        imageView4=findViewById(R.id.image3);

        imageView2.setImageResource(R.drawable.a);
        imageView4.setImageResource(R.drawable.r);

        text1.setText(Html.fromHtml( "Side A"));
        result_text.setText(Html.fromHtml( "Perimeter of square"));

        unit1.setText(Html.fromHtml( "m"));
        unit4.setText(Html.fromHtml( "m"));

        editText1 = findViewById(R.id.value11);

        calculate = findViewById(R.id.calculate2);
        result = findViewById(R.id.result);





        calculate.setOnClickListener(view -> {


            // An empty or unparsable field throws inside parseDouble; the catch logs, clears the
            // result and returns.
            try {
                side = Double.parseDouble(editText1.getText().toString());

            } catch (Exception e) {
                Log.e("InvalidNumber","Can not parse zero string");
                result.setText("");
                return;
            }

            // Computes 4 × side: 2.5 gives 10, shown as "10", while 30000 gives 120000, which is
            // above 100000 and shows as "1.2×10⁵". A side of about 4.5e307 or more overflows to
            // Infinity.
            perimeter = 4*side;

            result.setText( String.valueOf(perimeter));

            result.setText(formatInScientificNotation(perimeter));


        });


    }

    // Very large or very small magnitudes are shown as mantissa×10 with a superscript exponent.
    public static String formatInScientificNotation(Double value) {
        // Locale.ENGLISH fixes '.' as the decimal point so the parseDouble test below can read
        // nf's output back. A minimum of one fraction digit prints 3 as "3.0".
        NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
        nf.setMinimumFractionDigits(1);

        // Neither pattern groups digits, and both drop trailing zeros. formatter rounds to four
        // fraction digits and formatter2 to five, with separators taken from the device's default
        // locale.
        DecimalFormat formatter = new DecimalFormat("###0.####");
        DecimalFormat formatter2 = new DecimalFormat("###0.#####");
        if (value == 0) {
            return formatter.format(value);
        }
        if (value < -100000) {
            if (Double.isInfinite(value) || Double.isNaN(value)) {
                return nf.format(value);
            }
            double exponent = Math.floor(Math.log10(Math.abs(value)));
            double mantissa = value / Math.pow(10, exponent);
            // A mantissa that nf would round up to "10.0", such as 9.99995, is moved one decade:
            // it becomes about 1.0 and the exponent grows by one.
            if (Double.parseDouble(nf.format(Math.abs(mantissa))) >= 10) { mantissa /= 10; exponent++; }
            String exponentStr = String.valueOf((long) exponent);
            StringBuilder ret = new StringBuilder();
            ret.append(nf.format(mantissa));
            ret.append('×');
            ret.append(1);
            ret.append('0');
            // The exponent is written with superscript characters; for exponent 12 the loop
            // appends superscript one and superscript two, giving "×10¹²".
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
        // Values from -100000 up to -0.1 keep four fraction digits: -12.345678 shows as
        // "-12.3457".
        if (value < -0.1) {
            return formatter.format(value);
        }
        // From -0.1 up to, but not including, -0.000001, five digits are kept: -0.0123456 shows as
        // "-0.01235".
        if (value < -0.000001) {
            return formatter2.format(value);
        }
        // Nonzero values whose magnitude is under 0.000001, plus -0.000001 itself, use scientific
        // form. For example, 0.00000042 gives exponent -7 and mantissa 4.2, shown as "4.2×10⁻⁷".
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
        // Positive values from 0.000001 up to 0.1 keep five fraction digits: 0.012345 shows
        // as "0.01235".
        if (value < 0.1) {
            return formatter2.format(value);
        }
        if (value < 100000) {
            return formatter.format(value);
        }
        // Above 100000 the same scientific form is built. An Infinity perimeter returns through nf
        // before any logarithm is taken.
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
        // Exactly 100000 falls through both comparisons and prints as "100000". NaN also ends
        // here, since it fails every comparison.
        return formatter.format(value);

    }
}
