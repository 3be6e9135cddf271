/*
 * Checks two rules of the finance calculators by passing field values to calculate and comparing
 * the text it returns: a blank field clears an earlier result, and a zero rate falls back to plain
 * arithmetic.
 */
package calculation.apps.unitconverter.finance;

import static calculation.apps.unitconverter.CalculatorTest.calculate;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FinanceRulesTest {

    @Test
    public void blankFieldClearsTheResult() {
        Activity activity = Robolectric.buildActivity(EMI_Calculator.class).setup().get();
        // A full calculation comes first, so the empty result below shows clearing rather than a
        // result never set.
        calculate(activity, "10000", "12", "12");
        assertEquals("", calculate(activity, "10000", "", "12"));
    }

    @Test
    public void zeroRateUsesThePlainQuotientOrProduct() {
        // With a zero rate the answers are 6000/12 = 500, 1000/100 = 10, 100×12 = 1200 and 2500×20
        // = 50000; for RetirementCalc the zero is the last value.
        assertEquals("500", calculate(start(AutoLoanCalc.class), "6000", "0", "12"));
        assertEquals("500", calculate(start(MortgageCalc.class), "6000", "0", "1"));
        assertEquals("10", calculate(start(CreditCardCalc.class), "1000", "0", "100"));
        assertEquals("1200", calculate(start(SavingsRecurringCalc.class), "100", "0", "12"));
        assertEquals("50000", calculate(start(RetirementCalc.class), "2500", "20", "0"));
    }

    private static Activity start(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }
}
