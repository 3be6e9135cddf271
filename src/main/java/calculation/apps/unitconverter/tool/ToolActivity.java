/*
 * Runs the tools hub screen, which wires two navigation widgets and handles Back. onCreate loads
 * the layout and makes the bottom bar switch to the main, math or finance hub, finishing this one.
 * It also sets up the side drawer with its toggle and a listener that starts calculators, other
 * hubs, a share sheet or a store page without finishing. onOptionsItemSelected and onBackPressed
 * use drawerLayout and drawerToggle, which onCreate assigns, so both rely on onCreate having run
 * first.
 */
package calculation.apps.unitconverter.tool;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import calculation.apps.unitconverter.HeatDensityActivity;
import calculation.apps.unitconverter.LuminanceActivity;
import calculation.apps.unitconverter.MainActivity;
import calculation.apps.unitconverter.R;
import calculation.apps.unitconverter.finance.CreditCardCalc;
import calculation.apps.unitconverter.finance.Discount_Calculator;
import calculation.apps.unitconverter.finance.FinanceActivity;
import calculation.apps.unitconverter.math.MathActivity;
import calculation.apps.unitconverter.math.Perimeter_Triangle;
import calculation.apps.unitconverter.math.Volume_Tube;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/**
 * Hub screen of the tools section, opened from every hub's drawer. It holds no tiles; the bottom
 * bar and the side drawer lead to the other sections.
 */
public class ToolActivity extends AppCompatActivity {
    /**
     * These are fields rather than locals because onOptionsItemSelected and onBackPressed need the
     * drawer and its toggle after onCreate returns.
     */
    DrawerLayout drawerLayout;
    ActionBarDrawerToggle drawerToggle;
    NavigationView navigationView;
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The toggle takes a tap on the home icon to open or close the drawer.
        if(drawerToggle.onOptionsItemSelected(item))
            return true;
        // Menu taps that the toggle does not consume fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool);

        BottomNavigationView bottomNavigationView=findViewById(R.id.bottom_navigation);
        // The bar has no tools item, so every item leaves this screen and finishes it.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // An id outside the three cases falls through to return false, which leaves the
                // bar's selection unchanged.
                switch (item.getItemId() ){
                    case R.id.home:
                        startActivity(new Intent(getApplicationContext(),MainActivity.class));
                        // overridePendingTransition(0,0) right after startActivity turns off the
                        // switch animation, so the change of hub appears instant.
                        overridePendingTransition(0,0);
                        // finish removes this hub from the back stack, so Back from the new hub
                        // does not return here.
                        finish();
                        return true;
                    case R.id.dashboard:
                        startActivity(new Intent(getApplicationContext(), MathActivity.class));
                        overridePendingTransition(0,0);
                        finish();
                        return true;
                    case R.id.about:
                        startActivity(new Intent(getApplicationContext(), FinanceActivity.class));
                        overridePendingTransition(0,0);
                        finish();
                        return true;
                }

                return false;
            }
        });

        drawerLayout=findViewById(R.id.drawer_layout);
        navigationView=findViewById(R.id.navigation_view);
        // Passing null keeps each drawer icon in its own colours instead of the default tint.
        navigationView.setItemIconTintList(null);
        // The two strings are the accessibility descriptions announced for opening and closing the
        // drawer.
        drawerToggle=new ActionBarDrawerToggle(this,drawerLayout, R.string.nav_open, R.string.nav_close);
        // Registered as a drawer listener so the toggle's icon follows the drawer as it slides.
        drawerLayout.addDrawerListener(drawerToggle);
        // syncState matches the icon to the drawer's current open or closed state, so it must
        // follow the setup above.
        drawerToggle.syncState();
        // Shows the home icon in the action bar. Its taps reach onOptionsItemSelected and then the
        // toggle.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Drawer choices start the target on top without finishing this screen, so Back
                // returns here.
                switch (item.getItemId())
                {
                    case R.id.math:
                        startActivity(new Intent(getApplicationContext(),MathActivity.class));
                        overridePendingTransition(0,0);
                        break;

                    // The intent names this same class, so this starts another ToolActivity on top
                    // of the current one.
                    case R.id.tools:
                        startActivity(new Intent(getApplicationContext(), ToolActivity.class));
                        overridePendingTransition(0,0);
                        break;

                    case R.id.finance:
                        startActivity(new Intent(getApplicationContext(),FinanceActivity.class));
                        overridePendingTransition(0,0);
                        break;

                    case R.id.luminance:
                        startActivity(new Intent(getApplicationContext(), LuminanceActivity.class));
                        overridePendingTransition(0,0);
                        break;

                    case R.id.heat_density:
                        startActivity(new Intent(getApplicationContext(), HeatDensityActivity.class));
                        overridePendingTransition(0,0);
                        break;

                    case R.id.perimeter_of_triangle:
                        startActivity(new Intent(getApplicationContext(), Perimeter_Triangle.class));
                        overridePendingTransition(0,0);
                        break;

                    case R.id.tube_volume:
                        startActivity(new Intent(getApplicationContext(), Volume_Tube.class));
                        overridePendingTransition(0,0);
                        break;

                    case R.id.discount_calculator:
                        startActivity(new Intent(getApplicationContext(), Discount_Calculator.class));
                        overridePendingTransition(0,0);
                        break;

                    case R.id.credit_card:
                        startActivity(new Intent(getApplicationContext(), CreditCardCalc.class));
                        overridePendingTransition(0,0);
                        break;

                    case R.id.share:
                        // ACTION_SEND with type text/plain lets the system offer the apps that can
                        // share the message text.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT,"I suggest this app for you : https://play.google.com/store/apps/details?id=calculation.apps.unitconverter&pcampaignid=web_share");
                        intent.setType("text/plain");
                        startActivity(intent);
                        break;

                    case R.id.rate:
                        // ACTION_VIEW on the app's listing address opens whichever app handles
                        // that link.
                        Intent intent_rate = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=calculation.apps.unitconverter"));
                        startActivity(intent_rate);
                        break;
                }

                // Returning false means the tapped entry is not shown as checked in the drawer.
                return false;
            }
        });
    }
    @Override
    public void onBackPressed()
    {
        // Back closes an open drawer first and only leaves the screen once the drawer is closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
        {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        else {
            super.onBackPressed();
        }
    }
}
