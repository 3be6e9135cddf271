/*
 * The activity reacts each time the spinner selection or the text changes. onCreate binds the
 * views of unit_layout, labels the fifteen rows, loads the spinner with the same fifteen strings,
 * and registers a selection listener and a text watcher that both call update. update returns
 * early on empty or unparsable text. It then picks the divisor by an exact string match on the
 * selected label, and setKm fills every row from the result. Rows change only after a successful
 * parse and match, so between edits the screen keeps the last converted values.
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

/**
 * Converts one value, entered in the unit picked in the spinner, into all fifteen units. Each unit
 * has one factor relative to calorie (IT)/gram/°C: update divides by it, and setKm multiplies by
 * it for each row.
 */
public class HeatCapacityActivity extends AppCompatActivity {

    /**
     * The text that update parses after each edit.
     */
    EditText input;
    ImageView imageView;
    /**
     * The string of its selected item picks the divisor in update.
     */
    Spinner unit;
    /**
     * Result rows, written by setKm in the same order as the labels.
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
     * Row labels; label N names the unit shown in unit_N.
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
        textView1.setText(Html.fromHtml("joule/kilogram/K (J/(kg*K))"));
        textView2.setText(Html.fromHtml("joule/kilogram/°C (J/(kg*°C))"));
        textView3.setText(Html.fromHtml("joule/gram/°C (J/(g*°C))"));
        textView4.setText(Html.fromHtml("kilojoule/kilogram/K"));
        textView5.setText(Html.fromHtml("kilojoule/kilogram/°C"));
        textView6.setText(Html.fromHtml("calorie (IT)/gram/°C"));
        textView7.setText(Html.fromHtml("calorie (IT)/gram/°F"));
        textView8.setText(Html.fromHtml("calorie (th)/gram/°C"));
        textView9.setText(Html.fromHtml("kilocalorie (IT)/kilogram/°C"));
        textView10.setText(Html.fromHtml("kilocalorie (th)/kilogram/°C"));
        textView11.setText(Html.fromHtml("kilocalorie (IT)/kilogram/K"));
        textView12.setText(Html.fromHtml("kilocalorie (th)/kilogram/K"));
        textView13.setText(Html.fromHtml("Btu (IT)/pound/°F"));
        textView14.setText(Html.fromHtml("Btu (th)/pound/°F"));
        textView15.setText(Html.fromHtml("Btu (IT)/pound/°R"));


        // The switch in update matches these strings character for character, including the degree
        // signs, so an edit here needs the same edit in the case label.
        String[] items = new String[]{
                "joule/kilogram/K (J/(kg*K))",
                "joule/kilogram/°C (J/(kg*°C))",
                "joule/gram/°C (J/(g*°C))",
                "kilojoule/kilogram/K",
                "kilojoule/kilogram/°C",
                "calorie (IT)/gram/°C",
                "calorie (IT)/gram/°F",
                "calorie (th)/gram/°C",
                "kilocalorie (IT)/kilogram/°C",
                "kilocalorie (th)/kilogram/°C",
                "kilocalorie (IT)/kilogram/K",
                "kilocalorie (th)/kilogram/K",
                "Btu (IT)/pound/°F",
                "Btu (th)/pound/°F",
                "Btu (IT)/pound/°R"
        };

        // getSelectedItem returns the String from this array.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items);
        unit.setAdapter(adapter);

        // Changing the unit reconverts the number already typed.
        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                update();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // afterTextChanged runs after each edit, so rows follow every keystroke.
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
        // Clearing the field returns here, so the rows keep their previous values.
        if (input.getText().toString().equals(""))
            return;
        if (unit.getSelectedItem().toString().equals(""))
            return;
        double value;
        try {
            // Text such as "1e3" parses as 1000, and surrounding whitespace is trimmed.
            value=Double.parseDouble(input.getText().toString());
        } catch (NumberFormatException e) {
            // partial input such as "." or "-"
            return;
        }
        // Every case divides by a nonzero constant. An input of 0 therefore shows 0.0 in every
        // row, and a negative input stays negative.
        switch (unit.getSelectedItem().toString()){
            // The first two cases share the divisor 4186.8. Entering 4186.8 in either one gives a
            // base of 1, and rows one and two both show 4186.8.
            case "joule/kilogram/K (J/(kg*K))":
                setKm(value/4186.8);
                break;
            case "joule/kilogram/°C (J/(kg*°C))":
                setKm(value/4186.8);
                break;
            // Example: 8.3736 gives 8.3736/4.1868 = 2. Rows three to five then show 8.3736, and
            // row one shows 2*4186.8 = 8373.6.
            case "joule/gram/°C (J/(g*°C))":
                setKm(value/4.1868);
                break;
            case "kilojoule/kilogram/K":
                setKm(value/4.1868);
                break;
            case "kilojoule/kilogram/°C":
                setKm(value/4.1868);
                break;
            case "calorie (IT)/gram/°C":
                // With a divisor of 1, the value becomes the base unchanged, and it shows as it is
                // in every row whose factor is 1.
                setKm(value/1);
                break;
            case "calorie (IT)/gram/°F":
                // Example: 1 gives a base of about 1.8, and row seven multiplies that by the same
                // factor to show about 1 again.
                setKm(value/0.5555555556);
                break;
            case "calorie (th)/gram/°C":
                // Dividing here and multiplying by the same factor in row eight returns the typed
                // value, apart from floating-point rounding.
                setKm(value/1.0006692161);
                break;
            case "kilocalorie (IT)/kilogram/°C":
                setKm(value/1);
                break;
            case "kilocalorie (th)/kilogram/°C":
                setKm(value/1.0006692161);
                break;
            case "kilocalorie (IT)/kilogram/K":
                setKm(value/1);
                break;
            case "kilocalorie (th)/kilogram/K":
                setKm(value/1.0006692161);
                break;
            case "Btu (IT)/pound/°F":
                setKm(value/1);
                break;
            case "Btu (th)/pound/°F":
                setKm(value/1.0006692161);
                break;
            // This is the last case; a label that matches none of the cases leaves the rows
            // unchanged.
            case "Btu (IT)/pound/°R":
                setKm(value/1);
                break;
        }
    }

    /**
     * Its factors must match the divisors in update row for row. Units that share a factor always
     * show the same number. Rows three to five share 4.1868, and the rows with factor 1 all show
     * the value in calorie (IT)/gram/°C.
     */
    private String setKm(double value) {
        // String.valueOf switches to scientific notation at 10^7 and above. An input of 10000 in
        // calorie (IT)/gram/°C shows 4.1868E7 in row two.
        unit_1.setText(String.valueOf(value*4186.8));
        unit_2.setText(String.valueOf(value*4186.8));
        unit_3.setText(String.valueOf(value*4.1868));
        unit_4.setText(String.valueOf(value*4.1868));
        unit_5.setText(String.valueOf(value*4.1868));
        unit_6.setText(String.valueOf(value*1));
        // This is the only factor below 1, so for a positive base row seven shows a smaller number
        // than the base.
        unit_7.setText(String.valueOf(value*0.5555555556));
        unit_8.setText(String.valueOf(value*1.0006692161));
        unit_9.setText(String.valueOf(value*1));
        unit_10.setText(String.valueOf(value*1.0006692161));
        unit_11.setText(String.valueOf(value*1));
        unit_12.setText(String.valueOf(value*1.0006692161));
        unit_13.setText(String.valueOf(value*1));
        unit_14.setText(String.valueOf(value*1.0006692161));
        unit_15.setText(String.valueOf(value*1));
        // update ignores the returned value.
        return null;
    }
}
