package calculation.apps.unitconverter.finance;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import calculation.apps.unitconverter.R;

/**
 * Months needed to pay off a credit card balance at the given yearly interest rate with a fixed
 * monthly payment.
 */
public class CreditCardCalc extends AppCompatActivity {

    TextView text1,text2,text3,unit1,unit2,unit3,unit4,result,result_text;
    double balance,interestRate,payment,months;
    EditText editText1,editText2,editText3;
    Button calculate;
    ImageView imageView1,imageView2,imageView3,imageView4;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator_design2);

        text1 =findViewById(R.id.text1);
        text2 =findViewById(R.id.text2);
        text3 =findViewById(R.id.text3);
        result_text =findViewById(R.id.result_text);

        unit1 =findViewById(R.id.unit1);
        unit2 =findViewById(R.id.unit2);
        unit3 =findViewById(R.id.unit3);
        unit4 =findViewById(R.id.unit4);

        imageView1 = findViewById(R.id.image1);
        imageView2 = findViewById(R.id.image2);
        imageView3 = findViewById(R.id.image3);
        imageView4 = findViewById(R.id.image4);

        imageView1.setImageResource(R.drawable.b);
        imageView2.setImageResource(R.drawable.r);
        imageView3.setImageResource(R.drawable.p);
        imageView4.setImageResource(R.drawable.n);

        text1.setText(Html.fromHtml("Balance"));
        text2.setText(Html.fromHtml("Interest rate"));
        text3.setText(Html.fromHtml("Monthly payment"));
        result_text.setText(Html.fromHtml("Months to pay off"));

        unit1.setText(Html.fromHtml("$"));
        unit2.setText(Html.fromHtml("%"));
        unit3.setText(Html.fromHtml("$"));
        unit4.setText(Html.fromHtml("Month"));

        editText1 = findViewById(R.id.value11);
        editText2 = findViewById(R.id.value22);
        editText3 = findViewById(R.id.value33);
        calculate = findViewById(R.id.calculate2);
        result = findViewById(R.id.result);
        calculate.setOnClickListener(view -> {
            // A blank or non-numeric field ends the click here and clears the result
            // shown.
            try{
                balance = Double.parseDouble(editText1.getText().toString());
                interestRate = Double.parseDouble(editText2.getText().toString());
                payment = Double.parseDouble(editText3.getText().toString());
            }catch (Exception e) {
                Log.e("InvalidNumber", "Can not parse zero string");
                result.setText("");
                return;
            }
            // Monthly rate i = rate/1200: −ln(1 − i·B/P) / ln(1+i), or B/P when the rate is 0. A payment
            // that does not cover the interest never pays the balance off, and gives NaN.
            double i = interestRate / 1200;
            months = i == 0 ? balance / payment : -Math.log(1 - i * balance / payment) / Math.log(1 + i);
            result.setText(Future_Value.formatInScientificNotation(months));
        });
    }
}
