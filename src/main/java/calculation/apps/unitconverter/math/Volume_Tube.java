/*
 * Gives the volume of a tube's wall from its outer radius, inner radius and length in metres.
 * onCreate loads the three-input layout, labels the fields in that order, and registers a
 * Calculate listener. The listener parses the three fields and subtracts the inner circle's
 * squared radius from the outer one's. It then multiplies by π and the length, and shows the
 * result through Volume_Capsule.formatInScientificNotation.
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

/**
 * Volume of the wall of a tube of outer radius R, inner radius r and length l.
 */
public class Volume_Tube extends AppCompatActivity {

    TextView text1,text2,text3,unit1,unit2,unit3,unit4,result,result_text;
    /**
     * Last parsed inputs and result, kept across clicks. outerRadius must come from the first
     * field and innerRadius from the second for the subtraction to come out in the right order.
     */
    double outerRadius,innerRadius,length,volume;
    EditText editText1,editText2,editText3;
    Button calculate;
    ImageView imageView1,imageView2,imageView3,imageView4;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator_design2);

        text1 =findViewById(R.id.text1);
        text2 =findViewById(R.id.text2);
        text3 =findViewById(R.id.text3);
        result_text =findViewById(R.id.result_text);

        unit1 =findViewById(R.id.unit1);
        unit2 =findViewById(R.id.unit2);
        unit3 =findViewById(R.id.unit3);
        unit4 =findViewById(R.id.unit4);

        imageView1 = findViewById(R.id.image1);
        imageView2 = findViewById(R.id.image2);
        imageView3 = findViewById(R.id.image3);
        imageView4 = findViewById(R.id.image4);

        imageView1.setImageResource(R.drawable.r);
        imageView2.setImageResource(R.drawable.r);
        imageView3.setImageResource(R.drawable.l);
        imageView4.setImageResource(R.drawable.r);

        text1.setText(Html.fromHtml("Outer radius"));
        text2.setText(Html.fromHtml("Inner radius"));
        text3.setText(Html.fromHtml("Length"));
        result_text.setText(Html.fromHtml("Volume of tube"));

        unit1.setText(Html.fromHtml("m"));
        unit2.setText(Html.fromHtml("m"));
        unit3.setText(Html.fromHtml("m"));
        unit4.setText(Html.fromHtml("m<sup>3</sup>"));

        editText1 = findViewById(R.id.value11);
        editText2 = findViewById(R.id.value22);
        editText3 = findViewById(R.id.value33);
        calculate = findViewById(R.id.calculate2);
        // result is the TextView that the listener writes and that CalculatorTest reads through
        // R.id.result.
        result = findViewById(R.id.result);
        calculate.setOnClickListener(view -> {
            // A blank or non-numeric field ends the click here and clears the result
            // shown.
            try{
                outerRadius = Double.parseDouble(editText1.getText().toString());
                innerRadius = Double.parseDouble(editText2.getText().toString());
                length = Double.parseDouble(editText3.getText().toString());
            }catch (Exception e) {
                Log.e("InvalidNumber", "Can not parse zero string");
                result.setText("");
                return;
            }
            // π(R² − r²)l. Example: R=2, r=1, l=3 gives 9π ≈ 28.2743.
            volume = Math.PI * (outerRadius * outerRadius - innerRadius * innerRadius) * length;
            // Nothing compares the two radii. Equal radii give 0, and swapping them flips the
            // sign: R=1, r=2, l=3 gives π(1−4)·3 = −9π ≈ −28.27, which is shown as is. Squaring
            // first also drops the sign of a negative radius.
            result.setText(Volume_Capsule.formatInScientificNotation(volume));
        });
    }
}
