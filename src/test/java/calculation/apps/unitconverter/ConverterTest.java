/*
 * Runs every unit converter screen through the same check, with one case per activity from the
 * converters table. Each case starts the activity, types a value through type, picks the named
 * unit in the unit spinner, then reads two rows with assertRow. The main looper is idled after
 * each input step, so work the screen posts in reply has run before any row is read. type and
 * assertRow are package-visible statics that ConverterInputTest reuses.
 */
package calculation.apps.unitconverter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * Each converter as Android starts it: a value typed into the input in the chosen unit fills the
 * rows, checked here on two rows against the physical conversion.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ConverterTest {

    /**
     * Each entry holds the activity class, the unit label exactly as the spinner lists it, the
     * typed value, then two pairs of row id and expected number; the name pattern titles each case
     * after the activity class. For example, 36 typed in kilometer/hour expects 10 on R.id.one and
     * 22.369362921 on R.id.three.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> converters() {
        return Arrays.asList(new Object[][] {
                {AccelerationActivity.class, "foot/square second", "1", R.id.one, 0.3048, R.id.eight, 30.48},
                {AreaActivity.class, "Acre", "1", R.id.one, 4046.8564224, R.id.nine, 43560},
                {CapacitanceActivity.class, "microfarad (\u00b5F)", "1", R.id.one, 1e-6, R.id.ten, 1000},
                {ChargeActivity.class, "ampere-hour (A*h)", "1", R.id.one, 3600, R.id.four, 3.6e6},
                {ConcentrationMolarActivity.class, "mol/liter (mol/L)", "1", R.id.one, 1000, R.id.ten, 1000},
                {ConductanceActivity.class, "kilosiemens (kS)", "2", R.id.one, 2000, R.id.four, 2e6},
                {CurrentActivity.class, "milliampare (mA)", "1", R.id.one, 0.001, R.id.four, 1000},
                {DataActivity.class, "megabyte (MB)", "1", R.id.one, 8388608, R.id.ten, 1024},
                {DensityActivity.class, "megagram/liter (Mg/L)", "1", R.id.one, 1e6, R.id.fourteen, 1000},
                {ElectricPotentialActivity.class, "statvolt", "1", R.id.one, 299.792458, R.id.three, 2.99792458e10},
                {ElectricResistivityActivity.class, "statohm centimeter", "1", R.id.one, 8.98755e9, R.id.two, 8.98755e11},
                {EnergyActivity.class, "gigajoule (Gj)", "1", R.id.one, 1e9, R.id.five, 2.388459e8},
                {FieldStrengthActivity.class, "volt/inch (V/in)", "1", R.id.one, 39.3700787, R.id.four, 0.393700787},
                {FlowActivity.class, "liter/second (L/s)", "1", R.id.one, 0.001, R.id.three, 3.6},
                {FlowMassActivity.class, "kilogram/hour (kg/h)", "36", R.id.one, 0.01, R.id.two, 10},
                {ForceActivity.class, "meganewton (MN)", "1", R.id.one, 1e6, R.id.two, 1000},
                {FuelActivity.class, "kilometer/liter (km/L)", "1", R.id.one, 1000, R.id.fifteen, 0.001},
                {FuelEfficiancyActivity.class, "kilogram/kilojoule (kg/kJ)", "2", R.id.one, 500, R.id.eight, 2},
                {HeatCapacityActivity.class, "calorie (IT)/gram/\u00b0F", "1", R.id.one, 7536.24, R.id.six, 1.8},
                {HeatDensityActivity.class, "langley", "1", R.id.one, 41840, R.id.two, 1},
                {IlluminationActivity.class, "foot-candle (ft*c)", "1", R.id.one, 10.7639104, R.id.three, 1.07639104e-3},
                {InductanceActivity.class, "millihenry (mH)", "5", R.id.one, 0.005, R.id.nine, 5000},
                {LengthActivity.class, "Yard (yd)", "1", R.id.eight, 1, R.id.two, 0.9144},
                {LuminanceActivity.class, "candela/square foot", "1", R.id.one, 10.7639104, R.id.five, 0.0107639104},
                {LuminousIntensityActivity.class, "hefner candle", "10", R.id.one, 9, R.id.three, 8.64},
                {MomentInertiaActivity.class, "kilogram square centimeter", "10000", R.id.one, 1, R.id.three, 1e6},
                {PowerActivity.class, "horsepower", "1", R.id.one, 745.699872, R.id.nine, 745699.872},
                {PressureActivity.class, "standard atmosphere (atm)", "1", R.id.one, 101325, R.id.three, 1.01325},
                {RadiationActivity.class, "milligray/second", "1", R.id.one, 0.001, R.id.thirteen, 1000},
                {RadiationExposureActivity.class, "roentgen", "1", R.id.one, 2.58e-4, R.id.two, 0.258},
                {RadioActivity.class, "curie", "1", R.id.one, 3.7e10, R.id.three, 37},
                {ResistanceActivity.class, "statohm", "1", R.id.one, 8.98755e11, R.id.three, 898755},
                {SpeedActivity.class, "kilometer/hour (km/h)", "36", R.id.one, 10, R.id.three, 22.369362921},
                {SurfaceTensionActivity.class, "dyne/centimeter", "1000", R.id.one, 1, R.id.three, 1.019716213},
                {TimeActivity.class, "hour (h)", "2", R.id.one, 7200, R.id.three, 120},
                {TorqueActivity.class, "kilonewton meter (kN*m)", "1", R.id.one, 1000, R.id.fifteen, 737.562149},
                {VelocityActivity.class, "revolution/minute (r/min)", "60", R.id.one, 2 * Math.PI, R.id.twelve, 1},
                {ViscosityDynamicActivity.class, "poise (P)", "10", R.id.one, 1, R.id.three, 1000},
                {VolumeActivity.class, "Liter (L)", "1000", R.id.one, 1, R.id.seven, 264.172052},
                {WeightActivity.class, "Pound (lbs)", "1", R.id.one, 0.45359237, R.id.six, 16},
        });
    }

    private final Class<? extends Activity> screen;
    private final String unit;
    private final String value;
    private final int row1;
    private final double expected1;
    private final int row2;
    private final double expected2;

    /**
     * Takes Number rather than double because the table mixes int literals such as 43560 and 1000
     * with doubles; the runner passes them boxed, and doubleValue widens either kind.
     */
    public ConverterTest(Class<? extends Activity> screen, String unit, String value,
                         int row1, Number expected1, int row2, Number expected2) {
        this.screen = screen;
        this.unit = unit;
        this.value = value;
        this.row1 = row1;
        this.expected1 = expected1.doubleValue();
        this.row2 = row2;
        this.expected2 = expected2.doubleValue();
    }

    @Test
    public void convertsTheValueIntoTheChosenUnitsRows() {
        // setup drives the activity through create, start and resume, so its views and listeners
        // exist before anything is typed.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        type(activity, value);
        // the value is typed in the first unit, then the chosen unit recomputes the rows
        Spinner spinner = activity.findViewById(R.id.unit);
        // Scans every spinner item for the exact label. With no match the selection stays put and
        // the assertions run against the first unit, so a label differing by one character fails
        // the case. The loop does not stop at a match, so a duplicated label would select its last
        // occurrence.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(unit)) {
                spinner.setSelection(i);
            }
        }
        // Lets the selection change be delivered and the rows recomputed before they are read.
        ShadowLooper.idleMainLooper();

        assertRow(activity, row1, expected1);
        assertRow(activity, row2, expected2);

        // a number begun with a sign or a point leaves the rows as they were
        type(activity, "-");
        type(activity, ".");
        assertRow(activity, row1, expected1);
    }

    /**
     * Replaces the input text, then idles the main looper so anything the screen posts in reply to
     * the change has finished when this returns.
     */
    static void type(Activity activity, String value) {
        ((EditText) activity.findViewById(R.id.input)).setText(value);
        ShadowLooper.idleMainLooper();
    }

    static void assertRow(Activity activity, int row, double expected) {
        // Row text must parse as a plain double; an empty or non-numeric row makes parseDouble
        // throw NumberFormatException, so the case errors instead of reporting a mismatch.
        double shown = Double.parseDouble(((TextView) activity.findViewById(row)).getText().toString());
        // The tolerance is relative, one part in 100000 of the expected value: 2000 allows a
        // difference of 0.02 and 3.6e6 allows 36, while an expected 0 would demand an exact match.
        assertEquals(expected, shown, Math.abs(expected) * 1e-5);
    }
}
