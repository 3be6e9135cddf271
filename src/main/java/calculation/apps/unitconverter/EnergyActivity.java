/*
 * Converts an energy amount typed into a text field from the unit chosen in a dropdown into
 * fifteen energy units at once. onCreate binds the views, writes the unit names into the label
 * rows, fills the spinner and registers two listeners that both call update(). update() parses the
 * input, divides it by the selected unit's amount-per-joule factor to get joules, and hands that
 * to setKm(), which multiplies by each factor in turn and fills every result row. Each factor
 * appears twice, as a divisor in update() and as a multiplier in setKm(), so the two lists must be
 * changed together.
 */
package calculation.apps.unitconverter;

import android.annotation.SuppressLint;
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

public class EnergyActivity extends AppCompatActivity {
    EditText input;
    Spinner unit;
    /**
     * Result rows: setKm() writes one converted value into each, in the same order as the unit
     * labels.
     */
    TextView unit_1,unit_2,unit_3,unit_4,unit_5,unit_6,unit_7,unit_8,unit_9,unit_10;
    TextView unit_11,unit_12,unit_13,unit_14,unit_15;
    /**
     * textView1 to textView15 receive the unit names in onCreate and sit beside the matching
     * result rows.
     */
    TextView textView1,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9;
    TextView textView10,textView11,textView12,textView13,textView14,textView15,textView16;
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, otherwise they return null
        // and the setText calls that follow throw.
        setContentView(R.layout.unit_layout);
        //inputs
        input=findViewById(R.id.input);
        unit=findViewById(R.id.unit);
        //outputs
        unit_1=findViewById(R.id.one);
        unit_2=findViewById(R.id.two);
        unit_3=findViewById(R.id.three);
        unit_4=findViewById(R.id.four);
        unit_5=findViewById(R.id.five);
        unit_6=findViewById(R.id.six);
        unit_7=findViewById(R.id.seven);
        unit_8=findViewById(R.id.eight);
        unit_9=findViewById(R.id.nine);
        unit_10=findViewById(R.id.ten);
        unit_11=findViewById(R.id.eleven);
        unit_12=findViewById(R.id.twelve);
        unit_13=findViewById(R.id.thirteen);
        unit_14=findViewById(R.id.fourteen);
        unit_15=findViewById(R.id.fifteen);
        //textview
        textView1=findViewById(R.id.text_1);
        textView2=findViewById(R.id.text_2);
        textView3=findViewById(R.id.text_3);
        textView4=findViewById(R.id.text_4);
        textView5=findViewById(R.id.text_5);
        textView6=findViewById(R.id.text_6);
        textView7=findViewById(R.id.text_7);
        textView8=findViewById(R.id.text_8);
        textView9=findViewById(R.id.text_9);
        textView10=findViewById(R.id.text_10);
        textView11=findViewById(R.id.text_11);
        textView12=findViewById(R.id.text_12);
        textView13=findViewById(R.id.text_13);
        textView14=findViewById(R.id.text_14);
        textView15=findViewById(R.id.text_15);

        // Html.fromHtml parses each name as HTML; these strings hold no tags, so they show as
        // written.
        textView1.setText(Html.fromHtml("joule (j)"));
        textView2.setText(Html.fromHtml("kilojoule (kj)"));
        textView3.setText(Html.fromHtml("kilowatt-hour (kW*h)"));
        textView4.setText(Html.fromHtml("watt-hour (W*h)"));
        textView5.setText(Html.fromHtml("calorie"));
        textView6.setText(Html.fromHtml("horsepower (metric)"));
        textView7.setText(Html.fromHtml("Btu (th)"));
        textView8.setText(Html.fromHtml("gigajoule (Gj)"));
        textView9.setText(Html.fromHtml("megajoule (Mj)"));
        textView10.setText(Html.fromHtml("millijoule (mj)"));
        textView11.setText(Html.fromHtml("microjoule (µj)"));
        textView12.setText(Html.fromHtml("nanojoule (nj)"));
        textView13.setText(Html.fromHtml("electron-volt (eV)"));
        textView14.setText(Html.fromHtml("megaelectron-volt (MeV)"));
        textView15.setText(Html.fromHtml("watt-second (W*s)"));
        //spinner
        final String[] units={"joule (j)","kilojoule (kj)","kilowatt-hour (kW*h)","watt-hour (W*h)","calorie","horsepower (metric)","Btu (th)","gigajoule (Gj)","megajoule (Mj)","millijoule (mj)",
                "microjoule (µj)","nanojoule (nj)","electron-volt (eV)","megaelectron-volt (MeV)","watt-second (W*s)"};
        // The entries of units must match the case labels in update() character for character.
        // Their order must follow the text_1..text_15 labels and the factor order in setKm(), or
        // values land beside the wrong unit name.
        ArrayAdapter<String> adapter=new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,units);
        unit.setAdapter(adapter);

        // Picking another source unit reruns update(), so the rows follow the new unit without
        // retyping the number.
        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                update();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // afterTextChanged fires after every edit, so the rows refresh on each keystroke; the
        // other two callbacks are required by TextWatcher and do nothing.
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                update();
            }
        });
    }

    //updating view
    @SuppressLint("SetTextI18n")
    private void update() {
        // With empty input the method returns without clearing anything, so the last values stay
        // on screen. Every entry in units is non-empty, so only the input test can end the call
        // here.
        if (input.getText().toString().equals("")||unit.getSelectedItem().toString().equals(""))
        {
            return;
        }
        else {

            // convert the input to joules first
            double value;
            try {
                // Double.parseDouble trims surrounding whitespace and accepts exponent forms, so
                // "1e3" is read as 1000.
                value = Double.parseDouble(input.getText().toString());
            } catch (NumberFormatException e) {
                // incomplete input such as "." or "-"
                return;
            }
            String selectedUnit= unit.getSelectedItem().toString();
            // Each case turns the input into joules by dividing by that unit's per-joule factor.
            // For example, 2 kilojoule gives 2 / 1e-3 = 2000 J, and 1 kilowatt-hour gives 1 /
            // 2.777777777e-7, about 3.6e6 J. A name matching no case runs no branch and leaves the
            // rows unchanged.
            switch (selectedUnit){
                case "joule (j)":
                    setKm(value);
                    break;
                case "kilojoule (kj)":
                    setKm(value/1e-3);
                    break;
                case "kilowatt-hour (kW*h)":
                    setKm(value/2.777777777e-7);
                    break;
                case "watt-hour (W*h)":
                    setKm(value/0.0002777778);
                    break;
                case "calorie":
                    setKm(value/0.2388459);
                    break;
                case "horsepower (metric)":
                    setKm(value/3.776726714e-7);
                    break;
                case "Btu (th)":
                    setKm(value/0.0009484517);
                    break;
                case"gigajoule (Gj)":
                    setKm(value/1e-9);
                    break;
                case "megajoule (Mj)":
                    setKm(value/1e-6);
                    break;
                case "millijoule (mj)":
                    setKm(value/1e3);
                    break;
                case "microjoule (µj)":
                    setKm(value/1e6);
                    break;
                case "nanojoule (nj)":
                    setKm(value/1e9);
                    break;
                case "electron-volt (eV)":
                    setKm(value/6.241509074461e18);
                    break;
                case "megaelectron-volt (MeV)":
                    setKm(value/6.241509074461e12);
                    break;
                // Dividing by 1 keeps the value in joules, so this unit and joule always show the
                // same numbers; as the last case it needs no break.
                case "watt-second (W*s)":
                    setKm(value/1);

            }

        }

    }

    // shows a value given in joules in every unit
    @SuppressLint("SetTextI18n")
    private String setKm(double value) {
        unit_1.setText(String.valueOf(value));
        unit_2.setText(String.valueOf(value*1e-3));
        unit_3.setText(String.valueOf(value*2.777777777e-7));
        unit_4.setText(String.valueOf(value*0.0002777778));
        unit_5.setText(String.valueOf(value*0.2388459));
        unit_6.setText(String.valueOf(value*3.776726714e-7));
        unit_7.setText(String.valueOf(value*0.0009484517));
        unit_8.setText(String.valueOf(value*1e-9));
        unit_9.setText(String.valueOf(value*1e-6));
        unit_10.setText(String.valueOf(value*1e3));
        unit_11.setText(String.valueOf(value*1e6));
        unit_12.setText(String.valueOf(value*1e9));
        // With 1 J this row reads 6.241509074461E18, and the MeV row below is the same figure
        // scaled down by 1e6.
        unit_13.setText(String.valueOf(value*6.241509074461e18));
        unit_14.setText(String.valueOf(value*6.241509074461e12));
        unit_15.setText(String.valueOf(value*1));
        return null;
    }
}
