/*
 * Shows today's prayer schedule for the saved location, counts down to the next prayer, and lets
 * each main prayer's alarm be switched on or off. On every resume, setUiData computes the times
 * through PrayerTime and also derives the hour offset tZone. setNextPayer then picks the next
 * prayer and hands datePrayer1 and datePrayer2 to runTimer, which drives the countdown and the
 * progress ring. Next, setPrayerTimeInUi fills the list, and the switches are restored from
 * AppPrefProvider. A switch change is saved and schedules or removes alarms through
 * PrayerAlarmManager with tZone, while the monthly request goes through DuaDashBoardViewModel,
 * whose LiveData observers open the returned PDF, show a loader or report a server error.
 */
package com.sylalor.directoryprolite.ui.ui.viewprayers

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar
import com.google.android.material.transition.MaterialElevationScale
import com.google.gson.Gson
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ViewPrayerFragmentBinding
import com.sylalor.directoryprolite.holoCircularProgress.HoloCircularProgressBar
import com.sylalor.directoryprolite.prayer.PrayerAlarmManager
import com.sylalor.directoryprolite.prayer.PrayerTime
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.models.home.Info
import com.sylalor.directoryprolite.ui.models.imageupload.pdfUploadModel
import com.sylalor.directoryprolite.ui.ui.dua.DuaDashBoardViewModel
import com.sylalor.directoryprolite.ui.ui.home.mosque.MosqueActivity
import com.sylalor.directoryprolite.ui.ui.settings.SettingsActivity
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider

import dagger.hilt.android.AndroidEntryPoint

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

/**
 * Fragment that also serves as the listener for all five alarm switches, so onCheckedChanged tells
 * them apart by view id; Hilt injection comes through the generated base class it extends.
 */
@AndroidEntryPoint
class ViewPrayerFragment : CompoundButton.OnCheckedChangeListener,  Hilt_ViewPrayerFragment() {


    private var viewModel: DuaDashBoardViewModel? = null

    /**
     * Calculator rebuilt on every getPrayerTIme call; it supplies both the time strings and the
     * matching names.
     */
    private var prayers: PrayerTime? = null
    /**
     * The single live countdown; runTimer cancels it before replacing it, and onDestroy cancels
     * it.
     */
    private var cTimer: CountDownTimer? = null
    private var calender: Calendar? = null
    internal var binding: ViewPrayerFragmentBinding? = null
    private var nearestMasjid: Info? = null
    private var pam: PrayerAlarmManager? = null
    private var dateToday: Date? = null
    /**
     * Next prayer's clock time on today's date, possibly moved a day forward by the after-Isha
     * branch of setNextPayer.
     */
    private var datePrayer1: Calendar? = null
    /**
     * Time of the prayer that began the current interval, used as the start of the progress ring
     * span; it may be moved a day back before Fajr.
     */
    private var datePrayer2: Calendar? = null
    private var prayerNext: String? = null
    private var prayerCurrent: String? = null
    /**
     * Local offset from GMT in hours, the DST preference included; it is set in getPrayerTIme and
     * read by onCheckedChanged when scheduling alarms, so it must be computed before any switch
     * fires.
     */
    private var tZone: Double? = null
     var progressBar: ProgressHUD?=null
    /**
     * Default time zone id, captured in setPrayerTimeInUi and sent with the monthly request.
     */
    private var timezoneId:String?=null
    companion object {

        fun newInstance(): ViewPrayerFragment {
            return ViewPrayerFragment()
        }

    }

    /**
     * "HH:mm" strings indexed as Fajr 0, Sunrise 1, Dhuhr 2, Asr 3, Sunset 4, Maghrib 5, Isha 6,
     * which is the layout every index check in this class assumes.
     */
    private var arrayPrayerTimes: ArrayList<String>? = null
    /**
     * Names from the same PrayerTime call, index-aligned with arrayPrayerTimes; setNextPayer
     * compares them to literal names for highlighting.
     */
    private var arrayPrayerNames: ArrayList<String>? = null

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exitTransition = MaterialElevationScale(false)
        reenterTransition = MaterialElevationScale(true)
        setHasOptionsMenu(true)
        viewModel = ViewModelProvider(this).get(DuaDashBoardViewModel::class.java)
        setObservers()
    }

    /**
     * PrayerAlarmManager is built here with the host activity, so pam exists before onResume wires
     * the switches whose handlers dereference it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.view_prayer_fragment, container, false)

        pam = PrayerAlarmManager(requireActivity())
        binding!!.monthlyPrayerTime?.setOnClickListener {
                getMonthlyPrayerTime()

        }
        Log.v("inPray", "onCreateView")

        return binding!!.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The order matters: setUiData fills arrayPrayerTimes and tZone, which setPrayerTimeInUi and
     * the switch handlers then read. The listeners are attached before setSwitch, so restoring a
     * saved state that differs from the switch's current state fires onCheckedChanged and
     * reschedules that alarm.
     */
    override fun onResume() {
        super.onResume()
        Log.v("inPray", "onResume_")
        setUiData()
        setPrayerTimeInUi()
        binding!!.pinFajar.setOnCheckedChangeListener(this)
        binding!!.pinDhuhr.setOnCheckedChangeListener(this)
        binding!!.pinAsrAlarm.setOnCheckedChangeListener(this)
        binding!!.pinMaghrib.setOnCheckedChangeListener(this)
        binding!!.pinIshaa.setOnCheckedChangeListener(this)
        setSwitch()
        setHijriDate()
    }

    /**
     * Only a change of checked state reaches the listener, so a switch already matching its
     * preference triggers nothing.
     */
    private fun setSwitch() {
        binding!!.pinFajar.isChecked = AppPrefProvider.alarmFajr
        binding!!.pinDhuhr.isChecked = AppPrefProvider.alarmDhuhr
        binding!!.pinAsrAlarm.isChecked = AppPrefProvider.alarmAshr
        binding!!.pinMaghrib.isChecked = AppPrefProvider.alarmMagrib
        binding!!.pinIshaa.isChecked = AppPrefProvider.alarmIsha
    }

    /**
     * Parses each 24-hour string, adds that prayer's minute adjustment and shows it in 12-hour
     * form. For example, "04:55" with fajrAdjustment 3 becomes "04:58 AM". Parsing "HH:mm" gives a
     * 1970-01-01 date, which is harmless because only the clock part is formatted.
     */
    private fun setPrayerTimeInUi() {
        val sdf = SimpleDateFormat("HH:mm", Locale.US)
        val sdfs = SimpleDateFormat("hh:mm a", Locale.US)
        try{
            try {
                val dt = sdf.parse(arrayPrayerTimes!![0])
                val dtCal = Calendar.getInstance()
                dtCal.time = dt
                dtCal.add(Calendar.MINUTE, AppPrefProvider.fajrAdjustment)
                binding!!.tvFajr.text = sdfs.format(dtCal.time)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // Sunrise is displayed without any user adjustment.
            try {
                val dt = sdf.parse(arrayPrayerTimes!![1])
                binding!!.tvSunrise.text = sdfs.format(dt)
            } catch (e: ParseException) {
                e.printStackTrace()
            }



            try {
                val dt = sdf.parse(arrayPrayerTimes!![2])
                val dtCal = Calendar.getInstance()
                dtCal.time = dt
                dtCal.add(Calendar.MINUTE, AppPrefProvider.dhuhrAdjustment)
                binding!!.tvDhuhr.text = sdfs.format(dtCal.time)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            try {
                val dt = sdf.parse(arrayPrayerTimes!![3])
                val dtCal = Calendar.getInstance()
                dtCal.time = dt
                dtCal.add(Calendar.MINUTE, AppPrefProvider.asrAdjustment)
                binding!!.tvAsr.text = sdfs.format(dtCal.time)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // Index 4, Sunset, has no row here, so the list jumps from Asr to Maghrib.
            try {
                val dt = sdf.parse(arrayPrayerTimes!![5])
                val dtCal = Calendar.getInstance()
                dtCal.time = dt
                dtCal.add(Calendar.MINUTE, AppPrefProvider.magribAdjustment)
                binding!!.tvMaghrib.text = sdfs.format(dtCal.time)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            try {
                val dt = sdf.parse(arrayPrayerTimes!![6])
                val dtCal = Calendar.getInstance()
                dtCal.time = dt
                dtCal.add(Calendar.MINUTE, AppPrefProvider.ishaAdjustment)

                binding!!.tvIshaa.text = sdfs.format(dtCal.time)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

        }catch (e:Exception){
            Log.v("prayerTimeException",e.message.toString())
        }
        // The id is stored for getMonthlyPrayerTime; the raw offset and display name below are
        // computed but not used afterwards.
        val timeZone = TimeZone.getDefault()
        timezoneId=timeZone.id
        // Get the time zone offset to GMT in milliseconds
        val offsetMillis: Int = timeZone.getRawOffset()
        // Get the time zone display name
        val tzAbbreviation: String = timeZone.getDisplayName()
        println("Timezone ID: $timezoneId")

    }

    /**
     * Place text prefers "city, state", then state alone, then city alone, and it is left
     * unchanged when both are blank after trimming characters up to space.
     */
    private fun setUiData() {
        if (AppPrefProvider.city.trim { it <= ' ' }.length > 0 || AppPrefProvider.state.trim { it <= ' '  }.length > 0) {
            if (AppPrefProvider.state.trim { it <= ' ' }.length > 0) {
                if (AppPrefProvider.city.trim { it <= ' ' }.length > 0) {
                    binding!!.currentPlace.text = AppPrefProvider.city + ", " + AppPrefProvider.state
                } else {
                    binding!!.currentPlace.text = AppPrefProvider.state
                }
            } else if (AppPrefProvider.city.trim { it <= ' ' }.length > 0) {
                binding!!.currentPlace.text = AppPrefProvider.city
            }
        }

        // Must run before setPrayerTimeInUi and the switch restore, because it fills
        // arrayPrayerTimes and tZone and also starts the countdown through setNextPayer.
        getPrayerTIme()

        val sdf = SimpleDateFormat("MMMM dd, yyyy", Locale.US)

        binding!!.todayMDate.text = sdf.format(Date())
        // The nearest mosque is stored as JSON and decoded with Gson into Info; the click handler
        // below opens MosqueActivity only when that decode ran and produced a value.
        if (AppPrefProvider.nearestMasjid) {
            nearestMasjid = Gson().fromJson(AppPrefProvider.nearestMasjid_, Info::class.java)
            binding!!.nearestPlace.text = "Nearest: " + nearestMasjid!!.name
            binding!!.nearestPlace.visibility = View.VISIBLE
        } else {
            binding!!.nearestPlace.visibility = View.GONE
        }
        binding!!.nearestPlace.setOnClickListener {
            if (nearestMasjid != null) {
                MosqueActivity.start(requireActivity(), null, null, nearestMasjid!!)
            }
        }
        setHijriDate()

        val calendar_=Calendar.getInstance()
        // Calendar.MONTH counts from zero, so the monthly button shows only when the current month
        // index is 2, which is March.
        if(calendar_.get(Calendar.MONTH)==2) {
            binding?.monthlyPrayerTime?.visibility=View.VISIBLE
        } else {
            binding?.monthlyPrayerTime?.visibility=View.GONE

        }


    }

    /**
     * Formatting today as "yyyy-MM-dd" and parsing it back yields midnight of the current day.
     * That instant is converted to the Umm al-Qura calendar and shifted by calenderCorrection
     * days, so a correction of 1 shows the next Hijri day, and the result reads as "Month day,
     * year".
     */
    private fun setHijriDate() {
        val currentDate = Calendar.getInstance()
        val formatterDate = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        var date: Date? = null
        try {
            date = formatterDate.parse(formatterDate.format(currentDate.time))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val currentDateHijri = Calendar.getInstance()
        currentDateHijri.time = date!!
        val ummalquraCalendar = UmmalquraCalendar()
        ummalquraCalendar.time = currentDateHijri.time
        ummalquraCalendar.add(Calendar.DAY_OF_MONTH, AppPrefProvider.calenderCorrection)
        binding!!.todayDate.text = ummalquraCalendar.getDisplayName(Calendar.MONTH,
            Calendar.LONG_FORMAT, Locale.ENGLISH)!! + " " + ummalquraCalendar.get(Calendar.DAY_OF_MONTH) + ", " + ummalquraCalendar.get(Calendar.YEAR)
    }

    /**
     * Configures a fresh PrayerTime from the stored calculation method and Asr juristic setting,
     * then asks it for today's times at the saved latitude and longitude with the offset computed
     * below.
     */
    private fun getPrayerTIme() {
        prayers = PrayerTime()
        prayers!!.setTimeFormat(0)
        prayers!!.setHighLatsMethod(1)
        // Seven tuning values, one per slot of the time array; only index 5 is non-zero.
        val offsets = intArrayOf(0, 0, 0, 0, 0, 2, 0)
        prayers!!.tune(offsets)
        prayers!!.setCalcMethod(AppPrefProvider.prayerTimeConventions)
        prayers!!.setAsrJuristic(AppPrefProvider.juristicsMethods)
        prayers!!.setHighLatsMethod(1)
        arrayPrayerNames = prayers!!.getTimeNames()
        calender = Calendar.getInstance()
        dateToday = Date()
        calender!!.time = dateToday
        val TimeZoneP = TimeZone.getTimeZone(TimeZone.getDefault().id)
        val ispmDst = TimeZoneP.inDaylightTime(calender!!.time)
        // A stored value of 2 is treated as -1, so the preference adds 0, +1 or -1 hour on top of
        // the raw offset.
        var pmDST = AppPrefProvider.daylightSavingTime
        if (pmDST == 2) {
            pmDST = -1
        }
        // The raw offset is divided by milliseconds per hour as a Double, so half-hour zones stay
        // fractional, and one more hour is added while the zone is in daylight time. For example,
        // a raw offset of 19,800,000 ms with preference 0 and no DST gives 5.5, and a raw offset
        // of 18,000,000 during DST with preference 2 gives (-1 + 1) + 5.0 = 5.0.
        tZone = if (ispmDst) {
            (pmDST + 1) + TimeZone.getTimeZone(TimeZone.getDefault().id).rawOffset / (1000 * 60 * 60).toDouble()
        } else {
            pmDST + TimeZone.getTimeZone(TimeZone.getDefault().id).rawOffset / (1000 * 60 * 60).toDouble()
        }

        arrayPrayerTimes = prayers!!.getPrayerTimes(calender!!, AppPrefProvider.latitude.toDouble(), AppPrefProvider.longitude.toDouble(), tZone!!)
        Log.v("prayerTimes", Gson().toJson(arrayPrayerTimes))
        setNextPayer()
    }


    private fun setObservers() {
        // Observed with this fragment as lifecycle owner, so these callbacks follow the fragment
        // rather than the activity.
        viewModel!!.prayerResponse.observe(this, Observer { it ->
            val pdfUplod = it as pdfUploadModel
            // On success, the returned file_path is handed to any app that views PDFs. NO_HISTORY
            // keeps that viewer out of the back stack, and when no app can handle it the exception
            // is only printed.
            if (pdfUplod.status == "success") {
                Toast.makeText(context, "Opening PDF File ....", Toast.LENGTH_SHORT).show()

                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(Uri.parse(pdfUplod.file_path.toString()), "application/pdf")
                intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY

                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }

            }
        })

            // A single ProgressHUD is created on the first true value and reused afterwards, with
            // show and dismiss toggling it, so repeated loads do not stack dialogs.
            viewModel!!.loader.observe(this, Observer { it ->
                if (it) {
                    if(progressBar==null)
                        progressBar= ProgressHUD.show(requireActivity(), "Please wait", true, false, null)
                    else
                        progressBar?.show()

                } else {
                    if(progressBar!=null)
                        progressBar?.dismiss()
                }
            })


            viewModel!!.serverError.observe(this, Observer { it ->
                if (it) {

                    Toast.makeText(requireActivity(), "Server Error", Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Queues the file with the system DownloadManager, which saves it under the public Downloads
     * folder with the given name, shows a notification while running and after completion, and
     * allows metered and roaming networks. The call returns without waiting for the transfer.
     */
    fun downloadPdf(context: Context, url: String, fileName: String) {
        val uri = Uri.parse(url)

        val request = DownloadManager.Request(uri)
            .setTitle("Downloading Ramadan calendar")
            .setDescription("Downloading $fileName")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)

        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)
    }
/**
 * Sends the location, time zone id and calculation settings as a string map; the reply comes back
 * through prayerResponse and is handled in setObservers. timezoneId is filled by setPrayerTimeInUi
 * during onResume.
 */
private fun getMonthlyPrayerTime(){
    val json_=HashMap<String,String>()
    json_.put("timezone",timezoneId.toString())
    json_.put("lat",AppPrefProvider.latitude)
    json_.put("long",AppPrefProvider.longitude)
    json_.put("juristic",AppPrefProvider.juristicsMethods.toString())
    json_.put("p_method",AppPrefProvider.prayerTimeConventions.toString())
    viewModel!!.fetchMonthly(json_)

}



    /**
     * Walks the five prayers in array order and stops at the first unadjusted time later than the
     * current minute. Both sides are parsed as "HH:mm", so the comparison is between plain clock
     * times on the same date. The shown time and name carry the minute adjustment, and the
     * matching label pair is tinted with the accent color.
     */
    private fun setNextPayer() {
        var next_prayer_time = false
        val dateFormatDefal = SimpleDateFormat("hh:mm a", Locale.US)
        val formatter = SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa", Locale.US)
        val sdf = SimpleDateFormat("HH:mm", Locale.US)
        val t1 = sdf.format(Date())
        val d1 = sdf.parse(t1)
        for (i in 0 until arrayPrayerTimes!!.size) {
            // Indexes 1 and 4 are never counted as a next prayer.
            if (i == 1 || i == 4) {
                //Skipping Sunrise and Sunset
                continue
            }
            val d = sdf.parse(arrayPrayerTimes!![i])
            if (d1.before(d)) {
                val dt = sdf.parse(arrayPrayerTimes!![i])
                val dtCal = Calendar.getInstance()
                dtCal.time = dt
                if (i == 0) {
                    dtCal.add(Calendar.MINUTE, AppPrefProvider.fajrAdjustment)
                } else if (i == 2) {
                    dtCal.add(Calendar.MINUTE, AppPrefProvider.dhuhrAdjustment)
                } else if (i == 3) {
                    dtCal.add(Calendar.MINUTE, AppPrefProvider.asrAdjustment)
                } else if (i == 5) {
                    dtCal.add(Calendar.MINUTE, AppPrefProvider.magribAdjustment)
                } else if (i == 6) {
                    dtCal.add(Calendar.MINUTE, AppPrefProvider.ishaAdjustment)
                }

                binding!!.txtNextPrayerTime.text = dateFormatDefal.format(dtCal.time)
                binding!!.txtNextPrayerName.text = arrayPrayerNames!![i]
                //Highlight the next prayer
                try {
                    if (arrayPrayerNames!![i] == "Fajr") {
                        binding!!.textView1.setTextColor(resources.getColor(R.color.colorAccent))
                        binding!!.tvFajr.setTextColor(resources.getColor(R.color.colorAccent))
                    } else if (arrayPrayerNames!![i] == "Dhuhr") {
                        binding!!.textView3.setTextColor(resources.getColor(R.color.colorAccent))
                        binding!!.tvDhuhr.setTextColor(resources.getColor(R.color.colorAccent))
                    } else if (arrayPrayerNames!![i] == "Asr") {
                        binding!!.textView4.setTextColor(resources.getColor(R.color.colorAccent))
                        binding!!.tvAsr.setTextColor(resources.getColor(R.color.colorAccent))
                    } else if (arrayPrayerNames!![i] == "Maghrib") {
                        binding!!.textView5.setTextColor(resources.getColor(R.color.colorAccent))
                        binding!!.tvMaghrib.setTextColor(resources.getColor(R.color.colorAccent))
                    } else if (arrayPrayerNames!![i] == "Isha") {
                        binding!!.textView6.setTextColor(resources.getColor(R.color.colorAccent))
                        binding!!.tvIshaa.setTextColor(resources.getColor(R.color.colorAccent))
                    }

                } catch (e: java.lang.Exception) {

                }

                //Next Prayer TIme Setup //
                if (i != 0) {
                    prayerNext = arrayPrayerTimes!![i]
                    // The current prayer is the previous prayer slot, skipping Sunrise and Sunset:
                    // Dhuhr looks back to Fajr (0), Maghrib looks back to Asr (3), and Asr and
                    // Isha look back one index.
                    if (i == 2 || i == 5) prayerCurrent = arrayPrayerTimes!![i - 2] else prayerCurrent = arrayPrayerTimes!![i - 1]
                    val dt1 = sdf.parse(prayerNext)
                    // The time is formatted and re-parsed, then its hour and minute are copied
                    // onto a Calendar for today, so both ends of the span share today's date;
                    // seconds are zeroed later in runTimer.
                    val d1_ = formatter.parse(formatter.format(dt1))
                    datePrayer1 = Calendar.getInstance()
                    datePrayer1!![Calendar.HOUR_OF_DAY] = d1_.hours
                    datePrayer1!![Calendar.MINUTE] = d1_.minutes


                    val dt2 = sdf.parse(prayerCurrent)
                    val d2_ = formatter.parse(formatter.format(dt2))
                    datePrayer2 = Calendar.getInstance()
                    datePrayer2!![Calendar.HOUR_OF_DAY] = d2_.hours
                    datePrayer2!![Calendar.MINUTE] = d2_.minutes

                    // Both ends get their own prayer's minute adjustment, so the ring and
                    // countdown match the displayed adjusted times.
                    if (i == 2) {
                        datePrayer1!!.add(Calendar.MINUTE, AppPrefProvider.dhuhrAdjustment)
                        datePrayer2!!.add(Calendar.MINUTE, AppPrefProvider.fajrAdjustment)

                    } else if (i == 3) {
                        datePrayer1!!.add(Calendar.MINUTE, AppPrefProvider.asrAdjustment)
                        datePrayer2!!.add(Calendar.MINUTE, AppPrefProvider.dhuhrAdjustment)

                    } else if (i == 5) {
                        datePrayer1!!.add(Calendar.MINUTE, AppPrefProvider.magribAdjustment)
                        datePrayer2!!.add(Calendar.MINUTE, AppPrefProvider.asrAdjustment)

                    } else if (i == 6) {
                        datePrayer1!!.add(Calendar.MINUTE, AppPrefProvider.ishaAdjustment)
                        datePrayer2!!.add(Calendar.MINUTE, AppPrefProvider.magribAdjustment)

                    }
                    runTimer()
                    next_prayer_time = true
                }
                break
            }
        }

        // Reached after Isha or before Fajr, where the span runs from Isha to Fajr and has to
        // cross midnight.
        if (!next_prayer_time) {
            val dt = sdf.parse(arrayPrayerTimes!![0])
            val dtCal = Calendar.getInstance()
            dtCal.time = dt
            dtCal.add(Calendar.MINUTE, AppPrefProvider.fajrAdjustment)

            binding!!.txtNextPrayerTime.text = dateFormatDefal.format(dtCal.time)
            binding!!.txtNextPrayerName.text = arrayPrayerNames!![0]

            prayerNext = arrayPrayerTimes!![0]
            prayerCurrent = arrayPrayerTimes!![6]


            val dt1 = sdf.parse(prayerNext)
            val d1_ = formatter.parse(formatter.format(dt1))
            datePrayer1 = Calendar.getInstance()
            datePrayer1!![Calendar.HOUR_OF_DAY] = d1_.hours
            datePrayer1!![Calendar.MINUTE] = d1_.minutes
            datePrayer1!!.add(Calendar.MINUTE, AppPrefProvider.fajrAdjustment)


            val dt2 = sdf.parse(prayerCurrent)
            val d2_ = formatter.parse(formatter.format(dt2))
            datePrayer2 = Calendar.getInstance()
            datePrayer2!![Calendar.HOUR_OF_DAY] = d2_.hours
            datePrayer2!![Calendar.MINUTE] = d2_.minutes
            datePrayer2!!.add(Calendar.MINUTE, AppPrefProvider.ishaAdjustment)

            // After noon the coming Fajr is tomorrow, so it moves a day forward; otherwise it is
            // early morning and the past Isha moves a day back. For example, at 02:00 the span is
            // yesterday's Isha to today's Fajr.
            if (Calendar.getInstance()[Calendar.HOUR_OF_DAY] > 12) {
                datePrayer1!!.add(Calendar.DAY_OF_YEAR, 1)
            } else {
                datePrayer2!!.add(Calendar.DAY_OF_YEAR, -1)
            }
            runTimer()

        }

    }

    /**
     * Seconds are zeroed and every instant is sent through a format without milliseconds, so all
     * three values are whole seconds. difference is the time left until the next prayer,
     * difference_ is the whole span from the current prayer to the next, and percentage is the
     * elapsed share. For example, with Dhuhr at 12:00, Asr at 15:00 and the time now 13:30, the
     * result is (10,800,000 - 5,400,000) / 10,800,000 = 0.5.
     */
    private fun runTimer() {
        val formatter = SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa", Locale.US)
        datePrayer1!!.set(Calendar.SECOND, 0)
        datePrayer2!!.set(Calendar.SECOND, 0)
        var date2 = formatter.format(Calendar.getInstance().time)
        val date1 = formatter.parse(date2)

        date2 = formatter.format(datePrayer1!!.time)
        val date21 = formatter.parse(date2)

        date2 = formatter.format(datePrayer2!!.time)
        val date22 = formatter.parse(date2)

        val difference = date21.time - date1.time
        val difference_ = date21.time - date22.time

        val percentage = (difference_ - difference).toFloat() / difference_


        val holoCircularProgressBar = binding!!.holoCircularProgressBar
        animate(holoCircularProgressBar, null, percentage, 3000)


        cancelTimer()
        // Ticks every second for the remaining time. The hours wrap at 24, so 5,400,000 ms shows
        // "01 : 30 : 00". On finish the field shows the prayer_time string; the next prayer is
        // picked on the next onResume.
        cTimer = object : CountDownTimer(difference, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = (millisUntilFinished / 1000).toInt() % 60
                val minutes = (millisUntilFinished / (1000 * 60) % 60).toInt()
                val hours = (millisUntilFinished / (1000 * 60 * 60) % 24).toInt()
                binding!!.txtNextPrayerDiff.text = String.format("%02d", hours) + " : " + String.format("%02d", minutes) + " : " + String.format("%02d", seconds)
            }

            override fun onFinish() {
                binding!!.txtNextPrayerDiff.text = getString(R.string.prayer_time)
            }
        }.start()
    }


    /**
     * Animates the ring's "progress" property toward the target over the given duration. The end
     * listener pins the bar to the exact target, the update listener copies each frame into the
     * bar, and the marker is placed at the target straight away.
     */
    private fun animate(progressBar: HoloCircularProgressBar, listener: Animator.AnimatorListener?, progress: Float, duration: Int) {

        val mProgressBarAnimator = ObjectAnimator.ofFloat(progressBar, "progress", progress)
        mProgressBarAnimator.duration = duration.toLong()

        mProgressBarAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                progressBar.progress = progress
            }
        })
        if (listener != null) {
            mProgressBarAnimator.addListener(listener)
        }
        mProgressBarAnimator.reverse()
        mProgressBarAnimator.addUpdateListener { animation ->
            val progress = animation.animatedValue as Float
            progressBar.progress = progress
        }
        progressBar.setMarkerProgress(progress)
        mProgressBarAnimator.start()
    }

    /**
     * A safe no-op before the first timer exists.
     */
    private fun cancelTimer() {

        if (cTimer != null) {
            cTimer!!.cancel()
        }
    }

    /**
     * Each switch saves its state and then schedules seven days of alarms for its prayer or
     * removes that prayer's alarm. The index passed (0, 2, 3, 5, 6) matches the prayer's slot in
     * arrayPrayerTimes. tZone is dereferenced here, so it must already be set by getPrayerTIme.
     */
    override fun onCheckedChanged(checkBox: CompoundButton, isChecked: Boolean) {
        when (checkBox.id) {

            R.id.pin_fajar ->{
                AppPrefProvider.alarmFajr = isChecked
                if (isChecked) {
                    pam!!.setAlarm7Days(AppPrefProvider.latitude.toDouble(), AppPrefProvider.longitude.toDouble(), tZone!!, 0)

                } else {
                    pam!!.removePerticularAlarm(context,0)
                }
            }

            R.id.pin_dhuhr ->{
                AppPrefProvider.alarmDhuhr = isChecked

                if (isChecked) {

                    pam!!.setAlarm7Days(AppPrefProvider.latitude.toDouble(), AppPrefProvider.longitude.toDouble(), tZone!!, 2)

                } else {
                    pam!!.removePerticularAlarm(context,2)
                }
            }


            R.id.pin_Maghrib ->{
                AppPrefProvider.alarmMagrib = isChecked

                if (isChecked) {

                    pam!!.setAlarm7Days(AppPrefProvider.latitude.toDouble(), AppPrefProvider.longitude.toDouble(), tZone!!, 5)

                } else {
                    pam!!.removePerticularAlarm(context,5)
                }
            }



            R.id.pin_Ishaa ->{
                AppPrefProvider.alarmIsha = isChecked
                if (isChecked) {

                    pam!!.setAlarm7Days(AppPrefProvider.latitude.toDouble(), AppPrefProvider.longitude.toDouble(), tZone!!, 6)

                } else {
                    pam!!.removePerticularAlarm(context,6)
                }
            }

            R.id.pinAsrAlarm ->{
                AppPrefProvider.alarmAshr = isChecked

                if (isChecked) {

                    pam!!.setAlarm7Days(AppPrefProvider.latitude.toDouble(), AppPrefProvider.longitude.toDouble(), tZone!!, 3)

                } else {
                    pam!!.removePerticularAlarm(context,3)

                }
            }

        }
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()

    }



    /**
     * The settings menu is added because onCreate enabled options menu participation.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.settings, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The settings item opens SettingsActivity, and the base result is returned in every case, so
     * the item is not reported as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_settings) {
            SettingsActivity.start(requireActivity())
        }
        return super.onOptionsItemSelected(item)

    }

}
