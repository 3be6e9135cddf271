/*
 * Converts a molar concentration typed into one field into twelve units at once, refreshing the
 * rows whenever the text or the spinner choice changes. onCreate binds the views, writes the row
 * labels and the spinner choices, and attaches two listeners that both call update. update parses
 * the input, turns it into mol/cubic meter according to the selected spinner text, and passes it
 * to setKm, which fills each output row from that one base value.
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

public class ConcentrationMolarActivity extends AppCompatActivity {

    /**
     * Row labels; onCreate looks up and fills only textView1 to textView12, each naming the unit
     * shown in the matching unit_n row.
     */
    TextView textView1,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,textView11,textView12,textView13,textView14,textView15,textView16;
    /**
     * Output rows; unit_n shows the value in the unit labelled by textViewN, and only unit_1 to
     * unit_12 are bound.
     */
    TextView unit_1,unit_2,unit_3,unit_4,unit_5,unit_6,unit_7,unit_8,unit_9,unit_10,unit_11,unit_12,unit_13,unit_14,unit_15;
    Spinner unit;
    ImageView imageView;
    EditText input;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids looked up below (input, unit, one to twelve, text_1 to text_12) must exist in
        // this layout, or the matching field stays null and the first setText on it throws.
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

        // Label order must match the row order in setKm, since the label beside unit_n is what
        // tells the user which unit that number is in.
        textView1.setText(Html.fromHtml("mol/cubic meter (mol/m3)"));
        textView2.setText(Html.fromHtml("mol/liter (mol/L)"));
        textView3.setText(Html.fromHtml("mol/cubic centimeter"));
        textView4.setText(Html.fromHtml("mol/cubic millimeter"));


        textView5.setText(Html.fromHtml("kilomol/cubic meter"));
        textView6.setText(Html.fromHtml("kilomol/liter (Kmol/L)"));
        textView7.setText(Html.fromHtml("kilomol/cubic centimeter"));
        textView8.setText(Html.fromHtml("kilomol/cubic millimeter"));

        textView9.setText(Html.fromHtml("millimol/cubic meter"));
        textView10.setText(Html.fromHtml("millimol/liter (mmol/L)"));
        textView11.setText(Html.fromHtml("millimol/cubic centimeter"));
        textView12.setText(Html.fromHtml("millimol/cubic millimeter"));

        // These strings are matched verbatim by the switch in update, so renaming one here without
        // changing its case label makes that choice leave the rows untouched.
        String[] units = {"mol/cubic meter (mol/m3)","mol/liter (mol/L)","mol/cubic centimeter","mol/cubic millimeter",
                "kilomol/cubic meter","kilomol/liter (Kmol/L)","kilomol/cubic centimeter","kilomol/cubic millimeter","millimol/cubic meter",
                "millimol/liter (mmol/L)","millimol/cubic centimeter","millimol/cubic millimeter"};

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, units);

        unit.setAdapter(adapter);

        // Choosing a different unit reruns the conversion on the current input, so the rows never
        // stay tied to the old unit.
        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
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

            // Runs after every edit, so the rows follow each keystroke rather than waiting for a
            // button.
            @Override
            public void afterTextChanged(Editable editable) {
                update();
            }
        });
    }


    private void update() {
        // With empty input nothing is written, so the rows keep whatever values the previous
        // non-empty input produced.
        if(!input.getText().toString().equals("")){
            if(!unit.getSelectedItem().toString().equals("")){

                String numberInput = input.getText().toString();
                double number;
                // Accepts any text Double.parseDouble takes, such as "2", "-0.5" or "1e3";
                // anything else ends the update quietly.
                try {
                    number = Double.parseDouble(numberInput);
                } catch (NumberFormatException e) {
                    // incomplete input such as "." or "-"
                    return;
                }
                String unitSelected = unit.getSelectedItem().toString();

                // Convert the input to mol/cubic meter before filling the rows
                switch (unitSelected) {
                    case "mol/cubic meter (mol/m3)":
                        setKm(number);
                        break;

                    case "mol/cubic centimeter":
                        setKm(number/0.000001);
                        break;

                    case "mol/liter (mol/L)":
                        setKm(number/0.001);
                        break;

                    case "mol/cubic millimeter":
                        setKm(number/0.000000001);
                        break;
                    case "kilomol/cubic meter":
                        setKm(number/0.001);
                        break;
                    case "millimol/cubic meter":
                        setKm(number/1000);
                        break;
                    case "kilomol/liter (Kmol/L)":
                        setKm(number/0.000001);
                        break;
                    case "kilomol/cubic centimeter":
                        setKm(number/0.000000001);
                        break;
                    case "millimol/liter (mmol/L)":
                        setKm(number/1);
                        break;
                    case "kilomol/cubic millimeter":
                        setKm(number/0.000000000001);
                        break;
                    case "millimol/cubic centimeter":
                        setKm(number/0.001);
                        break;
                    case "millimol/cubic millimeter":
                        setKm(number/0.000001);
                        break;
                }
            }
        }
    }
    // Fills every output row from a value in mol/cubic meter
    private String setKm(double number) {
        unit_1.setText(String.valueOf(number));
        unit_2.setText(String.valueOf(number*0.001));
        unit_3.setText(String.valueOf(number*0.000001));
        unit_4.setText(String.valueOf(number*0.000000001));

        unit_5.setText(String.valueOf(number*0.001));
        unit_6.setText(String.valueOf(number*0.000001));
        unit_7.setText(String.valueOf(number*0.000000001));
        unit_8.setText(String.valueOf(number*0.000000000001));

        // Millimol rows scale up: 0.5 mol/cubic meter shows 500 here and 0.5 in row 10, since one
        // mmol/L equals one mol/cubic meter.
        unit_9.setText(String.valueOf(number*1000));
        unit_10.setText(String.valueOf(number*1));
        unit_11.setText(String.valueOf(number*0.001));
        unit_12.setText(String.valueOf(number*0.000001));

        return null;
    }
}
