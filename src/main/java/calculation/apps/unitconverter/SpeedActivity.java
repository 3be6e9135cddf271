/*
 * Shows a speed typed into one field in fifteen units at once. onCreate binds the input field, a
 * spinner of unit names and fifteen pairs of value and caption rows, writes the captions, and
 * attaches listeners so that a spinner selection and every text edit both call update. update
 * parses the text and divides it by the chosen unit's factor to get meter/second. setKm then
 * multiplies that base value by each unit's factor and writes all fifteen rows. The same unit
 * strings serve as captions, spinner entries and switch cases, so they must match exactly.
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

public class SpeedActivity
        extends
        AppCompatActivity
{
    EditText input;
    ImageView imageView;
    /**
     * Holds the source unit. The string of its selected item picks the switch case in update, so
     * entries must be spelled exactly like the case labels.
     */
    Spinner unit;

    /**
     * Value rows filled by setKm: unit_N shows the speed in the unit captioned by textViewN, which
     * is at position N-1 of the spinner array.
     */
    TextView unit_1,
                unit_2,
                    unit_3,
                        unit_4,
                            unit_5,
                                unit_6,
                                    unit_7,
                                        unit_8,
    unit_9,unit_10,unit_11,unit_12,unit_13,unit_14,unit_15;

    /**
     * Caption rows naming each unit; onCreate looks up and captions textView1 through textView15.
     */
    TextView textView1,
            textView2,
            textView3,
            textView4,
            textView5,
            textView6,
            textView7,
            textView8,
                        textView9,textView10,textView11,textView12,textView13,textView14,textView15,textView16;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below, because findViewById returns null for
        // a missing id and the later setText calls would then throw.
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

        // Captions go through Html.fromHtml but contain no tags, so they show as plain text, in
        // the same order as the spinner entries.
        textView1.setText(Html.fromHtml("meter/second (m/s)"));
        textView2.setText(Html.fromHtml("kilometer/hour (km/h)"));
        textView3.setText(Html.fromHtml("mile/hour (mi/h)"));
        textView4.setText(Html.fromHtml("meter/hour (m/h)"));
        textView5.setText(Html.fromHtml("meter/minute (m/min)"));
        textView6.setText(Html.fromHtml("kilometer/minute (km/min)"));
        textView7.setText(Html.fromHtml("kilometer/second (km/s)"));
        textView8.setText(Html.fromHtml("centimeter/hour (cm/h)"));

        textView9.setText(Html.fromHtml("centimeter/minute (cm/min)"));
        textView10.setText(Html.fromHtml("foot/hour (ft/h)"));
        textView11.setText(Html.fromHtml("foot/minute (ft/min)"));
        textView12.setText(Html.fromHtml("foot/second (ft/s)"));
        textView13.setText(Html.fromHtml("yard/hour (yd/h)"));
        textView14.setText(Html.fromHtml("yard/minute (yd/min)"));
        textView15.setText(Html.fromHtml("mile/second (mi/s)"));


        // Spinner entries. Each string must equal a case label in update, or choosing it leaves
        // the rows unchanged.
        String[] units = new String[]
                {
                        "meter/second (m/s)",
                        "kilometer/hour (km/h)",
                        "mile/hour (mi/h)",
                        "meter/hour (m/h)",
                        "meter/minute (m/min)",
                        "kilometer/minute (km/min)",
                        "kilometer/second (km/s)",
                        "centimeter/hour (cm/h)",
                        "centimeter/minute (cm/min)",
                        "foot/hour (ft/h)",
                        "foot/minute (ft/min)",
                        "foot/second (ft/s)",
                        "yard/hour (yd/h)",
                        "yard/minute (yd/min)",
                        "mile/second (mi/s)",
                };

        // simple_list_item_1 shows each entry as one line of text.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1,
                units);
        unit.setAdapter(adapter);
        // Each selection recalculates all rows from the current text, so the results follow the
        // new source unit without retyping.
        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView,
                                       View view,
                                       int i,
                                       long l)
            {
                update();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {

            }
        });

        // Only afterTextChanged acts, so each edit, including deleting the last character, runs
        // update once the text is final.
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence,
                                          int i,
                                          int i1,
                                          int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence,
                                      int i,
                                      int i1,
                                      int i2)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                update();
            }
        });

    }

    // Converts the input from the selected unit to meter/second and refreshes all rows
    private void update()
    {
        String text = input.getText().toString();
        // Empty text returns at once, so clearing the field leaves the rows showing their previous
        // values.
        if (!text.equals("") && !unit.getSelectedItem().toString().equals(""))
        {
            String selectedUnit = unit.getSelectedItem().toString();
            // The text must parse as a double. parseDouble throws NumberFormatException otherwise,
            // for example on "-" or "." alone, and the update returns.
            double value;
            try {
                value = Double.parseDouble(text);
            } catch (NumberFormatException e) {
                // incomplete input such as "." or "-"
                return;
            }

            // Each case divides by how many of that unit make one meter/second, which yields
            // meter/second. For example, 36 km/h gives 36 / 3.6 = 10, and setKm then shows 10.0 in
            // the m/s row and 36.0 in the km/h row. There is no default branch, so a label with no
            // matching case changes nothing.
            switch (selectedUnit)
            {
                case "meter/second (m/s)":
                    setKm(value);
                    break;
                case "kilometer/hour (km/h)":
                    setKm(value / 3.6);
                    break;
                case "mile/hour (mi/h)":
                    setKm(value / 2.2369362921);
                    break;
                case "meter/hour (m/h)":
                    setKm(value / 3600);
                    break;
                case "meter/minute (m/min)":
                    setKm(value / 60);
                    break;
                case "kilometer/minute (km/min)":
                    // One meter/second is 0.06 km/min, so 3 km/min becomes 3 / 0.06 = 50 m/s.
                    setKm(value / 0.06);
                    break;
                case "kilometer/second (km/s)":
                    setKm(value / 0.001);
                    break;
                case "centimeter/hour (cm/h)":
                    setKm(value / 360000);
                    break;
                case "centimeter/minute (cm/min)":
                    setKm(value / 6000);
                    break;
                case "foot/hour (ft/h)":
                    setKm(value / 11811.023622);
                    break;

                case "foot/minute (ft/min)":
                    setKm(value / 196.8503937);
                    break;
                case "foot/second (ft/s)":
                    setKm(value / 3.280839895);
                    break;
                case "yard/hour (yd/h)":
                    setKm(value / 3937.007874);
                    break;
                case "yard/minute (yd/min)":
                    setKm(value / 65.6167979);
                    break;
                case "mile/second (mi/s)":
                    // One meter/second is 0.0006213712 mi/s, so dividing scales mile/second inputs
                    // up: 0.001 mi/s gives about 1.609 m/s.
                    setKm(value / 0.0006213712);
                    break;
            }


        }
    }

    // Takes a speed in meter/second and shows it in every unit
    private String setKm(double kmFromUnit)
    {
        // Each row multiplies by the same factor that update divided by, so the row for the chosen
        // unit returns the typed value up to rounding. For 10 m/s, the mile/hour row shows about
        // 22.369362921.
        double unitMeterSecond = kmFromUnit;
        double unitKilometerHour = kmFromUnit * 3.6;
        double unitMileHour = kmFromUnit * 2.2369362921;
        double unitMeterHour = kmFromUnit * 3600.0;
        double unitMeterMinute = kmFromUnit * 60.0;
        double unitKilometerMinute = kmFromUnit * 0.06;
        double unitKilometerSecond = kmFromUnit * 0.001;
        double unitCentimeterHour = kmFromUnit * 360000.0;
        double unitCentimeterMinute = kmFromUnit * 6000.0;
        double unitFootHour = kmFromUnit * 11811.023622;
        double unitFootMinute = kmFromUnit * 196.8503937;
        double unitFootSecond = kmFromUnit * 3.280839895;
        double unitYardHour = kmFromUnit * 3937.007874;
        double unitYardMinute = kmFromUnit * 65.6167979;
        double unitMileSecond = kmFromUnit * 0.0006213712;


        // String.valueOf prints the full double and switches to E-notation at 10^7 or more: 100
        // m/s fills the cm/h row with 3.6E7.
        unit_1.setText(String.valueOf(unitMeterSecond));
        unit_2.setText(String.valueOf(unitKilometerHour));
        unit_3.setText(String.valueOf(unitMileHour));
        unit_4.setText(String.valueOf(unitMeterHour));
        unit_5.setText(String.valueOf(unitMeterMinute));
        unit_6.setText(String.valueOf(unitKilometerMinute));
        unit_7.setText(String.valueOf(unitKilometerSecond));
        unit_8.setText(String.valueOf(unitCentimeterHour));
        unit_9.setText(String.valueOf(unitCentimeterMinute));
        unit_10.setText(String.valueOf(unitFootHour));
        unit_11.setText(String.valueOf(unitFootMinute));
        unit_12.setText(String.valueOf(unitFootSecond));
        unit_13.setText(String.valueOf(unitYardHour));
        unit_14.setText(String.valueOf(unitYardMinute));
        unit_15.setText(String.valueOf(unitMileSecond));
        // Always returns null; update ignores the result.
        return null;
    }
}
