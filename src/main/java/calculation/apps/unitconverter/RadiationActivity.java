/*
 * Converts one absorbed-dose-rate value into fifteen units, from exagray to picogray per second,
 * and shows all results together. onCreate binds the shared layout, labels the rows and fills the
 * spinner with the same names in the same order. It then lets both a spinner change and a text
 * edit call update. update parses the input, normalizes it to gray/second by dividing by the
 * selected unit's factor, and passes that to setKm. setKm multiplies the value by each row's
 * factor and fills all fifteen rows. The item strings, the switch cases and the setKm row order
 * must stay matched, or rows show the wrong unit.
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

public class RadiationActivity extends AppCompatActivity {

    EditText input;
    Spinner unit;
    ImageView imageView;

    /**
     * Result rows in spinner order: unit_1 holds gray/second and unit_15 holds picogray/second.
     */
    TextView unit_1,unit_2,unit_3,unit_4,unit_5,unit_6,unit_7,unit_8,unit_9,unit_10,unit_11,unit_12,unit_13,unit_14,unit_15;
    TextView textView1,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,textView11,textView12,textView13,textView14,textView15,textView16;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the same layout the pressure screen uses, so the row ids below are shared
        // between the two screens.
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

        // Row labels follow the spinner order, so label N describes the number shown in unit_N.
        textView1.setText(Html.fromHtml("gray/second"));
        textView2.setText(Html.fromHtml("exagray/second"));
        textView3.setText(Html.fromHtml("petagray/second"));
        textView4.setText(Html.fromHtml("teragray/second"));
        textView5.setText(Html.fromHtml("gigagray/second"));
        textView6.setText(Html.fromHtml("megagray/second"));
        textView7.setText(Html.fromHtml("kilogray/second"));
        textView8.setText(Html.fromHtml("hectogray/second"));
        textView9.setText(Html.fromHtml("dekagray/second"));
        textView10.setText(Html.fromHtml("decigray/second"));
        textView11.setText(Html.fromHtml("centigray/second"));
        textView12.setText(Html.fromHtml("milligray/second"));
        textView13.setText(Html.fromHtml("microgray/second"));
        textView14.setText(Html.fromHtml("nanogray/second"));
        textView15.setText(Html.fromHtml("picogray/second"));



        // update compares the selected text against these exact strings, so any rename must also
        // be made in the switch cases.
        String[] items = {"gray/second","exagray/second","petagray/second","teragray/second","gigagray/second",
                "megagray/second","kilogray/second","hectogray/second","dekagray/second","decigray/second","centigray/second",
                "milligray/second","microgray/second","nanogray/second","picogray/second"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1,items);
        unit.setAdapter(adapter);

        // Reselecting a unit recomputes the rows from the current input without the user retyping
        // it.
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
            public void afterTextChanged(Editable s) {
                // recalculate whenever the entered value changes
                update();
            }
        });


    }

    private void update(){

        // A blank field leaves the last computed results on screen, because no row is cleared
        // here.
        if(!input.getText().toString().equals("") && !unit.getSelectedItem().toString().equals("") ){

            double inputValue;
            try {
                // Text such as "-" or "." fails here and returns without output, so the rows
                // update only once the input parses.
                inputValue = Double.parseDouble(input.getText().toString());
            } catch (NumberFormatException e) {
                // partial input such as "." or "-" is not a number yet
                return;
            }
            String unitValue = unit.getSelectedItem().toString();


            // Each divisor equals the multiplier for that unit's row in setKm, giving gray/second.
            // For 5 milligray/second, 5 / 1000.0 = 0.005 Gy/s, and setKm then shows about 0.05 in
            // the decigray row and 5.0 in the milligray row.
            switch (unitValue) {
                case "gray/second":
                    setKm(inputValue);
                    break;
                case "exagray/second":
                    // Dividing by 1e-18 is the same as multiplying by 1e18, so 1 exagray/second
                    // becomes 1e18 gray/second.
                    setKm(inputValue / 1e-18);
                    break;
                case "petagray/second":
                    setKm(inputValue/1e-15);
                    break;
                case "teragray/second":
                    setKm(inputValue/1e-12);
                    break;
                case "gigagray/second":
                    setKm(inputValue/1e-9);
                    break;
                case "megagray/second":
                    setKm(inputValue/1e-6);
                    break;
                case "kilogray/second":
                    setKm(inputValue / 1e-3);
                    break;
                case "hectogray/second":
                    setKm(inputValue / 0.01);
                    break;
                case "dekagray/second":
                    setKm(inputValue / 0.1);
                    break;
                case "decigray/second":
                    // From decigray downward the units are smaller than a gray per second, so the
                    // divisors grow above one.
                    setKm(inputValue /10.0);
                    break;
                case "centigray/second":
                    setKm(inputValue / 100.0);
                    break;
                case "milligray/second":
                    setKm(inputValue/1000.0);
                    break;
                case "microgray/second":
                    setKm(inputValue/1e6);
                    break;
                case "nanogray/second":
                    setKm(inputValue/1e9);
                    break;
                case "picogray/second":
                    setKm(inputValue/1e12);
                    break;
            }
        }
    }

    /**
     * Takes a gray/second value and writes it, converted, into all fifteen rows. String.valueOf
     * formats large or tiny results in scientific notation, for example 1.0E-18 in the exagray row
     * for 1 Gy/s.
     */
    private String setKm(double d){
        unit_1.setText(String.valueOf(d));
        unit_2.setText(String.valueOf(d * 1e-18));
        unit_3.setText(String.valueOf(d * 1e-15));
        unit_4.setText(String.valueOf(d * 1e-12));
        unit_5.setText(String.valueOf(d * 1e-9));
        unit_6.setText(String.valueOf(d * 1e-6));
        unit_7.setText(String.valueOf(d *1e-3));
        unit_8.setText(String.valueOf(d*1e-2));
        unit_9.setText(String.valueOf(d*0.1));
        // From this row on the factors exceed one. The 1e1 here undoes the divide-by-10.0 used for
        // decigray in update, so a decigray value round-trips unchanged.
        unit_10.setText(String.valueOf(d*1e1));
        unit_11.setText(String.valueOf(d*1e2));
        unit_12.setText(String.valueOf(d*1e3));
        unit_13.setText(String.valueOf(d*1e6));
        unit_14.setText(String.valueOf(d*1e9));
        unit_15.setText(String.valueOf(d*1e12));

        // The returned value is never used by update; only the row updates matter.
        return null;
    }
}
