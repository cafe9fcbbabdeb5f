/*
 * Drives a compass screen: accelerometer and magnetometer readings are fused into a device heading
 * that rotates one pointer, and a great-circle bearing from the current location to a fixed
 * coordinate rotates a second pointer relative to that heading. Sensors and the Play services
 * location client are set up in onResume through setUI and released in onPause. Every sensor event
 * both turns the compass and calls setQibila, which connects the client while no location is held.
 * onConnected then supplies the last known fix, or the app's saved coordinates, and calls
 * setQibila again.
 */
package com.sylalor.directoryprolite.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.snackbar.Snackbar;
import com.sylalor.directoryprolite.MDApp;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.model.LocationData;
import com.sylalor.directoryprolite.module.AppModule;

public class QbilaFragment extends Fragment implements SensorEventListener, LocationListener, Animation.AnimationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Device heading in degrees, kept in [0, 360) by onSensorChanged and read by setQibila to turn
     * the absolute bearing into a screen-relative angle.
     */
    float azimuthInDegress = 0f;
    boolean isAnimated = false;
    long countersensor = 0l;
    private SensorManager mSensorManager;
    private Sensor mAccelerometer;
    private Sensor mMagnetometer;
    /**
     * Latest readings of each sensor; the two flags below stay false until the matching sensor has
     * reported once, so no rotation matrix is built from an unfilled array.
     */
    private float[] mLastAccelerometer = new float[3];
    private float[] mLastMagnetometer = new float[3];
    private boolean mLastAccelerometerSet = false;
    private boolean mLastMagnetometerSet = false;

    /**
     * Row-major 3x3 rotation matrix filled by getRotationMatrix, and the azimuth, pitch and roll
     * in radians that getOrientation derives from it.
     */
    private float[] mR = new float[9];
    private float[] mOrientation = new float[3];
    /**
     * Angle the compass pointer was last animated to; it is never wrapped into a fixed range, so
     * it can drift past plus or minus 360 as the device keeps turning, and each new turn is
     * measured from it.
     */
    private float mCurrentDegree = 0f;
    /**
     * Null until onConnected fills it; while null, setQibila connects the client instead of
     * drawing the second pointer.
     */
    private Location mLocation = null;
    /**
     * Start angle for the next animation of the second pointer, equal to the end angle of the
     * previous one.
     */
    private float qbDegree = 0.0f;
    private float azimuthIn = 0.0f;
    private GoogleApiClient mGoogleApiClient;


    private String mParam1;
    private String mParam2;

    public QbilaFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment QbilaFragment.
     */
    public static QbilaFragment newInstance(String param1, String param2) {
        QbilaFragment fragment = new QbilaFragment();
        // Arguments go through the Bundle so they come back when the fragment is recreated;
        // onCreate reads them.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    protected ImageView pointer, imageView2, qbPointer;
    protected View rootView;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sensors are registered here and unregistered in onPause, so readings only arrive while
        // the fragment is resumed.
        setUI();
    }

    /**
     * Runs on every resume: the manager and both sensors are looked up again, but the location
     * client is built only the first time, so the same client that onPause disconnects is reused.
     */
    private void setUI() {
        mSensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);

        mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mMagnetometer = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(getContext())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }


        // getDefaultSensor gives null when the device lacks that sensor; no readings then come
        // from it, its set flag stays false and the heading is never computed.
        if (mAccelerometer == null) {
            Toast.makeText(AppModule.appContext(),
                    "This device doest not support Accelerometer", Toast.LENGTH_SHORT).show();
        }

        if (mMagnetometer == null) {
            Toast.makeText(AppModule.appContext(),
                    "This device doest not support Magnetometer", Toast.LENGTH_SHORT).show();
        }

        // for the system's orientation sensor registered listeners
        mSensorManager.registerListener(this, mAccelerometer,
                SensorManager.SENSOR_DELAY_UI);
        // SENSOR_DELAY_UI asks for a rate suited to screen updates, which is also how often new
        // rotate animations are started.
        mSensorManager.registerListener(this, mMagnetometer,
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_qbila, container, false);
        // Views are looked up here, before onResume starts the sensor callbacks that animate them.
        initView(rootView);
        return rootView;
    }

    Snackbar snack;

    private void initView(View rootView) {
        pointer = rootView.findViewById(R.id.pointer);
        imageView2 = rootView.findViewById(R.id.imageView2);
        qbPointer = rootView.findViewById(R.id.qbPointer);
        degree = rootView.findViewById(R.id.degree);
        dis = rootView.findViewById(R.id.dis);
        // The header shows the app's saved place, not the live fix used for the bearing.
        LocationData data= ((MDApp) AppModule.appContext()).getLocationData();

        degree.setText("Current Location: \n"+data.getCity()+","+data.getState()+","+data.getCountry());

    }


    @SuppressLint("NewApi")
    private void setQibila() {
        // Without a location no bearing exists, so the client is connected instead; onConnected
        // then fills mLocation and calls back here.
        if (mLocation != null) {
            azimuthIn = getDirectionfrom(mLocation);
            // Animates from the last drawn angle to bearing minus heading; for example, a bearing
            // of 270 with the device facing 90 gives 180. Pivot 0.5 relative to self rotates the
            // image about its centre.
            RotateAnimation raQb = new RotateAnimation(qbDegree,
                    azimuthIn - azimuthInDegress,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f);

            raQb.setDuration(250);
            // Fill-after keeps the view at the end angle once the 250 ms animation finishes;
            // without it the pointer would snap back to its layout angle.
            raQb.setFillAfter(true);
            // Saved before starting so the next call, often the very next sensor event, starts
            // where this one ends.
            qbDegree = azimuthIn - azimuthInDegress;
            raQb.setFillAfter(true);
            qbPointer.startAnimation(raQb);
            // The listener only flips isAnimated on start and end.
            qbPointer.getAnimation().setAnimationListener(this);


        } else {
            mGoogleApiClient.connect();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops readings while paused; setUI registers them again on the next resume.
        mSensorManager.unregisterListener(this, mAccelerometer);
        mSensorManager.unregisterListener(this, mMagnetometer);
        mGoogleApiClient.disconnect();
    }

    @SuppressLint("NewApi")
    @Override
    public void onSensorChanged(SensorEvent event) {

        // Each event carries one sensor's values; they are copied so the latest of each sensor is
        // kept between events.
        if (event.sensor == mAccelerometer) {
            System.arraycopy(event.values, 0, mLastAccelerometer, 0, event.values.length);
            mLastAccelerometerSet = true;
        } else if (event.sensor == mMagnetometer) {
            System.arraycopy(event.values, 0, mLastMagnetometer, 0, event.values.length);
            mLastMagnetometerSet = true;
        }

        if (mLastAccelerometerSet && mLastMagnetometerSet) {
            // Needs both a gravity and a magnetic vector; the inclination matrix is not wanted,
            // hence null.
            SensorManager.getRotationMatrix(mR, null, mLastAccelerometer, mLastMagnetometer);
            SensorManager.getOrientation(mR, mOrientation);

            // getOrientation gives azimuth in radians in [-pi, pi]; adding 360 and taking the
            // remainder maps it to [0, 360), so -90 degrees becomes 270.
            azimuthInDegress = (float) (Math.toDegrees(mOrientation[0]) + 360) % 360;

            // Turns the short way from the last angle to the negated heading.
            float target = mCurrentDegree
                    + (((-azimuthInDegress - mCurrentDegree) % 360f + 540f) % 360f - 180f);
            // The +540 keeps Java's remainder non-negative before the shift to [-180, 180).
            // Example: current 10, heading 350 gives -360 % 360 = 0, +540 = 540, % 360 = 180, -180
            // = 0, so target stays 10; current 0, heading 90 gives -90, 450, 90, -90, so target
            // -90.
            RotateAnimation ra = new RotateAnimation(
                    mCurrentDegree,
                    target,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f);

            ra.setDuration(250);
            ra.setFillAfter(true);
            pointer.startAnimation(ra);

            // Stores the unwrapped target so the next step is measured from where the pointer now
            // sits.
            mCurrentDegree = target;

        }
        // Runs on every event from either sensor, even before both have reported, so the second
        // pointer follows the latest heading or triggers a connect.
        setQibila();

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }


    /**
     * Bearing in degrees from the given location to the Kaaba.
     */
    private float getDirectionfrom(Location userLoc) {
        // The local named Longitude holds the user's latitude and Latitude holds the target's,
        // both in radians; diffLong is target minus user longitude.
        double Longitude = Math.toRadians(userLoc.getLatitude());
        double Latitude = Math.toRadians(21.42667);
        double diffLong = Math.toRadians(39.82611) - Math.toRadians(userLoc.getLongitude());
        // Initial great-circle bearing terms; atan2(y, x) gives the direction clockwise from north
        // in (-180, 180] degrees.
        double y = Math.sin(diffLong) * Math.cos(Latitude);
        double x = Math.cos(Longitude) * Math.sin(Latitude) - Math.sin(Longitude) * Math.cos(Latitude) * Math.cos(diffLong);

        double brng = Math.atan2(y, x);

        // Adding 360 and then taking 360 back off anything above it maps the angle to (0, 360]:
        // -90 becomes 270, and exactly 0 becomes 360, which rotates the same.
        brng = Math.toDegrees(brng) + 360;
        brng = brng > 360 ? (brng - 360) : brng;

        return (float) brng;

    }


    @Override
    public void onLocationChanged(Location location) {
        // The first fix, or one within 5 metres of the stored one, is stored without redrawing;
        // sensor events call setQibila often enough to pick it up.
        boolean moved = mLocation != null && mLocation.distanceTo(location) > 5;
        mLocation = location;
        if (moved) setQibila();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onAnimationStart(Animation animation) {
        isAnimated = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        isAnimated = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    protected TextView degree, dis;

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // The fallback runs only when both fine and coarse location are denied; either grant leads
        // on to getLastLocation.
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getContext(), "Please Turn on Location Service", Toast.LENGTH_SHORT).show();
            // Keeps any location already held and otherwise builds one from the app's saved
            // coordinates, so setQibila draws rather than reconnecting.
            if (mLocation == null) {
                mLocation = new Location("");
                mLocation.setLatitude(((MDApp) AppModule.appContext()).getLocationData().getLatitude());
                mLocation.setLongitude(((MDApp) AppModule.appContext()).getLocationData().getLongitude());
            }
            setQibila();


            return;
        }


        // getLastLocation returns null when no fix is cached; the bearing then falls back to the
        // app's saved location, which also keeps setQibila from reconnecting in a loop.
        mLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        if (mLocation == null) {
            mLocation = new Location("");
            mLocation.setLatitude(((MDApp) AppModule.appContext()).getLocationData().getLatitude());
            mLocation.setLongitude(((MDApp) AppModule.appContext()).getLocationData().getLongitude());
        }
        setQibila();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // A suspended connection is reopened at once; onConnected runs again when it comes back.
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // With no location held, setQibila calls connect again; with one held, it just redraws.
        setQibila();
    }


}
