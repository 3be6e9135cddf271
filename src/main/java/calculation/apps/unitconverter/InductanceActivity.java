/*
 * Converts an inductance entered in one of fifteen units into all fifteen, using henry as the
 * base. onCreate binds fifteen label views and fifteen result views, writes the label texts, and
 * wires both the spinner and the input to update. update parses the text, divides it by the
 * selected unit's factor to get henries, and passes that to setKm. setKm multiplies by each unit's
 * factor and writes one result per row. Factors count units per henry, so prefixes larger than
 * henry have tiny factors and smaller prefixes have large ones.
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

public class InductanceActivity extends AppCompatActivity {

    EditText input;
    Spinner unit;
    /**
     * All fifteen result views are bound, and unit_N holds the value for the unit named by
     * textViewN.
     */
    TextView unit_1, unit_2, unit_3, unit_4, unit_5, unit_6, unit_7, unit_8, unit_9, unit_10,
            unit_11, unit_12, unit_13, unit_14, unit_15;
    TextView textView1, textView2, textView3, textView4, textView5, textView6, textView7,
            textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15,
            textView16;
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

        textView1.setText(Html.fromHtml("henry (H)"));
        textView2.setText(Html.fromHtml("exahenry (EH)"));
        textView3.setText(Html.fromHtml("petahenry (PH)"));
        textView4.setText(Html.fromHtml("terahenry (TH)"));
        textView5.setText(Html.fromHtml("gigahenry (GH)"));
        textView6.setText(Html.fromHtml("megahenry (MH)"));
        textView7.setText(Html.fromHtml("kilohenry (kH)"));
        textView8.setText(Html.fromHtml("millihenry (mH)"));
        // This escaped string must appear identically in the spinner items and the case label so
        // that the two compare equal.
        textView9.setText(Html.fromHtml("microhenry (\u00b5H)"));
        textView10.setText(Html.fromHtml("nanohenry (nH)"));
        textView11.setText(Html.fromHtml("weber/ampere (Wb/A)"));
        textView12.setText(Html.fromHtml("abhenry (abH)"));
        textView13.setText(Html.fromHtml("EMU of inductance"));
        textView14.setText(Html.fromHtml("stathenry (stH)"));
        textView15.setText(Html.fromHtml("ESU of inductance"));

        // Items and the case labels in update must match character for character; a selection with
        // no matching case leaves the results unchanged.
        String[] items = new String[]{"henry (H)", "exahenry (EH)", "petahenry (PH)", "terahenry (TH)",
                "gigahenry (GH)", "megahenry (MH)", "kilohenry (kH)", "millihenry (mH)",
                "microhenry (\u00b5H)", "nanohenry (nH)", "weber/ampere (Wb/A)",
                "abhenry (abH)", "EMU of inductance", "stathenry (stH)", "ESU of inductance"};

        unit.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, items));
        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // This listener also runs for the first selection, and update exits early while
                // the input is empty.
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

                // Every keystroke reruns the full conversion.
                update();
            }
        });

    }

    private void update() {

        // Empty input leaves the last results showing.
        if (!input.getText().toString().equals("") && !unit.getSelectedItem().toString().equals("")) {
            double i_value;
            try {
                // Partial text like "-" throws and returns early, while complete exponent forms
                // such as "2e-3" are accepted.
                i_value = Double.parseDouble(input.getText().toString());
            } catch (NumberFormatException e) {
                // incomplete input such as "." or "-"
                return;
            }
            String u_value = unit.getSelectedItem().toString();

            // Dividing by the factor turns the entry into henries; for example, 2 mH gives 2 /
            // 1000.0 = 0.002 H.
            switch (u_value) {
                case "henry (H)":
                    setKm(i_value);
                    return;

                case "exahenry (EH)":
                    // There are 1e-18 exahenry per henry, so 3 EH gives 3 / 1e-18 = 3e18 H. An
                    // entry like 1e300 would exceed the double range here, become Infinity, and
                    // show as Infinity in every row.
                    setKm((i_value) / (1e-18));
                    return;

                case "petahenry (PH)":
                    setKm((i_value) / (1e-15));
                    return;

                case "terahenry (TH)":
                    setKm((i_value) / (1e-12));
                    return;

                case "gigahenry (GH)":
                    setKm((i_value) / (1e-09));
                    return;

                case "megahenry (MH)":
                    setKm((i_value) / (1e-06));
                    return;

                case "kilohenry (kH)":
                    setKm((i_value) / (0.001));
                    return;

                case "millihenry (mH)":
                    setKm((i_value) / (1000.0));
                    return;

                case "microhenry (\u00b5H)":
                    setKm((i_value) / (1E06));
                    return;

                case "nanohenry (nH)":
                    setKm((i_value) / (1E09));
                    return;

                case "weber/ampere (Wb/A)":
                    // Weber/ampere and henry share the factor 1.0, so their rows always show the
                    // same value.
                    setKm((i_value) / (1.0));
                    return;

                case "abhenry (abH)":
                    // Abhenry and EMU share the factor 1E09, and stathenry and ESU share
                    // 1.112650029e-12, so each pair displays identical numbers.
                    setKm((i_value) / (1E09));
                    return;

                case "EMU of inductance":
                    setKm((i_value) / (1E09));
                    return;

                case "stathenry (stH)":
                    setKm((i_value) / (1.112650029e-12));
                    return;

                case "ESU of inductance":
                    setKm((i_value) / (1.112650029e-12));
                    return;
            }
        }
    }

    // Shows a value given in henry in every unit
    private String setKm(double out_value) {

        // The henry row shows the base directly; each later row multiplies by the factor update
        // divides by for that unit.
        unit_1.setText(String.valueOf(out_value));

        unit_2.setText(String.valueOf(out_value * (1e-18)));

        unit_3.setText(String.valueOf(out_value * (1e-15)));

        unit_4.setText(String.valueOf(out_value * (1e-12)));

        unit_5.setText(String.valueOf(out_value * (1e-09)));

        unit_6.setText(String.valueOf(out_value * (1e-06)));

        // With 0.002 H from the millihenry example, this row shows 0.002 × 0.001 = 2e-6 kH.
        unit_7.setText(String.valueOf(out_value * (0.001)));

        // This row returns 0.002 × 1000.0 = 2, which matches the typed millihenries up to
        // rounding.
        unit_8.setText(String.valueOf(out_value * (1000.0)));

        unit_9.setText(String.valueOf(out_value * (1E06)));

        unit_10.setText(String.valueOf(out_value * (1E09)));

        unit_11.setText(String.valueOf(out_value * (1.0)));

        unit_12.setText(String.valueOf(out_value * (1E09)));

        unit_13.setText(String.valueOf(out_value * (1E09)));

        // One henry appears here as 1.112650029e-12 stH, the same number shown for ESU on the next
        // row.
        unit_14.setText(String.valueOf(out_value * (1.112650029e-12)));

        unit_15.setText(String.valueOf(out_value * (1.112650029e-12)));

        return null;
    }

}
