/*
 * Solves the inverse proportion for Y from inputs A, B and X. onCreate labels the slots and
 * registers a click handler. Each click parses the three fields, computes Y = A·X / B and shows
 * the result through the static formatter. That formatter prints ordinary values with up to four
 * or five decimals, and very large or very small magnitudes as a mantissa ×10 with a superscript
 * exponent. A failed parse clears the result and skips the computation.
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

public class Inverse_Proportion extends AppCompatActivity {
    TextView unit1, unit2, unit3, unit4, text1, text2, text3, text5, text4, result_text, result;
    ImageView imageView1, imageView2, imageView3, imageView4, imageView5;
    EditText editText1, editText2, editText3;
    TextView textView1, textView2, textView3, textView4;
    Button calculate;
    /**
     * Hold the last parsed inputs and the result. A click whose parse fails may leave some inputs
     * updated, but none are read in that case.
     */
    double firstValue, secondValue, thirdValue, resultValue;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proportion);
        text1 = findViewById(R.id.text1);
        text2 = findViewById(R.id.text2);
        text3 = findViewById(R.id.text3);
        result_text = findViewById(R.id.result_text);
        // The labels name the slots: A, B and X are inputs, and Y is the answer.
        text1.setText(Html.fromHtml("A"));
        text2.setText(Html.fromHtml("B"));
        text3.setText(Html.fromHtml("X"));
        result_text.setText(Html.fromHtml("Y"));
        editText1 = findViewById(R.id.value11);
        editText2 = findViewById(R.id.value22);
        editText3 = findViewById(R.id.value33);
        calculate = findViewById(R.id.calculate2);
        result = findViewById(R.id.result);
        // Nothing is computed until the button is pressed.
        calculate.setOnClickListener(v -> {
            // Double.parseDouble expects a dot as the decimal separator whatever the device
            // locale.
            try {
                firstValue = Double.parseDouble(editText1.getText().toString());
                secondValue = Double.parseDouble(editText2.getText().toString());
                thirdValue = Double.parseDouble(editText3.getText().toString());
            } catch (Exception e) {
                Log.e("InvalidNumber", "Can not parse zero string");
                result.setText("");
                return;
            }
            // A·X = B·Y, so A=4, B=8 and X=6 give 3. A zero B yields Infinity, -Infinity or NaN
            // rather than an exception.
            resultValue = (firstValue * thirdValue) / secondValue;
            result.setText("" + resultValue);
            result.setText(formatInScientificNotation(resultValue));
        });
    }

    /**
     * The argument is unboxed by the first comparison, and the caller here passes a double, so it
     * is never null. Positive values below 1e-6 or above 100000 take scientific notation, values
     * from 1e-6 up to 0.1 get five decimals, and values from 0.1 up to 100000 get four.
     */
    public static String formatInScientificNotation(Double number) {
        NumberFormat numberFormat = DecimalFormat.getInstance(Locale.ENGLISH);
        numberFormat.setMinimumFractionDigits(1);
        // Trailing zeros are dropped: 12.5 prints as "12.5" and 3 as "3".
        DecimalFormat fourDecimals = new DecimalFormat("###0.####");
        DecimalFormat fiveDecimals = new DecimalFormat("###0.#####");
        if (number == 0)
            return fourDecimals.format(number);
        if (number < -100000) {
            double magnitude = Math.floor(Math.log10(Math.abs(number)));
            if (Double.isInfinite(number) || Double.isNaN(number)) {
                return numberFormat.format(number);
            }
            double factor = number / Math.pow(10, magnitude);
            // The check uses the absolute value so that it also catches negative mantissas that
            // round to -10.
            if (Double.parseDouble(numberFormat.format(Math.abs(factor))) >= 10) { factor /= 10; magnitude++; }
            String exponent = String.valueOf((long) magnitude);
            StringBuilder sb = new StringBuilder().append(numberFormat.format(factor)).append("\u00D710");
            // exponent digits as superscript characters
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
        } else if (number < -0.1) {
            return fourDecimals.format(number);
        } else if (number < -1e-6) {
            return fiveDecimals.format(number);
        } else if (number < 1e-6) {
            // Covers tiny nonzero values of both signs. 2.5e-7 gives magnitude -7, factor 2.5 and
            // "2.5×10⁻⁷", with the exponent's minus sign becoming a superscript one.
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
            // 0.0123456 prints as "0.01235".
            return fiveDecimals.format(number);
        } else if (number < 100000) {
            // 1234.56789 prints as "1234.5679". Exactly 100000 fails this and the next test and
            // falls through to the final else, printing "100000".
            return fourDecimals.format(number);
        } else if (number > 100000) {
            // 123456 gives magnitude 5 and factor 1.23456, printed with three decimals as
            // "1.235×10⁵".
            double magnitude = Math.floor(Math.log10(Math.abs(number)));


            // +Infinity reaches this branch and is returned in plain locale form. NaN fails every
            // comparison in the chain and reaches the final else instead.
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
