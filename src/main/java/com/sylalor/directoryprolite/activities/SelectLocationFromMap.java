/*
 * Lets the user pick a location by moving a map, then stores it for the rest of the app. onCreate
 * decides where the map starts: at the location the application object already holds, or at a
 * fixed coordinate when the intent flag is set. Each time the camera stops, the listener
 * reverse-geocodes the camera target into finalLocationData. The Done button reads that shared
 * field and saves it to the object cache and the application object. It then broadcasts a change
 * and, after five seconds, opens the video screen or the main navigation screen. The MapView only
 * works because every lifecycle callback is forwarded to it.
 */
package com.sylalor.directoryprolite.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.sylalor.directoryprolite.MDApp;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.activities.base.NavBaseActivity;
import com.sylalor.directoryprolite.cache.ObjectCache;
import com.sylalor.directoryprolite.model.LocationData;
import com.sylalor.directoryprolite.module.AppModule;
import com.sylalor.directoryprolite.util.AppPrefProvider;
import com.sylalor.directoryprolite.views.ProgressHUD;

import java.io.IOException;
import java.util.List;

public class SelectLocationFromMap extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnMarkerDragListener {

    private GoogleMap mGoogleMap;
    private ImageView dummyImageMarker;
    private MapView mapView;
    private GoogleMap.OnCameraIdleListener onCameraIdleListener;
    private GoogleMap.OnCameraMoveListener onCameraMoveListener;
    /**
     * Starting location read from the application object; onMapReady centres on it unless
     * isNoLocation is true.
     */
    private LocationData locationData = null;
    /**
     * Stays null until the first reverse-geocode lookup returns an address; the Done button
     * refuses to save while it is null.
     */
    private LocationData finalLocationData = null;
    private Button done;
    private static final String IS_FIRST_TIME = "is_first_time";
    ProgressHUD progressHUD = null;
    /**
     * Copied from the IS_FIRST_TIME intent extra, which is false when the extra is absent; true
     * means the map opens at the fixed default coordinate instead of a stored one.
     */
    private Boolean isNoLocation = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_location_from_map);
        mapView = (MapView) findViewById(R.id.mapSelectLocation);
        dummyImageMarker = (ImageView) findViewById(R.id.imageMarker);
        done = findViewById(R.id.done);
        SelectLocationFromMap map = this;
        isNoLocation = getIntent().getBooleanExtra(IS_FIRST_TIME, false);
        if (!isNoLocation) {
            // Skipped when the flag is set, so locationData stays null on that path, and
            // onMapReady never reads it there.
            locationData = ((MDApp) AppModule.appContext()).getLocationData();
        }

        // MapView needs its own onCreate with the same saved state before getMapAsync, or it never
        // draws.
        mapView.onCreate(savedInstanceState);
        if (mapView != null) {
            mapView.getMapAsync(this);
        }

        // Both listeners are built here so onCameraIdleListener already exists when onMapReady
        // registers it.
        configureCameraMove();
        configureCameraIdle();

        done.setOnClickListener(view -> {
            // The network is checked first, so offline users get the connectivity toast even if a
            // location was already resolved.
            if (map.isNetworkConnected()) {
                if (map.finalLocationData != null) {
                    progressHUD = ProgressHUD.show(SelectLocationFromMap.this, "getting location info, please wait.. ", true, false, null);
                    Log.v("finalLocationData", new Gson().toJson(map.finalLocationData));
                    // Saved under "LOCATION_DATA", the same key SignUpActivity reads, so the
                    // choice survives restarts and reaches sign-up.
                    ObjectCache.write(getApplicationContext(), map.finalLocationData, "LOCATION_DATA");
                    ((MDApp) AppModule.appContext()).setLocationData(map.finalLocationData);
                    // Other components can listen for the "com.md.location" action to learn that
                    // the stored location changed.
                    map.sendBroadcast(new Intent("com.md.location"));
                    // The HUD stays up for a fixed 5000 ms before navigating; onBackPressed
                    // ignores Back while progressHUD is non-null.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (progressHUD != null) {
                                progressHUD.dismiss();
                            }
                            // A false video status means the video screen comes next; otherwise
                            // the user goes straight to NavBaseActivity. In both cases finish()
                            // drops this screen from the back stack.
                            if (!AppPrefProvider.getInstance().getVideoStatus()) {
                                Intent i = new Intent(map, VideoActivity.class);
                                startActivity(i);
                                overridePendingTransition( 0, 0);
                                finish();
                            } else {
                                Intent i = new Intent(map, NavBaseActivity.class);
                                startActivity(i);
                                overridePendingTransition(0, 0);
                                finish();
                            }
                        }
                    }, 5000);

                } else {
                    // Reached when the device is online but no camera-idle lookup has produced an
                    // address yet, for example if the Geocoder threw or returned nothing.
                    Toast.makeText(map, "Unable to fetch location details,please check your internet connection", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(map, "Please check your internet connection", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void configureCameraMove() {
        onCameraMoveListener = new GoogleMap.OnCameraMoveListener() {
            @Override
            public void onCameraMove() {
                dummyImageMarker.setVisibility(View.VISIBLE);
            }
        };
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;

        CameraUpdate cameraUpdate;
        if (isNoLocation) {
            // Zoom 10 is used on both paths, so only the centre differs between a first run and a
            // returning user.
            cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(44.9706756, -93.3315183), 10.0f);
        } else {
            cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(locationData.getLatitude(), locationData.getLongitude()), 10.0f);
        }
        mGoogleMap.animateCamera(cameraUpdate);

        // Only the idle listener is registered, so geocoding runs once per finished camera
        // movement rather than on every frame.
        mGoogleMap.setOnCameraIdleListener(onCameraIdleListener);
    }

    private void configureCameraIdle() {
        onCameraIdleListener = new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                // The camera target is the map centre after the gesture or animation ends,
                // including the initial animateCamera in onMapReady.
                LatLng latLng = mGoogleMap.getCameraPosition().target;
                Log.v("latzLong", latLng.latitude + "," + latLng.longitude);
                Geocoder geocoder;

                geocoder = new Geocoder(SelectLocationFromMap.this);
                try {
                    // Asks for at most one address; an IOException, for example when the geocoding
                    // service cannot be reached, leaves finalLocationData at its previous value.
                    List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);

                    // A null or empty result also leaves the previous selection in place, so the
                    // Done button may save an earlier point.
                    if (addresses != null && addresses.size() > 0) {

                        String city = addresses.get(0).getLocality();
                        String state = addresses.get(0).getAdminArea();
                        String country = addresses.get(0).getCountryName();
                        // Missing parts become empty strings, so the name reads e.g. "Springfield,
                        // Illinois", or ", Illinois" when no locality is known. The country is
                        // stored as returned, without a default.
                        if (city == null) {
                            city = "";
                        }
                        if (state == null) {
                            state = "";
                        }
                        final String location = city + ", " + state;

                        // A fresh object replaces the old one on each successful lookup, so
                        // coordinates and names always come from the same camera position.
                        finalLocationData = new LocationData();
                        finalLocationData.setName(location);
                        finalLocationData.setState(state);
                        finalLocationData.setCity(city);
                        finalLocationData.setCountry(country);
                        finalLocationData.setLatitude(latLng.latitude);
                        finalLocationData.setLongitude(latLng.longitude);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
    }

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    @Override
    public void onMarkerDragEnd(Marker marker) {

    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }

    /**
     * Draws the drawable at its intrinsic pixel size onto an ARGB_8888 bitmap, tints it with the
     * given colour, and wraps the bitmap as a marker icon descriptor.
     */
    private BitmapDescriptor vectorToBitmap(@DrawableRes int id, @ColorInt int color) {
        Drawable vectorDrawable = ResourcesCompat.getDrawable(getResources(), id, null);
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        DrawableCompat.setTint(vectorDrawable, color);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView must receive onResume, onPause and onDestroy from the activity to start and stop
        // rendering and release its resources.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Once the HUD has been created by the Done button, Back does nothing, so the user cannot
        // leave during the five-second wait.
        if (progressHUD == null) {
            super.onBackPressed();
        }
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // False when there is no active network at all, and also when one exists but is not yet
        // connected.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }
}
