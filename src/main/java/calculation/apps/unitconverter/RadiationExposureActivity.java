/*
 * Converts a radiation exposure value among five units and shows all five results at once.
 * onCreate binds a five-row layout, labels the rows and fills the spinner. Edits to the text or a
 * new spinner choice call update, which parses the number, converts it to coulomb/kilogram by
 * dividing by the chosen unit's factor, and hands it to setKm. setKm multiplies it back out into
 * each row.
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

public class RadiationExposureActivity extends AppCompatActivity {

    EditText input;
    Spinner unit;
    ImageView imageView;

    /**
     * Only unit_1 to unit_5 are looked up for this layout; setKm writes just these five.
     */
    TextView unit_1,unit_2,unit_3,unit_4,unit_5,unit_6,unit_7,unit_8,unit_9,unit_10,unit_11,unit_12,unit_13,unit_14,unit_15;
    TextView textView1,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,textView11,textView12,textView13,textView14,textView15,textView16;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout has five rows, so only the first five result and label views are bound, and
        // the remaining declared fields stay null.
        setContentView(R.layout.unit_layout3);

        input = findViewById(R.id.input);
        unit = findViewById(R.id.unit);

        unit_1 = findViewById(R.id.one);
        unit_2 = findViewById(R.id.two);
        unit_3 = findViewById(R.id.three);
        unit_4 = findViewById(R.id.four);
        unit_5 = findViewById(R.id.five);


        textView1 = findViewById(R.id.text_1);
        textView2 = findViewById(R.id.text_2);
        textView3 = findViewById(R.id.text_3);
        textView4 = findViewById(R.id.text_4);
        textView5 = findViewById(R.id.text_5);

        textView1.setText(Html.fromHtml("coulomb/kilogram"));
        textView2.setText(Html.fromHtml("millicoulomb/kilogram"));
        textView3.setText(Html.fromHtml("microcoulomb/kilogram"));
        textView4.setText(Html.fromHtml("roentgen"));
        textView5.setText(Html.fromHtml("tissue roentgen"));



        // These strings must match the case labels in update exactly, since the switch has no
        // default to catch a mismatch.
        String[] items = {"coulomb/kilogram","millicoulomb/kilogram","microcoulomb/kilogram","roentgen","tissue roentgen"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1,items);
        unit.setAdapter(adapter);

        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                update();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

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
            public void afterTextChanged(Editable s) {
                // recalculate whenever the entered value changes
                update();
            }
        });


    }

    private void update(){

        // Empty input returns early and leaves the previous results on screen.
        if(!input.getText().toString().equals("") && !unit.getSelectedItem().toString().equals("") ){

            double inputValue;
            try {
                inputValue = Double.parseDouble(input.getText().toString());
            } catch (NumberFormatException e) {
                // partial input such as "." or "-" is not a number yet
                return;
            }
            String unitValue = unit.getSelectedItem().toString();


            // Dividing by each unit's factor yields coulomb/kilogram. For example, 3875.9689922
            // roentgen becomes 1.0 C/kg, which setKm then shows as 1000.0 millicoulomb/kilogram.
            switch (unitValue) {
                case "coulomb/kilogram":
                    setKm(inputValue);
                    break;
                case "millicoulomb/kilogram":
                    setKm(inputValue / 1000.0);
                    break;
                case "microcoulomb/kilogram":
                    setKm(inputValue/1e6);
                    break;
                case "roentgen":
                    setKm(inputValue/3875.9689922);
                    break;
                // Tissue roentgen uses the same factor as roentgen, so those two rows always show
                // the same number.
                case "tissue roentgen":
                    setKm(inputValue/3875.9689922);
                    break;



            }
        }
    }

    /**
     * Takes coulomb/kilogram and fills the five rows, multiplying by the same factors that update
     * divides by, so the selected unit's row reproduces the typed value up to rounding.
     */
    private String setKm(double d){
        unit_1.setText(String.valueOf(d));
        unit_2.setText(String.valueOf(d * 1000.0));
        unit_3.setText(String.valueOf(d * 1000000.0));
        unit_4.setText(String.valueOf(d * 3875.9689922));
        unit_5.setText(String.valueOf(d * 3875.9689922));

        return null;
    }
}
