/*
 * Shows the math menu screen and sends the user from it to each geometry, proportion and equation
 * calculator, or to other parts of the app. All wiring happens once in onCreate: each tile gets a
 * click listener that starts its calculator, then the bottom navigation bar and the side drawer
 * get their listeners. The drawer toggle created there is shared state: onOptionsItemSelected
 * hands it the action-bar home button, and onBackPressed checks the drawer before leaving.
 * onCreate must therefore run before either of those callbacks.
 */
package calculation.apps.unitconverter.math;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import calculation.apps.unitconverter.HeatDensityActivity;
import calculation.apps.unitconverter.LuminanceActivity;
import calculation.apps.unitconverter.MainActivity;
import calculation.apps.unitconverter.R;
import calculation.apps.unitconverter.finance.CreditCardCalc;
import calculation.apps.unitconverter.finance.Discount_Calculator;
import calculation.apps.unitconverter.finance.FinanceActivity;
import calculation.apps.unitconverter.tool.ToolActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public class MathActivity extends AppCompatActivity {

    /**
     * Created in onCreate and read by onOptionsItemSelected, so option handling depends on
     * onCreate having set it first.
     */
    ActionBarDrawerToggle drawerToggle;
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    Spinner spinner;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A tap on the action-bar home button is consumed here, and the toggle opens or closes the
        // drawer; any other item falls through to the default handling.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the light theme as the default for the whole app, not only this screen, before the
        // layout is inflated.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setContentView(R.layout.activity_math);

        // Every tile follows the same pattern: look up a LinearLayout by id and start its
        // calculator on click. This screen stays on the back stack, so pressing back in the
        // calculator returns here. An id not found in activity_math makes findViewById return
        // null, and the setOnClickListener call then throws.
        LinearLayout area_of_rectangle = findViewById(R.id.area_of_rectangle);
        area_of_rectangle.setOnClickListener(v -> {
            Intent intent = new Intent(MathActivity.this, Area_Rectangle.class);
            startActivity(intent);
        });

        LinearLayout area_of_triangle = findViewById(R.id.area_of_triangle);
        area_of_triangle.setOnClickListener(v -> {
            Intent intent = new Intent(MathActivity.this, Area_Triangle.class);
            startActivity(intent);
        });

        LinearLayout parallelogram = findViewById(R.id.parallelogram);
        parallelogram.setOnClickListener(v -> {
            Intent intent = new Intent(MathActivity.this, Area_Parallelogram.class);
            startActivity(intent);
        });

        LinearLayout area_of_trapezoid = findViewById(R.id.area_of_trapezoid);
        area_of_trapezoid.setOnClickListener(v -> {
            Intent intent = new Intent(MathActivity.this, Area_Trapezoid.class);
            startActivity(intent);
        });

        LinearLayout area_of_square = findViewById(R.id.area_of_square);
        area_of_square.setOnClickListener(v -> {
            Intent intent = new Intent(MathActivity.this, Area_Square.class);
            startActivity(intent);
        });

        LinearLayout area_of_circle = findViewById(R.id.area_of_circle);
        area_of_circle.setOnClickListener(v -> {
            Intent intent = new Intent(MathActivity.this, Area_Circle.class);
            startActivity(intent);
        });

        LinearLayout volume_of_cube = findViewById(R.id.volume_of_cube);
        volume_of_cube.setOnClickListener(v -> {
            Intent intent = new Intent(MathActivity.this, Volume_Cube.class);
            startActivity(intent);
        });

        LinearLayout volume_of_cone = findViewById(R.id.volume_of_cone);
        volume_of_cone.setOnClickListener(v -> {
            Intent intent = new Intent(MathActivity.this, Volume_Cone.class);
            startActivity(intent);
        });

        LinearLayout volume_of_cylinder = findViewById(R.id.volume_of_cylinder);
        volume_of_cylinder.setOnClickListener(v -> {
            Intent intent = new Intent(MathActivity.this, Volume_Cylinder.class);
            startActivity(intent);
        });

        LinearLayout volume_of_sphere = findViewById(R.id.volume_of_sphere);
        volume_of_sphere.setOnClickListener(v -> {
            Intent intent = new Intent(MathActivity.this, Volume_Sphere.class);
            startActivity(intent);
        });

        LinearLayout volume_of_hemisphere = findViewById(R.id.volume_of_hemisphere);
        volume_of_hemisphere.setOnClickListener(v -> {
            Intent intent = new Intent(MathActivity.this, Volume_hemisphere.class);
            startActivity(intent);
        });

        LinearLayout volume_of_prism = findViewById(R.id.volume_of_prism);
        volume_of_prism.setOnClickListener(v -> {
            Intent intent = new Intent(MathActivity.this, Volume_Prism.class);
            startActivity(intent);
        });

        LinearLayout volume_of_cuboid = findViewById(R.id.volume_of_cuboid);
        volume_of_cuboid.setOnClickListener(v -> {
            Intent intent = new Intent(MathActivity.this, Volume_Cuboid.class);
            startActivity(intent);
        });

        LinearLayout volume_of_pyramid = findViewById(R.id.volume_of_pyramid);
        volume_of_pyramid.setOnClickListener(v -> {
            Intent intent = new Intent(MathActivity.this, Volume_Pyramid.class);
            startActivity(intent);
        });

        LinearLayout rectangular_tank = findViewById(R.id.rectangular_tank);
        rectangular_tank.setOnClickListener(v -> {
            Intent intent = new Intent(MathActivity.this, Volume_Rectangular_Tank.class);
            startActivity(intent);
        });

        LinearLayout capsule_volume = findViewById(R.id.capsule_volume);
        capsule_volume.setOnClickListener(v -> {
            Intent intent = new Intent(MathActivity.this, Volume_Capsule.class);
            startActivity(intent);
        });

        LinearLayout conical_frustum = findViewById(R.id.conical_frustum);
        conical_frustum.setOnClickListener(v -> {
            Intent intent = new Intent(MathActivity.this, Volume_Conical_Frustum.class);
            startActivity(intent);
        });

        LinearLayout tube_volume = findViewById(R.id.tube_volume);
        tube_volume.setOnClickListener(v -> {
            Intent intent = new Intent(MathActivity.this, Volume_Tube.class);
            startActivity(intent);
        });

        // The proportion and ratio tiles use the same pattern as the area and volume tiles above.
        LinearLayout directly_proportional = findViewById(R.id.directly_proportional);
        directly_proportional.setOnClickListener(v -> {
            Intent intent = new Intent(MathActivity.this, Direct_Proportion.class);
            startActivity(intent);
        });

        LinearLayout indirectly_proportional = findViewById(R.id.indirectly_proportional);
        indirectly_proportional.setOnClickListener(v -> {
            Intent intent = new Intent(MathActivity.this, Inverse_Proportion.class);
            startActivity(intent);
        });

        LinearLayout ratio = findViewById(R.id.ratio);
        ratio.setOnClickListener(v -> {
            Intent intent = new Intent(MathActivity.this, Ratio.class);
            startActivity(intent);
        });

        LinearLayout perimeter_of_square = findViewById(R.id.perimeter_of_square);
        perimeter_of_square.setOnClickListener(v -> {
            Intent intent = new Intent(MathActivity.this, Perimeter_Square.class);
            startActivity(intent);
        });

        LinearLayout perimeter_of_rectangle = findViewById(R.id.perimeter_of_rectangle);
        perimeter_of_rectangle.setOnClickListener(v -> {
            Intent intent = new Intent(MathActivity.this, Perimeter_Rectangle.class);
            startActivity(intent);
        });

        LinearLayout perimeter_of_triangle = findViewById(R.id.perimeter_of_triangle);
        perimeter_of_triangle.setOnClickListener(v -> {
            Intent intent = new Intent(MathActivity.this, Perimeter_Triangle.class);
            startActivity(intent);
        });

        LinearLayout right_triangle = findViewById(R.id.right_triangle);
        right_triangle.setOnClickListener(v -> {
            Intent intent = new Intent(MathActivity.this, Perimeter_Right_Triangle.class);
            startActivity(intent);
        });

        // Last tile; the same pattern applies to any tile added to activity_math.
        LinearLayout quadratic_equation = findViewById(R.id.quadratic_equation);
        quadratic_equation.setOnClickListener(v -> {
            Intent intent = new Intent(MathActivity.this, Quadratic_Equation.class);
            startActivity(intent);
        });

        //bottom Navigation

        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);
        // Marks this screen's tab before the listener is attached below, so this call runs no
        // listener code.
        bottomNavigationView.setSelectedItemId(R.id.dashboard);

        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Dispatches on the id of the tapped bottom-bar item.
                switch (item.getItemId()) {
                    case R.id.dashboard:
                        // Reselecting this screen's own tab does nothing but reports the event as
                        // handled.
                        return true;
                    case R.id.home:
                        // Each other tab starts its screen with no transition animation and
                        // finishes this one, so back does not return to this menu.
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        overridePendingTransition(0, 0);
                        finish();
                        return true;
                    case R.id.about:
                        // The about tab opens FinanceActivity.
                        startActivity(new Intent(getApplicationContext(), FinanceActivity.class));
                        overridePendingTransition(0, 0);
                        finish();
                        return true;
                }

                // Returns false for an unmatched id, which leaves the bar's selection unchanged.
                return false;
            }
        });


        //navigation view
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigation_view);
        // A null tint list draws the drawer icons in their own colours instead of a single tint.
        navigationView.setItemIconTintList(null);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.nav_open, R.string.nav_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // Sets the toggle's indicator to match the drawer's current open or closed state.
        drawerToggle.syncState();
        // Shows the home button that onOptionsItemSelected passes to the drawer toggle.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Each screen case starts its activity with no animation and never calls finish,
                // so this menu stays underneath on the back stack.
                switch (item.getItemId()) {
                    case R.id.heat_density:
                        startActivity(new Intent(getApplicationContext(), HeatDensityActivity.class));
                        overridePendingTransition(0, 0);
                        break;

                    case R.id.luminance:
                        startActivity(new Intent(getApplicationContext(), LuminanceActivity.class));
                        overridePendingTransition(0, 0);
                        break;

                    case R.id.finance:
                        startActivity(new Intent(getApplicationContext(), FinanceActivity.class));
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

                    // These drawer entries reuse the ids of the tube-volume and triangle-perimeter
                    // tiles and open the same calculators.
                    case R.id.tube_volume:
                        startActivity(new Intent(getApplicationContext(), Volume_Tube.class));
                        overridePendingTransition(0, 0);
                        break;

                    case R.id.perimeter_of_triangle:
                        startActivity(new Intent(getApplicationContext(), Perimeter_Triangle.class));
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

                    case R.id.share:
                        // Sends a fixed plain-text message with ACTION_SEND, and the system lets
                        // the user pick the receiving app.
                        Intent intent_share = new Intent();
                        intent_share.setAction(Intent.ACTION_SEND);
                        intent_share.putExtra(Intent.EXTRA_TEXT, "I suggest this app for you : https://play.google.com/store/apps/details?id=calculation.apps.unitconverter&pcampaignid=web_share");
                        intent_share.setType("text/plain");
                        startActivity(intent_share);
                        break;

                    case R.id.rate:
                        // Opens a fixed web address with ACTION_VIEW, handled by whichever app
                        // claims it.
                        Intent intent_rate = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=calculation.apps.unitconverter"));
                        startActivity(intent_rate);
                        break;

                }

                // Returning false means the tapped drawer item is not shown as selected.
                return false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only when it is already closed does the default
        // behaviour finish the screen.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        super.onBackPressed();
    }
}
