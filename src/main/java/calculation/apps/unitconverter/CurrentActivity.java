/*
 * Converts an electric current typed into a text field from the unit picked in a spinner into
 * twelve current units shown in result rows. onCreate binds the views, labels each row and fills
 * the spinner with the same twelve unit strings, then makes both a spinner selection and every
 * text edit call update. update parses the input and divides it by the selected unit's factor to
 * reach amperes, and setKm multiplies that ampere value by each row's factor. The switch labels in
 * update must match the spinner strings character for character, because the selection is matched
 * by its text.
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

public class CurrentActivity extends AppCompatActivity {
    /**
     * Labels (textViewN) and result rows (unit_N) are held by number; onCreate binds textView1 to
     * textView12 and unit_1 to unit_12 to the layout.
     */
    TextView textView1,textView2,textView3,textView4,textView5,textView6,textView7,textView8,
            textView9,textView10,textView11,textView12,textView13,textView14,textView15,
            textView16,unit_1,unit_2,unit_3,unit_4,unit_5,unit_6,unit_7,unit_8,unit_9,unit_10,unit_11,unit_12,unit_13,unit_14,unit_15;

    EditText input;
    ImageView imageView;
    Spinner unit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids looked up below must exist in this layout; findViewById returns null for a
        // missing id and the later setText on that field would throw.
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

        // Labels are set in the same order as the spinner entries and the factors in setKm, so
        // label N names the unit whose value is written to unit_N.
        textView1.setText(Html.fromHtml("ampere (A)"));
        textView2.setText(Html.fromHtml("kiloampere (kA)"));
        textView3.setText(Html.fromHtml("megampare (MA)"));
        // The micro sign is joined to the rest of the text the same way here, in the spinner array
        // and in the switch case, so all three strings compare equal.
        textView4.setText(Html.fromHtml("micrampare (\u00B5" + "A)"));
        textView5.setText(Html.fromHtml("milliampare (mA)"));
        textView6.setText(Html.fromHtml("biot (Bi)"));
        textView7.setText(Html.fromHtml("abampere (abA)"));
        textView8.setText(Html.fromHtml("EMU of current"));
        textView9.setText(Html.fromHtml("statampere (stA)"));
        textView10.setText(Html.fromHtml("ESU of current"));
        textView11.setText(Html.fromHtml("CGS e.m. unit"));
        textView12.setText(Html.fromHtml("CGS e.s. unit"));


        // These strings are both the spinner's display text and the keys that the switch in update
        // compares against.
        String[] units={"ampere (A)","kiloampere (kA)","megampare (MA)","micrampare (\u00B5"+"A)","milliampare (mA)","biot (Bi)","abampere (abA)","EMU of current","statampere (stA)","ESU of current","CGS e.m. unit",
                "CGS e.s. unit"};
        unit.setAdapter(new ArrayAdapter<>(this,android.R.layout.simple_list_item_1,units));

        // Picking another unit recomputes every row from the current input, without the user
        // retyping it.
        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                update();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Only afterTextChanged reacts, so each keystroke, paste or deletion triggers a full
        // recalculation.
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                update();
            }
        });
    }

    // Converts the input to amperes, then fills in every unit row
    private void update() {

        // With empty input the method returns without touching the rows, so they keep the values
        // from the last successful conversion.
        if (!input.getText().toString().equals("")&&!unit.getSelectedItem().toString().equals(""))
        {
            double value;
            // Text that is not yet a whole number, such as a lone minus sign or a trailing "e",
            // throws here and the method returns, again leaving earlier results in place.
            try {
                value=Double.parseDouble(input.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            String menu= unit.getSelectedItem().toString();

            // Each case turns the input into amperes by dividing by the number of that unit per
            // ampere; for example 2 kA gives 2 / 0.001 = 2000 A, and 500 mA gives 500 / 1000 = 0.5
            // A.
            switch (menu)
            {

                // Ampere is the base unit, so the value passes through unchanged.
                case "ampere (A)":
                    setKm(value);
                    break;
                case "kiloampere (kA)":
                    value/=0.001;
                    setKm(value);
                    break;
                case "megampare (MA)":
                    value/=0.000001;
                    setKm(value);
                    break;
                case "micrampare (\u00B5"+"A)":
                    value/=1000000;
                    setKm(value);
                    break;
                case "milliampare (mA)":
                    value/=1000;
                    setKm(value);
                    break;
                // Biot, abampere, EMU of current and CGS e.m. unit share the factor 0.1, so 3 Bi
                // becomes 3 / 0.1 = 30 A.
                case "biot (Bi)":
                    value/=0.1;
                    setKm(value);
                    break;
                case "abampere (abA)":
                    value/=0.1;
                    setKm(value);
                    break;
                case "EMU of current":
                    value/=0.1;
                    setKm(value);
                    break;
                // The statampere, ESU and CGS e.s. cases share one large factor; dividing by it
                // gives a much smaller ampere value, and setKm multiplies by the same number to
                // come back.
                case "statampere (stA)":
                    value/=2997924536.8;
                    setKm(value);
                    break;
                case"ESU of current":
                    value/=2997924536.8;
                    setKm(value);
                    break;
                case"CGS e.m. unit":
                    value/=0.1;
                    setKm(value);
                    break;
                case"CGS e.s. unit":
                    value/=2997924536.8;
                    setKm(value);
                    break;
            }
        }
    }
    /**
     * Writes the ampere value times each unit's factor into its row; each factor equals the
     * divisor that unit uses in update, so the selected unit's row echoes the input up to
     * floating-point rounding. Example: 2000 A shows 2.0 in the kA row (2000 * 0.001) and 2.0E9 in
     * the µA row (2000 * 1000000).
     */
    private String setKm(double value) {
        // String.valueOf uses Java's double formatting, so very large or very small results appear
        // in scientific notation such as 2.0E9.
        unit_1.setText(String.valueOf(value));
        unit_2.setText(String.valueOf(value*0.001));
        unit_3.setText(String.valueOf(value*0.000001));
        unit_4.setText(String.valueOf(value*1000000));
        unit_5.setText(String.valueOf(value*1000));
        unit_6.setText(String.valueOf(value*0.1));
        unit_7.setText(String.valueOf(value*0.1));
        unit_8.setText(String.valueOf(value*0.1));
        unit_9.setText(String.valueOf(value*2997924536.8));
        unit_10.setText(String.valueOf(value*2997924536.8));
        unit_11.setText(String.valueOf(value*0.1));
        unit_12.setText(String.valueOf(value*2997924536.8));

        return null;
    }
}
