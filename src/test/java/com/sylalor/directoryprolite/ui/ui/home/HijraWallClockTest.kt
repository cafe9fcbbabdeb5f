/*
 * Robolectric tests of the wall clock's Hijri calendar screen, opened through
 * WallClockKit.fromClock, which saves a Chicago place, marks the device paid on the replacement
 * service and taps the clock's Hijri image. open() then waits for the holiday list to load. tap()
 * measures the grid and clicks the single cell whose text is the wanted day, and gregorianOf()
 * computes the date the selected-date label should show. The two tests check today's date, the
 * holiday count and a tapped day, first without a day correction and then with one.
 */
package com.sylalor.directoryprolite.ui.ui.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.AppStart.text
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.server.ServerLauncher
import com.sylalor.directoryprolite.ui.network.ApiCall
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The wall clock's Hijri calendar, with the holidays and day correction the server gives. */
@RunWith(RobolectricTestRunner::class)
class HijraWallClockTest {
    /**
     * Same pattern the selected-date label uses, shared by every check in this class.
     */
    private val shown = SimpleDateFormat("d MMM yyyy", Locale.ENGLISH)

    @Before
    fun setUp() {
        AppStart.startServer()
    }

    @After
    fun tearDown() = AppStart.stopServer()

    private fun open(): HijraWallClock {
        // fromClock needs the service running, which setUp provides, to pass the wall clock's
        // payment check.
        val screen = WallClockKit.fromClock(R.id.hijraImage, HijraWallClock::class.java)
        AppStart.waitUntil("the holidays") { (screen.findViewById<RecyclerView>(R.id.importantDaysList)!!.adapter?.itemCount ?: 0) > 0 }
        return screen
    }

    /** Taps day [day] of the month the grid shows. */
    private fun tap(screen: Activity, day: Int) {
        val grid = screen.findViewById<ViewGroup>(R.id.calendarView)!!
        // Measured first so the grid has built its cells before they are searched.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        // Only TextViews whose tag is an Int count as day cells; single() fails if none or more
        // than one show the day.
        fun cells(v: View): List<TextView> = if (v is ViewGroup) (0 until v.childCount).flatMap { cells(v.getChildAt(it)) }
            else listOfNotNull((v as? TextView)?.takeIf { it.tag is Int })
        cells(grid).single { it.text.toString() == day.toString() }.performClick()
    }

    /** The Gregorian date of day [day] of this Hijri month. */
    private fun gregorianOf(day: Int, plusDays: Int = 0): String {
        val today = UmmalquraCalendar()
        // Builds day [day] of the current Hijri month and shifts it by plusDays whole days before
        // formatting it.
        val c = UmmalquraCalendar(today[Calendar.YEAR], today[Calendar.MONTH], day)
        c.add(Calendar.DATE, plusDays)
        return shown.format(c.time)
    }

    @Test
    fun theMonthShowsTodayTheServersHolidaysAndATappedDaysDate() {
        val screen = open()
        assertEquals(shown.format(Date()), screen.text(R.id.selectedDate))
        // Asks the service for this Gregorian year's holidays through the app's own API client, so
        // the list length can be compared with the screen's.
        val holidays = ApiCall.initApiCall("https://api.example/webservice/")
            .getHolidayList(Calendar.getInstance()[Calendar.YEAR].toString(), "android").execute().body()!!.calender_
        assertTrue(holidays.isNotEmpty())
        assertEquals(holidays.size, screen.findViewById<RecyclerView>(R.id.importantDaysList)!!.adapter!!.itemCount)

        tap(screen, 15)
        assertEquals(gregorianOf(15), screen.text(R.id.selectedDate))
    }

    @Test
    fun theServersDayCorrectionIsSavedAndTakenOffATappedDay() {
        // The service returns a correction of 1; once saved, a tapped day shows the Gregorian date
        // one day earlier, e.g. day 15 shows the date of day 14.
        ServerLauncher.setSetting("calendar_time", "1")
        val screen = open()
        assertEquals(1, AppPrefProvider.calenderISNL)
        tap(screen, 15)
        assertEquals(gregorianOf(15, -1), screen.text(R.id.selectedDate))
    }
}
