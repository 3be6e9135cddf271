/*
 * Converts one dynamic-viscosity value into fifteen units using the same flow as the rate
 * converter. Edits to input or a new spinner choice call update(), which parses the number,
 * divides it by the chosen unit's factor to reach Pa*s, and hands that to setKm(). setKm() then
 * multiplies it by each unit's factor into unit_1..unit_15. The labels, the viscosity array and
 * the setKm multiplications must share one row order, and the if chain matches the spinner's
 * selected string exactly.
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

public class ViscosityDynamicActivity extends AppCompatActivity {

    EditText input;
    Spinner unit;

    /**
     * onCreate binds all fifteen of these to the ids one..fifteen, and setKm writes to each of
     * them.
     */
    TextView unit_1,unit_2,unit_3,unit_4,unit_5,unit_6,unit_7,unit_8,unit_9,unit_10,unit_11,unit_12,unit_13,unit_14,unit_15;
    TextView textView1,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,textView11,textView12,textView13,textView14,textView15,textView16;
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // unit_layout must define every id looked up below, including one..fifteen and
        // text_1..text_15, because a missing id leaves its field null and the first setText on it
        // throws.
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


        // Label n names the unit whose value appears in unit_n, in the same order as the viscosity
        // array and the lines of setKm.
        textView1.setText(Html.fromHtml("pascal second (Pa*s)"));
        textView2.setText(Html.fromHtml("newton second/square meter"));
        textView3.setText(Html.fromHtml("millinewton second/sq. meter"));
        textView4.setText(Html.fromHtml("dyne second/sq. centimeter"));
        textView5.setText(Html.fromHtml("poise (P)"));
        textView6.setText(Html.fromHtml("exapoise (EP)"));
        textView7.setText(Html.fromHtml("petapoise (PP)"));
        textView8.setText(Html.fromHtml("terapoise (TP)"));
        textView9.setText(Html.fromHtml("gigapoise (GP)"));
        textView10.setText(Html.fromHtml("megapoise (MP)"));
        textView11.setText(Html.fromHtml("pound-force second/sq. inch"));
        textView12.setText(Html.fromHtml("pound-force second/sq. foot"));
        textView13.setText(Html.fromHtml("poundal second/square foot"));
        textView14.setText(Html.fromHtml("gram/centimeter/second"));
        textView15.setText(Html.fromHtml("slug/foot/second"));


        // Entries must match the literals in update() character for character. Poise, dyne
        // second/sq. centimeter and gram/centimeter/second all use the factor 10, so their outputs
        // always show equal numbers.
        final String viscosity[] = {"pascal second (Pa*s)","newton second/square meter","millinewton second/sq. meter","dyne second/sq. centimeter","poise (P)","exapoise (EP)","petapoise (PP)","terapoise (TP)","gigapoise (GP)","megapoise (MP)","pound-force second/sq. inch","pound-force second/sq. foot","poundal second/square foot","gram/centimeter/second","slug/foot/second"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,android.R.layout.simple_list_item_1,viscosity);
        // With a non-empty adapter the spinner starts on position 0, pascal second.
        unit.setAdapter(adapter);

        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This also fires for the initial selection, and with an empty input update()
                // returns without changing any output.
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
                // This runs after every edit, so results track each keystroke, and update() drops
                // text that does not yet parse.
                update();
            }
        });
    }

    // Converts the input to Pa*s and then fills in every unit
    private void update() {
        // An empty field keeps the last results on screen, and nothing is reset.
        if (input.getText().toString().equals("")) {
        } else {
            try {
                // This parse is only a validation step. Text such as "-" or "1e" fails and aborts
                // the update, while NaN or Infinity parse and spread to all fifteen outputs.
                Double.parseDouble(input.getText().toString());
            } catch (NumberFormatException e) {
                // incomplete input such as "." or "-"
                return;
            }

            // Every branch reaches Pa*s by dividing by the factor that setKm later multiplies by
            // at that unit's position, so the selected row repeats the input. Example: 25 poise /
            // 10 = 2.5 Pa*s, and setKm shows 2.5 in unit_1, 2500.0 in unit_3 and 25.0 in unit_5.
            if (unit.getSelectedItem().toString().equals("")) {
            } else if(unit.getSelectedItem().toString().equals("pascal second (Pa*s)")){
                double input_value=Double.parseDouble(input.getText().toString());
                double calculation= (input_value);
                setKm(calculation);
            } else if(unit.getSelectedItem().toString().equals("newton second/square meter")){
                double input_value=Double.parseDouble(input.getText().toString());
                double calculation= (input_value)/(1);   //The value is already in SI unit
                setKm(calculation);
            } else if(unit.getSelectedItem().toString().equals("millinewton second/sq. meter")){
                double input_value=Double.parseDouble(input.getText().toString());
                double calculation= (input_value)/(1000);
                setKm(calculation);
            } else if(unit.getSelectedItem().toString().equals("dyne second/sq. centimeter")){
                double input_value=Double.parseDouble(input.getText().toString());
                double calculation= (input_value)/(10);
                setKm(calculation);
            } else if(unit.getSelectedItem().toString().equals("poise (P)")){
                double input_value=Double.parseDouble(input.getText().toString());
                double calculation= (input_value)/(10);
                setKm(calculation);
            } else if(unit.getSelectedItem().toString().equals("exapoise (EP)")){
                double input_value=Double.parseDouble(input.getText().toString());
                // Dividing by a tiny factor scales up: 3 EP / 1e-17 = 3e17 Pa*s, which prints as
                // 3.0E17 in unit_1, and unit_6 multiplies it back to about 3.0.
                double calculation= (input_value)/(1e-17);
                setKm(calculation);
            } else if(unit.getSelectedItem().toString().equals("petapoise (PP)")){
                double input_value=Double.parseDouble(input.getText().toString());
                double calculation= (input_value)/(1e-14);
                setKm(calculation);
            } else if(unit.getSelectedItem().toString().equals("terapoise (TP)")){
                double input_value=Double.parseDouble(input.getText().toString());
                double calculation= (input_value)/(1e-11);
                setKm(calculation);
            } else if(unit.getSelectedItem().toString().equals("gigapoise (GP)")){
                double input_value=Double.parseDouble(input.getText().toString());
                double calculation= (input_value)/(1e-8);
                setKm(calculation);
            } else if(unit.getSelectedItem().toString().equals("megapoise (MP)")){
                double input_value=Double.parseDouble(input.getText().toString());
                double calculation= (input_value)/(1e-5);
                setKm(calculation);
            } else if(unit.getSelectedItem().toString().equals("pound-force second/sq. inch")){
                double input_value=Double.parseDouble(input.getText().toString());
                // Example: 0.0001450377 / 0.0001450377 = 1.0 Pa*s, and unit_11 then shows
                // 0.0001450377, printed as 1.450377E-4 because it is below 0.001.
                double calculation= (input_value)/(0.0001450377);
                setKm(calculation);
            } else if(unit.getSelectedItem().toString().equals("pound-force second/sq. foot")){
                double input_value=Double.parseDouble(input.getText().toString());
                double calculation= (input_value)/(0.0208854342);
                setKm(calculation);
            } else if(unit.getSelectedItem().toString().equals("poundal second/square foot")){
                double input_value=Double.parseDouble(input.getText().toString());
                double calculation= (input_value)/(0.6719689751);
                setKm(calculation);
            } else if(unit.getSelectedItem().toString().equals("gram/centimeter/second")){
                double input_value=Double.parseDouble(input.getText().toString());
                double calculation= (input_value)/(10);
                setKm(calculation);
            } else if(unit.getSelectedItem().toString().equals("slug/foot/second")){
                double input_value=Double.parseDouble(input.getText().toString());
                // This branch uses the same factor as pound-force second/sq. foot, so unit_12 and
                // unit_15 always display identical values.
                double calculation= (input_value)/(0.0208854342);
                setKm(calculation);
            }


        }
    }

    private String setKm(double input_value) {
        // unit_1 and unit_2 both show the Pa*s value unchanged because unit_2's factor is 1.
        // Values below 0.001 or at least 10^7 appear in E notation.
        unit_1.setText(String.valueOf(input_value));
        unit_2.setText(String.valueOf(input_value*(1)));
        unit_3.setText(String.valueOf(input_value*(1000)));
        unit_4.setText(String.valueOf(input_value*(10)));
        unit_5.setText(String.valueOf(input_value*(10)));
        // Small factors shrink the value, so 2.5 Pa*s gives 2.5*1e-17 = 2.5E-17 in the exapoise
        // row.
        unit_6.setText(String.valueOf(input_value*(1e-17)));
        unit_7.setText(String.valueOf(input_value*(1e-14)));
        unit_8.setText(String.valueOf(input_value*(1e-11)));
        unit_9.setText(String.valueOf(input_value*(1e-8)));
        unit_10.setText(String.valueOf(input_value*(1e-5)));
        unit_11.setText(String.valueOf(input_value*(0.0001450377)));
        unit_12.setText(String.valueOf(input_value*(0.0208854342)));
        unit_13.setText(String.valueOf(input_value*(0.6719689751)));
        unit_14.setText(String.valueOf(input_value*(10)));
        unit_15.setText(String.valueOf(input_value*(0.0208854342)));

        // The returned null is ignored, because every call in update() discards the result.
        return null;
    }
}
