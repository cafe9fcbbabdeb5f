/*
 * Lets the user view and edit a masjid's prayer times. The masjid record comes in through an
 * intent extra. On create, the activity computes prayer times with PrayerTime from the masjid's
 * coordinates, the stored calculation and juristic preferences, and an hour offset that includes
 * daylight saving. It fills the fields from the record's saved times if it has any, and from the
 * computed times if not. Each field opens a 12-hour time picker. Submitting validates the fields,
 * checks their order, and passes a parameter map to EditPrayerVm, whose LiveData drives the
 * progress HUD, error toast and closing of the screen.
 */
package com.sylalor.directoryprolite.ui.ui.viewprayers

import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivityEditPrayerBinding
import com.sylalor.directoryprolite.prayer.PrayerTime
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.models.business.DetailedData
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import com.sylalor.directoryprolite.ui.utils.CommonFunctions
import com.sylalor.directoryprolite.ui.utils.checkIsEmpty
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class EditPrayerActivity : AppCompatActivity() {

  private var binding: ActivityEditPrayerBinding? = null
  private var progressHUD: ProgressHUD? = null
  private var timezoneID: String? = null
  private var cal: Calendar? = null
  private var now: Date? = null
  /**
   * Set up in setData with a time format, high-latitude method and offsets; getPrayerTIme then
   * adds the calculation method and Asr juristic setting before asking it for times.
   */
  private var prayers: PrayerTime? = null
  /**
   * Holds the times returned by getPrayerTimes as "HH:mm" strings; setData reads indexes 0, 2, 3,
   * 5 and 6 from it.
   */
  private var prayerName: ArrayList<String>? = null
  private var prayerTime: ArrayList<String>? = null
  private var prayerDetails: DetailedData? = null
  /**
   * UTC offset in hours passed to getPrayerTimes, for example 3.0 or 4.0.
   */
  private var tZone: Double = 0.0
  private lateinit var editPrayerVm: EditPrayerVm

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding =
      DataBindingUtil.setContentView(this, R.layout.activity_edit_prayer)
    editPrayerVm = ViewModelProvider(this).get(EditPrayerVm::class.java)


    setSupportActionBar(binding!!.toolbarEditPrayer)
    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    supportActionBar!!.setDisplayShowTitleEnabled(false)
    binding!!.toolbarEditPrayer.setNavigationOnClickListener { super.onBackPressed() }

    // setData, getPrayerTIme and updatePrayer all dereference this with !!, so the screen must be
    // opened with the extra, as start does.
    prayerDetails = intent.getParcelableExtra(MASJID_PRAYER_INFO)

    // setData calls getPrayerTIme, so this needs prayerDetails to be loaded first. setObservers
    // must run before any update so that loader and response changes are seen.
    setData()
    setObservers()

    binding!!.tvFajr.setOnClickListener { timePicker(binding!!.tvFajr) }
    binding!!.tvDhuhr.setOnClickListener { timePicker(binding!!.tvDhuhr) }
    binding!!.tvAsr.setOnClickListener { timePicker(binding!!.tvAsr) }
    binding!!.tvMaghrib.setOnClickListener { timePicker(binding!!.tvMaghrib) }
    binding!!.tvIshaa.setOnClickListener { timePicker(binding!!.tvIshaa) }
    binding!!.tvjuma1.setOnClickListener { timePicker(binding!!.tvjuma1) }
    binding!!.tvjuma2.setOnClickListener { timePicker(binding!!.tvjuma2) }
    binding!!.tvjuma3.setOnClickListener { timePicker(binding!!.tvjuma3) }
    binding!!.btUpdatePrayerTime.setOnClickListener { updatePrayer() }

  }

  /**
   * Each checkIsEmpty result gates the next check, so the request is sent only when all six calls
   * return true. Juma 2 and Juma 3 are never checked.
   */
  private fun updatePrayer() {

    if (binding!!.tvFajr.checkIsEmpty("Select Fajr time")) {
      if (binding!!.tvDhuhr.checkIsEmpty("Select Dhuhr time")) {
        if (binding!!.tvAsr.checkIsEmpty("Select Asr time")) {
          if (binding!!.tvMaghrib.checkIsEmpty("Select Magrib time")) {
            if (binding!!.tvIshaa.checkIsEmpty("Select Isha time")) {
              if (binding!!.tvjuma1.checkIsEmpty("Select Juma time")) {

                val check_in_date_time_sel =
                  binding!!.tvFajr.text!!.trim().toString()
                val check_out_date_time_sel =
                  binding!!.tvDhuhr.text!!.trim().toString()

                // Only two pairs are compared here, Fajr before Dhuhr and then Dhuhr before Asr.
                if (!checkDateTime(
                    check_in_date_time_sel,
                    check_out_date_time_sel
                  )
                ) {
                  Toast.makeText(this, "Dhuhr should be greater than Fajr", Toast.LENGTH_SHORT)
                    .show()
                } else if (!checkDateTime(
                    binding!!.tvDhuhr.text!!.trim().toString(),
                    binding!!.tvAsr.text!!.trim().toString()
                  )
                ) {
                  Toast.makeText(this, "Asr should be greater than Dhuhr", Toast.LENGTH_SHORT)
                    .show()

                } else {
                  // Builds the request body from the shown text plus the signed-in user's email
                  // and name and the masjid's bussinessID.
                  val params: HashMap<String, String> = HashMap()
                  params["fajr"] = binding!!.tvFajr.text.toString()
                  params["asr"] = binding!!.tvAsr.text.toString()
                  params["isha"] = binding!!.tvIshaa.text.toString()
                  params["maghrib"] = binding!!.tvMaghrib.text.toString()
                  params["dhuhr"] = binding!!.tvDhuhr.text.toString()
                  params["jumha2"] = binding!!.tvjuma2.text.toString()
                  params["jumha1"] = binding!!.tvjuma1.text.toString()
                  params["jumha3"] = binding!!.tvjuma3.text.toString()
                  params["email"] = AppPrefProvider.userEmail
                  params["name"] = AppPrefProvider.username
                  params["masjid_id"] = prayerDetails!!.bussinessID!!
                  editPrayerVm.updatePrayerTime(params)
                }

              }
            }
          }
        }
      }

    }

  }

  /**
   * Puts today's date in front of both times so that only the clock times differ. It then returns
   * true only if the first is strictly earlier. Equal times, or a ParseException, give false. For
   * example, "05:10 AM" against "01:15 PM" gives true.
   */
  private fun checkDateTime(
    check_in_date_time_sel: String,
    check_out_date_time_sel: String
  ): Boolean {

    var value = false

    try {

      val date_format_mm_dd_yy = "yyyy-MM-dd"

      val simpleDateFormat =
        SimpleDateFormat(date_format_mm_dd_yy, Locale.ENGLISH)
      val currentDate = simpleDateFormat.format(Calendar.getInstance().time)


      // With "hh" and "aa", "12:05 AM" parses as 00:05 and "12:30 PM" as 12:30. This is the format
      // updateTime writes.
      val sdf = SimpleDateFormat("dd-MM-yyyy hh:mm aa", Locale.ENGLISH)

      val d1 = sdf.parse("$currentDate $check_in_date_time_sel")
      val d2 = sdf.parse("$currentDate $check_out_date_time_sel")
      Log.e("Check__", "$d2 should be greater than $d1")
      value = d1!!.before(d2)

    } catch (e: ParseException) {
      e.printStackTrace()
    }

    return value
  }

  /**
   * The dialog starts at the current hour and minute. The false argument shows a 12-hour clock,
   * but the listener still receives hour-of-day from 0 to 23.
   */
  private fun timePicker(editText: AppCompatEditText) {
    val cal = Calendar.getInstance()
    val hour = cal.get(Calendar.HOUR_OF_DAY)
    val minute = cal.get(Calendar.MINUTE)

    val timePickerDialog =
      TimePickerDialog(this, { _, hourPicker, minuteOfHour ->
        updateTime(hourPicker, minuteOfHour, editText)
      }, hour, minute, false)
    timePickerDialog.setTitle("Select Time")

    timePickerDialog.show()
  }

  /**
   * Turns a 24-hour pick into zero-padded "hh:mm AM/PM" text. 0:07 becomes "12:07 AM", 12:30
   * becomes "12:30 PM", 13:05 becomes "01:05 PM" and 9:05 becomes "09:05 AM".
   */
  private fun updateTime(
    selectedHour: Int,
    selectedMinute: Int,
    editText: AppCompatEditText
  ) {

    var hour = selectedHour
    var am_pm = ""

    // AM_PM decider logic
    when {
      selectedHour == 0 -> {
        hour = selectedHour + 12
        am_pm = "AM"

      }
      hour == 12 -> {

        am_pm = "PM"
      }
      hour > 12 -> {
        hour -= 12
        am_pm = "PM"

      }
      else -> {
        am_pm = "AM"

      }
    }

    val hr = if (hour < 10) "0$hour" else Integer.toString(hour)
    val mn = if (selectedMinute < 10) "0$selectedMinute" else Integer.toString(
      selectedMinute
    )

    val time = "$hr:$mn $am_pm"
    editText.setText(time)

    Log.v("timeeeeeeee", time)

  }

  private fun setData() {
    binding!!.labelMasjidName.text =
      "Prayer schedule for ${prayerDetails!!.Name}"

    cal = Calendar.getInstance()
    now = Date()
    cal!!.time = now
    prayers = PrayerTime()
    prayers!!.setTimeFormat(0)
    prayers!!.setHighLatsMethod(1)

    timezoneID = TimeZone.getDefault().id

    val offsets = intArrayOf(0, 0, 0, 0, 0, 2, 0)

    prayers!!.tune(offsets)
    getPrayerTIme()
    // Saved times are shown only when the record has a non-empty jama_time_updated_date; otherwise
    // the computed times are used.
    if (prayerDetails!!.jama_time_updated_date != null && prayerDetails!!.jama_time_updated_date!!.isNotEmpty()) {

      binding!!.tvFajr.setText(prayerDetails!!.Fajr)
      binding!!.tvDhuhr.setText(prayerDetails!!.Dhuhr)
      binding!!.tvAsr.setText(prayerDetails!!.Asr)
      binding!!.tvMaghrib.setText(prayerDetails!!.Maghrib)
      binding!!.tvIshaa.setText(prayerDetails!!.Isha)
      binding!!.tvjuma2.setText(prayerDetails!!.Juma2)
      binding!!.tvjuma1.setText(prayerDetails!!.Juma1)
      binding!!.tvjuma3.setText(prayerDetails!!.Juma3)


    } else {
      try {
        // Computed times are 24-hour, so each is reformatted to match the picker text, for example
        // "13:05" to "01:05 PM".
        val sdfInput = SimpleDateFormat("HH:mm", Locale.US)
        val sdfOutput = SimpleDateFormat("hh:mm a", Locale.US)
        val fajrTime = sdfInput.parse(prayerTime!![0])
        binding!!.tvFajr.setText(sdfOutput.format(fajrTime!!))
        val dohrTime = sdfInput.parse(prayerTime!![2])
        binding!!.tvDhuhr.setText(sdfOutput.format(dohrTime!!))
        val asrTime = sdfInput.parse(prayerTime!![3])
        binding!!.tvAsr.setText(sdfOutput.format(asrTime!!))
        val maghribTime = sdfInput.parse(prayerTime!![5])
        binding!!.tvMaghrib.setText(sdfOutput.format(maghribTime!!))
        val ishaTime = sdfInput.parse(prayerTime!![6])
        binding!!.tvIshaa.setText(sdfOutput.format(ishaTime!!))
        // The Juma fields have no computed value, so they get this placeholder text.
        binding!!.tvjuma2.setText("--:--")
        binding!!.tvjuma1.setText("--:--")
        binding!!.tvjuma3.setText("--:--")

      } catch (e: Exception) {

      }

    }

  }

  /**
   * Computes the day's prayer times for cal at the masjid's location. It stores the result in
   * prayerTime, and the names list in prayerName.
   */
  private fun getPrayerTIme() {
    val offsets = intArrayOf(0, 0, 0, 0, 0, 2, 0)
    prayers!!.tune(offsets)

    prayers!!.setCalcMethod(
      AppPrefProvider.prayerTimeConventions
    )
    prayers!!.setAsrJuristic(
      AppPrefProvider.juristicsMethods
    )
    prayers!!.setHighLatsMethod(1)

    prayerName = prayers!!.timeNames

    Log.v("prayerTimes", Gson().toJson(prayerName))

    val tz = java.util.TimeZone.getTimeZone(TimeZone.getDefault().id)
    // Daylight saving is judged from the device's default zone at the date held in cal.
    val isDSTTime: Boolean = tz.inDaylightTime(cal!!.time)

    // a stored value of 2 stands for an offset of -1 hour
    var dst = AppPrefProvider.daylightSavingTime
    // A stored value of 2 becomes -1; other values are used as a whole number of hours.
    if (dst == 2) dst = -1

    // rawOffset is in milliseconds, so dividing by 3600000.0 gives hours. For a +3 zone with a
    // stored value of 0, the result is 3.0 outside daylight saving and 4.0 during it. With a
    // stored value of 2 outside daylight saving, it is -1 + 3 = 2.0.
    tZone = if (isDSTTime) {
      // if daylight saving time is on
      (dst + 1).toDouble() + TimeZone.getTimeZone(
        TimeZone.getDefault().id
      ).rawOffset / 3600000.0
    } else {
      (dst.toDouble() + TimeZone.getTimeZone(
        TimeZone.getDefault().id
      ).rawOffset / 3600000.0)
    }

    // Latitude and Longitude are strings. Text that is not a number throws here, and no try block
    // catches it on this path.
    val lat = prayerDetails!!.Latitude!!.toDouble()
    val lng = prayerDetails!!.Longitude!!.toDouble()


    prayerTime =
      prayers!!.getPrayerTimes(cal, lat, lng, tZone)

    Log.v("prayerTimes", Gson().toJson(prayerTime))

  }

  private fun setObservers() {

    // The HUD is created on the first true and reused after that; false dismisses it only if one
    // exists.
    editPrayerVm.loader.observe(this, {
      if (it)
        if (progressHUD == null)
          progressHUD =
            ProgressHUD.show(this, "Updating..", true, false, null)
        else progressHUD!!.show()
      else if (progressHUD != null) progressHUD!!.dismiss()
    })

    editPrayerVm.serverError.observe(this, {
      if (it) CommonFunctions.showToast(
        getString(R.string.something_wrong), this
      )
    })


    // The screen closes only when the response carries posts; its message is shown first.
    editPrayerVm.response.observe(this, {
      it.posts?.let {
        CommonFunctions.showToast(it.message!!, this)
        finish()
      }

    })
  }

  companion object {

    const val MASJID_PRAYER_INFO = "masjid_info"

    /**
     * Puts the masjid record under MASJID_PRAYER_INFO, which onCreate reads back.
     */
    fun start(context: Context, prayerDetails: DetailedData) {
      val intent = Intent(context, EditPrayerActivity::class.java)
      intent.putExtra(MASJID_PRAYER_INFO, prayerDetails)
      context.startActivity(intent)

    }


  }
}
