/*
 * Checks rules of the math calculators: blank or non-numeric input clears the result, the static
 * formatInScientificNotation switches between plain decimals and a power-of-ten form, and the
 * quadratic solver writes the text for each kind of root, also under a German locale. solve builds
 * a fresh Quadratic_Equation screen on each call, fills its three fields, clicks R.id.b_go and
 * returns the result text.
 */
package calculation.apps.unitconverter.math;

import static calculation.apps.unitconverter.CalculatorTest.calculate;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import calculation.apps.unitconverter.R;

@RunWith(RobolectricTestRunner.class)
public class MathRulesTest {

    @Test
    public void blankOrInvalidFieldClearsTheResult() {
        Activity activity = Robolectric.buildActivity(Volume_Cone.class).setup().get();
        // Each invalid case follows a valid calculation, so an empty result proves the clearing.
        calculate(activity, "3", "4");
        assertEquals("", calculate(activity, "3", ""));
        calculate(activity, "3", "4");
        assertEquals("", calculate(activity, "3", "x"));
    }

    @Test
    public void formatterUsesPowersOfTenOutsideThePlainRange() {
        // 0 and 12.345678 stay plain, the latter rounded to four decimals, and -0.0123456 keeps
        // five; 2.5e13, -4e6 and 1.2e-7 come back as a mantissa times a power of ten.
        assertEquals("0", Volume_Capsule.formatInScientificNotation(0.0));
        assertEquals("12.3457", Volume_Capsule.formatInScientificNotation(12.345678));
        assertEquals("-0.01235", Volume_Capsule.formatInScientificNotation(-0.0123456));
        assertEquals("2.5\u00d710\u00b9\u00b3", Volume_Capsule.formatInScientificNotation(2.5e13));
        assertEquals("-4.0\u00d710\u2076", Volume_Capsule.formatInScientificNotation(-4e6));
        assertEquals("1.2\u00d710\u207b\u2077", Volume_Capsule.formatInScientificNotation(1.2e-7));
    }

    @Test
    public void smallPositiveResultsKeepFiveDecimalsAsNegativeOnesDo() {
        assertEquals("0.00003", Area_Rectangle.formatInScientificNotation(0.00003));
        assertEquals("0.00003", Direct_Proportion.formatInScientificNotation(0.00003));
        assertEquals("0.00003", Inverse_Proportion.formatInScientificNotation(0.00003));
    }

    /**
     * The de qualifier sets a German locale, where the decimal separator is a comma; the result
     * text still uses points, and a lone minus sign as a coefficient yields an empty result.
     */
    @Test
    @Config(qualifiers = "de")
    public void quadraticSolvesUnderADecimalCommaAndSkipsPartialInput() {
        assertEquals(" Discriminant = -16.0\n Nature : Complex Roots\n First Root = -1.0 + i2.0 \n"
                + " Second Root = -1.0 - i2.0", solve("1", "2", "5"));
        assertEquals("", solve("-", "2", "1"));
    }

    @Test
    public void quadraticShowsRealRepeatedAndComplexRoots() {
        // 1, -3, 2 gives 9 - 8 = 1 and roots (3 ± 1)/2; 1, 2, 1 gives 0 and the single root -1; 1,
        // 2, 5 gives 4 - 20 = -16 and roots -1 ± i·4/2.
        assertEquals(" Discriminant = 1.0\n Nature : Real Roots \n First Root = 2.0\n Second Root = 1.0",
                solve("1", "-3", "2"));
        assertEquals(" Discriminant = 0.0\n Nature : Same Roots\n Both Root = -1.0", solve("1", "2", "1"));
        assertEquals(" Discriminant = -16.0\n Nature : Complex Roots\n First Root = -1.0 + i2.0 \n"
                + " Second Root = -1.0 - i2.0", solve("1", "2", "5"));
    }

    private static String solve(String a, String b, String c) {
        Activity activity = Robolectric.buildActivity(Quadratic_Equation.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_a)).setText(a);
        ((EditText) activity.findViewById(R.id.et_b)).setText(b);
        ((EditText) activity.findViewById(R.id.et_c)).setText(c);
        activity.findViewById(R.id.b_go).performClick();
        return ((TextView) activity.findViewById(R.id.tv_result)).getText().toString();
    }
}
