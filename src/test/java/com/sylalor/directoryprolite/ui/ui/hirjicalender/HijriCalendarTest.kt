/*
 * Robolectric tests of HijriCalenderActivity against the replacement web service, reading the
 * calendar widget directly through its child views. In the calendar view, child 0 is a header
 * whose child 0 steps back a month, child 1 is the title and child 2 steps forward. The day rows
 * start at child 2 of the calendar, and cells() measures and lays the view out before reading
 * them. marked() turns cells that carry a DotSpan into day numbers, so the tests can check which
 * Hijri day is highlighted. The tests cover today and the holidays, the day offsets chosen in
 * settings or sent by the service, a downed service and the menu.
 */
package com.sylalor.directoryprolite.ui.ui.hirjicalender

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.eltohamy.materialhijricalendarview.spans.DotSpan
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.AppStart.waitUntil
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.server.ServerLauncher
import com.sylalor.directoryprolite.ui.ui.DrawerScreens
import com.sylalor.directoryprolite.ui.ui.settings.SettingsActivity
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The Hijri calendar with today marked, the year's holidays from the server, a tapped day's Gregorian date, month changes. */
@RunWith(RobolectricTestRunner::class)
class HijriCalendarTest {
    /**
     * Indexed by Calendar.MONTH, which counts from 0, so months[0] is Muharram; the title is
     * checked against these names.
     */
    private val months = listOf("Muharram", "Safar", "Rabi' al-awwal", "Rabi' al-thani", "Jumada al-awwal", "Jumada al-thani",
        "Rajab", "Sha'ban", "Ramadan", "Shawwal", "Dhu al-Qi'dah", "Dhu al-Hijjah")

    @Before
    fun setUp() { AppStart.startServer() }

    @After
    fun tearDown() = AppStart.stopServer()

    /**
     * Formats the way the selected-date label reads: day without padding, short English month name
     * and four-digit year.
     */
    private fun gregorian(d: Date) = SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(d)

    /**
     * Waits until the holiday list has items, so the service's answer has arrived before a test
     * reads the screen.
     */
    private fun open(intent: Intent = Intent(AppStart.app, HijriCalenderActivity::class.java)): Activity {
        val activity = Robolectric.buildActivity(HijriCalenderActivity::class.java, intent).setup().get()
        waitUntil("the holidays") { days(activity).adapter!!.itemCount > 0 }
        return activity
    }

    private fun days(a: Activity) = a.findViewById<RecyclerView>(R.id.importantDaysList)!!
    private fun calendar(a: Activity) = a.findViewById<ViewGroup>(R.id.calendarView)!!
    private fun selected(a: Activity) = a.findViewById<TextView>(R.id.selectedDate)!!.text.toString()
    private fun header(a: Activity) = calendar(a).getChildAt(0) as ViewGroup
    private fun title(a: Activity) = (header(a).getChildAt(1) as TextView).text.toString()

    /** The month's day cells as laid out now. */
    private fun cells(a: Activity): List<TextView> {
        val cal = calendar(a)
        // Measured at an exact 1080-pixel width with open height and laid out before the rows are
        // read, so the cells match the month shown now, including after a month change.
        cal.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        cal.layout(0, 0, cal.measuredWidth, cal.measuredHeight)
        // Cells with empty text are dropped, so only numbered days of the month remain.
        return (2 until cal.childCount).flatMap { r ->
            val row = cal.getChildAt(r) as ViewGroup
            (0 until row.childCount).map { row.getChildAt(it) as TextView }
        }.filter { it.text.isNotEmpty() }
    }

    /**
     * A cell counts as marked only if its text is Spanned and holds at least one DotSpan; plain
     * text counts as unmarked.
     */
    private fun marked(a: Activity) = cells(a).filter { cell ->
        (cell.text as? Spanned)?.getSpans(0, cell.length(), DotSpan::class.java)?.isNotEmpty() == true
    }.map { it.text.toString().toInt() }

    @Test
    fun fromTheDrawerTheMonthShowsTodayTheHolidaysATappedDayAndMonthChanges() {
        // Opens the calendar from Main's drawer entry, so the intent is the one the drawer builds.
        val main = AppStart.firstRunToMain()
        val activity = open(DrawerScreens.fromDrawer(main, R.id.nav_hirji))
        val today = UmmalquraCalendar()

        // The title reads month name, a space and the Hijri year, both taken from the Umm al-Qura
        // calendar for now.
        assertEquals(months[today.get(Calendar.MONTH)] + " " + today.get(Calendar.YEAR), title(activity))
        // With no offset, only today's Hijri day carries the dot.
        assertEquals(listOf(today.get(Calendar.DAY_OF_MONTH)), marked(activity))
        assertEquals(gregorian(Date()), selected(activity))

        // Each row is bound into a fresh holder, so every holiday is read whether or not the list
        // has laid it out; each pair is the day name and its English date.
        val shown = (0 until days(activity).adapter!!.itemCount).map { i ->
            val holder = days(activity).adapter!!.createViewHolder(days(activity), 0)
            @Suppress("UNCHECKED_CAST")
            (days(activity).adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, i)
            holder.itemView.findViewById<TextView>(R.id.tvDayName)!!.text.toString() to
                holder.itemView.findViewById<TextView>(R.id.tvEnglishDate)!!.text.toString()
        }
        assertEquals(AppStart.rows("holidays").map { it["title"].asString }.toSet(), shown.map { it.first }.toSet())
        // Every holiday date is expected to end with the current Gregorian year, the year the
        // holidays were requested for.
        assertTrue(shown.all { it.second.endsWith(Calendar.getInstance().get(Calendar.YEAR).toString()) })

        // Tapping day 1 sets the label to the Gregorian date of the first day of this Hijri month.
        cells(activity).first { it.text.toString() == "1" }.performClick()
        val first = UmmalquraCalendar(today.get(Calendar.YEAR), today.get(Calendar.MONTH), 1)
        assertEquals(gregorian(first.time), selected(activity))

        header(activity).getChildAt(2).performClick()
        // Counts months as year*12+month and adds one, so that % 12 and / 12 roll over the year:
        // month index 11 in year Y gives Y*12+12, which is index 0 of year Y+1.
        val next = today.get(Calendar.YEAR) * 12 + today.get(Calendar.MONTH) + 1
        assertEquals(months[next % 12] + " " + next / 12, title(activity))
        // After a month change, the label is a single space and no day is dotted.
        assertEquals(" ", selected(activity))
        assertEquals(emptyList<Int>(), marked(activity))

        // Stepping back returns to today's month, with the dot and today's date again.
        header(activity).getChildAt(0).performClick()
        assertEquals(listOf(today.get(Calendar.DAY_OF_MONTH)), marked(activity))
        assertEquals(gregorian(Date()), selected(activity))
    }

    @Test
    fun theHilalCommitteeCalendarChosenInSettingsMarksTheDayTheServerGivesAndStillNamesTodaysDate() {
        // The service is set to return an offset of 1, and the settings radio button picks the
        // committee calendar; the first open, finished at once, saves the offset checked on the
        // next line.
        ServerLauncher.setSetting("calendar_time_hilal", "1")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.cardCalendar)!!.performClick()
        settings.findViewById<View>(R.id.radioChicogo)!!.performClick()
        open().finish()
        assertEquals(1, AppPrefProvider.calenderCommitte)

        marksTomorrowAndNamesToday(open())
    }

    @Test
    fun theIsnaCalendarAppliesTheServersIsnaOffset() {
        // Here the offset comes from calendar_time, and the opening saves it as calenderISNL.
        ServerLauncher.setSetting("calendar_time", "1")
        open().finish()
        assertEquals(1, AppPrefProvider.calenderISNL)
        marksTomorrowAndNamesToday(open())
    }

    /** A +1 day offset: the dot is on tomorrow's Hijri day (when still in this month), the label still gives today's date. */
    private fun marksTomorrowAndNamesToday(activity: Activity) {
        val today = UmmalquraCalendar()
        val tomorrow = UmmalquraCalendar().apply { add(Calendar.DATE, 1) }
        // With a +1 offset the dot moves to tomorrow's day; on the month's last day tomorrow falls
        // in the next month, so no cell of this month is expected to carry it.
        val expected = if (tomorrow.get(Calendar.MONTH) == today.get(Calendar.MONTH)) listOf(tomorrow.get(Calendar.DAY_OF_MONTH)) else emptyList()
        assertEquals(expected, marked(activity))
        assertEquals(gregorian(Date()), selected(activity))
    }

    @Test
    fun withoutTheServerTheMonthStillShowsTodayAndNoHolidays() {
        // With the service down the holiday list never fills, so the test idles a fixed time
        // instead of waiting on it.
        AppStart.serverDown()
        val activity = Robolectric.buildActivity(HijriCalenderActivity::class.java).setup().get()
        AppStart.settle(1000)
        assertEquals(0, days(activity).adapter!!.itemCount)
        assertEquals(listOf(UmmalquraCalendar().get(Calendar.DAY_OF_MONTH)), marked(activity))
        assertEquals(gregorian(Date()), selected(activity))
    }

    @Test
    fun theMenuOpensSettingsAndUpCloses() {
        val activity = open()
        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_settings))
        // The settings item starts SettingsActivity by name, checked through the next started
        // intent.
        assertEquals("com.sylalor.directoryprolite.ui.ui.settings.SettingsActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        // Up on the toolbar finishes the calendar.
        DrawerScreens.clickUp(activity.findViewById(R.id.toolbarHijri)!!)
        assertTrue(activity.isFinishing)
    }
}
