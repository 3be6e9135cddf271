/*
 * Solves the direct proportion A : B = X : Y for Y. onCreate inflates the layout, labels the four
 * slots and registers a click handler. Each click parses A, B and X from the three input fields,
 * computes Y = B·X / A and writes it to the result view. The static formatter chooses the display
 * by range: plain decimals for ordinary values, and a mantissa ×10 with a superscript exponent for
 * magnitudes above 100000 or below one millionth.
 */
package calculation.apps.unitconverter.math;

import android.annotation.SuppressLint;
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

public class Direct_Proportion extends AppCompatActivity {
    TextView unit1, unit2, unit3, unit4, text1, text2, text3, text5, text4, result_text, result;
    ImageView imageView1, imageView2, imageView3, imageView4, imageView5;
    EditText editText1, editText2, editText3;
    TextView textView1, textView2, textView3, textView4;
    Button calculate;
    /**
     * Overwritten by each click; the handler reads them only after all three parses succeed.
     */
    double firstValue, secondValue, thirdValue, resultValue;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_proportion);
        text1 = findViewById(R.id.text1);
        text2 = findViewById(R.id.text2);
        text3 = findViewById(R.id.text3);
        result_text = findViewById(R.id.result_text);

        text1.setText(Html.fromHtml("A"));
        text2.setText(Html.fromHtml("B"));
        text3.setText(Html.fromHtml("X"));
        result_text.setText(Html.fromHtml("Y"));
        editText1 = findViewById(R.id.value11);
        editText2 = findViewById(R.id.value22);
        editText3 = findViewById(R.id.value33);
        calculate = findViewById(R.id.calculate2);
        result = findViewById(R.id.result);
        calculate.setOnClickListener(v -> {
            // An empty or non-numeric field throws here, which skips the division.
            try {
                firstValue = Double.parseDouble(editText1.getText().toString());
                secondValue = Double.parseDouble(editText2.getText().toString());
                thirdValue = Double.parseDouble(editText3.getText().toString());
            } catch (Exception e) {
                // Clearing the view keeps a previous answer from standing beside invalid input.
                Log.e("InvalidNumber", "Can not parse zero string");
                result.setText("");
                return;
            }
            // From A·Y = B·X, A=2, B=6 and X=5 give 15. A zero A does not throw with doubles; it
            // yields Infinity or NaN, which the formatter then receives.
            resultValue = (secondValue * thirdValue) / firstValue;
            result.setText("" + resultValue);
            result.setText(formatInScientificNotation(resultValue));
        });
    }

    /**
     * Branches are tested from most negative upward, so each one sees only values not caught
     * above. Zero is tested first because log10 of zero is negative infinity.
     */
    public static String formatInScientificNotation(Double number) {
        // The English locale fixes a dot as the decimal separator, which the rounding check relies
        // on when it parses the mantissa back. By default at most three fraction digits are kept,
        // and the minimum of one turns 2 into "2.0".
        NumberFormat numberFormat = DecimalFormat.getInstance(Locale.ENGLISH);
        numberFormat.setMinimumFractionDigits(1);
        DecimalFormat fourDecimals = new DecimalFormat("###0.####");
        DecimalFormat fiveDecimals = new DecimalFormat("###0.#####");
        if (number == 0)
            return fourDecimals.format(number);
        // -250000 gives magnitude 5, factor -2.5 and "-2.5×10⁵".
        if (number < -100000) {
            double magnitude = Math.floor(Math.log10(Math.abs(number)));
            // -Infinity lands here and is printed in plain locale form, since no mantissa can be
            // divided out of it.
            if (Double.isInfinite(number) || Double.isNaN(number)) {
                return numberFormat.format(number);
            }
            double factor = number / Math.pow(10, magnitude);
            // Three-decimal rounding can push the mantissa to ten: 999960 gives factor 9.9996,
            // which formats as "10.0", so it becomes 0.99996 with magnitude 6 and prints
            // "1.0×10⁶".
            if (Double.parseDouble(numberFormat.format(Math.abs(factor))) >= 10) { factor /= 10; magnitude++; }
            // Casting to long drops the ".0" a double would print.
            String exponent = String.valueOf((long) magnitude);
            StringBuilder sb = new StringBuilder().append(numberFormat.format(factor)).append("\u00D710");
            // exponent digits as superscript characters
            for (int i = 0; i < exponent.length(); i++) {
                // Minus, 1, 2 and 3 have explicit cases; all other digits go through the offset in
                // the default branch.
                switch (exponent.charAt(i)) {
                    case '-':
                        sb.append('⁻');
                        break;
                    case '1':
                        sb.append('¹');
                        break;
                    case '2':
                        sb.append('²');
                        break;
                    case '3':
                        sb.append('³');
                        break;
                    default:
                        sb.append((char) (exponent.charAt(i) + 8256));
                }
            }
            return sb.toString();
        } else if (number < -0.1) {
            // -1234.56789 prints as "-1234.5679".
            return fourDecimals.format(number);
        } else if (number < -1e-6) {
            // Five places keep small values visible: -0.0123456 prints as "-0.01235".
            return fiveDecimals.format(number);
        } else if (number < 1e-6) {
            double magnitude = Math.floor(Math.log10(Math.abs(number)));

            if (Double.isInfinite(number) || Double.isNaN(number)) {
                return numberFormat.format(number);
            }
            double factor = number / Math.pow(10, magnitude);
            if (Double.parseDouble(numberFormat.format(Math.abs(factor))) >= 10) { factor /= 10; magnitude++; }
            String exponent = String.valueOf((long) magnitude);
            StringBuilder sb = new StringBuilder().append(numberFormat.format(factor)).append("\u00D710");
            for (int i = 0; i < exponent.length(); i++) {
                switch (exponent.charAt(i)) {
                    case '-':
                        sb.append('⁻');
                        break;
                    case '1':
                        sb.append('¹');
                        break;
                    case '2':
                        sb.append('²');
                        break;
                    case '3':
                        sb.append('³');
                        break;
                    default:
                        sb.append((char) (exponent.charAt(i) + 8256));
                }
            }
            return sb.toString();
        } else if (number < 0.1) {
            return fiveDecimals.format(number);
        } else if (number < 100000) {
            return fourDecimals.format(number);
        } else if (number > 100000) {
            double magnitude = Math.floor(Math.log10(Math.abs(number)));


            if (Double.isInfinite(number) || Double.isNaN(number)) {
                return numberFormat.format(number);
            }
            double factor = number / Math.pow(10, magnitude);
            if (Double.parseDouble(numberFormat.format(Math.abs(factor))) >= 10) { factor /= 10; magnitude++; }
            String exponent = String.valueOf((long) magnitude);
            StringBuilder sb = new StringBuilder().append(numberFormat.format(factor)).append("\u00D710");
            for (int i = 0; i < exponent.length(); i++) {
                switch (exponent.charAt(i)) {
                    case '-':
                        sb.append('⁻');
                        break;
                    case '1':
                        sb.append('¹');
                        break;
                    case '2':
                        sb.append('²');
                        break;
                    case '3':
                        sb.append('³');
                        break;
                    default:
                        sb.append((char) (exponent.charAt(i) + 8256));
                }
            }
            return sb.toString();


        } else
            return fourDecimals.format(number);
    }
}
