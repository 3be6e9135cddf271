/*
 * Computes the volume of a cone from a radius and a height entered in the two-field layout
 * activity_calculator_design1. onCreate binds only the views this layout needs. Each click parses
 * both fields, applies the formula and shows the figure through the formatter in Volume_Capsule.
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
 * Volume of a right circular cone of base radius r and height h.
 */
public class Volume_Cone extends AppCompatActivity {

    /**
     * Only two input rows and the result row are used, so this class has no text3 or unit3.
     */
    TextView text1,text2,unit1,unit2,unit4,result,result_text;
    double radius,height,volume;
    EditText editText1,editText2;
    Button calculate;
    ImageView imageView1,imageView2,imageView3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is the two-input variant, unlike the three-input layout of the frustum
        // screen.
        setContentView(R.layout.activity_calculator_design1);

        text1 =findViewById(R.id.text1);
        text2 =findViewById(R.id.text2);
        result_text =findViewById(R.id.result_text);

        unit1 =findViewById(R.id.unit1);
        unit2 =findViewById(R.id.unit2);
        unit4 =findViewById(R.id.unit4);

        imageView1 = findViewById(R.id.image1);
        imageView2 = findViewById(R.id.image2);
        imageView3 = findViewById(R.id.image3);

        imageView1.setImageResource(R.drawable.r);
        imageView2.setImageResource(R.drawable.h);
        imageView3.setImageResource(R.drawable.r);

        text1.setText(Html.fromHtml("Radius"));
        text2.setText(Html.fromHtml("Height"));
        result_text.setText(Html.fromHtml("Volume of cone"));

        unit1.setText(Html.fromHtml("m"));
        unit2.setText(Html.fromHtml("m"));
        // Html.fromHtml renders the sup tag as a superscript, giving the cubed unit.
        unit4.setText(Html.fromHtml("m<sup>3</sup>"));

        editText1 = findViewById(R.id.value11);
        editText2 = findViewById(R.id.value22);
        calculate = findViewById(R.id.calculate2);
        result = findViewById(R.id.result);
        calculate.setOnClickListener(view -> {
            // A blank or non-numeric field ends the click here and clears the result
            // shown.
            try{
                radius = Double.parseDouble(editText1.getText().toString());
                // Both values must parse before any volume is computed. A failure in either one
                // returns early.
                height = Double.parseDouble(editText2.getText().toString());
            }catch (Exception e) {
                Log.e("InvalidNumber", "Can not parse zero string");
                result.setText("");
                return;
            }
            // πr²h/3. Example: r=3, h=4 gives 12π ≈ 37.6991.
            volume = Math.PI * radius * radius * height / 3;
            // The radius is squared, so a negative radius gives the same volume as the positive
            // one. The result is formatted by Volume_Capsule's helper, not the finance one.
            result.setText(Volume_Capsule.formatInScientificNotation(volume));
        });
    }
}
