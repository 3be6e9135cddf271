/*
 * Gives a rectangular tank's capacity in litres from its length, width and height typed in metres.
 * onCreate loads the three-input layout, labels the inputs in metres and the result in L, and
 * attaches a Calculate listener. The listener parses the three fields and multiplies them into
 * cubic metres. It then scales the result by 1000 into litres and shows it through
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
 * Capacity of a rectangular tank, in litres, from its length, width and height in metres.
 */
public class Volume_Rectangular_Tank extends AppCompatActivity {

    TextView text1,text2,text3,unit1,unit2,unit3,unit4,result,result_text;
    /**
     * volume here holds litres, not the cubic metres of the other volume screens.
     */
    double length,width,height,volume;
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

        imageView1.setImageResource(R.drawable.l);
        imageView2.setImageResource(R.drawable.w);
        imageView3.setImageResource(R.drawable.h);
        imageView4.setImageResource(R.drawable.r);

        text1.setText(Html.fromHtml("Length"));
        text2.setText(Html.fromHtml("Width"));
        text3.setText(Html.fromHtml("Height"));
        result_text.setText(Html.fromHtml("Volume of tank"));

        unit1.setText(Html.fromHtml("m"));
        unit2.setText(Html.fromHtml("m"));
        unit3.setText(Html.fromHtml("m"));
        // This is a plain L with no markup, so Html.fromHtml leaves it as is. If the ×1000 factor
        // in the listener changes, this unit text must change with it.
        unit4.setText(Html.fromHtml("L"));

        editText1 = findViewById(R.id.value11);
        editText2 = findViewById(R.id.value22);
        editText3 = findViewById(R.id.value33);
        calculate = findViewById(R.id.calculate2);
        result = findViewById(R.id.result);
        calculate.setOnClickListener(view -> {
            // A blank or non-numeric field ends the click here and clears the result
            // shown.
            try{
                // parseDouble also accepts "NaN" and "Infinity". These pass the catch and reach
                // the product, where for example Infinity times 0 gives NaN.
                length = Double.parseDouble(editText1.getText().toString());
                width = Double.parseDouble(editText2.getText().toString());
                height = Double.parseDouble(editText3.getText().toString());
            }catch (Exception e) {
                Log.e("InvalidNumber", "Can not parse zero string");
                result.setText("");
                return;
            }
            // A cubic metre holds 1000 litres. Example: 2, 1 and 0.5 m give 1000 L.
            volume = length * width * height * 1000;
            // The ×1000 comes last, after the metre product. A product above Double.MAX_VALUE /
            // 1000 overflows to Infinity before it is formatted.
            result.setText(Volume_Capsule.formatInScientificNotation(volume));
        });
    }
}
