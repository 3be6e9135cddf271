/*
 * Converts a resistance value typed in one unit into twelve units at once. onCreate binds the
 * input field, the spinner and twelve result and label rows from unit_layout2, and both the
 * spinner and the text field call update. update parses the text and divides it by the selected
 * unit's factor to get ohms, and setKm multiplies those ohms by each row's factor. Row order,
 * label order, the spinner array and the switch cases must stay aligned.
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

public class ResistanceActivity extends AppCompatActivity
{
    EditText input;
    Spinner unit;
    ImageView imageView;
    /**
     * Only unit_1 to unit_12 are bound and written; unit_N shows the value in the unit at index
     * N-1 of the spinner array.
     */
    TextView unit_1,unit_2,unit_3,unit_4,unit_5,unit_6,unit_7,unit_8,unit_9,unit_10,unit_11,unit_12,unit_13,unit_14,unit_15;
    TextView textView1,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,textView11,textView12,textView13,textView14,textView15,textView16;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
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
        textView6= findViewById(R.id.text_6);
        textView7 = findViewById(R.id.text_7);
        textView8 = findViewById(R.id.text_8);
        textView9 = findViewById(R.id.text_9);
        textView10 = findViewById(R.id.text_10);
        textView11 = findViewById(R.id.text_11);
        textView12 = findViewById(R.id.text_12);

        // The ohm and micro signs come from Unicode escapes that also appear in the spinner array
        // and the case labels, so the strings compare equal.
        textView1.setText(Html.fromHtml("ohm (\u03a9)"));
        textView2.setText(Html.fromHtml("kiloohm (k\u03a9)"));
        textView3.setText(Html.fromHtml("megohm (M\u03a9)"));
        textView4.setText(Html.fromHtml("microhm (\u00b5\u03a9)"));
        textView5.setText(Html.fromHtml("volt/ampere (V/A)"));
        textView6.setText(Html.fromHtml("reciprocal siemens (1/S)"));
        textView7.setText(Html.fromHtml("abohm"));
        textView8.setText(Html.fromHtml("EMU of resistance"));
        textView9.setText(Html.fromHtml("statohm"));
        textView10.setText(Html.fromHtml("ESU of resistance"));
        textView11.setText(Html.fromHtml("Quantized Hall resistance"));
        textView12.setText(Html.fromHtml("milliohm (m\u03a9)"));



        // Get the string array
        String[] units = {"ohm (\u03a9)", "kiloohm (k\u03a9)", "megohm (M\u03a9)", "microhm (\u00b5\u03a9)",
                "volt/ampere (V/A)", "reciprocal siemens (1/S)","abohm", "EMU of resistance", "statohm", "ESU of resistance",
                "Quantized Hall resistance","milliohm (m\u03a9)"};

        // Entries must equal the case labels in update exactly, escapes included, or a selection
        // falls through the switch and leaves the rows as they were.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, units);

        unit.setAdapter(arrayAdapter);
        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Reruns the conversion with the current text whenever the unit changes.
                update();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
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
            public void afterTextChanged(Editable editable)
            {
                // Called after each edit; empty text or text that fails to parse, such as "-",
                // leaves the previous results in place.
                update();
            }
        });
    }

    /**
     * Reads the field, converts it to ohms through the selected unit's factor and passes the ohms
     * to setKm; nothing is written when the text is empty or fails to parse.
     */
    private void update()
    {
        if (!input.getText().toString().equals("")&& !unit.getSelectedItem().toString().equals(""))
        {
            double value;
            try
            {
                value =Double.parseDouble(input.getText().toString());
            }
            catch (NumberFormatException e)
            {
                // partial input such as "." or "-" is not a number yet
                return;
            }
            String selectedUnit = unit.getSelectedItem().toString();

            // Each case divides by the factor setKm multiplies the same row by, so the chosen row
            // echoes the input. Example: 1 kiloohm gives 1 / 0.001 = 1000 ohms; row 1 shows 1000.0
            // and row 2 about 1.
            switch (selectedUnit) {
                case "ohm (\u03a9)":
                    setKm(value / 1);
                    return;
                case "kiloohm (k\u03a9)":
                    setKm(value / 0.001);
                    return;
                case "megohm (M\u03a9)":
                    setKm(value / 1.0e-6);
                    return;
                case "microhm (\u00b5\u03a9)":
                    // 500 microhms become 500 / 1.0e6 = 5.0E-4 ohms.
                    setKm(value / 1.0e6);
                    return;
                case "volt/ampere (V/A)":
                    // volt/ampere and reciprocal siemens use factor 1, so rows 1, 5 and 6 always
                    // agree.
                    setKm(value / 1.0);
                    return;
                case "reciprocal siemens (1/S)":
                    setKm(value / 1.0);
                    return;
                case "abohm":
                    // abohm and EMU of resistance share 1.0e9, so 3 abohm become 3.0E-9 ohms and
                    // rows 7 and 8 always match.
                    setKm(value / 1.0e9);
                    return;
                case "EMU of resistance":
                    setKm(value / 1.0e9);
                    return;
                case "statohm":
                    // One statohm becomes 1 / 1.112650029e-12, about 8.98755e11 ohms. Row 9
                    // multiplies back by 1.112650029e-12 to show 1 again.
                    setKm(value / 1.112650029e-12);
                    return;
                case "ESU of resistance":
                    setKm(value / 1.112650029e-12);
                    return;
                case "Quantized Hall resistance":
                    // One unit becomes 1 / 3.874050e-5, about 25813 ohms, and row 11 multiplies
                    // back to roughly 1.
                    setKm(value / 3.874050e-5);
                    return;
                case "milliohm (m\u03a9)":
                    // 250 milliohms become 250 / 1.0e3 = 0.25 ohms.
                    setKm(value / 1.0e3);
                    return;
            }
        }
    }

    /**
     * Takes ohms and writes each row's product; String.valueOf uses exponent form for magnitudes
     * like 1.0E9 or 5.0E-4, so results can appear that way.
     */
    private String setKm( double km)
    {
        unit_1.setText(String.valueOf(km));
        unit_2.setText(String.valueOf(km * 0.001));
        unit_3.setText(String.valueOf(km * 1.0e-6));
        unit_4.setText(String.valueOf(km * 1.0e6));
        unit_5.setText(String.valueOf(km * 1.0));
        unit_6.setText(String.valueOf(km * 1.0));
        unit_7.setText(String.valueOf(km * 1.0e9));
        unit_8.setText(String.valueOf(km * 1.0e9));
        // Rows 9 and 10 share the statohm factor, so they always hold the same value.
        unit_9.setText(String.valueOf(km * 1.112650029e-12));
        unit_10.setText(String.valueOf(km * 1.112650029e-12));
        unit_11.setText(String.valueOf(km * 3.874050e-5));
        unit_12.setText(String.valueOf(km * 1.0e3));
        return null;
    }
}
