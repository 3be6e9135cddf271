/*
 * Converts a torque value typed by the user into fifteen units at once, using the same screen
 * layout and flow as the other converter activities. onCreate binds the input, the unit spinner
 * and fifteen label and result rows, names the rows, fills the spinner and attaches listeners. A
 * spinner change or any text edit runs update. update parses the number, divides it by the chosen
 * unit's factor to get newton meters, and hands that to setKm. setKm multiplies by each unit's
 * factor to fill every row, so the factor used for a spinner entry must equal the factor of its
 * row.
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

public class TorqueActivity extends AppCompatActivity {

/**
 * Result views; unit_N receives the value for the unit named in textViewN, following the
 * multiplier order in setKm.
 */
TextView unit_1, unit_2, unit_3, unit_4, unit_5, unit_6, unit_7, unit_8, unit_9, unit_10, unit_11, unit_12, unit_13, unit_14, unit_15;
TextView textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16;
EditText input;
ImageView imageView;
Spinner unit;
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.unit_layout);
     
           // Binding happens before any listener is set, because update dereferences input and
           // unit as soon as the spinner reports a selection.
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
       
       // Row names; reordering them without reordering the multipliers in setKm would put values
       // under the wrong unit.
       textView1.setText(Html.fromHtml("newton meter (N*m)"));
    textView2.setText(Html.fromHtml("newton centimeter (N*cm)"));
    textView3.setText(Html.fromHtml("newton millimeter (N*mm)"));
    textView4.setText(Html.fromHtml("kilonewton meter (kN*m)"));
    textView5.setText(Html.fromHtml("dyne meter (dyn*m)"));
    textView6.setText(Html.fromHtml("dyne centimeter (dyn*cm)"));
    textView7.setText(Html.fromHtml("dyne millimeter (dyn*mm)"));
    textView8.setText(Html.fromHtml("kilogram-force meter"));
    textView9.setText(Html.fromHtml("kilogram-force centimeter"));
    textView10.setText(Html.fromHtml("kilogram-force millimeter"));
    textView11.setText(Html.fromHtml("gram-force meter (gf*m)"));
    textView12.setText(Html.fromHtml("gram-force centimeter"));
    textView13.setText(Html.fromHtml("ounce-force foot (ozf*ft)"));
    textView14.setText(Html.fromHtml("ounce-force inch (ozf*in)"));
    textView15.setText(Html.fromHtml("pound-force foot (lbf*ft)"));
       
       // These strings are matched exactly by the switch in update, so any change here must be
       // copied to the case labels. An unmatched entry leaves the results unchanged, because no
       // default case exists.
       String units[] = {"newton meter (N*m)","newton centimeter (N*cm)","newton millimeter (N*mm)","kilonewton meter (kN*m)","dyne meter (dyn*m)","dyne centimeter (dyn*cm)","dyne millimeter (dyn*mm)","kilogram-force meter","kilogram-force centimeter","kilogram-force millimeter","gram-force meter (gf*m)","gram-force centimeter","ounce-force foot (ozf*ft)","ounce-force inch (ozf*in)","pound-force foot (lbf*ft)"};
         ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, units);
         unit.setAdapter(adapter);
         
         // The first selection event may arrive before anything is typed; update then returns
         // early because the input is empty.
         unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
          update();
          }

          public void onNothingSelected(AdapterView<?> parent) {
        }});
        
        input.addTextChangedListener(new TextWatcher(){

       
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      // Every edit recomputes all rows; the other two TextWatcher callbacks are required by the
      // interface and do nothing.
      @Override
      public void afterTextChanged(Editable s) {
       update();
      }
     });
    
    
     }
     private void update(){
     // Empty text returns without clearing the rows, so earlier results remain visible.
     if (!input.getText().toString().equals("") && !unit.getSelectedItem().toString().equals("")) {
          double input_num;
          try {
               // A number that cannot be parsed, such as a lone "-" while typing, is ignored and
               // the last valid results stay. Inputs like "1e3" or "Infinity" are accepted and
               // passed through as is.
               input_num = Double.parseDouble(input.getText().toString());
          } catch (NumberFormatException e) {
               return;
          }
          String spinner = unit.getSelectedItem().toString();
          // Each case divides by "units per newton meter" to reach newton meters. For example, 200
          // N*cm / 100 = 2 N*m, and 3 kN*m / 0.001 = 3000 N*m; dividing by the small factor 0.001
          // amounts to multiplying by 1000.
          switch (spinner) {
      case "newton meter (N*m)":
             setKm(input_num);
              break;
      case  "newton centimeter (N*cm)":
             setKm(input_num/100);
              break;
      case  "newton millimeter (N*mm)":
             setKm(input_num/1000);
              break;
      case  "kilonewton meter (kN*m)":
             setKm(input_num/0.001);
              break;
      case  "dyne meter (dyn*m)":
             setKm(input_num/100000);
              break;
      case "dyne centimeter (dyn*cm)":
             setKm(input_num/10000000);
              break;
      case  "dyne millimeter (dyn*mm)":
             setKm(input_num/100000000);
              break;
      case "kilogram-force meter":
             setKm(input_num/0.1019716213);
              break;  
      case "kilogram-force centimeter":
             setKm(input_num/10.19716213);
              break;
      case "kilogram-force millimeter":
             setKm(input_num/101.9716213);
              break;
      case "gram-force meter (gf*m)":
             setKm(input_num/101.9716213);
              break;
      case  "gram-force centimeter":
             setKm(input_num/10197.16213);
              break;
     // Imperial units use the same scheme: 1 lbf*ft / 0.7375621212 ≈ 1.3558 N*m, which setKm then
     // spreads across all rows.
     case  "ounce-force foot (ozf*ft)":
             setKm(input_num/11.800994078);
              break;
      case  "ounce-force inch (ozf*in)":
             setKm(input_num/141.61192894);
              break;
     case "pound-force foot (lbf*ft)":
             setKm(input_num/0.7375621212);
              break;
             }
             }
            }
              
             // Shows a value given in newton meters in every unit.
             private String setKm(double num){
             // Newton meters fill the first row directly because its factor is 1. For 2 N*m, the
             // centimeter row below shows 200.0 and the kilonewton row shows 0.002.
             unit_1.setText(String.valueOf(num));
             unit_2.setText(String.valueOf(num*100));
             unit_3.setText(String.valueOf(num*1000));
             unit_4.setText(String.valueOf(num*0.001));
             unit_5.setText(String.valueOf(num*100000));
             unit_6.setText(String.valueOf(num*10000000));
             // Large products print in E notation through String.valueOf; 2 N*m here gives
             // "2.0E8".
             unit_7.setText(String.valueOf(num*100000000));
             unit_8.setText(String.valueOf(num*0.1019716213));
             unit_9.setText(String.valueOf(num*10.19716213));
             unit_10.setText(String.valueOf(num*101.9716213));
             unit_11.setText(String.valueOf(num*101.9716213));
             unit_12.setText(String.valueOf(num*10197.16213));
             unit_13.setText(String.valueOf(num*11.800994078));
             unit_14.setText(String.valueOf(num*141.61192894));
             unit_15.setText(String.valueOf(num*0.7375621212));
              // update discards this return value; only the row text set above has an effect.
              return null;
            }
           }
