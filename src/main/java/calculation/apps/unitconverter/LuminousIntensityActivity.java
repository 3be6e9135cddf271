/*
 * Converts a typed luminous-intensity value from the unit picked in a spinner into eight
 * candle-based units and shows each result in its own row. Both the text watcher and the spinner
 * listener call update(), which parses the text and divides it by the chosen unit's factor to get
 * an international-candle value. setKm() then multiplies that value by each unit's factor to fill
 * the rows. The item strings, the switch labels and the factor order in setKm() must stay in step
 * with the row labels set in onCreate().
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

public class LuminousIntensityActivity extends AppCompatActivity {

  ImageView imageView;
  EditText input;
  Spinner unit;
  /**
   * Only unit_1..unit_8 and textView1..textView8 are bound in onCreate(); they form eight rows,
   * label beside result, in the same unit order.
   */
  TextView unit_1, unit_2, unit_3, unit_4, unit_5, unit_6, unit_7, unit_8, unit_9, unit_10, unit_11, unit_12, unit_13, unit_14, unit_15, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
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

    // Row labels follow the same order as the spinner items and the multipliers in setKm(), so row
    // n shows unit n.
    textView1.setText(Html.fromHtml("candle (international)"));
    textView2.setText(Html.fromHtml("candle (German)"));
    textView3.setText(Html.fromHtml("candle (UK)"));
    textView4.setText(Html.fromHtml("decimal candle"));
    textView5.setText(Html.fromHtml("candle (pentane)"));
    textView6.setText(Html.fromHtml("pentane candle (10 candle power)"));
    textView7.setText(Html.fromHtml("hefner candle"));
    textView8.setText(Html.fromHtml("carcel unit"));

    // These strings double as the switch keys in update(), so any change to one must be made to
    // the other.
    String[] items = new String[]{"candle (international)","candle (German)","candle (UK)","decimal candle","candle (pentane)","pentane candle (10 candle power)","hefner candle","carcel unit"};
    unit.setAdapter(new ArrayAdapter<String>(this,
            android.R.layout.simple_list_item_1,
            items));
    // Changing the unit reconverts the current text without the user retyping it.
    unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
        update();
      }
      @Override
      public void onNothingSelected(AdapterView<?> parentView) {

      }
    });
    input.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }
      @Override
      public void afterTextChanged(Editable s) {
        // Runs on every edit, so results track the text as it is typed.
        update();
      }
    });
  }

  private void update() {
    // An empty field leaves the rows as they were rather than showing zeros.
    if(!input.getText().toString().equals("") && !unit.getSelectedItem().toString().equals("")) {
      double inputValue;
      try {
        // Failed parses return before any row is written, so the rows keep the last good result.
        inputValue = Double.parseDouble(input.getText().toString());
      } catch (NumberFormatException e) {
        // incomplete input such as "." or "-"
        return;
      }
      double Value;
      // Each case divides by the factor of candles-per-international-candle, e.g. 0.95 German
      // candle / 0.95 = 1.0 international candle, which setKm() then shows as 0.95 in the German
      // row and 0.1 in the pentane-10 row.
      switch (unit.getSelectedItem().toString()) {
        case "candle (international)":
          Value = inputValue / 1.0;
          setKm(Value);
          break;
        case "candle (German)":
          Value = inputValue / 0.95;
          setKm(Value);
          break;
        case "candle (UK)":
          Value = inputValue / 0.96;
          setKm(Value);
          break;
        case "decimal candle":
          Value = inputValue / 1.0;
          setKm(Value);
          break;
        case "candle (pentane)":
          Value = inputValue / 1.0;
          setKm(Value);
          break;
        case "pentane candle (10 candle power)":
          Value = inputValue / 0.10;
          setKm(Value);
          break;
        case "hefner candle":
          Value = inputValue / 1.111111111;
          setKm(Value);
          break;
        case "carcel unit":
          Value = inputValue / 0.1040582726;
          setKm(Value);
          break;
      }
    }
  }

  /**
   * input is in international candles; each row is that value times the same factor update()
   * divided by, so the selected unit's row echoes the typed value.
   */
  private String setKm(double input) {
    unit_1.setText(String.valueOf(input));
    unit_2.setText(String.valueOf(input * 0.95));
    unit_3.setText(String.valueOf(input * 0.96));
    unit_4.setText(String.valueOf(input * 1.0));
    unit_5.setText(String.valueOf(input * 1.0));
    unit_6.setText(String.valueOf(input * 0.10));
    unit_7.setText(String.valueOf(input * 1.111111111));
    unit_8.setText(String.valueOf(input * 0.1040582726));
    return null;
  }
}
