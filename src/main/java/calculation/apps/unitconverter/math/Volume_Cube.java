/*
 * Cubes one side length entered in the single-field layout activity_calculator_design3 and shows
 * the volume through the formatter in Volume_Capsule when the button is clicked.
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
 * Volume of a cube of side a.
 */
public class Volume_Cube extends AppCompatActivity {

    TextView text1,unit1,unit4,result,result_text;
    double side,volume;
    EditText editText1;
    Button calculate;
    /**
     * imageView2 is bound below to the view with id image3, not image2.
     */
    ImageView imageView1,imageView2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This single-input layout supplies the ids looked up below, so the lookups must follow
        // this call.
        setContentView(R.layout.activity_calculator_design3);

        text1 =findViewById(R.id.text1);
        result_text =findViewById(R.id.result_text);

        unit1 =findViewById(R.id.unit1);
        unit4 =findViewById(R.id.unit4);

        imageView1 = findViewById(R.id.image1);
        imageView2 = findViewById(R.id.image3);

        imageView1.setImageResource(R.drawable.a);
        imageView2.setImageResource(R.drawable.r);

        text1.setText(Html.fromHtml("Side A"));
        result_text.setText(Html.fromHtml("Volume of cube"));

        unit1.setText(Html.fromHtml("m"));
        unit4.setText(Html.fromHtml("m<sup>3</sup>"));

        editText1 = findViewById(R.id.value11);
        calculate = findViewById(R.id.calculate2);
        result = findViewById(R.id.result);
        calculate.setOnClickListener(view -> {
            // A blank or non-numeric field ends the click here and clears the result
            // shown.
            try{
                // A blank or non-numeric side is caught below and clears the result before any
                // volume is computed.
                side = Double.parseDouble(editText1.getText().toString());
            }catch (Exception e) {
                Log.e("InvalidNumber", "Can not parse zero string");
                result.setText("");
                return;
            }
            // Example: side 3 gives 27.
            volume = side * side * side;
            // A negative side passes through the product and gives a negative volume, so −2 gives
            // −8.
            result.setText(Volume_Capsule.formatInScientificNotation(volume));
        });
    }
}
