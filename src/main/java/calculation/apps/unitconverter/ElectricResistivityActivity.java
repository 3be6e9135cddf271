/*
 * Drives the electric resistivity screen with eight units. update parses the typed number, divides
 * it by the selected unit's factor to get ohm meter, and passes that to setKm, which multiplies it
 * by each row's factor and fills the eight rows. Both the spinner listener and the text watcher
 * trigger update, so the rows track every edit and every unit change.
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

public class ElectricResistivityActivity extends AppCompatActivity {
    EditText input;
    Spinner unit;
    ImageView imageView;
    /**
     * Only unit_1 to unit_8 and textView1 to textView8 are bound here, and setKm touches only
     * those eight rows.
     */
    TextView unit_1, unit_2, unit_3, unit_4, unit_5, unit_6, unit_7, unit_8;
    TextView unit_9, unit_10, unit_11, unit_12, unit_13, unit_14, unit_15;
    TextView textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8;
    TextView textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses its own layout with the shared view IDs; setContentView must come before the
        // lookups or they return null.
        setContentView(R.layout.unit_layout4);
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


        textView1 = findViewById(R.id.text_1);
        textView2 = findViewById(R.id.text_2);
        textView3 = findViewById(R.id.text_3);
        textView4 = findViewById(R.id.text_4);
        textView5 = findViewById(R.id.text_5);
        textView6 = findViewById(R.id.text_6);
        textView7 = findViewById(R.id.text_7);
        textView8 = findViewById(R.id.text_8);

        textView1.setText(Html.fromHtml("ohm meter"));
        textView2.setText(Html.fromHtml("ohm centimeter"));
        textView3.setText(Html.fromHtml("ohm inch"));
        textView4.setText(Html.fromHtml("microhm centimeter"));
        textView5.setText(Html.fromHtml("microhm inch"));
        textView6.setText(Html.fromHtml("abohm centimeter"));
        textView7.setText(Html.fromHtml("statohm centimeter"));
        textView8.setText(Html.fromHtml("circular mil ohm/foot"));

        // The spinner text doubles as the switch key in update, so each string must match its case
        // label exactly or that unit converts nothing.
        String[] items = {
                "ohm meter",
                "ohm centimeter",
                "ohm inch",
                "microhm centimeter",
                "microhm inch",
                "abohm centimeter",
                "statohm centimeter",
                "circular mil ohm/foot"
        };
        unit.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, items));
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
            public void afterTextChanged(Editable editable) {
                update();
            }
        });
    }
    // Converts the input to ohm meter, then fills every row from it
    private void update() {
            // An empty field leaves the rows unchanged, and so does text that parseDouble rejects.
            if (!input.getText().toString().equals("")) {
                if (!unit.getSelectedItem().toString().equals("")) {
                    double value;
                    try {
                        value = Double.parseDouble(input.getText().toString());
                    } catch (NumberFormatException e) {
                        // incomplete input such as "." or "-"
                        return;
                    }
                    // Each case divides by the factor setKm multiplies the same row by, so the
                    // selected row shows the typed value back, apart from floating-point rounding.
                    switch (unit.getSelectedItem().toString()) {
                        case "ohm meter":
                            setKm(value);
                            break;

                        case "ohm centimeter":
                            // 250 ohm centimeter gives 250 / 100.0 = 2.5 ohm meter.
                            double ohmcm = value / 100.0;
                            setKm(ohmcm);
                            break;

                        case "ohm inch":
                            // 39.37007874 ohm inch gives 39.37007874 / 39.37007874 = 1.0 ohm
                            // meter.
                            double oi = value / 39.37007874;
                            setKm(oi);
                            break;

                        case "microhm centimeter":
                            double mum = value / 1.0E+8;
                            setKm(mum);
                            break;

                        case "microhm inch":
                            // 3.937007874E+7 is the same number as the 39370078.74 in setKm,
                            // written in exponent form.
                            double mui = value / 3.937007874E+7;
                            setKm(mui);
                            break;

                        case "abohm centimeter":
                            double abohm = value / 1.0E+11;
                            setKm(abohm);
                            break;

                        case "statohm centimeter":
                            // 1 statohm centimeter becomes 1 / 1.112653E-10, about 8.99E9 ohm
                            // meter.
                            double sohm = value / 1.112653E-10;
                            setKm(sohm);
                            break;

                        case "circular mil ohm/foot":
                            // 1 circular mil ohm/foot becomes 1 / 6.015304934E+8, about 1.66E-9
                            // ohm meter.
                            double cm = value / 6.015304934E+8;
                            setKm(cm);
                            break;
                    }
                }
            }
    }
    /**
     * Takes ohm meter and writes km times each row's factor; with km = 1, row 2 shows 100.0, row 6
     * shows 1.0E11 and row 7 shows 1.112653E-10.
     */
    private String setKm(double km)
    {
        unit_1.setText(String.valueOf(km));
        unit_2.setText(String.valueOf(km * 100));
        unit_3.setText(String.valueOf(km * 39.37007874));
        unit_4.setText(String.valueOf(km * 1.0E+8));
        unit_5.setText(String.valueOf(km * 39370078.74));
        unit_6.setText(String.valueOf(km * 1.0E+11));
        unit_7.setText(String.valueOf(km * 1.112653E-10));
        unit_8.setText(String.valueOf(km * 6.015304934E+8));
        // update discards the return value; the method's real output is the text it sets.
        return null;
    }
}
