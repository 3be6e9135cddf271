/*
 * Converts an electrical conductance typed into one field into twelve units, refreshing the rows
 * on every edit and every spinner choice. onCreate binds the views, writes the row labels and the
 * spinner choices, and attaches two listeners that both call update. update parses the input,
 * turns it into siemens by dividing by a factor picked from the selected spinner text, and passes
 * it to setKm, which multiplies that base value back out into each row.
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

public class ConductanceActivity extends AppCompatActivity {

    /**
     * Row labels; only textView1 to textView12 are looked up, each naming the unit of the unit_n
     * row with the same number.
     */
    TextView textView1,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,textView11,textView12,textView13,textView14,textView15,textView16;
    /**
     * Output rows; unit_1 to unit_12 are bound and filled by setKm in the same order as the
     * labels.
     */
    TextView unit_1,unit_2,unit_3,unit_4,unit_5,unit_6,unit_7,unit_8,unit_9,unit_10,unit_11,unit_12,unit_13,unit_14,unit_15;
    Spinner unit;
    ImageView imageView;
    EditText input;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as the molar concentration screen, so the same twelve input, label
        // and output ids are expected.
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


        // The order here must stay in step with setKm, because each label sits beside the row that
        // holds the value in its unit.
        textView1.setText(Html.fromHtml("siemens (S)"));
        textView2.setText(Html.fromHtml("megasiemens (MS)"));
        textView3.setText(Html.fromHtml("kilosiemens (kS)"));
        textView4.setText(Html.fromHtml("millisiemens (mS)"));

        textView5.setText(Html.fromHtml("microsiemens (\u00B5S)"));
        textView6.setText(Html.fromHtml("ampere/volt (A/V)"));
        textView7.setText(Html.fromHtml("mho"));
        textView8.setText(Html.fromHtml("gemmho"));

        textView9.setText(Html.fromHtml("micromho"));
        textView10.setText(Html.fromHtml("abmho"));
        textView11.setText(Html.fromHtml("statmho"));
        textView12.setText(Html.fromHtml("Quantized Hall conductance"));


        // Spinner texts double as the case labels in update, so each string here, including the
        // micro sign escape, must match its case exactly.
        String[] units = {"siemens (S)","megasiemens (MS)","kilosiemens (kS)","millisiemens (mS)","microsiemens (\u00B5S)",
                "ampere/volt (A/V)","mho","gemmho","micromho","abmho", "statmho", "Quantized Hall conductance"};

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, units);

        unit.setAdapter(adapter);

        // A new spinner choice reconverts the current text, so the rows always reflect the
        // selected unit.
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

            // Fires after every change to the text, so each keystroke triggers a full
            // recomputation.
            @Override
            public void afterTextChanged(Editable editable) {
                update();
            }
        });
    }


    private void update() {
        // Empty text skips the work and leaves the last shown values in place.
        if(!input.getText().toString().equals("")){
            if(!unit.getSelectedItem().toString().equals("")){

                String numberInput = input.getText().toString();
                double number;
                try {
                    // Incomplete or non-numeric text throws here and ends the update before any
                    // row is touched.
                    number = Double.parseDouble(numberInput);
                } catch (NumberFormatException e) {
                    // incomplete input such as "." or "-"
                    return;
                }
                String unitSelected = unit.getSelectedItem().toString();

                // Convert the input to siemens before filling the rows
                switch (unitSelected) {
                    case "siemens (S)":
                        setKm(number);
                        break;

                    case "megasiemens (MS)":
                        setKm(number/0.000001);
                        break;

                    case "kilosiemens (kS)":
                        setKm(number/0.001);
                        break;

                    case "millisiemens (mS)":
                        setKm(number/1000);
                        break;
                    case "microsiemens (\u00B5S)":
                        setKm(number/1000000);
                        break;
                    case "ampere/volt (A/V)":
                        setKm(number/1);
                        break;
                    case "mho":
                        setKm(number/1);
                        break;
                    case "gemmho":
                        setKm(number/(1000000));
                        break;
                    case "micromho":
                        setKm(number/(1000000));
                        break;
                    case "abmho":
                        setKm(number/(0.000000001));
                        break;
                    case "statmho":
                        // The same 8.99E11 multiplies row 11 in setKm, so 1 statmho becomes 1 /
                        // 8.99E11 S and shows 1 again in that row.
                        setKm(number/(8.99E11));
                        break;
                    case "Quantized Hall conductance":
                        // Row 12 multiplies by this same factor, so the value typed for this unit
                        // reappears unchanged in its own row.
                        setKm(number/(25812.805627));
                        break;
                }
            }
        }
    }

    // Fills every output row from a value in siemens
    private String setKm(double number) {
        unit_1.setText(String.valueOf(number));
        unit_2.setText(String.valueOf(number*0.000001));
        unit_3.setText(String.valueOf(number*0.001));
        unit_4.setText(String.valueOf(number*1000));

        unit_5.setText(String.valueOf(number*1000000));
        // Ampere/volt and mho both use a factor of 1, so they always show the siemens value
        // itself.
        unit_6.setText(String.valueOf(number*1));
        unit_7.setText(String.valueOf(number*1));
        unit_8.setText(String.valueOf(number*1000000));

        unit_9.setText(String.valueOf(number*1000000));
        unit_10.setText(String.valueOf(number*0.000000001));
        unit_11.setText(String.valueOf(number*8.99E11));
        unit_12.setText(String.valueOf(number*25812.805627));

        return null;
    }

}
