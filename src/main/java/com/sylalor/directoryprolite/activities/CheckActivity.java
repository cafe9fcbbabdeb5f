/*
 * Decides where the app goes first, based on fine location permission, the device location setting
 * and any location data MDApp already holds. On every resume, checkANdProceed2 either moves on to
 * NavBaseActivity or VideoActivity, requests the permission, or opens the location settings. Two
 * flags limit the requests: isFirstTimePermissionRequest allows one automatic request, and
 * isEnableLocationButtonClicked marks an explicit tap on the enable button. A denied request
 * clears both, so only another tap asks again. The manual button skips all this and opens
 * SelectLocationFromMap marked as first time.
 */
package com.sylalor.directoryprolite.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.sylalor.directoryprolite.MDApp;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.activities.base.NavBaseActivity;
import com.sylalor.directoryprolite.module.AppModule;
import com.sylalor.directoryprolite.service.GoogleLocationService;
import com.sylalor.directoryprolite.util.AppPrefProvider;
import com.sylalor.directoryprolite.util.MyBounceInterpolator;
import com.sylalor.directoryprolite.util.Util;

public class CheckActivity extends AppCompatActivity  implements View.OnClickListener{

    protected ImageView  imageViewcheck;
    protected ConstraintLayout holder;
    private Button enableLocation,enableManually;


    private Animation myAnim;
    /**
     * Extra key passed as true to SelectLocationFromMap from both manual-selection paths.
     */
    private static final String IS_FIRST_TIME = "is_first_time";

    /**
     * Set only by checkAndProceed; onClick reads it to open the location source settings.
     */
    boolean locationServicesOff = false;




    /**
     * Set by checkAndProceed when no location permission is held; onClick reads it to open this
     * app's details settings.
     */
    boolean permissionDenied;

    /**
     * Request code that onRequestPermissionsResult matches.
     */
    private static final int REQ_LOCATION_PERMISSION = 99;
    /**
     * Stays true until the first denial, letting onResume ask for permission without a tap.
     */
    private Boolean isFirstTimePermissionRequest = true;
    /**
     * Set by the enable button; cleared after a denial or once the settings screen has been
     * opened.
     */
    private Boolean isEnableLocationButtonClicked = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_check);
        initView();
    }

    private void initView() {
        imageViewcheck = findViewById(R.id.imageViewcheck);
        enableLocation = findViewById(R.id.enableLocation);
        enableManually = findViewById(R.id.enableManually);
        myAnim = AnimationUtils.loadAnimation(this, R.anim.shake);

        // Attaches a bounce interpolator to the loaded shake animation.
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
        myAnim.setInterpolator(interpolator);
        enableLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enableGpsLocation();
            }
        });
        // Same destination and extra as the dialog's manual choice, but starts without a dialog.
        enableManually.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CheckActivity.this, SelectLocationFromMap.class);
                intent.putExtra(IS_FIRST_TIME, true);
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });
    }

    /**
     * The flag is set before checking so that the no-permission and location-off paths act on this
     * tap.
     */
    private void enableGpsLocation() {
        isEnableLocationButtonClicked = true;
        checkANdProceed2();
    }

    /**
     * Builds a two-choice dialog: the manual choice opens the map picker and dismisses it; the GPS
     * choice opens location settings and leaves it open.
     */
    private void showChooseLOcationDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_select_manual_location);
        TextView selectManually = dialog.findViewById(R.id.selectManually);
        TextView enableGpsLocation = dialog.findViewById(R.id.enableGpsLocation);
        selectManually.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CheckActivity.this, SelectLocationFromMap.class);
                intent.putExtra(IS_FIRST_TIME, true);
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                dialog.dismiss();
            }
        });
        enableGpsLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * Re-running the check here re-evaluates after the user returns from settings screens or the
     * map picker.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkANdProceed2();
    }

    /**
     * Routes by state: no fine permission with stored data goes to NavBaseActivity; no permission
     * and no data requests it if allowed; permission plus location on starts GoogleLocationService
     * and moves on; location off uses stored data or opens settings after a tap.
     */
    private void checkANdProceed2() {
        if (!isLocationPermissionEnabled2()) {
            // Previously stored location lets the user continue without permission.
            if (((MDApp) AppModule.appContext()).getLocationData() != null) {
                startActivity(new Intent(CheckActivity.this,NavBaseActivity.class));
                overridePendingTransition(0, 0);
                finish();
            } else {
                // Asks automatically until the first denial, and again whenever the button was
                // tapped.
                if (isFirstTimePermissionRequest) {
                    requestLocationPermission();
                }
                if (isEnableLocationButtonClicked) {
                    requestLocationPermission();
                }
            }
        } else {
            if (Util.isLocationEnabled(CheckActivity.this)) {
                startService(new Intent(CheckActivity.this, GoogleLocationService.class));
                // When the video status preference is false, VideoActivity is shown before the
                // main screen.
                if (!AppPrefProvider.getInstance().getVideoStatus()) {
                    startActivity(new Intent(CheckActivity.this, VideoActivity.class));
                    overridePendingTransition(0, 0);
                    finish();
                } else {
                    startActivity(new Intent(CheckActivity.this, NavBaseActivity.class));
                    overridePendingTransition(0, 0);
                    finish();
                }
            } else {
                if (((MDApp) AppModule.appContext()).getLocationData() != null) {
                    startActivity(new Intent(CheckActivity.this,NavBaseActivity.class));
                    overridePendingTransition(0, 0);
                    finish();
                } else {
                    // The flag is cleared right after, so settings open only once per tap rather
                    // than on every resume.
                    if (isEnableLocationButtonClicked) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                        isEnableLocationButtonClicked = false;
                    }
                }
            }
        }
    }
    /**
     * Asks only when fine location is not already granted.
     */
    private void requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(CheckActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(CheckActivity.this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION}, REQ_LOCATION_PERMISSION);
        }
    }


    /**
     * Records why location cannot be used, either missing permission or location turned off, so
     * onClick can open the matching settings; otherwise moves on like checkANdProceed2.
     */
    private void checkAndProceed() {
        if (!isLocationPermissionEnabled()) {
            permissionDenied = true;
        } else if (!Util.isLocationEnabled(CheckActivity.this)) {
            permissionDenied = false;
            locationServicesOff = true;
        } else {
            startService(new Intent(CheckActivity.this, GoogleLocationService.class));
            if (!AppPrefProvider.getInstance().getVideoStatus()) {
                startActivity(new Intent(CheckActivity.this, VideoActivity.class));
                overridePendingTransition(0, 0);
                finish();
            } else {
                startActivity(new Intent(CheckActivity.this, NavBaseActivity.class));
                overridePendingTransition(0, 0);
                finish();

            }
        }


    }

    /**
     * Below API 23 permissions are granted at install time; otherwise either fine or coarse
     * location counts.
     */
    public boolean isLocationPermissionEnabled() {
        return Build.VERSION.SDK_INT < 23 ||
                (ContextCompat.checkSelfPermission(CheckActivity.this,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(CheckActivity.this,
                                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Counts only fine location and has no SDK check, unlike isLocationPermissionEnabled.
     */
    public boolean isLocationPermissionEnabled2() {
        return ContextCompat.checkSelfPermission(CheckActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Reacts only to taps on the view with id holder, opening app settings when permission was
     * denied, else location settings when location is off.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.holder) {
            if (permissionDenied) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            } else if (locationServicesOff) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        }
    }

    /**
     * A grant re-runs the check; a denial clears both flags, so onResume stops asking until the
     * button is tapped again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQ_LOCATION_PERMISSION) {
            // An empty result array is handled as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkANdProceed2();
            } else {
                isFirstTimePermissionRequest = false;
                isEnableLocationButtonClicked = false;
            }
        }
    }
}
