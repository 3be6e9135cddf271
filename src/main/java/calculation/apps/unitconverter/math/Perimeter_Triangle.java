/*
 * Computes the perimeter of a triangle from three side lengths and shows it in metres. onCreate
 * inflates a three-input calculator layout, labels the rows Side, Base and Side, then sets a click
 * handler on the calculate button. Each click parses all three fields, sums them, and shows the
 * string from formatInScientificNotation. That static helper picks plain decimal output or a
 * mantissa×10 form with a superscript exponent, depending on the value's range.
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

public class Perimeter_Triangle extends AppCompatActivity {

    android.widget.Button calculate;
    EditText editText1, editText2, editText3;
    /**
     * Written by each click in field order. When a later field fails to parse, the earlier ones
     * already hold the new entries.
     */
    double side1, base, side3,perimeter;
    TextView text1, text2, text3, text4,text5;
    TextView result, textView1, textView2, textView3, textView4,result_text;
    TextView unit1,unit2,unit3,unit4;
    ImageView imageView1, imageView2, imageView3, imageView4, imageView5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // The views found below are used right away without null checks, so this layout must
        // define every id referenced.
        setContentView(R.layout.activity_calculator_design2);
        text1 = findViewById(R.id.text1);
        text2 = findViewById(R.id.text2);
        text3=findViewById(R.id.text3);
        result_text = findViewById(R.id.result_text);
        unit1=findViewById(R.id.unit1);
        unit2=findViewById(R.id.unit2);
        unit3=findViewById(R.id.unit3);
        unit4=findViewById(R.id.unit4);


        imageView2=findViewById(R.id.image1);
        imageView3=findViewById(R.id.image2);
        imageView4=findViewById(R.id.image3);
        imageView5=findViewById(R.id.image4);

        imageView2.setImageResource(R.drawable.a);
        imageView3.setImageResource(R.drawable.b);
        imageView4.setImageResource(R.drawable.a);
        imageView5.setImageResource(R.drawable.r);

        text1.setText(Html.fromHtml( "Side"));
        text2.setText(Html.fromHtml( "Base"));
        text3.setText(Html.fromHtml( "Side"));
        result_text.setText(Html.fromHtml( "Perimeter of triangle"));

        unit1.setText(Html.fromHtml( "m"));
        unit2.setText(Html.fromHtml( "m"));
        unit3.setText(Html.fromHtml( "m"));
        unit4.setText(Html.fromHtml( "m"));

        editText1 = findViewById(R.id.value11);
        editText2 = findViewById(R.id.value22);
        editText3 = findViewById(R.id.value33);

        calculate = findViewById(R.id.calculate2);
        result = findViewById(R.id.result);





        calculate.setOnClickListener(view -> {


            // An empty or non-numeric field makes parseDouble throw NumberFormatException. The
            // handler then logs, blanks the result and returns without computing.
            try {
                side1 = Double.parseDouble(editText1.getText().toString());
                base = Double.parseDouble(editText2.getText().toString());
                side3 = Double.parseDouble(editText3.getText().toString());

            } catch (Exception e) {
                Log.e("InvalidNumber","Can not parse zero string");
                result.setText("");
                return;
            }

            // The entries are summed as given: 3, 4 and 5 give 12, and so do 1, 1 and 10.
            perimeter = side1+base+side3;

            result.setText( String.valueOf(perimeter));

            // The displayed text is the formatted one, so 12.0 shows as "12".
            result.setText(formatInScientificNotation(perimeter));



        });


    }

    // Very large or very small magnitudes are shown as mantissa×10 with a superscript exponent.
    public static String formatInScientificNotation(Double value) {
        // English symbols make nf write '.' as the decimal point, so parseDouble can read its
        // rounded mantissa back. nf shows at least one and, by default, at most three fraction
        // digits.
        NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
        nf.setMinimumFractionDigits(1);

        // Neither pattern groups digits. formatter keeps up to four fraction digits and formatter2
        // five, and both drop trailing zeros.
        DecimalFormat formatter = new DecimalFormat("###0.####");
        DecimalFormat formatter2 = new DecimalFormat("###0.#####");
        // Zero returns before the log10 calls below, which would give negative infinity for it.
        if (value == 0) {
            return formatter.format(value);
        }
        // Values below -100000 use scientific form: -3500000 gives exponent 6 and mantissa -3.5,
        // shown as "-3.5×10⁶".
        if (value < -100000) {
            if (Double.isInfinite(value) || Double.isNaN(value)) {
                return nf.format(value);
            }
            double exponent = Math.floor(Math.log10(Math.abs(value)));
            double mantissa = value / Math.pow(10, exponent);
            // When nf rounds the mantissa's magnitude to 10.0, as with 9.9999, the mantissa is
            // divided by ten and the exponent raised, so "1.0" is shown one decade up.
            if (Double.parseDouble(nf.format(Math.abs(mantissa))) >= 10) { mantissa /= 10; exponent++; }
            String exponentStr = String.valueOf((long) exponent);
            StringBuilder ret = new StringBuilder();
            ret.append(nf.format(mantissa));
            ret.append('×');
            ret.append(1);
            ret.append('0');
            // '-' becomes a superscript minus and each digit its superscript form; digits four to
            // nine are offset from U+2070, the superscript zero.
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
        // -100000 itself and values up to -0.1 print with four fraction digits.
        if (value < -0.1) {
            return formatter.format(value);
        }
        // Values from -0.1 up to, but not including, -0.000001 print with five fraction digits.
        if (value < -0.000001) {
            return formatter2.format(value);
        }
        // Nonzero magnitudes below 0.000001, and -0.000001 itself, switch to scientific form with
        // a negative exponent: 0.000003 shows as "3.0×10⁻⁶".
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
        // Positive values from 0.000001 up to 0.1 keep five fraction digits.
        if (value < 0.1) {
            return formatter2.format(value);
        }
        // From 0.1 up to, but not including, 100000, four fraction digits are kept: 1234.56789
        // shows as "1234.5679".
        if (value < 100000) {
            return formatter.format(value);
        }
        // Sums above 100000 use scientific form: 123456 gives exponent 5 and mantissa 1.23456,
        // printed as "1.235×10⁵".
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
        // every comparison, also lands here.
        return formatter.format(value);

    }
}
