/*
 * Runs the settings screen: ten collapsible cards, most of them holding a group of checkboxes or
 * radio buttons tied to one value in AppPrefProvider, plus steppers for prayer-time corrections,
 * adhan previews and a location updater. Clicking a card header opens that card alone and checks
 * the stored choice. A choice made inside a card stores its preference first, then calls a group
 * helper that sets every button in the group and ends in setChoosenSettings, which redraws all
 * summary labels from the preferences. The location path runs from the GPS button, through the
 * permission request or the location-settings dialog, into findLocation, the fused-location
 * callback, reverse geocoding, preference writes, alarm scheduling and an upload through
 * SettingsVm. Adhan previews share one MediaPlayer and one playing flag per sound.
 */
package com.sylalor.directoryprolite.ui.ui.settings

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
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
import com.google.android.gms.location.SettingsClient
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivitySettingsBinding
import com.sylalor.directoryprolite.prayer.PrayerAlarmManager
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.ui.splash.SelectManuallyActivity
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import com.sylalor.directoryprolite.ui.utils.CommonFunctions
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

/**
 * Hilt injects into this activity through the generated Hilt_SettingsActivity base. Its state has
 * two parts: the shared preview player with its flags, and the location objects that onCreate
 * builds once and findLocation and the callback reuse.
 */
@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    /**
     * The view model is scoped to this activity. Here it is used only to pass the location upload
     * parameters in sendLocationInfo.
     */
    private val vm by viewModels<SettingsVm>()
    /**
     * Assigned at the start of onCreate. Every listener and helper reads its views through it, so
     * none of them may run before setContentView.
     */
    private lateinit var binding: ActivitySettingsBinding
    /**
     * Shared by all adhan previews. It is replaced on each new preview and released in stopAll and
     * in onDestroy.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Each flag is true while its sound's preview is the one playing. Starting a preview sets its
     * own flag and clears the other six that initMediaPlayer uses, so at most one of those is true
     * at a time.
     */
    private var adhan1Playing = false
    private var adhan2Playing = false
    private var makkahPlaying = false
    private var alAqsaPlaying = false
    private var pakistanPlaying = false
    private var hamzaPlaying = false
    private var mevlanPlaying = false
    private var madinahPlaying = false
    /**
     * Filled from Settings.Secure.ANDROID_ID in sendLocationInfo. If that lookup throws, it stays
     * null and is sent as the text null.
     */
    private var android_id: String? = null

    //location parameters
    private var loader: ProgressHUD? = null
    /**
     * Holds the latest fix from the location callback. getAddress reads it again when storing the
     * coordinates, so it must be set before getAddress runs.
     */
    private var mCurrentLocation: Location? = null
    /**
     * These lateinit location objects are all assigned in initLocationParameters. onCreate calls
     * that before any listener can reach findLocation or onDestroy can remove updates.
     */
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    private lateinit var mSettingsClient: SettingsClient
    private lateinit var mLocationRequest: LocationRequest
    private lateinit var mLocationSettingsRequest: LocationSettingsRequest
    private lateinit var mLocationCallback: LocationCallback

    /**
     * The two request codes route the permission dialog to onRequestPermissionsResult and the
     * settings-resolution dialog to onActivityResult. The intervals are in milliseconds.
     */
    companion object {
        private const val REQ_LOCATION_PERMISSION = 99
        private const val REQUEST_CHECK_SETTINGS = 100
        /**
         * Updates are requested every 10 s but may arrive as often as every 5 s. The callback
         * stops them after the first non-null fix, so these values matter only until that fix
         * arrives.
         */
        private const val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 10000
        private const val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS: Long = 5000

        /**
         * Opens the screen with an explicit intent that carries no extras. Nothing is returned to
         * the caller.
         */
        fun start(context: Context) {
            val intent = Intent(context, SettingsActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Wires the five plus/minus steppers. Each label is first filled from its stored adjustment;
     * after that, the label text is what each click reads, parses with toInt and changes by one.
     * Plus acts only below 6 and minus only above -6, so values stay between -6 and 6. For
     * example, a label of 6 ignores plus, and a label of -5 becomes -6 on minus, after which minus
     * is ignored.
     */
    private fun setPrayerTimeAdjstment() {
        binding.fajrCorrection.text = AppPrefProvider.fajrAdjustment.toString()
        binding.dhuhrCorrection.text = AppPrefProvider.dhuhrAdjustment.toString()
        binding.asrCorrection.text = AppPrefProvider.asrAdjustment.toString()
        binding.magribCorrection.text = AppPrefProvider.magribAdjustment.toString()
        binding.ishaCorrection.text = AppPrefProvider.ishaAdjustment.toString()
        binding.plusFajrCorrect.setOnClickListener {
            // The label is parsed, not the preference. setPrayerTimeAdjustment keeps the two equal
            // by rewriting the label from the stored value after each change.
            var value = binding.fajrCorrection.text.toString().toInt()
            if (value < 6) {
                value += 1
                setPrayerTimeAdjustment(0, value)
            }
        }
        binding.minusFajrCorrect.setOnClickListener {
            var value = binding.fajrCorrection.text.toString().toInt()
            // The upper bound matters only if a label held more than 6. Within the normal range
            // this test reduces to value > -6.
            if (value <= 6 && value > -6) {
                value -= 1
                setPrayerTimeAdjustment(0, value)
            }
        }
        binding.plusDhuhrCorrect.setOnClickListener {
            var value = binding.dhuhrCorrection.text.toString().toInt()
            if (value < 6) {
                value += 1
                setPrayerTimeAdjustment(1, value)
            }
        }
        binding.minusDhuhrCorrect.setOnClickListener {
            var value = binding.dhuhrCorrection.text.toString().toInt()
            if (value <= 6 && value > -6) {
                value -= 1
                setPrayerTimeAdjustment(1, value)
            }
        }
        binding.plusAsrCorrect.setOnClickListener {
            var value = binding.asrCorrection.text.toString().toInt()
            if (value < 6) {
                value += 1
                setPrayerTimeAdjustment(2, value)

            }
        }
        binding.minusAsrCorrect.setOnClickListener {
            var value = binding.asrCorrection.text.toString().toInt()
            if (value <= 6 && value > -6) {
                value -= 1
                setPrayerTimeAdjustment(2, value)

            }
        }
        binding.plusMagribCorrect.setOnClickListener {
            var value = binding.magribCorrection.text.toString().toInt()
            if (value < 6) {
                value += 1
                setPrayerTimeAdjustment(3, value)

            }
        }
        binding.minusMagribCorrect.setOnClickListener {
            var value = binding.magribCorrection.text.toString().toInt()
            if (value <= 6 && value > -6) {
                value -= 1
                setPrayerTimeAdjustment(3, value)

            }
        }
        binding.plusIshaCorrect.setOnClickListener {
            var value = binding.ishaCorrection.text.toString().toInt()
            if (value < 6) {
                value += 1
                setPrayerTimeAdjustment(4, value)

            }
        }
        binding.minusIshaCorrect.setOnClickListener {
            var value = binding.ishaCorrection.text.toString().toInt()
            if (value <= 6 && value > -6) {
                value -= 1
                setPrayerTimeAdjustment(4, value)

            }
        }
    }

    /**
     * Stores an adjustment by prayer index, 0 to 4 in the order the stepper listeners use: fajr,
     * dhuhr, asr, magrib, isha. It then redraws that label from the stored value. Any other index
     * does nothing.
     */
    private fun setPrayerTimeAdjustment(prayer: Int, value: Int) {
        when (prayer) {
            0 -> {
                AppPrefProvider.fajrAdjustment = value
                binding.fajrCorrection.text = AppPrefProvider.fajrAdjustment.toString()

            }
            1 -> {
                AppPrefProvider.dhuhrAdjustment = value
                binding.dhuhrCorrection.text = AppPrefProvider.dhuhrAdjustment.toString()

            }
            2 -> {
                AppPrefProvider.asrAdjustment = value
                binding.asrCorrection.text = AppPrefProvider.asrAdjustment.toString()

            }
            3 -> {
                AppPrefProvider.magribAdjustment = value
                binding.magribCorrection.text = AppPrefProvider.magribAdjustment.toString()

            }
            4 -> {
                AppPrefProvider.ishaAdjustment = value
                binding.ishaCorrection.text = AppPrefProvider.ishaAdjustment.toString()

            }
        }
    }

    /**
     * Wires the location card. Manual selection opens SelectManuallyActivity. The GPS button needs
     * both location permissions before it calls findLocation; otherwise it requests them.
     */
    private fun setChildLocationListener() {
        // The manual picker opens on top of this screen. When the user returns, onResume redraws
        // the location label from AppPrefProvider.
        binding.selectManualLocation.setOnClickListener { SelectManuallyActivity.start(this, true, false) }
        binding.tvEnableGpsLocation.setOnClickListener {
            if (hasLocationPermission()) {
                // Both branches call findLocation. That method checks on its own whether location
                // services are on and, if not, goes through the location-settings check and its
                // dialog.
                if (!CommonFunctions.isLocationEnabled(this)) {
                    //Open the location settings
                    findLocation()
                } else {
                    //Fetch location directly
                    findLocation()
                }
            } else {
                // Asks for coarse, then fine location. The answer arrives in
                // onRequestPermissionsResult under REQ_LOCATION_PERMISSION, which looks only at
                // the first result, the coarse one.
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), REQ_LOCATION_PERMISSION)

            }
        }
    }


    /**
     * Builds the fused client, the settings client, the one-shot callback and a high-accuracy
     * request. It then wraps the request in the settings request that findLocation checks when
     * location services are off.
     */
    private fun initLocationParameters() {
        // initialize location variables
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        mSettingsClient = LocationServices.getSettingsClient(this)
        // The callback stops its own updates once a fix is non-null, so each findLocation yields a
        // single fix. A null lastLocation keeps updates running until a later result carries one.
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)

                // location is received
                mCurrentLocation = locationResult.lastLocation
                if (mCurrentLocation != null) {
                    // Updates are removed before the fix is handled, so no later result is
                    // delivered. Geocoding, alarm scheduling and the upload therefore run once per
                    // findLocation.
                    mFusedLocationClient.removeLocationUpdates(mLocationCallback)
                    updateLocationUI()
                }
            }
        }
        // The settings request carries the same high-accuracy request. The settings check
        // therefore tests the device against exactly what requestLocationUpdates will ask for.
        val builder = LocationSettingsRequest.Builder()
        mLocationRequest = LocationRequest.create()
        mLocationRequest.interval = UPDATE_INTERVAL_IN_MILLISECONDS
        mLocationRequest.fastestInterval = FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        builder.addLocationRequest(mLocationRequest)
        mLocationSettingsRequest = builder.build()

    }

    /**
     * Passes the fix's coordinates to getAddress only when a fix exists. The latitude is logged
     * first.
     */
    private fun updateLocationUI() {
        if (mCurrentLocation != null) {
            Log.v("lat_and_long", mCurrentLocation!!.latitude.toString())
            getAddress(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude)


        }
    }

    /**
     * Reverse-geocodes the fix. On success it stores the coordinates, city, state and country,
     * redraws the location label, reschedules prayer alarms and uploads the location. updated
     * turns true only after all of that returns. Any exception in the inner block, including an
     * empty address list failing at index 0, is logged and skips the rest. An IOException from the
     * geocoder prints its trace. The finally block always dismisses the loader and shows the toast
     * only when updated is true.
     */
    private fun getAddress(latitude: Double, longitude: Double) {
        var updated = false
        try {
            try {
                // The geocoder runs synchronously on the looper that delivered the location
                // result. Place names come in the device's default locale.
                val geocoder = Geocoder(applicationContext, Locale.getDefault())
                // At most one result is requested, and only the first address is read.
                val addresses: List<Address>? = geocoder.getFromLocation(latitude, longitude, 1)
                if (addresses != null) {
                    try {
                        val locality = addresses[0].locality
                        val admin = addresses[0].adminArea
                        val countryname = addresses[0].countryName
                        // A missing locality or admin area is stored as Unknown, so setLocation
                        // shows that word instead of leaving the part out. For example, a null
                        // locality with admin area X displays as Unknown, X.
                        val city = locality
                                ?: "Unknown"

                        val state = admin
                                ?: "Unknown"

                        // The preferences are written before setLocation, setAlarmNotification and
                        // sendLocationInfo run, because all three read these values back from
                        // AppPrefProvider instead of taking arguments. Coordinates are stored as
                        // text.
                        AppPrefProvider.latitude = mCurrentLocation!!.latitude.toString()
                        AppPrefProvider.longitude = mCurrentLocation!!.longitude.toString()
                        AppPrefProvider.city = city
                        AppPrefProvider.state = state
                        AppPrefProvider.country = countryname
                        setLocation()
                        //schedule prayer alarms
                        setAlarmNotification()

                        //send location info
                        sendLocationInfo()
                        // Reached only when every step above returned normally.
                        updated = true


                    } catch (e: Exception) {
                        Log.v("citydtare", "error")
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } finally {
            // The loader is dismissed on every path, success or failure, because this is where the
            // flow started by findLocation ends.
            loader?.dismiss()
            if (updated) {
                // The success toast depends on updated. A geocoder failure or an empty result ends
                // silently, with the loader gone.
                CommonFunctions.showToast("Location updated", this)
            }

        }

    }

    /**
     * Shows the wait dialog, then takes one of two paths. If location services are on and at least
     * one location permission is held, it requests updates at once. If services are off, it checks
     * the settings request first. When that check fails with a resolvable error, the system dialog
     * starts and the flow resumes in onActivityResult. When settings cannot be changed, the loader
     * is dismissed and a long toast is shown. If services are on but neither permission is held,
     * the method returns without requesting updates.
     */
    private fun findLocation() {
        // The loader is created once and then reused; a later call leaves an existing one as it
        // is.
        if (loader == null) {
            loader = ProgressHUD.show(this, "Please wait...", false, false, null)
        }


        // This test decides whether the settings client must be consulted before updates can
        // start.
        if (CommonFunctions.isLocationEnabled(this@SettingsActivity)) {
            // Either permission is enough here. The method returns only when both fine and coarse
            // are denied.
            if (ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
            ) {
                // no location permission granted
                return
            }
            // Updates are delivered on the calling thread's looper. The !! requires a thread that
            // has one, as the main thread does.
            mFusedLocationClient.requestLocationUpdates(
                    mLocationRequest,
                    mLocationCallback,
                    Looper.myLooper()!!
            )

        } else {
            // Runs only when location services are off. The task compares the device settings
            // against mLocationSettingsRequest and reports back on this activity.
            mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
                    .addOnSuccessListener(this) {
                        Toast.makeText(
                                applicationContext,
                                "Started location updates!",
                                Toast.LENGTH_SHORT
                        )
                                .show()
                        // Success means the current settings already satisfy the request, so
                        // updates start on this thread's looper, as in the enabled branch.
                        mFusedLocationClient.requestLocationUpdates(
                                mLocationRequest,
                                mLocationCallback,
                                Looper.myLooper()!!
                        )
                    }
                    .addOnFailureListener(this) { e ->
                        when ((e as ApiException).statusCode) {
                            // The status code picks the case. Any other code matches neither
                            // branch and does nothing.
                            LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                                try {
                                    // Show the dialog by calling startResolutionForResult().
                                    val rae = e as ResolvableApiException
                                    // The user's answer comes back in onActivityResult under
                                    // REQUEST_CHECK_SETTINGS, and the loader stays up while the
                                    // dialog is open. A SendIntentException is swallowed.
                                    rae.startResolutionForResult(
                                            this,
                                            REQUEST_CHECK_SETTINGS
                                    )
                                } catch (sie: IntentSender.SendIntentException) {

                                }

                            // This error cannot be resolved through a dialog, so the wait ends
                            // here and the user is sent to system settings.
                            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                                loader?.dismiss()
                                Toast.makeText(this, "Location settings are inadequate, and cannot be fixed here. Fix in Settings.", Toast.LENGTH_LONG)
                                        .show()

                            }

                        }
                    }
        }

    }

    /**
     * Sets up the binding and toolbar, builds the location objects and the preview listeners,
     * fills the summaries from preferences, wires the card headers, and finally attaches every
     * group listener. binding must be set first, since everything else reads views through it.
     * initLocationParameters must come before any listener that can call findLocation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        setSupportActionBar(binding.toolbarSettings)
        // Hides the toolbar title and shows the up arrow. The !! requires the action bar that
        // setSupportActionBar just installed.
        supportActionBar!!.setDisplayShowTitleEnabled(false);
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Up navigation only finishes the activity.
        binding.toolbarSettings.setNavigationOnClickListener { finish() }
        // init location
        initLocationParameters()
        //init functionality
        initMediaPlayer()
        //set Settings
        setChoosenSettings()
        // Every card header works as an accordion. If its child is hidden, the click shows that
        // child and hides the other nine; otherwise it hides all ten. Headers that own a choice
        // group also check the stored choice when they open.
        binding.cardPrayerCorrection.setOnClickListener {
            if (binding.childCardPrayerCorrection.visibility == View.GONE) {
                settingCardVisibility(
                        prayerChildVisibility = View.GONE,
                        asrChildVisibility = View.GONE,
                        daylightChildVisibility = View.GONE,
                        calendarChildVisibility = View.GONE,
                        adhanChildVisibility = View.GONE,
                        childcardVisibility = View.GONE,
                        chilSearchDistanceVisibility = View.GONE,
                        childLocationVisibility = View.GONE,
                        childHijriVisibility = View.GONE,
                        childPrayerTimeCorrection = View.VISIBLE
                )
            } else {
                settingCardVisibility(
                        prayerChildVisibility = View.GONE,
                        asrChildVisibility = View.GONE,
                        daylightChildVisibility = View.GONE,
                        calendarChildVisibility = View.GONE,
                        adhanChildVisibility = View.GONE,
                        childcardVisibility = View.GONE,
                        chilSearchDistanceVisibility = View.GONE,
                        childLocationVisibility = View.GONE,
                        childHijriVisibility = View.GONE,
                        childPrayerTimeCorrection = View.GONE
                )
            }
        }
        // Opening this card checks the stored convention. Checking a box that was off fires its
        // listener, which writes the same number back and redraws the summaries, so opening the
        // card rewrites its preference with the value already stored.
        binding.cardPrayerTimeConvention.setOnClickListener {

            // A child set to INVISIBLE matches neither test here, and the click does nothing.
            // settingCardVisibility only ever assigns GONE or VISIBLE.
            if (binding.childPrayerCard.visibility == View.GONE) {
                //set prayer type
                settingCardVisibility(
                        prayerChildVisibility = View.VISIBLE,
                        asrChildVisibility = View.GONE,
                        daylightChildVisibility = View.GONE,
                        calendarChildVisibility = View.GONE,
                        adhanChildVisibility = View.GONE,
                        childcardVisibility = View.GONE,
                        chilSearchDistanceVisibility = View.GONE,
                        childLocationVisibility = View.GONE,
                        childHijriVisibility = View.GONE,
                        childPrayerTimeCorrection = View.GONE
                )
                // Stored values 0 to 7 select Shia, Islamic, Auto, MWL, Makkah, Egypt, Tehran and
                // Sunni North America, in that order. Any other value checks Islamic, and if that
                // box was off, its listener then stores 1. For example, a stored 9 becomes 1 on
                // opening.
                when (AppPrefProvider.prayerTimeConventions) {
                    0 -> {
                        settingPrayerCheckBoxFeatures(
                                checkingShia = true,
                                checkingAuto = false,
                                checkingIslamic = false,
                                checkingMWL = false,
                                checkingMakkah = false,
                                checkingEgypt = false,
                                checkingTehran = false,
                                checkingSunniNorthAmerica = false
                        )

                    }
                    1 -> {
                        settingPrayerCheckBoxFeatures(
                                checkingShia = false,
                                checkingAuto = false,
                                checkingIslamic = true,
                                checkingMWL = false,
                                checkingMakkah = false,
                                checkingEgypt = false,
                                checkingTehran = false,
                                checkingSunniNorthAmerica = false
                        )
                    }
                    2 -> {

                        settingPrayerCheckBoxFeatures(
                                checkingShia = false,
                                checkingAuto = true,
                                checkingIslamic = false,
                                checkingMWL = false,
                                checkingMakkah = false,
                                checkingEgypt = false,
                                checkingTehran = false,
                                checkingSunniNorthAmerica = false
                        )
                    }
                    3 -> {
                        settingPrayerCheckBoxFeatures(
                                checkingShia = false,
                                checkingAuto = false,
                                checkingIslamic = false,
                                checkingMWL = true,
                                checkingMakkah = false,
                                checkingEgypt = false,
                                checkingTehran = false,
                                checkingSunniNorthAmerica = false
                        )
                    }
                    4 -> {
                        settingPrayerCheckBoxFeatures(
                                checkingShia = false,
                                checkingAuto = false,
                                checkingIslamic = false,
                                checkingMWL = false,
                                checkingMakkah = true,
                                checkingEgypt = false,
                                checkingTehran = false,
                                checkingSunniNorthAmerica = false
                        )
                    }
                    5 -> {
                        settingPrayerCheckBoxFeatures(
                                checkingShia = false,
                                checkingAuto = false,
                                checkingIslamic = false,
                                checkingMWL = false,
                                checkingMakkah = false,
                                checkingEgypt = true,
                                checkingTehran = false,
                                checkingSunniNorthAmerica = false
                        )
                    }
                    6 -> {
                        settingPrayerCheckBoxFeatures(
                                checkingShia = false,
                                checkingAuto = false,
                                checkingIslamic = false,
                                checkingMWL = false,
                                checkingMakkah = false,
                                checkingEgypt = false,
                                checkingTehran = true,
                                checkingSunniNorthAmerica = false
                        )
                    }
                    7 -> {
                        settingPrayerCheckBoxFeatures(
                                checkingShia = false,
                                checkingAuto = false,
                                checkingIslamic = false,
                                checkingMWL = false,
                                checkingMakkah = false,
                                checkingEgypt = false,
                                checkingTehran = false,
                                checkingSunniNorthAmerica = true
                        )
                    }
                    else -> settingPrayerCheckBoxFeatures(
                            checkingShia = false,
                            checkingAuto = false,
                            checkingIslamic = true,
                            checkingMWL = false,
                            checkingMakkah = false,
                            checkingEgypt = false,
                            checkingTehran = false,
                            checkingSunniNorthAmerica = false
                    )
                }


            } else if (binding.childPrayerCard.visibility == View.VISIBLE) {
                settingCardVisibility(
                        prayerChildVisibility = View.GONE,
                        asrChildVisibility = View.GONE,
                        daylightChildVisibility = View.GONE,
                        calendarChildVisibility = View.GONE,
                        adhanChildVisibility = View.GONE,
                        childcardVisibility = View.GONE,
                        chilSearchDistanceVisibility = View.GONE,
                        childLocationVisibility = View.GONE,
                        childHijriVisibility = View.GONE,
                        childPrayerTimeCorrection = View.GONE
                )
            }
        }
        binding.cardASR.setOnClickListener {
            // Opening this card checks the stored Asr method.
            if (binding.childASRCard.visibility == View.GONE) {
                //set Asr type
                settingCardVisibility(
                        prayerChildVisibility = View.GONE,
                        asrChildVisibility = View.VISIBLE,
                        daylightChildVisibility = View.GONE,
                        calendarChildVisibility = View.GONE,
                        adhanChildVisibility = View.GONE,
                        childcardVisibility = View.GONE,
                        chilSearchDistanceVisibility = View.GONE,
                        childLocationVisibility = View.GONE,
                        childHijriVisibility = View.GONE,
                        childPrayerTimeCorrection = View.GONE
                )
                // 0 checks Shafii and every other value checks Hanafi. If Hanafi was off, its
                // listener then stores 1, so a stored 2 becomes 1 on opening.
                if (AppPrefProvider.juristicsMethods == 0) {
                    setASRCheckBox(checkingHanafii = false, checkingShafi = true)
                } else {
                    setASRCheckBox(checkingHanafii = true, checkingShafi = false)

                }

            } else if (binding.childASRCard.visibility == View.VISIBLE) {
                settingCardVisibility(
                        prayerChildVisibility = View.GONE,
                        asrChildVisibility = View.GONE,
                        daylightChildVisibility = View.GONE,
                        calendarChildVisibility = View.GONE,
                        adhanChildVisibility = View.GONE,
                        childcardVisibility = View.GONE,
                        chilSearchDistanceVisibility = View.GONE,
                        childLocationVisibility = View.GONE,
                        childHijriVisibility = View.GONE,
                        childPrayerTimeCorrection = View.GONE
                )
            }
        }
        binding.cardDaylight.setOnClickListener {
            if (binding.childDayCard.visibility == View.GONE) {
                settingCardVisibility(
                        prayerChildVisibility = View.GONE,
                        asrChildVisibility = View.GONE,
                        daylightChildVisibility = View.VISIBLE,
                        calendarChildVisibility = View.GONE,
                        adhanChildVisibility = View.GONE,
                        childcardVisibility = View.GONE,
                        chilSearchDistanceVisibility = View.GONE,
                        childLocationVisibility = View.GONE,
                        childHijriVisibility = View.GONE,
                        childPrayerTimeCorrection = View.GONE
                )
                // 0 checks auto, -1 checks minus, and any other value checks one. For example, a
                // stored 2 checks one, and if that box was off, its listener stores 1.
                when (AppPrefProvider.daylightSavingTime) {
                    0 -> {
                        settingDaylightCheckBox(
                                checkingMinus = false,
                                checkingAuto = true,
                                checkingOne = false
                        )
                    }
                    -1 -> {
                        settingDaylightCheckBox(
                                checkingMinus = true,
                                checkingAuto = false,
                                checkingOne = false
                        )
                    }
                    else -> {

                        settingDaylightCheckBox(
                                checkingMinus = false,
                                checkingAuto = false,
                                checkingOne = true
                        )
                    }
                }


            } else if (binding.childDayCard.visibility == View.VISIBLE) {
                settingCardVisibility(
                        prayerChildVisibility = View.GONE,
                        asrChildVisibility = View.GONE,
                        daylightChildVisibility = View.GONE,
                        calendarChildVisibility = View.GONE,
                        adhanChildVisibility = View.GONE,
                        childcardVisibility = View.GONE,
                        chilSearchDistanceVisibility = View.GONE,
                        childLocationVisibility = View.GONE,
                        childHijriVisibility = View.GONE,
                        childPrayerTimeCorrection = View.GONE
                )
            }
        }
        binding.cardHijiriCorrection.setOnClickListener {
            if (binding.childHijriCard.visibility == View.GONE) {
                settingCardVisibility(
                        prayerChildVisibility = View.GONE,
                        asrChildVisibility = View.GONE,
                        daylightChildVisibility = View.GONE,
                        calendarChildVisibility = View.GONE,
                        adhanChildVisibility = View.GONE,
                        childcardVisibility = View.GONE,
                        chilSearchDistanceVisibility = View.GONE,
                        childLocationVisibility = View.GONE,
                        childHijriVisibility = View.VISIBLE,
                        childPrayerTimeCorrection = View.GONE

                )
                // Uses the same mapping as the daylight card: 0 auto, -1 minus, anything else one.
                // A box turned on by this call stores its own value through its listener.
                when (AppPrefProvider.calenderCorrection) {
                    0 -> {
                        settingHijiriCorrection(
                                checkingMinus = false,
                                checkingAuto = true,
                                checkingOne = false
                        )
                    }
                    -1 -> {
                        settingHijiriCorrection(
                                checkingMinus = true,
                                checkingAuto = false,
                                checkingOne = false
                        )
                    }
                    else -> {

                        settingHijiriCorrection(
                                checkingMinus = false,
                                checkingAuto = false,
                                checkingOne = true
                        )
                    }
                }

            } else if (binding.childHijriCard.visibility == View.VISIBLE) {
                settingCardVisibility(
                        prayerChildVisibility = View.GONE,
                        asrChildVisibility = View.GONE,
                        daylightChildVisibility = View.GONE,
                        calendarChildVisibility = View.GONE,
                        adhanChildVisibility = View.GONE,
                        childcardVisibility = View.GONE,
                        chilSearchDistanceVisibility = View.GONE,
                        childLocationVisibility = View.GONE,
                        childHijriVisibility = View.GONE,
                        childPrayerTimeCorrection = View.GONE
                )
            }
        }
        binding.cardCalendar.setOnClickListener {
            if (binding.childCalendarCard.visibility == View.GONE) {
                settingCardVisibility(
                        prayerChildVisibility = View.GONE,
                        asrChildVisibility = View.GONE,
                        daylightChildVisibility = View.GONE,
                        calendarChildVisibility = View.VISIBLE,
                        adhanChildVisibility = View.GONE,
                        childcardVisibility = View.GONE,
                        chilSearchDistanceVisibility = View.GONE,
                        childLocationVisibility = View.GONE,
                        childHijriVisibility = View.GONE,
                        childPrayerTimeCorrection = View.GONE
                )
                // 0 checks ISNA and every other value checks radioChicogo. Through
                // setCalenderTypes this can store 1 and reset the Hijri correction when the stored
                // type is neither 0 nor 1.
                if (AppPrefProvider.calenderType == 0) {
                    settingCalenderRadio(setISNA = true, setChicogo = false)
                } else {
                    settingCalenderRadio(setISNA = false, setChicogo = true)
                }
            } else if (binding.childCalendarCard.visibility == View.VISIBLE) {
                settingCardVisibility(
                        prayerChildVisibility = View.GONE,
                        asrChildVisibility = View.GONE,
                        daylightChildVisibility = View.GONE,
                        calendarChildVisibility = View.GONE,
                        adhanChildVisibility = View.GONE,
                        childcardVisibility = View.GONE,
                        chilSearchDistanceVisibility = View.GONE,
                        childLocationVisibility = View.GONE,
                        childHijriVisibility = View.GONE,
                        childPrayerTimeCorrection = View.GONE
                )
            }
        }
        binding.cardAdhan.setOnClickListener {
            if (binding.childAdhanCard.visibility == View.GONE) {
                settingCardVisibility(
                        prayerChildVisibility = View.GONE,
                        asrChildVisibility = View.GONE,
                        daylightChildVisibility = View.GONE,
                        calendarChildVisibility = View.GONE,
                        adhanChildVisibility = View.VISIBLE,
                        childcardVisibility = View.GONE,
                        chilSearchDistanceVisibility = View.GONE,
                        childLocationVisibility = View.GONE,
                        childHijriVisibility = View.GONE,
                        childPrayerTimeCorrection = View.GONE
                )
                // Sound ids map to radios as follows: 1 AlFajir, 3 Makkah, 4 AlAqsa, 5 Pakistan, 6
                // Hamza, 8 Madinah. Ids outside 1 to 8 check the default radio, whose listener
                // then stores 0 if it was off.
                when (AppPrefProvider.notification_sound_id) {
                    1 -> {
                        setRadioAdhan(
                                setDefault = false,
                                setAdhanAlFajir = true,
                                setAdhanMAkkah = false,
                                setAdhanAlAqsa = false,
                                setAdhanPakistan = false,
                                setAdhanHamza = false,
                                setAdhanMevlan = false,
                                setAdhanMadina = false,
                                setAdhanMadhinaah = false
                        )
                    }
                    2 -> {
                        setRadioAdhan(
                                setDefault = false,
                                setAdhanAlFajir = false,
                                setAdhanMAkkah = false,
                                setAdhanAlAqsa = false,
                                setAdhanPakistan = false,
                                setAdhanHamza = false,
                                setAdhanMevlan = false,
                                setAdhanMadina = true,
                                setAdhanMadhinaah = false
                        )
                    }
                    3 -> {
                        setRadioAdhan(
                                setDefault = false,
                                setAdhanAlFajir = false,
                                setAdhanMAkkah = true,
                                setAdhanAlAqsa = false,
                                setAdhanPakistan = false,
                                setAdhanHamza = false,
                                setAdhanMevlan = false,
                                setAdhanMadina = false,
                                setAdhanMadhinaah = false
                        )
                    }
                    4 -> {
                        setRadioAdhan(
                                setDefault = false,
                                setAdhanAlFajir = false,
                                setAdhanMAkkah = false,
                                setAdhanAlAqsa = true,
                                setAdhanPakistan = false,
                                setAdhanHamza = false,
                                setAdhanMevlan = false,
                                setAdhanMadina = false,
                                setAdhanMadhinaah = false
                        )
                    }
                    5 -> {
                        setRadioAdhan(
                                setDefault = false,
                                setAdhanAlFajir = false,
                                setAdhanMAkkah = false,
                                setAdhanAlAqsa = false,
                                setAdhanPakistan = true,
                                setAdhanHamza = false,
                                setAdhanMevlan = false,
                                setAdhanMadina = false,
                                setAdhanMadhinaah = false
                        )
                    }
                    6 -> {
                        setRadioAdhan(
                                setDefault = false,
                                setAdhanAlFajir = false,
                                setAdhanMAkkah = false,
                                setAdhanAlAqsa = false,
                                setAdhanPakistan = false,
                                setAdhanHamza = true,
                                setAdhanMevlan = false,
                                setAdhanMadina = false,
                                setAdhanMadhinaah = false
                        )
                    }
                    7 -> {
                        setRadioAdhan(
                                setDefault = false,
                                setAdhanAlFajir = false,
                                setAdhanMAkkah = false,
                                setAdhanAlAqsa = false,
                                setAdhanPakistan = false,
                                setAdhanHamza = true,
                                setAdhanMevlan = true,
                                setAdhanMadina = false,
                                setAdhanMadhinaah = false
                        )
                    }
                    8 -> {
                        setRadioAdhan(
                                setDefault = false,
                                setAdhanAlFajir = false,
                                setAdhanMAkkah = false,
                                setAdhanAlAqsa = false,
                                setAdhanPakistan = false,
                                setAdhanHamza = true,
                                setAdhanMevlan = false,
                                setAdhanMadina = false,
                                setAdhanMadhinaah = true
                        )
                    }
                    else -> {
                        setRadioAdhan(
                                setDefault = true,
                                setAdhanAlFajir = false,
                                setAdhanMAkkah = false,
                                setAdhanAlAqsa = false,
                                setAdhanPakistan = false,
                                setAdhanHamza = false,
                                setAdhanMevlan = false,
                                setAdhanMadina = false,
                                setAdhanMadhinaah = false
                        )
                    }
                }
            } else if (binding.childAdhanCard.visibility == View.VISIBLE) {
                settingCardVisibility(
                        prayerChildVisibility = View.GONE,
                        asrChildVisibility = View.GONE,
                        daylightChildVisibility = View.GONE,
                        calendarChildVisibility = View.GONE,
                        adhanChildVisibility = View.GONE,
                        childcardVisibility = View.GONE,
                        chilSearchDistanceVisibility = View.GONE,
                        childLocationVisibility = View.GONE,
                        childHijriVisibility = View.GONE,
                        childPrayerTimeCorrection = View.GONE
                )
            }
        }
        binding.cardDistance.setOnClickListener {
            // The distance-unit card opens with the radio matching the stored unit.
            if (binding.childcardDistance.visibility == View.GONE) {
                settingCardVisibility(
                        prayerChildVisibility = View.GONE,
                        asrChildVisibility = View.GONE,
                        daylightChildVisibility = View.GONE,
                        calendarChildVisibility = View.GONE,
                        adhanChildVisibility = View.GONE,
                        childcardVisibility = View.VISIBLE,
                        chilSearchDistanceVisibility = View.GONE,
                        childLocationVisibility = View.GONE,
                        childHijriVisibility = View.GONE,
                        childPrayerTimeCorrection = View.GONE
                )
                // The stored unit Miles checks miles; any other stored unit checks kilometres.
                if (AppPrefProvider.distanceUnit == AppPrefProvider.DistanceUnit.MILES.type) {
                    setRadioDistance(isKm = false, isMiles = true)
                } else {
                    setRadioDistance(isKm = true, isMiles = false)
                }
            } else if (binding.childcardDistance.visibility == View.VISIBLE) {
                settingCardVisibility(
                        prayerChildVisibility = View.GONE,
                        asrChildVisibility = View.GONE,
                        daylightChildVisibility = View.GONE,
                        calendarChildVisibility = View.GONE,
                        adhanChildVisibility = View.GONE,
                        childcardVisibility = View.GONE,
                        chilSearchDistanceVisibility = View.GONE,
                        childLocationVisibility = View.GONE,
                        childHijriVisibility = View.GONE,
                        childPrayerTimeCorrection = View.GONE
                )
            }
        }
        binding.cardSearchDistance.setOnClickListener {
            if (binding.childSearchDistanceCard.visibility == View.GONE) {
                settingCardVisibility(
                        prayerChildVisibility = View.GONE,
                        asrChildVisibility = View.GONE,
                        daylightChildVisibility = View.GONE,
                        calendarChildVisibility = View.GONE,
                        adhanChildVisibility = View.GONE,
                        childcardVisibility = View.GONE,
                        chilSearchDistanceVisibility = View.VISIBLE,
                        childLocationVisibility = View.GONE,
                        childHijriVisibility = View.GONE,
                        childPrayerTimeCorrection = View.GONE

                )
                // The stored range is text. A value other than 5, 10, 20 or 50 matches no branch,
                // so the four boxes keep whatever state they had.
                when (AppPrefProvider.distanceRange) {
                    "5" -> {
                        setSearchDistanceCheckBox(
                                setFive = true,
                                setTen = false,
                                setTwenty = false,
                                setFifty = false
                        )
                    }
                    "10" -> {
                        setSearchDistanceCheckBox(
                                setFive = false,
                                setTen = true,
                                setTwenty = false,
                                setFifty = false
                        )
                    }
                    "20" -> {
                        setSearchDistanceCheckBox(
                                setFive = false,
                                setTen = false,
                                setTwenty = true,
                                setFifty = false
                        )
                    }
                    "50" -> {
                        setSearchDistanceCheckBox(
                                setFive = false,
                                setTen = false,
                                setTwenty = false,
                                setFifty = true
                        )
                    }
                }


            } else if (binding.childSearchDistanceCard.visibility == View.VISIBLE) {
                settingCardVisibility(
                        prayerChildVisibility = View.GONE,
                        asrChildVisibility = View.GONE,
                        daylightChildVisibility = View.GONE,
                        calendarChildVisibility = View.GONE,
                        adhanChildVisibility = View.GONE,
                        childcardVisibility = View.GONE,
                        chilSearchDistanceVisibility = View.GONE,
                        childLocationVisibility = View.GONE,
                        childHijriVisibility = View.GONE,
                        childPrayerTimeCorrection = View.GONE
                )
            }

        }
        // The location card only shows or hides here. Its buttons are wired in
        // setChildLocationListener.
        binding.cardLocation.setOnClickListener {
            if (binding.childCardLocation.visibility == View.GONE) {
                settingCardVisibility(
                        prayerChildVisibility = View.GONE,
                        asrChildVisibility = View.GONE,
                        daylightChildVisibility = View.GONE,
                        calendarChildVisibility = View.GONE,
                        adhanChildVisibility = View.GONE,
                        childcardVisibility = View.GONE,
                        chilSearchDistanceVisibility = View.GONE,
                        childLocationVisibility = View.VISIBLE,
                        childHijriVisibility = View.GONE,
                        childPrayerTimeCorrection = View.GONE
                )
            } else {
                settingCardVisibility(
                        prayerChildVisibility = View.GONE,
                        asrChildVisibility = View.GONE,
                        daylightChildVisibility = View.GONE,
                        calendarChildVisibility = View.GONE,
                        adhanChildVisibility = View.GONE,
                        childcardVisibility = View.GONE,
                        chilSearchDistanceVisibility = View.GONE,
                        childLocationVisibility = View.GONE,
                        childHijriVisibility = View.GONE,
                        childPrayerTimeCorrection = View.GONE
                )
            }
        }
        // set childs listener
        setChildPrayerListener()
        // The group listeners are attached after setChoosenSettings has filled the summaries.
        // Until a card opens or the user taps a button, no preference is written.
        setChildArsCalculationListener()
        setChildDayLightListener()
        setChildHijriCorrectionListener()
        setCalenderTypes()
        setChildAdhanListener()
        setPrayerTimeAdjstment()
        setChildDistance()
        setChildSearchDistance()
        setChildLocationListener()
    }


    /**
     * Each daylight box, when checked, stores -1, 0 or 1 and unchecks the others; unchecking does
     * nothing. The label set here is then replaced by setChoosenSettings, called from the helper,
     * with AppPrefProvider's text for the stored value.
     */
    private fun setChildDayLightListener() {
        binding.checkMinus.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.tvChosenDaylight.text = getString(R.string._1)
                AppPrefProvider.daylightSavingTime = -1
                // The preference is written before the helper runs, because the helper's
                // setChoosenSettings reads it back. Boxes already in their target state do not
                // fire, and boxes turned off fire with isChecked false and return, so the chain of
                // calls ends here.
                settingDaylightCheckBox(checkingMinus = true, checkingAuto = false, checkingOne = false)
            }
        }
        binding.checkAutoDayLight.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.tvChosenDaylight.text = getString(R.string.auto)
                AppPrefProvider.daylightSavingTime = 0
                settingDaylightCheckBox(checkingMinus = false, checkingAuto = true, checkingOne = false)
            }
        }
        binding.checkOne.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.tvChosenDaylight.text = getString(R.string.num_one)
                AppPrefProvider.daylightSavingTime = 1
                settingDaylightCheckBox(checkingMinus = false, checkingAuto = false, checkingOne = true)
            }
        }
    }

    /**
     * Each search-distance box stores its DistanceRange type and unchecks the rest. The label it
     * writes, number followed by unit, is immediately overwritten by setChoosenSettings with the
     * stored range followed by the unit.
     */
    private fun setChildSearchDistance() {
        binding.checkFive.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The unit is appended with no separator, the same format setChoosenSettings uses.
                binding.tvChosenSearchDistance.text = getString(R.string.num_5) + AppPrefProvider.distanceUnit
                AppPrefProvider.distanceRange = AppPrefProvider.DistanceRange.FIVE.type
                setSearchDistanceCheckBox(setFive = true, setTen = false, setTwenty = false, setFifty = false)
            }
        }
        binding.checkTen.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.tvChosenSearchDistance.text = getString(R.string.num_10) + AppPrefProvider.distanceUnit
                AppPrefProvider.distanceRange = AppPrefProvider.DistanceRange.TEN.type
                setSearchDistanceCheckBox(setFive = false, setTen = true, setTwenty = false, setFifty = false)
            }
        }
        binding.checkTwenty.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.tvChosenSearchDistance.text = resources.getString(R.string.num_20) + AppPrefProvider.distanceUnit
                AppPrefProvider.distanceRange = AppPrefProvider.DistanceRange.TWENTY.type
                setSearchDistanceCheckBox(setFive = false, setTen = false, setTwenty = true, setFifty = false)
            }
        }
        binding.checkFifty.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.tvChosenSearchDistance.text = resources.getString(R.string.num_50) + AppPrefProvider.distanceUnit
                AppPrefProvider.distanceRange = AppPrefProvider.DistanceRange.FIFTY.type
                setSearchDistanceCheckBox(setFive = false, setTen = false, setTwenty = false, setFifty = true)
            }
        }
    }

    /**
     * Hanafi stores 1 and Shafii stores 0, which matches the card, where 0 means Shafii.
     */
    private fun setChildArsCalculationListener() {
        binding.checkHanafi.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.tvChosenAsr.text = getString(R.string.hanafi)
                AppPrefProvider.juristicsMethods = 1
                setASRCheckBox(checkingHanafii = true, checkingShafi = false)
            }
        }
        binding.checkShafii.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.tvChosenAsr.text = getString(R.string.shafii)
                AppPrefProvider.juristicsMethods = 0
                setASRCheckBox(checkingHanafii = false, checkingShafi = true)
            }
        }
    }

    /**
     * Stores the DistanceUnit type. The search-distance summary also appends this unit, so both
     * summaries change together when setChoosenSettings runs.
     */
    private fun setChildDistance() {
        binding.radioKM.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                AppPrefProvider.distanceUnit = AppPrefProvider.DistanceUnit.KMS.type
                setRadioDistance(isKm = true, isMiles = false)
            }
        }
        binding.radioM.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                AppPrefProvider.distanceUnit = AppPrefProvider.DistanceUnit.MILES.type
                setRadioDistance(isKm = false, isMiles = true)

            }
        }
    }

    /**
     * Switching calendar type resets the Hijri correction to 0; picking the type already stored
     * keeps it. For example, with type 0 and correction -1, checking radioChicogo sets the
     * correction to 0 and the type to 1, while checking radioISNA leaves -1.
     */
    private fun setCalenderTypes() {
        binding.radioISNA.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (AppPrefProvider.calenderType != 0) AppPrefProvider.calenderCorrection = 0
                // The type is compared before it is overwritten, so the reset test sees the
                // previous type.
                AppPrefProvider.calenderType = 0
                settingCalenderRadio(setISNA = true, setChicogo = false)
            }
        }
        binding.radioChicogo.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (AppPrefProvider.calenderType == 0) AppPrefProvider.calenderCorrection = 0
                AppPrefProvider.calenderType = 1
                settingCalenderRadio(setISNA = false, setChicogo = true)
            }
        }
    }

    /**
     * Each adhan radio stores its sound id (0, 1, or 3 to 8) and then sets the whole group so that
     * only it stays on. The label it writes is replaced by setChoosenSettings with the name
     * AppPrefProvider gives that id.
     */
    private fun setChildAdhanListener() {
        binding.radioDefaultAdhan.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.tvChosenSound.text = getString(R.string.default_)
                AppPrefProvider.notification_sound_id = 0
                setRadioAdhan(
                        setDefault = true,
                        setAdhanAlFajir = false,
                        setAdhanMAkkah = false,
                        setAdhanAlAqsa = false,
                        setAdhanPakistan = false,
                        setAdhanHamza = false,
                        setAdhanMevlan = false,
                        setAdhanMadina = false,
                        setAdhanMadhinaah = false
                )
            }
        }
        binding.radioAlFajir.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.tvChosenSound.text = resources.getString(R.string.adhan_hamza)
                AppPrefProvider.notification_sound_id = 1
                setRadioAdhan(
                        setDefault = false,
                        setAdhanAlFajir = true,
                        setAdhanMAkkah = false,
                        setAdhanAlAqsa = false,
                        setAdhanPakistan = false,
                        setAdhanHamza = false,
                        setAdhanMevlan = false,
                        setAdhanMadina = false,
                        setAdhanMadhinaah = false
                )
            }
        }
        binding.radioAhanMakkah.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.tvChosenSound.text = getString(R.string.adhan_al_sharqaue)
                AppPrefProvider.notification_sound_id = 3
                setRadioAdhan(
                        setDefault = false,
                        setAdhanAlFajir = false,
                        setAdhanMAkkah = true,
                        setAdhanAlAqsa = false,
                        setAdhanPakistan = false,
                        setAdhanHamza = false,
                        setAdhanMevlan = false,
                        setAdhanMadina = false,
                        setAdhanMadhinaah = false
                )

            }
        }
        binding.radioAlAqsa.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.tvChosenSound.text = resources.getString(R.string.adhan_rahman_kasab)
                AppPrefProvider.notification_sound_id = 4
                setRadioAdhan(
                        setDefault = false,
                        setAdhanAlFajir = false,
                        setAdhanMAkkah = false,
                        setAdhanAlAqsa = true,
                        setAdhanPakistan = false,
                        setAdhanHamza = false,
                        setAdhanMevlan = false,
                        setAdhanMadina = false,
                        setAdhanMadhinaah = false
                )

            }
        }
        binding.radioAdhanPakistan.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.tvChosenSound.text = resources.getString(R.string.adhan_zyed_al)
                AppPrefProvider.notification_sound_id = 5
                setRadioAdhan(
                        setDefault = false,
                        setAdhanAlFajir = false,
                        setAdhanMAkkah = false,
                        setAdhanAlAqsa = false,
                        setAdhanPakistan = true,
                        setAdhanHamza = false,
                        setAdhanMevlan = false,
                        setAdhanMadina = false,
                        setAdhanMadhinaah = false
                )

            }
        }
        binding.radioHamzaAlMajale.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.tvChosenSound.text = resources.getString(R.string.adhan_abdul_rahman_al_arake)
                AppPrefProvider.notification_sound_id = 6
                setRadioAdhan(
                        setDefault = false,
                        setAdhanAlFajir = false,
                        setAdhanMAkkah = false,
                        setAdhanAlAqsa = false,
                        setAdhanPakistan = false,
                        setAdhanHamza = true,
                        setAdhanMevlan = false,
                        setAdhanMadina = false,
                        setAdhanMadhinaah = false
                )

            }
        }
        binding.radioMelvanKuristi.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.tvChosenSound.text = resources.getString(R.string.adhan_mevlan)
                AppPrefProvider.notification_sound_id = 7
                setRadioAdhan(
                        setDefault = false,
                        setAdhanAlFajir = false,
                        setAdhanMAkkah = false,
                        setAdhanAlAqsa = false,
                        setAdhanPakistan = false,
                        setAdhanHamza = false,
                        setAdhanMevlan = true,
                        setAdhanMadina = false,
                        setAdhanMadhinaah = false
                )

            }
        }
        binding.radioMadinah.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.tvChosenSound.text = resources.getString(R.string.adhan_madinah)
                AppPrefProvider.notification_sound_id = 8
                setRadioAdhan(
                        setDefault = false,
                        setAdhanAlFajir = false,
                        setAdhanMAkkah = false,
                        setAdhanAlAqsa = false,
                        setAdhanPakistan = false,
                        setAdhanHamza = false,
                        setAdhanMevlan = false,
                        setAdhanMadina = false,
                        setAdhanMadhinaah = true
                )
            }
        }


    }


    /**
     * Stores -1, 0 or 1 as the day offset and shows it as the number followed by Day, for example
     * -1 Day. setChoosenSettings redraws the same text from the preference.
     */
    private fun setChildHijriCorrectionListener() {
        binding.checkHijriMinus1.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                AppPrefProvider.calenderCorrection = -1
                binding.tvChosenHijiriCorrection.text = "${AppPrefProvider.calenderCorrection} Day"
                settingHijiriCorrection(checkingMinus = true, checkingAuto = false, checkingOne = false)
            }
        }
        binding.checkHijriAuto1.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                AppPrefProvider.calenderCorrection = 0
                binding.tvChosenHijiriCorrection.text = "${AppPrefProvider.calenderCorrection} Day"
                settingHijiriCorrection(checkingMinus = false, checkingAuto = true, checkingOne = false)
            }
        }
        binding.checkHijriOne1.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                AppPrefProvider.calenderCorrection = 1
                binding.tvChosenHijiriCorrection.text = "${AppPrefProvider.calenderCorrection} Day"
                settingHijiriCorrection(checkingMinus = false, checkingAuto = false, checkingOne = true)
            }
        }
    }

    /**
     * Stores the convention number of the checked box, 0 to 7, in the same order the card uses
     * when reading it back, then unchecks the rest.
     */
    private fun setChildPrayerListener() {
        binding.checkAutoDetect.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.tvChoosenPrayerTime.text = getString(R.string.north_america_isna)
                // checkAutoDetect stores 2, which matches the card's branch for 2.
                AppPrefProvider.prayerTimeConventions = 2
                settingPrayerCheckBoxFeatures(
                        checkingShia = false,
                        checkingAuto = true,
                        checkingIslamic = false,
                        checkingMWL = false,
                        checkingMakkah = false,
                        checkingEgypt = false,
                        checkingTehran = false,
                        checkingSunniNorthAmerica = false
                )
            }
        }
        binding.checkShia.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                AppPrefProvider.prayerTimeConventions = 0
                binding.tvChoosenPrayerTime.text = getString(R.string.shia_ithna_ashari_jafari)
                settingPrayerCheckBoxFeatures(
                        checkingShia = true,
                        checkingAuto = false,
                        checkingIslamic = false,
                        checkingMWL = false,
                        checkingMakkah = false,
                        checkingEgypt = false,
                        checkingTehran = false,
                        checkingSunniNorthAmerica = false
                )
            }
        }
        binding.checkIslamic.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                AppPrefProvider.prayerTimeConventions = 1
                binding.tvChoosenPrayerTime.text = resources.getString(R.string.islamic_university_karachi)
                settingPrayerCheckBoxFeatures(
                        checkingShia = false,
                        checkingAuto = false,
                        checkingIslamic = true,
                        checkingMWL = false,
                        checkingMakkah = false,
                        checkingEgypt = false,
                        checkingTehran = false,
                        checkingSunniNorthAmerica = false
                )
            }
        }
        binding.checkMWL.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                AppPrefProvider.prayerTimeConventions = 3
                binding.tvChoosenPrayerTime.text = getString(R.string.muslim_world_league_mwl)
                settingPrayerCheckBoxFeatures(
                        checkingShia = false,
                        checkingAuto = false,
                        checkingIslamic = false,
                        checkingMWL = true,
                        checkingMakkah = false,
                        checkingEgypt = false,
                        checkingTehran = false,
                        checkingSunniNorthAmerica = false
                )
            }
        }
        binding.checkMakkah.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                AppPrefProvider.prayerTimeConventions = 4
                binding.tvChoosenPrayerTime.text = getString(R.string.umm_al_qura_makkah)
                settingPrayerCheckBoxFeatures(
                        checkingShia = false,
                        checkingAuto = false,
                        checkingIslamic = false,
                        checkingMWL = false,
                        checkingMakkah = true,
                        checkingEgypt = false,
                        checkingTehran = false,
                        checkingSunniNorthAmerica = false
                )
            }
        }
        binding.checkEgypt.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                AppPrefProvider.prayerTimeConventions = 5
                binding.tvChoosenPrayerTime.text = getString(R.string.egyptian_general_authority)
                settingPrayerCheckBoxFeatures(
                        checkingShia = false,
                        checkingAuto = false,
                        checkingIslamic = false,
                        checkingMWL = false,
                        checkingMakkah = false,
                        checkingEgypt = true,
                        checkingTehran = false,
                        checkingSunniNorthAmerica = false
                )

            }
        }
        binding.checkTehran.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                AppPrefProvider.prayerTimeConventions = 6
                binding.tvChoosenPrayerTime.text = getString(R.string.university_of_tehran)
                settingPrayerCheckBoxFeatures(
                        checkingShia = false,
                        checkingAuto = false,
                        checkingIslamic = false,
                        checkingMWL = false,
                        checkingMakkah = false,
                        checkingEgypt = false,
                        checkingTehran = true,
                        checkingSunniNorthAmerica = false
                )
            }
        }
        binding.checkSunniNorthAmerica.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                AppPrefProvider.prayerTimeConventions = 7
                binding.tvChoosenPrayerTime.text = getString(R.string.sunni_north_america)
                settingPrayerCheckBoxFeatures(
                        checkingShia = false,
                        checkingAuto = false,
                        checkingIslamic = false,
                        checkingMWL = false,
                        checkingMakkah = false,
                        checkingEgypt = false,
                        checkingTehran = false,
                        checkingSunniNorthAmerica = true
                )
            }
        }
    }

    /**
     * True only when both fine and coarse are granted. findLocation accepts either one.
     */
    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Wires the seven preview buttons. Pressing the button that is playing stops it and restores
     * its play icon. Pressing any other button calls stopAll, creates a player from a raw resource
     * looked up by name, starts it, sets its own flag, clears the other flags and shows the pause
     * icon.
     */
    private fun initMediaPlayer() {
        // Adhan 1
        binding.ivPlayAdhan1.setOnClickListener {
            if (adhan1Playing) {
                // The stopped player is not released here. stopAll on the next preview, or
                // onDestroy, releases it.
                mediaPlayer!!.stop()
                adhan1Playing = false
                binding.ivPlayAdhan1.setImageResource(R.drawable.adhhan_play_new)

            } else {
                // stopAll runs before create, so the previous player is stopped and released and
                // every icon is reset before this one shows pause.
                stopAll()
                // The raw resource is found by name at run time. Renaming the audio file means
                // changing this string as well.
                val id: Int = resources.getIdentifier("hamzalmajalefull1", "raw", packageName)
                mediaPlayer = MediaPlayer.create(this, id)
                mediaPlayer!!.start()
                adhan1Playing = true
                // stopAll resets the icons but not the flags, so the other flags are cleared here.
                // That keeps at most one flag true, and the next press on another button is then
                // treated as a new preview.
                makkahPlaying = false
                alAqsaPlaying = false
                pakistanPlaying = false
                hamzaPlaying = false
                mevlanPlaying = false
                madinahPlaying = false

                binding.ivPlayAdhan1.setImageResource(R.drawable.ic_setting_pause)

            }
        }
        // Makkah
        binding.ivPlayAdhanMakkah.setOnClickListener {
            if (makkahPlaying) {
                makkahPlaying = false
                mediaPlayer!!.stop()
                binding.ivPlayAdhanMakkah.setImageResource(R.drawable.adhhan_play_new)
            } else {
                stopAll()

                val id: Int = resources.getIdentifier("adhamalsharqawe1", "raw", packageName)
                mediaPlayer = MediaPlayer.create(this, id)
                mediaPlayer!!.start()
                makkahPlaying = true
                adhan1Playing = false
                alAqsaPlaying = false
                pakistanPlaying = false
                hamzaPlaying = false
                mevlanPlaying = false
                madinahPlaying = false

                binding.ivPlayAdhanMakkah.setImageResource(R.drawable.ic_setting_pause)


            }
        }
        //AL Aqsa
        binding.ivPlayAlAqsa.setOnClickListener {
            if (alAqsaPlaying) {
                alAqsaPlaying = false
                mediaPlayer!!.stop()
                binding.ivPlayAlAqsa.setImageResource(R.drawable.adhhan_play_new)


            } else {
                stopAll()

                val id: Int = resources.getIdentifier("abdurrahmankasab", "raw", packageName)
                mediaPlayer = MediaPlayer.create(this, id)
                mediaPlayer!!.start()
                alAqsaPlaying = true
                adhan1Playing = false
                makkahPlaying = false
                pakistanPlaying = false
                hamzaPlaying = false
                mevlanPlaying = false
                madinahPlaying = false

                binding.ivPlayAlAqsa.setImageResource(R.drawable.ic_setting_pause)


            }
        }
        //Pakistan
        binding.ivPlayPakistan.setOnClickListener {
            if (pakistanPlaying) {
                pakistanPlaying = false
                mediaPlayer!!.stop()
                binding.ivPlayPakistan.setImageResource(R.drawable.adhhan_play_new)


            } else {
                stopAll()

                val id: Int = resources.getIdentifier("zaydalaatyafull", "raw", packageName)
                mediaPlayer = MediaPlayer.create(this, id)
                mediaPlayer!!.start()
                pakistanPlaying = true
                adhan1Playing = false
                makkahPlaying = false
                alAqsaPlaying = false
                hamzaPlaying = false
                mevlanPlaying = false
                madinahPlaying = false
                binding.ivPlayPakistan.setImageResource(R.drawable.ic_setting_pause)


            }
        }
        //Hamza Al Majale
        binding.ivPlayHamzaAlMajale.setOnClickListener {
            if (hamzaPlaying) {
                hamzaPlaying = false
                mediaPlayer!!.stop()
                binding.ivPlayHamzaAlMajale.setImageResource(R.drawable.adhhan_play_new)


            } else {
                stopAll()

                val id: Int = resources.getIdentifier("abdurrahmanalarake", "raw", packageName)
                mediaPlayer = MediaPlayer.create(this, id)
                mediaPlayer!!.start()
                hamzaPlaying = true
                adhan1Playing = false
                makkahPlaying = false
                alAqsaPlaying = false
                pakistanPlaying = false
                mevlanPlaying = false
                madinahPlaying = false
                binding.ivPlayHamzaAlMajale.setImageResource(R.drawable.ic_setting_pause)


            }
        }
        // Melvan
        binding.ivPlayMelvan.setOnClickListener {
            if (mevlanPlaying) {
                mevlanPlaying = false
                mediaPlayer!!.stop()
                binding.ivPlayMelvan.setImageResource(R.drawable.adhhan_play_new)


            } else {
                stopAll()

                val id: Int = resources.getIdentifier("mevlankurtishi", "raw", packageName)
                mediaPlayer = MediaPlayer.create(this, id)
                mediaPlayer!!.start()
                mevlanPlaying = true
                adhan1Playing = false
                makkahPlaying = false
                alAqsaPlaying = false
                pakistanPlaying = false
                hamzaPlaying = false
                madinahPlaying = false
                binding.ivPlayMelvan.setImageResource(R.drawable.ic_setting_pause)


            }
        }
        // Madinah
        binding.ivPlayMadinah.setOnClickListener {
            if (madinahPlaying) {
                madinahPlaying = false
                mediaPlayer!!.stop()
                binding.ivPlayMadinah.setImageResource(R.drawable.adhhan_play_new)
            } else {
                stopAll()

                val id: Int = resources.getIdentifier("adhanmadinanew", "raw", packageName)
                mediaPlayer = MediaPlayer.create(this, id)
                mediaPlayer!!.start()
                madinahPlaying = true
                adhan1Playing = false
                makkahPlaying = false
                alAqsaPlaying = false
                pakistanPlaying = false
                hamzaPlaying = false
                mevlanPlaying = false
                binding.ivPlayMadinah.setImageResource(R.drawable.ic_setting_pause)

            }
        }
    }

    /**
     * Stops the current player if it is playing, releases it and resets all eight play icons. The
     * field still points at the released player until the caller assigns a new one, so the only
     * thing that should follow is a fresh MediaPlayer.create.
     */
    private fun stopAll() {
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying)
                mediaPlayer!!.stop()
        }
        // release runs whether or not the player was playing, so a player stopped earlier from its
        // own button is freed here as well.
        mediaPlayer?.release()
        binding.ivPlayDefault.setImageResource(R.drawable.adhhan_play_new)
        binding.ivPlayAdhan1.setImageResource(R.drawable.adhhan_play_new)
        binding.ivPlayAdhanMakkah.setImageResource(R.drawable.adhhan_play_new)
        binding.ivPlayAlAqsa.setImageResource(R.drawable.adhhan_play_new)
        binding.ivPlayPakistan.setImageResource(R.drawable.adhhan_play_new)
        binding.ivPlayHamzaAlMajale.setImageResource(R.drawable.adhhan_play_new)
        binding.ivPlayMelvan.setImageResource(R.drawable.adhhan_play_new)
        binding.ivPlayMadinah.setImageResource(R.drawable.adhhan_play_new)


    }

    /**
     * Sets the adhan radios to the given states and redraws the summaries. A radio turned on fires
     * its listener, which calls back here with the same states; that nested call changes nothing,
     * so no further listener fires.
     */
    private fun setRadioAdhan(setDefault: Boolean, setAdhanAlFajir: Boolean, setAdhanMAkkah: Boolean,
                              setAdhanAlAqsa: Boolean, setAdhanPakistan: Boolean, setAdhanHamza: Boolean, setAdhanMevlan: Boolean, setAdhanMadina: Boolean, setAdhanMadhinaah: Boolean
    ) {
        binding.radioDefaultAdhan.isChecked = setDefault
        binding.radioAlFajir.isChecked = setAdhanAlFajir
        binding.radioAhanMakkah.isChecked = setAdhanMAkkah
        binding.radioAlAqsa.isChecked = setAdhanAlAqsa
        binding.radioAdhanPakistan.isChecked = setAdhanPakistan
        binding.radioHamzaAlMajale.isChecked = setAdhanHamza
        binding.radioMelvanKuristi.isChecked = setAdhanMevlan
        binding.radioMadinah.isChecked = setAdhanMadhinaah
        setChoosenSettings()
    }

    /**
     * Sets the three Hijri boxes and redraws the summaries. A box turned on stores its offset
     * through its listener.
     */
    private fun settingHijiriCorrection(checkingMinus: Boolean, checkingAuto: Boolean, checkingOne: Boolean) {
        binding.checkHijriMinus1.isChecked = checkingMinus
        binding.checkHijriAuto1.isChecked = checkingAuto
        binding.checkHijriOne1.isChecked = checkingOne
        setChoosenSettings()
    }

    /**
     * Sets both unit radios and redraws the summaries. The checked radio's listener stores the
     * unit if that radio was off before.
     */
    private fun setRadioDistance(isKm: Boolean, isMiles: Boolean) {
        binding.radioKM.isChecked = isKm
        binding.radioM.isChecked = isMiles
        setChoosenSettings()

    }

    /**
     * Sets the four range boxes and redraws the summaries. When every argument is false, all boxes
     * end up off and no preference is written.
     */
    private fun setSearchDistanceCheckBox(setFive: Boolean, setTen: Boolean, setTwenty: Boolean, setFifty: Boolean) {
        binding.checkFive.isChecked = setFive
        binding.checkTen.isChecked = setTen
        binding.checkTwenty.isChecked = setTwenty
        binding.checkFifty.isChecked = setFifty
        setChoosenSettings()
    }

    /**
     * Sets both calendar radios and redraws the summaries. A radio turned on runs its listener,
     * including the Hijri-correction reset rule.
     */
    private fun settingCalenderRadio(setISNA: Boolean, setChicogo: Boolean) {
        binding.radioISNA.isChecked = setISNA
        binding.radioChicogo.isChecked = setChicogo
        setChoosenSettings()
    }

    /**
     * Sets the three daylight boxes and redraws the summaries. A box turned on stores its value
     * through its listener.
     */
    private fun settingDaylightCheckBox(checkingMinus: Boolean, checkingAuto: Boolean, checkingOne: Boolean) {
        binding.checkMinus.isChecked = checkingMinus
        binding.checkAutoDayLight.isChecked = checkingAuto
        binding.checkOne.isChecked = checkingOne
        setChoosenSettings()

    }


    /**
     * Sets both Asr boxes and redraws the summaries. A box turned on stores 0 or 1 through its
     * listener.
     */
    private fun setASRCheckBox(checkingHanafii: Boolean, checkingShafi: Boolean) {
        binding.checkHanafi.isChecked = checkingHanafii
        binding.checkShafii.isChecked = checkingShafi
        setChoosenSettings()

    }

    /**
     * Gives each of the ten child cards the visibility passed for it. Every caller passes
     * View.GONE for all but at most one card.
     */
    private fun settingCardVisibility(prayerChildVisibility: Int, asrChildVisibility: Int, daylightChildVisibility: Int, calendarChildVisibility: Int, adhanChildVisibility: Int, childcardVisibility: Int, chilSearchDistanceVisibility: Int, childLocationVisibility: Int, childHijriVisibility: Int, childPrayerTimeCorrection: Int) {
        binding.childPrayerCard.visibility = prayerChildVisibility
        binding.childASRCard.visibility = asrChildVisibility
        binding.childDayCard.visibility = daylightChildVisibility
        binding.childCalendarCard.visibility = calendarChildVisibility
        binding.childAdhanCard.visibility = adhanChildVisibility
        binding.childcardDistance.visibility = childcardVisibility
        binding.childSearchDistanceCard.visibility = chilSearchDistanceVisibility
        binding.childCardLocation.visibility = childLocationVisibility
        binding.childHijriCard.visibility = childHijriVisibility
        binding.childCardPrayerCorrection.visibility = childPrayerTimeCorrection
    }

    /**
     * Sets all eight convention boxes and redraws the summaries. A box turned on fires its
     * listener, which stores that convention.
     */
    private fun settingPrayerCheckBoxFeatures(checkingShia: Boolean, checkingAuto: Boolean, checkingIslamic: Boolean, checkingMWL: Boolean, checkingMakkah: Boolean, checkingEgypt: Boolean, checkingTehran: Boolean, checkingSunniNorthAmerica: Boolean) {
        binding.checkAutoDetect.isChecked = checkingAuto
        binding.checkShia.isChecked = checkingShia
        binding.checkIslamic.isChecked = checkingIslamic
        binding.checkMWL.isChecked = checkingMWL
        binding.checkMakkah.isChecked = checkingMakkah
        binding.checkEgypt.isChecked = checkingEgypt
        binding.checkTehran.isChecked = checkingTehran
        binding.checkSunniNorthAmerica.isChecked = checkingSunniNorthAmerica
        setChoosenSettings()

    }

    /**
     * Redraws every summary label from AppPrefProvider. This is where the labels get their final
     * text: every group helper ends here, so texts written earlier by listeners are replaced with
     * these values.
     */
    private fun setChoosenSettings() {
        binding.tvChoosenPrayerTime.text = AppPrefProvider.getConvetionsInStringFromPrayer(AppPrefProvider.prayerTimeConventions)
        binding.tvChosenAsr.text = AppPrefProvider.getJuristicsInString(AppPrefProvider.juristicsMethods)
        binding.tvChosenDaylight.text = AppPrefProvider.getDaylightSavingTimeInString(AppPrefProvider.daylightSavingTime)
        binding.tvChosenCal.text = AppPrefProvider.calenderName
        // The correction shows as the signed number followed by Day, for example -1 Day or 0 Day.
        binding.tvChosenHijiriCorrection.text = "${AppPrefProvider.calenderCorrection} Day"
        binding.tvChosenSound.text = AppPrefProvider.getnotificationsoundname(AppPrefProvider.notification_sound_id)
        binding.tvChosenDistance.text = AppPrefProvider.distanceUnit
        // Range and unit are joined with no separator: range "20" and unit "Miles" display as "20Miles".
        binding.tvChosenSearchDistance.text = AppPrefProvider.distanceRange + AppPrefProvider.distanceUnit
        // The location label is refreshed together with the other summaries.
        setLocation()
    }

    /**
     * Shows City, State when both are non-blank after trimming, and only the one present
     * otherwise. When both are blank, the previous text is kept. For example, city Unknown with a
     * blank state shows Unknown.
     */
    private fun setLocation() {
        if (AppPrefProvider.city.trim().isNotEmpty() || AppPrefProvider.state.trim().isNotEmpty()) {
            if (AppPrefProvider.state.trim().isNotEmpty()) {
                if (AppPrefProvider.city.trim().isNotEmpty()) {
                    binding.tvLocation.text = AppPrefProvider.city + ", " + AppPrefProvider.state
                } else {
                    binding.tvLocation.text = AppPrefProvider.state
                }
            } else if (AppPrefProvider.city.trim().isNotEmpty()) {
                binding.tvLocation.text = AppPrefProvider.city
            }

        }

    }


    /**
     * Releases the preview player and stops any pending location updates, so the callback cannot
     * reach this activity after it is destroyed.
     */
    override fun onDestroy() {
        mediaPlayer?.release()
        mFusedLocationClient.removeLocationUpdates(mLocationCallback)
        super.onDestroy()
    }

    /**
     * Handles the result of the location-settings dialog. On RESULT_OK the loader is created, or
     * shown again, and findLocation is retried. Any other result dismisses the loader.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    if (loader == null) {
                        loader = ProgressHUD.show(this, "Please wait...", false, false, null)
                    } else {
                        loader?.show()
                    }
                    findLocation()
                }
                else -> loader?.dismiss()
            }
        }
    }

    /**
     * If the first requested permission, coarse, was granted, shows the loader and starts
     * findLocation. A denial, or an empty result as when the request is interrupted, dismisses the
     * loader.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQ_LOCATION_PERMISSION -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (loader == null) {
                    loader = ProgressHUD.show(this, "Please wait...", false, false, null)
                } else {
                    loader?.show()
                }
                // permission granted
                findLocation()
            } else {
                loader?.dismiss()

            }
        }
    }

    /**
     * Redraws only the location label, picking up any city or state change made while another
     * screen was in front.
     */
    override fun onResume() {
        super.onResume()
        setLocation()
    }

    /**
     * Collects the coordinates, the firebase token, the user id, a fixed device type and n_for
     * value, and the Android id into a map for SettingsVm.sendLocation.
     */
    private fun sendLocationInfo() {
        try {
            // An exception leaves android_id unchanged: null on first use, which toString then
            // sends as the text null.
            android_id =
                    Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
        }
        val params = HashMap<String, String>()
        params["lat"] = AppPrefProvider.latitude
        params["long"] = AppPrefProvider.longitude
        params["device_token"] = AppPrefProvider.firebaseToken
        params["device_type"] = "android"
        params["user_id"] = AppPrefProvider.userId
        params["n_for"] = "Production"
        params["dev_id"] = android_id.toString()
        // The log line prints a copy of the map without device_token. The map passed to the view
        // model keeps that key.
        Log.v("request__", (params - "device_token").toString())
        vm.sendLocation(params)

    }


    /**
     * Works out the hour offset passed to PrayerAlarmManager. Then, for each prayer, it sets
     * alarms with setAlarm7Days when that prayer's flag is on, or removes them with
     * removePerticularAlarm when it is off. The offset is the raw zone offset in hours, plus the
     * stored daylight setting, plus 1 more when the default zone is in daylight time now. Example:
     * a raw offset of 3,600,000 ms gives 1.0; stored 0 in summer gives 1.0 + 1 = 2.0; stored -1 in
     * summer gives 1.0 + 0 = 1.0.
     */
    private fun setAlarmNotification() {
        val pm = PrayerAlarmManager(this)
        //current Cal
        val mCalendar = Calendar.getInstance()
        mCalendar.time = Date()
        // Looking up the default zone by its id gives the same zone. inDaylightTime tests the
        // current instant.
        val tz = TimeZone.getTimeZone(TimeZone.getDefault().id)
        val isDayLight = tz.inDaylightTime(mCalendar.time)
        val daylightSavingTime: Double
        var timeZone: Int = AppPrefProvider.daylightSavingTime
        if (isDayLight) {
            // rawOffset leaves out daylight saving, so the extra hour is added through timeZone
            // instead.
            val timeZoneOffset = TimeZone.getTimeZone(TimeZone.getDefault().id).rawOffset / (1000.0 * 60 * 60)
            timeZone += 1
            daylightSavingTime = timeZoneOffset + timeZone

        } else {
            val timeZoneOffset = TimeZone.getTimeZone(TimeZone.getDefault().id).rawOffset / (1000.0 * 60 * 60)
            daylightSavingTime = timeZoneOffset + timeZone
        }


        if (AppPrefProvider.alarmFajr) {
            pm.setAlarm7Days(AppPrefProvider.latitude.toDouble(), AppPrefProvider.longitude.toDouble(), daylightSavingTime, 0)
        } else {
            pm.removePerticularAlarm(this, 0)
        }
        if (AppPrefProvider.alarmDhuhr) {
            pm.setAlarm7Days(AppPrefProvider.latitude.toDouble(), AppPrefProvider.longitude.toDouble(), daylightSavingTime, 2)
        } else {
            pm.removePerticularAlarm(this, 2)
        }

        if (AppPrefProvider.alarmAshr) {
            pm.setAlarm7Days(AppPrefProvider.latitude.toDouble(), AppPrefProvider.longitude.toDouble(), daylightSavingTime, 3)
        } else {
            pm.removePerticularAlarm(this, 3)
        }
        if (AppPrefProvider.alarmMagrib) {
            pm.setAlarm7Days(AppPrefProvider.latitude.toDouble(), AppPrefProvider.longitude.toDouble(), daylightSavingTime, 5)
        } else {
            pm.removePerticularAlarm(this, 5)
        }
        if (AppPrefProvider.alarmIsha) {
            pm.setAlarm7Days(AppPrefProvider.latitude.toDouble(), AppPrefProvider.longitude.toDouble(), daylightSavingTime, 6)
        } else {
            pm.removePerticularAlarm(this, 6)
        }


    }
}
