/*
 * Computes the volume of a capsule, a cylinder of radius r and height h capped by two hemispheres,
 * from two typed lengths and shows it labelled in cubic metres. onCreate sets the label texts,
 * unit texts and images on a calculator layout, then binds the fields and attaches a click
 * listener. The listener parses the radius and height, applies the formula and hands the result to
 * the static formatInScientificNotation, which picks a number style by magnitude.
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

public class Volume_Capsule extends AppCompatActivity {

    TextView text1,text2,text3,text4,text5,unit1,unit2,unit3,unit4,result,result_text;
    double radius,height,volume;
    EditText editText1,editText2,editText3;
    Button calculate;
    ImageView imageView1,imageView2,imageView3,imageView4;
    TextView textView1,textView2,textView3,textView4;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator_design1);


        text1 =findViewById(R.id.text1);
        text2 =findViewById(R.id.text2);
        result_text =findViewById(R.id.result_text);

        unit1 =findViewById(R.id.unit1);
        unit2 =findViewById(R.id.unit2);
        unit4 =findViewById(R.id.unit4);

        imageView2 = findViewById(R.id.image1);
        imageView3 = findViewById(R.id.image2);
        imageView4 = findViewById(R.id.image3);

        imageView2.setImageResource(R.drawable.r);
        imageView3.setImageResource(R.drawable.h);
        imageView4.setImageResource(R.drawable.r);


        text1.setText(Html.fromHtml("Radius"));
        text2.setText(Html.fromHtml("Height"));
        result_text.setText(Html.fromHtml("Volume of capsule"));

        unit1.setText(Html.fromHtml("m"));
        unit2.setText(Html.fromHtml("m"));
        // fromHtml turns the sup tag into a superscript span, so the unit reads as m followed by a
        // raised 3.
        unit4.setText(Html.fromHtml("m<sup>3</sup>"));

        editText1 = findViewById(R.id.value11);
        editText2 = findViewById(R.id.value22);
        calculate = findViewById(R.id.calculate2);
        result = findViewById(R.id.result);
        calculate.setOnClickListener(view -> {

            // A blank or non-numeric field ends the click here and clears the result
            // shown.
            try{
                radius=Double.parseDouble(editText1.getText().toString());
                height = Double.parseDouble(editText2.getText().toString());
            }catch (Exception e) {
                Log.e("InvalidNumber", "Can not parse zero string");
                result.setText("");
                return;
            }
            // This is πr²h for the cylinder plus 4/3·πr³ for the two hemispheres together. With r
            // = 1 and h = 2 it gives 6.2832 + 4.1888 ≈ 10.472, printed as 10.472.
            volume=radius*radius*height*Math.PI+radius*radius*radius*Math.PI*4/3;
            result.setText(""+volume);
            result.setText(formatInScientificNotation(volume));

        });
    }
    /**
     * Chooses a style by range, tested in order. Zero prints as "0". Values beyond ±100000, and
     * nonzero values from -0.000001 up to but not including 0.000001, use scientific notation.
     * Values from -0.1 up to 0.1 keep five decimals, and every other value keeps up to four.
     * NaN and exactly 100000 reach the last branch.
     */
    public static String formatInScientificNotation(Double value) {
        // English symbols keep the mantissa's decimal point fixed. It uses at least one and at
        // most three fraction digits, so 1.23456 prints as 1.235.
        NumberFormat format = NumberFormat.getInstance(Locale.ENGLISH);
        format.setMinimumFractionDigits(1);
        DecimalFormat df = new DecimalFormat("###0.####");
        DecimalFormat df1= new DecimalFormat("###0.#####");
        // Zero must be handled first, because the small-value range below includes it otherwise.
        // There, log10 of 0 is negative infinity, which would make base 0/0 = NaN.
        if (value == 0) {
            return df.format(value);
        }
        else if (value < -100000) {
            // Only -Infinity can pass this check, since NaN fails the < -100000 test. NumberFormat
            // prints it with its infinity symbol.
            if (Double.isInfinite(value) || Double.isNaN(value)) {
                return format.format(value);
            }
            double exp = Math.floor(Math.log10(Math.abs(value)));
            double  base = value / Math.pow(10, exp);
            // The parse reads format's English output back, so the comparison sees the rounded
            // mantissa. For -123456, base is -1.23456, shown as -1.235, whose magnitude is below
            // 10, so nothing changes.
            if (Double.parseDouble(format.format(Math.abs(base))) >= 10) { base /= 10; exp++; }
            String value1=String.valueOf ( (long) exp );
            StringBuilder sb = new StringBuilder();
            sb.append( format.format(base) ).append( "×10" );
            // The exponent text comes from String.valueOf of a long, so it holds only digits and
            // possibly a leading minus. The switch maps each character, and its default branch
            // adds 8256 to the character code.
            for ( int i=0, len=value1.length() ; i < len ; i++) {
                char c, c1 = value1.charAt(i);

                switch (c1) {
                    case '1': c = '¹'; break;
                    case '2': c = '²'; break;
                    case '3': c = '³'; break;
                    case '-': c = '⁻'; break;
                    default:  c = (char) (8256+c1);
                }
                sb.append(c);
            }
            return sb.toString();}
        else if(value < -0.1 )
        {
            return df.format(value);
        }
        else if(value < -0.000001 )
        {
            return df1.format(value);
        }
        else if(value < 0.000001)
        {
            if (Double.isInfinite(value) || Double.isNaN(value)) {
                return format.format(value);
            }
            // For -0.0000005, log10 of the magnitude is about -6.3, so exp is -7 and base is -5.0.
            // The sign stays on base, and the exponent text is "-7".
            double exp = Math.floor(Math.log10(Math.abs(value)));
            double  base = value / Math.pow(10, exp);
            if (Double.parseDouble(format.format(Math.abs(base))) >= 10) { base /= 10; exp++; }
            String value1=String.valueOf ( (long) exp );
            StringBuilder sb = new StringBuilder();
            sb.append( format.format(base) ).append( "×10" );
            for ( int i=0, len=value1.length() ; i < len ; i++) {
                char c, c1 = value1.charAt(i);

                switch (c1) {
                    case '1': c = '¹'; break;
                    case '2': c = '²'; break;
                    case '3': c = '³'; break;
                    case '-': c = '⁻'; break;
                    default:  c = (char) (8256+c1);
                }
                sb.append(c);
            }
            return sb.toString();}
        else if(value < 0.1 )
        {
            return df1.format(value);
        }
        else if(value < 100000 )
        {
            return df.format(value);
        }
        else if(value > 100000) {
            if (Double.isInfinite(value) || Double.isNaN(value)) {
                return format.format(value);
            }
            double exp = Math.floor(Math.log10(Math.abs(value)));
            double  base = value / Math.pow(10, exp);
            if (Double.parseDouble(format.format(Math.abs(base))) >= 10) { base /= 10; exp++; }
            String value1=String.valueOf ( (long) exp );
            StringBuilder sb = new StringBuilder();
            sb.append( format.format(base) ).append( "×10" );
            for ( int i=0, len=value1.length() ; i < len ; i++) {
                char c, c1 = value1.charAt(i);

                switch (c1) {
                    case '1': c = '¹'; break;
                    case '2': c = '²'; break;
                    case '3': c = '³'; break;
                    case '-': c = '⁻'; break;
                    default:  c = (char) (8256+c1);
                }
                sb.append(c);
            }
            return sb.toString();}
        else
        {
            return df.format(value);
        }
    }
}
