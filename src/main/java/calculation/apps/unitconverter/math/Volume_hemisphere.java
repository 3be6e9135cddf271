/*
 * Gives a hemisphere's volume in cubic metres from one typed radius, using half of the sphere
 * formula. onCreate loads the one-input layout, binds and labels its views, and registers a
 * Calculate listener. The listener parses the radius and shows 2/3·πr³ through
 * Volume_Capsule.formatInScientificNotation.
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
 * Volume of a hemisphere of radius r: half a sphere.
 */
public class Volume_hemisphere extends AppCompatActivity {

    TextView text1,unit1,unit4,result,result_text;
    double radius,volume;
    EditText editText1;
    Button calculate;
    ImageView imageView1,imageView2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator_design3);

        text1 =findViewById(R.id.text1);
        result_text =findViewById(R.id.result_text);

        unit1 =findViewById(R.id.unit1);
        unit4 =findViewById(R.id.unit4);

        imageView1 = findViewById(R.id.image1);
        // imageView2 is bound to id image3, as in the sphere screen that uses the same layout.
        imageView2 = findViewById(R.id.image3);

        imageView1.setImageResource(R.drawable.r);
        imageView2.setImageResource(R.drawable.r);

        text1.setText(Html.fromHtml("Radius"));
        result_text.setText(Html.fromHtml("Volume of hemisphere"));

        unit1.setText(Html.fromHtml("m"));
        unit4.setText(Html.fromHtml("m<sup>3</sup>"));

        editText1 = findViewById(R.id.value11);
        calculate = findViewById(R.id.calculate2);
        result = findViewById(R.id.result);
        calculate.setOnClickListener(view -> {
            // A blank or non-numeric field ends the click here and clears the result
            // shown.
            try{
                // A failed parse returns before volume is touched, so volume keeps the last good
                // value while the display is cleared.
                radius = Double.parseDouble(editText1.getText().toString());
            }catch (Exception e) {
                Log.e("InvalidNumber", "Can not parse zero string");
                result.setText("");
                return;
            }
            // 2/3·πr³. Example: radius 3 gives 18π ≈ 56.5487.
            volume = 2 * Math.PI * radius * radius * radius / 3;
            // The expression above follows the same order as the sphere's, with 2 in place of 4.
            // Radius 3 gives 2π·27 = 54π, which divided by 3 is 18π.
            result.setText(Volume_Capsule.formatInScientificNotation(volume));
        });
    }
}
