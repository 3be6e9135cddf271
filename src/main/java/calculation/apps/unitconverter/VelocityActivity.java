/*
 * Shows one angular rate in twelve units at once. The user types a number into input and picks its
 * unit in the unit spinner, and each text change or new selection calls update(). update() divides
 * the parsed number by the selected unit's factor to get rad/s, and setKm() multiplies that by
 * every unit's factor into unit_1..unit_12. The label TextViews, the units array and the
 * multiplications in setKm() must stay in the same row order, and the if chain in update() matches
 * spinner entries by their exact text. onCreate binds every view before it attaches either
 * listener, so update() never sees an unbound field.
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

public class VelocityActivity extends AppCompatActivity {

    /**
     * input holds the typed number as text, and the selected string of the unit spinner picks the
     * branch in update().
     */
    EditText input;
    Spinner unit;

    /**
     * onCreate binds unit_1..unit_12 to the ids one..twelve, and setKm writes into exactly those
     * twelve.
     */
    TextView unit_1,unit_2,unit_3,unit_4,unit_5,unit_6,unit_7,unit_8,unit_9,unit_10,unit_11,unit_12,unit_13,unit_14,unit_15;
    TextView textView1,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,textView11,textView12,textView13,textView14,textView15,textView16;
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // unit_layout2 must define every id looked up below, because findViewById gives null for a
        // missing id and the first setText on that field would throw NullPointerException.
        setContentView(R.layout.unit_layout2);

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


        // These labels sit beside unit_1..unit_12 and follow the same order as units and setKm,
        // so label n and value n always name the same unit.
        textView1.setText(Html.fromHtml("radian/second (rad/s)"));
        textView2.setText(Html.fromHtml("radian/day (rad/d)"));
        textView3.setText(Html.fromHtml("radian/hour (rad/h)"));
        textView4.setText(Html.fromHtml("radian/minute (rad/min)"));
        textView5.setText(Html.fromHtml("degree/day (deg/d)"));
        textView6.setText(Html.fromHtml("degree/hour (deg/h)"));
        textView7.setText(Html.fromHtml("degree/minute (deg/min)"));
        textView8.setText(Html.fromHtml("degree/second (deg/s)"));
        textView9.setText(Html.fromHtml("revolution/day (r/d)"));
        textView10.setText(Html.fromHtml("revolution/hour (r/h)"));
        textView11.setText(Html.fromHtml("revolution/minute (r/min)"));
        textView12.setText(Html.fromHtml("revolution/second (r/s)"));


        // The spinner shows these strings, and update() compares the selected one against
        // identical literals, so renaming an entry here without changing its branch leaves that
        // unit with no matching branch and the outputs unchanged.
        final String units[] = {"radian/second (rad/s)","radian/day (rad/d)","radian/hour (rad/h)","radian/minute (rad/min)","degree/day (deg/d)","degree/hour (deg/h)","degree/minute (deg/min)","degree/second (deg/s)","revolution/day (r/d)","revolution/hour (r/h)","revolution/minute (r/min)","revolution/second (r/s)"};

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,android.R.layout.simple_list_item_1,units);
        // With a non-empty adapter the spinner starts on position 0, so radian/second is the
        // initial unit.
        unit.setAdapter(adapter);

        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Android also reports the initial selection here once the spinner is laid out.
                // With an empty input update() does nothing, and with text present a new choice
                // reinterprets the same number in the new unit.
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
                // afterTextChanged runs after each edit, so the outputs refresh on every
                // keystroke, and update() drops intermediate text that does not parse.
                update();
            }
        });
    }

    // Converts the input to rad/s and then fills in every unit
    private void update() {
        // An empty field leaves all outputs showing their previous values rather than clearing
        // them.
        if (input.getText().toString().equals("")) {
        } else {
            try {
                // This parse is only a check. Double.parseDouble trims surrounding whitespace and
                // also accepts forms such as 1e3, NaN or Infinity, which then pass through the
                // conversions (Infinity/60 is still Infinity).
                Double.parseDouble(input.getText().toString());
            } catch (NumberFormatException e) {
                // incomplete input such as "." or "-"
                return;
            }

            // Each branch divides by the same factor that setKm multiplies by at that unit's
            // position, so the selected unit's own output echoes the input. Example: 120 rad/min /
            // 60 = 2.0 rad/s, then unit_1 shows 2.0 and unit_4 shows 2.0*60 = 120.0.
            if (unit.getSelectedItem().toString().equals("")) {
            } else if(unit.getSelectedItem().toString().equals("radian/second (rad/s)")){
                double input_value=Double.parseDouble(input.getText().toString());
                double calculation= (input_value);
                setKm(calculation);
            } else if(unit.getSelectedItem().toString().equals("radian/day (rad/d)")){
                double input_value=Double.parseDouble(input.getText().toString());
                // Example: 172800 rad/d / 86400 = 2.0 rad/s, and unit_3 then shows 2.0*3600 =
                // 7200.0.
                double calculation= (input_value)/86400;
                setKm(calculation);
            } else if(unit.getSelectedItem().toString().equals("radian/hour (rad/h)")){
                double input_value=Double.parseDouble(input.getText().toString());
                double calculation= (input_value)/3600;
                setKm(calculation);
            } else if(unit.getSelectedItem().toString().equals("radian/minute (rad/min)")){
                double input_value=Double.parseDouble(input.getText().toString());
                double calculation= (input_value)/60;
                setKm(calculation);
            } else if(unit.getSelectedItem().toString().equals("degree/day (deg/d)")){
                double input_value=Double.parseDouble(input.getText().toString());
                double calculation= (input_value)/(4.9503553499E6);
                setKm(calculation);
            } else if(unit.getSelectedItem().toString().equals("degree/hour (deg/h)")){
                double input_value=Double.parseDouble(input.getText().toString());
                double calculation= (input_value)/(206264.80625);
                setKm(calculation);
            } else if(unit.getSelectedItem().toString().equals("degree/minute (deg/min)")){
                double input_value=Double.parseDouble(input.getText().toString());
                double calculation= (input_value)/(3437.74677080);
                setKm(calculation);
            } else if(unit.getSelectedItem().toString().equals("degree/second (deg/s)")){
                double input_value=Double.parseDouble(input.getText().toString());
                // Example: 114.591559026 deg/s / 57.2957795130 ≈ 2.0 rad/s. The round trip through
                // division and multiplication can differ from the typed number in the last digits.
                double calculation= (input_value)/(57.2957795130);
                setKm(calculation);
            } else if(unit.getSelectedItem().toString().equals("revolution/day (r/d)")){
                double input_value=Double.parseDouble(input.getText().toString());
                double calculation= (input_value)/(13750.987083);
                setKm(calculation);
            } else if(unit.getSelectedItem().toString().equals("revolution/hour (r/h)")){
                double input_value=Double.parseDouble(input.getText().toString());
                double calculation= (input_value)/(572.95779513);
                setKm(calculation);
            } else if(unit.getSelectedItem().toString().equals("revolution/minute (r/min)")){
                double input_value=Double.parseDouble(input.getText().toString());
                double calculation= (input_value)/(9.5492965855);
                setKm(calculation);
            } else if(unit.getSelectedItem().toString().equals("revolution/second (r/s)")){
                double input_value=Double.parseDouble(input.getText().toString());
                // Example: 1 r/s / 0.15915494310 ≈ 6.2832 rad/s, and unit_12 shows that times
                // 0.15915494310, about 1.0.
                double calculation= (input_value)/(0.15915494310);
                setKm(calculation);
            }


        }
    }

    /**
     * Takes a value in rad/s and multiplies by the same factors update() divides by, so unit_n
     * shows the input in the nth entry of units. The return value is always null.
     */
    private String setKm(double input_value) {
        // String.valueOf uses scientific notation below 0.001 and from 10^7 up, so an input of 10
        // rad/s shows about 4.95E7 in unit_5.
        unit_1.setText(String.valueOf(input_value));
        unit_2.setText(String.valueOf(input_value*86400));
        unit_3.setText(String.valueOf(input_value*3600));
        unit_4.setText(String.valueOf(input_value*60));
        unit_5.setText(String.valueOf(input_value*(4.9503553499E6)));
        unit_6.setText(String.valueOf(input_value*(206264.80625)));
        unit_7.setText(String.valueOf(input_value*(3437.74677080)));
        unit_8.setText(String.valueOf(input_value*(57.2957795130)));
        unit_9.setText(String.valueOf(input_value*(13750.987083)));
        unit_10.setText(String.valueOf(input_value*(572.95779513)));
        unit_11.setText(String.valueOf(input_value*(9.5492965855)));
        unit_12.setText(String.valueOf(input_value*(0.15915494310)));




        return null;
    }
}
