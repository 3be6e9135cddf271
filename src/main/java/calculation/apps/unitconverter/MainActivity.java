/*
 * Serves as the app's home screen: each tile starts one converter screen, a bottom bar switches to
 * the math or finance section, and a side drawer offers extra tools plus share, rate and more-apps
 * links. Tile and drawer launches leave this screen on the back stack. Bottom-bar switches finish
 * it so the sections replace one another. The drawer toggle built in onCreate() is also what
 * onOptionsItemSelected() and onBackPressed() rely on, so those handlers assume onCreate() has run
 * first.
 */
package calculation.apps.unitconverter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Spinner;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import calculation.apps.unitconverter.finance.CreditCardCalc;
import calculation.apps.unitconverter.finance.Discount_Calculator;
import calculation.apps.unitconverter.finance.FinanceActivity;
import calculation.apps.unitconverter.math.MathActivity;
import calculation.apps.unitconverter.math.Perimeter_Triangle;
import calculation.apps.unitconverter.math.Volume_Tube;
import calculation.apps.unitconverter.tool.ToolActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public class MainActivity extends AppCompatActivity {
  /**
   * Set in onCreate() and read by onBackPressed() to close an open drawer before leaving the
   * screen.
   */
  DrawerLayout drawerLayout;
  NavigationView navigationView;
  /**
   * Created in onCreate(); onOptionsItemSelected() hands action-bar presses to it so the home
   * button opens and closes the drawer.
   */
  ActionBarDrawerToggle drawerToggle;
  Spinner spinner;
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toggle claims the home/up item; any other menu item falls through to the default
    // handling.
    if(drawerToggle.onOptionsItemSelected(item)){
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    // Each tile id maps to exactly one activity; this screen is not finished, so back from a
    // converter returns here.
    findViewById(R.id.length).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, LengthActivity.class)));
    findViewById(R.id.weight).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, WeightActivity.class)));
    findViewById(R.id.volume).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, VolumeActivity.class)));
    findViewById(R.id.area).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, AreaActivity.class)));
    findViewById(R.id.pressure).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, PressureActivity.class)));
    findViewById(R.id.energy).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, EnergyActivity.class)));
    findViewById(R.id.power).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, PowerActivity.class)));
    findViewById(R.id.force).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, ForceActivity.class)));
    findViewById(R.id.time).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, TimeActivity.class)));
    findViewById(R.id.speed).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, SpeedActivity.class)));
    findViewById(R.id.fuel_consumption).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, FuelActivity.class)));
    findViewById(R.id.data_storage).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, DataActivity.class)));
    findViewById(R.id.acceleration).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, AccelerationActivity.class)));
    findViewById(R.id.velocity).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, VelocityActivity.class)));
    findViewById(R.id.density).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, DensityActivity.class)));
    findViewById(R.id.torque).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, TorqueActivity.class)));
    findViewById(R.id.moment_of_inertia).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, MomentInertiaActivity.class)));
    findViewById(R.id.resistance).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, ResistanceActivity.class)));
    findViewById(R.id.current).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, CurrentActivity.class)));
    findViewById(R.id.capacitance).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, CapacitanceActivity.class)));
    findViewById(R.id.inductance).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, InductanceActivity.class)));
    findViewById(R.id.conductance).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, ConductanceActivity.class)));
    findViewById(R.id.fuel_efficiancy).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, FuelEfficiancyActivity.class)));
    findViewById(R.id.heat_capacity).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, HeatCapacityActivity.class)));
    findViewById(R.id.flow).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, FlowActivity.class)));
    findViewById(R.id.flow_mass).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, FlowMassActivity.class)));
    findViewById(R.id.concentration).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, ConcentrationMolarActivity.class)));
    findViewById(R.id.viscosity).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, ViscosityDynamicActivity.class)));
    findViewById(R.id.luminance).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, LuminanceActivity.class)));
    findViewById(R.id.illumination).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, IlluminationActivity.class)));
    findViewById(R.id.charge).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, ChargeActivity.class)));
    findViewById(R.id.electric_field).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, FieldStrengthActivity.class)));
    findViewById(R.id.heat_density).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, HeatDensityActivity.class)));
    findViewById(R.id.surface_tension).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, SurfaceTensionActivity.class)));
    // Opens the luminous-intensity converter, which converts among eight candle units.
    findViewById(R.id.luminous_intensity).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, LuminousIntensityActivity.class)));
    findViewById(R.id.electric_potential).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, ElectricPotentialActivity.class)));
    findViewById(R.id.electric_resistivity).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, ElectricResistivityActivity.class)));
    findViewById(R.id.radiation).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, RadiationActivity.class)));
    findViewById(R.id.radiation_activity).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, RadioActivity.class)));
    findViewById(R.id.radiation_exposure).setOnClickListener(v ->
            startActivity(new Intent(MainActivity.this, RadiationExposureActivity.class)));

    BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);
    // Marking home as selected before the listener is attached keeps this initial selection from
    // triggering any navigation.
    bottomNavigationView.setSelectedItemId(R.id.home);
    bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
      @Override
      public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
          // Already on this screen, so nothing is started; returning true keeps the item shown as
          // selected.
          case R.id.home:
            return true;
          case R.id.dashboard:
            // Passing 0, 0 to overridePendingTransition() drops the switch animation, and finish()
            // removes this screen so the sections swap rather than stack.
            startActivity(new Intent(getApplicationContext(),
                    MathActivity.class));
            overridePendingTransition(0, 0);
            finish();
            return true;
          case R.id.about:
            startActivity(new Intent(getApplicationContext(),
                    FinanceActivity.class));
            overridePendingTransition(0, 0);
            finish();
            return true;
        }
        // Ids not handled above return false, so the bar does not mark them as selected.
        return false;
      }
    });

    drawerLayout = findViewById(R.id.drawer_layout);
    navigationView = findViewById(R.id.navigation_view);
    // A null tint list lets the drawer icons keep their own colors instead of one theme tint.
    navigationView.setItemIconTintList(null);
    // The two string resources are the descriptions announced when the drawer opens and closes.
    drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.nav_open, R.string.nav_close);
    drawerLayout.addDrawerListener(drawerToggle);
    // Matches the action-bar icon to the drawer's current open or closed state once the listener
    // is in place.
    drawerToggle.syncState();
    // Shows the home button whose presses onOptionsItemSelected() passes to the drawer toggle.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // Drawer items start their screen on top of this one without finishing it; some targets are
    // the same activities the tiles open.
    navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
      @Override
      public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
          case R.id.tube_volume:
            startActivity(new Intent(getApplicationContext(), Volume_Tube.class));
            overridePendingTransition(0, 0);
            break;
          case R.id.perimeter_of_triangle:
            startActivity(new Intent(getApplicationContext(), Perimeter_Triangle.class));
            overridePendingTransition(0, 0);
            break;
          case R.id.finance:
            startActivity(new Intent(getApplicationContext(), FinanceActivity.class));
            overridePendingTransition(0, 0);
            break;
          case R.id.heat_density:
            startActivity(new Intent(getApplicationContext(), HeatDensityActivity.class));
            overridePendingTransition(0, 0);
            break;
          case R.id.luminance:
            startActivity(new Intent(getApplicationContext(), LuminanceActivity.class));
            overridePendingTransition(0, 0);
            break;
          case R.id.credit_card:
            startActivity(new Intent(getApplicationContext(), CreditCardCalc.class));
            overridePendingTransition(0, 0);
            break;
          case R.id.discount_calculator:
            startActivity(new Intent(getApplicationContext(), Discount_Calculator.class));
            overridePendingTransition(0, 0);
            break;
          case R.id.math:
            startActivity(new Intent(getApplicationContext(), MathActivity.class));
            overridePendingTransition(0, 0);
            break;
          case R.id.tools:
            startActivity(new Intent(getApplicationContext(), ToolActivity.class));
            overridePendingTransition(0, 0);
            break;
          case R.id.share:
            // Sends a plain-text recommendation carrying the app's store address to whichever app
            // handles ACTION_SEND.
            Intent intent_share = new Intent();
            intent_share.setAction(Intent.ACTION_SEND);
            intent_share.putExtra(Intent.EXTRA_TEXT, "I suggest this app for you : https://play.google.com/store/apps/details?id=calculation.apps.unitconverter&pcampaignid=web_share");
            intent_share.setType("text/plain");
            startActivity(intent_share);
            break;
          case R.id.rate:
            // ACTION_VIEW on the store address opens the app's listing in a store app or browser.
            Intent intent_rate = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=calculation.apps.unitconverter"));
            startActivity(intent_rate);
            break;
          case R.id.more:
            // Opens the publisher's page of other apps in the store through the same ACTION_VIEW
            // route.
            Intent intent_more = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
            startActivity(intent_more);
            break;
        }
        // Returning false for every item, handled or not, leaves no drawer item shown as checked.
        return false;
      }
    });
  }

  @Override
  public void onBackPressed() {
    // Back first closes an open start-side drawer; only a second press, with the drawer shut, runs
    // the default back behavior.
    if(drawerLayout.isDrawerOpen(GravityCompat.START)){
      drawerLayout.closeDrawer(GravityCompat.START);
    } else {
      super.onBackPressed();
    }
  }
}
