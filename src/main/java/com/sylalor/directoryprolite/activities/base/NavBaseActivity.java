/*
 * Hosts the app's main screen, where a toolbar drawer menu and a bottom navigation bar both swap
 * fragments into one content container. onCreate reads the cached location and builds the UI, and
 * the cached country picks the first tab. Both listeners route tab changes through
 * loadFrameInNavigation, which posts the swap to a handler made in setContentViewUI, so that setup
 * must run before any fragment load. Login state kept in app preferences sets the drawer's
 * Login/Logout title and the header name, and onResume refreshes both. The back key returns any
 * other tab to home before it leaves the app.
 */
package com.sylalor.directoryprolite.activities.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.activities.AddBusinessActivity;
import com.sylalor.directoryprolite.activities.CalenderActivity;
import com.sylalor.directoryprolite.activities.ContactUsActivity;
import com.sylalor.directoryprolite.activities.LoginActivity;
import com.sylalor.directoryprolite.activities.NearMeActivity;
import com.sylalor.directoryprolite.activities.SelectLocationFromMap;
import com.sylalor.directoryprolite.activities.SettingsActivity;
import com.sylalor.directoryprolite.cache.ObjectCache;
import com.sylalor.directoryprolite.fragments.DuaFragment;
import com.sylalor.directoryprolite.fragments.HomeFragment;
import com.sylalor.directoryprolite.fragments.PrayerTimeFragment;
import com.sylalor.directoryprolite.fragments.QbilaFragment;
import com.sylalor.directoryprolite.fragments.SearchFragment;
import com.sylalor.directoryprolite.model.LocationData;
import com.sylalor.directoryprolite.module.AppModule;
import com.sylalor.directoryprolite.util.AppPrefProvider;
import com.sylalor.directoryprolite.views.ProgressHUD;

/**
 * This class behaves as a container to load all fragment within it for NavigationView.
 **/
public class NavBaseActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener, HomeFragment.OnHomefragmentInteractionListener {
    // flag to load home fragment when user presses back key
    private final boolean shouldLoadHomeFragOnBackPress = true;
    /**
     * Created in setContentViewUI; every fragment swap is posted to it, so it must exist before
     * the first call to loadFrameInNavigation.
     */
    private Handler mHandler;
    public static int navItemIndex = 0;
    private Handler locationHandler;

    private DrawerLayout drawer;
    private View navHeader;
    private ImageView imgProfile, imgNavHeaderBg;
    private TextView txtName, txtWebsite;

    private NavigationView navigationView;
    private Toolbar toolbar;
    private Menu menu;
    private MenuItem navLogin;
    private BottomNavigationView bottomNavigationView;
    /**
     * Filled from the object cache in onCreate; stays null when nothing was cached, and then the
     * home tab is shown first.
     */
    private LocationData locationData = null;
    private ProgressHUD locationLoader = null;
    /**
     * Overriding activity methods
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the inflated views pick it
        // up.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_nav_barloder);

        // Read before setContentViewUI because the starting tab depends on it; a cached value of
        // another type under this key would throw ClassCastException at the cast.
        locationData=(LocationData)ObjectCache.read(AppModule.appContext(),"LOCATION_DATA");
        setContentViewUI();
    }
    /**
     * Builds a plain Dialog from a layout with two text options and shows it.
     */
    private void showChooseLOcationDialog(){
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_select_manual_location);
        final TextView selectManually = (TextView) dialog.findViewById(R.id.selectManually);
        final TextView gpsLocation = (TextView) dialog.findViewById(R.id.enableGpsLocation);

        selectManually.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),SelectLocationFromMap.class));
                // Called right after startActivity so the enter and exit animations apply to that
                // transition; the dialog is dismissed after the picker is launched.
                overridePendingTransition(R.anim.enter, R.anim.exit);
                dialog.dismiss();
            }
        });

        dialog.show();
    }
    /**
     * Order matters here: mHandler is created before the first fragment load, and
     * setSupportActionBar must run before the getSupportActionBar calls below, which would
     * otherwise get no action bar.
     */
    private void setContentViewUI(){
        //Everything related to UI component for navigationView goes From Here
        toolbar = findViewById(R.id.tool_bar1);
        mHandler = new Handler();
        setSupportActionBar(toolbar);
        drawer = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        menu=navigationView.getMenu();
        // The login item is looked up once here; its title is set again in onResume and after
        // logout.
        navLogin=(MenuItem) menu.findItem(R.id.nav_login);
        if (AppPrefProvider.getInstance().getloginStatus())
        {
            navLogin.setTitle("Logout");
        } else
        {
            navLogin.setTitle("Login");
        }

        // Navigation view header
        navHeader = navigationView.getHeaderView(0);
        txtName = (TextView) navHeader.findViewById(R.id.txtSubName);
        imgNavHeaderBg = (ImageView) navHeader.findViewById(R.id.imageView);
        bottomNavigationView=(BottomNavigationView)findViewById(R.id.bottom_navigation);
        // The activity itself handles bottom bar taps, in onNavigationItemSelected below.
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        // initializing navigation menu
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState makes the toggle icon match whether the drawer is open right now.
        toggle.syncState();
        toggle.setDrawerIndicatorEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A custom drawable replaces the toggle's default up indicator.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.nav_toggle);
        getSupportActionBar().setTitle(null);

        //Load profile header
        Glide.with(NavBaseActivity.this).load(R.mipmap.ic_launcher_round)
                .into(imgNavHeaderBg);
        //Code for setUp complete navigationView
        setUpNavigation();

        // Start on home inside the United States and Canada, otherwise on prayer times
        if (locationData != null)
        {
            // Both sides are uppercased, so the match ignores case: "Canada" becomes "CANADA",
            // matches, and loads index 1 with the first bar item; "Germany" matches neither and
            // loads index 3. A null country would throw NullPointerException here.
            if (locationData.getCountry().toUpperCase().equals("United States".toUpperCase())
                    || locationData.getCountry().toUpperCase().equals("CANADA".toUpperCase()))
            {
                loadFrameInNavigation(1);
                bottomNavigationView.setSelectedItemId(R.id.userbottomBarItemOne);
            } else
            {
                loadFrameInNavigation(3);
                bottomNavigationView.setSelectedItemId(R.id.userbottomBarItemThird);
            }
        }
        else{
            loadFrameInNavigation(1);
            bottomNavigationView.setSelectedItemId(R.id.userbottomBarItemOne);
        }

    }

    /**
     * Static, so any screen can show it with its own context; the wrapper applies the myDialog
     * style to the alert.
     */
    public static void showRateDialog(final Context context){
        new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.myDialog))
                .setTitle("Rate application")
                .setMessage("Rate this app at PlayStore")
                .setPositiveButton("RATE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With a null context the RATE button does nothing.
                        if (context != null){
                            String currentPlayStoreApp="market://details?id=";
                            try {
                                context.getPackageManager().getPackageInfo("com.android.vending", 0);
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                                currentPlayStoreApp="https://play.google.com/store/apps/details?id=";
                            }
                            context.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(currentPlayStoreApp+context.getPackageName())));

                        }
                    }
                })
                .setNegativeButton("CANCEL",null).show();
    }

    /**
     * Closes the drawer first on every tap, then delays most actions by 250 ms so the close
     * animation starts before a new screen or fragment appears. Returning true keeps a drawer item
     * checked; only home does so, and the others return false.
     */
    private void setUpNavigation() {
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                //Check to see which item was being clicked and perform appropriate action
                drawer.closeDrawers();
                // Code tha performs action on clicking on menu item
                switch (menuItem.getItemId()) {
                    case R.id.nav_home:
                            // Home loads at once, and the bar's highlight is moved to match the
                            // fragment shown.
                            loadFrameInNavigation(1);
                            bottomNavigationView.setSelectedItemId(R.id.userbottomBarItemOne);
                        return true;

                    case R.id.nav_dua:
                        // Each new Handler here is bound to the main thread, since this callback
                        // runs on it.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                loadFrameInNavigation(2);
                                bottomNavigationView.setSelectedItemId(R.id.userbottomBarItemSecond);

                            }
                        }, 250);

                        // False leaves the drawer item unchecked; the bottom bar shows which tab
                        // is active.
                        return false;

                    case R.id.nav_hirji:
                        new Handler().postDelayed(new Runnable()
                        {
                            public void run()
                            {
                                startActivity(new Intent(NavBaseActivity.this, CalenderActivity.class));
                            }
                        }, 250);

                        return false;

                    case R.id.nav_near:
                        new Handler().postDelayed(new Runnable()
                        {
                            public void run()
                            {
                                startActivity(new Intent(NavBaseActivity.this,
                                        NearMeActivity.class));
                            }
                        }, 250);

                        return false;
                    case R.id.nav_add_place:
                        new Handler().postDelayed(new Runnable()
                        {
                            public void run()
                            {
                                // Login status is read when the delayed task runs, not at the tap;
                                // guests are sent to login instead of the add screen.
                                if (AppPrefProvider.getInstance().getloginStatus())
                                {
                                    startActivity(new Intent(NavBaseActivity.this,
                                            AddBusinessActivity.class));
                                } else
                                    {
                                    startActivity(new Intent(NavBaseActivity.this,
                                            LoginActivity.class));
                                }

                            }
                        }, 250);

                        return false;
                    case R.id.nav_contact:
                        new Handler().postDelayed(new Runnable()
                        {
                            public void run()
                            {
                                startActivity(new Intent(NavBaseActivity.this,
                                        ContactUsActivity.class));
                            }
                        }, 250);
                        return false;
                    case R.id.nav_rate:
                            new Handler().postDelayed(new Runnable() {
                                public void run(){
                                    showRateDialog(NavBaseActivity.this);
                                }
                            },250);
                        return false;

                    case R.id.nav_share:
                        new Handler().postDelayed(new Runnable()
                        {
                            public void run()
                            {
                                try
                                {
                                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                                    sharingIntent.setType("text/plain");
                                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                                    // The message uses a fixed store URL and a fixed package id,
                                    // not getPackageName.
                                    sharingIntent.putExtra(Intent.EXTRA_TEXT,
                                            "\nLet me recommend you this application for this Ramadan" + "\n\n" +
                                                    "https://play.google.com/store/apps/details?id=" +
                                                    "com.sylalor.directoryprolite" + "\n\n");
                                    // Any exception from building or starting the share chooser is
                                    // caught and ignored, so nothing is shown on failure.
                                    startActivity(Intent.createChooser(sharingIntent, "choose one"));
                                } catch (Exception e)
                                {

                                }

                            }
                        }, 250);
                        return false;

                    case R.id.nav_setting:
                        new Handler().postDelayed(new Runnable()
                        {
                            public void run()
                            {
                                startActivity(new Intent(NavBaseActivity.this,
                                        SettingsActivity.class));
                            }
                        }, 250);

                        return false;

                    case R.id.nav_login:
                        // When logged out, the item opens the login screen after the delay; when
                        // logged in, it logs out at once with no delay.
                        if (!AppPrefProvider.getInstance().getloginStatus())
                        {
                            new Handler().postDelayed(new Runnable()
                            {
                                public void run()
                                {
                                    startActivity(new Intent(NavBaseActivity.this,
                                            LoginActivity.class));
                                }
                            }, 250);
                        } else
                        {
                            if (AppPrefProvider.getInstance().getloginStatus())
                            {
                                // Logout clears the stored id, email and name as well as the flag,
                                // so later reads see no user.
                                AppPrefProvider.getInstance().setLoginStatus(false); //setting app login status false
                                AppPrefProvider.getInstance().setUserId("");
                                AppPrefProvider.getInstance().setUserEmail("");
                                AppPrefProvider.getInstance().setName("");
                            }
                            // The title and header are reset by hand because onResume only runs
                            // when the activity comes back to the front.
                            navigationView.getMenu().findItem(R.id.nav_login).setTitle("Login");
                            txtName.setText("Guest");
                            Toast.makeText(NavBaseActivity.this,"Logout successfully from Muslim Directory",Toast.LENGTH_SHORT).show();
                            // If the dua tab is the one showing, it is loaded again after logout;
                            // other tabs are left as they are.
                            if(bottomNavigationView.getSelectedItemId()==R.id.userbottomBarItemSecond)
                            {
                                loadFrameInNavigation(2);
                            }
                        }

                        return false;

                    default:
                        return false;
                }
            }
        });

    }

    /**
     * Runs on return from other screens such as the login screen, so the drawer title and header
     * follow any login or logout done there; the header shows the stored email, not the name.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(!AppPrefProvider.getInstance().getloginStatus()){

            navigationView.getMenu().findItem(R.id.nav_login).setTitle("Login");
            txtName.setText("Guest");

        }else {
            navigationView.getMenu().findItem(R.id.nav_login).setTitle("Logout");
            txtName.setText(AppPrefProvider.getInstance().getUserEmail());
        }
        setVErsioncode();
    }

    /**
     * Shows this package's versionName on the app version drawer item, e.g. "V: 1.2"; if the
     * lookup throws, the title is left unchanged.
     */
    private void setVErsioncode(){
        String versionName = "";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            navigationView.getMenu().
                    findItem(R.id.nav_appversion).
                    setTitle("V: "+versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Replaces the content container with the fragment for the given index:
     * 1 home, 2 dua, 3 prayer time, 4 qibla, 5 search.
     */
    private void loadFrameInNavigation(final int viewId) {
        // The swap is posted, not run inline, so it happens on a later main-loop pass after the
        // calling listener has returned.
        Runnable mPendingRunnable = new Runnable() {
            @Override
            public void run() {
                // update the main content by replacing fragments
                Fragment fragment = null;
                if (viewId == 1) {
                    fragment = new HomeFragment();
                } else if (viewId == 2) {
                    fragment = DuaFragment.newInstance();
                } else if (viewId == 3) {
                    // Prayer time and qibla fragments are both built with two empty string
                    // arguments.
                    fragment = PrayerTimeFragment.newInstance("","");
                } else if (viewId == 4) {
                    fragment=QbilaFragment.newInstance("","");
                }else if (viewId == 5) {
                    fragment=SearchFragment.newInstance();
                }

                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // setting fragment animations
                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in,
                        android.R.anim.fade_out);

                // replace removes whatever fragment is in the container; nothing is added to the
                // back stack, so the back key never pops fragments and onBackPressed handles tab
                // return.
                fragmentTransaction.replace(R.id.flToolbarContentContainer, fragment, "");

                // A posted swap may run after onSaveInstanceState, where plain commit throws
                // IllegalStateException; this form commits anyway and accepts that the change may
                // be lost if state is restored.
                fragmentTransaction.commitAllowingStateLoss();
            }
        };
        mHandler.post(mPendingRunnable);
    }

    /**
     * Known bar items load their fragment and return true so the bar highlights them.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            case R.id.userbottomBarItemOne:
                loadFrameInNavigation(1);
                return true;
            case R.id.userbottomBarItemSecond:
                loadFrameInNavigation(2);
                return true;
            case R.id.userbottomBarItemThird:
                loadFrameInNavigation(3);
                return true;
            case R.id.userbottomBarItemFourth:
                loadFrameInNavigation(4);
                return true;
            case R.id.userbottomBarItemFifth:
                loadFrameInNavigation(5);
                return true;
            // An unknown id loads home, shows the raw id in a toast and returns false, so the
            // tapped item is not highlighted.
            default:
                loadFrameInNavigation(1);
                Toast.makeText(this, "" + item.getItemId(), Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * Called by the home fragment to switch tabs; only ids 3 and 5 move the bar highlight, and any
     * other id loads its fragment with the highlight left as it was.
     */
    @Override
    public void onHomeFragmentInteraction(int navId) {
        loadFrameInNavigation(navId);
        if (navId == 3) {
            bottomNavigationView.setSelectedItemId(R.id.userbottomBarItemThird);
        }else if(navId==5){
            bottomNavigationView.setSelectedItemId(R.id.userbottomBarItemFifth);
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first
        if (drawer.isDrawerOpen(navigationView)) {
            drawer.closeDrawers();
            return;
        }
        // Any tab other than home goes back to home; home leaves the app
        if (bottomNavigationView.getSelectedItemId() == R.id.userbottomBarItemFifth) {
            // Tabs two to five each go back to home and move the highlight with it.
            loadFrameInNavigation(1);
            bottomNavigationView.setSelectedItemId(R.id.userbottomBarItemOne);

        } else if (bottomNavigationView.getSelectedItemId() == R.id.userbottomBarItemFourth) {
            loadFrameInNavigation(1);
            bottomNavigationView.setSelectedItemId(R.id.userbottomBarItemOne);

        }else if (bottomNavigationView.getSelectedItemId() == R.id.userbottomBarItemThird) {
            loadFrameInNavigation(1);
            bottomNavigationView.setSelectedItemId(R.id.userbottomBarItemOne);

        }else if (bottomNavigationView.getSelectedItemId() == R.id.userbottomBarItemSecond) {
            loadFrameInNavigation(1);
            bottomNavigationView.setSelectedItemId(R.id.userbottomBarItemOne);

        }else {
            // From home, finishAffinity closes this activity and the activities below it in the
            // task with the same affinity, so the back key leaves the app instead of returning to
            // earlier screens.
            finishAffinity();
        }
    }

}
