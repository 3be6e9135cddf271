/*
 * Checks how the app's screens connect, all under Robolectric without drawing. The four hubs in
 * HUBS each carry a bottom bar and a side drawer; the tests press tiles, bottom-bar items, drawer
 * items and back on them, then read from the activity's shadow which screen was asked to start.
 * assertTilesOpen and pick both pop the next started intent, so each press must be followed by
 * exactly one read. settle advances the clock so a drawer's slide has finished before its state is
 * asserted.
 */
package calculation.apps.unitconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import calculation.apps.unitconverter.finance.*;
import calculation.apps.unitconverter.math.*;
import calculation.apps.unitconverter.tool.ToolActivity;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Hubs that share the drawer and the bottom bar; ToolActivity is not among the bottom-bar
     * targets, so from it all three bar items start a new screen.
     */
    private static final List<Class<? extends Activity>> HUBS = List.of(
            MainActivity.class, MathActivity.class, FinanceActivity.class, ToolActivity.class);

    /**
     * Pairs of view id and the activity class its click must start, read as int and Class by
     * assertTilesOpen; every id must resolve in MainActivity's view tree or findViewById yields
     * null and the click throws.
     */
    private static final Object[][] HOME_TILES = {
            {R.id.length, LengthActivity.class}, {R.id.weight, WeightActivity.class},
            {R.id.volume, VolumeActivity.class}, {R.id.area, AreaActivity.class},
            {R.id.pressure, PressureActivity.class}, {R.id.energy, EnergyActivity.class},
            {R.id.power, PowerActivity.class}, {R.id.force, ForceActivity.class},
            {R.id.time, TimeActivity.class}, {R.id.speed, SpeedActivity.class},
            {R.id.fuel_consumption, FuelActivity.class}, {R.id.data_storage, DataActivity.class},
            {R.id.acceleration, AccelerationActivity.class}, {R.id.velocity, VelocityActivity.class},
            {R.id.density, DensityActivity.class}, {R.id.torque, TorqueActivity.class},
            {R.id.moment_of_inertia, MomentInertiaActivity.class}, {R.id.resistance, ResistanceActivity.class},
            {R.id.current, CurrentActivity.class}, {R.id.capacitance, CapacitanceActivity.class},
            {R.id.inductance, InductanceActivity.class}, {R.id.conductance, ConductanceActivity.class},
            {R.id.fuel_efficiancy, FuelEfficiancyActivity.class}, {R.id.heat_capacity, HeatCapacityActivity.class},
            {R.id.flow, FlowActivity.class}, {R.id.flow_mass, FlowMassActivity.class},
            {R.id.concentration, ConcentrationMolarActivity.class}, {R.id.viscosity, ViscosityDynamicActivity.class},
            {R.id.luminance, LuminanceActivity.class}, {R.id.illumination, IlluminationActivity.class},
            {R.id.charge, ChargeActivity.class}, {R.id.electric_field, FieldStrengthActivity.class},
            {R.id.heat_density, HeatDensityActivity.class}, {R.id.surface_tension, SurfaceTensionActivity.class},
            {R.id.luminous_intensity, LuminousIntensityActivity.class}, {R.id.electric_potential, ElectricPotentialActivity.class},
            {R.id.electric_resistivity, ElectricResistivityActivity.class}, {R.id.radiation, RadiationActivity.class},
            {R.id.radiation_activity, RadioActivity.class}, {R.id.radiation_exposure, RadiationExposureActivity.class},
    };

    /**
     * The same pairing for MathActivity, checked in order on a single activity instance.
     */
    private static final Object[][] MATH_TILES = {
            {R.id.area_of_rectangle, Area_Rectangle.class}, {R.id.area_of_triangle, Area_Triangle.class},
            {R.id.parallelogram, Area_Parallelogram.class}, {R.id.area_of_trapezoid, Area_Trapezoid.class},
            {R.id.area_of_square, Area_Square.class}, {R.id.area_of_circle, Area_Circle.class},
            {R.id.volume_of_cube, Volume_Cube.class}, {R.id.volume_of_cone, Volume_Cone.class},
            {R.id.volume_of_cylinder, Volume_Cylinder.class}, {R.id.volume_of_sphere, Volume_Sphere.class},
            {R.id.volume_of_hemisphere, Volume_hemisphere.class}, {R.id.volume_of_prism, Volume_Prism.class},
            {R.id.volume_of_cuboid, Volume_Cuboid.class}, {R.id.volume_of_pyramid, Volume_Pyramid.class},
            {R.id.rectangular_tank, Volume_Rectangular_Tank.class}, {R.id.capsule_volume, Volume_Capsule.class},
            {R.id.conical_frustum, Volume_Conical_Frustum.class}, {R.id.tube_volume, Volume_Tube.class},
            {R.id.directly_proportional, Direct_Proportion.class}, {R.id.indirectly_proportional, Inverse_Proportion.class},
            {R.id.ratio, Ratio.class}, {R.id.perimeter_of_square, Perimeter_Square.class},
            {R.id.perimeter_of_rectangle, Perimeter_Rectangle.class}, {R.id.perimeter_of_triangle, Perimeter_Triangle.class},
            {R.id.right_triangle, Perimeter_Right_Triangle.class}, {R.id.quadratic_equation, Quadratic_Equation.class},
    };

    /**
     * Pairs for FinanceActivity; each id is matched only against the class its click is expected
     * to start.
     */
    private static final Object[][] FINANCE_TILES = {
            {R.id.car_loan, AutoLoanCalc.class}, {R.id.loan_calculator, RetirementCalc.class},
            {R.id.compound_interest, MortgageCalc.class}, {R.id.simple_interest, CreditCardCalc.class},
            {R.id.annuity, CertificateOfDepositCalc.class}, {R.id.loan_payment, SavingsRecurringCalc.class},
            {R.id.emi_calculator, EMI_Calculator.class}, {R.id.tip_calculator, Tip_Calculator.class},
            {R.id.future_value, Future_Value.class}, {R.id.present_value, Present_Value.class},
            {R.id.sip_calculator, Simple_Interest.class}, {R.id.discount_calculator, Discount_Calculator.class},
            {R.id.sales_tax, Sales_Tax.class},
    };

    /**
     * A sample of drawer items run from every hub, including the entries that open the Finance,
     * Math and Tools hubs; these ids are looked up in the drawer's menu, not in the layout.
     */
    private static final Object[][] DRAWER_SCREENS = {
            {R.id.tube_volume, Volume_Tube.class}, {R.id.perimeter_of_triangle, Perimeter_Triangle.class},
            {R.id.finance, FinanceActivity.class}, {R.id.heat_density, HeatDensityActivity.class},
            {R.id.luminance, LuminanceActivity.class}, {R.id.credit_card, CreditCardCalc.class},
            {R.id.discount_calculator, Discount_Calculator.class}, {R.id.math, MathActivity.class},
            {R.id.tools, ToolActivity.class},
    };

    /**
     * Prefix of the store links; the share, rate and more intents are compared against it joined
     * with the app's package or a developer path.
     */
    private static final String STORE = "https://play.google.com/store/apps/";

    @Test
    public void launcherOpensTheHomeScreenWithItsBarDrawerAndToggle() throws Exception {
        // Asks the package manager which activities answer a launcher intent limited to this
        // package, the way a home screen finds the app; MainActivity is set up here only to reach
        // a package manager.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("calculation.apps.unitconverter");
        List<ResolveInfo> found = Robolectric.setupActivity(MainActivity.class).getPackageManager()
                .queryIntentActivities(launcher, 0);
        // Exactly one launcher entry is allowed, and the class is then started by the name the
        // manifest gives rather than assumed to be MainActivity.
        assertEquals(1, found.size());
        AppCompatActivity home = (AppCompatActivity) Robolectric
                .buildActivity(Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class))
                .setup().get();

        assertEquals("Length", ((TextView) home.findViewById(R.id.length)).getText().toString());
        assertEquals(R.id.home,
                ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        assertTrue(home.findViewById(R.id.navigation_view) instanceof NavigationView);
        // The up flag shows the action bar's home button, which the next step presses as
        // android.R.id.home.
        assertTrue((home.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // the action bar's toggle opens the drawer
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // A true return means the toggle consumed the home item; the slide is then only begun, so
        // settle runs it to its end before the drawer's state is read.
        assertTrue(home.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void everyHomeTileOpensItsConverter() {
        assertTilesOpen(MainActivity.class, HOME_TILES);
    }

    @Test
    public void everyMathAndFinanceTileOpensItsCalculator() {
        assertTilesOpen(MathActivity.class, MATH_TILES);
        assertTilesOpen(FinanceActivity.class, FINANCE_TILES);
    }

    @Test
    public void bottomBarSwitchesSectionAndFinishesTheHub() {
        // Bottom-bar item ids paired with the hub each one must start.
        Object[][] items = {{R.id.home, MainActivity.class}, {R.id.dashboard, MathActivity.class},
                {R.id.about, FinanceActivity.class}};
        for (Class<? extends Activity> hub : HUBS) {
            for (Object[] item : items) {
                // A fresh hub for each item, so every started intent and finishing flag belongs to
                // one press only.
                Activity activity = Robolectric.setupActivity(hub);
                ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation))
                        .setSelectedItemId((int) item[0]);
                Intent started = shadowOf(activity).getNextStartedActivity();
                // Only MainActivity, MathActivity and FinanceActivity reach this branch, each
                // once; ToolActivity starts a screen for all three items.
                if (item[1] == hub) {
                    // the current section's item does nothing
                    assertNull(hub.getSimpleName(), started);
                    assertFalse(activity.isFinishing());
                } else {
                    // Otherwise the press must start the item's hub and finish the current one, so
                    // the old section is not left beneath the new one.
                    assertEquals(hub.getSimpleName(), ((Class<?>) item[1]).getName(),
                            started.getComponent().getClassName());
                    assertTrue(activity.isFinishing());
                }
            }
        }
    }

    @Test
    public void drawerItemsOpenTheirScreensShareAndRate() {
        for (Class<? extends Activity> hub : HUBS) {
            // One activity serves every drawer item in turn; since pick pops the next started
            // intent, an item that starts nothing leaves null and fails on getComponent.
            Activity activity = Robolectric.setupActivity(hub);
            for (Object[] item : DRAWER_SCREENS) {
                assertEquals(hub.getSimpleName(), ((Class<?>) item[1]).getName(),
                        pick(activity, (int) item[0]).getComponent().getClassName());
            }
            // Share must send plain text whose message begins with the store page for this
            // package.
            Intent share = pick(activity, R.id.share);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(
                    "I suggest this app for you : " + STORE + "details?id=calculation.apps.unitconverter"));
            Intent rate = pick(activity, R.id.rate);
            assertEquals(Intent.ACTION_VIEW, rate.getAction());
            assertEquals(STORE + "details?id=calculation.apps.unitconverter", rate.getDataString());
        }
        // The more entry is checked on MainActivity only; it must point at a developer page under
        // the store prefix.
        Intent more = pick(Robolectric.setupActivity(MainActivity.class), R.id.more);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith(STORE + "developer?id="));
    }

    @Test
    public void backClosesAnOpenDrawerBeforeLeaving() {
        for (Class<? extends Activity> hub : HUBS) {
            Activity activity = Robolectric.setupActivity(hub);
            DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
            // Opened without animation, so the drawer is fully open at once and the first back
            // press has something to close.
            drawer.openDrawer(GravityCompat.START, false);
            // The first press must close the drawer and keep the activity; settle lets the closing
            // slide finish before the drawer is checked.
            activity.onBackPressed();
            settle(drawer);
            assertFalse(hub.getSimpleName(), drawer.isDrawerOpen(GravityCompat.START));
            assertFalse(activity.isFinishing());
            // With the drawer closed, a second press falls through to the default back handling
            // and finishes the hub.
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        }
    }

    /**
     * performClick returns true only when a click listener is attached, so a tile without one
     * fails before its intent is checked; each click's intent is popped right after it, keeping
     * tiles and intents paired in order.
     */
    private static void assertTilesOpen(Class<? extends Activity> hub, Object[][] tiles) {
        Activity activity = Robolectric.setupActivity(hub);
        for (Object[] tile : tiles) {
            assertTrue(activity.findViewById((int) tile[0]).performClick());
            assertEquals(((Class<?>) tile[1]).getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Runs the frames in which the drawer slides; only drawing would run them here. */
    private static void settle(DrawerLayout drawer) {
        // Sixty frames of 16 ms move the looper clock 960 ms; after each step computeScroll
        // advances the drawer's slide to the new time.
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }

    /**
     * Runs the menu item's action as a tap would, then pops the next started intent, which is null
     * when the item started nothing.
     */
    private static Intent pick(Activity activity, int item) {
        NavigationView drawer = activity.findViewById(R.id.navigation_view);
        drawer.getMenu().performIdentifierAction(item, 0);
        return shadowOf(activity).getNextStartedActivity();
    }
}
