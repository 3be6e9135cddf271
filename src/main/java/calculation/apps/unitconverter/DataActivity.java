/*
 * Converts an amount of data typed into a text field from the unit chosen in a spinner into
 * fifteen data-size units shown in result rows. onCreate binds the views, labels the fifteen rows
 * and loads the spinner with the same fifteen strings, then has both a selection change and any
 * text edit call update. update parses the input and divides it by the selected unit's factor to
 * get bits, and setKm multiplies that bit count by each row's factor. The switch labels in update
 * must equal the spinner strings exactly, since a text that matches no case leaves every row
 * unchanged.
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

public class DataActivity extends AppCompatActivity {

    /**
     * Labels (textViewN) and result rows (unit_N) are held by number; onCreate binds textView1 to
     * textView15 and unit_1 to unit_15.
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
        // This layout must provide the ids one to fifteen and text_1 to text_15 looked up below,
        // or the matching field stays null and its setText call throws.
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

        // Label order matches both the spinner order and the factor order in setKm, so label N
        // names the unit shown in unit_N.
        textView1.setText(Html.fromHtml("bit (b)"));
        textView2.setText(Html.fromHtml("nibble"));
        textView3.setText(Html.fromHtml("byte (B)"));
        textView4.setText(Html.fromHtml("character"));
        textView5.setText(Html.fromHtml("word"));
        textView6.setText(Html.fromHtml("MAPM-word"));
        textView7.setText(Html.fromHtml("quadruple-word"));
        textView8.setText(Html.fromHtml("block"));
        textView9.setText(Html.fromHtml("kilobit (kb)"));
        textView10.setText(Html.fromHtml("kilobyte (kB)"));
        textView11.setText(Html.fromHtml("megabyte (MB)"));
        textView12.setText(Html.fromHtml("gigabyte (GB)"));
        textView13.setText(Html.fromHtml("terabyte (TB)"));
        textView14.setText(Html.fromHtml("petabyte (PB)"));
        textView15.setText(Html.fromHtml("exabyte (EB)"));


        // Each string doubles as a key in the switch in update; renaming one here without renaming
        // its case stops that unit from converting.
        String[] units={"bit (b)","nibble","byte (B)","character","word","MAPM-word","quadruple-word","block","kilobit (kb)","kilobyte (kB)",
                "megabyte (MB)","gigabyte (GB)","terabyte (TB)","petabyte (PB)","exabyte (EB)"};
        unit.setAdapter(new ArrayAdapter<>(this,android.R.layout.simple_list_item_1,units));

        // A new selection recalculates from the text already in the field.
        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                update();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // afterTextChanged is the only hook used, so the rows refresh after every edit, including
        // deletions.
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

    // Converts the input to bits, then fills in every unit row
    private void update() {

        // Empty input leaves the rows as they were rather than clearing them.
        if (!input.getText().toString().equals("")&&!unit.getSelectedItem().toString().equals(""))
        {
            double value;
            // Partial numbers such as "-" or "1e" fail to parse, and the method returns with the
            // earlier results still shown.
            try {
                value=Double.parseDouble(input.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            String menu= unit.getSelectedItem().toString();

            // Each case turns the input into bits by dividing by how many of that unit make one
            // bit; for example 3 bytes gives 3 / 0.125 = 24 bits, and 2 nibbles gives 2 / 0.25 = 8
            // bits.
            switch (menu)
            {

                // Bit is the base unit, so the value passes through unchanged.
                case "bit (b)":
                    setKm(value);
                    break;
                case "nibble":
                    value/=0.25;
                    setKm(value);
                    break;
                case "byte (B)":
                    value/=0.125;
                    setKm(value);
                    break;
                // character uses the same factor as byte, so both count 8 bits per unit.
                case "character":
                    value/=0.125;
                    setKm(value);
                    break;
                case "word":
                    value/=0.0625;
                    setKm(value);
                    break;
                case "MAPM-word":
                    value/=0.03125;
                    setKm(value);
                    break;
                case "quadruple-word":
                    value/=0.015625;
                    setKm(value);
                    break;
                case "block":
                    value/=2.441406e-4;
                    setKm(value);
                    break;
                // 9.765625e-4 is exactly 1/1024, so 1 kb gives 1 / 9.765625e-4 = 1024 bits.
                case"kilobit (kb)":
                    value/=9.765625e-4;
                    setKm(value);
                    break;
                case"kilobyte (kB)":
                    value/=1.220703e-4;
                    setKm(value);
                    break;
                case"megabyte (MB)":
                    value/=1.192092895e-7;
                    setKm(value);
                    break;
                case"gigabyte (GB)":
                    value/=1.164153218e-10;
                    setKm(value);
                    break;
                case"terabyte (TB)":
                    value/=1.136868377e-13;
                    setKm(value);
                    break;
                case"petabyte (PB)":
                    value/=1.110223024e-16;
                    setKm(value);
                    break;
                // The largest units have the smallest factors, so dividing yields large bit
                // counts: 1 EB gives about 9.22E18 bits, still well inside double range.
                case"exabyte (EB)":
                    value/=1.084202172e-19;
                    setKm(value);
                    break;
            }
        }
    }
    /**
     * Writes the bit count times each unit's factor into its row; every factor equals the divisor
     * that unit uses in update, so the selected unit's row shows the input back up to rounding.
     * Example: 16 bits shows 4.0 nibbles (16 * 0.25), 2.0 bytes (16 * 0.125) and 1.0 word (16 *
     * 0.0625).
     */
    private String setKm(double value) {
        // String.valueOf prints doubles in scientific notation outside roughly 0.001 to 10
        // million, so the larger-unit rows often read like 1.4901161E-8.
        unit_1.setText(String.valueOf(value));
        unit_2.setText(String.valueOf(value*0.25));
        unit_3.setText(String.valueOf(value*0.125));
        unit_4.setText(String.valueOf(value*0.125));
        unit_5.setText(String.valueOf(value*0.0625));
        unit_6.setText(String.valueOf(value*0.03125));
        unit_7.setText(String.valueOf(value*0.015625));
        unit_8.setText(String.valueOf(value*2.441406e-4));
        unit_9.setText(String.valueOf(value*9.765625e-4));
        unit_10.setText(String.valueOf(value*1.220703e-4));
        unit_11.setText(String.valueOf(value*1.192092895e-7));
        unit_12.setText(String.valueOf(value*1.164153218e-10));
        unit_13.setText(String.valueOf(value*1.136868377e-13));
        unit_14.setText(String.valueOf(value*1.110223024e-16));
        unit_15.setText(String.valueOf(value*1.084202172e-19));

        return null;
    }
}
