/*
 * Converts an electric field strength typed into a text field from the unit chosen in a dropdown
 * into twelve field-strength units. onCreate binds the views of unit_layout2, labels twelve rows,
 * fills the spinner and hooks both the spinner and the text field to update(). update() parses the
 * input and divides it by the selected unit's per-volt/meter factor to get volt/meter, then
 * setKm() multiplies that by each factor to fill the rows. Every factor is written once in
 * update() and once in setKm(), and both lists must keep the same values and order.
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

public class FieldStrengthActivity extends AppCompatActivity {
    EditText input;
    Spinner unit;
    /**
     * setKm() writes unit_1 through unit_12, one per label bound in onCreate.
     */
    TextView unit_1,unit_2,unit_3,unit_4,unit_5,unit_6,unit_7,unit_8,unit_9,unit_10,unit_11,unit_12;
    TextView unit_13,unit_14,unit_15;
    TextView textView1,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,
            textView10,textView11,textView12,textView13,textView14,textView15,textView16;
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById below reads from this layout, so it must be set first or the lookups return
        // null.
        setContentView(R.layout.unit_layout2);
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

        // Labels are set in the same order as the units array and the setKm() rows, so each number
        // sits beside its name.
        textView1.setText(Html.fromHtml("volt/meter (V/m)"));
        textView2.setText(Html.fromHtml("kilovolt/meter (kV/m)"));
        textView3.setText(Html.fromHtml("kilovolt/centimeter (kV/cm)"));
        textView4.setText(Html.fromHtml("volt/centimeter (V/cm)"));
        textView5.setText(Html.fromHtml("millivolt/meter (mV/m)"));
        textView6.setText(Html.fromHtml("microvolt/meter (µV/m)"));
        textView7.setText(Html.fromHtml("kilovolt/inch (kV/in)"));
        textView8.setText(Html.fromHtml("volt/inch (V/in)"));
        textView9.setText(Html.fromHtml("volt/mil (V/mil)"));
        textView10.setText(Html.fromHtml("abvolt/centimeter (abV/cm)"));
        textView11.setText(Html.fromHtml("statvolt/centimeter (stV/cm)"));
        textView12.setText(Html.fromHtml("newton/coulomb (N/C)"));
        //spinner
        final String[] units={"volt/meter (V/m)","kilovolt/meter (kV/m)","kilovolt/centimeter (kV/cm)","volt/centimeter (V/cm)","millivolt/meter (mV/m)","microvolt/meter (µV/m)",
                "kilovolt/inch (kV/in)","volt/inch (V/in)","volt/mil (V/mil)","abvolt/centimeter (abV/cm)","statvolt/centimeter (stV/cm)","newton/coulomb (N/C)"};
        // The entries of units must match the case labels in update() exactly. Their order must
        // follow the text_ labels and the factor order in setKm().
        ArrayAdapter<String> adapter=new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,units);
        unit.setAdapter(adapter);

        // A new spinner choice reruns update() so the rows follow the new source unit.
        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                update();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Only afterTextChanged does work; it reruns the conversion after every edit of the input
        // text.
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
        if (input.getText().toString().equals("")||unit.getSelectedItem().toString().equals(""))
        {
            return;
        }
        else {

            // convert the input to volt/meter first
            double value;
            try {
                value = Double.parseDouble(input.getText().toString());
            } catch (NumberFormatException e) {
                // incomplete input such as "." or "-"
                return;
            }
            String selectedUnit= unit.getSelectedItem().toString();
            // Each case divides by the amount of that unit in one volt/meter to get volt/meter.
            // For example, 5 kV/cm gives 5 / 1e-5 = 500000 V/m. A name matching no case leaves the
            // rows as they were.
            switch (selectedUnit){
                case "volt/meter (V/m)":
                    setKm(value);
                    break;
                case "kilovolt/meter (kV/m)":
                    setKm(value/1e-3);
                    break;
                case"kilovolt/centimeter (kV/cm)":
                    setKm(value/1e-5);
                    break;
                case "volt/centimeter (V/cm)":
                    setKm(value/1e-2);
                    break;
                case "millivolt/meter (mV/m)":
                    setKm(value/1e3);
                    break;
                case "microvolt/meter (µV/m)":
                    setKm(value/1e6);
                    break;
                case "kilovolt/inch (kV/in)":
                    setKm(value/2.54e-5);
                    break;
                case "volt/inch (V/in)":
                    setKm(value/0.0254);
                    break;
                // This case uses the same divisor as kV/in, so an input of 1 gives about 39370 V/m
                // in both cases.
                case "volt/mil (V/mil)":
                    setKm(value/2.54e-5);
                    break;
                case "abvolt/centimeter (abV/cm)":
                    setKm(value/1e6);
                    break;
                case "statvolt/centimeter (stV/cm)":
                    setKm(value/3.33565e-5);
                    break;
                // Dividing by 1 leaves the value in volt/meter, so this unit and volt/meter always
                // show the same numbers.
                case "newton/coulomb (N/C)":
                    setKm(value/1);

            }

        }

    }

    // shows a value given in volt/meter in every unit
    @SuppressLint("SetTextI18n")
    private String setKm(double value) {
        unit_1.setText(String.valueOf(value));
        unit_2.setText(String.valueOf(value*1e-3));
        unit_3.setText(String.valueOf(value*1e-5));
        unit_4.setText(String.valueOf(value*1e-2));
        unit_5.setText(String.valueOf(value*1e3));
        unit_6.setText(String.valueOf(value*1e6));
        unit_7.setText(String.valueOf(value*2.54e-5));
        unit_8.setText(String.valueOf(value*0.0254));
        unit_9.setText(String.valueOf(value*2.54e-5));
        // The abV/cm factor equals the µV/m factor of 1e6, so rows 6 and 10 always show the same
        // number.
        unit_10.setText(String.valueOf(value*1e6));
        unit_11.setText(String.valueOf(value*3.33565e-5));
        unit_12.setText(String.valueOf(value*1));
        return null;
    }
}
