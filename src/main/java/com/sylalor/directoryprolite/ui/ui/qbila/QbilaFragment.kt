/*
 * Turns the device into a compass and points a second arrow along the bearing to a fixed target
 * point. onResume registers the accelerometer and magnetometer, and onPause unregisters them. Each
 * reading is cached, and once both kinds exist a rotation matrix gives the heading that animates
 * pointer. Every sensor event then calls setQibila, which takes the great-circle bearing from
 * mLocation, seeded from AppPrefProvider coordinates when null, and rotates qbPointer by bearing
 * minus heading. mCurrentDegree and qbDegree hold where each animation ended, so the next one
 * starts there.
 */
package com.sylalor.directoryprolite.ui.ui.qbila

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.LocationRequest
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.android.material.transition.MaterialElevationScale
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.QbilaFragmentBinding
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class QbilaFragment : Fragment(), SensorEventListener, LocationListener, Animation.AnimationListener {

    private lateinit var viewModel: QbilaViewModel
    private var binding: QbilaFragmentBinding? = null
    var locationManager: LocationManager? = null

    // degree From direction to mecca
    private var qbDegree: Float = 0.0F

    // Currect compass degree of device which is in used
    private var mCurrentDegree: Float = 0.0f;

    // Sensors and LocationProvider for location update and compass
    private var mSensorManager: SensorManager? = null
    private var mAccelerometer: Sensor? = null
    private var mMagnetometer: Sensor? = null
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    /**
     * Null until setQibila seeds it from stored preferences or a fused-location result replaces
     * it.
     */
    private var mLocation: Location? = null

    // Sensor update
    private var azimuthIn: Float = 0.0f
    /**
     * Device heading in degrees within [0, 360), written by onSensorChanged and subtracted from
     * the bearing in setQibila; it stays 0 until both sensors have reported.
     */
    private var azimuthInDegress: Float = 0f;


    // logic and animation values
    private var isAnimated: Boolean = false

    // Accelerometer and magnetometer based rotation matrix
    private var mLastAccelerometerSet: Boolean = false
    private var mLastMagnetometerSet: Boolean = false
    private val mLastAccelerometer = FloatArray(3) //vector accelerometer
    private val mLastMagnetometer = FloatArray(3) //vector magnetometer
    /**
     * 3x3 rotation matrix stored row by row, filled by getRotationMatrix and then read by
     * getOrientation.
     */
    private val mR = FloatArray(9)
    /**
     * Receives azimuth, pitch and roll in radians; only the azimuth at index 0 is used.
     */
    private val mOrientation = FloatArray(3)
    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationCallback? = null

    /**
     * Location line built in onActivityCreated and kept, so setUi can append missing-sensor
     * notices without losing it.
     */
    private var message: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scales the elevation when this fragment leaves and when it comes back.
        exitTransition = MaterialElevationScale(false)
        reenterTransition = MaterialElevationScale(true)

        // init the fusedlocationclient
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())


    }

    // check if device has its location sources enable or not
    private fun isLocationEnabled(): Boolean {
        // False whenever locationManager is null; otherwise true if either the GPS or the network
        // provider is enabled.
        return locationManager != null && locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager != null && locationManager!!.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER
        )
    }

    // get location updates permissions
    private fun checkPermissions(): Boolean {
        // Both coarse and fine location must be granted; either one alone returns false.
        return (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Not attached to container here; the fragment host adds the returned root itself.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.qbila_fragment, container, false
        )
        return binding!!.root
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(QbilaViewModel::class.java)

        // Reads city, state and country as stored by AppPrefProvider; nothing here fetches or
        // checks them.
        message = "Current Location:${AppPrefProvider.city}, ${AppPrefProvider.state}, ${AppPrefProvider.country}"
        binding!!.degree.text = message
    }


    override fun onResume() {
        super.onResume()
        setUi()
    }

    /**
     * Runs on every resume, so sensors are looked up again and re-registered each time to pair
     * with the unregister calls in onPause.
     */
    private fun setUi() {

        mSensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        mAccelerometer = mSensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        mMagnetometer = mSensorManager!!.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

        if (mAccelerometer == null) {
            binding!!.degree.text = message + "\n\nThis device does not support Accelerometer"
            Toast.makeText(
                    requireActivity(), "This device doest not support Accelerometer",
                    Toast.LENGTH_SHORT
            ).show()
        } else
            mSensorManager!!.registerListener(
                    this, mAccelerometer, SensorManager.SENSOR_DELAY_UI
            )

        if (mMagnetometer == null) {
            // When both sensors are missing, this text replaces the accelerometer notice written
            // above, so only the magnetometer notice stays on screen.
            binding!!.degree.text = message + "\n\nThis device does not support Magnetometer"
            Toast.makeText(
                    requireActivity(), "This device doest not support Magnetometer",
                    Toast.LENGTH_SHORT
            ).show()
        } else
            mSensorManager!!.registerListener(
                    this, mMagnetometer, SensorManager.SENSOR_DELAY_UI
            )
    }


    override fun onSensorChanged(event: SensorEvent?) {

        // Sensor identity is compared with the Sensor objects fetched in setUi, and each reading
        // is copied because the event's values array belongs to the framework.
        if (event!!.sensor == mAccelerometer) {
            System.arraycopy(event.values, 0, mLastAccelerometer, 0, event.values.size)
            mLastAccelerometerSet = true
        } else if (event.sensor == mMagnetometer) {
            System.arraycopy(event.values, 0, mLastMagnetometer, 0, event.values.size)
            mLastMagnetometerSet = true
        }

        // Both flags stay true after each sensor's first reading, so later events from either
        // sensor are combined with the other's last cached vector.
        if (mLastAccelerometerSet && mLastMagnetometerSet) {
            SensorManager.getRotationMatrix(mR, null, mLastAccelerometer, mLastMagnetometer)
            SensorManager.getOrientation(mR, mOrientation)
            // getOrientation gives an azimuth in radians within [-π, π]; adding 360 after
            // conversion and taking the remainder maps it to [0, 360), so -90° becomes 270.
            azimuthInDegress =
                    (Math.toDegrees(mOrientation[0].toDouble()) + 360).toFloat() % 360

            // Turns from the last angle the short way to the negated heading around the view's
            // centre, so the pointer counter-rotates as the device turns.
            val target = mCurrentDegree +
                    (((-azimuthInDegress - mCurrentDegree) % 360f + 540f) % 360f - 180f)
            // Pivot values of 0.5 relative to self put the rotation centre in the middle of the
            // pointer view.
            val ra = RotateAnimation(
                    mCurrentDegree,
                    target,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
            )

            // how long the animation will take place
            ra.duration = 250

            // keep the rotated state after the animation ends
            ra.fillAfter = true

            // Start the animation
            binding!!.pointer.startAnimation(ra)
            // The stored angle is left unwrapped, e.g. with mCurrentDegree -350 and heading 20 the
            // delta is ((-20+350)%360+540)%360-180 = -30, so target becomes -380, the same
            // direction as -20 reached by a 30° turn.
            mCurrentDegree = target

        }
        // Called on every sensor event, even before both sensors have reported.
        setQibila()
    }

    private fun setQibila() {

        // The fallback is built once and then reused, so it keeps the coordinates stored at that
        // moment until onLocationChanged or getLocation replaces mLocation.
        if (mLocation == null) {
            mLocation = Location("passive")
            mLocation!!.latitude = AppPrefProvider.latitude.toDouble()
            mLocation?.longitude = AppPrefProvider.longitude.toDouble()
        }

        azimuthIn = getDirectionFrom(mLocation!!)

        // Start and end are taken as they are, with no wrapping: bearing 300 and heading 20 give
        // 280, while bearing 10 and heading 350 give -340.
        val qb = RotateAnimation(
                qbDegree, azimuthIn - azimuthInDegress, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        )
        qb.duration = 250
        qb.fillAfter = true
        qbDegree = azimuthIn - azimuthInDegress

        qb.fillAfter = true
        binding!!.qbPointer.startAnimation(qb)
        // The listener sets isAnimated while this animation runs and clears it when it ends.
        binding!!.qbPointer.animation.setAnimationListener(this)
    }

    /**
     * Initial great-circle bearing: atan2(sin Δλ·cos φ2, cos φ1·sin φ2 − sin φ1·cos φ2·cos Δλ) in
     * degrees clockwise from north, with φ2 and λ2 the fixed target.
     */
    private fun getDirectionFrom(mLocation: Location): Float {
        val mLatKaaba = Math.toRadians(21.42667)
        val mLongKaaba = Math.toRadians(39.82611)

        val lat: Double = Math.toRadians(mLocation.getLatitude())
        val lon: Double = Math.toRadians(mLocation.getLongitude())
        val longDiff: Double = mLongKaaba - lon
        val y: Double = sin(longDiff) * cos(mLatKaaba)
        val x: Double = cos(lat) * sin(mLatKaaba) - sin(lat) * cos(mLatKaaba) * cos(longDiff)
        // atan2 returns (-180, 180]; adding 360 and subtracting once gives (0, 360], so -45
        // becomes 315, 90 becomes 90, and exactly 0 becomes 360.
        var angle = Math.toDegrees(atan2(y, x))
        angle += 360.0
        if (angle > 360) {
            angle -= 360
        }
        return angle.toFloat()
    }

    override fun onLocationChanged(location: Location) {

        // If the device moves more than 5 m from the previous known
        // location, update the bearing to the Kaaba.
        if (mLocation != null && mLocation!!.distanceTo(location) > 5) {
            mLocation = location
            setQibila()
        }
    }


    override fun onAnimationStart(animation: Animation?) {
        isAnimated = true
    }

    override fun onAnimationEnd(animation: Animation?) {
        isAnimated = false
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onPause() {
        super.onPause()
        // mSensorManager is set by setUi during onResume, which always runs before onPause.
        mSensorManager!!.unregisterListener(this, mAccelerometer)
        mSensorManager!!.unregisterListener(this, mMagnetometer)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}


    @SuppressLint("MissingPermission")
    private fun getLocation() {

        // check permissions to get location or not
        if (checkPermissions()) {

            // check location access option enabled from device or not
            if (isLocationEnabled()) {

                // get fused location from location services
                mFusedLocationClient.lastLocation.addOnCompleteListener(requireActivity()) { task: Task<Location> ->
                    mLocation = task.result
                    if (mLocation != null) {
                        setQibila()
                    }
                }
            } else {
                // The settings screen opens without a result callback, so the location is not read
                // again when the user returns.
                Toast.makeText(context, "Please turn on location", Toast.LENGTH_LONG).show()
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
            }
        } else {
            requestPermissions()
        }
    }

    // get permissions
    private fun requestPermissions() {
        // Request code 5000 is the value onRequestPermissionsResult matches on.
        ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                ), 5000
        )
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        if (requestCode == 5000) {
            // Only the first result, coarse location, is checked here; getLocation then checks
            // both permissions again before reading the location.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLocation()
            }
        } else {
            var mLat:Double
            var mLong:Double
            if(mLocation != null){
                mLat = mLocation!!.latitude
            }
            else{
                mLat = AppPrefProvider.latitude.toDouble()
            }
            if(mLocation != null){
                mLong = mLocation!!.longitude
            }
            else{
                mLong = AppPrefProvider.longitude.toDouble()
            }
            // For any other request code the bearing is simply recomputed from the current
            // mLocation, or from stored coordinates when it is null.
            setQibila()
        }

    }

}
