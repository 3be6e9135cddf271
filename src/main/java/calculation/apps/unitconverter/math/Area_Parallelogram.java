/*
 * Computes a parallelogram's area as base times height from two typed fields and shows it as
 * formatted text. onCreate inflates the two-input layout, fills the labels, images and unit
 * captions, then registers a click handler on the calculate button. Each tap parses both fields
 * into fields of the activity, multiplies them, and passes the product to
 * formatInScientificNotation, whose string replaces the result text. The static formatter chooses
 * by magnitude band: plain decimals with four or five places for middle values, and a mantissa×10
 * form with a superscript exponent above 100000 or below 0.000001 in magnitude.
 */
package calculation.apps.unitconverter.math;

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

public class Area_Parallelogram extends AppCompatActivity {


    EditText editText1, editText2, editText3;
    TextView result, textView1, textView2, textView3, textView4, unit1, unit2, unit3, unit4, text1, text2, text3, text4, text5, result_text;
    /**
     * Written by the click handler; base is assigned before height is parsed, so a tap whose
     * height fails still leaves base at the new value while area keeps the previous result.
     */
    double base, height, area;
    Button calculate;
    ImageView imageView1, imageView2, imageView3, imageView4;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being set first; called earlier, each
        // lookup would return null.
        setContentView(R.layout.activity_calculator_design1);

        text1 = findViewById(R.id.text1);
        text2 = findViewById(R.id.text2);
        result_text = findViewById(R.id.result_text);

        unit1 = findViewById(R.id.unit1);
        unit2 = findViewById(R.id.unit2);
        unit4 = findViewById(R.id.unit4);

        // Field numbers run one above the view IDs they bind: imageView2 holds image1, imageView3
        // holds image2 and imageView4 holds image3.
        imageView2 = findViewById(R.id.image1);
        imageView3 = findViewById(R.id.image2);
        imageView4 = findViewById(R.id.image3);

        // Load Images using ImageResource
        imageView2.setImageResource(R.drawable.b);
        imageView3.setImageResource(R.drawable.h);
        imageView4.setImageResource(R.drawable.p);

        // Set Texts using Html
        text1.setText(Html.fromHtml("Base"));
        text2.setText(Html.fromHtml("Height"));
        result_text.setText(Html.fromHtml("Area of parallelogram"));
        unit1.setText(Html.fromHtml("m"));
        unit2.setText(Html.fromHtml("m"));
        // Html.fromHtml turns the sup tag into a superscript span, so the result unit reads m²
        // while the plain labels pass through unchanged.
        unit4.setText(Html.fromHtml("m<sup>2</sup>"));


        editText1 = findViewById(R.id.value11);
        editText2 = findViewById(R.id.value22);


        calculate = findViewById(R.id.calculate2);
        result = findViewById(R.id.result);


        calculate.setOnClickListener(view -> {
            try {
                // Double.parseDouble trims surrounding whitespace and also accepts text such as
                // 1e3, NaN and Infinity, so those reach the multiplication instead of the catch
                // block.
                base = Double.parseDouble(editText1.getText().toString());

                height = Double.parseDouble(editText2.getText().toString());

            } catch (Exception ex) {
                // Empty or non-numeric text in either field ends the tap here and clears the
                // result view.
                Log.e("InvalidNumber", "Can not parse zero string");
                result.setText("");
                return;
            }
            // The sign of the product follows the inputs, so the negative bands of the formatter
            // are reachable. Example: base 2.5 and height 4 give 10.0, shown as 10; base -2.5
            // gives -10. Two factors of 1e200 overflow to Infinity.
            area = base * height;

            String convertedResult = String.valueOf(area);
            result.setText(convertedResult);

            // format result in scientific notation
            String formattedResult = formatInScientificNotation(area);

            // show the formatted result
            result.setText(formattedResult);

        });

    }

    /**
     * Picks one of four outputs by the sign and size of input: nf for infinities, df1 (up to four
     * decimals) or df2 (up to five) for middle values, and a built mantissa×10ⁿ string at the
     * extremes. df1 and df2 use no grouping separator and take their symbols from the default
     * locale, while nf is fixed to English. The Double parameter is unboxed in each comparison, so
     * a null argument throws NullPointerException.
     */
    public static String formatInScientificNotation(Double input) {
        // The English locale fixes nf's decimal point to '.', which lets its output be read back
        // by Double.parseDouble in the carry checks below; with one to three fraction digits, 5
        // prints as 5.0 and 3.14159 as 3.142.
        NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
        nf.setMinimumFractionDigits(1);

        // pattern with up to four decimals
        DecimalFormat df1 = new DecimalFormat("###0.####");

        // pattern with up to five decimals
        DecimalFormat df2 = new DecimalFormat("###0.#####");

        // Check if the input is exactly 0
        if (input == 0.0) {
            // Format using df1 for exact zero
            return df1.format(input);
        }

        String temp = "";

        // -100000 itself fails this test and shows as -100000 through df1. Example: base -500 and
        // height 5000 give -2500000, so exp is 6 and coef -2.5, printed as -2.5×10⁶.
        if (input < -100000) { // large negative numbers in scientific notation
            if (Double.isInfinite(input) || Double.isNaN(input))
                return nf.format(input);
            // floor(log10|x|) is the power of ten of the leading digit, so dividing by it leaves a
            // coefficient whose magnitude lies in [1, 10), with the sign kept.
            double exp = Math.floor(Math.log10(Math.abs(input)));
            double coef = input / Math.pow(10, exp);
            // Rounding to nf's three decimals can turn a coefficient such as -9.9997 into 10.0 in
            // magnitude; it is then divided by ten and the exponent raised so the mantissa stays
            // below 10.
            if (Double.parseDouble(nf.format(Math.abs(coef))) >= 10) { coef /= 10; exp++; }
            long l_exp = (long) exp;
            // The exponent's decimal digits, with a leading '-' for negative powers, are mapped
            // one by one to Unicode superscript characters below.
            temp = String.valueOf(l_exp);
            StringBuilder str = new StringBuilder();
            str.append(nf.format(coef));
            str.append('×');
            str.append('1');
            str.append('0');
            for (int i = 0; i < temp.length(); i++) {
                char c = temp.charAt(i);
                switch (c) {
                    case '0':
                        str.append('⁰');
                        break;
                    case '1':
                        str.append('¹');
                        break;
                    case '2':
                        str.append('²');
                        break;
                    case '3':
                        str.append('³');
                        break;
                    case '4':
                        str.append('⁴');
                        break;
                    case '5':
                        str.append('⁵');
                        break;
                    case '6':
                        str.append('⁶');
                        break;
                    case '7':
                        str.append('⁷');
                        break;
                    case '8':
                        str.append('⁸');
                        break;
                    case '9':
                        str.append('⁹');
                        break;
                    case '-':
                        str.append('⁻');
                }
            }
            return str.toString();
        } else if (input < -0.1) {
            // Negative numbers from -100000 to -0.1
            return df1.format(input);
        } else if (input < -.000001) {
            // Small negative numbers, up to five decimals
            return df2.format(input);
        } else if (input < 0.000001) {
            // Numbers close to zero (Scientific Notation)
            if (Double.isInfinite(input) || Double.isNaN(input))
                return nf.format(input);
            // Example: base 0.001 and height 0.0005 give about 0.0000005, so log10 is near -6.3,
            // exp -7 and coef about 5, shown as 5.0×10⁻⁷ with a superscript minus.
            double exp = Math.floor(Math.log10(Math.abs(input)));
            double coef = input / Math.pow(10, exp);
            if (Double.parseDouble(nf.format(Math.abs(coef))) >= 10) { coef /= 10; exp++; }
            long l_exp = (long) exp;
            temp = String.valueOf(l_exp);
            StringBuilder str = new StringBuilder();
            str.append(nf.format(coef));
            str.append('×');
            str.append('1');
            str.append('0');
            for (int i = 0; i < temp.length(); i++) {
                char c = temp.charAt(i);
                switch (c) {
                    case '0':
                        str.append('⁰');
                        break;
                    case '1':
                        str.append('¹');
                        break;
                    case '2':
                        str.append('²');
                        break;
                    case '3':
                        str.append('³');
                        break;
                    case '4':
                        str.append('⁴');
                        break;
                    case '5':
                        str.append('⁵');
                        break;
                    case '6':
                        str.append('⁶');
                        break;
                    case '7':
                        str.append('⁷');
                        break;
                    case '8':
                        str.append('⁸');
                        break;
                    case '9':
                        str.append('⁹');
                        break;
                    case '-':
                        str.append('⁻');
                }
            }
            return str.toString();
        } else if (input < 0.1) {
            // Small positive numbers
            return df2.format(input);
        } else if (input < 100000.0) {
            // Positive numbers from 0.1 to 100000
            return df1.format(input);
        } else if (input > 100000.0) {
            // Large numbers (Scientific Notation)
            if (Double.isInfinite(input) || Double.isNaN(input))
                return nf.format(input);
            // Example: base 2000 and height 1500 give 3000000, so exp is 6 and coef 3.0, shown as
            // 3.0×10⁶. A product that overflowed to Infinity leaves by the nf line above.
            double exp = Math.floor(Math.log10(Math.abs(input)));
            double coef = input / Math.pow(10, exp);
            // Example: 999999.7 gives exp 5 and coef 9.9999997, which nf prints as 10.0; it
            // becomes 0.99999997 with exp 6 and shows as 1.0×10⁶.
            if (Double.parseDouble(nf.format(Math.abs(coef))) >= 10) { coef /= 10; exp++; }
            long l_exp = (long) exp;
            temp = String.valueOf(l_exp);
            StringBuilder str = new StringBuilder();
            str.append(nf.format(coef));
            str.append('×');
            str.append('1');
            str.append('0');
            for (int i = 0; i < temp.length(); i++) {
                char c = temp.charAt(i);
                switch (c) {
                    case '0':
                        str.append('⁰');
                        break;
                    case '1':
                        str.append('¹');
                        break;
                    case '2':
                        str.append('²');
                        break;
                    case '3':
                        str.append('³');
                        break;
                    case '4':
                        str.append('⁴');
                        break;
                    case '5':
                        str.append('⁵');
                        break;
                    case '6':
                        str.append('⁶');
                        break;
                    case '7':
                        str.append('⁷');
                        break;
                    case '8':
                        str.append('⁸');
                        break;
                    case '9':
                        str.append('⁹');
                        break;
                    case '-':
                        str.append('⁻');
                }
            }
            return str.toString();
        } else {
            // Exactly 100000 or NaN
            return df1.format(input);
        }
    }

}
