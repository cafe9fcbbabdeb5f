/*
 * Splash screen that makes sure location access and a location source are in place, then sends the
 * user on. onCreate asks for the location permissions only when they are missing and no location
 * is stored. Otherwise it calls proceed(), which onResume and the permission-result callback also
 * call. proceed() routes to CheckActivity when permissions or location providers are missing.
 * Otherwise it may start the location service and, after five seconds, opens the video or main
 * navigation screen. One shared Handler holds the delayed navigation, and it is cleared before
 * each new post and on destroy.
 */
package com.sylalor.directoryprolite.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.sylalor.directoryprolite.MDApp;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.activities.base.NavBaseActivity;
import com.sylalor.directoryprolite.module.AppModule;
import com.sylalor.directoryprolite.prayer.PrayerAlarmManager;
import com.sylalor.directoryprolite.service.GoogleLocationService;
import com.sylalor.directoryprolite.util.AppPrefProvider;

public class SplashActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds before proceed() leaves the splash for the next screen.
     */
    private static int SPLASH_TIME_OUT = 5000;
    private static int SPLASH_TIM = 1500;
    private static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 112;
    protected TextView textView65;
    PrayerAlarmManager pam;
    private final Handler splashHandler = new Handler();

    String PERMISSIONS[] = {android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Below API 23 permissions are granted at install time, so the check returns true there; it
     * also returns true for a null context or array. Otherwise it returns false at the first
     * permission not granted.
     */
    private static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setContentView(R.layout.activity_splash);
        // textView65 has to be bound first, because setVErsioncode writes into it.
        initView();
        setVErsioncode();
        // Ask for location permissions only when no location is stored yet
        if (!hasPermissions(this, PERMISSIONS) && ((MDApp)AppModule.appContext()).getLocationData() == null) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_ID_MULTIPLE_PERMISSIONS);
        }
        else {
            proceed();
        }
    }

    private void setVErsioncode(){
        try {
            String versionName = getPackageManager()
                    .getPackageInfo(getPackageName(), 0).versionName;
            // Shows the installed version name, for example "V: 1.4".
            textView65.setText("V: "+versionName);
        }
        catch (PackageManager.NameNotFoundException e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean pre = hasPermissions(this, PERMISSIONS);
        // onCreate and onResume can both call proceed() when permission is already granted;
        // proceed() clears pending callbacks before posting, so only one delayed navigation stays
        // scheduled.
        if(pre){
            proceed();
        }
    }

    private void proceed(){
        if(!hasPermissions(this,PERMISSIONS)) {
            Intent intentp = new Intent(this, CheckActivity.class);
            intentp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intentp);
        }
        else {
            // A provider check that throws is treated as disabled, because both flags start as
            // false.
            LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            boolean gps_enabled = false;
            boolean network_enabled = false;
            try {
                gps_enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception ex) {
            }
            try {
                network_enabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } catch (Exception ex) {
            }
            // A stored location is enough on its own; without one, both GPS and network providers
            // must be on. For example, GPS on, network off and no stored location leads to
            // CheckActivity.
            if ((gps_enabled && network_enabled) || ((MDApp)AppModule.appContext()).getLocationData() != null) {
                // The location service starts only when the network provider is enabled, even on
                // the stored-location path.
                if (network_enabled) {
                    Intent intent = new Intent(SplashActivity.this, GoogleLocationService.class);
                    startService(intent);
                }
                // Drops any navigation posted by an earlier call, so a second proceed() only
                // restarts the five-second wait.
                splashHandler.removeCallbacksAndMessages(null);
                splashHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (!AppPrefProvider.getInstance().getVideoStatus()) {
                                Intent i = new Intent(SplashActivity.this, VideoActivity.class);
                                startActivity(i);
                                overridePendingTransition(R.anim.enter, R.anim.exit);
                                finish();
                            } else {
                                Intent i = new Intent(SplashActivity.this, NavBaseActivity.class);
                                startActivity(i);
                                overridePendingTransition(R.anim.enter, R.anim.exit);
                                finish();
                            }
                        }
                        catch (Exception e){
                            Log.v("walkExptio",e.getMessage());
                        }
                    }
                }, SPLASH_TIME_OUT);
            }
            else {
                Intent intentp = new Intent(this, CheckActivity.class);
                intentp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intentp);
            }
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Shows one toast for each denied permission, so denying both location permissions shows
        // the toast twice.
        for (int i = 0, len = permissions.length; i < len; i++) {
            String permission = permissions[i];

            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                shouldShowRequestPermissionRationale(permission);
                Toast.makeText(this,"It seems you denied some permissions",Toast.LENGTH_SHORT).show();
            }
        }
        // Show next activity
        proceed();
    }

    @Override
    protected void onDestroy() {
        // Removes a pending navigation so the delayed runnable cannot start screens after this
        // activity is destroyed.
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initView(){
        textView65 = findViewById(R.id.textView65);
    }
}
