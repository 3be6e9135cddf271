/*
 * Converts an electric charge typed into the input field from the unit selected in the spinner
 * into fifteen charge units shown together. The screen reuses unit_layout; onCreate binds the
 * views, labels the rows and fills the spinner. It also wires both the spinner and the text field
 * to update. update parses the text and divides by the selected unit's per-coulomb factor to get
 * coulombs in km. setKm then multiplies km by every factor and fills the rows in label order. Each
 * factor appears once in each method, and the two copies must agree.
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

public class ChargeActivity extends AppCompatActivity {

    /**
     * Source text for update, parsed on every change.
     */
    EditText input;
    Spinner unit;
    /**
     * Output rows one to fifteen, filled by setKm in the order of the labels below.
     */
    TextView unit_1,unit_2,unit_3,unit_4,unit_5,unit_6,unit_7,unit_8,unit_9,unit_10,unit_11,unit_12,unit_13,
            unit_14,unit_15;
    TextView textView1,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,
            textView11,textView12,textView13,textView14,textView15,textView16;
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same generic layout as CapacitanceActivity; the coulomb units are attached only through
        // the label texts and the spinner array.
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

        // Row N's label names the unit setKm writes into unit_N, so this list, the spinner array
        // and setKm must keep one order.
        textView1.setText(Html.fromHtml("coulomb (C)"));
        textView2.setText(Html.fromHtml("megacoulomb (MC)"));
        textView3.setText(Html.fromHtml("kilocoulomb (kC)"));
        textView4.setText(Html.fromHtml("millicoulomb (mC)"));
        // The label uses an HTML character reference rendered by Html.fromHtml. The spinner entry
        // and update's comparison use the Java escape, and those two must match.
        textView5.setText(Html.fromHtml("microcoulomb (&#181;C)"));
        textView6.setText(Html.fromHtml("nanocoulomb (nC)"));
        textView7.setText(Html.fromHtml("abcoulomb (abC)"));
        textView8.setText(Html.fromHtml("EMU of charge"));
        textView9.setText(Html.fromHtml("statcoulomb (stC)"));
        textView10.setText(Html.fromHtml("ESU of charge"));
        textView11.setText(Html.fromHtml("franklin (Fr)"));
        textView12.setText(Html.fromHtml("ampere-hour (A*h)"));
        textView13.setText(Html.fromHtml("ampere-minute (A*min)"));
        textView14.setText(Html.fromHtml("ampere-second (A*s)"));
        textView15.setText(Html.fromHtml("faraday (based on carbon 12)"));

        // update finds the factor by exact string comparison with these entries, so the text here
        // and in update's branches must be identical.
        String[] arr={"coulomb (C)","megacoulomb (MC)","kilocoulomb (kC)","millicoulomb (mC)",
                "microcoulomb (\u00b5C)","nanocoulomb (nC)","abcoulomb (abC)","EMU of charge","statcoulomb (stC)",
                "ESU of charge","franklin (Fr)","ampere-hour (A*h)","ampere-minute (A*min)","ampere-second (A*s)",
                "faraday (based on carbon 12)"};
        unit.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1,arr));
        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // A new unit choice reconverts the existing text; with nothing typed, update
                // returns at once.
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
                // Each edit recomputes all rows.
                update();
            }
        });
    }

    //method of conversion
    private void update()
    {
        // An empty field returns before parsing, leaving earlier results on screen.
        if(input.getText().toString().equals("")||unit.getSelectedItem().toString().equals(""))
            return;

        // km holds the charge in coulombs, the value the first row shows as is; it only reaches
        // setKm when a branch matches the selection.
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
        // Branches divide by the number of the chosen unit per coulomb. For example, 3 kC gives 3
        // / 1E-3 = 3000 C. 1 A*h gives 1 / 0.0002777778, about 3599.9997 C rather than 3600,
        // because the factor is rounded. 1 faraday gives about 96485 C. Statcoulomb, ESU and
        // franklin share one factor, as do abcoulomb and EMU, and ampere-second matches coulomb.
        if(unit.getSelectedItem().toString().equals("coulomb (C)"))
            km=value/1;
        else if(unit.getSelectedItem().toString().equals("megacoulomb (MC)"))
            km=value/1E-6;
        else if(unit.getSelectedItem().toString().equals("kilocoulomb (kC)"))
            km=value/1E-3;
        else if(unit.getSelectedItem().toString().equals("millicoulomb (mC)"))
            km=value/1E3;
        else if(unit.getSelectedItem().toString().equals("microcoulomb (\u00b5C)"))
            km=value/1e6;
        else if(unit.getSelectedItem().toString().equals("nanocoulomb (nC)"))
            km=value/1E9;
        else if(unit.getSelectedItem().toString().equals("abcoulomb (abC)"))
            km=value/0.1;
        else if(unit.getSelectedItem().toString().equals("EMU of charge"))
            km=value/0.1;
        else if(unit.getSelectedItem().toString().equals("statcoulomb (stC)"))
            km=value/2.99792458E9;
        else if(unit.getSelectedItem().toString().equals("ESU of charge"))
            km=value/2.99792458E9;
        else if(unit.getSelectedItem().toString().equals("franklin (Fr)"))
            km=value/2.99792458E9;
        else if(unit.getSelectedItem().toString().equals("ampere-hour (A*h)"))
            km=value/0.0002777778;
        else if(unit.getSelectedItem().toString().equals("ampere-minute (A*min)"))
            km=value/0.0166666667;
        else if(unit.getSelectedItem().toString().equals("ampere-second (A*s)"))
            km=value/1;
        else if(unit.getSelectedItem().toString().equals("faraday (based on carbon 12)"))
            km=value/1.03643E-5;
        else
            return;

        // Any selection not matched above has already returned, so only a converted coulomb value
        // reaches here.
        setKm(km);
    }

    /**
     * Turns the coulomb figure back into each unit by multiplying with the same factors update
     * divided by, writing one row per unit.
     */
    private String setKm(double km) {
        // Results go through String.valueOf, so values below 1E-3 or from 1E7 up switch to E
        // notation, as megacoulombs of small charges do.
        unit_1.setText(String.valueOf(km));
        //coulomb

        double MC=km*1E-6;
        unit_2.setText(String.valueOf(MC));
        //megacoulomb

        double kc=km*1E-3;
        unit_3.setText(String.valueOf(kc));
        //kilocoulomb

        double MilC=km*1E3;
        unit_4.setText(String.valueOf(MilC));
        //millicoulomb

        double muC=km*1E6;
        unit_5.setText(String.valueOf(muC));
        //microcoulomb

        double nC=km*1E9;
        unit_6.setText(String.valueOf(nC));
        //nanocoulomb

        double abC=km*0.1;
        // Continuing the 3 kC example, km = 3000 gives 3000 * 0.1, about 300 abcoulombs.
        unit_7.setText(String.valueOf(abC));
        //abcoulomb

        double EMU=km*0.1;
        unit_8.setText(String.valueOf(EMU));
        //EMU of charge

        double stC=km*2.99792458E9;
        unit_9.setText(String.valueOf(stC));
        //statcoulomb

        double ESU=km*2.99792458E9;
        unit_10.setText(String.valueOf(ESU));
        //ESU of charge

        double Fr=km*2.99792458E9;
        unit_11.setText(String.valueOf(Fr));
        //franklin

        double AH=km*0.0002777778;
        // For the ampere-hour round trip, 3599.9997 * 0.0002777778 returns to about 1, since the
        // same rounded factor is used in both directions.
        unit_12.setText(String.valueOf(AH));
        //ampere-hour

        double AM=km*0.0166666667;
        unit_13.setText(String.valueOf(AM));
        //ampere-minute

        double AS=km*1;
        unit_14.setText(String.valueOf(AS));
        //ampere-second

        double F=km*1.03643E-5;
        // The faraday factor is faradays per coulomb, so 96485 C gives about 1.
        unit_15.setText(String.valueOf(F));
        //faraday

        return null;
    }
}
