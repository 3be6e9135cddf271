/*
 * Calculates the area of a triangle as half of base times height, from two fields on screen.
 * onCreate sets up the shared calculator layout with labels, units and images and attaches a
 * listener. On each click both fields are parsed, the area is stored, and
 * formatInScientificNotation converts it to display text. The formatter is static and
 * self-contained, choosing by range between decimal text and a mantissa with a superscript power
 * of ten.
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

public class Area_Triangle extends AppCompatActivity {

    EditText editText1, editText2, editText3;
    TextView result, text1, text2, text3, text4,text5, textView1, textView2, textView3, textView4, unit1, unit2, unit3, unit4,result_text;
    ImageView imageView1, imageView2, imageView3, imageView4;
    Button calculate;

    /**
     * Values from the latest click. If height fails to parse, base already holds the newly parsed
     * value while area keeps the old one.
     */
    double base,height, area;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

        imageView2.setImageResource(R.drawable.b);
        imageView3.setImageResource(R.drawable.h);
        imageView4.setImageResource(R.drawable.t);

        text1.setText(Html.fromHtml("Base"));
        text2.setText(Html.fromHtml("Height"));
        result_text.setText(Html.fromHtml("Area of triangle"));
        unit1.setText(Html.fromHtml("m"));
        unit2.setText(Html.fromHtml("m"));
        unit4.setText(Html.fromHtml("m<sup>2</sup>"));

        editText1 = findViewById(R.id.value11);
        editText2 = findViewById(R.id.value22);
        calculate = findViewById(R.id.calculate2);
        result = findViewById(R.id.result);

        calculate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                try{
                    // Blank or non-numeric text makes parseDouble throw NumberFormatException,
                    // which jumps to the catch. Text such as "2.5e3" or "NaN" still parses.
                    base = Double.parseDouble(editText1.getText().toString());
                    height = Double.parseDouble(editText2.getText().toString());

                } catch (Exception e) {
                    // Any exception is caught here and logged the same way. Blanking the result
                    // stops an earlier area from showing next to the new inputs.
                    Log.e("InvalidNumber", "Can not parse zero string");
                    result.setText("");
                    return;
                }

                // Base 6 and height 4 give (6 × 4) / 2 = 12. The product is taken before halving,
                // so two inputs near the double maximum overflow to Infinity.
                area =  (base * height)/2;

                result.setText("" + area);
                // Base 1000 and height 500 give 250000, which reaches the large branch and reads
                // 2.5×10⁵. Base 6 and height 0.00003 give 0.00009, shown as 0.00009.
                result.setText(formatInScientificNotation(area));


            }
        });
    }

    /**
     * Chooses the text form by range. Magnitudes above 100000 or below 0.000001 give mantissa×10
     * and a superscript exponent. Others use up to four decimals, or five from -0.1 to 0.1.
     * 100000 and -100000 themselves remain plain.
     */
    public static String formatInScientificNotation(Double d) {
        // Prints mantissas and infinite values. The English locale keeps a dot as separator so its
        // text can be fed to parseDouble. One to three fraction digits are shown, so 7 prints as
        // 7.0.
        NumberFormat formatter = NumberFormat.getInstance(Locale.ENGLISH);
        formatter.setMinimumFractionDigits(1);

        DecimalFormat fourDecimals = new DecimalFormat("###0.####");
        DecimalFormat fiveDecimals = new DecimalFormat("###0.#####");
        // This early return keeps zero away from the small-value branch, whose log10 would be
        // negative infinity. d is unboxed here, so null fails with NullPointerException.
        if(d==0){
            return fourDecimals.format(d);
        }

        if (d < -100000) {
            // Check for infinity or NaN
            if (Double.isInfinite(d) || Double.isNaN(d)) {
                return formatter.format(d);
            }
            // -123456 gives a log10 magnitude of about 5.09, so the exponent is 5 and the mantissa
            // -1.23456, printed as -1.235×10⁵.
            double exponent = Math.floor(Math.log10(Math.abs(d)));
            // Adjust mantissa to remove exponent
            double mantissa = d / Math.pow(10, exponent);
            // If the rounded mantissa reads 10 or more in magnitude, it shifts one place.
            // -999999.9 rounds to 10.0, so the text becomes -1.0×10⁶ instead of -10.0×10⁵.
            if (Double.parseDouble(formatter.format(Math.abs(mantissa))) >= 10) { mantissa /= 10; exponent++; }

            String exponentString = String.valueOf((long) exponent);
            StringBuilder finalText = new StringBuilder(formatter.format(mantissa))
                    .append("\u00D710"); // multiplication sign plus 10
            // The minus sign and each digit turn into superscripts. 1, 2 and 3 need dedicated
            // cases because their superscripts lie apart from the others, which the default case
            // reaches by adding the digit's value to superscript zero.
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

            // Values from -100000 through just under -0.1 print with at most four decimals, so
            // -0.25 stays -0.25.
            return fourDecimals.format(d);
        }
        else if (d<-0.000001){
            return fiveDecimals.format(d);
        }
        else if (d<0.000001 ) {
            // Check for infinity or NaN
            if (Double.isInfinite(d) || Double.isNaN(d)) {
                return formatter.format(d);
            }
            // The nonzero range from -0.000001 up to, but not including, 0.000001 uses the
            // power-of-ten form. 0.0000009 gives exponent -7 and mantissa 9.0, so the text is
            // 9.0×10⁻⁷.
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

            // Values from 0.000001 to below 0.1 keep five decimals, as negative ones do.
            return fiveDecimals.format(d);

        }
        else if (d<100000 ) {

            // Plain range from 0.1 up to 100000 exclusive, so 12 prints as 12 and 3.14159 as
            // 3.1416.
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

        // Exactly 100000 ends up here, as does NaN, for which all comparisons above are false.
        return fourDecimals.format(d);
    }


}
