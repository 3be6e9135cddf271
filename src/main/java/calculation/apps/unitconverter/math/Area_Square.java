/*
 * Computes the area of a square from one side length typed by the user and shows it in a result
 * view. onCreate loads a shared calculator layout, fills its labels, units and images, and
 * registers a click handler. Each click parses the side, squares it into the area field and passes
 * that to formatInScientificNotation. That static method keeps no state and turns any double into
 * either plain decimals or a mantissa times ten with a superscript exponent.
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

public class Area_Square extends AppCompatActivity {

    EditText editText1, editText2, editText3;
    TextView result, text1, text2, text3, text4,text5, textView1, textView2, textView3, textView4, unit1, unit2, unit3, unit4,result_text;
    ImageView imageView1, imageView2, imageView3, imageView4;
    Button calculate;

    /**
     * Last parsed side and computed area. A failed parse leaves both at their previous values,
     * because the exception fires before value1 is assigned.
     */
    double value1, value2, area;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator_design3);

        text1 = findViewById(R.id.text1);
        result_text = findViewById(R.id.result_text);
        unit1 = findViewById(R.id.unit1);
        unit4 = findViewById(R.id.unit4);

        imageView2 = findViewById(R.id.image1);
        imageView4 = findViewById(R.id.image3);

        imageView2.setImageResource(R.drawable.a);
        imageView4.setImageResource(R.drawable.r);


        text1.setText(Html.fromHtml("Side A"));
        result_text.setText(Html.fromHtml("Area of square"));
        unit1.setText(Html.fromHtml("m"));
        unit4.setText(Html.fromHtml("m<sup>2</sup>"));

        editText1 = findViewById(R.id.value11);
        calculate = findViewById(R.id.calculate2);
        result = findViewById(R.id.result);

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try{
                    // Empty or non-numeric text throws NumberFormatException and the click ends
                    // here, so the result is cleared. Text such as "1e3" or
                    // "Infinity" still parses.
                    value1 = Double.parseDouble(editText1.getText().toString());
                } catch (Exception e) {
                    // The catch takes every Exception type, and each one is logged with the same
                    // tag and message before the result is blanked.
                    Log.e("InvalidNumber", "Can not parse zero string");
                    result.setText("");
                    return;
                }
                // Squaring means any finite side gives a non-negative area, so -3 gives 9. A side
                // of 1e200 overflows to Infinity, which the formatter handles in its large-value
                // branch.
                area =  value1 * value1;

                result.setText("" + area);
                // Side 400 gives 160000, which the formatter shows as 1.6×10⁵. Side 0.5 gives
                // 0.25, which is shown plainly.
                result.setText(formatInScientificNotation(area));


            }
        });


    }
    /**
     * Picks plain or scientific text by range. Magnitudes above 100000 or below 0.000001 become
     * mantissa×10 with a superscript exponent. The rest use up to four decimals, or five between
     * -0.1 and 0.1. Exactly 100000 and -100000 stay plain.
     */
    public static String formatInScientificNotation(Double d) {
        // The English locale makes the decimal separator a dot, so the parseDouble test below can
        // read this formatter's output back. With one minimum and the default three maximum
        // fraction digits, 3 prints as 3.0 and 1.23456 as 1.235.
        NumberFormat formatter = NumberFormat.getInstance(Locale.ENGLISH);
        formatter.setMinimumFractionDigits(1);

        DecimalFormat fourDecimals = new DecimalFormat("###0.####");
        DecimalFormat fiveDecimals = new DecimalFormat("###0.#####");
        // Zero must return before the range tests, or it would fall into the small-value branch,
        // where log10(0) is negative infinity. A null argument throws NullPointerException here
        // when d is unboxed.
        if(d==0){
            return fourDecimals.format(d);
        }

        if (d < -100000) {
            // Check for infinity or NaN
            if (Double.isInfinite(d) || Double.isNaN(d)) {
                return formatter.format(d);
            }
            // For -250000 the log10 of the magnitude is about 5.4, so the exponent is 5 and the
            // mantissa -2.5, with the sign kept on the mantissa.
            double exponent = Math.floor(Math.log10(Math.abs(d)));
            // Adjust mantissa to remove exponent
            double mantissa = d / Math.pow(10, exponent);
            // Rounding can print a mantissa as 10.0. -999999.9 gives -9.9999999, whose magnitude
            // formats as 10.0, so it becomes -0.99999999 with exponent 6 and the text -1.0×10⁶.
            // The absolute value lets negative mantissas meet the same test.
            if (Double.parseDouble(formatter.format(Math.abs(mantissa))) >= 10) { mantissa /= 10; exponent++; }

            String exponentString = String.valueOf((long) exponent);
            StringBuilder finalText = new StringBuilder(formatter.format(mantissa))
                    .append("\u00D710"); // multiplication sign plus 10
            // Each exponent character becomes a superscript. Superscripts 1, 2 and 3 sit apart
            // from the others and so have their own cases. Digits 4 to 9 are found in the default
            // case by offsetting the digit from the superscript zero character.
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

            // Values from -100000 up to, but not including, -0.1 land here, so -100000 prints as
            // -100000 and -12.345678 as -12.3457.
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
            // Reached by nonzero values above -0.000001 and below 0.000001, plus -0.000001 itself.
            // For 0.00000025 the exponent is floor(-6.6) = -7 and the mantissa 2.5, giving
            // 2.5×10⁻⁷.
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

            // Five decimals, as for the negative counterpart: 0.00003 shows as "0.00003".
            return fiveDecimals.format(d);

        }
        else if (d<100000 ) {

            // Values from 0.1 up to just below 100000 land here, so 0.1 prints as 0.1 and
            // 12345.67891 as 12345.6789.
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

        // Only exactly 100000 and NaN arrive here. Every comparison with NaN is false, so NaN
        // skips all branches.
        return fourDecimals.format(d);
    }
    }
