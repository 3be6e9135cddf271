/*
 * Computes the perimeter of a rectangle from a length and a width and shows it in a number format
 * that depends on the size of the value. onCreate fills the shared calculator layout with labels
 * and images, then the calculate button parses both fields and computes 2 × (length + width). The
 * result then goes through formatInScientificNotation, a static helper that picks plain decimal or
 * power-of-ten notation by range.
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

import calculation.apps.unitconverter.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class Perimeter_Rectangle extends AppCompatActivity {

    /**
     * Hold the last parsed inputs and result between clicks; only the calculate listener writes
     * them.
     */
    double length, width, perimeter;

    TextView textView1, textView2, textView3, textView4, text1, text2, text3, text4, text5, result_text, unit3, result, unit1, unit2, unit4;

    EditText editText1, editText2, editText3;

    Button calculate;

    ImageView imageView1, imageView2, imageView3, imageView4;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared by several calculators, so each label, image and unit is set here
        // rather than in the XML.
        setContentView(R.layout.activity_calculator_design1);
        text1 = findViewById(R.id.text1);
        text2 = findViewById(R.id.text2);
        result_text = findViewById(R.id.result_text);
        unit1 = findViewById(R.id.unit1);
        unit2 = findViewById(R.id.unit2);
        unit4 = findViewById(R.id.unit4);


        imageView2 = findViewById(R.id.image1);
        imageView3 = findViewById(R.id.image2);
        imageView4 = findViewById(R.id.image3);


        imageView2.setImageResource(R.drawable.l);
        imageView3.setImageResource(R.drawable.w);
        imageView4.setImageResource(R.drawable.r);


        text1.setText(Html.fromHtml("Length"));
        text2.setText(Html.fromHtml("Width"));
        result_text.setText(Html.fromHtml("Perimeter of rectangle"));
        // The unit labels are text only; the numbers are used as typed, with no conversion.
        unit1.setText(Html.fromHtml("m"));
        unit2.setText(Html.fromHtml("m"));
        unit4.setText(Html.fromHtml("m"));

        editText1 = findViewById(R.id.value11);
        editText2 = findViewById(R.id.value22);
        calculate = findViewById(R.id.calculate2);
        result = findViewById(R.id.result);

        // Any parse failure, an empty field included, logs, clears the result and returns.
        // Double.parseDouble also accepts forms such as "1e3", "NaN" and
        // "Infinity".
        calculate.setOnClickListener(view -> {

            try {
                length = Double.parseDouble(editText1.getText().toString());
                width = Double.parseDouble(editText2.getText().toString());
            }catch (Exception e){
                Log.e("InvalidNumber","Can not parse zero string");
                result.setText("");
                return;
            }
            // Example: length 3 and width 2.5 give (3 + 2.5) × 2 = 11.0, which the formatter shows
            // as "11".
            perimeter = (length + width) * 2;

            result.setText("" + perimeter);
            result.setText(formatInScientificNotation(perimeter));
        });
    }

    /**
     * Chooses a format by range: zero and moderate values use plain decimals, and values beyond
     * ±100000 or within ±0.000001 use a mantissa with one fraction digit followed by "×10" and a
     * rewritten exponent.
     */
    public static String formatInScientificNotation(Double value) {
        // The English locale keeps '.' as the decimal mark, so parseDouble can read this output
        // back in the carry check. The minimum of one fraction digit makes 2 print as "2.0", and
        // the default maximum is three.
        NumberFormat numberFormat = DecimalFormat.getInstance(Locale.ENGLISH);
        numberFormat.setMinimumFractionDigits(1);
        // These patterns drop trailing zeros and have no grouping, so 1234.5 prints as "1234.5".
        // Unlike numberFormat, they use the default locale.
        DecimalFormat df_4Decimal = new DecimalFormat("###0.####");
        DecimalFormat df_5Decimal = new DecimalFormat("###0.#####");
        // Zero is handled first so that log10 never receives zero, which would give negative
        // infinity. -0.0 also passes this test.
        if (value == 0.0) {
            return df_4Decimal.format(value);
        }
        if (value < -100000.0) {
            // for values < -100000.0 exponential form
            if (Double.isInfinite(value) || Double.isNaN(value)) {
                return numberFormat.format(value);
            }
            // Example: -250000 gives exp = floor(log10 250000) = 5 and base -2.5, so the mantissa
            // is "-2.5×10" followed by the exponent 5.
            double exp = Math.floor(Math.log10(Math.abs(value)));
            double base = value / Math.pow(10, exp);
            // Rounding can carry the mantissa to 10. For 999999.99, base 9.9999999 formats as
            // "10.0", so base becomes 0.99999999 and exp becomes 6, giving "1.0×10" with exponent
            // 6.
            if (Double.parseDouble(numberFormat.format(Math.abs(base))) >= 10) { base /= 10; exp++; }

            // The exponent is written character by character: '-' and the digits 1, 2 and 3 map to
            // fixed characters, and the other digits are shifted by a fixed offset.
            String expStr = String.valueOf((long) exp);
            StringBuilder mantissaBuilder = new StringBuilder(numberFormat.format(base) + "×10");

            for (int i = 0; i < expStr.length(); ++i) {
                char c = expStr.charAt(i);
                if (c == '-') {
                    mantissaBuilder.append('\u207B');
                } else {
                    if (c == '1') {
                        mantissaBuilder.append('\u00B9');
                    } else if (c == '2') {
                        mantissaBuilder.append('\u00B2');
                    } else if (c == '3') {
                        mantissaBuilder.append('\u00B3');
                    } else {
                        mantissaBuilder.append((char) (c + 8256));
                    }
                }
            }
            return mantissaBuilder.toString();
        } else if (value < -0.1) {
            // -100000.0 <= value < -0.1 normal form
            return df_4Decimal.format(value);
        } else if (value < -0.000001) {
            // -0.1 <= value < -0.000001 normal form
            return df_5Decimal.format(value);
        } else if (value < 0.000001) {
            // -0.000001 <= value < 0.000001 exponential form
            if (Double.isInfinite(value) || Double.isNaN(value)) {
                return numberFormat.format(value);
            }
            // Example: 0.0000005 gives exp = -7 and base 5.0, so the mantissa is "5.0×10" followed
            // by the exponent -7. Negative inputs keep their sign in the base.
            double exp = Math.floor(Math.log10(Math.abs(value)));
            double base = value / Math.pow(10, exp);
            if (Double.parseDouble(numberFormat.format(Math.abs(base))) >= 10) { base /= 10; exp++; }

            String expStr = String.valueOf((long) exp);
            StringBuilder mantissaBuilder = new StringBuilder(numberFormat.format(base) + "×10");

            for (int i = 0; i < expStr.length(); ++i) {
                char c = expStr.charAt(i);
                if (c == '-') {
                    mantissaBuilder.append('\u207B');
                } else {
                    if (c == '1') {
                        mantissaBuilder.append('\u00B9');
                    } else if (c == '2') {
                        mantissaBuilder.append('\u00B2');
                    } else if (c == '3') {
                        mantissaBuilder.append('\u00B3');
                    } else {
                        mantissaBuilder.append((char) (c + 8256));
                    }
                }
            }

            return mantissaBuilder.toString();
        } else if (value < 0.1) {
            // 0.000001 <= value < 0.1 normal form
            return df_5Decimal.format(value);
        } else if (value < 100000.0) {
            // 0.1 <= value < 100000.0 normal form
            return df_4Decimal.format(value);
        } else if (value > 100000.0) {
            // value > 100000.0 exponential form
            if (Double.isInfinite(value) || Double.isNaN(value)) {
                // Positive infinity passes the > 100000.0 test and is returned through
                // numberFormat instead of going through log10.
                return numberFormat.format(value);
            }
            double exp = Math.floor(Math.log10(Math.abs(value)));
            double base = value / Math.pow(10, exp);
            if (Double.parseDouble(numberFormat.format(Math.abs(base))) >= 10) { base /= 10; exp++; }

            String expStr = String.valueOf((long) exp);
            StringBuilder mantissaBuilder = new StringBuilder(numberFormat.format(base) + "×10");

            for (int i = 0; i < expStr.length(); ++i) {
                char c = expStr.charAt(i);
                if (c == '-') {
                    mantissaBuilder.append('\u207B');
                } else {
                    if (c == '1') {
                        mantissaBuilder.append('\u00B9');
                    } else if (c == '2') {
                        mantissaBuilder.append('\u00B2');
                    } else if (c == '3') {
                        mantissaBuilder.append('\u00B3');
                    } else {
                        mantissaBuilder.append((char) (c + 8256));
                    }
                }
            }

            return mantissaBuilder.toString();
        } else {
            // default
            return df_4Decimal.format(value);
        }
    }
}
