/*
 * Drives the home screen: it shows the user's place, the Gregorian and Umm al-Qura dates, a
 * countdown to the next prayer with a circular progress bar, and the category and coupon lists
 * that the view model fetches from the home request. Location, place names and prayer settings
 * live in AppPrefProvider, which each step reads and which a location refresh rewrites before it
 * re-runs the prayer, alarm and list steps. Each resume computes prayer times first, because that
 * sets the time-zone offset the alarm scheduling needs, then reschedules alarms and reloads the
 * lists. A refresh tap goes from a permission check, through location settings, a one-shot fused
 * location fix and reverse geocoding, back into that same chain.
 */
package com.sylalor.directoryprolite.ui.ui.home

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.transition.MaterialElevationScale
import com.google.gson.Gson
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.FragmentHomeBinding
import com.sylalor.directoryprolite.holoCircularProgress.HoloCircularProgressBar
import com.sylalor.directoryprolite.prayer.PrayerAlarmManager
import com.sylalor.directoryprolite.prayer.PrayerTime
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.models.MasjidData
import com.sylalor.directoryprolite.ui.models.RestaurantData
import com.sylalor.directoryprolite.ui.models.business.Post
import com.sylalor.directoryprolite.ui.models.home.Category
import com.sylalor.directoryprolite.ui.models.home.Coupons
import com.sylalor.directoryprolite.ui.networkmodel.NetworkResult
import com.sylalor.directoryprolite.ui.ui.hirjicalender.HijriCalenderActivity
import com.sylalor.directoryprolite.ui.ui.home.adapter.CategoryAdapter
import com.sylalor.directoryprolite.ui.ui.home.adapter.CouponsAdapter
import com.sylalor.directoryprolite.ui.ui.home.adapter.HomeAllCatAdapter
import com.sylalor.directoryprolite.ui.ui.home.callback.HomeInterface
import com.sylalor.directoryprolite.ui.ui.home.mosque.MosqueActivity
import com.sylalor.directoryprolite.ui.ui.home.restaurant.RestaurantActivity
import com.sylalor.directoryprolite.ui.ui.home.viewall.ViewAllActivity
import com.sylalor.directoryprolite.ui.ui.nearme.NearMeActivity
import com.sylalor.directoryprolite.ui.ui.notification.NotificationActivity
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import com.sylalor.directoryprolite.ui.utils.CommonFunctions
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

/**
 * Serves as the listener for all three list adapters through both HomeInterface types, so taps
 * inside the lists come back to the navigation methods near the end of the class.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), HomeInterface, HomeAllCatAdapter.HomeInterface {

    /**
     * Assigned in onCreateView; any access before that throws, because the property is lateinit.
     */
    lateinit var binding: FragmentHomeBinding
    /**
     * Scoped to this fragment, so its LiveData survives only as long as the fragment does.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Created on first use and then reused through show(). Several handlers dereference it with
     * !!, so they rely on an earlier path (LOADING, findLocation or a permission result) having
     * created it.
     */
    private var progressBar: ProgressHUD? = null
    private var adapterCategory: CategoryAdapter? = null
    private var adapterCoupons: CouponsAdapter? = null
    private var tvNotificationCount: TextView? = null
    private var mLocationRequest: LocationRequest? = null
    private var mCurrentLocation: Location? = null
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var mLocationCallback: LocationCallback? = null
    private var mSettingsClient: SettingsClient? = null
    private var mLocationSettingsRequest: LocationSettingsRequest? = null
    private var homeAllCatAdapter: HomeAllCatAdapter? = null
    /**
     * Badge text for the notification menu item; the value "0" hides the badge. It starts at "0"
     * so no badge shows before the first response.
     */
    private var unreadCount = "0"
    /**
     * The fragment owns these lists and hands the same instances to the adapters. The observer
     * clears and refills them in place and then only notifies the adapters; replacing a list with
     * a new instance would leave an adapter showing stale data.
     */
    private val masjidListN = arrayListOf<Category>()
    private val otherCatList = arrayListOf<Category>()
    private val couponList = arrayListOf<Coupons>()
    /**
     * Sent as the device id in both the home request and the location request; falls back to
     * "Lite" if reading it throws.
     */
    private var android_id: String? = null

    //Prayer Time
    private lateinit var prayers: PrayerTime
    /**
     * Per-computation prayer state, rebuilt on each getPrayerTIme call.
     */
    private var calender: Calendar? = null
    private var dateToday: Date? = null
    /**
     * UTC offset in hours, daylight adjustment included, set in getPrayerTIme.
     * setAlarmNotification dereferences it with !!, so getPrayerTIme must have run at least once
     * before alarms are scheduled.
     */
    private var tZone: Double? = null
    private var arrayPrayerNames: ArrayList<String>? = null
    /**
     * Holds the times as strings at the same indexes as arrayPrayerNames. setNextPayer parses each
     * one with the "HH:mm" pattern, so entries must be in that form.
     */
    private var arrayPrayerTimes: ArrayList<String>? = null
    private var prayerNext: String? = null
    private var prayerCurrent: String? = null
    /**
     * datePrayer1 is the moment of the next prayer and datePrayer2 the moment of the one before
     * it; runTimer measures the progress ring between these two.
     */
    private var datePrayer1: Calendar? = null
    private var datePrayer2: Calendar? = null
    /**
     * At most one countdown is kept; cancelTimer stops the old one before a new one starts.
     */
    private var cTimer: CountDownTimer? = null

    private val PERMISSION_EXACT_ALARM = "android.permission.USE_EXACT_ALARM"
    private val PERMISSION_REQUEST_CODE = 123

    companion object {
        /**
         * Request codes that route results back into onActivityResult and
         * onRequestPermissionsResult.
         */
        private const val REQ_LOCATION_PERMISSION = 99
        private const val REQUEST_CHECK_SETTINGS = 100
        private const val MY_PERMISSIONS_REQUEST_NOTIFICATION = 125
        /**
         * Update intervals for the fused location request. They matter only until the first fix,
         * because the callback removes the updates once a location arrives.
         */
        private const val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 10000 /* 10 secs */
        private const val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS: Long = 5000 // 5 sec

    }

    /**
     * Sets the elevation-scale exit and re-enter transitions, then asks for the notification
     * permission once, when the fragment is created. Any exception from the check is swallowed, so
     * a failure here never blocks the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exitTransition = MaterialElevationScale(false)
        reenterTransition = MaterialElevationScale(true)

        // Check and request the permission

        try {
            if (!checkPermission()) {
                requestPermission()
            }

        } catch (e: Exception) {
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // setHasOptionsMenu makes the host call onCreateOptionsMenu, which is where the
        // notification badge is drawn.
        binding = FragmentHomeBinding.inflate(inflater)
        setHasOptionsMenu(true)
        return binding.root
    }

    /**
     * The order matters here. The adapters are built over the shared lists before setObserver, so
     * the first SUCCESS result can notify them. initLocationParameters runs before any refresh tap
     * can reach findLocation, which uses those clients with !!.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapterCategory = CategoryAdapter(otherCatList, requireActivity())
        adapterCategory!!.setHomeInterfaceListener(this)
        binding.rvCategoryList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCategoryList.adapter = adapterCategory
        homeAllCatAdapter = HomeAllCatAdapter(masjidListN, requireActivity())
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        manager.stackFromEnd = false
        homeAllCatAdapter!!.setHomeInterfaceListener(this)
        binding.homeCategoryList.layoutManager = manager
        binding.homeCategoryList.adapter = homeAllCatAdapter
        adapterCoupons = CouponsAdapter(couponList, requireActivity())
        adapterCoupons!!.setHomeInterfaceListener(this)
        binding.rvCouponsList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCouponsList.adapter = adapterCoupons


        try {
            // Read inside try/catch; on any exception the fallback id is used instead.
            android_id = Settings.Secure.getString(
                requireActivity().contentResolver, Settings.Secure.ANDROID_ID
            )
        } catch (e: Exception) {
            android_id = "Lite"
        }

        initLocationParameters()
        setObserver()
        // Fills the place and date headers right away, before onResume runs the full setUiData.
        setDateAndPlace()
        binding.todayDate1.setOnClickListener {
            HijriCalenderActivity.start(requireActivity())
        }
        // Tapping the coupon arrow scrolls the horizontal coupon list to its second item.
        binding.scrollCouponImage.setOnClickListener {
            binding.rvCouponsList.smoothScrollToPosition(1)
        }
        // Switches the hosting activity's bottom navigation to the prayer tab; the view is found
        // from the root view because the navigation bar belongs to the activity, not this
        // fragment.
        binding.holoCircularProgressBar1.setOnClickListener {
            val bottomNavView = view.rootView.findViewById<BottomNavigationView>(R.id.bottomNavView)
            bottomNavView.selectedItemId = R.id.navigation_view_payer
        }
        // Refresh either starts a location fix or asks for both location permissions;
        // onRequestPermissionsResult continues into findLocation once access is granted.
        binding.refreshLayout.setOnClickListener {

            if (hasLocationPermission()) {
                findLocation()
            } else {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ), REQ_LOCATION_PERMISSION
                )
            }
        }


    }

    /**
     * setUiData runs first because getPrayerTIme sets tZone, which setAlarmNotification then
     * dereferences. The lists are reloaded on every resume, so they reflect any location change
     * made elsewhere.
     */
    override fun onResume() {
        super.onResume()
        setUiData()
        setAlarmNotification()
        loadAllCategoryList()
    }

    private fun setAlarmNotification() {
        val alarmManagerPrayer = PrayerAlarmManager(requireActivity())
        if (AppPrefProvider.alarmFajr) {
            alarmManagerPrayer.setAlarm7Days(
                AppPrefProvider.latitude.toDouble(),
                AppPrefProvider.longitude.toDouble(),
                tZone!!,
                0,
            )
        } else {
            alarmManagerPrayer.removePerticularAlarm(
                context, 0
            )
        }

        //set dhuhr prayer
        if (AppPrefProvider.alarmDhuhr) {
            alarmManagerPrayer.setAlarm7Days(
                AppPrefProvider.latitude.toDouble(),
                AppPrefProvider.longitude.toDouble(),
                tZone!!,
                2,
            )
        } else {
            alarmManagerPrayer.removePerticularAlarm(
                context, 2
            )
        }
        if (AppPrefProvider.alarmAshr) {
            alarmManagerPrayer.setAlarm7Days(
                AppPrefProvider.latitude.toDouble(),
                AppPrefProvider.longitude.toDouble(),
                tZone!!,
                3,
            )
        } else {
            alarmManagerPrayer.removePerticularAlarm(
                context, 3
            )
        }
        if (AppPrefProvider.alarmMagrib) {
            alarmManagerPrayer.setAlarm7Days(
                AppPrefProvider.latitude.toDouble(),
                AppPrefProvider.longitude.toDouble(),
                tZone!!,
                5,
            )
        } else {
            alarmManagerPrayer.removePerticularAlarm(
                context, 5
            )
        }

        if (AppPrefProvider.alarmIsha) {
            alarmManagerPrayer.setAlarm7Days(
                AppPrefProvider.latitude.toDouble(),
                AppPrefProvider.longitude.toDouble(),
                tZone!!,
                6,
            )
        } else {
            alarmManagerPrayer.removePerticularAlarm(
                context, 6
            )
        }
    }

    /**
     * On versions below M permissions are granted at install, so the check returns true; otherwise
     * it asks for the notification permission's runtime state.
     */
    private fun checkPermission(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            true
        } else ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }

    // call function from ui to request permission
    private fun requestPermission() { // Check if the permission is not granted
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) { // Request the permission
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                MY_PERMISSIONS_REQUEST_NOTIFICATION
            )
        }
    }


    /**
     * Sends the stored coordinates as one "lat,long" string along with the device id. The response
     * arrives through the observer set up in setObserver, not as a return value. When offline, the
     * code only shows a toast and leaves the lists as they were.
     */
    private fun loadAllCategoryList() {
        if (CommonFunctions.isNetworkConnected(requireActivity())) {
            val request: HashMap<String, String> = hashMapOf()
            request["LatLong"] = AppPrefProvider.latitude + "," + AppPrefProvider.longitude
            request["device_id"] = android_id.toString()
            Log.v("CurrentLoc", AppPrefProvider.latitude + "," + AppPrefProvider.longitude)
            homeViewModel.getHomeDataNew(request)
        } else {
            CommonFunctions.showToast(getString(R.string.check_internet), requireActivity())
        }
    }

    /**
     * Refreshes the headers and then recomputes the prayer times, which in turn restarts the
     * countdown.
     */
    private fun setUiData() {
        setDateAndPlace()
        getPrayerTIme()
    }

    /**
     * Picks the most specific place label available: "city, state", then "state,country" (no space
     * after the comma), then the country alone, then "Unknown". Blank values count as missing
     * because of trim().
     */
    private fun setDateAndPlace() {
        if (AppPrefProvider.city.trim().isNotEmpty() && AppPrefProvider.state.trim().isNotEmpty()) {
            binding.currentPlace1.text = AppPrefProvider.city + ", " + AppPrefProvider.state
        } else if (AppPrefProvider.state.trim()
                .isNotEmpty() && AppPrefProvider.country.trim().isNotEmpty()
        ) {
            binding.currentPlace1.text = AppPrefProvider.state + "," + AppPrefProvider.country
        } else if (AppPrefProvider.country.trim().isNotEmpty()) {
            binding.currentPlace1.text = AppPrefProvider.country
        } else {
            binding.currentPlace1.text = "Unknown"
        }

        // The English date is always formatted in the US locale, for example "March 05, 2024"
        // style output, whatever the device language.
        var currentDateTimeString = SimpleDateFormat("MMMM dd, yyyy", Locale.US).format(Date())
        binding.todayEnglishDate1.text = currentDateTimeString;

        // Formatting and parsing back with "yyyy-MM-dd" drops the time of day, so the Hijri
        // conversion starts from today's midnight.
        val calender = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val date = try {
            sdf.parse(sdf.format(calender.time))
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        val c1: Calendar = Calendar.getInstance()
        c1.setTime(date!!)
        val ummalquraCalendar = UmmalquraCalendar()
        ummalquraCalendar.time = c1.time
        // Shifts the Hijri date by the user's correction in days; with a correction of -1 the
        // header shows the previous Hijri day.
        ummalquraCalendar.add(Calendar.DATE, AppPrefProvider.calenderCorrection)
        binding.todayDate1.text = ummalquraCalendar.getDisplayName(
            Calendar.MONTH, Calendar.LONG, Locale.ENGLISH
        )!! + " " + ummalquraCalendar[Calendar.DAY_OF_MONTH] + ", " + ummalquraCalendar[Calendar.YEAR]
        // Only logs the Hijri month name; it has no effect on the UI.
        try {
            val calendarInfo =
                ummalquraCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH)!!
            Log.v("calendarInfo", calendarInfo)
        } catch (e: Exception) {
            Log.v("calendarInfo", e.message!!)
        }

    }

    /**
     * Configures a PrayerTime calculator with the user's calculation convention and Asr juristic
     * method, derives the time-zone offset, computes today's times for the stored coordinates, and
     * then picks the next prayer.
     */
    private fun getPrayerTIme() {
        prayers = PrayerTime()
        prayers.setTimeFormat(0)
        prayers.setHighLatsMethod(1)
        val tuneValues = intArrayOf(0, 0, 0, 0, 0, 2, 0)
        prayers.tune(tuneValues)
        prayers.setCalcMethod(AppPrefProvider.prayerTimeConventions)
        prayers.setAsrJuristic(AppPrefProvider.juristicsMethods)
        prayers.setHighLatsMethod(1)
        arrayPrayerNames = prayers.getTimeNames()
        calender = Calendar.getInstance()
        dateToday = Date()
        calender!!.setTime(dateToday!!)
        // Only rawOffset is used below, which excludes daylight saving, so daylight time is added
        // by hand when the zone is currently in it.
        val timeZone: TimeZone =
            TimeZone.getTimeZone(TimeZone.getDefault().id) // <-- use id of this timezone
        val inDaylightTime: Boolean = timeZone.inDaylightTime(calender!!.getTime())
        var daylightSavingTime = AppPrefProvider.daylightSavingTime
        // The stored preference value 2 stands for a one-hour negative correction. Example:
        // rawOffset of 10800000 ms gives 3.0; with preference 0 tZone is 3.0, or 4.0 while in
        // daylight time; with preference 2 it is 2.0 outside daylight time.
        if (daylightSavingTime == 2) {
            daylightSavingTime = -1
        }
        tZone = if (inDaylightTime) {
            (TimeZone.getTimeZone(TimeZone.getDefault().id).rawOffset / 3600000.0) + (daylightSavingTime + 1)
        } else {
            (TimeZone.getTimeZone(TimeZone.getDefault().id).rawOffset / 3600000.0) + daylightSavingTime
        }
        // Exceptions are swallowed here, and arrayPrayerTimes keeps whatever it held before this
        // call.
        try {
            arrayPrayerTimes = prayers.getPrayerTimes(
                calender, AppPrefProvider.latitude.toDouble(),
                AppPrefProvider.longitude.toDouble(), tZone!!
            )
        } catch (_: Exception) {
        }

        setNextPayer()
    }

    /**
     * Finds the first of the tracked prayers whose time, plus its adjustment, is still ahead of
     * now, shows it as the next prayer, and sets datePrayer1 and datePrayer2 for the progress
     * ring. If the next prayer would be Fajr, either because it is before Fajr or because Isha has
     * passed, the block after the loop handles it.
     */
    private fun setNextPayer() {
        var formatO = SimpleDateFormat("hh:mm a", Locale.US)
        var format1 = SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa", Locale.US)
        var format = SimpleDateFormat("HH:mm", Locale.US)
        // The current time is parsed back through "HH:mm" so it falls on the same base day as the
        // parsed prayer times; every comparison below is therefore by time of day only.
        var currentDateTimeString = format.format(Date())
        var currentTime = format.parse(currentDateTimeString)!!
        var status = false

        // Indexes 1 and 4 are never shown or counted down to; the code tracks only 0, 2, 3, 5 and
        // 6.
        for (i in 0..arrayPrayerTimes!!.size - 1) {
            if (i == 1 || i == 4) {
                continue
            }
            // The test uses adjustmentMinutes(i), while the displayed time uses the per-prayer
            // adjustment fields below. Example: Asr at 15:30 with a 5-minute adjustment stays
            // "next" until 15:35.
            if (currentTime.before(Date(format.parse(arrayPrayerTimes!![i])!!.time + AppPrefProvider.adjustmentMinutes(i) * 60000L))) {
                var dateD = format.parse(arrayPrayerTimes!![i])!!
                val now = Calendar.getInstance()
                now.setTime(dateD)
                // The user's minute adjustment is applied only to the displayed time; the stored
                // strings stay unadjusted.
                when (i) {
                    0 -> {
                        now.add(Calendar.MINUTE, AppPrefProvider.fajrAdjustment)
                    }
                    2 -> {
                        now.add(Calendar.MINUTE, AppPrefProvider.dhuhrAdjustment)
                    }
                    3 -> {
                        now.add(Calendar.MINUTE, AppPrefProvider.asrAdjustment)
                    }
                    5 -> {
                        now.add(Calendar.MINUTE, AppPrefProvider.magribAdjustment)
                    }
                    6 -> {
                        now.add(Calendar.MINUTE, AppPrefProvider.ishaAdjustment)
                    }
                }
                binding.txtNextPrayerTime1.text = formatO.format(now.time)
                binding.txtNextPrayerName1.text = arrayPrayerNames!![i]
                // Index 0 is left to the Fajr block after the loop, which has to reach across
                // midnight to the previous Isha.
                if (i != 0) {
                    prayerNext = arrayPrayerTimes!![i]
                    // The previous prayer skips the untracked indexes, so Dhuhr (2) pairs with
                    // Fajr (0) and Maghrib (5) pairs with Asr (3). Example: with i = 3,
                    // prayerCurrent is arrayPrayerTimes[2].
                    prayerCurrent =
                        if (i == 2 || i == 5) arrayPrayerTimes!![i - 2] else arrayPrayerTimes!![i - 1]
                    val nextPrayerTime = prayerNext!!
                    val dateA: Date = format.parse(nextPrayerTime)!!
                    // The round trip through format1 keeps the same clock time. Only the hour and
                    // minute are copied onto today's calendar, so seconds and milliseconds stay
                    // those of the current moment.
                    var f = format1.parse(format1.format(dateA))!!
                    datePrayer1 = Calendar.getInstance()
                    datePrayer1!!.set(Calendar.HOUR_OF_DAY, f.hours)
                    datePrayer1!!.set(Calendar.MINUTE, f.minutes)

                    val currentPrayerTime = prayerCurrent!!
                    val dates: Date = format.parse(currentPrayerTime)!!
                    var fs = format1.parse(format1.format(dates))!!

                    datePrayer2 = Calendar.getInstance()
                    datePrayer2!!.set(Calendar.HOUR_OF_DAY, fs.hours)
                    datePrayer2!!.set(Calendar.MINUTE, fs.minutes)

                    // Each end of the span gets its own prayer's adjustment, so the ring measures
                    // between the same adjusted times that are shown.
                    when (i) {
                        2 -> {
                            datePrayer1!!.add(Calendar.MINUTE, AppPrefProvider.dhuhrAdjustment)
                            datePrayer2!!.add(Calendar.MINUTE, AppPrefProvider.fajrAdjustment)
                        }
                        3 -> {
                            datePrayer1!!.add(Calendar.MINUTE, AppPrefProvider.asrAdjustment)
                            datePrayer2!!.add(Calendar.MINUTE, AppPrefProvider.dhuhrAdjustment)
                        }
                        5 -> {
                            datePrayer1!!.add(Calendar.MINUTE, AppPrefProvider.magribAdjustment)
                            datePrayer2!!.add(Calendar.MINUTE, AppPrefProvider.asrAdjustment)
                        }
                        6 -> {
                            datePrayer1!!.add(Calendar.MINUTE, AppPrefProvider.ishaAdjustment)
                            datePrayer2!!.add(Calendar.MINUTE, AppPrefProvider.magribAdjustment)
                        }
                    }

                    // break stops at the first upcoming prayer, and status tells the block below
                    // that the countdown is already set.
                    runTimer()
                    status = true
                    break
                }
                // Before Fajr: the countdown is set up below, counting from last Isha
                break
            }
        }

        // Handles the span from Isha to Fajr: the next prayer is Fajr (index 0) and the previous
        // one is Isha (index 6), each with its own adjustment.
        if (!status) {
            // FAJR
            var dateD = format.parse(arrayPrayerTimes!![0])!!
            val now = Calendar.getInstance()
            now.setTime(dateD)
            now.add(Calendar.MINUTE, AppPrefProvider.fajrAdjustment)

            binding.txtNextPrayerTime1.text = formatO.format(now.time)
            binding.txtNextPrayerName1.text = arrayPrayerNames!![0]

            prayerNext = arrayPrayerTimes!![0]
            prayerCurrent = arrayPrayerTimes!![6]
            val nextPrayerTime = prayerNext!!
            val dateA: Date = format.parse(nextPrayerTime)!!
            val date = format1.parse(format1.format(dateA))!!

            val cal = Calendar.getInstance()
            cal.setTime(date)

            datePrayer1 = Calendar.getInstance()
            datePrayer1!!.set(Calendar.HOUR_OF_DAY, cal.get(Calendar.HOUR_OF_DAY))
            datePrayer1!!.set(Calendar.MINUTE, cal.get(Calendar.MINUTE))
            datePrayer1!!.add(Calendar.MINUTE, AppPrefProvider.fajrAdjustment)

            val currentPrayerTime = prayerCurrent!!
            val dates: Date = format.parse(currentPrayerTime)!!
            val datesa = format1.parse(format1.format(dates))!!

            val cala = Calendar.getInstance()
            cala.setTime(datesa)

            datePrayer2 = Calendar.getInstance()
            datePrayer2!!.set(Calendar.HOUR_OF_DAY, cala.get(Calendar.HOUR_OF_DAY))
            datePrayer2!!.set(Calendar.MINUTE, cala.get(Calendar.MINUTE))
            datePrayer2!!.add(Calendar.MINUTE, AppPrefProvider.ishaAdjustment)

            // Decides which side of midnight now is on. At 23:00 the hour is above 12, so Fajr
            // moves to tomorrow; at 03:00 it is not, so Isha moves back to yesterday. Either way,
            // datePrayer2 comes before now and datePrayer1 after it.
            if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > 12) {
                datePrayer1!!.add(Calendar.DAY_OF_YEAR, 1)
            } else {
                datePrayer2!!.add(Calendar.DAY_OF_YEAR, -1)
            }
            runTimer()

        }
    }

    /**
     * diff is the time left until the next prayer, and totalDiff is the whole span from the
     * previous prayer to the next one. The ring shows the share that has passed. Example: previous
     * 13:00, next 16:30, now 15:00 gives totalDiff of 210 minutes, diff of 90 minutes and progress
     * of 120/210, about 0.57.
     */
    private fun runTimer() {
        // The format and parse round trip drops milliseconds from all three times before they are
        // subtracted.
        val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa", Locale.US)
        val currentDateandTime = sdf.parse(sdf.format(Calendar.getInstance().time))!!
        val datePrayer1 = sdf.parse(sdf.format(datePrayer1!!.time))!!
        val datePrayer2 = sdf.parse(sdf.format(datePrayer2!!.time))!!
        val currentDatetime = currentDateandTime.time
        val diff = datePrayer1.time - currentDatetime
        val totalDiff = datePrayer1.time - datePrayer2.time
        val progress1 = ((totalDiff - diff).toFloat()) / totalDiff
        animate(binding.holoCircularProgressBar1, null, progress1, 3000)
        // Cancelling first ensures only one countdown runs; otherwise each resume would add
        // another timer.
        cancelTimer()
        // The countdown receives diff and this fragment. When it finishes, setUiData recomputes
        // the next prayer, which starts the following countdown, so the cycle continues while the
        // fragment stays attached.
        cTimer = object : PrayerCountdownTimer(diff, this) {
            // Refresh the next prayer once the countdown ends
            override fun onFinish() {
                super.onFinish()
                setUiData()
            }
        }.start()
    }

    /**
     * Animates the ring's "progress" property towards the target fraction over the given duration
     * in milliseconds, and places the marker at the target straight away.
     */
    private fun animate(
        progressBar: HoloCircularProgressBar,
        listener: Animator.AnimatorListener?,
        progress: Float,
        duration: Int,
    ) {
        // With a single value, ObjectAnimator starts from the bar's current progress, read through
        // its getter, and moves to the target.
        val mProgressBarAnimator = ObjectAnimator.ofFloat(progressBar, "progress", progress)
        mProgressBarAnimator.duration = duration.toLong()
        mProgressBarAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Pins the bar at the exact target once the animation ends, whatever value the last
            // frame left.
            override fun onAnimationEnd(animation: Animator) {
                progressBar.progress = progress
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        if (listener != null) {
            mProgressBarAnimator.addListener(listener)
        }
        mProgressBarAnimator.reverse()
        // Copies each animated frame value into the bar.
        mProgressBarAnimator.addUpdateListener { animation ->
            val progress = animation.animatedValue as Float
            progressBar.progress = progress
        }

        progressBar.setMarkerProgress(progress)
        mProgressBarAnimator.start()
    }

    /**
     * Cancelling is safe before the first timer exists, because a null timer is skipped.
     */
    private fun cancelTimer() {
        if (cTimer != null) cTimer!!.cancel()
    }

    /**
     * Observed with viewLifecycleOwner, so results stop arriving once the view is destroyed and a
     * new observer is attached for each new view.
     */
    private fun setObserver() {
        homeViewModel.homeAllCatResponse.observe(viewLifecycleOwner, { result ->
            Log.v("itmessage", result.toString())
            when (result.status) {
                // The HUD is created on the first load and reused after that.
                NetworkResult.Status.LOADING -> {
                    if (progressBar == null) {
                        progressBar = ProgressHUD.show(
                            requireActivity(), "Please wait..", true, false, null
                        )
                    } else {
                        progressBar!!.show()
                    }
                }
                // Relies on a LOADING result having created the HUD first, because it is
                // dereferenced with !!.
                NetworkResult.Status.SUCCESS -> {
                    if (progressBar!!.isShowing) {
                        progressBar!!.dismiss()
                    }
                    try {
                        // An empty or "0" count is stored as "0", which hides the badge; any other
                        // value is stored and shown as it is.
                        if (result.data!!.notificationCount!!.isNotEmpty()) {
                            if (result.data!!.notificationCount == "0") {
                                AppPrefProvider.notificationCount = "0"
                                unreadCount = "0"
                            } else {
                                unreadCount = result.data!!.notificationCount!!
                                AppPrefProvider.notificationCount =
                                    result.data!!.notificationCount!!
                            }
                        } else {
                            AppPrefProvider.notificationCount = "0"
                            unreadCount = "0"
                        }
                        // Makes the host rebuild the menu, so onCreateOptionsMenu runs again and
                        // redraws the badge from unreadCount.
                        requireActivity().invalidateOptionsMenu()
                        // Clearing all three lists first stops repeated loads from adding
                        // duplicates.
                        masjidListN.clear()
                        otherCatList.clear()
                        couponList.clear()
                        // Categories that have items go to the vertical list; those with an empty
                        // info list go to the horizontal category strip.
                        for (i in result.data!!.category!!.indices) {
                            if (result.data!!.category!![i]
                                    .info!!.isNotEmpty()
                            ) {
                                masjidListN.add(result.data!!.category!![i])
                                // For category id "28", the first item is saved as JSON together
                                // with a flag that marks a nearest mosque as present; when that
                                // category has no items, the flag is cleared instead.
                                if (result.data!!.category!![i].catId == "28") {
                                    if (result.data!!.category!![i].info!!.isNotEmpty()) {
                                        val gson = Gson()
                                        val json = gson.toJson(
                                            result.data!!.category!![i].info!![0]
                                        )
                                        AppPrefProvider.nearestMasjid_ = json
                                        AppPrefProvider.nearestMasjid = true
                                    } else {
                                        AppPrefProvider.nearestMasjid = false
                                    }
                                }
                            } else {
                                if (result.data!!.category!![i].catId == "28") {
                                    AppPrefProvider.nearestMasjid = false
                                }
                                otherCatList.add(result.data!!.category!![i])
                            }
                        }
                        // A null or empty coupon list hides the coupon label; otherwise the
                        // coupons are copied across.
                        if (result.data!!.coupon == null || result.data!!.coupon!!.isEmpty()) {
                            binding.labelCoupon.visibility = View.GONE
                        } else {
                            binding.labelCoupon.visibility = View.VISIBLE
                            for (i in result.data!!.coupon!!.indices) {
                                couponList.add(result.data!!.coupon!![i])
                            }
                            // The counter text is the size followed by ")"; three coupons show
                            // "3)".
                            binding.couponsCount.text = "" + couponList.size + ")"
                        }
                        // The adapters hold the same list instances, so notifying them is enough
                        // to redraw the new contents.
                        binding.llLabel.visibility = View.VISIBLE
                        homeAllCatAdapter!!.notifyDataSetChanged()
                        adapterCategory!!.notifyDataSetChanged()
                        adapterCoupons!!.notifyDataSetChanged()
                        // Saves a reduced copy of every category, holding only the id, name, image
                        // URL and place count, as JSON in preferences.
                        val data: MutableList<Category> = java.util.ArrayList()
                        for (i in result.data!!.category!!) {
                            data.add(
                                (Category(
                                    i.catId,
                                    i.category,
                                    i.categoryImageUrl,
                                    i.place_count
                                ))
                            )
                        }
                        val gson = Gson()
                        val json = gson.toJson(data)
                        AppPrefProvider.categoryListNew = json
                    } catch (e: Exception) {

                    }

                }
                // Relies on the HUD created during LOADING, then shows the server message as a
                // toast.
                NetworkResult.Status.ERROR -> {
                    if (progressBar!!.isShowing) {
                        progressBar!!.dismiss()
                    }
                    CommonFunctions.showToast(result.message.toString(), requireActivity())
                }
                else -> {

                }
            }
        })
    }

    /**
     * Reports the stored coordinates, push token and user id along with the device id; the
     * response is not used here.
     */
    private fun sendLocationInfo() {
        val request: HashMap<String, String> = HashMap()
        request["lat"] = AppPrefProvider.latitude
        request["long"] = AppPrefProvider.longitude
        request["device_token"] = AppPrefProvider.firebaseToken
        request["device_type"] = "android"
        request["user_id"] = AppPrefProvider.userId
        request["n_for"] = "Production"
        request["dev_id"] = android_id.toString()
        Log.v("request__", request.toString())
        homeViewModel.sendLocation(request)
    }

    //region Find Location
    private fun hasLocationPermission(): Boolean {
        return (ContextCompat.checkSelfPermission(
            requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Builds the location client, settings client, callback and high-accuracy request once per
     * view; findLocation uses all of them with !!.
     */
    private fun initLocationParameters() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        mSettingsClient = LocationServices.getSettingsClient(requireActivity())
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // Stops updates after the first non-null fix, so each refresh gets a single
                // location.
                mCurrentLocation = locationResult.lastLocation
                if (mCurrentLocation != null) {
                    mFusedLocationClient!!.removeLocationUpdates(mLocationCallback!!)
                    updateLocationUI()
                }
            }
        }
        mLocationRequest = LocationRequest.create()
        mLocationRequest!!.interval = UPDATE_INTERVAL_IN_MILLISECONDS
        mLocationRequest!!.fastestInterval = FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS
        mLocationRequest!!.priority = Priority.PRIORITY_HIGH_ACCURACY
        // The settings request wraps the same location request and is checked only when location
        // services are off.
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest!!)
        mLocationSettingsRequest = builder.build()
    }


    /**
     * Does nothing until a fix has arrived.
     */
    private fun updateLocationUI() {
        if (mCurrentLocation != null) {
            getAddress(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude)
        }
    }

    /**
     * Reverse geocodes the fix and stores the coordinates and place names. It then reports the
     * location, refreshes the headers and prayer times, reschedules alarms and reloads the lists,
     * in that order, because the later steps read the values just stored.
     */
    private fun getAddress(latitude: Double, longitude: Double) {
        try {
            val geoCode = Geocoder(requireActivity(), Locale.getDefault())
            // Asks for at most one address.
            val addresses = geoCode.getFromLocation(latitude, longitude, 1)
            if (addresses != null) {
                try {
                    // An empty address list throws IndexOutOfBoundsException here, which the inner
                    // catch only logs, so nothing is stored.
                    var cityName: String? = addresses[0].locality
                    var stateName: String? = addresses[0].adminArea
                    var countryName = addresses[0].countryName
                    // A missing city or state is stored as an empty string, so setDateAndPlace
                    // falls through to the next label.
                    if (cityName == null) {
                        cityName = ""
                    }
                    if (stateName == null) {
                        stateName = ""
                    }
                    AppPrefProvider.latitude = mCurrentLocation!!.latitude.toString()
                    AppPrefProvider.longitude = mCurrentLocation!!.longitude.toString()
                    AppPrefProvider.city = cityName
                    AppPrefProvider.state = stateName
                    AppPrefProvider.country = countryName
                    sendLocationInfo()
                    setUiData()
                    setAlarmNotification()
                    loadAllCategoryList()
                } catch (e: Exception) {
                    Log.v("citydtare", "error")
                }
            }
        } catch (ignored: IOException) {
            ignored.printStackTrace()
        } finally {
            // The finally block runs even after a geocoder IOException, so the HUD is always
            // dismissed and "Location updated" is shown whether or not anything was saved.
            if (progressBar!!.isShowing) {
                progressBar!!.dismiss()
            }
            CommonFunctions.showToast("Location updated", requireActivity())
        }
    }

    /**
     * Shows the HUD, then either requests updates directly when location is on, or first asks the
     * settings client to check whether the location settings can be met.
     */
    private fun findLocation() {

        if (progressBar == null) {
            progressBar = ProgressHUD.show(
                requireActivity(), "Please wait...", false, false, null
            )
        } else {
            progressBar!!.show()
        }
        if (CommonFunctions.isLocationEnabled(requireActivity())) {
            if (ActivityCompat.checkSelfPermission(
                    requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            // Updates are delivered on the calling thread's looper; this is called from click and
            // result callbacks on the main thread.
            mFusedLocationClient!!.requestLocationUpdates(
                mLocationRequest!!, mLocationCallback!!, Looper.myLooper()!!
            )
        } else {
            // If the settings check succeeds, updates start. If it fails, either a resolution
            // dialog is shown or the failure is reported in a toast.
            val locationTask = mSettingsClient!!.checkLocationSettings(
                mLocationSettingsRequest!!
            )
            locationTask.addOnSuccessListener(requireActivity()) { response: LocationSettingsResponse? ->
                //  Initiate location requests here.
                Toast.makeText(requireActivity(), "Started location updates!", Toast.LENGTH_SHORT)
                    .show()
                mFusedLocationClient!!.requestLocationUpdates(
                    mLocationRequest!!, mLocationCallback!!, Looper.myLooper()!!
                )
            }
            locationTask.addOnFailureListener(requireActivity()) { e: Exception ->
                when ((e as ApiException).statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {

                        try {
                            // Show the dialog and check the result in onActivityResult().
                            val rae = e as ResolvableApiException
                            // Because the request is started from the fragment, its outcome
                            // returns to this fragment's onActivityResult with
                            // REQUEST_CHECK_SETTINGS.
                            startIntentSenderForResult(
                                rae.resolution.intentSender, REQUEST_CHECK_SETTINGS,
                                null, 0, 0, 0, null
                            )
                        } catch (sie: IntentSender.SendIntentException) {
                            // The settings dialog could not be shown.
                            progressBar?.dismiss()
                        }
                    }
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        val errorMessage =
                            "Location settings are inadequate, and cannot be " + "fixed here. Fix in Settings."
                        Toast.makeText(requireActivity(), errorMessage, Toast.LENGTH_LONG).show()
                        progressBar?.dismiss()
                    }
                }
            }
        }
    }

    //endregion
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If the user accepts the settings dialog, the location request is retried; if they
        // decline, the HUD is dismissed.
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            if (resultCode == Activity.RESULT_OK) {
                if (progressBar == null) {
                    progressBar = ProgressHUD.show(
                        requireActivity(), "Please wait...", false, false, null
                    )
                } else {
                    progressBar!!.show()
                }
                findLocation()
            } else {
                if (progressBar != null) {
                    progressBar!!.dismiss()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, which is ACCESS_FINE_LOCATION given the order of the
        // request array.
        if (requestCode == REQ_LOCATION_PERMISSION) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (progressBar == null) {
                    progressBar = ProgressHUD.show(
                        requireActivity(), "Please wait...", false, false, null
                    )
                } else {
                    progressBar!!.show()
                }
                findLocation()
            } else {
                if (progressBar != null) {
                    progressBar!!.dismiss()
                }
            }
        }

        if (requestCode == MY_PERMISSIONS_REQUEST_NOTIFICATION) {
            if (grantResults.isNotEmpty()) {
                var isNotify = grantResults[0] == PackageManager.PERMISSION_GRANTED
            }
        }
    }

    /**
     * These adapter callbacks open detail screens and pass null for the last two arguments.
     */
    override fun showOrganization(masjidData: MasjidData) {
        MosqueActivity.start(requireActivity(), masjidData, null, null)
    }

    override fun showRestaurant(restaurantData: RestaurantData) {
        RestaurantActivity.start(requireActivity(), restaurantData, null, null)
    }

    /**
     * Only the name and id are passed on; the remaining arguments are empty strings or false.
     */
    override fun viewCategory(categoryName: String, categoryId: String) {
        ViewAllActivity.start(
            requireActivity(), categoryName, categoryId, "", "", "", false, false, false
        )
    }

    /**
     * Stops the countdown so its onFinish cannot run setUiData after the fragment has left its
     * activity.
     */
    override fun onDetach() {
        super.onDetach()
        cancelTimer()
    }

    override fun viewBusinessDetails(businessDetails: Post) {
    }

    /**
     * The badge is shown or hidden from unreadCount each time the menu is built, including the
     * rebuild requested by the observer.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.option_menu_home, menu)
        val menuItem = menu.findItem(R.id.menu_notification)
        val actionView = menuItem.actionView
        tvNotificationCount = actionView!!.findViewById(R.id.tv_count_notifications)
        if (unreadCount == "0") {
            tvNotificationCount!!.visibility = View.GONE
        } else {
            tvNotificationCount!!.text = unreadCount
            tvNotificationCount!!.visibility = View.VISIBLE
        }
        // The action view needs its own click listener, because taps on a custom action view do
        // not reach onOptionsItemSelected.
        actionView.setOnClickListener {
            startActivity(Intent(requireActivity(), NotificationActivity::class.java))
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_notification) {
            startActivity(Intent(context, NotificationActivity::class.java))
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Removes the location callback, so a late fix cannot reach getAddress after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (mLocationCallback != null) mFusedLocationClient?.removeLocationUpdates(mLocationCallback!!)
    }

    /**
     * Dismisses a HUD that is still showing, so it does not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (progressBar!=null) {
            if (progressBar!!.isShowing) progressBar!!.dismiss()
        }
    }

    /**
     * Opens the full list for the category, with the same trailing defaults as viewCategory but
     * the name and id in swapped argument order.
     */
    override fun viewAll(catId: String?, category: String?) {
        ViewAllActivity.start(requireActivity(), category, catId, "", "", "", false, false, false)
    }

    /**
     * Opens the map view of nearby places for the category.
     */
    override fun viewAllMap(catId: String?, category: String?) {
        NearMeActivity.start(requireActivity(), catId, category)
    }

}
