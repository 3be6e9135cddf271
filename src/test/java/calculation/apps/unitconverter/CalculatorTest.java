/*
 * Runs every calculator screen listed in a parameter table under Robolectric and checks the text
 * it displays. The runner builds one test instance per row, passing the screen class, its input
 * strings and the expected text to the constructor. showsTheResultOfTheTypedInputs starts that
 * screen. calculate fills the fields by position from FIELDS, clicks calculate2 and reads the
 * result view as a string.
 */
package calculation.apps.unitconverter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import calculation.apps.unitconverter.finance.*;
import calculation.apps.unitconverter.math.*;

/**
 * Each calculator as Android starts it: the inputs typed into its fields, Calculate clicked, and
 * the result text checked.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class CalculatorTest {

    /**
     * The name pattern "{0}" labels each run by its first column, the screen class.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> calculators() {
        // Each row holds the screen class, the inputs in field order and the exact expected result
        // text. The input count must match the fields the screen reads, at most three. For
        // example, Volume_Tube with 2, 1 and 3 gives π(4 − 1)·3 = 9π, shown as 28.2743.
        return Arrays.asList(new Object[][] {
                {Area_Rectangle.class, new String[] {"3", "4.5"}, "13.5"},
                {Area_Triangle.class, new String[] {"6", "5"}, "15"},
                {Area_Parallelogram.class, new String[] {"2", "7"}, "14"},
                {Area_Trapezoid.class, new String[] {"3", "5", "4"}, "16"},
                {Area_Square.class, new String[] {"3"}, "9"},
                {Area_Circle.class, new String[] {"2"}, "12.5664"},
                {Volume_Cube.class, new String[] {"3"}, "27"},
                {Volume_Cone.class, new String[] {"3", "4"}, "37.6991"},
                {Volume_Cylinder.class, new String[] {"3", "4"}, "113.0973"},
                {Volume_Sphere.class, new String[] {"3"}, "113.0973"},
                {Volume_hemisphere.class, new String[] {"3"}, "56.5487"},
                {Volume_Prism.class, new String[] {"6", "4"}, "24"},
                {Volume_Cuboid.class, new String[] {"2", "3", "4"}, "24"},
                {Volume_Pyramid.class, new String[] {"2", "3", "4"}, "8"},
                {Volume_Rectangular_Tank.class, new String[] {"2", "1", "0.5"}, "1000"},
                {Volume_Capsule.class, new String[] {"1", "2"}, "10.472"},
                {Volume_Conical_Frustum.class, new String[] {"1", "2", "3"}, "21.9911"},
                {Volume_Tube.class, new String[] {"2", "1", "3"}, "28.2743"},
                {Direct_Proportion.class, new String[] {"2", "6", "5"}, "15"},
                {Inverse_Proportion.class, new String[] {"4", "2", "3"}, "6"},
                {Ratio.class, new String[] {"2", "3", "4"}, "6"},
                {Perimeter_Square.class, new String[] {"2.5"}, "10"},
                {Perimeter_Rectangle.class, new String[] {"3", "4.5"}, "15"},
                {Perimeter_Triangle.class, new String[] {"3", "4", "5"}, "12"},
                {Perimeter_Right_Triangle.class, new String[] {"3", "4"}, "12"},
                {AutoLoanCalc.class, new String[] {"20000", "6", "60"}, "386.656"},
                {RetirementCalc.class, new String[] {"10000", "10", "5"}, "77217.3493"},
                {MortgageCalc.class, new String[] {"200000", "6", "30"}, "1199.1011"},
                {CreditCardCalc.class, new String[] {"1000", "18", "100"}, "10.9157"},
                {CertificateOfDepositCalc.class, new String[] {"1000", "6", "2"}, "1127.1598"},
                {SavingsRecurringCalc.class, new String[] {"100", "6", "12"}, "1233.5562"},
                {EMI_Calculator.class, new String[] {"10000", "12", "12"}, "888.4879"},
                {Tip_Calculator.class, new String[] {"100", "15", "2"}, "57.5"},
                {Future_Value.class, new String[] {"1000", "5", "2"}, "1102.5"},
                {Present_Value.class, new String[] {"1102.5", "5", "2"}, "1000"},
                {Simple_Interest.class, new String[] {"1000", "5", "2"}, "1100"},
                {Discount_Calculator.class, new String[] {"80", "25"}, "60"},
                {Sales_Tax.class, new String[] {"100", "8"}, "108"},
        });
    }

    /**
     * Input i goes into the field FIELDS[i], so a fourth input would run past the end of this
     * array.
     */
    private static final int[] FIELDS = {R.id.value11, R.id.value22, R.id.value33};

    private final Class<? extends Activity> screen;
    private final String[] inputs;
    private final String expected;

    /**
     * The runner calls this with the three columns of one row, in that order.
     */
    public CalculatorTest(Class<? extends Activity> screen, String[] inputs, String expected) {
        this.screen = screen;
        this.inputs = inputs;
        this.expected = expected;
    }

    @Test
    public void showsTheResultOfTheTypedInputs() {
        // setup drives the activity through create, start and resume, so onCreate has attached the
        // click listener before calculate runs.
        assertEquals(expected, calculate(Robolectric.buildActivity(screen).setup().get(), inputs));
    }

    /** Types the inputs into the screen's fields in order, clicks Calculate, returns the result. */
    public static String calculate(Activity activity, String... inputs) {
        for (int i = 0; i < inputs.length; i++) {
            ((EditText) activity.findViewById(FIELDS[i])).setText(inputs[i]);
        }
        // performClick runs the listener synchronously, so the result is already set when it is
        // read below.
        activity.findViewById(R.id.calculate2).performClick();
        // The comparison is on the exact string, so each expected value must match the formatter's
        // rounding and trailing digits, for instance "24" for the cuboid row.
        return ((TextView) activity.findViewById(R.id.result)).getText().toString();
    }
}
