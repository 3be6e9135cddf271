/*
 * Converts a volume typed by the user into fifteen units at once. onCreate binds the input box,
 * the unit spinner and thirty text views, writes the fixed unit names and fills the spinner. Any
 * edit of the text and any spinner selection call update. update parses the number, divides it by
 * the chosen unit's per-cubic-meter factor to get cubic meters, and hands that to setKm. setKm
 * multiplies it back out by each unit's factor into the unit_ views.
 */
package calculation.apps.unitconverter;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class VolumeActivity extends AppCompatActivity {

    /**
     * textView1 to textView15 receive the unit names and unit_1 to unit_15 the converted numbers,
     * paired by index, so textViewN names the unit whose value appears in unit_N.
     */
    TextView textView1,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,textView11,textView12,textView13,textView14,textView15,textView16;
    EditText input;
    Spinner unit;
    TextView unit_1,unit_2,unit_3,unit_4,unit_5,unit_6,unit_7,unit_8,unit_9,unit_10,unit_11,unit_12,unit_13,unit_14,unit_15;

    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id is the same one WeightActivity inflates, so both screens rely on the same
        // view ids being present.
        setContentView(R.layout.unit_layout);
        input=findViewById(R.id.input);
        unit=findViewById(R.id.unit);
        unit_1=findViewById(R.id.one);
        unit_2=findViewById(R.id.two);
        unit_3=findViewById(R.id.three);
        unit_4=findViewById(R.id.four);
        unit_5=findViewById(R.id.five);
        unit_6=findViewById(R.id.six);
        unit_7=findViewById(R.id.seven);
        unit_8=findViewById(R.id.eight);
        unit_9=findViewById(R.id.nine);
        unit_10=findViewById(R.id.ten);
        unit_11=findViewById(R.id.eleven);
        unit_12=findViewById(R.id.twelve);
        unit_13=findViewById(R.id.thirteen);
        unit_14=findViewById(R.id.fourteen);
        unit_15=findViewById(R.id.fifteen);
        textView1=findViewById(R.id.text_1);
        textView2=findViewById(R.id.text_2);
        textView3=findViewById(R.id.text_3);
        textView4=findViewById(R.id.text_4);
        textView5=findViewById(R.id.text_5);
        textView6=findViewById(R.id.text_6);
        textView7=findViewById(R.id.text_7);
        textView8=findViewById(R.id.text_8);
        textView9=findViewById(R.id.text_9);
        textView10=findViewById(R.id.text_10);
        textView11=findViewById(R.id.text_11);
        textView12=findViewById(R.id.text_12);
        textView13=findViewById(R.id.text_13);
        textView14=findViewById(R.id.text_14);
        textView15=findViewById(R.id.text_15);

        // The label order here must match the order in which setKm fills unit_1 to unit_15, or a
        // number would sit beside the wrong unit name.
        textView1.setText(Html.fromHtml("Cubic meter (m3)"));
        textView2.setText(Html.fromHtml("Cubic kilometer (km3)"));
        textView3.setText(Html.fromHtml("Cubic centimeter (cm3)"));
        textView4.setText(Html.fromHtml("Cubic millimeter (mm3)"));
        textView5.setText(Html.fromHtml("Liter (L)"));
        textView6.setText(Html.fromHtml("Milliliter (mL)"));
        textView7.setText(Html.fromHtml("Gallon (gal)"));
        textView8.setText(Html.fromHtml("Cubic mile (mi3)"));
        textView9.setText(Html.fromHtml("Cubic yard (yd3)"));
        textView10.setText(Html.fromHtml("Cubic foot (ft3)"));
        textView11.setText(Html.fromHtml("Cubic inch (in)"));
        textView12.setText(Html.fromHtml("hundred-cubic foot"));
        textView13.setText(Html.fromHtml("acre-foot (ac*ft)"));
        textView14.setText(Html.fromHtml("acre-inch (ac*in)"));
        textView15.setText(Html.fromHtml("barrel (oil)"));


        // These strings are matched character for character by the switch in update; an entry with
        // no identical case label produces no update at all.
        String list[] = {"Cubic meter (m3)", "Cubic kilometer (km3)", "Cubic centimeter (cm3)", "Cubic millimeter (mm3)","Liter (L)","Milliliter (mL)","Gallon (gal)","Cubic mile (mi3)","Cubic yard (yd3)","Cubic foot (ft3)","Cubic inch (in)","hundred-cubic foot","acre-foot (ac*ft)","acre-inch (ac*in)","barrel (oil)"};
        unit.setAdapter(new ArrayAdapter<>(VolumeActivity.this, android.R.layout.simple_list_item_1, list));
        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Recomputing on selection reinterprets the number already in the box as the newly
                // chosen unit.
                update();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every keystroke, so the outputs follow partial input as it is typed.
                update();
            }
        });

    }

    // Converts the entered value to cubic meters and refreshes all outputs
    private void update(){
        // With empty text nothing is recomputed, so the result views keep whatever the previous
        // valid input produced.
        if(!input.getText().toString().equals("") && !unit.getSelectedItem().toString().equals("")){
            double input1;
            try {
                // parseDouble also accepts forms such as "1e3" or surrounding spaces, which
                // convert like any other number.
                input1 = Double.parseDouble(input.getText().toString());
            } catch (NumberFormatException e) {
                // incomplete input such as "." or "-"
                return;
            }
            String item=unit.getSelectedItem().toString();
            // Each case divides by how many of the chosen unit make one cubic meter, giving cubic
            // meters; for example 500 litres gives 500 / 1000 = 0.5 m3.
            switch (item){
                case "Cubic meter (m3)": setKm(input1);break;
                // Dividing by 1e-09 multiplies by a billion, so 2 km3 becomes 2e9 m3.
                case "Cubic kilometer (km3)":setKm(input1/1e-09);break;
                case "Cubic centimeter (cm3)":setKm(input1/1E06);break;
                case "Cubic millimeter (mm3)":setKm(input1/1E09);break;
                case "Liter (L)":setKm(input1/1000);break;
                case "Milliliter (mL)":setKm(input1/1E06);break;
                case "Gallon (gal)":setKm(input1/264.17205236);break;
                case "Cubic mile (mi3)":setKm(input1/2.399127585e-10);break;
                case "Cubic yard (yd3)":setKm(input1/1.3079506193);break;
                case "Cubic foot (ft3)":setKm(input1/35.314666721);break;
                case "Cubic inch (in)":setKm(input1/61023.744095);break;
                case "hundred-cubic foot":setKm(input1/0.3531466672);break;
                case "acre-foot (ac*ft)":setKm(input1/0.0008107132);break;
                case "acre-inch (ac*in)":setKm(input1/0.0097285583);break;
                case "barrel (oil)":setKm(input1/6.2898107704);break;
            }

        }

    }

    /**
     * Expects cubic meters and uses the same factors update divides by, so the row for the
     * selected unit echoes the input; 0.5 m3 shows 500.0 for litres. String.valueOf switches to E
     * notation for large or tiny values, giving 5.0E8 rather than 500000000.
     */
    private String setKm(double input) {
        //m3
        unit_1.setText(String.valueOf(input));

        //km3
        unit_2.setText(String.valueOf(input*1e-09));

        //cm3
        unit_3.setText(String.valueOf(input*1E06));

        //mm3
        unit_4.setText(String.valueOf(input*1E09));

        //liter
        unit_5.setText(String.valueOf(input*1000));

        //milliliter
        unit_6.setText(String.valueOf(input*1E06));

        //gallon
        unit_7.setText(String.valueOf(input*264.17205236));

        //cubic mile
        unit_8.setText(String.valueOf(input*2.399127585e-10));

        //cubic yard
        unit_9.setText(String.valueOf(input*1.3079506193));

        //cubic foot
        unit_10.setText(String.valueOf(input*35.314666721));

        //cubic inch
        unit_11.setText(String.valueOf(input*61023.744095));

        //hundred-cubic foot
        unit_12.setText(String.valueOf(input*0.3531466672));

        //acre-foot (ac*ft)
        unit_13.setText(String.valueOf(input*0.0008107132));

        //acre-inch (ac*in)
        unit_14.setText(String.valueOf(input*0.0097285583));

        //barrel (oil)
        unit_15.setText(String.valueOf(input*6.2898107704));



        // The only caller, update, ignores this return value.
        return null;

    }
}
