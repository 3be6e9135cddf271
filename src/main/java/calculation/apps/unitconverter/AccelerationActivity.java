/*
 * Shows one acceleration value in fifteen units at once. onCreate binds the views of unit_layout,
 * labels the fifteen result rows, fills the spinner with the same label strings, and routes both
 * spinner selection and every text edit to update. update parses the typed number, divides it by
 * the selected unit's factor to get a base value in meter/square second, and passes that to setKm.
 * setKm multiplies the base value by each row's factor and writes all fifteen results. Each unit's
 * factor appears twice, as a divisor in update and as a multiplier in setKm, and the two copies
 * must stay equal.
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

public class AccelerationActivity extends AppCompatActivity  {
    /**
     * Number typed by the user; update reads it again on each change instead of caching it.
     */
    EditText input;
    Spinner unit;
    /**
     * Result rows: setKm writes into unit_N the value in the unit that textViewN names, so row
     * order is fixed by the order of multipliers in setKm.
     */
    TextView unit_1;
    TextView unit_2;
    TextView unit_3;
    TextView unit_4;
    TextView unit_5;
    TextView unit_6;
    TextView unit_7;
    TextView unit_8;
    TextView unit_9;
    TextView unit_10;
    TextView unit_11;
    TextView unit_12;
    TextView unit_13;
    TextView unit_14;
    TextView unit_15;

    TextView textView1;
    TextView textView2;
    TextView textView3;
    TextView textView4;
    TextView textView5;
    TextView textView6;
    TextView textView7;
    TextView textView8;
    TextView textView9;
    TextView textView10;
    TextView textView11;
    TextView textView12;
    TextView textView13;
    TextView textView14;
    TextView textView15;
    TextView textView16;
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AreaActivity inflates the same layout, so every id looked up below must exist in
        // unit_layout.
        setContentView(R.layout.unit_layout);
        input = findViewById(R.id.input);
        unit = findViewById(R.id.unit);
        unit_1 = findViewById(R.id.one);
        unit_2 = findViewById(R.id.two);
        unit_3 = findViewById(R.id.three);
        unit_4 = findViewById(R.id.four);
        unit_5 = findViewById(R.id.five);
        unit_6 = findViewById(R.id.six);
        unit_7 = findViewById(R.id.seven);
        unit_8 = findViewById(R.id.eight);
        unit_9 = findViewById(R.id.nine);
        unit_10 = findViewById(R.id.ten);
        unit_11 = findViewById(R.id.eleven);
        unit_12 = findViewById(R.id.twelve);
        unit_13 = findViewById(R.id.thirteen);
        unit_14 = findViewById(R.id.fourteen);
        unit_15 = findViewById(R.id.fifteen);
        textView1 = findViewById(R.id.text_1);
        textView2 = findViewById(R.id.text_2);
        textView3 = findViewById(R.id.text_3);
        textView4 = findViewById(R.id.text_4);
        textView5 = findViewById(R.id.text_5);
        textView6 = findViewById(R.id.text_6);
        textView7 = findViewById(R.id.text_7);
        textView8 = findViewById(R.id.text_8);
        textView9 = findViewById(R.id.text_9);
        textView10 = findViewById(R.id.text_10);
        textView11 = findViewById(R.id.text_11);
        textView12 = findViewById(R.id.text_12);
        textView13 = findViewById(R.id.text_13);
        textView14 = findViewById(R.id.text_14);
        textView15 = findViewById(R.id.text_15);
        // Label N must name the unit whose multiplier setKm applies to unit_N, or rows will show
        // correct numbers under wrong names.
        textView1.setText(Html.fromHtml("meter/square second"));
        textView2.setText(Html.fromHtml("decimeter/square second"));
        textView3.setText(Html.fromHtml("kilometer/square second"));
        textView4.setText(Html.fromHtml("hectometer/square second"));
        textView5.setText(Html.fromHtml("micrometer/square second"));
        textView6.setText(Html.fromHtml("nanometer/square second"));
        textView7.setText(Html.fromHtml("picometer/square second"));
        textView8.setText(Html.fromHtml("galileo (Gal)"));
        textView9.setText(Html.fromHtml("mile/square second (mi/s2)"));
        textView10.setText(Html.fromHtml("yard/square second"));
        textView11.setText(Html.fromHtml("foot/square second"));
        textView12.setText(Html.fromHtml("inch/square second"));
        textView13.setText(Html.fromHtml("Acceleration of gravity"));
        textView14.setText(Html.fromHtml("femtometer/square second"));
        textView15.setText(Html.fromHtml("attometer/square second"));

        // update matches on these exact strings, so renaming an entry here without renaming its
        // case leaves the rows unchanged when that unit is selected.
        String[] arr = {"meter/square second", "decimeter/square second", "kilometer/square second",
                "hectometer/square second", "micrometer/square second", "nanometer/square second",
                "picometer/square second", "galileo (Gal)", "mile/square second (mi/s2)",
                "yard/square second", "foot/square second", "inch/square second", "Acceleration of gravity",
                "femtometer/square second", "attometer/square second"};

        unit.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, arr));
        // Switching the source unit recomputes from the current text, so the rows never mix an old
        // unit with a new one.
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
                // afterTextChanged fires after each edit, deletions included, so every keystroke
                // recomputes all fifteen rows.
                update();
            }
        });
    }

    // Converts the input to meter/square second and refreshes every unit
    private void update(){
        // Empty text skips the update, so the rows keep their last values instead of clearing.
        if (!input.getText().toString().equals("") && !unit.getSelectedItem().toString().equals("")) {
            double value;
            try {
                // parseDouble also accepts forms such as 1e3 and surrounding spaces; a value too
                // large for a double becomes Infinity, which then appears in every row.
                value = Double.parseDouble(input.getText().toString());
            } catch (NumberFormatException e) {
                // incomplete input such as "." or "-"
                return;
            }
            String s = unit.getSelectedItem().toString();
            // Each case divides by how many of the selected unit make one meter/square second; for
            // example 2 km/s² gives 2 / 0.001 = 2000 m/s².
            switch (s) {
                case "meter/square second":
                    setKm(value);
                    break;
                case "decimeter/square second":
                    setKm(value /10);
                    break;
                case "kilometer/square second": //km
                    setKm(value /0.001);
                    break;
                case "hectometer/square second":
                    setKm(value /0.01);
                    break;
                case "micrometer/square second":
                    setKm(value /1000000);
                    break;
                case "nanometer/square second":
                    setKm(value /1000000000);
                    break;
                case "picometer/square second":
                    // The d suffix is required because 10^12 is beyond int range, and an int
                    // literal that large would not compile.
                    setKm(value /1000000000000d);
                    break;
                case "galileo (Gal)":
                    setKm(value /100);
                    break;
                case "mile/square second (mi/s2)":
                    // Example: 1 mi/s² gives 1 / 0.0006213712 ≈ 1609.34 m/s².
                    setKm(value /0.0006213712);
                    break;
                case "yard/square second":
                    setKm(value /1.0936132983);
                    break;
                case "foot/square second":
                    setKm(value /3.280839895);
                    break;
                case "inch/square second":
                    setKm(value /39.37007874);
                    break;
                case "Acceleration of gravity":
                    // Standard gravity is 9.80665 m/s², and 1 / 9.80665 ≈ 0.1019716213, so 1 g
                    // gives 1 / 0.1019716213 ≈ 9.81 m/s².
                    setKm(value /0.1019716213);
                    break;
                case "femtometer/square second":
                    setKm(value /1000000000000000d);
                    break;
                case "attometer/square second":
                    setKm(value /1000000000000000000d);
                    break;
            }
        }
    }

    /**
     * Takes the base value in meter/square second and writes it, scaled, into every row. Each
     * multiplier matches the divisor that update uses for the same unit, so the selected unit's
     * row shows the input again, apart from rounding: k = 2000 puts 2000 * 0.001 = 2.0 in the
     * kilometer row. String.valueOf switches to E notation for magnitudes of 10^7 or more and
     * below 10^-3, so the small-prefix rows often read like 2.0E15.
     */
    private String setKm(double k){
        unit_1.setText(String.valueOf(k));
        unit_2.setText(String.valueOf(k * 10));
        unit_3.setText(String.valueOf(k * 0.001)); //km
        unit_4.setText(String.valueOf(k * 0.01));
        unit_5.setText(String.valueOf(k * 1000000));
        unit_6.setText(String.valueOf(k * 1000000000));
        unit_7.setText(String.valueOf(k * 1000000000000d));
        unit_8.setText(String.valueOf(k * 100));
        unit_9.setText(String.valueOf(k * 0.0006213712));
        unit_10.setText(String.valueOf(k * 1.0936132983));
        unit_11.setText(String.valueOf(k * 3.280839895));
        unit_12.setText(String.valueOf(k * 39.37007874));
        unit_13.setText(String.valueOf(k * 0.1019716213));
        unit_14.setText(String.valueOf(k * 1000000000000000d));
        // The 10^18 factor makes this the row that reaches Infinity first for large inputs.
        unit_15.setText(String.valueOf(k * 1000000000000000000d));
        return null;
    }
}
