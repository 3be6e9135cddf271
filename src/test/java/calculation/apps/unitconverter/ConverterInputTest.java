/*
 * Checks that clearing the converter input keeps the last results: on the length screen, typing 2
 * makes row R.id.two read 2000, and emptying the field must leave that 2000 in place rather than
 * blanking or changing it.
 */
package calculation.apps.unitconverter;

import static calculation.apps.unitconverter.ConverterTest.assertRow;
import static calculation.apps.unitconverter.ConverterTest.type;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConverterInputTest {

    @Test
    public void emptiedInputLeavesTheRowsAsTheyWere() {
        Activity activity = Robolectric.buildActivity(LengthActivity.class).setup().get();
        type(activity, "2");
        type(activity, "");
        assertRow(activity, R.id.two, 2000);
    }
}
