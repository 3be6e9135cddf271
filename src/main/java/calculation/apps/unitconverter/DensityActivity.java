/*
 * Drives a density converter screen: the user types a number and picks its unit from a spinner,
 * and all fifteen result rows refresh at once. The spinner's selection listener and the text
 * watcher both call update. update parses the text, divides it by the chosen unit's factor to get
 * kilogram/cubic meter, and hands that to setKm, which multiplies it by each row's factor. The
 * spinner strings, the switch cases, the caption order and the factors in setKm have to stay in
 * step for each row to show the unit its caption names.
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

public class DensityActivity extends AppCompatActivity {
    EditText input;
    Spinner unit;
    ImageView imageView;
    /**
     * unit_1 to unit_15 show the converted numbers, one per row, in the same order as the captions
     * and spinner items; setKm writes all fifteen, so each must be bound in onCreate before the
     * first update runs.
     */
    TextView unit_1, unit_2, unit_3, unit_4, unit_5, unit_6, unit_7, unit_8;
    TextView unit_9, unit_10, unit_11, unit_12, unit_13, unit_14, unit_15;
    TextView textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8;
    TextView textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call, otherwise the lookups return null
        // and the first setText fails.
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


        // Row N's caption must name the unit whose factor setKm uses for unit_N; the text goes
        // through Html.fromHtml, so any markup added here would be rendered rather than shown.
        textView1.setText(Html.fromHtml("kilogram/cubic meter"));
        textView2.setText(Html.fromHtml("gram/cubic centimeter"));
        textView3.setText(Html.fromHtml("kilogram/cubic centimeter"));
        textView4.setText(Html.fromHtml("gram/cubic meter"));
        textView5.setText(Html.fromHtml("gram/cubic millimeter"));
        textView6.setText(Html.fromHtml("milligram/cubic meter"));
        textView7.setText(Html.fromHtml("milligram/cubic centimeter"));
        textView8.setText(Html.fromHtml("milligram/cubic millimeter"));
        textView9.setText(Html.fromHtml("exagram/liter (Eg/L)"));
        textView10.setText(Html.fromHtml("petagram/liter (Pg/L)"));
        textView11.setText(Html.fromHtml("teragram/liter (Tg/L)"));
        textView12.setText(Html.fromHtml("gigagram/liter (Gg/L)"));
        textView13.setText(Html.fromHtml("megagram/liter (Mg/L)"));
        textView14.setText(Html.fromHtml("kilogram/liter (kg/L)"));
        textView15.setText(Html.fromHtml("pound/gallon (US)"));

        // These strings are both what the spinner shows and the keys the switch in update compares
        // with equals, so changing one here without the same change in its case label leaves that
        // unit with no conversion and the rows untouched.
        String[] items = {
                "kilogram/cubic meter",
                "gram/cubic centimeter",
                "kilogram/cubic centimeter",
                "gram/cubic meter",
                "gram/cubic millimeter",
                "milligram/cubic meter",
                "milligram/cubic centimeter",
                "milligram/cubic millimeter",
                "exagram/liter (Eg/L)",
                "petagram/liter (Pg/L)",
                "teragram/liter (Tg/L)",
                "gigagram/liter (Gg/L)",
                "megagram/liter (Mg/L)",
                "kilogram/liter (kg/L)",
                "pound/gallon (US)"
        };
        unit.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, items));
        // Picking another unit reconverts the current text, so the rows follow the new unit
        // without retyping.
        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                update();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Only afterTextChanged does work, so the rows refresh once per edit and see the full new
        // text.
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                update();
            }
        });
    }
    // Converts the input to kilogram/cubic meter, then fills every row from it
    private void update() {
            // With an empty field the method returns without writing, so the rows keep whatever
            // they last showed.
            if (!input.getText().toString().equals("")) {
                if (!unit.getSelectedItem().toString().equals("")) {
                    double value;
                    try {
                        // parseDouble also accepts exponent forms, so "1e3" converts as 1000.
                        value = Double.parseDouble(input.getText().toString());
                    } catch (NumberFormatException e) {
                        // incomplete input such as "." or "-"
                        return;
                    }
                    // Each case divides by the same factor setKm later multiplies that unit's row
                    // by, so the chosen row echoes the typed value apart from floating-point
                    // rounding; a selection matching no case changes nothing.
                    switch (unit.getSelectedItem().toString()) {
                        case "kilogram/cubic meter":
                            setKm(value);
                            break;

                        case "gram/cubic centimeter":
                            // Example: 2 gram/cubic centimeter gives 2 / 0.001 = 2000
                            // kilogram/cubic meter; setKm then shows about 2.0 in row 2 and 2000 *
                            // 1000 = 2000000.0 in row 4.
                            double gcm = value / 0.001;
                            setKm(gcm);
                            break;

                        case "kilogram/cubic centimeter":
                            double kgcm = value / 0.000001;
                            setKm(kgcm);
                            break;

                        case "gram/cubic meter":
                            double gm = value / 1000;
                            setKm(gm);
                            break;

                        case "gram/cubic millimeter":
                            double gmm = value / 0.000001;
                            setKm(gmm);
                            break;

                        case "milligram/cubic meter":
                            double mgm = value / 1000000;
                            setKm(mgm);
                            break;

                        case "milligram/cubic centimeter":
                            // Dividing by 1 keeps the number as it is, since this unit's factor in
                            // setKm is also 1.
                            double mgcm = value / 1;
                            setKm(mgcm);
                            break;

                        case "milligram/cubic millimeter":
                            double mgmm = value / 0.001;
                            setKm(mgmm);
                            break;

                        case "exagram/liter (Eg/L)":
                            // Dividing by 1e-18 scales up by 10^18: 3 exagram/liter becomes 3.0E18
                            // kilogram/cubic meter.
                            double egl = value / 1e-18;
                            setKm(egl);
                            break;

                        case "petagram/liter (Pg/L)":
                            double pgl = value / 1.000E-15;
                            setKm(pgl);
                            break;

                        case "teragram/liter (Tg/L)":
                            double tgl = value / 1.000E-12;
                            setKm(tgl);
                            break;

                        case "gigagram/liter (Gg/L)":
                            double ggl = value / 1e-9;
                            setKm(ggl);
                            break;

                        case "megagram/liter (Mg/L)":
                            double mgl = value / 1e-6;
                            setKm(mgl);
                            break;

                        case "kilogram/liter (kg/L)":
                            double kgl = value / 0.001;
                            setKm(kgl);
                            break;

                        case "pound/gallon (US)":
                            // 1 pound/gallon (US) becomes 1 / 0.0083454045, about 119.83
                            // kilogram/cubic meter.
                            double pgu = value / 0.0083454045;
                            setKm(pgu);
                            break;
                    }
                }
            }
    }
    /**
     * Takes a value in kilogram/cubic meter and writes km times each row's factor, each the
     * inverse of the divisor used for the same unit in update.
     */
    private String setKm(double km)
    {
        unit_1.setText(String.valueOf(km));
        unit_2.setText(String.valueOf(km * 0.001));
        unit_3.setText(String.valueOf(km * 0.000001));
        unit_4.setText(String.valueOf(km * 1000));
        unit_5.setText(String.valueOf(km * 0.000001));
        unit_6.setText(String.valueOf(km * 1000000));
        unit_7.setText(String.valueOf(km * 1));
        unit_8.setText(String.valueOf(km * 0.001));
        // String.valueOf switches to scientific notation for very small or large magnitudes, so 1
        // kilogram/cubic meter shows here as 1.0E-18.
        unit_9.setText(String.valueOf(km * 1e-18));
        unit_10.setText(String.valueOf(km * 1.000E-15));
        unit_11.setText(String.valueOf(km * 1.000E-12));
        unit_12.setText(String.valueOf(km * 1e-9));
        unit_13.setText(String.valueOf(km * 1e-6));
        unit_14.setText(String.valueOf(km * 0.001));
        unit_15.setText(String.valueOf(km * 0.0083454045));
        // update discards the return value; the method's real output is the text it sets.
        return null;
    }
}
