/*
 * Converts a time value typed by the user into fifteen units at once. onCreate binds the input
 * field, the unit spinner and fifteen label and result views from the shared unit_layout, labels
 * the rows, fills the spinner and then attaches listeners. Both a spinner selection and every text
 * edit call update. update parses the input, divides it by the chosen unit's per-second factor to
 * get seconds, and passes that to setKm. setKm multiplies the seconds back out by each factor into
 * the result views, so a spinner entry and its result row share one factor.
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

public class TimeActivity extends AppCompatActivity {

/**
 * Result views, one per unit; unit_N shows the converted value for the unit whose name is in
 * textViewN, in the order setKm writes them.
 */
TextView unit_1, unit_2, unit_3, unit_4, unit_5, unit_6, unit_7, unit_8, unit_9, unit_10, unit_11, unit_12, unit_13, unit_14, unit_15;
TextView textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16;
EditText input;
ImageView imageView;
Spinner unit;
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.unit_layout);
     
           // Views must be bound before the listeners below are attached, because update reads
           // input and unit directly and would fail on unbound fields.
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
       
       // Row labels; their order must match the multipliers in setKm, since row N is named here
       // and filled by unit_N there.
       textView1.setText(Html.fromHtml("second (s)"));
    textView2.setText(Html.fromHtml("millisecond (ms)"));
    textView3.setText(Html.fromHtml("minute (min)"));
    textView4.setText(Html.fromHtml("hour (h)"));
    textView5.setText(Html.fromHtml("day (d)"));
    textView6.setText(Html.fromHtml("week"));
    textView7.setText(Html.fromHtml("month"));
    textView8.setText(Html.fromHtml("year (y)"));
    textView9.setText(Html.fromHtml("decade"));
    textView10.setText(Html.fromHtml("century"));
    textView11.setText(Html.fromHtml("millennium"));
    textView12.setText(Html.fromHtml("microsecond (µs)"));
    textView13.setText(Html.fromHtml("nanosecond (ns)"));
    textView14.setText(Html.fromHtml("shake"));
    textView15.setText(Html.fromHtml("year (leap)"));
       
       // Each entry must equal a case label in update character for character, including the µ
       // sign. An entry with no matching case makes update do nothing, because the switch has no
       // default.
       String units[] = {"second (s)","millisecond (ms)","minute (min)","hour (h)","day (d)","week","month","year (y)","decade","century","millennium","microsecond (µs)","nanosecond (ns)","shake","year (leap)"};
         ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, units);
         unit.setAdapter(adapter);
         
         // Choosing a unit recomputes at once. If the spinner reports its first selection while
         // the input is still empty, update returns without touching the results.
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

      // Recomputing after each edit keeps every row in step with the typed text; the other two
      // callbacks are required by TextWatcher and stay empty.
      @Override
      public void afterTextChanged(Editable s) {
       update();
      }
     });
    
    
     }
     private void update(){
     // Empty input stops here and leaves any earlier results on screen.
     if (!input.getText().toString().equals("") && !unit.getSelectedItem().toString().equals("")) {
          double input_num;
          try {
               // Partial text such as "-" or "." throws and is ignored, so the last valid results
               // stay shown. parseDouble also accepts forms like "1e3" and "Infinity", which flow
               // through the arithmetic unchanged.
               input_num = Double.parseDouble(input.getText().toString());
          } catch (NumberFormatException e) {
               return;
          }
          String spinner = unit.getSelectedItem().toString();
          // Each case turns the input into seconds by dividing by how many of that unit make one
          // second, the same factor setKm multiplies by. For 2 minutes: 2 / 0.0166666667 ≈ 120
          // seconds, and setKm then shows 120 * 0.0166666667 ≈ 2 in the minute row.
          switch (spinner) {
            
      case "second (s)":
             setKm(input_num);
              break;
      case "millisecond (ms)":
             setKm(input_num/1000);
              break;
      case "minute (min)":
             setKm(input_num/0.0166666667);
              break;
      case "hour (h)":
             setKm(input_num/0.0002777778);
              break;
      case "day (d)":
             setKm(input_num/1.15741E-5);
              break;
      case "week":
             setKm(input_num/1.6534E-6);
              break;
      case  "month":
             setKm(input_num/3.805175038E-7);
              break;
      case  "year (y)":
             setKm(input_num/3.168808781E-8);
              break;  
      case "decade":
             setKm(input_num/3.168808781E-9);
              break;
      case "century":
             setKm(input_num/3.168808781E-10);
              break;
      case "millennium":
             setKm(input_num/3.168808781E-11);
              break;
      case  "microsecond (µs)":
             setKm(input_num/1E6);
              break;
     case  "nanosecond (ns)":
             setKm(input_num/1E9);
              break;
      case  "shake":
             setKm(input_num/1E8);
              break;
     case "year (leap)":
             setKm(input_num/3.16231532E-8);
              break;
             }
             }
            }
              
             // Shows a value given in seconds in every unit.
             private String setKm(double num){
             // Seconds go straight into the first row because its factor is 1. String.valueOf
             // switches to E notation for very large or small values; for 120 s the nanosecond row
             // shows "1.2E11".
             unit_1.setText(String.valueOf(num));
             unit_2.setText(String.valueOf(num*1000));
             unit_3.setText(String.valueOf(num*0.0166666667));
             unit_4.setText(String.valueOf(num*0.0002777778));
             unit_5.setText(String.valueOf(num*1.15741E-5));
             unit_6.setText(String.valueOf(num*1.6534E-6));
             unit_7.setText(String.valueOf(num*3.805175038E-7));
             unit_8.setText(String.valueOf(num*3.168808781E-8));
             unit_9.setText(String.valueOf(num*3.168808781E-9));
             unit_10.setText(String.valueOf(num*3.168808781E-10));
             unit_11.setText(String.valueOf(num*3.168808781E-11));
             unit_12.setText(String.valueOf(num*1E6));
             unit_13.setText(String.valueOf(num*1E9));
             unit_14.setText(String.valueOf(num*1E8));
             unit_15.setText(String.valueOf(num*3.16231532E-8));
              // update ignores this return value; only the text set above has an effect.
              return null;
            }
           }
