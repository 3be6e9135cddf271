/*
 * Computes the compound future value of a sum from three typed inputs and shows it formatted.
 * onCreate fills a shared calculator layout's labels, unit marks and icons for this formula. The
 * calculate button's listener then parses the three fields into double fields, evaluates
 * presentValue × (1 + rate/100)^periods, and writes the result through formatInScientificNotation.
 * That static formatter chooses plain or ×10ⁿ output according to the size of the value and uses
 * no activity state.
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

import calculation.apps.unitconverter.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class Future_Value extends AppCompatActivity
{
    /**
     * Inputs and result of the last click. They persist as fields between clicks, so a parse that
     * fails on a later field still leaves the earlier fields updated by that click.
     */
    double presentValue;
    double interestRate;
    double periods;
    double futureValue;
    TextView result;
    Button calculate;
    ImageView imageView1,imageView2,imageView3,imageView4,imageView5;
    EditText editText1,editText2,editText3;
    TextView textView1,textView2,textView3,textView4;
    TextView text1,text2,text3,text4,text5;
    TextView result_text,unit1,unit2,unit3,unit4;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator_design2);

        text1=findViewById(R.id.text1);
        text2=findViewById(R.id.text2);
        text3=findViewById(R.id.text3);
        result_text=findViewById(R.id.result_text);

        unit1=findViewById(R.id.unit1);
        unit2=findViewById(R.id.unit2);
        unit3=findViewById(R.id.unit3);
        unit4=findViewById(R.id.unit4);

        // The image ids are offset by one from the field names, so imageView2 holds image1 and so
        // on.
        imageView2=findViewById(R.id.image1);
        imageView3=findViewById(R.id.image2);
        imageView4=findViewById(R.id.image3);
        imageView5=findViewById(R.id.image4);

        imageView2.setImageResource(R.drawable.p);
        imageView3.setImageResource(R.drawable.r);
        imageView4.setImageResource(R.drawable.n);
        imageView5.setImageResource(R.drawable.r);



        text1.setText(Html.fromHtml("Present value"));
        text2.setText(Html.fromHtml("Interest rate"));
        text3.setText(Html.fromHtml("number of period"));
        result_text.setText(Html.fromHtml("Future value"));
       unit1.setText(Html.fromHtml("$"));
        unit2.setText(Html.fromHtml("%"));
         unit3.setText(Html.fromHtml("Year"));
         unit4.setText(Html.fromHtml("$"));


        editText1=findViewById(R.id.value11);
        editText2=findViewById(R.id.value22);
        editText3=findViewById(R.id.value33);
        calculate=findViewById(R.id.calculate2);




        result=findViewById(R.id.result);
        calculate.setOnClickListener(v -> {
            // Any empty or non-numeric field ends the click here and clears the result on
            // screen.
            try {
                presentValue = Double.parseDouble(editText1.getText().toString());
                interestRate = Double.parseDouble(editText2.getText().toString());
                periods = Double.parseDouble(editText3.getText().toString());
            }catch (Exception e){
                Log.e("InvalidNumber","Can not parse zero string");
                result.setText("");
                return;
            }

            // Compounds once per period at interestRate percent: 1000 at 5 for 2 periods gives
            // 1000 × 1.05² = 1102.5, which prints as "1102.5". A period count of 0 returns
            // presentValue unchanged, since pow(x, 0) is 1.
            futureValue = (Math.pow(1 + (interestRate / 100), periods))*presentValue ;



            result.setText("" +futureValue );
            // A large period count can overflow to infinity; the formatter then prints it through
            // nf.
            result.setText(formatInScientificNotation(futureValue));
        });




    }
    /**
     * Picks a format by range. Zero prints as "0". From 0.1 up to 100000 the output has at
     * most four decimals. From -100000 to -0.1 it also has four
     * decimals, and between -0.1 and 0.1 it has five, so 0.00001 prints as "0.00001". Nonzero values between -0.000001 and
     * 0.000001, and values beyond ±100000, use scientific form. Exactly 100000 and NaN fall
     * through to the last plain format. Infinities reach the scientific branches but print through
     * nf. A null argument fails on unboxing at the first comparison.
     */
    public static String formatInScientificNotation(Double num) {
        // The English locale fixes '.' as the decimal mark and ',' as the grouping mark regardless
        // of device locale. With a minimum of one fraction digit and NumberFormat's default
        // maximum of three, a base of 5 prints as "5.0" and 1.23456 as "1.235".
        NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
        nf.setMinimumFractionDigits(1);
        StringBuilder sb;
        // df keeps up to four decimals and df1 up to five. Both drop trailing zeros and round
        // half-even, so 0.123456 prints as "0.1235" through df.
        DecimalFormat df = new DecimalFormat("###0.####");
        DecimalFormat df1 = new DecimalFormat("###0.#####");
        if (num == 0)
            return df.format(num);
        else if (num < -100000)
            if (!Double.isInfinite(num) && !Double.isNaN(num)) {
                // For -250000, log10 of 250000 is about 5.4, giving exponent 5 and base -2.5,
                // printed as "-2.5×10⁵".
                double exponent = Math.floor(Math.log10(Math.abs(num)));
                double base = num / Math.pow(10, exponent);
                // Corrects the exponent when nf rounds the base up to 10: -999999.9 gives exponent
                // 5 and base -9.9999999, which nf prints as "10.0". The base becomes -0.99999999
                // and the exponent 6, so the output is "-1.0×10⁶" instead of "-10.0×10⁵".
                if (Double.parseDouble(nf.format(Math.abs(base))) >= 10) { base /= 10; exponent++; }
                // The cast drops the fraction, so the exponent text holds only a sign and digits,
                // and the loop maps each of them to one superscript character.
                String strExp = String.valueOf((long)exponent);
                sb = new StringBuilder();
                sb.append(nf.format(base)).append("×10");
                for (int i = 0, length = strExp.length(); i < length; i++) {
                    char c = String.valueOf(strExp.charAt(i)).toCharArray()[0];
                    // The superscripts for '1', '2' and '3' sit in Latin-1 at U+00B9, U+00B2 and
                    // U+00B3, outside the U+2070 block that the default case uses, so each needs
                    // its own case.
                    switch (c) {
                        case '-':
                            sb.append((char)0x207b);
                            break;
                        case '1':
                            sb.append((char)0x00b9);
                            break;
                        case '2':
                            sb.append((char)0x00b2);
                            break;
                        case '3':
                            sb.append((char)0x00b3);
                            break;
                        default:
                            // maps '0' and '4'..'9' onto the superscript digits block
                            c += 0x2040;
                            sb.append(c);
                    }
                }
                return sb.toString();
            } else
                return nf.format(num);
        else if (num < -0.1)
            return df.format(num);
        else if (num < -0.000001)
            return df1.format(num);
        else if (num < 0.000001)
            if (!Double.isInfinite(num) && !Double.isNaN(num)) {
                // Zero returned earlier, so log10 here is finite and negative: 0.0000005 gives
                // exponent -7 and base 5.0, printed as "5.0×10⁻⁷", where '-' becomes U+207B.
                double exponent = Math.floor(Math.log10(Math.abs(num)));
                double base = num / Math.pow(10, exponent);
                if (Double.parseDouble(nf.format(Math.abs(base))) >= 10) { base /= 10; exponent++; }
                String strExp = String.valueOf((long)exponent);
                sb = new StringBuilder();
                sb.append(nf.format(base)).append("×10");
                for (int i = 0, length = strExp.length(); i < length; i++) {
                    char c = String.valueOf(strExp.charAt(i)).toCharArray()[0];
                    switch (c) {
                        case '-':
                            sb.append((char)0x207b);
                            break;
                        case '1':
                            sb.append((char)0x00b9);
                            break;
                        case '2':
                            sb.append((char)0x00b2);
                            break;
                        case '3':
                            sb.append((char)0x00b3);
                            break;
                        default:
                            c += 0x2040;
                            sb.append(c);
                    }
                }
                return sb.toString();
            } else
                return nf.format(num);
        else if (num < 0.1)
            return df1.format(num);
        else if (num < 100000)
            return df.format(num);
        else if (num > 100000)
            if (!Double.isInfinite(num) && !Double.isNaN(num)) {
                // 123456 gives exponent 5 and base 1.23456, shown as "1.235×10⁵". Positive
                // infinity skips this block and goes to nf.
                double exponent = Math.floor(Math.log10(Math.abs(num)));
                double base = num / Math.pow(10, exponent);
                if (Double.parseDouble(nf.format(Math.abs(base))) >= 10) { base /= 10; exponent++; }
                String strExp = String.valueOf((long)exponent);
                sb = new StringBuilder();
                sb.append(nf.format(base)).append("×10");
                for (int i = 0, length = strExp.length(); i < length; i++) {
                    char c = String.valueOf(strExp.charAt(i)).toCharArray()[0];
                    switch (c) {
                        case '-':
                            sb.append((char)0x207b);
                            break;
                        case '1':
                            sb.append((char)0x00b9);
                            break;
                        case '2':
                            sb.append((char)0x00b2);
                            break;
                        case '3':
                            sb.append((char)0x00b3);
                            break;
                        default:
                            c += 0x2040;
                            sb.append(c);
                    }
                }
                return sb.toString();
            } else
                return nf.format(num);
        else return df.format(num);
    }
}
