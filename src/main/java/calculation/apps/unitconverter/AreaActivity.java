/*
 * Shows one area value in fifteen units at once, in the same way as the acceleration screen.
 * onCreate binds the views of unit_layout, labels the rows, fills the spinner with matching
 * strings, and calls update on every selection and text edit. update parses the input, divides it
 * by the selected unit's factor to get square meters, and passes that to setKm. setKm multiplies
 * by each row's factor to fill all fifteen rows. Every factor is kept twice, once in update and
 * once in setKm, and the two must agree.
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

public class AreaActivity extends AppCompatActivity {

    EditText input;
    Spinner unit;
    /**
     * Result rows: unit_N receives the value in the unit that textViewN names, in the order of
     * multipliers in setKm.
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
        // Row labels; label N must describe the multiplier that setKm applies to unit_N.
        textView1.setText(Html.fromHtml("Square meter (m2)"));
        textView2.setText(Html.fromHtml("Square kilometer (km2)"));
        textView3.setText(Html.fromHtml("Square centimeter (cm2)"));
        textView4.setText(Html.fromHtml("Square millimeter (mm2)"));
        textView5.setText(Html.fromHtml("Square micrometer (\u00b5m2)"));
        textView6.setText(Html.fromHtml("Acre"));
        textView7.setText(Html.fromHtml("Square mile (mi2)"));
        textView8.setText(Html.fromHtml("Square yard (yd2)"));
        textView9.setText(Html.fromHtml("Square foot (ft2)"));
        textView10.setText(Html.fromHtml("Square inch (in2)"));
        textView11.setText(Html.fromHtml("Square hectometer (hm2)"));
        textView12.setText(Html.fromHtml("Square dekameter (dam2)"));
        textView13.setText(Html.fromHtml("Square decimeter (dm2)"));
        textView14.setText(Html.fromHtml("Square nanometer (nm2)"));
        textView15.setText(Html.fromHtml("Circular inch"));
        // These strings double as the keys of the switch in update, so an entry and its case must
        // be edited together; the µ sign, written as a Unicode escape, is part of the key.
        String[] arr = {"Square meter (m2)", "Square kilometer (km2)", "Square centimeter (cm2)",
                "Square millimeter (mm2)", "Square micrometer (\u00b5m2)", "Acre", "Square mile (mi2)",
                "Square yard (yd2)", "Square foot (ft2)", "Square inch (in2)", "Square hectometer (hm2)",
                "Square dekameter (dam2)", "Square decimeter (dm2)", "Square nanometer (nm2)",
                "Circular inch"};

        unit.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, arr));
        // A new source unit triggers a recompute with the current text, keeping the rows
        // consistent.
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
                // Runs after every edit, deletions included, so the rows follow each keystroke.
                update();
            }
        });
    }

    // Converts the input to square meters and refreshes every unit
    private void update(){
        // Empty input leaves the previous results on screen rather than clearing them.
        if (!input.getText().toString().equals("") && !unit.getSelectedItem().toString().equals("")) {
            double value;
            try {
                // Text such as 1e3 parses as a number; input too large for a double becomes
                // Infinity in every row.
                value = Double.parseDouble(input.getText().toString());
            } catch (NumberFormatException e) {
                // incomplete input such as "." or "-"
                return;
            }
            String s = unit.getSelectedItem().toString();
            // Each case divides by how many of the selected unit make one square meter; for
            // example 3 km² gives 3 / 0.000001 = 3,000,000 m².
            switch (s) {
                case "Square meter (m2)":
                    setKm(value);
                    break;
                case "Square kilometer (km2)":
                    setKm(value /0.000001);
                    break;
                case "Square centimeter (cm2)":
                    setKm(value /10000);
                    break;
                case "Square millimeter (mm2)":
                    setKm(value /1000000);
                    break;
                case "Square micrometer (\u00b5m2)":
                    // The d suffix keeps this 10^12 literal a double, since it is beyond int
                    // range.
                    setKm(value /1000000000000d);
                    break;
                case "Acre":
                    setKm(value /0.0002471054);
                    break;
                case "Square mile (mi2)":
                    // Example: 1 mi² gives 1 / 0.0000003861021585 ≈ 2,589,988 m².
                    setKm(value /0.0000003861021585);
                    break;
                case "Square yard (yd2)":
                    setKm(value /1.1959900463);
                    break;
                case "Square foot (ft2)":
                    setKm(value /10.763910417);
                    break;
                case "Square inch (in2)":
                    setKm(value /1550.0031);
                    break;
                case "Square hectometer (hm2)":
                    setKm(value /0.0001);
                    break;
                case "Square dekameter (dam2)":
                    setKm(value /0.01);
                    break;
                case "Square decimeter (dm2)":
                    setKm(value /100);
                    break;
                case "Square nanometer (nm2)":
                    // Square nanometers are 10^18 to the square meter, so even large inputs here
                    // give small base values.
                    setKm(value /1000000000000000000d);
                    break;
                case "Circular inch":
                    // A circular inch is the area of a circle one inch across, π/4 square inches,
                    // so 1550.0031 / (π/4) ≈ 1973.5 circular inches make one square meter.
                    setKm(value /1973.5252414);
                    break;
            }
        }
    }

    /**
     * Writes the base value in square meters into every row, multiplying by the same factor that
     * update divides by for that unit, so the selected row shows the input again apart from
     * rounding. Example: k = 3,000,000 gives 3,000,000 * 0.000001 = 3.0 in the square kilometer
     * row and 3.0E18 in the square micrometer row, because String.valueOf uses E notation at 10^7
     * and above and below 10^-3.
     */
    private void setKm(double k){
        unit_1.setText(String.valueOf(k));
        unit_2.setText(String.valueOf(k * 0.000001));
        unit_3.setText(String.valueOf(k * 10000));
        unit_4.setText(String.valueOf(k * 1000000));
        unit_5.setText(String.valueOf(k * 1000000000000d));
        unit_6.setText(String.valueOf(k * 0.0002471054));
        // One square meter shows here as about 3.861021585E-7, since values this small also print
        // in E notation.
        unit_7.setText(String.valueOf(k * 0.0000003861021585));
        unit_8.setText(String.valueOf(k * 1.1959900463));
        unit_9.setText(String.valueOf(k * 10.763910417));
        unit_10.setText(String.valueOf(k * 1550.0031));
        unit_11.setText(String.valueOf(k * 0.0001));
        unit_12.setText(String.valueOf(k * 0.01));
        unit_13.setText(String.valueOf(k * 100));
        // The 10^18 factor makes this the row that overflows to Infinity first for large inputs.
        unit_14.setText(String.valueOf(k * 1000000000000000000d));
        unit_15.setText(String.valueOf(k * 1973.5252414));
    }
}
