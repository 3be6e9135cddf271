/*
 * Serves as the finance menu screen: each tile in the layout starts one calculator activity, a
 * bottom bar moves between this screen and two sibling screens, and a side drawer links to other
 * sections and to share and rate actions. onCreate wires up all three. The drawerToggle it creates
 * is then used by onOptionsItemSelected, so the action-bar home button opens and closes the
 * drawer. onBackPressed uses drawerLayout to close an open drawer before it leaves the screen.
 * Night mode is forced off each time the screen is created.
 */
package calculation.apps.unitconverter.finance;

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
import calculation.apps.unitconverter.math.MathActivity;
import calculation.apps.unitconverter.math.Perimeter_Triangle;
import calculation.apps.unitconverter.math.Volume_Tube;
import calculation.apps.unitconverter.tool.ToolActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public class FinanceActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate and read by onBackPressed, so it is null until onCreate has run.
     */
    DrawerLayout drawerLayout;
    /**
     * Created in onCreate and used by onOptionsItemSelected, which therefore relies on onCreate
     * having run first.
     */
    ActionBarDrawerToggle drawerToggle;
    NavigationView navigationView;
    Spinner spinner;
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Lets the toggle claim the home/up button press first. It returns true after it has
        // opened or closed the drawer, so the press does not go on to the default handling.
        if(drawerToggle.onOptionsItemSelected(item))
            return true;
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the process-wide AppCompat default, not just this screen's mode, so later AppCompat
        // activities also start in light mode. It runs before setContentView so the layout
        // inflates with the light theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            setContentView(R.layout.activity_finance);
        // Each tile opens the class named in its intent, whatever its id says: for example
        // loan_calculator opens RetirementCalc, annuity opens CertificateOfDepositCalc and
        // sip_calculator opens Simple_Interest. Each findViewById expects the id to exist in
        // activity_finance, because the following setOnClickListener would fail on null.
        LinearLayout car_loan = findViewById(R.id.car_loan);
        car_loan.setOnClickListener(v -> startActivity(new Intent(FinanceActivity.this, AutoLoanCalc.class)));

        LinearLayout loan_calculator = findViewById(R.id.loan_calculator);
        loan_calculator.setOnClickListener(v -> startActivity(new Intent(FinanceActivity.this,RetirementCalc.class)));

        LinearLayout compound_interest = findViewById(R.id.compound_interest);
        compound_interest.setOnClickListener(v -> startActivity(new Intent(FinanceActivity.this, MortgageCalc.class)));

        LinearLayout simple_interest = findViewById(R.id.simple_interest);
        simple_interest.setOnClickListener(v -> startActivity(new Intent(FinanceActivity.this, CreditCardCalc.class)));


        LinearLayout annuity = findViewById(R.id.annuity);
        annuity.setOnClickListener(v -> startActivity(new Intent(FinanceActivity.this, CertificateOfDepositCalc.class)));

        LinearLayout loan_payment = findViewById(R.id.loan_payment);
        loan_payment.setOnClickListener(v -> startActivity(new Intent(FinanceActivity.this, SavingsRecurringCalc.class)));
        LinearLayout emi_calculator = findViewById(R.id.emi_calculator);
        emi_calculator.setOnClickListener(v -> startActivity(new Intent(FinanceActivity.this, EMI_Calculator.class)));
        LinearLayout tip_calculator = findViewById(R.id.tip_calculator);
        tip_calculator.setOnClickListener(v -> startActivity(new Intent(FinanceActivity.this, Tip_Calculator.class)));
        LinearLayout future_value = findViewById(R.id.future_value);
        future_value.setOnClickListener(v -> startActivity(new Intent(FinanceActivity.this, Future_Value.class)));
        LinearLayout present_value = findViewById(R.id.present_value);
        present_value.setOnClickListener(v -> startActivity(new Intent(FinanceActivity.this, Present_Value.class)));
        LinearLayout sip_calculator = findViewById(R.id.sip_calculator);
        sip_calculator.setOnClickListener(v -> startActivity(new Intent(FinanceActivity.this, Simple_Interest.class)));

        LinearLayout discount_calculator = findViewById(R.id.discount_calculator);
        discount_calculator.setOnClickListener(v -> startActivity(new Intent(FinanceActivity.this, Discount_Calculator.class)));

        LinearLayout sales_tax = findViewById(R.id.sales_tax);
        sales_tax.setOnClickListener(v -> startActivity(new Intent(FinanceActivity.this, Sales_Tax.class)));




        BottomNavigationView bottomNavigationView=findViewById(R.id.bottom_navigation);
        // Marks this screen's item as current before the listener is attached, so the preselection
        // cannot trigger navigation.
        bottomNavigationView.setSelectedItemId(R.id.about);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // The about item stands for this screen, so it is accepted without leaving. The
                // other two targets replace this activity: finish removes it from the back stack,
                // and overridePendingTransition(0,0) suppresses the switch animation. Returning
                // false for any other id leaves the bar's selection unchanged.
                switch (item.getItemId() ){
                    case R.id.about:
                        return true;
                    case R.id.dashboard:
                        startActivity(new Intent(getApplicationContext(), MathActivity.class));
                        overridePendingTransition(0,0);
                        finish();
                        return true;
                    case R.id.home:
                        startActivity(new Intent(getApplicationContext(),MainActivity.class));
                        overridePendingTransition(0,0);
                        finish();
                        return true;
                }

                return false;
            }
        });



        drawerLayout=findViewById(R.id.drawer_layout);
        navigationView=findViewById(R.id.navigation_view);
        // A null tint list shows the drawer icons in their own colours instead of the menu's tint.
        navigationView.setItemIconTintList(null);
        drawerToggle=new ActionBarDrawerToggle(this,drawerLayout, R.string.nav_open, R.string.nav_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // Brings the hamburger/arrow indicator in line with whether the drawer is already open.
        drawerToggle.syncState();
        // getSupportActionBar returns null when the theme provides no action bar, so this line
        // depends on the activity's theme supplying one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                // Unlike the bottom bar, these entries do not finish this activity, so the back
                // button returns here, and the finance entry stacks a new instance of this same
                // screen on top. Returning false at the end means no drawer item is shown as
                // checked.
                switch (item.getItemId())
                {

                    case R.id.math:
                        startActivity(new Intent(getApplicationContext(),MathActivity.class));
                        overridePendingTransition(0,0);
                        break;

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
                        // ACTION_SEND with a text/plain type lets the system offer any app that
                        // can share plain text. The message and store link travel in EXTRA_TEXT.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);

                        intent.putExtra(Intent.EXTRA_TEXT,"I suggest this app for you : https://play.google.com/store/apps/details?id=calculation.apps.unitconverter&pcampaignid=web_share");
                        intent.setType("text/plain");
                        startActivity(intent);
                        break;

                    case R.id.rate:
                        // Hands the store page URL to whichever app handles ACTION_VIEW for that
                        // link.
                        Intent intent_rate = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=calculation.apps.unitconverter"));
                        startActivity(intent_rate);
                        break;

                }


                return false;
            }
        });
    }
    @Override
    public void onBackPressed()
    {
        // A back press while the drawer is open only closes the drawer, and the next press leaves
        // the screen.
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
        {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        else {
            super.onBackPressed();
        }
    }

}
