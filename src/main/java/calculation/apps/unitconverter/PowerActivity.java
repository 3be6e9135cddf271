/*
 * Converts a power value typed by the user into fifteen units at once. onCreate binds the views
 * from unit_layout, writes the unit names into the label rows and loads the same names into the
 * spinner. The spinner's selection listener and the text watcher both call update. update parses
 * the text and converts it to watt by dividing by the chosen unit's per-watt factor. It hands that
 * to setKm, which multiplies the watt value by each factor to fill the rows, so adding a unit
 * takes a label, a spinner string, a case and a result row.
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

public class PowerActivity extends AppCompatActivity {
    ImageView imageView;
    EditText input;
    Spinner unit;
    /**
     * Label views; onCreate binds textView1 to textView15 and writes one unit name into each.
     */
    TextView textView1,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,textView11,textView12,textView13,textView14,textView15,textView16;
    /**
     * Result views for setKm, where unit_n shows the unit named at position n of the spinner list.
     */
    TextView unit_1,unit_2,unit_3,unit_4,unit_5,unit_6,unit_7,unit_8,unit_9,unit_10,unit_11,unit_12,unit_13,unit_14,unit_15;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // unit_layout must provide all fifteen result ids and label ids looked up below, or the
        // setText calls on them throw.
        setContentView(R.layout.unit_layout);
        input=findViewById(R.id.input);
        unit=findViewById(R.id.unit);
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
        // Labels follow the order of the values array below, so label n names the unit shown in
        // unit_n.
        textView1.setText(Html.fromHtml("watt (W)"));
        textView2.setText(Html.fromHtml("exawatt (EW)"));
        textView3.setText(Html.fromHtml("petawatt (PW)"));
        textView4.setText(Html.fromHtml("terawatt (TW)"));
        textView5.setText(Html.fromHtml("gigawatt (GW)"));
        textView6.setText(Html.fromHtml("megawatt (MW)"));
        textView7.setText(Html.fromHtml("kilowatt (KW)"));
        textView8.setText(Html.fromHtml("hectowatt (hW)"));
        textView9.setText(Html.fromHtml("milliwatt (mW)"));
        textView10.setText(Html.fromHtml("microwatt (\u00B5W)"));
        textView11.setText(Html.fromHtml("nanowatt (nW)"));
        textView12.setText(Html.fromHtml("horsepower"));
        textView13.setText(Html.fromHtml("ton (refrigeration)"));
        textView14.setText(Html.fromHtml("foot pound-force/hour"));
        textView15.setText(Html.fromHtml("volt ampere"));
        
        
        // These strings are the switch keys in update, so a name edited here must be edited in its
        // case too, or selecting it converts nothing.
        String values[]={"watt (W)","exawatt (EW)","petawatt (PW)","terawatt (TW)","gigawatt (GW)","megawatt (MW)","kilowatt (KW)","hectowatt (hW)","milliwatt (mW)","microwatt (\u00B5W)","nanowatt (nW)","horsepower","ton (refrigeration)","foot pound-force/hour","volt ampere"};
        unit.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,values));
        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Recomputes every row for the newly chosen source unit using the current input.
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
                // Runs after every edit, so results update per keystroke; an emptied field keeps
                // the previous results because update returns early.
                update();
            }
        });
    }
    private void update()
    {
        // An empty field or empty selection text skips the conversion and leaves the rows
        // unchanged.
        if (!(input.getText().toString().equals("")) && !(unit.getSelectedItem().toString().equals("")))
        {
            double value;
            try {
                // parseDouble also accepts exponent forms, so "1e3" is read as 1000.0.
                value = Double.parseDouble(input.getText().toString());
            } catch (NumberFormatException e) {
                // incomplete input such as "." or "-"
                return;
            }
            // Each factor is how many of the chosen unit equal one watt, so dividing gives watts:
            // 2 kilowatt becomes 2/0.001, about 2000 W, and setKm then shows about 2000*1e-6 =
            // 0.002 in the megawatt row.
            switch (unit.getSelectedItem().toString())
            {
                case "watt (W)":
                    setKm(value);
                    break;
                case "exawatt (EW)":
                    // Dividing by 1e-18 multiplies by 10^18, so very large inputs here can
                    // overflow to Infinity, which then fills every row.
                    setKm(value/(1e-18));
                    break;
                case "petawatt (PW)":
                    setKm(value/(1e-15));
                    break;
                case "terawatt (TW)":
                    setKm(value/(1e-12));
                    break;
                case "gigawatt (GW)":
                    setKm(value/(1e-9));
                    break;
                case "megawatt (MW)":
                    setKm(value/(1e-6));
                    break;
                case "kilowatt (KW)":
                    setKm(value/(0.001));
                    break;
                case "hectowatt (hW)":
                    setKm(value/(0.01));
                    break;
                case "milliwatt (mW)":
                    setKm(value/(1000));
                    break;
                case "microwatt (\u00B5W)":
                    setKm(value/(1000000));
                    break;
                case "nanowatt (nW)":
                    setKm(value/(1e9));
                    break;
                // Horsepower, refrigeration ton and foot pound-force per hour use rounded factors,
                // so a conversion there and back can differ in the last digits.
                case "horsepower":
                    setKm(value/(0.0013410221));
                    break;
                case "ton (refrigeration)":
                    setKm(value/(0.0002843451));
                    break;
                case "foot pound-force/hour":
                    setKm(value/(2655.2237374));
                    break;
                case "volt ampere":
                    // Volt ampere is treated as equal to watt, with factor 1, matching the last
                    // row written by setKm.
                    setKm(value/(1));
                    break;
                
            }
        }
    }
    // Takes a value in watt and shows it in every unit
    private String setKm(double value)
    {
        // String.valueOf prints the raw double with no rounding, and uses scientific form such as
        // 2.0E-6 for magnitudes below 10^-3 or at least 10^7, which the small-prefix rows often
        // reach.
        unit_1.setText(String.valueOf(value));
        unit_2.setText(String.valueOf(value*(1e-18)));
        unit_3.setText(String.valueOf(value*(1e-15)));
        unit_4.setText(String.valueOf(value*(1e-12)));
        unit_5.setText(String.valueOf(value*(1e-9)));
        unit_6.setText(String.valueOf(value*(1e-6)));
        unit_7.setText(String.valueOf(value*(0.001)));
        unit_8.setText(String.valueOf(value*(0.01)));
        unit_9.setText(String.valueOf(value*(1000)));
        unit_10.setText(String.valueOf(value*(1000000)));
        unit_11.setText(String.valueOf(value*(1e9)));
        unit_12.setText(String.valueOf(value*(0.0013410221)));
        unit_13.setText(String.valueOf(value*(0.0002843451)));
        unit_14.setText(String.valueOf(value*(2655.2237374)));
        // Row 15 receives the watt value unchanged, the inverse of the volt ampere case's division
        // by 1.
        unit_15.setText(String.valueOf(value));
        return null;
    }
}
