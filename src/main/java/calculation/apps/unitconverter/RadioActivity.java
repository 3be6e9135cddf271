/*
 * Converts an activity value typed in one unit into fifteen units at once. onCreate binds the
 * input field, the unit spinner and fifteen pairs of result and label views, then makes both the
 * spinner and the text field call update. update parses the text and divides it by the selected
 * unit's factor to get becquerels, and setKm multiplies that base value by each row's factor and
 * writes all fifteen results. The row order, the label order, the spinner array and the switch
 * cases must stay aligned.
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

public class RadioActivity extends AppCompatActivity
{
    EditText input;
    Spinner unit;
    ImageView imageView;
    /**
     * Result rows: unit_N shows the value in the unit named by textViewN and by index N-1 of the
     * spinner array.
     */
    TextView unit_1,unit_2,unit_3,unit_4,unit_5,unit_6,unit_7,unit_8,unit_9,unit_10,unit_11,unit_12,unit_13,unit_14,unit_15;
    TextView textView1,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,textView11,textView12,textView13,textView14,textView15,textView16;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Every id bound below must exist in unit_layout, since findViewById returns null for a
        // missing id and the later setText calls would then throw.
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

        // Labels follow the same order as the spinner array and the multipliers in setKm, so row N
        // is labelled with the unit it displays.
        textView1.setText(Html.fromHtml("becquerel"));
        textView2.setText(Html.fromHtml("terabecquerel"));
        textView3.setText(Html.fromHtml("gigabecquerel"));
        textView4.setText(Html.fromHtml("megabecquerel"));
        textView5.setText(Html.fromHtml("kilobecquerel"));
        textView6.setText(Html.fromHtml("millibecquerel"));
        textView7.setText(Html.fromHtml("curie"));
        textView8.setText(Html.fromHtml("kilocurie"));
        textView9.setText(Html.fromHtml("millicurie"));
        textView10.setText(Html.fromHtml("microcurie"));
        textView11.setText(Html.fromHtml("nanocurie"));
        textView12.setText(Html.fromHtml("picocurie"));
        textView13.setText(Html.fromHtml("rutherford"));
        textView14.setText(Html.fromHtml("one/second"));
        textView15.setText(Html.fromHtml("disintegrations/second"));



        // Get the string array
        String[] units = {"becquerel", "terabecquerel", "gigabecquerel", "megabecquerel", "kilobecquerel","millibecquerel",
                "curie", "kilocurie", "millicurie", "microcurie", "nanocurie","picocurie", "rutherford","one/second", "disintegrations/second"};

        // update compares getSelectedItem().toString() against these strings, so each entry must
        // match a case label character for character.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, units);


        unit.setAdapter(arrayAdapter);
        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Changing the unit reinterprets the same number: 5 read as kilobecquerel becomes
                // 5000 becquerels instead of 5.
                update();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });

        input.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                // Runs after every edit, so the rows refresh as the user types; the other two
                // TextWatcher callbacks do nothing.
                update();
            }
        });


    }

    /**
     * Empty text, or text that does not parse, returns without writing, so the rows keep their
     * previous values. Double.parseDouble also accepts forms such as "1e3", "NaN" or "Infinity",
     * which then flow into every row.
     */
    private void update()
    {
        if (!input.getText().toString().equals("")&& !unit.getSelectedItem().toString().equals(""))
        {
            double value;
            try
            {
                value =Double.parseDouble(input.getText().toString());
            }
            catch (NumberFormatException e)
            {
                // partial input such as "." or "-" is not a number yet
                return;
            }
            String selectedUnit = unit.getSelectedItem().toString();

            // Each case divides by the same factor setKm multiplies its row by, so the chosen row
            // shows the input back. Example: 2 kilobecquerel gives 2 / 0.001 = 2000 becquerels;
            // row 1 shows 2000.0 and row 5 about 2. A string with no case leaves the rows
            // unchanged.
            switch (selectedUnit) {
                case "becquerel":
                    setKm(value / 1);
                    return;
                case "terabecquerel":
                    setKm(value / 1.0e-12);
                    return;
                case "gigabecquerel":
                    setKm(value / 1.0e-9);
                    return;
                case "megabecquerel":
                    setKm(value / 1.0e-6);
                    return;
                case "kilobecquerel":
                    setKm(value / 0.001);
                    return;
                case "millibecquerel":
                    setKm(value / 1.0e3);
                    return;
                case "curie":
                    // One curie becomes 1 / 2.7027027e-11, about 3.7e10 becquerels, and row 7
                    // multiplies back to roughly 1.
                    setKm(value / 2.7027027e-11);
                    return;
                case "kilocurie":
                    setKm(value / 2.7027027e-14);
                    return;
                case "millicurie":
                    setKm(value / 2.7027027e-8);
                    return;
                case "microcurie":
                    setKm(value / 2.70270e-5);
                    return;
                case "nanocurie":
                    setKm(value / 0.027027027);
                    return;
                case "picocurie":
                    setKm(value / 27.027027027);
                    return;
                case "rutherford":
                    // Rutherford shares the megabecquerel factor, so rows 4 and 13 always show the
                    // same value.
                    setKm(value / 1.0e-6);
                    return;
                case "one/second":
                    // one/second and disintegrations/second use factor 1 like becquerel, so rows
                    // 1, 14 and 15 always match.
                    setKm(value / 1.0);
                    return;
                case "disintegrations/second":
                    setKm(value / 1.0);
                    return;
            }



        }
    }

    /**
     * Takes becquerels and writes each row's product; String.valueOf switches to exponent form for
     * large or small results, such as 1.0E12 terabecquerel rows.
     */
    private String setKm( double km)
    {
        unit_1.setText(String.valueOf(km));
        unit_2.setText(String.valueOf(km * 1.0e-12));
        unit_3.setText(String.valueOf(km * 1.0e-9));
        unit_4.setText(String.valueOf(km * 1.0e-6));
        unit_5.setText(String.valueOf(km * 0.001));
        unit_6.setText(String.valueOf(km * 1.0e3));
        unit_7.setText(String.valueOf(km * 2.7027027e-11));
        unit_8.setText(String.valueOf(km * 2.7027027e-14));
        unit_9.setText(String.valueOf(km * 2.7027027e-8));
        unit_10.setText(String.valueOf(km * 2.70270e-5));
        unit_11.setText(String.valueOf(km * 0.027027027));
        unit_12.setText(String.valueOf(km * 27.027027027));
        unit_13.setText(String.valueOf(km * 1.0e-6));
        unit_14.setText(String.valueOf(km * 1.0));
        unit_15.setText(String.valueOf(km * 1.0));
        return null;
    }
}
