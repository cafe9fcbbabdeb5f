/*
 * Lets the user give a location, either from the device's fused location provider or by handing
 * off to a manual picker, and then sends the user on to onboarding or the main screen. The device
 * path runs from the enable button through a permission check into findLocation. It either
 * requests updates directly or first asks the settings client to get location switched on, with
 * onActivityResult retrying after the system dialog. The callback keeps only the first non-null
 * fix and passes it to getAddress, which reverse-geocodes it, stores it in AppPrefProvider,
 * schedules prayer alarms, posts the location through the view model and always navigates away.
 * initLocationParameters must run before findLocation, which dereferences its fields with !!, and
 * a single progress HUD in loader is shared across these steps.
 */
package com.sylalor.directoryprolite.ui.ui.splash

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentSender
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivityChooseLocationBinding
import com.sylalor.directoryprolite.prayer.PrayerAlarmManager
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.MainActivity
import com.sylalor.directoryprolite.ui.ui.onboard.OnBoardActivity
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import com.sylalor.directoryprolite.ui.utils.CommonFunctions
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint
class ChooseLocationActivity : Hilt_ChooseLocationActivity() {

    /**
     * Only sendLocationInfo uses this view model, to post the collected location map.
     */
    private val vm: ChooseLocationVm by viewModels()
    var binding: ActivityChooseLocationBinding? = null
    /**
     * Shared progress HUD: the permission result, findLocation and onActivityResult create it only
     * when it is null, and the settings failure branches set it back to null after dismissing it
     * so a later attempt builds a new one.
     */
    var loader: ProgressHUD? = null
    private var mFusedLocationClient: FusedLocationProviderClient? = null

    //LocationRequest - Requirements for the location updates, i.e., how often you should receive
    //updates, the priority, etc.
    private var mLocationRequest: LocationRequest? = null

    //LocationSettingsRequest - Used to check if devices have the necessary location settings.
    private var mLocationSettingsRequest: LocationSettingsRequest? = null

    //LocationCallback - Called when FusedLocationProviderClient has a new Location
    private var mLocationCallback: LocationCallback? = null

    //used to check device settings and prompt the user to enable location services
    private var mSettingsClient: SettingsClient? = null

    //Used to store the current location
    private var mCurrentLocation: Location? = null

    /**
     * Filled in onCreate; if the read throws, it stays null and sendLocationInfo sends the text
     * "null", since toString on a null String? yields that string.
     */
    private var android_id: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_location)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Runs before any click listener is set, so the clients, callback and requests exist by
        // the time findLocation dereferences them.
        initLocationParameters()
        // Asks for notification permission at start; anything thrown while checking or requesting
        // is swallowed so the screen still loads.
        try {
            if (!checkPermission())
                requestPermission()

        }catch (ignored:Exception){

        }

        // The network check comes first: with no connection only a toast appears, and no
        // permission prompt or location work starts.
        binding!!.enableLocation.setOnClickListener {
            if (CommonFunctions.isNetworkConnected(this)) {
                // hasPermission needs both fine and coarse location, so holding just one still
                // leads to a new prompt for both.
                if (!hasPermission()) {
                    ActivityCompat.requestPermissions(
                        this, arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ), REQ_LOCATION
                    )
                } else {
                    findLocation()
                }
            } else {
                CommonFunctions.showToast(getString(R.string.check_internet), this)
            }
        }

        // Reads the device's Settings.Secure.ANDROID_ID, which sendLocationInfo later sends as
        // dev_id.
        try {
            android_id = Settings.Secure.getString(
                this.applicationContext.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        } catch (_: Exception) {
        }

        // The manual path skips this activity's location flow completely; isFirstTime is passed as
        // true.
        binding!!.enableManually.setOnClickListener {
            SelectManuallyActivity.start(this, isFromSettings = false, isFirstTime = true)
            overridePendingTransition(R.anim.enter, R.anim.exit_)
        }
    }


    /**
     * True only when both fine and coarse location are granted.
     */
    private fun hasPermission() =
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * On API levels below M this returns true without checking, so no notification request is made
     * there.
     */
    private fun checkPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }


    /**
     * Re-checks the grant itself before prompting, so calling it when the permission is already
     * held does nothing.
     */
    private fun requestPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.POST_NOTIFICATIONS
                ), MY_PERMISSIONS_REQUEST_NOTIFICATION
            )
        }
    }

    /**
     * Dispatches on the request code given to requestPermissions.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQ_LOCATION -> {
                // Only the first result is checked, which is coarse location, the first entry of
                // the requested array. On a denial nothing happens and no HUD is shown.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // The HUD is shown before findLocation, which then sees a non-null loader and
                    // does not build a second one.
                    if (loader == null) loader =
                        ProgressHUD.show(
                            this, "Please wait...", false, false, null
                        )
                    findLocation()
                }
            }
            // The notification result is read but both branches are empty, so grant and denial are
            // handled the same way.
            MY_PERMISSIONS_REQUEST_NOTIFICATION -> {
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    } else {
                    }
                }
            }
        }
    }

    /**
     * Intervals are in milliseconds. The request codes let onRequestPermissionsResult and
     * onActivityResult tell their callbacks apart.
     */
    companion object {
        private const val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS: Long = 5000
        private const val MY_PERMISSIONS_REQUEST_NOTIFICATION = 125
        private const val MY_PERMISSIONS_REQUEST_ALARM = 123
        private const val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 10000
        private const val REQ_LOCATION = 1011
        private const val REQUEST_CHECK_SETTINGS = 100
    }


    private fun initLocationParameters() {
        //Initializing FusedLocationProviderClient
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        //Initializing SettingsClient
        mSettingsClient = LocationServices.getSettingsClient(this)

        //Here the location results once received are handled
        mLocationCallback = object : LocationCallback() {
            // lastLocation is the newest fix in the batch. A null keeps updates running, and the
            // first non-null fix removes them, so each findLocation call yields at most one
            // address lookup.
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                mCurrentLocation = locationResult.lastLocation

                if (mCurrentLocation != null) {
                    mFusedLocationClient!!.removeLocationUpdates(mLocationCallback!!)

                    //call update values function to refresh UI with new location values
                    updateLocationUI()
                }

            }
        }

        //Location Request - an app can request for location updates with certain parameters
        //defined by the Location Request
        mLocationRequest = LocationRequest.create().apply {
            // Asks for a fix about every 10 s and accepts them no faster than every 5 s, at high
            // accuracy.
            interval = UPDATE_INTERVAL_IN_MILLISECONDS
            fastestInterval = FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS
            priority = Priority.PRIORITY_HIGH_ACCURACY
        }

        // The settings request wraps the same LocationRequest, so the settings check tests exactly
        // what requestLocationUpdates will ask for.
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest!!)
        mLocationSettingsRequest = builder.build()
    }
    /**
     * Logs the latitude and hands the stored fix to getAddress; with no fix it does nothing.
     */
    private fun updateLocationUI() {
        if (mCurrentLocation != null) {
            Log.v("lat_and_long", mCurrentLocation!!.latitude.toString())


            getAddress(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude)
        }
    }

    /**
     * Reverse-geocodes a single result. Whatever happens inside, including an IOException, an
     * empty list or a missing field, the finally block still dismisses the HUD and leaves the
     * screen. An empty list makes it[0] throw, which the inner catch logs, so no preferences are
     * written.
     */
    private fun getAddress(latitude: Double, longitude: Double) {
        try {
            val geo = Geocoder(applicationContext, Locale.getDefault())
            val addresses: List<Address>? = geo.getFromLocation(latitude, longitude, 1)
            addresses?.let {
                try {
                    val city: String
                    val state: String
                    var country: String
                    // A null locality or admin area is stored as "Unknown".
                    city = if (it[0].locality == null) "Unknown" else it[0].locality
                    state = if (it[0].adminArea == null) "Unknown" else it[0].adminArea
                    // countryName is assigned to a non-null String, so a null value throws here
                    // and lands in the inner catch before any preference is written.
                    country = it[0].countryName


                    AppPrefProvider.latitude = mCurrentLocation!!.latitude.toString()
                    AppPrefProvider.longitude = mCurrentLocation!!.longitude.toString()

                    AppPrefProvider.city = city
                    AppPrefProvider.state = state
                    AppPrefProvider.country = country

                    // The match is on the lowercased country name the Geocoder returns for the
                    // default locale. For those three countries the two settings are set to 1, but
                    // only on first install, and the flag is cleared so later runs keep the user's
                    // choice.
                    when(country.lowercase()){
                        "india","pakistan","bangladesh" -> {
                            if (AppPrefProvider.isFirstInstall){
                                AppPrefProvider.juristicsMethods = 1
                                AppPrefProvider.prayerTimeConventions = 1
                                AppPrefProvider.isFirstInstall = false
                            }
                        }
                    }

                    // Both calls read the preferences written just above.
                    setAlarmNotification()
                    sendLocationInfo()
                } catch (e: Exception) {
                    Log.v(
                        "citydtare",
                        "error" + e.message

                    )
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Runs after success or failure alike. The HUD is dismissed, then the user goes to
            // onboarding if the video has not been watched, or to MainActivity otherwise, and
            // finish removes this screen from the back stack.
            loader?.dismiss()
            if (!AppPrefProvider.isVideoWatched) {
                startActivity(Intent(this, OnBoardActivity::class.java))
                overridePendingTransition(0, 0)
                finish()
            } else {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                overridePendingTransition(0, 0)
                finish()
            }
        }
    }

    /**
     * Builds the request body from stored preferences plus constant device_type and n_for values.
     * The log line uses map minus the key, so the device token is left out of the logged copy.
     */
    private fun sendLocationInfo() {
        val map = HashMap<String, String>()
        map["lat"] = AppPrefProvider.latitude
        map["long"] = AppPrefProvider.longitude
        map["device_token"] = AppPrefProvider.firebaseToken
        map["device_type"] = "android"
        map["user_id"] = AppPrefProvider.userId
        map["n_for"] = "Production"
        map["dev_id"] = android_id.toString()
        Log.v("request__", (map - "device_token").toString())
        vm.sendLocation(map)
    }

    //Starts location updates if location services are on,
    //otherwise asks the user to turn location services on
    @SuppressLint("MissingPermission")
    private fun findLocation() {
        // Shows the HUD only if none exists yet, so callers that already created one do not stack
        // a second.
        if (loader == null) {
            loader =
                ProgressHUD.show(this, "Please wait...", false, false, null)
        }
        //If location services are enabled
        if (CommonFunctions.isLocationEnabled(this)) {
            //Stop if neither location permission is granted
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            //A location request is set up here
            mFusedLocationClient!!.requestLocationUpdates(
                mLocationRequest!!, mLocationCallback!!, Looper.myLooper()!!
            )
        } else { //If location services are not enabled, prompt the user to enable location services
            // Location is off, so the settings client checks the request against device settings.
            // On success updates start as in the branch above, and on failure the status code
            // decides what happens next.
            mSettingsClient!!
                .checkLocationSettings(mLocationSettingsRequest!!)
                .addOnSuccessListener(this) {
                    //Location Settings have been satisfied, initialize location requests
                    Toast.makeText(
                        applicationContext, "Started location updates!", Toast.LENGTH_SHORT
                    )
                        .show()
                    // Looper.myLooper() is the thread that runs this success listener, the main
                    // thread for an activity-bound listener, so the callback is delivered there.
                    mFusedLocationClient!!.requestLocationUpdates(
                        mLocationRequest!!, mLocationCallback!!, Looper.myLooper()!!
                    )
                }
                .addOnFailureListener(this) { e ->
                    val statusCode = (e as ApiException).statusCode
                    when (statusCode) {
                        // Shows the system dialog asking to turn location on. The answer comes
                        // back through onActivityResult with REQUEST_CHECK_SETTINGS, and a
                        // SendIntentException is swallowed.
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                            // Show the dialog by calling startResolutionForResult(), and check the result in onActivityResult().
                            val rae = e as ResolvableApiException
                            rae.startResolutionForResult(this, REQUEST_CHECK_SETTINGS)
                        } catch (sie: IntentSender.SendIntentException) {
                        }
                        // The settings cannot be fixed from a dialog, so the user is told to use
                        // Settings, and the HUD is dismissed and cleared.
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                            val errorMessage =
                                "Location settings are inadequate, and cannot be fixed here. Fix in Settings."
                            Toast.makeText(this@ChooseLocationActivity, errorMessage, Toast.LENGTH_LONG).show()
                            loader?.dismiss()
                            loader = null
                        }
                        else -> {
                            loader?.dismiss()
                            loader = null
                        }
                    }
                }
        }
    }


    /**
     * Handles only the answer to the location settings dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            // On RESULT_OK, findLocation runs again and normally takes the enabled branch this
            // time. Otherwise the HUD is dismissed.
            if (resultCode == RESULT_OK) {
                if (loader == null) {
                    loader =
                        ProgressHUD.show(
                            this, "Please wait...", false,
                            false, null
                        )
                } else {
                    // An existing HUD may have been dismissed earlier, so it is shown again
                    // instead of building a new one.
                    loader!!.show()
                }
                findLocation()
            } else {
                loader?.dismiss()
            }
        }
    }


    /**
     * The offset in hours is rawOffset divided by 3,600,000 ms; for example, 19,800,000 gives 5.5.
     * When daylight time is in effect now, 1 is added to the stored daylightSavingTime. For
     * example, a stored 0 with rawOffset 3,600,000 under DST passes 1.0 + 1 = 2.0.
     */
    private fun setAlarmNotification() {
        val prayerAlarmManager = PrayerAlarmManager(this)
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = Date()
        val daylightSaving: Boolean =
            TimeZone.getTimeZone(TimeZone.getDefault().id).inDaylightTime(calendar.time)
        var diff: Double = 0.0
        var saving = AppPrefProvider.daylightSavingTime
        if (daylightSaving){
            // Both branches compute the same diff; only saving differs between them.
            diff = TimeZone.getTimeZone(TimeZone.getDefault().id).rawOffset / (1000 * 60 * 60).toDouble()
            saving += 1
        }
        else{
            diff = TimeZone.getTimeZone(TimeZone.getDefault().id).rawOffset / (1000 * 60 * 60).toDouble()
        }
        // Each prayer flag either schedules seven days of alarms or removes them, using the same
        // index for both calls. Switching a flag off therefore clears the matching alarms on the
        // next run.
        if (AppPrefProvider.alarmFajr)
            prayerAlarmManager.setAlarm7Days(AppPrefProvider.latitude.toDouble(), AppPrefProvider.longitude.toDouble(), (diff + saving), 0)
        else
            prayerAlarmManager.removePerticularAlarm(this, 0)

        if (AppPrefProvider.alarmDhuhr)
            prayerAlarmManager.setAlarm7Days(AppPrefProvider.latitude.toDouble(), AppPrefProvider.longitude.toDouble(), (diff + saving), 2)
        else
            prayerAlarmManager.removePerticularAlarm(this, 2)

        if (AppPrefProvider.alarmAshr)
            prayerAlarmManager.setAlarm7Days(AppPrefProvider.latitude.toDouble(), AppPrefProvider.longitude.toDouble(), (diff + saving), 3)
        else
            prayerAlarmManager.removePerticularAlarm(this, 3)

        if (AppPrefProvider.alarmMagrib)
            prayerAlarmManager.setAlarm7Days(AppPrefProvider.latitude.toDouble(), AppPrefProvider.longitude.toDouble(), (diff + saving), 5)
        else
            prayerAlarmManager.removePerticularAlarm(this, 5)

        if (AppPrefProvider.alarmIsha)
            prayerAlarmManager.setAlarm7Days(AppPrefProvider.latitude.toDouble(), AppPrefProvider.longitude.toDouble(), (diff + saving), 6)
        else
            prayerAlarmManager.removePerticularAlarm(this, 6)
    }


}
