/*
 * Computes a gross amount from a net amount and a percentage tax rate on the two-input layout:
 * onCreate labels the fields, sets icons and wires the calculate button. Each tap parses both
 * boxes, adds rate/100 of the amount to the amount, and passes the sum to
 * formatInScientificNotation. That method chooses decimal or ×10 superscript output by magnitude,
 * branch for branch like the method of the same name in Present_Value. A box that fails to parse
 * clears the result and skips the formula.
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

/**
 * Activity storing its views and inputs in fields so the click lambda can read them.
 */
public class Sales_Tax extends AppCompatActivity {
    ImageView imageView1,imageView2,imageView3,imageView4;
    TextView text1,text2,text3,result_text,result,unit1,unit2,unit3,unit4;
    EditText editText1,editText2,editText3;
    TextView textView1,textView2,textView3,textView4,text4,text5;
    /**
     * Latest inputs and result; taxRate is a percentage, e.g. 8 for 8%.
     */
    double grossAmount,amount,taxRate;
    Button calculate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so the findViewById calls below resolve against it; only the
        // views looked up here are used.
        setContentView(R.layout.activity_calculator_design1);

        //Initialization of TextView.
        text1=findViewById(R.id.text1);
        text2=findViewById(R.id.text2);
        result_text=findViewById(R.id.result_text);
        unit1=findViewById(R.id.unit1);
        unit2=findViewById(R.id.unit2);
        unit4=findViewById(R.id.unit4);

        //Initialization of Imageview.
        imageView2= findViewById(R.id.image1);
        imageView3= findViewById(R.id.image2);
        imageView4= findViewById(R.id.image3);

        //Set Images on various imageviews.
        imageView2.setImageResource(R.drawable.a);
        imageView3.setImageResource(R.drawable.t);
        imageView4.setImageResource(R.drawable.r);

        //Set Text on various textviews.
        text1.setText(Html.fromHtml("Amount"));
        text2.setText(Html.fromHtml("Tax rate"));
        result_text.setText(Html.fromHtml("Gross amount"));
        unit1.setText(Html.fromHtml("$"));
        unit2.setText(Html.fromHtml("%"));
        unit4.setText(Html.fromHtml("$"));

        // editText1 is read as the amount and editText2 as the tax rate, matching the labels on
        // text1 and text2.
        editText1=findViewById(R.id.value11);
        editText2=findViewById(R.id.value22);
        calculate=findViewById(R.id.calculate2);

        result=findViewById(R.id.result);

        //Set onclick listener of button.
        calculate.setOnClickListener(v -> {
            try{
                // An empty or non-numeric box makes Double.parseDouble throw; if only the rate
                // fails, amount still holds the new value but nothing is computed.
                amount=Double.parseDouble(editText1.getText().toString());
                taxRate=Double.parseDouble(editText2.getText().toString());
            }
            catch(Exception e){
                Log.e("InvalidNumber","Can not parse zero string");
                // Clearing the result prevents an old total from appearing beside invalid input.
                result.setText("");
                //If user enters a blank or invalid value.
                return;
            }
            //Formula of gross amount.
            //Tax rate is in percentage.
            grossAmount=amount+(taxRate/100*amount);
            result.setText(grossAmount +"");

            //Converting value in scientific notation.
            result.setText(formatInScientificNotation(grossAmount));
        });
    }
    /**
     * Picks a format by magnitude: zero and magnitudes roughly 0.1 to 100000 get up to four
     * decimals, 0.000001 to 0.1 up to five, and anything smaller or larger becomes mantissa×10
     * with superscript exponent digits, with infinities going through nf.
     */
    public static String formatInScientificNotation(Double value) {

        // Convert number into string.
        String output="";
        // The English locale keeps '.' as the decimal point so the mantissa text can be reparsed
        // below; a one-digit minimum and the default three-digit maximum give mantissas like 2.5
        // or 1.235.
        NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
        nf.setMinimumFractionDigits(1);

        DecimalFormat df = new DecimalFormat("###0.####");
        DecimalFormat dfmid = new DecimalFormat("###0.#####");

        // Zero returns early because log10(0) is negative infinity and would corrupt the exponent
        // in the small-value branch.
        if (value == 0) {
            return df.format(value);
        }
        if (value < -100000) {
            if ( !(Double.isInfinite(value)) && !(Double.isNaN(value))) {
                // The floor of log10 of the magnitude puts the mantissa in [1, 10) with the
                // value's sign: -1500000 gives exponent 6 and base -1.5, printed -1.5×10⁶.
                double exponent = Math.floor(Math.log10(Math.abs(value)));
                double base = value / Math.pow(10, exponent);
                // If three-decimal rounding turns the mantissa into 10.0, as 9.9996 does, it is
                // divided by 10 and the exponent raised, so the output reads 1.0×10 to the next
                // power.
                if (Double.parseDouble(nf.format(Math.abs(base))) >= 10) { base /= 10; exponent++; }
                String exponentString = String.valueOf((long) exponent);
                StringBuilder out = new StringBuilder();
                out.append(nf.format(base));
                out.append("×10");
                // Each exponent character becomes its superscript: minus, one, two and three have
                // their own code points; the rest are offset from U+2070.
                for (int i = 0, n = exponentString.length(); i < n; i++) {
                    final int digit = exponentString.charAt(i);
                    switch (digit) {
                        case '-':
                            out.append('\u207B');
                            break;
                        case '1':
                            out.append('\u00B9');
                            break;
                        case '2':
                            out.append('\u00B2');
                            break;
                        case '3':
                            out.append('\u00B3');
                            break;
                        default:
                            // For '0' and '4' to '9', U+2070 plus the digit value is the
                            // superscript, e.g. '7' becomes U+2077.
                            out.append((char) (digit + '\u2070' - '0'));
                            break;
                    }
                }
                output = out.toString();
            } else {
                output = nf.format(value);
            }

        } else if (value < -0.1) {

            // Negative values with magnitude above 0.1 up to 100000 keep four decimals.
            output = df.format(value);
        } else if (value < -0.000001) {

            // Negative values with magnitude from 0.000001 up to 0.1 keep five decimals.
            output = dfmid.format(value);
        } else if (value < 0.000001) {
            if (!(Double.isInfinite(value)) && !(Double.isNaN(value))) {
                double exponent = Math.floor(Math.log10(Math.abs(value)));
                double base = value / Math.pow(10, exponent);
                if (Double.parseDouble(nf.format(Math.abs(base))) >= 10) { base /= 10; exponent++; }
                String exponentString = String.valueOf((long) exponent);
                StringBuilder out = new StringBuilder();
                out.append(nf.format(base));
                out.append("×10");
                for (int i = 0, n = exponentString.length(); i < n; i++) {
                    final int digit = exponentString.charAt(i);
                    switch (digit) {
                        case '-':
                            out.append('\u207B');
                            break;
                        case '1':
                            out.append('\u00B9');
                            break;
                        case '2':
                            out.append('\u00B2');
                            break;
                        case '3':
                            out.append('\u00B3');
                            break;
                        default:
                            out.append((char) (digit + '\u2070' - '0'));
                            break;
                    }
                }

                output = out.toString();
            } else {

                output = nf.format(value);
            }
        } else if (value < 0.1) {
            // Positive values from 0.000001 below 0.1 keep five decimals.
            output = dfmid.format(value);
        } else if (value < 100000) {

            // Positive values from 0.1 below 100000 keep four decimals, which covers ordinary
            // totals.
            output = df.format(value);
        } else if (value > 100000) {
            if (!(Double.isInfinite(value)) && !(Double.isNaN(value))) {
                double exponent = Math.floor(Math.log10(Math.abs(value)));
                double base = value / Math.pow(10, exponent);
                if (Double.parseDouble(nf.format(Math.abs(base))) >= 10) { base /= 10; exponent++; }
                String exponentString = String.valueOf((long) exponent);
                StringBuilder out = new StringBuilder();
                out.append(nf.format(base));
                out.append("×10");
                for (int i = 0, n = exponentString.length(); i < n; i++) {
                    final int digit = exponentString.charAt(i);
                    switch (digit) {
                        case '-':
                            out.append('\u207B');
                            break;
                        case '1':
                            out.append('\u00B9');
                            break;
                        case '2':
                            out.append('\u00B2');
                            break;
                        case '3':
                            out.append('\u00B3');
                            break;
                        default:
                            out.append((char) (digit + '\u2070' - '0'));
                            break;
                    }
                }

                output = out.toString();
            } else {
                output = nf.format(value);
            }


        } else {

            // Only exactly 100000 and NaN land here, since NaN fails every comparison above.
            output = df.format(value);
        }

        return output;

    }
}
