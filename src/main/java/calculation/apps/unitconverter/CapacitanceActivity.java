/*
 * Converts a capacitance typed into the input field from the unit picked in the spinner into all
 * fifteen listed units at once. onCreate binds the shared unit_layout views, writes fixed labels
 * into the text rows, fills the spinner and attaches two listeners, and both listeners call
 * update. update parses the text and divides it by the chosen unit's per-farad factor to get
 * farads. It hands that figure to setKm, which multiplies it by each factor and writes one result
 * per row. The factors in update and setKm must stay pairwise equal for a row to show back the
 * entered value.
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

public class CapacitanceActivity extends AppCompatActivity {

    /**
     * The field read by update; its text is parsed as a double on every edit.
     */
    EditText input;
    Spinner unit;
    /**
     * Result rows, bound in onCreate to the views one to fifteen; setKm writes unit_1 to unit_15
     * in the same order as the labels and the spinner entries.
     */
    TextView unit_1,unit_2,unit_3,unit_4,unit_5,unit_6,unit_7,unit_8,unit_9,unit_10,unit_11,unit_12,unit_13,
            unit_14,unit_15;
    /**
     * Label rows beside the result rows, bound to text_1 onward and given fixed unit names in
     * onCreate.
     */
    TextView textView1,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,
            textView11,textView12,textView13,textView14,textView15,textView16;
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with ChargeActivity, so each view is looked up by a generic id and
        // gets its capacitance meaning only from the texts set below.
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

        // Label order must match both the spinner array and the row order in setKm, since row N
        // shows the unit named by textViewN.
        textView1.setText(Html.fromHtml("farad (F)"));
        textView2.setText(Html.fromHtml("exafarad (EF)"));
        textView3.setText(Html.fromHtml("petafarad (PF)"));
        textView4.setText(Html.fromHtml("terafarad (TF)"));
        textView5.setText(Html.fromHtml("gigafarad (GF)"));
        textView6.setText(Html.fromHtml("megafarad (MF)"));
        textView7.setText(Html.fromHtml("kilofarad (kF)"));
        textView8.setText(Html.fromHtml("millifarad (mF)"));
        // Html.fromHtml renders the numeric character reference in this label. The spinner entry
        // and the comparison in update use the Java escape instead, and only those two strings
        // have to match each other.
        textView9.setText(Html.fromHtml("microfarad (&#181;F)"));
        textView10.setText(Html.fromHtml("nanofarad (nF)"));
        textView11.setText(Html.fromHtml("coulomb/volt (C/V)"));
        textView12.setText(Html.fromHtml("abfarad (abF)"));
        textView13.setText(Html.fromHtml("EMU of capacitance"));
        textView14.setText(Html.fromHtml("statfarad (stF)"));
        textView15.setText(Html.fromHtml("ESU of capacitance"));

        // The spinner entries double as keys. update picks a factor by comparing the selected text
        // with these exact strings, so renaming one here without changing update makes update
        // return without refreshing.
        String[] arr={"farad (F)","exafarad (EF)","petafarad (PF)","terafarad (TF)","gigafarad (GF)",
                "megafarad (MF)","kilofarad (kF)","millifarad (mF)","microfarad (\u00b5F)",
                "nanofarad (nF)","coulomb/volt (C/V)","abfarad (abF)","EMU of capacitance","statfarad (stF)",
                "ESU of capacitance"};
        unit.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1,arr));
        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Changing the unit recomputes from the current text. The spinner also fires this
                // for its initial selection, when the empty input makes update return at once.
                update();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) { }
        });

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit, so the rows follow the text as it is typed.
                update();
            }
        });
    }

    /**
     * Reads the input and the selected unit, converts the value to farads in km and passes it to
     * setKm; every early return leaves the rows holding their last values.
     */
    private void update()
    {
        // Empty text is skipped before parsing, so clearing the field keeps the previous results
        // rather than showing zeros.
        if(input.getText().toString().equals("")||unit.getSelectedItem().toString().equals(""))
            return;

        // km keeps the value in farads, the figure the first row shows unchanged; it is only
        // passed on when a branch below matches.
        double km=0;
        // The text must be something Double.parseDouble accepts; partial entries such as "-" or
        // "." return and keep the rows.
        double value;
        try {
            value = Double.parseDouble(input.getText().toString());
        } catch (NumberFormatException e) {
            // incomplete input such as "." or "-"
            return;
        }
        // Each branch divides by how many of the chosen unit make one farad. For example, 2 kF
        // gives km = 2 / 1E-3 = 2000, and 1 stF gives km = 1 / 8.98755178737E11, about 1.11E-12.
        // Coulomb/volt shares the farad factor, and the abfarad/EMU and statfarad/ESU pairs each
        // share one factor.
        if(unit.getSelectedItem().toString().equals("farad (F)"))
            km=value/1;
        else if(unit.getSelectedItem().toString().equals("exafarad (EF)"))
            km=value/1E-18;
        else if(unit.getSelectedItem().toString().equals("petafarad (PF)"))
            km=value/1E-15;
        else if(unit.getSelectedItem().toString().equals("terafarad (TF)"))
            km=value/1E-12;
        else if(unit.getSelectedItem().toString().equals("gigafarad (GF)"))
            km=value/1E-9;
        else if(unit.getSelectedItem().toString().equals("megafarad (MF)"))
            km=value/1E-6;
        else if(unit.getSelectedItem().toString().equals("kilofarad (kF)"))
            km=value/1E-3;
        else if(unit.getSelectedItem().toString().equals("millifarad (mF)"))
            km=value/1E3;
        else if(unit.getSelectedItem().toString().equals("microfarad (\u00b5F)"))
            km=value/1E6;
        else if(unit.getSelectedItem().toString().equals("nanofarad (nF)"))
            km=value/1E9;
        else if(unit.getSelectedItem().toString().equals("coulomb/volt (C/V)"))
            km=value/1;
        else if(unit.getSelectedItem().toString().equals("abfarad (abF)"))
            km=value/1E-9;
        else if(unit.getSelectedItem().toString().equals("EMU of capacitance"))
            km=value/1E-9;
        else if(unit.getSelectedItem().toString().equals("statfarad (stF)"))
            km=value/8.98755178737E11;
        else if(unit.getSelectedItem().toString().equals("ESU of capacitance"))
            km=value/8.98755178737E11;
        else
            return;

        setKm(km);
    }

    /**
     * Multiplies the farad value by each unit's per-farad factor and writes the results in row
     * order.
     */
    private String setKm(double km) {
        // String.valueOf prints doubles below 1E-3 or from 1E7 up in E notation, so 2000 F shows
        // in exafarads as about 2E-15.
        unit_1.setText(String.valueOf(km));
        //farad

        double EF=km*1E-18;
        unit_2.setText(String.valueOf(EF));
        //exafarad

        double PF=km*1E-15;
        unit_3.setText(String.valueOf(PF));
        //petafarad

        double TF=km*1E-12;
        unit_4.setText(String.valueOf(TF));
        //terafarad

        double GF=km*1E-9;
        unit_5.setText(String.valueOf(GF));
        //gigafarad

        double MF=km*1E-6;
        unit_6.setText(String.valueOf(MF));
        //megafarad

        double kF=km*1E-3;
        unit_7.setText(String.valueOf(kF));
        //kilofarad

        double mF=km*1E3;
        // Continuing the 2 kF example, km = 2000 gives 2000 * 1E3, shown as 2000000.0 millifarads.
        unit_8.setText(String.valueOf(mF));
        //millifarad

        double uF=km*1E6;
        unit_9.setText(String.valueOf(uF));
        //microfarad

        double nF=km*1E9;
        unit_10.setText(String.valueOf(nF));
        //nanofarad

        double cv=km*1;
        unit_11.setText(String.valueOf(cv));
        //coulomb/volt

        double abF=km*1E-9;
        unit_12.setText(String.valueOf(abF));
        //abfarad

        double EMU=km*1E-9;
        unit_13.setText(String.valueOf(EMU));
        //EMU of capacitance

        double stF=km*8.98755178737E11;
        // Multiplying by the same constant that update divided by returns a statfarad entry to
        // about its original value; double rounding can change the last digits.
        unit_14.setText(String.valueOf(stF));
        //statfarad

        double ESU=km*8.98755178737E11;
        unit_15.setText(String.valueOf(ESU));
        //Esu of capacitance

        return null;
    }
}
