/*
 * Converts a typed volumetric flow rate into fifteen units at once. onCreate binds the input
 * field, the unit spinner and fifteen value/label TextView pairs from unit_layout. It then fills
 * the spinner from the units array and attaches both the spinner and the text field to update.
 * update parses the text and divides it by the chosen unit's factor to get cubic meters per
 * second. setKm multiplies that base value back out by each unit's factor into unit_1 to unit_15.
 * The view fields are read by update and setKm and are assigned in onCreate before the listeners
 * that call update are registered.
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

public class FlowActivity extends AppCompatActivity {
    EditText input;
    Spinner unit;
    ImageView imageView;
    /**
     * unit_N shows the converted value for the unit whose name is in textViewN and in the Nth
     * entry of units, so the three lists must keep the same order.
     */
    TextView unit_1,unit_2,unit_3,unit_4,unit_5,unit_6,unit_7;
    TextView unit_8,unit_9,unit_10,unit_11,unit_12,unit_13,unit_14,unit_15;
    TextView textView1,textView2,textView3,textView4,textView5,textView6,textView7;
    TextView textView8,textView9,textView10,textView11,textView12,textView13,textView14,textView15,textView16;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below needs its id in unit_layout; an id that is missing yields null,
        // and the first setText on that field then throws.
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



        // These labels follow the same order as units and setKm. Reordering one list
        // without the others puts numbers next to the wrong unit.
        textView1.setText(Html.fromHtml("cubic meter/second (m3/s)"));
        textView2.setText(Html.fromHtml("cubic meter/day (m3/d)"));
        textView3.setText(Html.fromHtml("cubic meter/hour (m3/h)"));
        textView4.setText(Html.fromHtml("cubic meter/minute"));
        textView5.setText(Html.fromHtml("cubic centimeter/day"));
        textView6.setText(Html.fromHtml("cubic centimeter/hour"));
        textView7.setText(Html.fromHtml("cubic centimeter/minute"));
        textView8.setText(Html.fromHtml("cubic centimeter/second"));
        textView9.setText(Html.fromHtml("liter/day (L/d)"));
        textView10.setText(Html.fromHtml("liter/hour (L/h)"));
        textView11.setText(Html.fromHtml("liter/minute (L/min)"));
        textView12.setText(Html.fromHtml("liter/second (L/s)"));
        textView13.setText(Html.fromHtml("gallon (US)/minute"));
        textView14.setText(Html.fromHtml("gallon (US)/second"));
        textView15.setText(Html.fromHtml("gallon (UK)/minute"));

        // The spinner shows these strings, and update switches on the exact same text. A label
        // edited here but not in the matching case leaves that unit with no output when selected.
        String[] units={"cubic meter/second (m3/s)","cubic meter/day (m3/d)","cubic meter/hour (m3/h)","cubic meter/minute","cubic centimeter/day","cubic centimeter/hour","cubic centimeter/minute","cubic centimeter/second","liter/day (L/d)","liter/hour (L/h)","liter/minute (L/min)","liter/second (L/s)","gallon (US)/minute","gallon (US)/second","gallon (UK)/minute"};
        ArrayAdapter adapter = new ArrayAdapter(this,android.R.layout.simple_list_item_1,units);
        unit.setAdapter(adapter);



        // Selecting a unit re-runs the conversion on the number already typed, so the outputs
        // follow the spinner without retyping.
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
                update();
            }
        });

    }




    /**
     * Converts the typed value to cubic meters per second and passes it to setKm. Empty text, or
     * text that Double.parseDouble rejects, returns early and leaves the previous outputs on
     * screen. For example, 7200 with cubic meter/hour gives 7200/3600 = 2 m3/s.
     */
    private void update() {
        if(!input.getText().toString().equals("") && !unit.getSelectedItem().toString().equals("") ) {
            double number;
            try {
                // parseDouble also accepts forms such as 1e3, NaN and Infinity and ignores
                // surrounding whitespace, so these reach setKm and are shown as converted values.
                number = Double.parseDouble(input.getText().toString());
            } catch (NumberFormatException e) {
                // incomplete input such as "." or "-"
                return;
            }
            String item = unit.getSelectedItem().toString();
            // Each case divides by the same factor that setKm multiplies by for that unit, so the
            // selected unit's own row echoes the input, up to floating-point rounding. A selection
            // matching no case writes nothing.
            switch (item) {
                    case "cubic meter/second (m3/s)":
                        setKm(number);
                        break;
                 case  "cubic meter/day (m3/d)":
                        setKm(number/86400);
                        break;
                 case  "cubic meter/hour (m3/h)":
                        setKm(number/3600);
                        break;
                 case "cubic meter/minute":
                        setKm(number/60);
                        break;
                 case "cubic centimeter/day":
                        // 86400000000 is 86400 seconds per day times 1,000,000 cubic centimeters
                        // per cubic meter. The other cubic centimeter and liter divisors are built
                        // the same way, using 1000 liters per cubic meter.
                        setKm(number /86400000000.0);
                        break;
                 case "cubic centimeter/hour":
                        setKm(number /3600000000.0);
                        break;
                 case "cubic centimeter/minute":
                        setKm(number /60000000.0);
                        break;
                 case "cubic centimeter/second":
                        setKm(number /1000000.0);
                        break;
                 case "liter/day (L/d)":
                        setKm(number /86400000.0);
                        break;
                 case "liter/hour (L/h)":
                        setKm(number /3600000.0);
                        break;
                 case "liter/minute (L/min)":
                        setKm(number /60000.0);
                        break;
                 case "liter/second (L/s)":
                        setKm(number /1000.0);
                        break;
                 case "gallon (US)/minute":
                        // The gallon factors are the counts that equal 1 m3/s in this code:
                        // 15850.323141 US gallons per minute, 264.17205236 US gallons per second
                        // and 13198.154898 UK gallons per minute.
                        setKm(number /15850.323141);
                        break;
                 case "gallon (US)/second":
                        setKm(number /264.17205236);
                        break;
                 case "gallon (UK)/minute":
                        setKm(number /13198.154898);
                        break;

            }
            
        }
    }

    /**
     * Takes number as cubic meters per second and writes it into all fifteen outputs, multiplying
     * by each unit's per-m3/s factor. String.valueOf switches to scientific form for large or tiny
     * values. For number = 2, unit_2 shows 172800.0, unit_5 shows 1.728E11 and unit_12 shows
     * 2000.0.
     */
    private String setKm(double number){
        unit_1.setText(String.valueOf(number));
        unit_2.setText(String.valueOf(number*86400));
        unit_3.setText(String.valueOf(number*3600));
        unit_4.setText(String.valueOf(number*60));
        unit_5.setText(String.valueOf(number*86400000000.0));
        unit_6.setText(String.valueOf(number*3600000000.0));
        unit_7.setText(String.valueOf(number*60000000));
        unit_8.setText(String.valueOf(number*1000000));
        unit_9.setText(String.valueOf(number*86400000));
        unit_10.setText(String.valueOf(number*3600000));
        unit_11.setText(String.valueOf(number*60000));
        unit_12.setText(String.valueOf(number*1000));
        unit_13.setText(String.valueOf(number*15850.323141));
        unit_14.setText(String.valueOf(number*264.17205236));
        unit_15.setText(String.valueOf(number*13198.154898));
        return null;
    }
   
}
