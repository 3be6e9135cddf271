/*
 * Converts an illuminance typed in one of twelve units into all twelve, using lux as the common
 * base. onCreate binds twelve label views and twelve result views, names the labels, fills the
 * spinner and attaches a selection listener and a text listener, and each listener calls update.
 * update parses the input and divides it by the selected unit's factor to reach lux. setKm then
 * multiplies that lux value by every unit's factor to fill the result rows. Several units share a
 * factor, so their rows always show equal numbers.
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

public class IlluminationActivity extends AppCompatActivity {

    EditText input;
    Spinner unit;
    /**
     * Only unit_1 to unit_12 are bound here, and unit_N is the result shown beside textViewN.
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
        setContentView(R.layout.unit_layout2);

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


        // The order of these labels must follow the factor order in setKm, because textViewN names
        // the value written to unit_N.
        textView1.setText(Html.fromHtml("lux (lx)"));
        textView2.setText(Html.fromHtml("meter-candle (m*c)"));
        textView3.setText(Html.fromHtml("centimeter-candle (cm*c)"));
        textView4.setText(Html.fromHtml("foot-candle (ft*c)"));
        textView5.setText(Html.fromHtml("flame"));
        textView6.setText(Html.fromHtml("phot (ph)"));
        textView7.setText(Html.fromHtml("nox"));
        textView8.setText(Html.fromHtml("candela steradian/sq. meter"));
        textView9.setText(Html.fromHtml("lumen/square meter (lm/m2)"));
        textView10.setText(Html.fromHtml("lumen/square centimeter"));
        textView11.setText(Html.fromHtml("lumen/square foot (lm/ft2)"));
        textView12.setText(Html.fromHtml("watt/sq. cm (at 555 nm)"));


        // The spinner order is independent of the rows, but each string must equal a case label in
        // update exactly, including spacing and parentheses.
        String[] items = new String[]{"lux (lx)", "meter-candle (m*c)", "centimeter-candle (cm*c)",
                "foot-candle (ft*c)", "flame","phot (ph)",  "nox", "candela steradian/sq. meter",
                "lumen/square meter (lm/m2)", "lumen/square centimeter", "lumen/square foot (lm/ft2)",
                "watt/sq. cm (at 555 nm)"};

        unit.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, items));
        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // This listener also fires for the initial selection; while the input is empty,
                // update returns without touching the results.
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

                // Each edit recomputes every row from the full current text.
                update();
            }
        });

    }

    private void update() {

        // Empty input keeps whatever results were last shown.
        if (!input.getText().toString().equals("") && !unit.getSelectedItem().toString().equals("")) {
            double i_value;
            try {
                // Text such as "-" or "." throws and returns early, while a complete form like
                // "1e3" parses as 1000.
                i_value = Double.parseDouble(input.getText().toString());
            } catch (NumberFormatException e) {
                // incomplete input such as "." or "-"
                return;
            }
            String u_value = unit.getSelectedItem().toString();

            // Every spinner item has a case here. A factor is the number of that unit per lux, so
            // one foot-candle gives 1 / 0.09290304 ≈ 10.764 lux.
            switch (u_value) {

                case "candela steradian/sq. meter":

                    setKm((i_value) / (1.0));

                    return;

                case "centimeter-candle (cm*c)":

                    setKm((i_value) / (0.0001));

                    return;

                case "foot-candle (ft*c)":

                    setKm((i_value) / (0.09290304));

                    return;

                case "flame":

                    setKm((i_value) / (0.02322576));

                    return;

                case "phot (ph)":

                    setKm((i_value) / (0.0001));

                    return;

                case "lux (lx)":

                    setKm(i_value);

                    return;

                case "meter-candle (m*c)":

                    setKm((i_value) / (1.0));

                    return;

                case "lumen/square meter (lm/m2)":

                    setKm((i_value) / (1.0));

                    return;

                case "lumen/square centimeter":

                    setKm((i_value) / (0.0001));

                    return;

                case "lumen/square foot (lm/ft2)":

                    setKm((i_value) / (0.09290304));

                    return;

                case "watt/sq. cm (at 555 nm)":

                    // This is the smallest factor, so small wattages become comparatively large
                    // lux values: 1e-07 W/cm² gives about 0.683 lux.
                    setKm((i_value) / (1.464128843e-07));

                    return;

                case "nox":

                    // There are 1000 nox per lux here, so 5 nox becomes 5 / 1000.0 = 0.005 lux,
                    // and setKm writes 0.005 × 1000.0 = 5 back to unit_7.
                    setKm((i_value) / (1000.0));

                    return;
            }
        }
    }

    // Shows a value given in lux in every unit
    private String setKm(double out_value) {

        // The lux row shows the base unchanged; every other row multiplies by the factor its unit
        // uses in update.
        unit_1.setText(String.valueOf(out_value));

        unit_2.setText(String.valueOf(out_value*(1.0)));

        unit_3.setText(String.valueOf(out_value*(0.0001)));

        // Continuing the foot-candle example, 10.764 × 0.09290304 ≈ 1, which gives back the typed
        // value up to rounding.
        unit_4.setText(String.valueOf(out_value*(0.09290304)));

        unit_5.setText(String.valueOf(out_value*(0.02322576)));

        unit_6.setText(String.valueOf(out_value*(0.0001)));

        // A larger factor yields a larger number, so 1 lux shows as 1000 nox.
        unit_7.setText(String.valueOf(out_value*(1000.0)));

        unit_8.setText(String.valueOf(out_value*(1.0)));

        unit_9.setText(String.valueOf(out_value*(1.0)));

        unit_10.setText(String.valueOf(out_value*(0.0001)));

        unit_11.setText(String.valueOf(out_value*(0.09290304)));

        unit_12.setText(String.valueOf(out_value*(1.464128843e-07)));

        return null;
    }

}
