/*
 * Converts one typed luminance value into fifteen units at once, using candela per square meter as
 * the common base. update reads the typed number and the spinner's unit, divides it by how many of
 * that unit equal one candela per square meter, and passes the base value to setKm. setKm
 * multiplies by each unit's factor to fill the result rows. The text watcher and the spinner
 * listener both call update, so the rows follow every edit and every unit change.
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

public class LuminanceActivity extends AppCompatActivity {

    ImageView imageView;
    EditText input;
    Spinner unit;
    /**
     * unit_N shows the amount in the unit labelled by textViewN, so this order, the label order
     * below and the write order in setKm must stay the same.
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

        textView1.setText(Html.fromHtml("candela/square meter"));
        textView2.setText(Html.fromHtml("candela/square centimeter"));
        textView3.setText(Html.fromHtml("candela/square foot"));
        textView4.setText(Html.fromHtml("candela/square inch"));
        textView5.setText(Html.fromHtml("kilocandela/square meter"));
        textView6.setText(Html.fromHtml("stilb (sb)"));
        textView7.setText(Html.fromHtml("lumen/sq. meter/steradian"));
        textView8.setText(Html.fromHtml("lumen/sq. cm/steradian"));
        textView9.setText(Html.fromHtml("lumen/square foot/steradian"));
        textView10.setText(Html.fromHtml("nit (nt)"));
        textView11.setText(Html.fromHtml("millinit (mnt)"));
        textView12.setText(Html.fromHtml("lambert (L)"));
        textView13.setText(Html.fromHtml("millilambert (mL)"));
        textView14.setText(Html.fromHtml("foot-lambert (fL)"));
        textView15.setText(Html.fromHtml("apostilb"));

        // Each entry must equal a case string in update exactly; the switch has no default, so an
        // unmatched label produces no output.
        String[] spinner = new String[] {"candela/square meter", "candela/square centimeter", "candela/square foot",
                "candela/square inch", "kilocandela/square meter", "stilb (sb)", "lumen/sq. meter/steradian",
                "lumen/sq. cm/steradian", "lumen/square foot/steradian", "nit (nt)", "millinit (mnt)", "lambert (L)",
                 "millilambert (mL)", "foot-lambert (fL)", "apostilb" };

        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, spinner);
        unit.setAdapter(adapter);
        // Changing the source unit converts the same typed number again, read in the new unit.
        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                update();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // afterTextChanged runs after every edit, so the rows update while the user types.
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
        // An empty field or text that does not parse ends the call early, leaving the previous
        // results on screen.
        if (!input.getText().toString().equals("") && !unit.getSelectedItem().toString().equals("")) {
            double current;
            try {
                current = Double.parseDouble(input.getText().toString());
            } catch (NumberFormatException e) {
                // incomplete input such as "." or "-"
                return;
            }
            String spinner = unit.getSelectedItem().toString();
            switch (spinner) {
                case "candela/square meter" :
                    // Candela per square meter is the base, so the value is passed on as it is.
                    setKm(current);
                    break;
                case "candela/square centimeter" :
                    // Dividing by 0.0001 scales up: 2 cd/cm² gives 2 / 0.0001 = 20000 cd/m², and
                    // setKm then shows 2.0 again in the cd/cm² row.
                    setKm(current/0.0001);
                    break;
                case "candela/square foot" :
                    // 2 cd/ft² gives 2 / 0.09290304, about 21.53 cd/m².
                    setKm(current/0.09290304);
                    break;
                case "candela/square inch" :
                    setKm(current/0.00064516);
                    break;
                case "kilocandela/square meter" :
                    setKm(current/0.001);
                    break;
                case "stilb (sb)" :
                    setKm(current/0.0001);
                    break;
                case "lumen/sq. meter/steradian" :
                    // Lumen per square meter per steradian and nit both have factor 1.0 against
                    // the base, so their values pass through unchanged.
                    setKm(current/1.0);
                    break;
                case "lumen/sq. cm/steradian" :
                    setKm(current/0.0001);
                    break;
                case "lumen/square foot/steradian" :
                    setKm(current/0.09290304);
                    break;
                case "nit (nt)" :
                    setKm(current/1.0);
                    break;
                case "millinit (mnt)" :
                    // One cd/m² is 1000 millinits, so 500 mnt gives 0.5 cd/m².
                    setKm(current/1000);
                    break;
                case "lambert (L)" :
                    // 1 L gives 1 / 0.0003141593, about 3183.1 cd/m².
                    setKm(current/0.0003141593);
                    break;
                case "millilambert (mL)" :
                    setKm(current/0.3141592654);
                    break;
                case "foot-lambert (fL)" :
                    setKm(current/0.291863508);
                    break;
                case "apostilb" :
                    // 1 apostilb gives 1 / 3.1415926536, about 0.3183 cd/m².
                    setKm(current/3.1415926536);
                    break;


            }
        }
    }

    /**
     * Takes a value in candela per square meter and writes all fifteen rows by multiplying with
     * the factors update divides by. Java's double formatting shows results below 0.001 or from
     * 10^7 upward in E notation, and a round trip can differ from the typed value in the last
     * digit.
     */
    private String setKm(double km) {
        unit_1.setText(String.valueOf(km));
        unit_2.setText(String.valueOf(km*0.0001));
        unit_3.setText(String.valueOf(km*0.09290304));
        unit_4.setText(String.valueOf(km*0.00064516));
        unit_5.setText(String.valueOf(km*0.001));
        unit_6.setText(String.valueOf(km*0.0001));
        unit_7.setText(String.valueOf(km*1.0));
        unit_8.setText(String.valueOf(km*0.0001));
        unit_9.setText(String.valueOf(km*0.09290304));
        unit_10.setText(String.valueOf(km*1.0));
        unit_11.setText(String.valueOf(km*1000));
        // For 3183.1 cd/m² this row shows about 1.0 lambert.
        unit_12.setText(String.valueOf(km*0.0003141593));
        unit_13.setText(String.valueOf(km*0.3141592654));
        unit_14.setText(String.valueOf(km*0.291863508));
        unit_15.setText(String.valueOf(km*3.1415926536));
        return null;
    }
}
