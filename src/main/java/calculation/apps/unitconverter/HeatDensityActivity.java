/*
 * Converts a typed heat density among five units and refreshes every result whenever the text or
 * the chosen unit changes. onCreate binds and labels the views and installs two listeners, and
 * both of them call update. update parses the input and divides it by the chosen unit's factor to
 * get joule/square meter. setKm then multiplies that value by each unit's factor, and because both
 * methods use the same factor for each unit, the chosen unit's row echoes the input.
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

public class HeatDensityActivity extends AppCompatActivity {

    EditText input;
    Spinner unit;
    /**
     * Result views, where unit_N shows the value named by textViewN; this screen binds and fills
     * only unit_1 to unit_5.
     */
    TextView unit_1,unit_2,unit_3,unit_4,unit_5,unit_6,unit_7,unit_8,unit_9,unit_10,
            unit_11,unit_12,unit_13,unit_14,unit_15;
    TextView textView1,textView2,textView3,textView4,textView5,textView6,textView7,
            textView8,textView9,textView10,textView11,textView12,textView13,textView14,
            textView15,textView16;
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

        textView1.setText(Html.fromHtml("joule/square meter"));
        textView2.setText(Html.fromHtml("calorie (th)/square centimeter"));
        textView3.setText(Html.fromHtml("langley"));
        textView4.setText(Html.fromHtml("Btu (IT)/square foot"));
        textView5.setText(Html.fromHtml("Btu (th)/square foot"));


        // Each string is also a case label in update, so renaming one here without changing it
        // there leaves that selection with no matching case and no output.
        String[] items = new String[]{"joule/square meter", "calorie (th)/square centimeter", "langley",
                "Btu (IT)/square foot", "Btu (th)/square foot"};

        unit.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, items));
        // This listener also runs when the first selection is applied; if the input is still
        // empty, update returns at its first check.
        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                update();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                update();
            }
        });

    }

    private void update() {

        // Empty input returns early and leaves the last results on screen rather than clearing
        // them.
        if (!input.getText().toString().equals("") && !unit.getSelectedItem().toString().equals("")) {
            double i_value;
            try {
                // Text that does not parse, such as "1e", likewise keeps the previous results.
                i_value = Double.parseDouble(input.getText().toString());
            } catch (NumberFormatException e) {
                // incomplete input such as "." or "-"
                return;
            }
            String u_value = unit.getSelectedItem().toString();

            // Each factor is the number of that unit per joule/square meter, so dividing by it
            // gives the base; 1 Btu (IT)/square foot gives 1 / 8.80551e-05 ≈ 11356.5 J/m².
            switch (u_value) {


                case "calorie (th)/square centimeter":

                    setKm((i_value) / (2.39006e-05));

                    return;

                case "joule/square meter":

                    setKm(i_value);

                    return;

                case "langley":

                    setKm((i_value) / (2.39006e-05));

                    return;

                case "Btu (IT)/square foot":

                    setKm((i_value) / (8.80551e-05));

                    return;

                case "Btu (th)/square foot":

                    setKm((i_value) / (8.8114e-05));

                    return;
            }
        }
    }

    // Shows a value given in joule/square meter in every unit
    private String setKm(double out_value) {

        // The base row needs no factor; each later row multiplies by the factor update divided by
        // for that unit.
        unit_1.setText(String.valueOf(out_value));

        unit_2.setText(String.valueOf(out_value*(2.39006e-05)));

        unit_3.setText(String.valueOf(out_value*(2.39006e-05)));

        // Continuing the example, 11356.5 × 8.80551e-05 ≈ 1, which is the typed value up to
        // rounding.
        unit_4.setText(String.valueOf(out_value*(8.80551e-05)));

        unit_5.setText(String.valueOf(out_value*(8.8114e-05)));

        return null;
    }

}
