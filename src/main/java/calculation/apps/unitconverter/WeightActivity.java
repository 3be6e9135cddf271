/*
 * Converts a mass typed by the user into fifteen units, with the same structure as the volume
 * screen but using kilograms as the common base. onCreate binds the views, writes the unit names
 * and fills the spinner. Text edits and spinner selections both call update. update parses the
 * number, divides it by the chosen unit's per-kilogram factor, and passes kilograms to setKm.
 * setKm multiplies that by each unit's factor into unit_1 to unit_15.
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

public class WeightActivity extends AppCompatActivity {

    /**
     * textViewN holds the name of the unit whose converted value is shown in unit_N, for N from 1
     * to 15.
     */
    TextView textView1,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,textView11,textView12,textView13,textView14,textView15,textView16;
    EditText input;
    Spinner unit;
    TextView unit_1,unit_2,unit_3,unit_4,unit_5,unit_6,unit_7,unit_8,unit_9,unit_10,unit_11,unit_12,unit_13,unit_14,unit_15;

    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

        // Labels follow the order in which setKm fills the unit_ views; reordering one without the
        // other mislabels results.
        textView1.setText(Html.fromHtml("Kilogram (kg)"));
        textView2.setText(Html.fromHtml("Gram (g)"));
        textView3.setText(Html.fromHtml("Milligram (mg)"));
        textView4.setText(Html.fromHtml("Ton (t)"));
        textView5.setText(Html.fromHtml("Pound (lbs)"));
        textView6.setText(Html.fromHtml("Ounce (oz)"));
        textView7.setText(Html.fromHtml("Micro gram (µg)"));
        textView8.setText(Html.fromHtml("Nano gram (ng)"));
        textView9.setText(Html.fromHtml("Picogram (pg)"));
        textView10.setText(Html.fromHtml("slug"));
        textView11.setText(Html.fromHtml("Exagram (Eg)"));
        textView12.setText(Html.fromHtml("Petagram (Pg)"));
        textView13.setText(Html.fromHtml("Centigram (cg)"));
        textView14.setText(Html.fromHtml("Gegagram (Gg)"));
        textView15.setText(Html.fromHtml("Megagram (Mg)"));



        // update selects its case by exact string equality with these entries, so each one needs a
        // character-identical case label to produce output.
        String list[] = {"Kilogram (kg)", "Gram (g)", "Milligram (mg)", "Ton (t)","Pound (lbs)","Ounce (oz)","Microgram (µg)","Nanogram (ng)","Picogram (pg)","slug","Exagram (Eg)","Petagram (Pg)","Centigram (cg)","Gegagram (Gg)","Megagram (Mg)"};
        unit.setAdapter(new ArrayAdapter<>(WeightActivity.this, android.R.layout.simple_list_item_1, list));
        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A new selection reinterprets the current number as the chosen unit and
                // recomputes every row.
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
                // Fires after each edit, so the outputs track the text as it is typed.
                update();
            }
        });

    }

    // Converts the entered value to kilograms and refreshes all outputs
    private void update(){
        // Empty text skips the recomputation, leaving the last results visible.
        if(!input.getText().toString().equals("") && !unit.getSelectedItem().toString().equals("")){
            double input1;
            try {
                // Text that is not yet a number, such as "-" or "1e", throws here and the method
                // returns without touching the outputs.
                input1 = Double.parseDouble(input.getText().toString());
            } catch (NumberFormatException e) {
                // incomplete input such as "." or "-"
                return;
            }
            String item=unit.getSelectedItem().toString();
            // Each case divides by how many of that unit make one kilogram; for example 10 pounds
            // gives 10 / 2.2046226218 ≈ 4.536 kg.
            switch (item){
                case "Kilogram (kg)": setKm(input1);break;
                case "Gram (g)":setKm(input1/1000);break;
                case "Milligram (mg)":setKm(input1/1E06);break;
                case "Ton (t)":setKm(input1/0.001);break;
                case "Pound (lbs)":setKm(input1/2.2046226218);break;
                case "Ounce (oz)":setKm(input1/35.27396195);break;
                case "Microgram (µg)":setKm(input1/1E09);break;
                case "Nanogram (ng)":setKm(input1/1E12);break;
                case "Picogram (pg)":setKm(input1/1E15);break;
                case "slug":setKm(input1/0.0685217659);break;
                // Dividing by 1e-15 multiplies by 1e15, so 1 Eg becomes 1e15 kg.
                case "Exagram (Eg)":setKm(input1/1e-15);break;
                case "Petagram (Pg)":setKm(input1/1e-12);break;
                // One kilogram is 100000 centigrams, so 250 cg becomes 0.0025 kg.
                case "Centigram (cg)":setKm(input1/100000.0);break;
                case "Gegagram (Gg)":setKm(input1/1e-06);break;
                case "Megagram (Mg)":setKm(input1/0.001);break;

            }

        }

    }

    /**
     * Receives kilograms and applies the same factors update divides by. The selected unit's own
     * row therefore shows the typed value again, give or take floating-point rounding. Continuing
     * the pound example, unit_2 shows about 4535.9 grams. Results of 1e7 or more, or below 1e-3,
     * appear in E notation through String.valueOf.
     */
    private void setKm(double input) {
        //kg
        unit_1.setText(String.valueOf(input));

        //gram
        unit_2.setText(String.valueOf(input*1000));

        //milligram
        unit_3.setText(String.valueOf(input*1E06));

        //ton
        unit_4.setText(String.valueOf(input*0.001));

        //pound
        unit_5.setText(String.valueOf(input*2.2046226218));

        //ounce
        unit_6.setText(String.valueOf(input*35.27396195));

        //microgram
        unit_7.setText(String.valueOf(input*1E09));

        //nanogram
        unit_8.setText(String.valueOf(input*1E12));

        //picogram
        unit_9.setText(String.valueOf(input*1E15));

        //slug
        unit_10.setText(String.valueOf(input*0.0685217659));

        //exagram
        unit_11.setText(String.valueOf(input*1e-15));

        //petagram
        unit_12.setText(String.valueOf(input*1e-12));

        //centigram
        unit_13.setText(String.valueOf(input*100000.0));

        //gegagram
        unit_14.setText(String.valueOf(input*1e-06));

        //megagram
        unit_15.setText(String.valueOf(input*0.001));

    }
}
