/*
 * Shows a surface tension typed into one field in eight units. onCreate binds the input, a spinner
 * of unit names and eight pairs of value and caption rows, and both a spinner selection and each
 * text edit call update. update turns the text into a double and divides it by the chosen unit's
 * factor to reach newton/meter. setKm then multiplies back out into every row. Caption, spinner
 * and case strings must be identical for a selection to take effect.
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

public class SurfaceTensionActivity
        extends
        AppCompatActivity
{
    EditText input;
    ImageView imageView;
    Spinner unit;

    /**
     * onCreate looks up only unit_1 through unit_8, which matches the eight rows setKm writes.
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
        // unit_layout4 must supply the ids input, unit, one through eight and text_1 through
        // text_8; a missing id makes findViewById return null and a later setText throw.
        setContentView(R.layout.unit_layout4);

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

        textView1 = findViewById(R.id.text_1);
        textView2 = findViewById(R.id.text_2);
        textView3 = findViewById(R.id.text_3);
        textView4 = findViewById(R.id.text_4);
        textView5 = findViewById(R.id.text_5);
        textView6 = findViewById(R.id.text_6);
        textView7 = findViewById(R.id.text_7);
        textView8 = findViewById(R.id.text_8);

        // Captions follow the same order as the spinner entries and the rows setKm fills, so
        // textViewN labels unit_N.
        textView1.setText(Html.fromHtml("newton/meter"));
        textView2.setText(Html.fromHtml("millinewnon/meter"));
        textView3.setText(Html.fromHtml("gram-force/centimeter"));
        textView4.setText(Html.fromHtml("dyne/centimeter"));
        textView5.setText(Html.fromHtml("erg/square centimeter"));
        textView6.setText(Html.fromHtml("erg/square millimeter"));
        textView7.setText(Html.fromHtml("poundal/inch"));
        textView8.setText(Html.fromHtml("pound-force/inch"));

        // Spinner entries, spelled exactly as the case labels in update, including
        // "millinewnon/meter".
        String[] units = new String[]
                {
                        "newton/meter",
                        "millinewnon/meter",
                        "gram-force/centimeter",
                        "dyne/centimeter",
                        "erg/square centimeter",
                        "erg/square millimeter",
                        "poundal/inch",
                        "pound-force/inch",
                };

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1,
                units);
        unit.setAdapter(adapter);
        // A new selection re-runs the conversion on the current text.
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

        // Each finished edit runs update; an emptied field returns early and keeps the old values.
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

    // Converts the input from the selected unit to newton/meter and refreshes all rows
    private void update()
    {
        String text = input.getText().toString();
        // Empty text returns here before parsing, so rows keep their last values.
        if (!text.equals("") && !unit.getSelectedItem().toString().equals(""))
        {
            String selectedUnit = unit.getSelectedItem().toString();
            // The text must parse as a double, or parseDouble throws NumberFormatException and the
            // update returns.
            double value;
            try {
                value = Double.parseDouble(text);
            } catch (NumberFormatException e) {
                // incomplete input such as "." or "-"
                return;
            }

            // Each case divides by how many of that unit make one newton/meter. For example,
            // 1.019716213 gram-force/centimeter gives 1.0 N/m, which setKm shows as 1000.0 in the
            // millinewnon/meter row. Several cases share the factor 1000, so equal inputs in those
            // units give equal N/m. An unmatched label falls through with no change.
            switch (selectedUnit)
            {
                case "newton/meter":
                    setKm(value);
                    break;

                case "dyne/centimeter":
                    setKm(value/1000);
                    break;
                case "millinewnon/meter":
                    setKm(value/1000);
                    break;
                case "gram-force/centimeter":
                    setKm(value/1.019716213);
                    break;

                case "erg/square centimeter":
                    setKm(value/1000);
                    break;
                case "erg/square millimeter":
                    // Ten erg/square millimeter make one newton/meter, so 50 becomes 5 N/m.
                    setKm(value/10);
                    break;
                case "poundal/inch":
                    setKm(value/0.1837185501);
                    break;
                case "pound-force/inch":
                    setKm(value/0.0057101471);
                    break;



            }
    }
    }

    // Takes a surface tension in newton/meter and shows it in every unit
    private String setKm(double kmFromUnit)
    {
        // Multiplies by the factors update divides by, in caption order, so converting back shows
        // the typed value in its own row, up to rounding.
        double UnitNewto_meter = kmFromUnit * 1;
        double UnitL_metre = (kmFromUnit * 1000);
        double UnitG_force_cm = kmFromUnit * 1.019716213;
        double UnitDy_cm = kmFromUnit * 1000;
        double UnitErg_sq_cm = kmFromUnit * 1000;
        double UnitErg_sq_mm = kmFromUnit * 10;
        double UnitPoundal_inch = kmFromUnit * 0.1837185501;
        double UnitPound_forc_in = kmFromUnit * 0.0057101471;


        unit_1.setText(String.valueOf(UnitNewto_meter));
        unit_2.setText(String.valueOf(UnitL_metre));
        unit_3.setText(String.valueOf(UnitG_force_cm));
        unit_4.setText(String.valueOf(UnitDy_cm));
        unit_5.setText(String.valueOf(UnitErg_sq_cm));
        unit_6.setText(String.valueOf(UnitErg_sq_mm));
        unit_7.setText(String.valueOf(UnitPoundal_inch));
        unit_8.setText(String.valueOf(UnitPound_forc_in));
        // Always returns null; update discards the result.
        return null;
    }
}
