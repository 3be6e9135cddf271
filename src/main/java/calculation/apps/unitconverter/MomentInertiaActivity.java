/*
 * Converts a moment of inertia typed by the user into twelve units at once. onCreate binds the
 * views, writes the unit names into the label rows and loads the same names into the spinner. Both
 * the spinner's selection listener and the text watcher call update. update parses the input and
 * converts it to kilogram square meter by dividing by the chosen unit's factor. It passes that
 * base value to setKm, which multiplies it by each unit's factor to fill the result rows, so every
 * divisor in update appears again as a multiplier in setKm.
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

public class MomentInertiaActivity extends AppCompatActivity {
    ImageView imageView;
    EditText input;
    Spinner unit;
    /**
     * Label views for the unit names; onCreate looks up and fills textView1 to textView12.
     */
    TextView textView1,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,textView11,textView12,textView13,textView14,textView15,textView16;
    /**
     * Result views that setKm writes into; unit_1 to unit_12 are bound in onCreate, in the same
     * order as the spinner names.
     */
    TextView unit_1,unit_2,unit_3,unit_4,unit_5,unit_6,unit_7,unit_8,unit_9,unit_10,unit_11,unit_12,unit_13,unit_14,unit_15;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // unit_layout2 must provide every id looked up below, or findViewById gives null and the
        // later setText calls throw.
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
        // Labels follow the order of the values array below, so label n names the unit whose
        // result setKm writes to unit_n.
        textView1.setText(Html.fromHtml("kilogram square meter"));
        textView2.setText(Html.fromHtml("kilogram square centimeter"));
        textView3.setText(Html.fromHtml("kilogram square millimeter"));
        textView4.setText(Html.fromHtml("gram square centimeter"));
        textView5.setText(Html.fromHtml("gram square millimeter"));
        textView6.setText(Html.fromHtml("ounce square inch (oz*in2)"));
        textView7.setText(Html.fromHtml("ounce-force inch sq. second"));
        textView8.setText(Html.fromHtml("pound square foot (lb*ft2)"));
        textView9.setText(Html.fromHtml("pound-force foot sq. second"));
        textView10.setText(Html.fromHtml("pound square inch (lb*in2)"));
        textView11.setText(Html.fromHtml("pound-force inch sq. second"));
        textView12.setText(Html.fromHtml("slug square foot (slug*ft2)"));
        
        // These strings are also the switch keys in update, so a name changed here must be changed
        // in its case too, or picking it converts nothing.
        String values[]={"kilogram square meter","kilogram square centimeter","kilogram square millimeter","gram square centimeter","gram square millimeter","ounce square inch (oz*in2)","ounce-force inch sq. second","pound square foot (lb*ft2)","pound-force foot sq. second","pound square inch (lb*in2)","pound-force inch sq. second","slug square foot (slug*ft2)"};
        unit.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,values));
        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Re-runs the conversion so the rows follow the newly chosen source unit with the
                // current input.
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
                // Runs after every edit, so results follow each keystroke; clearing the field
                // leaves the last results on screen because update returns early on empty text.
                update();
            }
        });
    }
    private void update()
    {
        // An empty field or an empty selection text skips the conversion and leaves the result
        // rows as they were.
        if (!(input.getText().toString().equals("")) && !(unit.getSelectedItem().toString().equals("")))
        {
            double value;
            try {
                // parseDouble also accepts exponent forms, so "2e3" is read as 2000.0.
                value = Double.parseDouble(input.getText().toString());
            } catch (NumberFormatException e) {
                // incomplete input such as "." or "-"
                return;
            }
            // Each case divides by how many of the chosen unit make one kilogram square meter; 5
            // kilogram square centimeter gives 5/10000 = 0.0005, and setKm then shows 0.0005 in
            // row 1 and about 0.0005*10000 = 5 in row 2.
            switch (unit.getSelectedItem().toString())
            {
                case "kilogram square meter":
                    setKm(value);
                    break;
                case "kilogram square centimeter":
                    setKm(value/10000);
                    break;
                case "kilogram square millimeter":
                    setKm(value/1000000);
                    break;
                case "gram square centimeter":
                    setKm(value/10000000);
                    break;
                case "gram square millimeter":
                    setKm(value/(1e9));
                    break;
                // The imperial factors from here on are rounded decimals, so converting there and
                // back can differ from the input in the last digits.
                case "ounce square inch (oz*in2)":
                    setKm(value/(54674.74983));
                    break;
                case "slug square foot (slug*ft2)":
                    setKm(value/(0.7375621419));
                    break;
                case "ounce-force inch sq. second":
                    setKm(value/(141.6119312));
                    break;
                case "pound square foot (lb*ft2)":
                    setKm(value/(23.730360404));
                    break;
                case "pound-force foot sq. second":
                    setKm(value/(0.7375621419));
                    break;
                case "pound square inch (lb*in2)":
                    setKm(value/(3417.1718982));
                    break;
                case "pound-force inch sq. second":
                    setKm(value/(8.850745703));
                    break;
                
            }
        }
    }
    // Takes a value in kilogram square meter and shows it in every unit
    private String setKm(double value)
    {
        // String.valueOf prints the raw double with no rounding, and uses scientific form such as
        // 5.0E-4 for magnitudes below 10^-3 or at least 10^7.
        unit_1.setText(String.valueOf(value));
        unit_2.setText(String.valueOf(value*10000));
        unit_3.setText(String.valueOf(value*1000000));
        unit_4.setText(String.valueOf(value*10000000));
        unit_5.setText(String.valueOf(value*(1e9)));
        unit_6.setText(String.valueOf(value*(54674.74983)));
        unit_7.setText(String.valueOf(value*(141.6119312)));
        unit_8.setText(String.valueOf(value*(23.730360404)));
        unit_9.setText(String.valueOf(value*(0.7375621419)));
        unit_10.setText(String.valueOf(value*(3417.1718982)));
        unit_11.setText(String.valueOf(value*(8.850745703)));
        unit_12.setText(String.valueOf(value*(0.7375621419)));
        return null;
    }
}
