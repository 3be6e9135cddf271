/*
 * Converts a fuel-economy value typed into input, in the unit picked in the spinner, into fifteen
 * units. Every edit and every unit pick calls update, which turns the value into meters per liter
 * and hands it to setKm. setKm multiplies that value by each row's factor and writes the results
 * to the unit_ rows. liter/meter is the one unit handled by a reciprocal instead of a factor, both
 * on the way in and on the way out. The views are found in onCreate before the listeners that
 * reach update are attached.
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

public class FuelActivity extends AppCompatActivity {
    ImageView imageView;
    TextView textView1, textView2, textView3, textView4, textView5
            ,textView6, textView7, textView8, textView9, textView10
            ,textView11,textView12, textView13, textView14, textView15
            ,textView16;
    /**
     * Result rows; unit_1 holds meters per liter, the base value all other rows are derived from.
     */
    TextView unit_1,unit_2,unit_3,unit_4,unit_5,unit_6,unit_7,unit_8
            ,unit_9,unit_10,unit_11,unit_12,unit_13,unit_14
            ,unit_15;
    /**
     * Source value as text, read again by update on each change.
     */
    EditText input;
    /**
     * The text of its selected item picks the switch case in update.
     */
    Spinner unit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById searches the content view, so the layout must be set before any lookup
        // below.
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
                // Label i names the unit shown in result row unit_i. Keep this order in step with
                // units and with the multipliers in setKm.
                textView1.setText(Html.fromHtml("meter/liter (m/L)"));
                textView2.setText(Html.fromHtml("exameter/liter (Em/L)"));
                textView3.setText(Html.fromHtml("petameter/liter (Pm/L)"));
                textView4.setText(Html.fromHtml("terameter/liter (Tm/L)"));
                textView5.setText(Html.fromHtml("gigameter/liter (Gm/L)"));
                textView6.setText(Html.fromHtml("megameter/liter (Mm/L)"));
                textView7.setText(Html.fromHtml("kilometer/liter (km/L)"));
                textView8.setText(Html.fromHtml("mile (US)/liter (mi/L)"));
                textView9.setText(Html.fromHtml("nautical mile/liter (n.mi/L)"));
                textView10.setText(Html.fromHtml("nautical mile/gallon (US)"));
                textView11.setText(Html.fromHtml("kilometer/gallon (US)"));
                textView12.setText(Html.fromHtml("meter/gallon (US)"));
                textView13.setText(Html.fromHtml("meter/cubic meter (m/m3)"));
                textView14.setText(Html.fromHtml("meter/cubic yard (m/yd3)"));
                textView15.setText(Html.fromHtml("liter/meter (L/m)"));



        // Entries must match the case labels in update exactly. The trailing comma after the last
        // entry is allowed in Java array initializers and adds no element.
        String[] units = new String[] {
                "meter/liter (m/L)",
                "exameter/liter (Em/L)",
                "petameter/liter (Pm/L)",
                "terameter/liter (Tm/L)",
                "gigameter/liter (Gm/L)",
                "megameter/liter (Mm/L)",
                "kilometer/liter (km/L)",
                "mile (US)/liter (mi/L)",
                "nautical mile/liter (n.mi/L)",
                "nautical mile/gallon (US)",
                "kilometer/gallon (US)",
                "meter/gallon (US)",
                "meter/cubic meter (m/m3)",
                "meter/cubic yard (m/yd3)",
                "liter/meter (L/m)",
        };

        // simple_list_item_1 shows each string as a single line of text.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, units);
        unit.setAdapter(adapter);
        // Picking a unit re-reads the same typed number in the new unit; with 1 typed, switching
        // from m/L to km/L turns row 1 from 1.0 to about 1000.
        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                update();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Only afterTextChanged acts, after each edit, so every keystroke recomputes all rows.
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                update();
            }
        });
    }
    /**
     * Keeps no state between calls. Empty text skips all work, so clearing the field leaves the
     * last results showing.
     */
    private void update() {
        if (!input.getText().toString().equals("") && !unit.getSelectedItem().toString().equals("")) {
            // Text such as a lone "-" or "." is non-empty but not a number, so Double.parseDouble
            // throws NumberFormatException. The catch returns and keeps the rows.
            double change;
            try {
                // Exponent text such as "1e3" parses too, because Double.parseDouble accepts it.
                change = Double.parseDouble(input.getText().toString());
            } catch (NumberFormatException e) {
                // incomplete input such as "." or "-"
                return;
            }

            // Every divisor here is the same constant that setKm multiplies by for that unit, so
            // the selected row shows the typed value again. liter/meter is inverted instead.
            switch (unit.getSelectedItem().toString()) {
                case "meter/liter (m/L)":
                    setKm(change / 1);
                    break;
                case "exameter/liter (Em/L)":
                    setKm(change/  1e-18);
                    break;
                case "petameter/liter (Pm/L)":
                    setKm(change/1e-15);
                    break;
                case "terameter/liter (Tm/L)":
                    setKm(change/ 1e-12);
                    break;
                case "gigameter/liter (Gm/L)":
                    setKm(change/   1e-09);
                    break;
                case "megameter/liter (Mm/L)":
                    setKm((change/1e-6));
                    break;
                case "kilometer/liter (km/L)":
                    setKm((change/ 1e-3));
                    break;
                case "mile (US)/liter (mi/L)":
                    // 0.0006213712 miles per meter, so 10 mi/L / 0.0006213712 ≈ 16093 m/L.
                    setKm((change/0.0006213712));
                    break;
                case "nautical mile/liter (n.mi/L)":
                    setKm(change/   0.0005395941);
                    break;
                case "nautical mile/gallon (US)":
                    setKm(change/   0.0020425858);
                    break;
                case "kilometer/gallon (US)":
                    // 0.0037854118 is the US gallon in cubic meters, so 1 km/gal / 0.0037854118 ≈
                    // 264.17 m/L.
                    setKm(change/   0.0037854118);
                    break;
                case "meter/gallon (US)":
                    setKm(change/   3.7854117834);
                    break;
                case "meter/cubic meter (m/m3)":
                    // A cubic meter holds 1000 liters, so 5000 m/m3 / 1000 = 5 m/L.
                    setKm(change/  1000);
                    break;
                case "meter/cubic yard (m/yd3)":
                    // 764.55485817 liters per cubic yard, the same factor row 14 multiplies by.
                    setKm(change/  764.55485817);
                    break;
                case "liter/meter (L/m)":
                    // 0.5 L/m gives 1 / 0.5 = 2 m/L, and row 15 takes 1 / 2 back to 0.5. A typed 0
                    // gives Infinity, so every row shows Infinity except row 15, which shows 0.0.
                    setKm(1/ change);
                    break;




            }
        } }
    private String setKm(double change){
        // Row 1 is the base unit, shown unchanged.
        unit_1.setText(String.valueOf(change));
        // Larger distance units use factors below 1, and String.valueOf prints such small results
        // in E notation: 2000 m/L shows as about 2.0E-15 Em/L.
        unit_2.setText(String.valueOf(change*  1e-18));
        unit_3.setText(String.valueOf(change*1e-15));
        unit_4.setText(String.valueOf(change*1e-12));
        unit_5.setText(String.valueOf(change*  1e-09));
        unit_6.setText(String.valueOf(change*   1e-6));
        unit_7.setText(String.valueOf(change* 1e-3));
        unit_8.setText(String.valueOf(change* 0.0006213712));
        unit_9.setText(String.valueOf(change* 0.0005395941));
        unit_10.setText(String.valueOf(change* 0.0020425858));
        unit_11.setText(String.valueOf(change*  0.0037854118));
        unit_12.setText(String.valueOf(change*   3.7854117834));
        // 1 m/L is 1000 m/m3 and 764.55485817 m/yd3, matching the divisors used for these units in
        // update.
        unit_13.setText(String.valueOf(change*1000));
        unit_14.setText(String.valueOf(change*764.55485817));
        // liter/meter is the reciprocal of meter/liter, here and in update.
        unit_15.setText(String.valueOf(1/change));
        return null;
    }
}
