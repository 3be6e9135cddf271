/*
 * Converts a force typed into input, in the unit picked in the spinner, into fifteen units at
 * once. Each edit of the text and each pick of a unit calls update. update parses the text,
 * divides it by the picked unit's per-newton factor to get newtons, and passes that to setKm.
 * setKm multiplies the newton value by each row's factor and writes the results into the unit_
 * rows. The views are found in onCreate before either listener is attached, and those listeners
 * are the only callers of update.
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

public class ForceActivity extends AppCompatActivity {
    ImageView imageView;
    /**
     * textView1 to textView15 get fixed unit names in onCreate, and nothing here changes them
     * afterwards.
     */
    TextView textView1, textView2, textView3, textView4, textView5
            ,textView6, textView7, textView8, textView9, textView10
            ,textView11,textView12, textView13, textView14, textView15
            ,textView16;
    /**
     * Result rows, rewritten on every successful update; before the first one they keep their
     * layout text.
     */
    TextView unit_1,unit_2,unit_3,unit_4,unit_5,unit_6,unit_7,unit_8
            ,unit_9,unit_10,unit_11,unit_12,unit_13,unit_14
            ,unit_15;
    /**
     * Source value as text, read again by update on each change.
     */
    EditText input;
    /**
     * The text of its selected item picks the switch case in update.
     */
    Spinner unit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById searches the content view, so the layout must be set before any lookup
        // below.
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
        // Label i names the unit whose value setKm writes into unit_i. This order must match both
        // units and the multipliers in setKm.
        textView1.setText(Html.fromHtml("newton (N)"));
        textView2.setText(Html.fromHtml("kilonewton (kN)"));
        textView3.setText(Html.fromHtml("gram-force (gf)"));
        textView4.setText(Html.fromHtml("kilogram-force (kgf)"));
        textView5.setText(Html.fromHtml("ton-force (tf)"));
        textView6.setText(Html.fromHtml("exanewton (EN)"));
        textView7.setText(Html.fromHtml("petanewton (PN)"));
        textView8.setText(Html.fromHtml("teranewton (TN)"));
        textView9.setText(Html.fromHtml("giganewton (GN)"));
        textView10.setText(Html.fromHtml("meganewton (MN)"));
        textView11.setText(Html.fromHtml("millinewton (mN)"));
        textView12.setText(Html.fromHtml("micronewton (µN)"));
        textView13.setText(Html.fromHtml("nanonewton (nN)"));
        textView14.setText(Html.fromHtml("joule/meter (j/m)"));
        textView15.setText(Html.fromHtml("pound-force (lbf)"));


        // update matches the selected string against these exact texts, so each entry must equal a
        // case label character for character, including the µ in micronewton; otherwise no case
        // matches and the rows stay as they were.
        String[] units = new String[] {
                "newton (N)",
                "kilonewton (kN)",
                "gram-force (gf)",
                "kilogram-force (kgf)",
                "ton-force (tf)",
                "exanewton (EN)",
                "petanewton (PN)",
                "teranewton (TN)",
                "giganewton (GN)",
                "meganewton (MN)",
                "millinewton (mN)",
                "micronewton (µN)",
                "nanonewton (nN)",
                "joule/meter (j/m)",
                "pound-force (lbf)"
        };

        // simple_list_item_1 shows each string as a single line of text.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, units);
        unit.setAdapter(adapter);
        // Picking another unit reruns update, so the same typed number is read in the new unit;
        // with 5 typed, switching from N to kN turns row 1 from 5.0 to about 5000.
        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                update();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Only afterTextChanged acts, after each edit, so every keystroke recomputes all rows.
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
    /**
     * Reads both widgets fresh on each call and keeps no state between calls. Empty text skips all
     * work, so clearing the field leaves the last results showing.
     */
    private void update() {
        if (!input.getText().toString().equals("") && !unit.getSelectedItem().toString().equals("")) {
            // Non-empty text that Double.parseDouble rejects, such as a lone "-" or ".", throws
            // NumberFormatException here, and the catch returns and keeps the rows.
            double change;
            try {
                change = Double.parseDouble(input.getText().toString());
            } catch (NumberFormatException e) {
                // incomplete input such as "." or "-"
                return;
            }

            // Each divisor is the factor setKm uses for the same unit, so dividing gives newtons
            // and the picked unit's row shows the typed number again. Example: 1000 gf /
            // 101.9716213 ≈ 9.80665 N, and row 4 then shows 9.80665 × 0.1019716213 ≈ 1.0 kgf.
            // There is no default branch, so an unmatched string leaves the rows unchanged.
            switch (unit.getSelectedItem().toString()) {
                case "newton (N)":
                    setKm(change / 1);
                    break;
                case "kilonewton (kN)":
                    setKm(change/  0.001);
                    break;
                case "gram-force (gf)":
                    setKm(change/101.9716213);
                    break;
                case "kilogram-force (kgf)":
                    setKm(change/ 0.1019716213);
                    break;
                case "ton-force (tf)":
                    setKm((change/ 0.0001019716));
                    break;
                case "exanewton (EN)":
                    // Dividing by a factor below 1 scales large units up to newtons: 2 EN becomes
                    // 2e18 N.
                    setKm(change/   1e-18);
                    break;
                case "petanewton (PN)":
                    setKm(change/ 1e-15);
                    break;
                case "teranewton (TN)":
                    setKm(change/  1e-12);
                    break;
                case "giganewton (GN)":
                    setKm(change/   1e-09);
                    break;
                case "meganewton (MN)":
                    setKm(change/1e-6);
                    break;
                case "millinewton (mN)":
                    // Units smaller than a newton divide by a power of ten above 1: 500 mN / 1e3 =
                    // 0.5 N.
                    setKm(change/   1e3);
                    break;
                case "micronewton (µN)":
                    setKm(change/   1E06);
                    break;
                case "nanonewton (nN)":
                    setKm(change/ 1E09);
                    break;
                // joule/meter equals newton, so it divides by 1 like the newton case, and row 14
                // repeats row 1.
                case "joule/meter (j/m)":
                    setKm(change / 1);
                    break;
                // 0.2248089431 lbf per newton, so 1 lbf / 0.2248089431 ≈ 4.448 N.
                case "pound-force (lbf)":
                    setKm(change /0.2248089431);
                    break;




            }
        } }
    /**
     * Takes a value in newtons and fills every result row with it times that row's factor. Newton
     * and joule/meter both use factor 1. String.valueOf prints results below 0.001 or at 10^7 and
     * above in E notation, e.g. 2000 N in exanewtons shows as 2.0E-15.
     */
    private String setKm(double change){
        // Row 1 is newtons itself, so it shows the argument unchanged.
        unit_1.setText(String.valueOf(change));
        unit_2.setText(String.valueOf(change*0.001));
        unit_3.setText(String.valueOf(change*101.9716213));
        unit_4.setText(String.valueOf(change*0.1019716213));
        unit_5.setText(String.valueOf(change*0.0001019716));
        unit_6.setText(String.valueOf(change*   1e-18));
        unit_7.setText(String.valueOf(change* 1e-15));
        unit_8.setText(String.valueOf(change*  1e-12));
        unit_9.setText(String.valueOf(change*   1e-09));
        unit_10.setText(String.valueOf(change*1e-6));
        unit_11.setText(String.valueOf(change*   1e3));
        unit_12.setText(String.valueOf(change*   1E06));
        unit_13.setText(String.valueOf(change* 1E09));
        unit_14.setText(String.valueOf(change));
        unit_15.setText(String.valueOf(change*0.2248089431));


        return null;
    }
}
