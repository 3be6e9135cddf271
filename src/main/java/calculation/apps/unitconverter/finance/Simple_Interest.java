/*
 * Computes a simple-interest final balance from a principal, an annual rate given in percent and a
 * time in years, and shows it formatted for display. onCreate binds the layout's labels, unit
 * captions, icons, three input fields and the button. The button's click handler reads the inputs
 * into fields, applies the formula and passes the result to formatInScientificNotation. That
 * static helper prints the value either as a plain decimal or as a mantissa times a power of ten
 * with a superscript exponent, depending on its magnitude.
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

public class Simple_Interest extends AppCompatActivity {

    EditText editText1, editText2, editText3 ;
    Button calculate ;
    TextView textView1, textView2, textView3, textView4, result;
    /**
     * Each click overwrites these in order, so a parse failure on a later input leaves the earlier
     * ones already updated and the rest holding the previous click's values.
     */
    double principal, interestRate, time, finalBalance ;
    TextView text1, text2, text3, result_text, unit1, unit2, unit3, unit4 ;
    ImageView imageView1, imageView2, imageView3, imageView4, imageView5 ;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState) ;
        setContentView(R.layout.activity_calculator_design2);

        text1 = findViewById(R.id.text1) ;
        text2 = findViewById(R.id.text2) ;
        text3  = findViewById(R.id.text3) ;
        result_text = findViewById(R.id.result_text) ;
        unit1  = findViewById(R.id.unit1) ;
        unit2  = findViewById(R.id.unit2) ;
        unit3 = findViewById(R.id.unit3) ;
        unit4 = findViewById(R.id.unit4) ;

        // The views image1 through image4 get the drawables p, r, t and b, one for each input row
        // and one for the result row.
        imageView2 = findViewById(R.id.image1) ;
        imageView3 = findViewById(R.id.image2) ;
        imageView4 = findViewById(R.id.image3) ;
        imageView5 = findViewById(R.id.image4) ;

        imageView2.setImageResource(R.drawable.p);
        imageView3.setImageResource(R.drawable.r);
        imageView4.setImageResource(R.drawable.t);
        imageView5.setImageResource(R.drawable.b);

        // Html.fromHtml receives text with no tags, so the labels appear exactly as written.
        text1.setText(Html.fromHtml("Initial principal"));
        text2.setText(Html.fromHtml("AnnualInterest rate"));
        text3.setText(Html.fromHtml("The time in years"));
        result_text.setText(Html.fromHtml("Final balance"));
        unit1.setText(Html.fromHtml("$"));
        unit2.setText(Html.fromHtml("%"));
        unit3.setText(Html.fromHtml("Year"));
        unit4.setText(Html.fromHtml("$"));

        editText1 = findViewById(R.id.value11) ;
        editText2 = findViewById(R.id.value22) ;
        editText3 = findViewById(R.id.value33) ;
        calculate = findViewById(R.id.calculate2) ;
        result = findViewById(R.id.result) ;

        // All parsing and calculation happens on click; nothing is computed when the screen opens.
        calculate.setOnClickListener(view -> {
            try {
                // An empty or non-numeric field makes parseDouble throw, which clears the result
                // and skips the calculation.
                principal = Double.parseDouble(editText1.getText().toString()) ;
                interestRate = Double.parseDouble(editText2.getText().toString()) ;
                time=Double.parseDouble(editText3.getText().toString()) ;
            }
            catch (Exception e) {
                Log.e("InvalidNumber", "Can not parse zero string");
                result.setText("");
                return;
            }

            // Simple interest is principal × (1 + rate/100 × years); for example, 1000, 5 and 3
            // give 1000 × (0.15 + 1) = 1150.
            finalBalance = principal * ((interestRate/100)*time + 1 ) ;
            result.setText(finalBalance + "") ;
            // This formatted text replaces the raw double string set on the line above.
            result.setText(formatInScientificNotation(finalBalance));
        });
    }

    /**
     * Zero and sizes from 0.000001 up to 100000 are returned as plain decimals, with four fraction
     * digits at 0.1 or more and five below it. Larger and smaller sizes are returned as a mantissa
     * followed by ×10 and an exponent written in superscript digits.
     */
    public static String formatInScientificNotation(Double num) {
        NumberFormat formatter = NumberFormat.getInstance(Locale.ENGLISH);
        // The mantissa always shows at least one fraction digit, so 2 prints as 2.0, and it is
        // rounded at the formatter's default maximum.
        formatter.setMinimumFractionDigits(1);

        // Define decimal formats for different number ranges
        DecimalFormat decimalFormat = new DecimalFormat("###0.####");
        DecimalFormat decimalFormat2 = new DecimalFormat("###0.#####");

        // Zero is handled first because log10 of zero is negative infinity, which the scientific
        // branches cannot use as an exponent.
        if (num == 0) {
            return decimalFormat.format(num);
        } else if (num < -100000) {
            if (Double.isInfinite(num) || Double.isNaN(num)) {
                return formatter.format(num);
            }
            double exponent = Math.floor(Math.log10(Math.abs(num)));
            double base = num / Math.pow(10, exponent);
            // Rounding can turn a base just under 10 into 10.0. For 999999.9 the base 9.9999999
            // formats as 10.0, so it is divided by 10 and the exponent becomes 6, giving 1.0×10⁶.
            if (Double.parseDouble(formatter.format(Math.abs(base))) >= 10) { base /= 10; exponent++; }
            String exponentString = String.valueOf((long) exponent);
            StringBuilder result = new StringBuilder();
            result.append(formatter.format(base)).append("×10");
            // Each exponent character, including a leading minus sign, is replaced by its
            // superscript form.
            for (int i = 0; i < exponentString.length(); i++) {
                char digit = exponentString.charAt(i);
                switch (digit) {
                    case '1':
                        result.append('¹');
                        break;
                    case '2':
                        result.append('²');
                        break;
                    case '3':
                        result.append('³');
                        break;
                    case '-':
                        result.append('⁻');
                        break;
                    default:
                        // Adding 8256 to '0' or to '4' through '9' gives the matching superscript
                        // digit; for example, '4' (52) becomes 8308, which is '⁴'. The
                        // superscripts for 1, 2 and 3 lie outside that run, so they have their own
                        // cases.
                        result.append((char) (digit + 8256));
                        break;
                }
            }
            return result.toString();
        } else if (num < -0.1) {
            return decimalFormat.format(num);
        } else if (num < -0.000001) {
            return decimalFormat2.format(num);
        } else if (num < 0.000001) {
            if (Double.isInfinite(num) || Double.isNaN(num)) {
                return formatter.format(num);
            }
            double exponent = Math.floor(Math.log10(Math.abs(num)));
            double base = num / Math.pow(10, exponent);
            if (Double.parseDouble(formatter.format(Math.abs(base))) >= 10) { base /= 10; exponent++; }
            String exponentString = String.valueOf((long) exponent);
            StringBuilder result = new StringBuilder();
            result.append(formatter.format(base)).append("×10");
            for (int i = 0; i < exponentString.length(); i++) {
                char digit = exponentString.charAt(i);
                switch (digit) {
                    case '1':
                        result.append('¹');
                        break;
                    case '2':
                        result.append('²');
                        break;
                    case '3':
                        result.append('³');
                        break;
                    case '-':
                        result.append('⁻');
                        break;
                    default:
                        result.append((char) (digit + 8256));
                        break;
                }
            }
            return result.toString();
        } else if (num < 0.1) {
            return decimalFormat2.format(num);
        } else if (num < 100000) {
            return decimalFormat.format(num);
        } else if (num > 100000) {
            if (Double.isInfinite(num) || Double.isNaN(num)) {
                return formatter.format(num);
            }
            double exponent = Math.floor(Math.log10(Math.abs(num)));
            double base = num / Math.pow(10, exponent);
            if (Double.parseDouble(formatter.format(Math.abs(base))) >= 10) { base /= 10; exponent++; }
            String exponentString = String.valueOf((long) exponent);
            StringBuilder result = new StringBuilder();
            result.append(formatter.format(base)).append("×10");
            for (int i = 0; i < exponentString.length(); i++) {
                char digit = exponentString.charAt(i);
                switch (digit) {
                    case '1':
                        result.append('¹');
                        break;
                    case '2':
                        result.append('²');
                        break;
                    case '3':
                        result.append('³');
                        break;
                    case '-':
                        result.append('⁻');
                        break;
                    default:
                        result.append((char) (digit + 8256));
                        break;
                }
            }
            return result.toString();
        } else {
            return decimalFormat.format(num);
        }
    }
}
