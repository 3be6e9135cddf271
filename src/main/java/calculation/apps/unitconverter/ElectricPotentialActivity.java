/*
 * Drives the electric potential screen: the typed number and the spinner's unit are turned into
 * volt by update, and setKm writes that value to five rows, one per unit. The spinner listener and
 * the text watcher both call update, so a change to either refreshes the rows.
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

public class ElectricPotentialActivity extends AppCompatActivity {
    EditText input;
    Spinner unit;
    ImageView imageView;
    /**
     * This activity binds only unit_1 to unit_5 and textView1 to textView5, and setKm writes just
     * those five rows.
     */
    TextView unit_1, unit_2, unit_3, unit_4, unit_5, unit_6, unit_7, unit_8;
    TextView unit_9, unit_10, unit_11, unit_12, unit_13, unit_14, unit_15;
    TextView textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8;
    TextView textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same view IDs as the other converter screens but its own five-row layout; it
        // must be set before the lookups below.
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

        textView1.setText(Html.fromHtml("volt"));
        textView2.setText(Html.fromHtml("watt/ampere"));
        textView3.setText(Html.fromHtml("abvolt"));
        textView4.setText(Html.fromHtml("EMU of electric potential"));
        textView5.setText(Html.fromHtml("statvolt"));

        // Each string must match a case label in update exactly, since the switch compares with
        // equals.
        String[] items = {
                "volt",
                "watt/ampere",
                "abvolt",
                "EMU of electric potential",
                "statvolt"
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
    // Converts the input to volt, then fills every row from it
    private void update() {
            // Empty text returns early and leaves the rows as they were; text that fails to parse,
            // such as "-", returns the same way.
            if (!input.getText().toString().equals("")) {
                if (!unit.getSelectedItem().toString().equals("")) {
                    double value;
                    try {
                        value = Double.parseDouble(input.getText().toString());
                    } catch (NumberFormatException e) {
                        // incomplete input such as "." or "-"
                        return;
                    }
                    // Each divisor is the multiplier setKm uses for the same unit's row, so that
                    // row shows back the typed value.
                    switch (unit.getSelectedItem().toString()) {
                        case "volt":
                            setKm(value);
                            break;

                        case "watt/ampere":
                            double wa = value / 1.000000;
                            setKm(wa);
                            break;

                        case "abvolt":
                            // 3 abvolt gives 3 / 1.0E+8 = 3.0E-8 volt, and row 3 then shows 3.0E-8
                            // * 1.0E+8, about 3.0.
                            double av = value / 1.0E+8;
                            setKm(av);
                            break;

                        case "EMU of electric potential":
                            // Same factor as abvolt, so rows 3 and 4 always show equal numbers.
                            double eep = value / 1.0E+8;
                            setKm(eep);
                            break;

                        case "statvolt":
                            // 1 statvolt becomes 1 / 0.0033356405, about 299.79 volt.
                            double sv = value / 0.0033356405;
                            setKm(sv);
                            break;
                    }
                }
            }
    }
    /**
     * Receives a value in volt and multiplies it by each row's factor; 1 volt shows 1.0, 1.0,
     * 1.0E8, 1.0E8 and 0.0033356405 in rows 1 to 5.
     */
    private String setKm(double km)
    {
        unit_1.setText(String.valueOf(km));
        unit_2.setText(String.valueOf(km * 1));
        unit_3.setText(String.valueOf(km * 1.0E+8));
        unit_4.setText(String.valueOf(km * 1.0E+8));
        unit_5.setText(String.valueOf(km * 0.0033356405));
        // update discards the return value; the method's real output is the text it sets.
        return null;
    }
}
