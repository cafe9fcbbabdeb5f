/*
 * Robolectric tests for the prayer, small and large home-screen widgets, their refresh alarms and
 * the boot receiver. Each test first fixes the clock through PrayerTestKit.clockAt, which also
 * assigns app, and then creates widgets through the AppWidgetManager shadow, which draws them.
 * Widget text is read back from the shadow's views, and alarms are grouped by receiver and keyed
 * by request code. Timestamps are compared as "yyyy-MM-dd hh:mm a" strings built by clock and
 * today. Several tests change an adjustment after creating the widget, so a matching time proves
 * that a redraw happened.
 */
package com.sylalor.directoryprolite.ui.ui.widget

import android.app.AlarmManager
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.prayer.PrayerTestKit
import com.sylalor.directoryprolite.ui.ui.widget.large.LargeWidget
import com.sylalor.directoryprolite.ui.ui.widget.large.LargeWidgetReceiver
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.chrono.HijrahDate
import java.time.temporal.ChronoField
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The three home-screen widgets with their refresh alarms, and the boot receiver. */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    /**
     * Restores the zone that clockAt changed, so the next test starts from the default zone.
     */
    @After fun tearDown() = PrayerTestKit.restoreZone()

    private lateinit var app: Application
    /**
     * Both shadows are lazy because app is set only inside each test; touching them earlier would
     * throw on the lateinit property.
     */
    private val widgets by lazy { shadowOf(AppWidgetManager.getInstance(app)) }
    private val alarms by lazy { shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager) }

    /**
     * The !! throws if the widget layout has no view with that id.
     */
    private fun text(widgetId: Int, id: Int) = widgets.getViewFor(widgetId).findViewById<TextView>(id)!!.text.toString()

    /** The alarms a receiver holds, by request code. */
    private fun alarmsFor(receiver: Class<*>): Map<Int, ShadowAlarmManager.ScheduledAlarm> =
        alarms.scheduledAlarms.filter { shadowOf(it.operation).savedIntent.component?.className == receiver.name }
            .associateBy { shadowOf(it.operation).requestCode }

    /**
     * Formats in the default zone, the same zone today() uses, so both sides of a comparison
     * agree.
     */
    private fun clock(ms: Long) = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US).format(Date(ms))

    /**
     * today(1, "05:12 AM") gives tomorrow's date as "yyyy-MM-dd" followed by " 05:12 AM".
     */
    private fun today(plusDays: Int, shown: String): String {
        val c = Calendar.getInstance()
        c.add(Calendar.DATE, plusDays)
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.time) + " " + shown
    }

    private fun nextMidnight(): Long {
        val c = Calendar.getInstance()
        c.add(Calendar.DATE, 1)
        c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0)
        // MILLISECOND is not cleared, so the result is in whole seconds, and callers divide
        // triggerAtTime by 1000 to match.
        return c.timeInMillis / 1000
    }

    @Test
    fun prayerWidgetShowsTheNextPrayerAndHijriDateAndSetsItsAlarms() {
        app = PrayerTestKit.clockAt(13, 30)
        AppPrefProvider.asrAdjustment = 4
        // Creating the widget runs its update, which draws the text and sets the alarms checked
        // below.
        val id = widgets.createWidget(PrayerTimeWidget::class.java, R.layout.prayer_time_widget)
        val asr = PrayerTestKit.shown(PrayerTestKit.todaysTimes()[3], 4)

        assertEquals("Asr", text(id, R.id.PrayerName))
        assertEquals(asr, text(id, R.id.prayerTime))
        val hijri = HijrahDate.now(TimeZone.getDefault().toZoneId())
        // Only the end, " day,year", is checked against the Hijri date for today in the default
        // zone.
        assertTrue(text(id, R.id.hijriDate).endsWith(" ${hijri.get(ChronoField.DAY_OF_MONTH)},${hijri.get(ChronoField.YEAR)}"))

        val set = alarmsFor(AlarmWidgetReceiver::class.java)
        // Request code 2041 triggers at today's adjusted Asr and code 3041 at the next midnight.
        assertEquals(today(0, asr), clock(set.getValue(2041).triggerAtTime))
        assertEquals(nextMidnight(), set.getValue(3041).triggerAtTime / 1000)
    }

    @Test
    fun prayerAlarmFiringRedrawsTheWidgetForTheNextPrayer() {
        app = PrayerTestKit.clockAt(13, 30)
        val id = widgets.createWidget(PrayerTimeWidget::class.java, R.layout.prayer_time_widget)
        // The adjustment is changed after the first draw, so the -3 can appear only if the alarm's
        // redraw computes the times again.
        AppPrefProvider.asrAdjustment = -3
        alarms.fireAlarm(alarmsFor(AlarmWidgetReceiver::class.java).getValue(2041))
        // Runs the broadcast and redraw that the fired alarm queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PrayerTestKit.shown(PrayerTestKit.todaysTimes()[3], -3), text(id, R.id.prayerTime))
    }

    @Test
    fun refreshButtonRedrawsThePrayerWidget() {
        app = PrayerTestKit.clockAt(13, 30)
        val id = widgets.createWidget(PrayerTimeWidget::class.java, R.layout.prayer_time_widget)
        // As with the alarm, a later adjustment shows up only through the refresh.
        AppPrefProvider.asrAdjustment = 7
        widgets.getViewFor(id).findViewById<android.view.View>(R.id.refreshWidget)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Updating widget..", ShadowToast.getTextOfLatestToast())
        assertEquals(PrayerTestKit.shown(PrayerTestKit.todaysTimes()[3], 7), text(id, R.id.prayerTime))
    }

    @Test
    fun smallWidgetShowsTheNextPrayerAndSetsItsAlarms() {
        // At 10:00 Dhuhr is next, and its +5 adjustment has to appear in both the label and the
        // alarm.
        app = PrayerTestKit.clockAt(10, 0)
        AppPrefProvider.dhuhrAdjustment = 5
        val id = widgets.createWidget(SmallWidget::class.java, R.layout.small_widget)
        val dhuhr = PrayerTestKit.shown(PrayerTestKit.todaysTimes()[2], 5)
        assertEquals("Dhuhr", text(id, R.id.PrayerName))
        assertEquals(dhuhr, text(id, R.id.prayerTime))
        val set = alarmsFor(SmallWidgetReceiver::class.java)
        assertEquals(today(0, dhuhr), clock(set.getValue(2041).triggerAtTime))
        assertEquals(nextMidnight(), set.getValue(3041).triggerAtTime / 1000)
    }

    @Test
    fun largeWidgetShowsAllTimesAndAfterIshaTomorrowsFajr() {
        app = PrayerTestKit.clockAt(22, 0)
        AppPrefProvider.fajrAdjustment = 2
        AppPrefProvider.ishaAdjustment = -2
        val id = widgets.createWidget(LargeWidget::class.java, R.layout.large_widget)
        val t = PrayerTestKit.todaysTimes()
        val fajr = PrayerTestKit.shown(t[0], 2)
        assertEquals("Fajr", text(id, R.id.PrayerName))
        assertEquals(fajr, text(id, R.id.prayerTime))
        assertEquals(fajr, text(id, R.id.fajrTime))
        assertEquals(PrayerTestKit.shown(t[1]), text(id, R.id.sunriseTime))
        assertEquals(PrayerTestKit.shown(t[2]), text(id, R.id.dhuhrTime))
        assertEquals(PrayerTestKit.shown(t[3]), text(id, R.id.asrTime))
        assertEquals(PrayerTestKit.shown(t[5]), text(id, R.id.magribTime))
        // The full list shows Isha with its -2 adjustment even though Fajr is the next prayer.
        assertEquals(PrayerTestKit.shown(t[6], -2), text(id, R.id.ishaTime))
        assertEquals(today(1, fajr), clock(alarmsFor(LargeWidgetReceiver::class.java).getValue(2041).triggerAtTime))
    }

    @Test
    fun bootRefreshesAllThreeWidgets() {
        app = PrayerTestKit.clockAt(16, 30)
        val prayer = widgets.createWidget(PrayerTimeWidget::class.java, R.layout.prayer_time_widget)
        val small = widgets.createWidget(SmallWidget::class.java, R.layout.small_widget)
        val large = widgets.createWidget(LargeWidget::class.java, R.layout.large_widget)
        // Set after all three widgets exist, so the +6 can reach them only through the boot
        // refresh.
        AppPrefProvider.magribAdjustment = 6
        val maghrib = PrayerTestKit.shown(PrayerTestKit.todaysTimes()[5], 6)

        // setClass makes this an explicit broadcast to BootUpReceiver.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, BootUpReceiver::class.java))
        shadowOf(Looper.getMainLooper()).idle()

        // At 16:30 every widget is expected to show Maghrib, with the adjusted time.
        for (id in intArrayOf(prayer, small, large)) {
            assertEquals("Maghrib", text(id, R.id.PrayerName))
            assertEquals(maghrib, text(id, R.id.prayerTime))
        }
        assertEquals(today(0, maghrib), clock(alarmsFor(AlarmWidgetReceiver::class.java).getValue(2041).triggerAtTime))
    }
}
