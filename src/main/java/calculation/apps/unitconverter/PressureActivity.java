/*
 * Converts one pressure value typed by the user into fifteen pressure units at once, with each
 * result in its own row. onCreate binds the views from a shared layout and writes the fifteen row
 * labels. It also fills the unit spinner with the same fifteen names and hooks both the spinner
 * and the text field to update. update parses the text, turns it into pascals by dividing by the
 * chosen unit's factor, and passes that pascal value to setKm, which multiplies it by each row's
 * factor and writes the results. The spinner names, the case labels in update and the row order in
 * setKm must stay aligned.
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

public class PressureActivity extends AppCompatActivity {

    EditText input;
    Spinner unit;
    ImageView imageView;

    /**
     * Result rows: unit_N shows the value for the Nth entry of the spinner list, in the same order
     * that setKm writes them.
     */
    TextView unit_1,unit_2,unit_3,unit_4,unit_5,unit_6,unit_7,unit_8,unit_9,unit_10,unit_11,unit_12,unit_13,unit_14,unit_15;
    /**
     * Label views: textViewN names the unit whose number appears in unit_N.
     */
    TextView textView1,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,textView11,textView12,textView13,textView14,textView15,textView16;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call; otherwise every lookup below
        // returns null and the first setText fails.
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

        // Labels are written in the same order as the spinner items and the setKm rows, so row N
        // always names the unit converted in unit_N.
        textView1.setText(Html.fromHtml("pascal (Pa)"));
        textView2.setText(Html.fromHtml("kilopascal (kPa)"));
        textView3.setText(Html.fromHtml("bar"));
        textView4.setText(Html.fromHtml("psi"));
        textView5.setText(Html.fromHtml("ksi"));
        textView6.setText(Html.fromHtml("standard atmosphere (atm)"));
        textView7.setText(Html.fromHtml("exapascal (EPa)"));
        textView8.setText(Html.fromHtml("petapascal (PPa)"));
        textView9.setText(Html.fromHtml("terapascal (TPa)"));
        textView10.setText(Html.fromHtml("gigapascal (GPa)"));
        textView11.setText(Html.fromHtml("megapascal (MPa)"));
        textView12.setText(Html.fromHtml("micropascal (µPa)"));
        textView13.setText(Html.fromHtml("newton/square meter"));
        textView14.setText(Html.fromHtml("millibar (mbar)"));
        textView15.setText(Html.fromHtml("microbar (µbar)"));



        // These strings double as keys, because update switches on the selected text. If an entry
        // is edited here without the matching case in update, that unit produces no output, since
        // the switch has no default.
        String[] items = {"pascal (Pa)","kilopascal (kPa)","bar","psi","ksi",
                "standard atmosphere (atm)","exapascal (EPa)","petapascal (PPa)","terapascal (TPa)","gigapascal (GPa)",
                "megapascal (MPa)","micropascal (µPa)","newton/square meter","millibar (mbar)","microbar (µbar)"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1,items);
        unit.setAdapter(adapter);

        // Changing the unit reconverts the current input right away, so the rows always reflect
        // the selected source unit.
        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                update();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Only afterTextChanged does any work; the other two callbacks are required by TextWatcher
        // and stay empty.
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // recalculate whenever the entered value changes
                update();
            }
        });


    }

    private void update(){

        // Empty text skips the conversion, so the rows keep showing their previous results rather
        // than being cleared.
        if(!input.getText().toString().equals("") && !unit.getSelectedItem().toString().equals("") ){

            double inputValue;
            try {
                // Double.parseDouble also accepts forms such as "1e3", "NaN" or "Infinity", and
                // these flow through the same arithmetic as ordinary numbers.
                inputValue = Double.parseDouble(input.getText().toString());
            } catch (NumberFormatException e) {
                // partial input such as "." or "-" is not a number yet
                return;
            }
            String unitValue = unit.getSelectedItem().toString();


            // Each case divides by the factor that setKm multiplies into that unit's row, which
            // yields pascals. For 2 bar, 2 / 1e-5 = 200000 Pa, and setKm then shows 200.0 kPa and
            // about 29.0075 psi.
            switch (unitValue) {
                case "pascal (Pa)":
                    setKm(inputValue);
                    break;
                case "kilopascal (kPa)":
                    setKm(inputValue / 1e-3);
                    break;
                case "bar":
                    setKm(inputValue/1e-5);
                    break;
                case "psi":
                    setKm(inputValue/1.450377e-4);
                    break;
                case "ksi":
                    // This factor carries more digits than the psi factor in the row above, so the
                    // psi and ksi rows do not differ by exactly a factor of 1000.
                    setKm(inputValue/1.450377377E-7);
                    break;
                case "standard atmosphere (atm)":
                    setKm(inputValue/9.8692e-6);
                    break;
                case "exapascal (EPa)":
                    setKm(inputValue/1e-18);
                    break;
                case "petapascal (PPa)":
                    setKm(inputValue/1e-15);
                    break;
                case "terapascal (TPa)":
                    setKm(inputValue/1e-12);
                    break;
                case "gigapascal (GPa)":
                    setKm(inputValue/1e-9);
                    break;
                case "megapascal (MPa)":
                    setKm(inputValue/1e-6);
                    break;
                case "micropascal (µPa)":
                    setKm(inputValue/1e6);
                    break;
                case "newton/square meter":
                    // A newton per square meter equals a pascal, so the value passes through
                    // unchanged.
                    setKm(inputValue/1.0);
                    break;
                case "millibar (mbar)":
                    setKm(inputValue/1e-2);
                    break;
                case "microbar (µbar)":
                    // A microbar is a tenth of a pascal, so dividing by 10.0 turns 50 µbar into 5
                    // Pa.
                    setKm(inputValue/10.0);
                    break;

            }
        }
    }

    /**
     * Takes a value in pascals and writes it, converted, into every row. String.valueOf switches
     * to scientific notation for very large or very small magnitudes, so 1 Pa shows as 1.0E-18 in
     * the exapascal row.
     */
    private String setKm(double d){
        unit_1.setText(String.valueOf(d));
        unit_2.setText(String.valueOf(d * 1e-3));
        unit_3.setText(String.valueOf(d * 1e-5));
        unit_4.setText(String.valueOf(d * 1.450377e-4));
        unit_5.setText(String.valueOf(d * 1.450377377E-7));
        unit_6.setText(String.valueOf(d * 9.8692e-6));
        unit_7.setText(String.valueOf(d*1e-18));
        unit_8.setText(String.valueOf(d*1e-15));
        unit_9.setText(String.valueOf(d*1e-12));
        unit_10.setText(String.valueOf(d*1e-9));
        unit_11.setText(String.valueOf(d*1e-6));
        // Micropascals are a million times smaller than pascals, so this row multiplies by 1e6
        // instead of by a fraction.
        unit_12.setText(String.valueOf(d*1e6));
        unit_13.setText(String.valueOf(d*1.0));
        unit_14.setText(String.valueOf(d*1e-2));
        unit_15.setText(String.valueOf(d*10.0));

        // update ignores this return value; the method works only through its effect on the rows.
        return null;
    }
}
