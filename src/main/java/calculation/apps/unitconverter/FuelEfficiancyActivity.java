/*
 * Converts a number typed into the input field from the unit picked in the spinner into fifteen
 * related units, one per result row. onCreate binds the views of unit_layout, writes the fifteen
 * row labels, fills the spinner with the same fifteen strings, and registers two listeners: a new
 * selection and every finished text edit both call update. update parses the text and turns it
 * into a base value by way of the case that matches the selected string. setKm then writes all
 * fifteen rows from that base value. A selected string with no matching case changes no row,
 * because the switch has no default.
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

public class FuelEfficiancyActivity extends AppCompatActivity {

    /**
     * The text that update parses after every edit.
     */
    EditText input;
    ImageView imageView;
    /**
     * Its selected item is the source unit; update matches its string against the switch cases.
     */
    Spinner unit;
    /**
     * Result rows one to fifteen, written by setKm in the same order as the labels and spinner
     * items.
     */
    TextView unit_1;
    TextView unit_2;
    TextView unit_3;
    TextView unit_4;
    TextView unit_5;
    TextView unit_6;
    TextView unit_7;
    TextView unit_8;
    TextView unit_9;
    TextView unit_10;
    TextView unit_11;
    TextView unit_12;
    TextView unit_13;
    TextView unit_14;
    TextView unit_15;
    /**
     * Row labels; the label in row N names the unit whose value setKm writes into unit_N.
     */
    TextView textView1;
    TextView textView2;
    TextView textView3;
    TextView textView4;
    TextView textView5;
    TextView textView6;
    TextView textView7;
    TextView textView8;
    TextView textView9;
    TextView textView10;
    TextView textView11;
    TextView textView12;
    TextView textView13;
    TextView textView14;
    TextView textView15;
    TextView textView16;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls, or they find no views.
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

        //unit converter
        textView1.setText(Html.fromHtml("joule/kilogram (J/kg)"));
        textView2.setText(Html.fromHtml("kilojoule/kilogram (kJ/kg)"));
        textView3.setText(Html.fromHtml("calorie (IT)/gram (cal/g)"));
        textView4.setText(Html.fromHtml("calorie (th)/gram (cal(th)/g)"));
        textView5.setText(Html.fromHtml("Btu (IT)/pound (Btu/lb)"));
        textView6.setText(Html.fromHtml("Btu (th)/pound (Btu(th)/lb)"));
        textView7.setText(Html.fromHtml("kilogram/joule (kg/J)"));
        textView8.setText(Html.fromHtml("kilogram/kilojoule (kg/kJ)"));
        textView9.setText(Html.fromHtml("gram/calorie (IT) (g/cal)"));
        textView10.setText(Html.fromHtml("gram/calorie (th) (g/cal(th))"));
        textView11.setText(Html.fromHtml("pound/Btu (IT) (lb/Btu)"));
        textView12.setText(Html.fromHtml("pound/Btu (th) (lb/Btu(th))"));
        textView13.setText(Html.fromHtml("pound/horsepower/hour"));
        textView14.setText(Html.fromHtml("gram/horsepower (metric)/hour"));
        textView15.setText(Html.fromHtml("gram/kilowatt/hour"));


        // update compares the selected item to these exact strings, so any edit here must be made
        // to the matching case label too.
        String[] items = new String[]{
                "joule/kilogram (J/kg)",
                "kilojoule/kilogram (kJ/kg)",
                "calorie (IT)/gram (cal/g)",
                "calorie (th)/gram (cal(th)/g)",
                "Btu (IT)/pound (Btu/lb)",
                "Btu (th)/pound (Btu(th)/lb)",
                "kilogram/joule (kg/J)",
                "kilogram/kilojoule (kg/kJ)",
                "gram/calorie (IT) (g/cal)",
                "gram/calorie (th) (g/cal(th))",
                "pound/Btu (IT) (lb/Btu)",
                "pound/Btu (th) (lb/Btu(th))",
                "pound/horsepower/hour",
                "gram/horsepower (metric)/hour",
                "gram/kilowatt/hour"
        };

        // getSelectedItem returns the String from this array, which is what the switch in update
        // compares.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items);
        unit.setAdapter(adapter);

        // Picking another unit reconverts the text already typed, so the rows follow the new
        // source unit without retyping.
        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                update();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // afterTextChanged runs after each edit, so the rows update per keystroke; partial text is
        // filtered out in update.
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

    private void update() {
        // Clearing the field returns here and leaves the rows showing the last result.
        if (input.getText().toString().equals(""))
            return;
        if (unit.getSelectedItem().toString().equals(""))
            return;
        double value;
        try {
            // Double.parseDouble trims surrounding whitespace and accepts forms such as "1e3",
            // which gives 1000.
            value=Double.parseDouble(input.getText().toString());
        } catch (NumberFormatException e) {
            // partial input such as "." or "-"
            return;
        }
        // Each case divides by the same factor setKm uses for that unit, which gives
        // joule/kilogram; the mass-per-energy units divide that factor by the value instead.
        // Example: 2 kJ/kg becomes 2/0.001 = 2000 J/kg, and setKm then shows 2000*0.001 = 2 in
        // row two, and 1000/2000 = 0.5 kg/kJ in row eight. An input of 0 gives Infinity there.
        switch (unit.getSelectedItem().toString()){
            // Joule/kilogram is the base unit, so the value passes through unchanged.
            case "joule/kilogram (J/kg)":
                setKm(value);
                break;
            case "kilojoule/kilogram (kJ/kg)":
                setKm(value/0.001);
                break;
            case "calorie (IT)/gram (cal/g)":
                setKm(value/0.0002388459);
                break;
            case "calorie (th)/gram (cal(th)/g)":
                setKm(value/0.0002390057);
                break;
            case "Btu (IT)/pound (Btu/lb)":
                setKm(value/0.0004299226);
                break;
            case "Btu (th)/pound (Btu(th)/lb)":
                setKm(value/0.0004302103);
                break;
            // The reciprocal cases divide a factor by the value. An input of 0 gives an Infinity
            // base, so rows one to six show Infinity and rows seven to fifteen show 0.0.
            case "kilogram/joule (kg/J)":
                setKm(1/value);
                break;
            case "kilogram/kilojoule (kg/kJ)":
                setKm(1000/value);
                break;
            case "gram/calorie (IT) (g/cal)":
                // Example: 2 g/cal gives 4186.8/2 = 2093.4 J/kg, and row nine then shows
                // 4186.8/2093.4 = 2 again.
                setKm(4186.8/value);
                break;
            case "gram/calorie (th) (g/cal(th))":
                setKm(4184/value);
                break;
            case "pound/Btu (IT) (lb/Btu)":
                setKm(2326/value);
                break;
            case "pound/Btu (th) (lb/Btu(th))":
                setKm(2324.4444444/value);
                break;
            case "pound/horsepower/hour":
                setKm(5918352.5016/value);
                break;
            case "gram/horsepower (metric)/hour":
                setKm(2647795500.0/value);
                break;
            case "gram/kilowatt/hour":
                // The long literal is divided by a double, so the division is done in double and
                // no fraction is lost.
                setKm(3600000000l/value);
                break;
        }
    }

    /**
     * Rows one to six multiply the base by their factor and rows seven to fifteen divide their
     * factor by it, so each row undoes the matching case in update. update ignores the returned
     * value.
     */
    private String setKm(double value) {
        unit_1.setText(String.valueOf(value));
        unit_2.setText(String.valueOf(value*0.001));
        unit_3.setText(String.valueOf(value*0.0002388459));
        unit_4.setText(String.valueOf(value*0.0002390057));
        unit_5.setText(String.valueOf(value*0.0004299226));
        unit_6.setText(String.valueOf(value*0.0004302103));
        // A negative base gives negative values in these reciprocal rows as well.
        unit_7.setText(String.valueOf(1/value));
        unit_8.setText(String.valueOf(1000/value));
        unit_9.setText(String.valueOf(4186.8/value));
        unit_10.setText(String.valueOf(4184/value));
        unit_11.setText(String.valueOf(2326/value));
        unit_12.setText(String.valueOf(2324.4444444/value));
        unit_13.setText(String.valueOf(5918352.5016/value));
        unit_14.setText(String.valueOf(2647795500.0/value));
        // The long literal is promoted to double, the same as in the matching case in update.
        unit_15.setText(String.valueOf(3600000000l/value));
        return null;
    }
}
