/*
 * Shows an Umm al-Qura Hijri month view whose "today" is the device date shifted by a day offset
 * from preferences, marks that day with a green dot, and labels the selected Hijri day with a
 * Gregorian date. onCreate wires the views, starts the holiday fetch in HijriCalenderVm and
 * attaches observers. onResume recomputes the offset and today. The ViewModel's response then
 * overwrites the stored offsets, recomputes both again and fills the important-days list. The
 * fields ummu and correction are shared by the decorators, the listeners and the observer, and
 * each recompute resets both before reselecting.
 */
package com.sylalor.directoryprolite.ui.ui.hirjicalender

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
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
import com.sylalor.directoryprolite.databinding.ActivityHijriCalenderBinding
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.models.holiday.Calender
import com.sylalor.directoryprolite.ui.ui.hirjicalender.adapter.ImportantDaysAdapter
import com.sylalor.directoryprolite.ui.ui.settings.SettingsActivity
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class HijriCalenderActivity : AppCompatActivity() {
    /**
     * Hijri date treated as today: the current clock time moved by correction days. The decorators
     * and the month listener dereference it, so onResume or the observer must set it before they
     * run.
     */
    private var ummu: UmmalquraCalendar? = null
    private lateinit var viewModel: HijriCalenderVm
    private var selectedDateString: String? = null
    /**
     * Days added to the device date. It comes from AppPrefProvider.calenderISNL when calenderType
     * is 0, otherwise from calenderCommitte.
     */
    private var correction: Int = 0
    private var progressBar: ProgressHUD? = null
    /**
     * Same list instance the adapter holds, so it is refilled in place rather than replaced.
     */
    private var daysList: ArrayList<Calender> = arrayListOf()
    private lateinit var adapter: ImportantDaysAdapter
    private var binding: ActivityHijriCalenderBinding? = null

    companion object {
        /**
         * Opens this screen with a bare intent; nothing is passed in.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, HijriCalenderActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hijri_calender)
        viewModel = ViewModelProvider(this).get(HijriCalenderVm::class.java)
        setSupportActionBar(binding!!.toolbarHijri)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding!!.toolbarHijri.setNavigationOnClickListener { finish() }
        adapter = ImportantDaysAdapter(daysList)
        binding!!.daysAdapter = adapter
        // Starting the fetch before observing still works, because LiveData hands an observer the
        // latest value when it becomes active, so a loader value or response set earlier is not
        // lost.
        viewModel.getHolidaysList()
        setObservers()

        // Puts a green dot of radius 7 on the cell whose era, year and day-of-year all equal those
        // of ummu.
        binding!!.calendarView.addDecorator(object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay?): Boolean {
                val cal = day!!.calendar
                var isToday = false
                if (cal.get(Calendar.ERA) == ummu!!.get(Calendar.ERA)) {
                    if (cal.get(Calendar.YEAR) == ummu!!.get(Calendar.YEAR)) {
                        if (cal.get(Calendar.DAY_OF_YEAR) == ummu!!.get(Calendar.DAY_OF_YEAR)) {
                            isToday = true
                        }
                    }
                }
                return isToday
            }

            override fun decorate(view: DayViewFacade?) {
                view!!.addSpan(DotSpan(7f, ContextCompat.getColor(this@HijriCalenderActivity, R.color.shinyGreen)))
            }
        })
        // Converts the tapped Hijri day to a date for the label. With correction 1 it subtracts
        // one day and with -1 it adds one, so tapping the dotted day shows the device's own date;
        // any other offset, such as 0 or 2, adds nothing.
        binding!!.calendarView.setOnDateChangedListener { widget, date, selected ->
            val cal = UmmalquraCalendar()
            // The widget's year, month and day are copied field by field into an Umm al-Qura
            // calendar, so the month keeps whatever indexing the widget reports.
            cal[Calendar.YEAR] = date.year
            cal[Calendar.MONTH] = date.month
            cal[Calendar.DAY_OF_MONTH] = date.day
            Log.v("date___is", "You picked the following date: " + cal.time)
            Log.v("date___is", CalendarDay.from(cal).date.toString() + "")
            when (correction) {
                1 -> {
                    cal.add(Calendar.DATE, -1)
                }
                -1 -> {
                    cal.add(Calendar.DATE, +1)
                }
                else -> {
                    cal.add(Calendar.DATE, 0)
                }
            }
            getDate(CalendarDay.from(cal).date)
            binding!!.selectedDate.text = selectedDateString
        }
        // Leaving a month clears the selection and the label. Returning to the month that holds
        // ummu recomputes today from the clock and correction, then reselects it and restores its
        // label, the same steps onResume runs.
        binding!!.calendarView.setOnMonthChangedListener(object : OnMonthChangedListener {
            override fun onMonthChanged(widget: MaterialHijriCalendarView?, date: CalendarDay?) {
                binding!!.calendarView.clearSelection()
                binding!!.selectedDate.text = " "
                if (date!!.calendar.get(Calendar.YEAR) == ummu!!.get(Calendar.YEAR)) {
                    if (date.calendar.get(Calendar.MONTH) == ummu!!.get(Calendar.MONTH)) {
                        val calendar = Calendar.getInstance()
                        calendar.add(Calendar.DAY_OF_MONTH, correction)
                        ummu = UmmalquraCalendar()
                        ummu?.time = calendar.time
                        val calUm = CalendarDay.from(ummu)
                        binding!!.calendarView.setDateSelected(ummu, true)
                        val cal = UmmalquraCalendar()
                        cal[Calendar.YEAR] = calUm.year
                        cal[Calendar.MONTH] = calUm.month
                        cal[Calendar.DAY_OF_MONTH] = calUm.day
                        when (correction) {
                            1 -> {
                                cal.add(Calendar.DATE, -1)
                            }
                            -1 -> {
                                cal.add(Calendar.DATE, +1)
                            }
                            else -> {
                                cal.add(Calendar.DATE, 0)
                            }
                        }
                        getDate(CalendarDay.from(cal).date)
                        binding!!.selectedDate.text = selectedDateString
                    }
                }
            }
        })
    }

    /**
     * Runs after onCreate and again whenever the user comes back, for example from
     * SettingsActivity, so a changed calendar type or offset takes effect. Example: calenderType 1
     * with calenderCommitte -1 makes ummu the Hijri date of yesterday, and the label adds the day
     * back, showing the device's date.
     */
    override fun onResume() {
        super.onResume()
        binding!!.calendarView.clearSelection()
        correction = if (AppPrefProvider.calenderType == 0)
            AppPrefProvider.calenderISNL else AppPrefProvider.calenderCommitte
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, correction)
        ummu = UmmalquraCalendar()
        ummu?.time = calendar.time
        val calUm = CalendarDay.from(ummu)
        // Indices 0 to 11 of the shown month map to these names in order, replacing the widget's
        // default titles.
        val islamicMonthTitles: Array<CharSequence> = arrayOf(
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
        val monthFormatter: MonthArrayTitleFormatter = MonthArrayTitleFormatter(
            islamicMonthTitles
        )
        binding!!.calendarView.setTitleFormatter(monthFormatter)
        binding!!.calendarView.setDateSelected(ummu, true)
        val cal = UmmalquraCalendar()
        cal[Calendar.YEAR] = calUm.year
        cal[Calendar.MONTH] = calUm.month
        cal[Calendar.DAY_OF_MONTH] = calUm.day
        when (correction) {
            1 -> {
                cal.add(Calendar.DATE, -1)
            }
            -1 -> {
                cal.add(Calendar.DATE, +1)
            }
            else -> {
                cal.add(Calendar.DATE, 0)
            }
        }
        getDate(CalendarDay.from(cal).date)
        binding!!.selectedDate.text = selectedDateString
        // Same dot decorator as in onCreate; it compares against whatever ummu holds when cells
        // are drawn.
        binding!!.calendarView.addDecorator(object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay?): Boolean {
                val cal = day!!.calendar
                var isToday = false
                if (cal.get(Calendar.ERA) == ummu!!.get(Calendar.ERA)) {
                    if (cal.get(Calendar.YEAR) == ummu!!.get(Calendar.YEAR)) {
                        if (cal.get(Calendar.DAY_OF_YEAR) == ummu!!.get(Calendar.DAY_OF_YEAR)) {
                            isToday = true
                        }
                    }
                }
                return isToday
            }

            override fun decorate(view: DayViewFacade?) {
                view!!.addSpan(DotSpan(7f, ContextCompat.getColor(this@HijriCalenderActivity, R.color.shinyGreen)))
            }
        })
    }

    /**
     * Set all observers from ViewModel
     */
    private fun setObservers() {
        // Only an exact "Success" status is acted on. It updates the stored offsets, correction
        // and ummu, then re-selects today and resets the label.
        viewModel.holidayResponse.observe(this, { response ->
            if (response.status == "Success") {
                // Both offsets arrive as strings, and parseInt needs plain integer text such as
                // "-1". They are stored before correction is chosen, so a later onResume reads the
                // same values.
                AppPrefProvider.calenderISNL = Integer.parseInt(response.calenderTime)
                AppPrefProvider.calenderCommitte = Integer.parseInt(response.calenderTime_hilal)
                correction = if (AppPrefProvider.calenderType == 0)
                    AppPrefProvider.calenderISNL else AppPrefProvider.calenderCommitte
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_MONTH, correction)
                ummu = UmmalquraCalendar()
                ummu?.time = calendar.time
                binding!!.calendarView.clearSelection()
                binding!!.calendarView.setDateSelected(ummu, true)
                val calUm = CalendarDay.from(ummu)
                val cal = UmmalquraCalendar()
                cal[Calendar.YEAR] = calUm.year
                cal[Calendar.MONTH] = calUm.month
                cal[Calendar.DAY_OF_MONTH] = calUm.day
                // Same undo as the when blocks elsewhere: 1 becomes -1 day, -1 becomes +1 day, and
                // other offsets leave the date unchanged.
                if (correction == 1 || correction == -1) cal.add(Calendar.DATE, -correction)
                getDate(CalendarDay.from(cal).date)
                binding!!.selectedDate.text = selectedDateString
                // Clearing first keeps repeated responses from stacking entries;
                // notifyDataSetChanged then redraws the adapter over the refilled list.
                daysList.clear()
                Log.e("daysList", daysList.toString())
                daysList.addAll(response.calender_)
                adapter.notifyDataSetChanged()
            }
        })
        // The HUD is created on the first true and reused afterwards; false only dismisses one
        // that already exists.
        viewModel.loader.observe(this, {
            if (it) {
                if (progressBar == null)
                    progressBar = ProgressHUD.show(this, "Loading..", false, false, null)
                else
                    progressBar?.show()
            } else {
                if (progressBar != null)
                    progressBar?.dismiss()
            }
        })
    }

    /**
     * Writes the date as day, short English month and four-digit year into selectedDateString.
     * Formatting, parsing that text and formatting again yields the same text. If anything throws,
     * the error is logged and the previous string stays, and callers put that string in the label
     * again.
     */
    private fun getDate(d: Date) {
        try {
            val sm = SimpleDateFormat("d MMM yyyy", Locale.ENGLISH)
            val mDate = sm.parse(sm.format(d))
            selectedDateString = sm.format(mDate!!)
            Log.e("mDate", mDate.toString())
        } catch (e: Exception) {
            Log.e("mDate", e.toString())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.settings, menu)
        return true
    }

    /**
     * Opens settings for the settings item and still passes every item to the superclass for its
     * result; the up arrow is handled by the toolbar listener set in onCreate.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_settings) {
            SettingsActivity.start(this)
        }
        return super.onOptionsItemSelected(item)
    }
}
