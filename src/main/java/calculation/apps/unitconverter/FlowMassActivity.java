/*
 * Converts a typed mass flow rate into fifteen units, using kilograms per second as the common
 * base. onCreate binds the input field, the unit spinner and fifteen value/label TextView pairs
 * from unit_layout. It fills the spinner with the unit names and attaches the spinner and the text
 * field to update. update turns the typed number into kilograms per second by dividing by the
 * selected unit's factor. setKm multiplies that value by every unit's factor to fill unit_1 to
 * unit_15. The view fields are shared by these methods and are assigned in onCreate before any
 * listener can call update.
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

public class FlowMassActivity extends AppCompatActivity {
    EditText input;
    Spinner unit;
    ImageView imageView;
    /**
     * unit_N holds the value for the unit named in textViewN and in the Nth entry of units; all
     * three must stay in the same order.
     */
    TextView unit_1,unit_2,unit_3,unit_4,unit_5,unit_6,unit_7;
    TextView unit_8,unit_9,unit_10,unit_11,unit_12,unit_13,unit_14,unit_15;
    TextView textView1,textView2,textView3,textView4,textView5,textView6,textView7;
    TextView textView8,textView9,textView10,textView11,textView12,textView13,textView14,textView15,textView16;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same unit_layout as the volumetric converter, so every id looked up below must
        // exist there or the matching field is null.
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



        // These labels follow the same order as units and setKm. Moving one entry without
        // the others pairs numbers with the wrong unit.
        textView1.setText(Html.fromHtml("kilogram/second (kg/s)"));
        textView2.setText(Html.fromHtml("gram/second (g/s)"));
        textView3.setText(Html.fromHtml("gram/minute (g/min)"));
        textView4.setText(Html.fromHtml("gram/hour (g/h)"));
        textView5.setText(Html.fromHtml("gram/day (g/d)"));
        textView6.setText(Html.fromHtml("milligram/minute (mg/min)"));
        textView7.setText(Html.fromHtml("milligram/hour (mg/h)"));
        textView8.setText(Html.fromHtml("milligram/day (mg/d)"));
        textView9.setText(Html.fromHtml("kilogram/minute (kg/min)"));
        textView10.setText(Html.fromHtml("kilogram/hour (kg/h)"));
        textView11.setText(Html.fromHtml("kilogram/day (kg/d)"));
        textView12.setText(Html.fromHtml("ton (metric)/second (t/s)"));
        textView13.setText(Html.fromHtml("ton (metric)/minute (t/min)"));
        textView14.setText(Html.fromHtml("ton (metric)/hour (t/h)"));
        textView15.setText(Html.fromHtml("pound/second (Tm)"));

        // update's switch matches these exact strings, so renaming an entry here without renaming
        // its case silently disables that unit.
        String[] units={"kilogram/second (kg/s)","gram/second (g/s)","gram/minute (g/min)","gram/hour (g/h)","gram/day (g/d)","milligram/minute (mg/min)","milligram/hour (mg/h)","milligram/day (mg/d)","kilogram/minute (kg/min)","kilogram/hour (kg/h)","kilogram/day (kg/d)","ton (metric)/second (t/s)","ton (metric)/minute (t/min)","ton (metric)/hour (t/h)","pound/second (Tm)"};
        ArrayAdapter adapter = new ArrayAdapter(this,android.R.layout.simple_list_item_1,units);
        unit.setAdapter(adapter);



        // Changing the unit recomputes from the number already in the field, so the outputs never
        // lag behind the spinner.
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
                // Runs after every edit, giving a live refresh on each keystroke.
                update();
            }
        });

    }




    /**
     * Parses the field, converts to kilograms per second and passes the result to setKm. Empty or
     * unparseable text, such as a lone "-", returns early and keeps the previous outputs. For
     * example, 7200 with kilogram/hour gives 7200/3600 = 2 kg/s.
     */
    private void update() {
        if(!input.getText().toString().equals("") && !unit.getSelectedItem().toString().equals("") ) {
            double number;
            try {
                number = Double.parseDouble(input.getText().toString());
            } catch (NumberFormatException e) {
                // incomplete input such as "." or "-"
                return;
            }
            String item = unit.getSelectedItem().toString();
            // Each divisor equals the multiplier setKm uses for the same unit, so the selected row
            // reproduces the typed number apart from rounding. An unmatched label leaves the
            // outputs unchanged.
            switch (item) {
                case "kilogram/second (kg/s)":
                    setKm(number);
                    break;
                case  "gram/second (g/s)":
                    setKm(number/1000);
                    break;
                case  "gram/minute (g/min)":
                    setKm(number/60000.0);
                    break;
                case "gram/hour (g/h)":
                    // 3.6e+6 is 1000 grams per kilogram times 3600 seconds per hour. Likewise
                    // 8.64e+10 for milligram/day is 1,000,000 mg per kg times 86400 seconds.
                    setKm(number/3.6e+6);
                    break;
                case "gram/day (g/d)":
                    setKm(number /8.64e+7);
                    break;
                case "milligram/minute (mg/min)":
                    setKm(number /6e+7);
                    break;
                case "milligram/hour (mg/h)":
                    setKm(number /3.6e+9);
                    break;
                case "milligram/day (mg/d)":
                    setKm(number /8.64e+10);
                    break;
                case "kilogram/minute (kg/min)":
                    setKm(number /60);
                    break;
                case "kilogram/hour (kg/h)":
                    setKm(number /3600);
                    break;
                case "kilogram/day (kg/d)":
                    setKm(number /86400);
                    break;
                case "ton (metric)/second (t/s)":
                    // The metric-ton divisors are below 1 because a ton is larger than a kilogram.
                    // For example, 1 t/s / 0.001 = 1000 kg/s, and 7.2 t/h / 3.6 = 2 kg/s.
                    setKm(number /0.001);
                    break;
                case "ton (metric)/minute (t/min)":
                    setKm(number /0.06);
                    break;
                case "ton (metric)/hour (t/h)":
                    setKm(number /3.6);
                    break;
                case "pound/second (Tm)":
                    // 2.2046226218 pounds make one kilogram in this code, so 22.046226218 converts
                    // to 10 kg/s.
                    setKm(number /2.2046226218);
                    break;

            }

        }
    }

    /**
     * Treats number as kilograms per second and fills all fifteen outputs by multiplying with each
     * unit's factor. String.valueOf prints large or tiny results in scientific form. For number =
     * 2, unit_2 shows 2000.0, unit_8 shows 1.728E11, unit_12 shows 0.002 and unit_15 shows about
     * 4.409.
     */
    private String setKm(double number){
        unit_1.setText(String.valueOf(number));
        unit_2.setText(String.valueOf(number*1000));
        unit_3.setText(String.valueOf(number*60000));
        unit_4.setText(String.valueOf(number*3.6e+6));
        unit_5.setText(String.valueOf(number*8.64e+7));
        unit_6.setText(String.valueOf(number*6e+7));
        unit_7.setText(String.valueOf(number*3.6e+9));
        unit_8.setText(String.valueOf(number*8.64e+10));
        unit_9.setText(String.valueOf(number*60));
        unit_10.setText(String.valueOf(number*3600));
        unit_11.setText(String.valueOf(number*86400));
        unit_12.setText(String.valueOf(number*0.001));
        unit_13.setText(String.valueOf(number*0.06));
        unit_14.setText(String.valueOf(number*3.6));
        unit_15.setText(String.valueOf(number*2.2046226218));
        return null;
    }

}
