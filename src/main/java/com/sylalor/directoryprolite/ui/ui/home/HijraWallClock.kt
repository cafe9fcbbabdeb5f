/*
 * Runs a full-screen, keep-screen-on Hijri calendar screen where "today" is the current date
 * shifted by a day correction taken from preferences. That day gets a dot and is selected, a label
 * shows a formatted date, and a list shows important days. onCreate wires the view model, adapter,
 * dot decorator and calendar listeners, then requests the holidays. onResume rereads the
 * correction and reselects today. When the holiday response succeeds, it stores new corrections in
 * preferences, repeats the same today calculation and refills the list. The fields correction and
 * ummu are shared: the decorators and the month listener read them, and onResume and the observer
 * rewrite them.
 */
package com.sylalor.directoryprolite.ui.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.github.eltohamy.materialhijricalendarview.CalendarDay
import com.github.eltohamy.materialhijricalendarview.DayViewDecorator
import com.github.eltohamy.materialhijricalendarview.DayViewFacade
import com.github.eltohamy.materialhijricalendarview.MaterialHijriCalendarView
import com.github.eltohamy.materialhijricalendarview.OnMonthChangedListener
import com.github.eltohamy.materialhijricalendarview.format.MonthArrayTitleFormatter
import com.github.eltohamy.materialhijricalendarview.spans.DotSpan
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivityHijraWallClockBinding
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.models.holiday.Calender
import com.sylalor.directoryprolite.ui.ui.hirjicalender.HijriCalenderVm
import com.sylalor.directoryprolite.ui.ui.hirjicalender.adapter.ImportantDaysAdapter
import com.sylalor.directoryprolite.ui.ui.settings.SettingsActivity
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Suppress("DEPRECATION")
class HijraWallClock : AppCompatActivity() {
    private lateinit var binding: ActivityHijraWallClockBinding
    private lateinit var viewModel: HijriCalenderVm
    /**
     * The HUD is created on the first loading signal and reused after that.
     */
    private var progressBar: ProgressHUD?=null
    private lateinit var adapter:ImportantDaysAdapter
    /**
     * getDate writes this value and each caller copies it into the label right away. If formatting
     * fails, the previous value stays.
     */
    private var selectedDateString:String?=null
    /**
     * This is the same instance given to the adapter. It is cleared and refilled in place, because
     * assigning a new list would leave the adapter showing the old one.
     */
    private var daysList=ArrayList<Calender>()
    /**
     * The number of days added to the device date to get the corrected Hijri "today".
     */
    private var correction=0
    /**
     * Holds the corrected today. onResume or the observer assigns it, and the decorators and the
     * month listener compare days against it.
     */
    private lateinit var ummu: UmmalquraCalendar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_hijra_wall_clock)
        viewModel= ViewModelProvider(this)[HijriCalenderVm::class.java]

        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
        );

        adapter = ImportantDaysAdapter(daysList)
        binding.daysAdapter=adapter
        // The request is made before the observer is attached. LiveData still delivers its latest
        // value to an observer added afterwards.
        viewModel.getHolidaysList()
        setObservers()

        binding.calendarView.addDecorator(object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay): Boolean {
                val mDay=day.calendar
                // A day is dotted only when its era, year and day-of-year all equal those of the
                // corrected today.
                return  mDay[Calendar.ERA]==ummu[Calendar.ERA]&&mDay[Calendar.YEAR]==ummu[Calendar.YEAR]&&mDay[Calendar.DAY_OF_YEAR]==ummu[Calendar.DAY_OF_YEAR]
            }

            override fun decorate(view: DayViewFacade) {
                view.addSpan(DotSpan(7f, ContextCompat.getColor(this@HijraWallClock, R.color.shinyGreen)))
            }
        })

        // The picked Hijri year, month and day are copied into a fresh calendar and then shifted
        // one day against the correction. A correction of 1 moves it back a day, -1 moves it
        // forward a day, and any other value leaves it unchanged. For example, with a correction
        // of 1, picking day 10 labels the Gregorian date of day 9.
        binding.calendarView.setOnDateChangedListener { _, date, selected ->
            val hijriCalendar = UmmalquraCalendar()
            hijriCalendar.set(Calendar.YEAR, date.year)
            hijriCalendar.set(Calendar.MONTH, date.month)
            hijriCalendar.set(Calendar.DAY_OF_MONTH, date.day)
            Log.v("date___is", "You picked the following date: "+hijriCalendar.time)
            Log.v("date___is", ""+CalendarDay.from(hijriCalendar).date)
           when (correction) {
            1-> {
                hijriCalendar.add(Calendar.DATE,-1)
            }
            -1->{
                hijriCalendar.add(Calendar.DATE,1)
            }
            else -> {
                hijriCalendar.add(Calendar.DATE,0)

            }
        }
            getDate(CalendarDay.from(hijriCalendar).date)
            binding.selectedDate.text=selectedDateString


        }
     binding.calendarView.setOnMonthChangedListener(object : OnMonthChangedListener {
      override fun onMonthChanged(widget: MaterialHijriCalendarView, date: CalendarDay) {
          // Any month change clears the selection and the label. Today is reselected only when the
          // shown year and month match ummu.
          binding.calendarView.clearSelection()
          binding.selectedDate.text=" "
          if (date.calendar[Calendar.YEAR] ==ummu[Calendar.YEAR]&&date.calendar[Calendar.MONTH] ==ummu[Calendar.MONTH]) {
              val currentDate = Calendar.getInstance()
              // Today is rebuilt from the live clock, so the dot follows a date change that
              // happened while the screen stayed open.
              currentDate.add(Calendar.DATE, correction)
              ummu = UmmalquraCalendar()
              ummu.time = currentDate.time
              val today = CalendarDay.from(ummu)
              binding.calendarView.setDateSelected(ummu, true)
              val hijriCalendar = UmmalquraCalendar()
              hijriCalendar.set(Calendar.YEAR, today.year)
              hijriCalendar.set(Calendar.MONTH, today.month)
              hijriCalendar.set(Calendar.DAY_OF_MONTH, today.day)
                when (correction) {
                    1-> {
                        hijriCalendar.add(Calendar.DATE,-1)
                    }
                    -1->{
                        hijriCalendar.add(Calendar.DATE,1)
                    }
                    else -> {
                        hijriCalendar.add(Calendar.DATE,0)

                    }
                }
              getDate(CalendarDay.from(hijriCalendar).date)
              binding.selectedDate.text=selectedDateString
          }
      }
      })
    }

    override fun onResume() {
        super.onResume()
        binding.calendarView.clearSelection()
        // A calendar type of 0 selects the calenderISNL offset, and any other value selects
        // calenderCommitte. Values changed in settings take effect here when the screen resumes.
        correction = if(AppPrefProvider.calenderType==0){
            AppPrefProvider.calenderISNL
        } else{
            AppPrefProvider.calenderCommitte
        }
        val currentDate = Calendar.getInstance()
        currentDate.add(Calendar.DATE, correction)
        ummu = UmmalquraCalendar()
        ummu.time = currentDate.time
        val today = CalendarDay.from(ummu)
        // These titles are indexed by Hijri month from 0 to 11, in calendar order.
        val monthTitles = arrayOf<CharSequence>(
            "Muharram",
            "Safar",
            "Rabi' al-awwal",
            "Rabi' al-thani",
            "Jumada al-awwal",
            "Jumada al-thani",
            "Rajab",
            "Sha'ban",
            "Ramadan",
            "Shawwal",
            "Dhu al-Qi'dah",
            "Dhu al-Hijjah"
        )
        val formatter = MonthArrayTitleFormatter(monthTitles)

        binding.calendarView.setTitleFormatter(formatter)

        // The label uses the same reverse one-day shift as the click listener.
        binding.calendarView.setDateSelected(ummu, true)
         val hijriCalendar = UmmalquraCalendar()
            hijriCalendar.set(Calendar.YEAR, today.year)
            hijriCalendar.set(Calendar.MONTH, today.month)
            hijriCalendar.set(Calendar.DAY_OF_MONTH, today.day)
            when (correction) {
                1-> {
                    hijriCalendar.add(Calendar.DATE,-1)
                }
                -1->{
                    hijriCalendar.add(Calendar.DATE,1)
                }
                else -> {
                    hijriCalendar.add(Calendar.DATE,0)

                }
            }

        getDate(CalendarDay.from(hijriCalendar).date)
        binding.selectedDate.text=selectedDateString

        // This uses the same dot rule as onCreate and reads the ummu assigned above.
        binding.calendarView.addDecorator(object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay): Boolean {
                val mDay=day.calendar
                return mDay[Calendar.ERA]==ummu[Calendar.ERA]&&mDay[Calendar.YEAR]==ummu[Calendar.YEAR]&&mDay[Calendar.DAY_OF_YEAR]==ummu[Calendar.DAY_OF_YEAR]
            }

            override fun decorate(view: DayViewFacade) {
                view.addSpan(DotSpan(7F, ContextCompat.getColor(this@HijraWallClock, R.color.shinyGreen)))
            }
        })
    }

    private fun setObservers() {
        viewModel.holidayResponse.observe(this) {
            // Only a "Success" status is applied. Any other response leaves the preferences,
            // correction, selection and list unchanged.
            if (it.status == "Success") {
                AppPrefProvider.calenderISNL = it.calenderTime.toInt()
                AppPrefProvider.calenderCommitte = it.calenderTime_hilal.toInt()
                correction = if(AppPrefProvider.calenderType==0){
                    AppPrefProvider.calenderISNL
                } else{
                    AppPrefProvider.calenderCommitte
                }

                val currentDate = Calendar.getInstance()
                currentDate.add(Calendar.DATE, correction)
                ummu = UmmalquraCalendar()
                ummu.time = currentDate.time
                binding.calendarView.clearSelection()
                binding.calendarView.setDateSelected(ummu, true)
                val today = CalendarDay.from(ummu)
                val hijriCalendar = UmmalquraCalendar()
                hijriCalendar.set(Calendar.YEAR, today.year)
                hijriCalendar.set(Calendar.MONTH, today.month)
                hijriCalendar.set(Calendar.DAY_OF_MONTH, today.day)
                // This is the same rule as the when blocks elsewhere: subtract the correction only
                // when it is 1 or -1.
                if (correction == 1 || correction == -1) hijriCalendar.add(Calendar.DATE, -correction)
                getDate(CalendarDay.from(hijriCalendar).date)
                binding.selectedDate.text=selectedDateString

                // The list is refilled in place on the instance the adapter holds, and the full
                // notify then rebinds every row.
                daysList.clear()
                Log.e("daysList",daysList.toString())
                daysList.addAll(it.calender_)

                adapter.notifyDataSetChanged()

            }

        }
        // A true value shows the HUD, creating it the first time. A false value dismisses it if
        // one exists.
        viewModel.loader.observe(this){
            if(it){
                if(progressBar==null) {
                    progressBar = ProgressHUD.show(this, "Loading..", false, false, null)
                }else progressBar!!.show()
            }
            else{
                if(progressBar!=null)progressBar!!.dismiss()
            }

        }

    }
    /**
     * Formats the date as English "d MMM yyyy", parses that back and formats it again, so the
     * result equals the first format. For example, 11 March 2024 gives "11 Mar 2024". On any
     * exception it only logs.
     */
    private fun getDate(dateStr: Date){
        try{
            val sdf = SimpleDateFormat("d MMM yyyy",Locale.ENGLISH)
            val mDate = sdf.parse(sdf.format(dateStr));
            selectedDateString= sdf.format(mDate)
            Log.e("mDate",mDate.toString())

        }catch(e: Exception){
            Log.e("mDate",e.toString())
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreateOptionsMenu(menu: Menu):
            Boolean {
        menuInflater.inflate(R.menu.settings,
            menu)
        // Returning true makes the inflated settings menu visible.
        return true
    }

    @Suppress("DEPRECATION")
    override fun
            onOptionsItemSelected(item: MenuItem): Boolean {
        // Opens settings. When the user comes back, onResume rereads the correction the user may
        // have changed.
        if (item.itemId == R.id.action_settings) {
            SettingsActivity.start(this);
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Launches this screen from any Context.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, HijraWallClock::class.java))
        }
    }
}
