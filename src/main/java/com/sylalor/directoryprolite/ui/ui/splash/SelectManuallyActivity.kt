/*
 * Lets the user pick a location by panning a map until its centre sits on the wanted spot, then
 * saves that spot and its place names to AppPrefProvider. Each time the camera stops, the centre
 * is reverse-geocoded into the lat, longi, city, state and country fields. The Done button reads
 * those fields, so it proceeds only after a lookup for the current centre has succeeded. On Done
 * the saved values are sent through the view model, prayer alarms are redone for the new
 * coordinates, and after a fixed three-second wait the screen goes to onboarding, back to the
 * caller, or to the main screen.
 */
package com.sylalor.directoryprolite.ui.ui.splash

import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivitySelectManuallyBinding
import com.sylalor.directoryprolite.prayer.PrayerAlarmManager
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.MainActivity
import com.sylalor.directoryprolite.ui.ui.onboard.OnBoardActivity
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.TimeZone

@AndroidEntryPoint
class SelectManuallyActivity : OnMapReadyCallback, Hilt_SelectManuallyActivity() {

    /**
     * Used only to send the location request in sendLocationInfo.
     */
    private val vm: SelectLocationVm by viewModels()
    private var android_id: String? = null
    private lateinit var binding: ActivitySelectManuallyBinding

    /**
     * lat and longi are set together and only after a successful geocode, and at that moment city
     * and state are non-null too; the Done handler relies on this when it checks only lat before
     * unwrapping the others with !!.
     */
    private var lat: String? = null
    private var longi: String? = null
    private var city: String? = null
    private var state: String? = null
    private var country: String? = null

    private var mGoogleMap: GoogleMap? = null

    private var onCameraMoveListener: GoogleMap.OnCameraMoveListener? = null
    private var onCameraIdleListener: GoogleMap.OnCameraIdleListener? = null

    /**
     * Read from the is_first_time extra; when true the map opens on a fixed point instead of the
     * stored coordinates.
     */
    private var isNoLocation = false
    /**
     * Becomes non-null once Done starts saving; onBackPressed checks it.
     */
    private var progressHUD: ProgressHUD? = null


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_manually)

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        isNoLocation = intent.getBooleanExtra("is_first_time", false)
        // MapView needs its lifecycle forwarded by hand, starting here; onResume, onPause and
        // onDestroy below continue it.
        binding.mapSelectLocation.onCreate(savedInstanceState)
        binding.mapSelectLocation.getMapAsync(this)
        // Both listeners are built before the map is ready, because onMapReady registers the
        // listener objects and needs them to exist.
        configureCameraMove()
        configureCameraIdle()

        try {
            android_id = Settings.Secure.getString(
                applicationContext.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            Log.e("checkDeviceId", android_id.toString())
        } catch (e: Exception) {

        }

        // The checks run in order: connectivity first, then a finished geocode (lat non-null), and
        // only then is anything saved.
        binding.done.setOnClickListener(View.OnClickListener {
            if (isNetworkConnected()) {
                if (lat == null) {
                    Toast.makeText(
                        this,
                        "Unable to fetch location details,please check your internet connection",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    progressHUD = ProgressHUD.show(this,"getting location info, please wait.. ",true,false,null)
                    // Preferences are written first because sendLocationInfo and
                    // setAlarmNotification read the coordinates back from AppPrefProvider, not
                    // from these fields.
                    AppPrefProvider.latitude = lat!!
                    AppPrefProvider.longitude = longi!!
                    AppPrefProvider.city = city!!
                    AppPrefProvider.state = state!!
                    AppPrefProvider.country = country ?: ""

                    // Matched on the lower-cased geocoded country name; a null country matches
                    // nothing. Both settings are set to 1 only on first install, so a later
                    // location change keeps what the user picked.
                    when (country?.lowercase()) {
                        "india","pakistan","bangladesh" -> {
                            if (AppPrefProvider.isFirstInstall) {
                                AppPrefProvider.juristicsMethods = 1
                                AppPrefProvider.prayerTimeConventions = 1
                                AppPrefProvider.isFirstInstall = false
                            }
                        }
                    }
                    sendLocationInfo()
                    setAlarmNotification()
                    // Routing runs 3000 ms later on the main looper, keeping the progress dialog
                    // up that long; the delay is fixed and not tied to any result from
                    // sendLocation.
                    Handler(Looper.myLooper()!!).postDelayed({
                        progressHUD?.dismiss()
                        // Routing order: onboarding while isVideoWatched is false, otherwise back
                        // to the caller when opened from settings, otherwise the main screen; the
                        // new-task and clear-task flags replace the whole back stack.
                        if(!AppPrefProvider.isVideoWatched){
                            val intent = Intent(this, OnBoardActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                            overridePendingTransition(0, 0)
                            finish()
                        }
                        else if(intent.getBooleanExtra("is_from_settings", false)){
                            finish()
                        }
                        else{
                            val intent = Intent(this, MainActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                            overridePendingTransition(0, 0)
                            finish()
                        }
                    }, 3000)
                }
            } else {
                Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_LONG)
                    .show()
            }
        })


    }

    /**
     * Centres the camera at zoom 10 on either a fixed point or the saved coordinates, then
     * attaches the listeners built in onCreate. Any exception, including a number-parse failure on
     * the stored strings, is logged.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        try {
            if (isNoLocation) {
                mGoogleMap?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            44.9706756,
                            -93.3315183
                        ), 10f
                    )
                )
            } else {
                mGoogleMap?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            AppPrefProvider.latitude.toDouble(),
                            AppPrefProvider.longitude.toDouble()
                        ),
                        10f
                    )
                )
            }


            mGoogleMap?.setOnCameraIdleListener(onCameraIdleListener)
            mGoogleMap?.setOnCameraMoveListener(onCameraMoveListener)
        } catch (e: java.lang.Exception) {
            Log.v("mapException__", e.message.toString())
        }
    }


    override fun onResume() {
        super.onResume()
        binding.mapSelectLocation.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapSelectLocation.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapSelectLocation.onDestroy()

    }

    // Back navigation is blocked once the progress dialog has been shown.
    override fun onBackPressed() {
        if (progressHUD == null) {
            super.onBackPressed()
        }
    }

    /**
     * True only when an active network exists and reports itself connected; no active network
     * gives false.
     */
    private fun isNetworkConnected(): Boolean {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE)
        val cm1 = cm as ConnectivityManager
        if (cm1.activeNetworkInfo != null) {
            if (cm1.activeNetworkInfo!!.isConnected) {
                return true
            }
        }
        return false
    }

    private fun configureCameraMove() {
        // Shows the centre marker image as soon as the camera moves.
        onCameraMoveListener = GoogleMap.OnCameraMoveListener {
            binding.imageMarker.visibility = View.VISIBLE
        }
    }

    private fun configureCameraIdle() {
        onCameraIdleListener = GoogleMap.OnCameraIdleListener {

            // The camera target is the map's centre, under the marker image, so the chosen point
            // is whatever lies beneath it.
            val latLonPoint = mGoogleMap!!.cameraPosition.target
            Log.v("latzLong", "${latLonPoint.latitude},${latLonPoint.longitude}")

            // Cleared before the lookup so Done refuses to go on when this point's geocode finds
            // nothing or fails, instead of using the previous point.
            lat = null
            longi = null
            val geoCoder = Geocoder(this)
            val addresslist: List<Address>?

            try {
                // Only the first match is requested. On IOException no selection is made for
                // this point.
                addresslist = geoCoder.getFromLocation(latLonPoint.latitude, latLonPoint.longitude, 1)
                if (addresslist != null && addresslist.isNotEmpty()) {

                    city = addresslist[0].locality
                    state = addresslist[0].adminArea
                    country = addresslist[0].countryName
                    // A missing locality becomes "Unknown" and a missing admin area becomes empty,
                    // so both are non-null whenever lat is set; country may stay null.
                    if (city == null) {
                        city = "Unknown"
                    }

                    if (state == null) {
                        state = ""
                    }

                    lat = latLonPoint.latitude.toString()
                    longi = latLonPoint.longitude.toString()

                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

    }


    /**
     * Built from the preference values the Done handler just saved. dev_id becomes the text "null"
     * if the device id was not read, since toString on a null String? returns that.
     */
    private fun sendLocationInfo() {
        var parameter = HashMap<String, String>()
        parameter["lat"] = AppPrefProvider.latitude
        parameter["long"] = AppPrefProvider.longitude
        parameter["device_token"] = AppPrefProvider.firebaseToken
        parameter["device_type"] = "android"
        parameter["user_id"] = AppPrefProvider.userId
        parameter["n_for"] = "Production"
        parameter["dev_id"] = android_id.toString()
        Log.v("request__", parameter.toString())

        vm.sendLocation(parameter)
    }

    /**
     * Works out the device's current UTC offset in hours, adds the stored daylightSavingTime
     * value, and sets or removes alarms for each prayer flag using that total.
     */
    private fun setAlarmNotification() {

        var classes = PrayerAlarmManager(this@SelectManuallyActivity)
        val mCalendar = Calendar.getInstance()
        mCalendar.time = Date()
        val timezoneFound: Boolean =
            TimeZone.getTimeZone(TimeZone.getDefault().id).inDaylightTime(mCalendar.time)
        var daylightSavingToday: Double =
            AppPrefProvider.daylightSavingTime.toDouble()
        val timeZoneCurrent: Double


        // rawOffset is in milliseconds, so dividing by 3.6E06 gives hours. Example: rawOffset
        // -21600000 gives -6.0; if today is in daylight time and the stored value is 0, the total
        // is -6 + 1 = -5.0. Both branches compute the same raw offset, so the only difference is
        // the extra hour.
        if (timezoneFound) {
            timeZoneCurrent = TimeZone.getTimeZone(TimeZone.getDefault().id)
                .rawOffset / 3.6E06
            daylightSavingToday += 1
        } else {
            timeZoneCurrent = TimeZone.getTimeZone(TimeZone.getDefault().id)
                .rawOffset / 3.6E06
        }
        val finalTimeZone = timeZoneCurrent + daylightSavingToday


        // Each enabled flag calls setAlarm7Days with its index, and each disabled flag calls
        // removePerticularAlarm with that same index, so every index is either set or removed on
        // each save.
        if (AppPrefProvider.alarmFajr) {
            classes.setAlarm7Days(
                AppPrefProvider.latitude.toDouble(),
                AppPrefProvider.longitude.toDouble(),
                finalTimeZone,
                0
            )
        } else {
            classes.removePerticularAlarm(
                this@SelectManuallyActivity, 0
            )
        }

        if (AppPrefProvider.alarmDhuhr) {
            classes.setAlarm7Days(
                AppPrefProvider.latitude.toDouble(),
                AppPrefProvider.longitude.toDouble(),
                finalTimeZone,
                2
            )
        } else {
            classes.removePerticularAlarm(
                this@SelectManuallyActivity, 2
            )
        }

        if (AppPrefProvider.alarmAshr) {
            classes.setAlarm7Days(
                AppPrefProvider.latitude.toDouble(),
                AppPrefProvider.longitude.toDouble(),
                finalTimeZone,
                3
            )
        } else {
            classes.removePerticularAlarm(
                this@SelectManuallyActivity, 3
            )
        }

        if (AppPrefProvider.alarmMagrib) {
            classes.setAlarm7Days(
                AppPrefProvider.latitude.toDouble(),
                AppPrefProvider.longitude.toDouble(),
                finalTimeZone,
                5
            )
        } else {
            classes.removePerticularAlarm(
                this@SelectManuallyActivity, 5
            )
        }

        if (AppPrefProvider.alarmIsha) {
            classes.setAlarm7Days(
                AppPrefProvider.latitude.toDouble(),
                AppPrefProvider.longitude.toDouble(),
                finalTimeZone,
                6
            )
        } else {
            classes.removePerticularAlarm(
                this@SelectManuallyActivity, 6
            )
        }
    }

    companion object {
        /**
         * These extras are the ones read back: is_first_time in onCreate and is_from_settings when
         * Done routes.
         */
        fun start(context: Context, isFromSettings: Boolean, isFirstTime: Boolean) {
            val intent = Intent(context, SelectManuallyActivity::class.java)
            intent.putExtra("is_from_settings", isFromSettings)
            intent.putExtra("is_first_time", isFirstTime)
            context.startActivity(intent)
        }
    }
}
