/*
 * Shows one mosque's prayer schedule. It computes today's prayer times from the mosque's
 * coordinates and the device time zone, lists them in 12-hour form, shows the posted iqamah times
 * when an update date is present, and counts down to the next prayer. onCreate reads the
 * DetailedData extra, then setUiData fills the views, builds the parallel iqamah lists and calls
 * getNextPrayerTime. That call picks the iqamah list or the computed list, stores the target and
 * previous prayer in datePrayer1 and datePrayer2, and runTimer counts down to datePrayer1. onPause
 * stops the countdown and onResume rebuilds it.
 */
package com.sylalor.directoryprolite.ui.ui.viewprayers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivityViewPrayerBinding
import com.sylalor.directoryprolite.prayer.PrayerTime
import com.sylalor.directoryprolite.ui.models.business.DetailedData
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ViewPrayerActivity : AppCompatActivity() {
    private lateinit var prayerDetails: DetailedData
    private lateinit var cal: Calendar
    private lateinit var now: Date
    private lateinit var prayers: PrayerTime
    /**
     * Filled by getPrayerTIme with HH:mm strings; positions 0, 1, 2, 3, 5 and 6 fill the Fajr,
     * sunrise, Dhuhr, Asr, Maghrib and Isha views, and position 4 is not displayed.
     */
    private lateinit var arrayPrayerTimes:  ArrayList<String>

    /**
     * Names at the same indexes as arrayPrayerTimes, used for the next-prayer label on the
     * location path.
     */
    private lateinit var arrayPrayerNames:  ArrayList<String>
    private var cTimer: CountDownTimer? = null
    /**
     * Hours from UTC passed to getPrayerTimes; it can be fractional, e.g. 5.5 for a +5:30 zone.
     */
    private var tZone: Double = 0.0
    private var timezoneID:String? = null
    private val sdf24 = SimpleDateFormat("HH:mm", Locale.US)
    private val sdf13 = SimpleDateFormat("hh:mm a", Locale.US)
    private lateinit var datetime1:String
    private lateinit var datetime2:String
    private lateinit var prayerNext:String
    private lateinit var prayerCurrent:String
    /**
     * Countdown target; runTimer counts from now to this instant after zeroing its seconds.
     */
    private lateinit var datePrayer1:Calendar
    /**
     * The prayer before the target, set in the same step as datePrayer1.
     */
    private lateinit var datePrayer2:Calendar
    internal lateinit var binding: ActivityViewPrayerBinding
    /**
     * Five entries in the order Fajr, Dhuhr, Asr, Maghrib, Isha, with names at the same indexes in
     * prayerNameIqamah; both lists stay empty unless jama_time_updated_date is non-empty.
     */
    private val prayerTimeIqamah = ArrayList<String>()
    private val prayerNameIqamah = ArrayList<String>()
    var i = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_view_prayer
        )
        setSupportActionBar(binding.toolbarViewPrayer)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        // The edit button is shown only to logged-in users.
        if (AppPrefProvider.isLogin){
            binding.editPrayerTime.visibility= View.VISIBLE
        } else {binding.editPrayerTime.visibility= View.GONE }

        binding.toolbarViewPrayer.setNavigationOnClickListener { finish() }

        // The extra must be stored under MASJID_PRAYER_INFO, as start does; the !! throws if the
        // activity is opened without it.
        prayerDetails = intent.getParcelableExtra(MASJID_PRAYER_INFO)!!
        binding.mosqueName.text = prayerDetails.Name
        setUiData()

        binding.editPrayerTime.setOnClickListener {
            // finish removes this screen after opening the editor, so it is not left on the back
            // stack.
            EditPrayerActivity.start(this,prayerDetails)
             finish()
        }


    }
    /**
     * Needs prayerDetails to be set first, and sets cal to the current time before getPrayerTIme,
     * which reads cal both for the date and for the daylight-time check.
     */
    private fun setUiData(){

        cal = Calendar.getInstance()
        now = Date()
        cal.time = now
        Log.v("time__manage","begining_fills_here")

        prayers = PrayerTime()

        prayers.setTimeFormat(0)
        prayers.setHighLatsMethod(3)
        timezoneID = TimeZone.getDefault().id
        prayers.tune(intArrayOf(0, 0, 0, 0, 0, 2, 0))
        val sdf24 = SimpleDateFormat("HH:mm", Locale.US)
        val sdf13 = SimpleDateFormat("hh:mm a", Locale.US)
        getPrayerTIme()

        // Each HH:mm entry is re-rendered as hh:mm a, e.g. "17:05" becomes "05:05 PM". If one
        // parse fails, a toast shows the message and the later slots stay unset, while the slots
        // already filled keep their text.
        try {
            val date1: Date = sdf24.parse(arrayPrayerTimes[0])
            val fajr1 =  sdf13.format(date1)
            val v="beginException____"
            Log.v(v,fajr1)

            val date: Date = sdf24.parse(arrayPrayerTimes[0])
            val fajr =  sdf13.format(date)
            binding.tvFajr.text=fajr

            val date2: Date = sdf24.parse(arrayPrayerTimes[1])
            val sunrise =  sdf13.format(date2)
            binding.tvSunrise.text=sunrise

            val date3: Date = sdf24.parse(arrayPrayerTimes[2])
            val duhuur =  sdf13.format(date3)
            binding.tvDhuhr.text=duhuur

            val date4: Date = sdf24.parse(arrayPrayerTimes[3])
            val asri =  sdf13.format(date4)
            binding.tvAsr.text=asri

            val date7: Date = sdf24.parse(arrayPrayerTimes[5])
            val maghrib =  sdf13.format(date7)
            binding.tvMaghrib.text=maghrib

            val date8: Date = sdf24.parse(arrayPrayerTimes[6])
            val isha =  sdf13.format(date8)
            binding.tvIshaa.text=isha
        }
        catch(e:Exception)
        {
            Toast.makeText(this,e.message.toString(),Toast.LENGTH_LONG).show()
            Log.v("beginException____",e.message.toString())
        }
        // Same condition as getNextPrayerTime, so the iqamah lists are filled whenever the iqamah
        // path runs; the !! on Fajr, Dhuhr, Asr and Isha throws if one of them is null.
        if (prayerDetails.jama_time_updated_date != null && prayerDetails.jama_time_updated_date!!.isNotEmpty()) {
            Log.v("time__manage","iqama_fills_here")
            prayerTimeIqamah.add(0, prayerDetails.Fajr!!)
            prayerTimeIqamah.add(1, prayerDetails.Dhuhr!!)
            prayerTimeIqamah.add(2, prayerDetails.Asr!!)
            // Unlike the other slots, slot 3 holds the calculated Maghrib time rendered as hh:mm
            // a, not prayerDetails.Maghrib, so it parses with the same pattern as the others.
            val date7: Date = sdf24.parse(arrayPrayerTimes[5])
            val maghrib =  sdf13.format(date7)
            prayerTimeIqamah.add(3, maghrib)
            prayerTimeIqamah.add(4, prayerDetails.Isha!!)

            prayerNameIqamah.add(0, "Fajr")
            prayerNameIqamah.add(1, "Dhuhr")
            prayerNameIqamah.add(2, "Asr")
            prayerNameIqamah.add(3, "Maghrib")
            prayerNameIqamah.add(4, "Isha")

            binding.fajrIqamah.text = prayerDetails.Fajr
            binding.dhuhrIqamah.text = prayerDetails.Dhuhr
            binding.asrIqamah.text = prayerDetails.Asr
            // Maghrib text longer than 10 characters is drawn at 14sp, and a null value keeps the default size.
            if ((prayerDetails.Maghrib?.trim()?.length ?: 0) > 10)
            {
                binding.magribIqamah.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
            }
            binding.magribIqamah.text = prayerDetails.Maghrib
            binding.ishaIqamah.text = prayerDetails.Isha
            binding.jumaIqamah.text = prayerDetails.Juma1
            // Juma2 text longer than 10 characters is drawn at 14sp, and a null value keeps the default size.
            if ((prayerDetails.Juma2?.trim()?.length ?: 0) > 10)
            {
                binding.juma2Iqamah.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
            }
            binding.juma2Iqamah.text = prayerDetails.Juma2

            binding.tvuby.text = String.format("%s\n%s",prayerDetails.jama_time_updated_name,prayerDetails.jama_time_updated_email)
            binding.tvudate.text = getDateString(prayerDetails.jama_time_updated_date)
        }
        getNextPrayerTime()
    }

    /**
     * Drops the last 8 characters and trims the rest, e.g. a 19-character value keeps its first
     * 11. A null or empty value leaves dateStr null, so the !! throws, and a value shorter than 8
     * characters makes substring throw; the only caller passes a non-empty value.
     */
    private fun getDateString(jama_time_updated_date: String?): String {
        var dateStr:String? = null
        if (jama_time_updated_date!=null && jama_time_updated_date.isNotEmpty())
            dateStr = jama_time_updated_date.substring(0, jama_time_updated_date.length - 8)

        return dateStr!!.trim()
    }

    private fun getPrayerTIme(){
        prayers.tune(intArrayOf(0, 0, 0, 0, 0, 2, 0))

        // Calculation convention and Asr juristic method come from the stored preferences.
        prayers.setCalcMethod(AppPrefProvider.prayerTimeConventions)
        prayers.setAsrJuristic(AppPrefProvider.juristicsMethods)
        prayers.setHighLatsMethod(1)
        arrayPrayerNames=prayers.timeNames
        Log.v("prayerTimes", Gson().toJson(arrayPrayerNames))

        val tz = TimeZone.getTimeZone(TimeZone.getDefault().id)

        val DSTSavings =tz.inDaylightTime(cal.time)

        // A stored value of 2 is applied as −1 hour; any other value is added as is.
        var savings: Int = AppPrefProvider.daylightSavingTime

        if (savings== 2)
            savings = -1

        var daylightSavingsCheck= false

        daylightSavingsCheck = DSTSavings

        // Example: raw offset 10800000 ms gives 3.0; preference 0 outside daylight time gives 3.0,
        // inside it 4.0; preference 2 outside daylight time gives 2.0.
        if(daylightSavingsCheck){
            tZone =savings+1+ TimeZone.getTimeZone(TimeZone.getDefault().id).rawOffset/3600000.0
        }else{
            tZone =savings+  TimeZone.getTimeZone(TimeZone.getDefault().id).rawOffset/3600000.0

        }

        arrayPrayerTimes = prayers.getPrayerTimes(cal, prayerDetails.Latitude!!.toDouble(), prayerDetails.Longitude!!.toDouble(), tZone)
        Log.v("prayerTimes", Gson().toJson(arrayPrayerTimes))

    }

    private fun getNextPrayerTime() {
        if (prayerDetails.jama_time_updated_date != null && prayerDetails.jama_time_updated_date!!.isNotEmpty()) {
            getNextPrayerTimeFromIqamah()
        } else {
            getNextPrayerTimeFromLocation()
        }
    }

    private fun getNextPrayerTimeFromIqamah() {
        val sdf24 = SimpleDateFormat("HH:mm", Locale.US)
        val sdf13 = SimpleDateFormat("hh:mm a", Locale.US)
        val sdf3 = SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa")

        // Parsing only HH:mm puts the time on the epoch date, so this comparison, like date2
        // below, is by time of day alone.
        val dt = sdf24.format(Date()) // Start time

        val d_pt = sdf24.parse(dt)
        var updated = false
        for(i in 0 until prayerTimeIqamah.size) {
            // Entries that don't parse as hh:mm a, such as free text, are skipped through the
            // catch.
            try {
                val date1: Date = sdf13.parse(prayerTimeIqamah[i])
                val date2: Date = sdf24.parse(sdf24.format(date1))

                if (d_pt.before(date2)) {
                    binding.prayerTime.text = prayerTimeIqamah[i]
                    binding.prayerName.text = String.format(
                        "%s %s",
                        prayerNameIqamah[i],
                        resources.getString(R.string.iqamah),
                    )
                    // The slot before the upcoming one becomes datePrayer2; both calendars keep
                    // today's date and take only the hour and minute.
                    if (i != 0) {
                        datetime1 = prayerTimeIqamah[i]
                        datetime2 = prayerTimeIqamah[i - 1]
                        val date5: Date = sdf13.parse(datetime1)
                        val date6: Date = sdf3.parse(sdf3.format(date5))
                        datePrayer1 = Calendar.getInstance()
                        datePrayer1.set(Calendar.HOUR_OF_DAY, date6.hours)
                        datePrayer1.set(Calendar.MINUTE, date6.minutes)
                        val date7: Date = sdf13.parse(datetime2)
                        val date8: Date = sdf3.parse(sdf3.format(date7))
                        datePrayer2 = Calendar.getInstance()
                        datePrayer2.set(Calendar.HOUR_OF_DAY, date8.hours)
                        datePrayer2.set(Calendar.MINUTE, date8.minutes)

                        runTimer()
                        updated = true
                        break
                    }
                    // An upcoming Fajr is handled by the overnight countdown below
                    break
                }
            } catch (e:Exception) {
                continue
            }
        }
        // Reached when no entry is later than now or when the first later entry is Fajr.
        if (!updated) {
            binding.prayerTime.text = sdf13.format(sdf24.parse(prayerTimeIqamah[0]))
            binding.prayerName.text = String.format(
                "%s %s",
                prayerNameIqamah[0],
                resources.getString(R.string.iqamah)
            )

            datetime1 = prayerTimeIqamah[0]
            datetime2 = prayerTimeIqamah[4]
            val date5: Date = sdf24.parse(datetime1)
            val date6: Date = sdf3.parse(sdf3.format(date5))
            datePrayer1 = Calendar.getInstance()

            datePrayer1.set(Calendar.HOUR_OF_DAY, date6.hours)
            datePrayer1.set(Calendar.MINUTE, date6.minutes)
            val date7: Date = sdf24.parse(datetime2)
            val date8: Date = sdf3.parse(sdf3.format(date7))
            datePrayer2 = Calendar.getInstance()
            datePrayer2.set(Calendar.HOUR_OF_DAY, date8.hours)
            datePrayer2.set(Calendar.MINUTE, date8.minutes)

            // From 13:00 on, the target Fajr moves to tomorrow; before that, e.g. at 02:00, Fajr
            // stays today and the previous prayer moves to yesterday.
            if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > 12) {
                datePrayer1.add(Calendar.DAY_OF_MONTH, 1)
            } else {
                datePrayer2.add(Calendar.DAY_OF_MONTH, -1)
            }
            runTimer()
        }
    }

    /**
     * Same steps as the iqamah path, but over the computed times, which are all in HH:mm.
     */
    private fun getNextPrayerTimeFromLocation() {
        val sdf3 = SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa")
        val dt = sdf24.format(Date()) // Start time
        val d_pt = sdf24.parse(dt)
        var updated = false
        for(i in arrayPrayerTimes.indices) {
            // Positions 1 and 4 are skipped, so only the five prayers can become the next one.
            if (i == 1 || i==4) {
                continue
            }

            if (d_pt.before(sdf24.parse(arrayPrayerTimes[i]))) {
                binding.prayerTime.text = sdf13.format(sdf24.parse(arrayPrayerTimes[i]))
                binding.prayerName.text = String.format(
                    "%s %s",
                    arrayPrayerNames[i],
                    resources.getString(R.string.iqamah),
                )
                if (i != 0) {
                    prayerNext = arrayPrayerTimes[i]
                    // Steps back over the skipped slots: i = 2 pairs with position 0, i = 5 with
                    // position 3, and i = 3 with position 2.
                    prayerCurrent =  arrayPrayerTimes[if(i == 2 || i ==5) i-2 else i - 1]
                    val date5: Date = sdf24.parse(prayerNext)
                    val date6: Date = sdf3.parse(sdf3.format(date5))
                    datePrayer1 = Calendar.getInstance()
                    datePrayer1.set(Calendar.HOUR_OF_DAY, date6.hours)
                    datePrayer1.set(Calendar.MINUTE, date6.minutes)
                    val date7: Date = sdf24.parse(prayerCurrent)
                    val date8: Date = sdf3.parse(sdf3.format(date7))
                    datePrayer2 = Calendar.getInstance()
                    datePrayer2.set(Calendar.HOUR_OF_DAY, date8.hours)
                    datePrayer2.set(Calendar.MINUTE, date8.minutes)
                    runTimer()
                    updated = true
                    break
                }
                // An upcoming Fajr is handled by the overnight countdown below
                break
            }
        }
        // Overnight case: next is position 0 and previous is position 6, with the same day shift
        // as the iqamah path.
        if (!updated) {
            binding.prayerTime.text = sdf13.format(sdf24.parse(arrayPrayerTimes[0]))
            binding.prayerName.text = String.format(
                "%s %s",
                arrayPrayerNames[0],
                resources.getString(R.string.iqamah)
            )

            prayerNext = arrayPrayerTimes[0]
            prayerCurrent =  arrayPrayerTimes[6]
            val date5: Date = sdf24.parse(prayerNext)
            val date6: Date = sdf3.parse(sdf3.format(date5))
            datePrayer1 = Calendar.getInstance()

            datePrayer1.set(Calendar.HOUR_OF_DAY, date6.hours)
            datePrayer1.set(Calendar.MINUTE, date6.minutes)
            val date7: Date = sdf24.parse(prayerCurrent)
            val date8: Date = sdf3.parse(sdf3.format(date7))
            datePrayer2 = Calendar.getInstance()
            datePrayer2.set(Calendar.HOUR_OF_DAY, date8.hours)
            datePrayer2.set(Calendar.MINUTE, date8.minutes)

            if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > 12) {
                datePrayer1.add(Calendar.DAY_OF_MONTH, 1)
            } else {
                datePrayer2.add(Calendar.DAY_OF_MONTH, -1)
            }
            runTimer()
        }
    }

    private fun runTimer() {
        val sdf3 = SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa")
        val d1 = Calendar.getInstance().time
        datePrayer1.set(Calendar.SECOND, 0)
        datePrayer2.set(Calendar.SECOND, 0)
        // Formatting through sdf3 keeps whole seconds only, so milliseconds are dropped and diff
        // is a whole number of seconds from now to datePrayer1.
        val date1 :Date = sdf3.parse(sdf3.format(d1))
        val date2 :Date = sdf3.parse(sdf3.format(datePrayer1.time))
        val date3 :Date = sdf3.parse(sdf3.format(datePrayer2.time))
        val diff = date2.time - date1.time

        date2.time
        date3.time
        // Stops any earlier countdown so only one timer writes to prayerTimer.
        cancelTimer()
        cTimer = object : CountDownTimer(diff, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 3,725,000 ms shows "1 : 2 : 5"; 65,000 ms shows "1 : 5" plus the
                // minutes string; 45,000 ms shows "0 : 45" plus the seconds string. Values are not
                // zero-padded.
                val seconds = (millisUntilFinished / 1000).toInt() % 60
                val minutes = (millisUntilFinished / (1000 * 60) % 60).toInt()
                val hours = (millisUntilFinished / (1000 * 60 * 60) % 24).toInt()
                if (hours != 0) {
                    binding.prayerTimer.text = ("$hours : $minutes : $seconds")
                } else {
                    if (hours == 0 && minutes == 0) {
                        binding.prayerTimer.text = "$minutes : $seconds" + getString(R.string.seconds)
                    } else {
                        binding.prayerTimer.text = "$minutes : $seconds" + getString(R.string.minutes)
                    }
                }
            }

            // The text stays until getNextPrayerTime runs again, which happens on resume.
            override fun onFinish() {
                binding.prayerTimer.text = getString(R.string.prayer_time)
            }
        }.start()
    }

    private fun cancelTimer() {
        cTimer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        cancelTimer()
    }

    override fun onResume() {
        super.onResume()
        // onCreate has already set cTimer, so the first resume also restarts the countdown; the
        // prayer times computed in setUiData are reused as they are.
        if (cTimer != null) getNextPrayerTime()
    }

    companion object {
        const val MASJID_PRAYER_INFO = "masjid_info"

        /**
         * Puts the mosque under the key that onCreate reads.
         */
        fun start(context: Context, masjidPrayerDetails : DetailedData) {
            val starter = Intent(context, ViewPrayerActivity::class.java)
            starter.putExtra(MASJID_PRAYER_INFO, masjidPrayerDetails)
            context.startActivity(starter)
        }
    }
}
