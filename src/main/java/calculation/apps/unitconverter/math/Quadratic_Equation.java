/*
 * Solves a x² + b x + c = 0 for the three coefficients typed into the screen's fields, each time
 * its button is pressed. onCreate binds the views and installs one click listener. The listener
 * parses the fields, computes the discriminant, picks equal, complex or real roots by its sign,
 * and writes the discriminant, nature and roots into a single result view. The coefficients,
 * discriminant and roots are activity fields that each click overwrites.
 */
package calculation.apps.unitconverter.math;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import calculation.apps.unitconverter.R;

public class Quadratic_Equation extends AppCompatActivity {

    double coefficientA,coefficientB,coefficientC, discriminant ;
    EditText et_a,et_b,et_c;
    Button b_go;
    TextView tv_result;
    // English symbols, so the text parses back whatever the device locale
    DecimalFormat number= new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    ImageView imageView1,imageView2,imageView3,imageView4,imageView5;
    TextView textView1;
    double x1,x2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equation1);

        et_a = findViewById(R.id.et_a);
        et_b = findViewById(R.id.et_b);
        et_c = findViewById(R.id.et_c);

        b_go = findViewById(R.id.b_go);
        tv_result =findViewById(R.id.tv_result);
        b_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs only when all three fields are non-empty; otherwise the click clears the
                // result.
                if(!et_a.getText().toString().equals("") && !et_b.getText().toString().equals("") && !et_c.getText().toString().equals("") ){

                    try {
                        coefficientA = Double.parseDouble(et_a.getText().toString());

                        coefficientB = Double.parseDouble(et_b.getText().toString());

                        coefficientC = Double.parseDouble(et_c.getText().toString());
                    } catch (NumberFormatException e) {
                        // incomplete input such as "." or "-"
                        tv_result.setText("");
                        return;
                    }

                    // For a = 1, b = -3, c = 2 this is 9 - 8 = 1, so the positive branch gives (3
                    // + 1) / 2 = 2 and (3 - 1) / 2 = 1. Every root formula divides by 2a, so a = 0
                    // yields Infinity or NaN rather than an exception.
                    discriminant = Math.pow(coefficientB,2) - (4 * coefficientA * coefficientC);
                    // The comparison is exact, so only a discriminant of exactly zero reports
                    // equal roots.
                    if(discriminant == 0){
                        //Same Roots

                        x1 = (-1 * coefficientB)/(2 * coefficientA);
                        tv_result.setText(" Discriminant = "+discriminant + "\n Nature : Same Roots\n Both Root = "+x1);

                    }
                    else if(discriminant < 0){
                        // The real part is -b / 2a and the imaginary part is sqrt(-D) / 2a. For a
                        // = 1, b = 2, c = 5, D = -16, so the roots print as -1.0 + i2.0 and -1.0 -
                        // i2.0.
                        x1 = (-1 * coefficientB)/(2 * coefficientA);
                        x2 = Math.sqrt(-1 * discriminant)/(2 * coefficientA);
                        //Complex Roots
                        x2 = Double.parseDouble(number.format(x2));
                        tv_result.setText( " Discriminant = "+discriminant + "\n Nature : Complex Roots" + "\n First Root = "+x1 +" + i"+x2 + " \n Second Root = "+x1+ " - i"+x2 );
                    }
                    else if(discriminant > 0){
                        x1 = (-1 * coefficientB + Math.sqrt(discriminant))/(2 * coefficientA);
                        x2 = (-1 * coefficientB - Math.sqrt(discriminant))/(2 * coefficientA);
                        //Real Roots
                        tv_result.setText(" Discriminant = "+discriminant + "\n Nature : Real Roots " + "\n First Root = "+x1 + "\n Second Root = "+x2);
                    }

                } else {
                    tv_result.setText("");
                }

            }
        });




    }
}
