/*
 * Converts one typed length into fifteen units at once. update reads the typed number and the
 * spinner's unit, divides it by how many of that unit make one kilometre, and passes the kilometre
 * value to setKm. setKm multiplies by each unit's factor to fill the fifteen result rows. The text
 * watcher and the spinner listener both call update, so the rows follow every edit and every unit
 * change; no value is kept between calls.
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

public class LengthActivity extends AppCompatActivity {

    ImageView imageView;
    EditText input;
    Spinner unit;
    /**
     * unit_N shows the amount in the unit labelled by textViewN, so the order here, the label
     * order in onCreate and the order of writes in setKm must stay the same.
     */
    TextView unit_1, unit_2, unit_3, unit_4, unit_5, unit_6, unit_7, unit_8, unit_9, unit_10, unit_11, unit_12, unit_13, unit_14, unit_15;
    TextView textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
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

        textView1.setText(Html.fromHtml("Kilometer (km)"));
        textView2.setText(Html.fromHtml("Meter (m)"));
        textView3.setText(Html.fromHtml("Centimeter (cm)"));
        textView4.setText(Html.fromHtml("Millimeter (mm)"));
        textView5.setText(Html.fromHtml("Micrometer (\u00b5m)"));
        textView6.setText(Html.fromHtml("Nanometer (nm)"));
        textView7.setText(Html.fromHtml("Mile (mi)"));
        textView8.setText(Html.fromHtml("Yard (yd)"));
        textView9.setText(Html.fromHtml("Foot (ft)"));
        textView10.setText(Html.fromHtml("Inch (in)"));
        textView11.setText(Html.fromHtml("Decimeter (dm)"));
        textView12.setText(Html.fromHtml("Light year (ly)"));
        textView13.setText(Html.fromHtml("Exameter (Em)"));
        textView14.setText(Html.fromHtml("Petameter (Pm)"));
        textView15.setText(Html.fromHtml("Terameter (Tm)"));

        // Each label must match a case string in update character for character, because the
        // switch compares whole strings and has no default branch; a label with no matching case
        // leaves the result rows unchanged.
        String[] spinner = new String[] {"Kilometer (km)", "Meter (m)", "Centimeter (cm)", "Millimeter (mm)", "Micrometer (\u00b5m)",
                "Nanometer (nm)", "Mile (mi)", "Yard (yd)", "Foot (ft)", "Inch (in)", "Decimeter (dm)", "Light year (ly)",
                "Exameter (Em)", "Petameter (Pm)","Terameter (Tm)" };

        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, spinner);
        unit.setAdapter(adapter);
        // Re-runs the conversion when the source unit changes, so the same typed number is read
        // again in the new unit without being edited.
        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                update();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Only afterTextChanged does work, so each edit, deletions included, leads to one
        // conversion of the whole current text.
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


    private void update() {
        // Returns without touching the rows when the field is empty or does not parse, so the rows
        // keep the last good result while the user is part way through typing.
        if (!input.getText().toString().equals("") && !unit.getSelectedItem().toString().equals("")) {
            double current;
            try {
                // Double.parseDouble also accepts forms such as "1e3" and ignores surrounding
                // whitespace.
                current = Double.parseDouble(input.getText().toString());
            } catch (NumberFormatException e) {
                // incomplete input such as "." or "-"
                return;
            }
            String spinner = unit.getSelectedItem().toString();
            switch (spinner) {
                case "Meter (m)" :
                    // Each branch divides by the number of that unit in one kilometre; for example
                    // 5 ft gives 5 / 3280.839895, about 0.001524 km, and setKm then shows about
                    // 1.524 in the meter row.
                    setKm(current/1000);
                    break;
                case "Centimeter (cm)" :
                    setKm(current/100000);
                    break;
                case "Millimeter (mm)" :
                    setKm(current/1000000);
                    break;
                case "Micrometer (\u00b5m)" :
                    setKm(current/1000000000);
                    break;
                case "Nanometer (nm)" :
                    // The .0 makes this a double literal; 10^12 is beyond int range, so the line
                    // would not compile without it.
                    setKm(current/1000000000000.0);
                    break;
                case "Mile (mi)" :
                    setKm(current/0.6213711922);
                    break;
                case "Yard (yd)" :
                    setKm(current/1093.6132983);
                    break;
                case "Foot (ft)" :
                    setKm(current/3280.839895);
                    break;
                case "Inch (in)" :
                    setKm(current/39370.07874);
                    break;
                case "Decimeter (dm)" :
                    setKm(current/10000);
                    break;
                case "Light year (ly)" :
                    // The large units have tiny per-kilometre factors, so this divides by a very
                    // small number: 1 ly becomes about 9.46e12 km.
                    setKm(current/1.057000834e-13);
                    break;
                case "Exameter (Em)" :
                    setKm(current/1.0e-15);
                    break;
                case "Petameter (Pm)" :
                    setKm(current/1.0e-12);
                    break;
                case "Terameter (Tm)" :
                    setKm(current/1.0e-9);
                    break;
                // Kilometre is the base unit, so the value passes through unchanged.
                case "Kilometer (km)" :
                    setKm(current);
                    break;


            }
        }
    }

    /**
     * Takes a length in kilometres and writes all fifteen rows by multiplying with the same
     * per-kilometre factors update divides by. String.valueOf uses Java's double formatting, so
     * very large or very small results show in E notation, and the row for the source unit may
     * differ from the typed value in the last digit.
     */
    private String setKm(double km) {
        unit_1.setText(String.valueOf(km));
        unit_2.setText(String.valueOf(km*1000));
        unit_3.setText(String.valueOf(km*100000));
        unit_4.setText(String.valueOf(km*1000000));
        unit_5.setText(String.valueOf(km*1000000000));
        unit_6.setText(String.valueOf(km*1000000000000.0));
        unit_7.setText(String.valueOf(km*0.6213711922));
        unit_8.setText(String.valueOf(km*1093.6132983));
        unit_9.setText(String.valueOf(km*3280.839895));
        unit_10.setText(String.valueOf(km*39370.07874));
        unit_11.setText(String.valueOf(km*10000));
        unit_12.setText(String.valueOf(km*1.057000834e-13));
        // Multiplying by 1e-15 turns kilometres into exameters, so 1 km shows as 1.0E-15.
        unit_13.setText(String.valueOf(km*1e-15));
        unit_14.setText(String.valueOf(km*1e-12));
        unit_15.setText(String.valueOf(km*1e-9));
        return null;
    }
}
