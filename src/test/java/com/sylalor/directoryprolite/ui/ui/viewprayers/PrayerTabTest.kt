/*
 * Robolectric tests for the prayer tab in MainActivity and for the monthly PDF it opens. Each test
 * sets the clock or place first, which also assigns app, then reaches the tab through prayerTab.
 * Expected times come from PrayerTestKit.todaysTimes, with any per-prayer adjustment passed to
 * shown. Alarms are checked through AlarmManager's shadow by the request codes that
 * PrayerAlarmManager lists for each prayer. The nearest-masjid and PDF tests wait on the server,
 * which setUp starts and tearDown stops.
 */
package com.sylalor.directoryprolite.ui.ui.viewprayers

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ViewPrayerFragmentBinding
import com.sylalor.directoryprolite.prayer.AlarmReceiver
import com.sylalor.directoryprolite.prayer.PrayerAlarmManager
import com.sylalor.directoryprolite.prayer.PrayerTestKit
import com.sylalor.directoryprolite.ui.MainActivity
import com.sylalor.directoryprolite.ui.models.home.Info
import com.sylalor.directoryprolite.ui.ui.home.mosque.MosqueActivity
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** The prayer tab (times, next prayer, countdown, adhan switches, nearest masjid) and its monthly PDF. */
@RunWith(RobolectricTestRunner::class)
class PrayerTabTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        AppStart.startServer()
    }

    @After
    fun tearDown() {
        AppStart.stopServer()
        PrayerTestKit.restoreZone()
    }

    /** Main's bottom bar to the prayer tab. */
    private fun prayerTab(main: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()): ViewPrayerFragmentBinding {
        // Selecting the menu item navigates through the nav host, and the idle() that follows runs
        // that pending transaction.
        main.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.navigation_view_payer
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // single throws unless exactly one ViewPrayerFragment is attached, which catches a failed
        // or doubled navigation.
        val tab = host.childFragmentManager.fragments.single { it is ViewPrayerFragment }
        return DataBindingUtil.findBinding(tab.requireView())!!
    }

    /** The request codes of the adhan alarms AlarmManager holds. */
    private fun adhanCodes(): Set<Int> {
        // Every test that uses this assigns app first, because the lateinit property would throw
        // if read unassigned.
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        return alarms.filter { shadowOf(it.operation).savedIntent.component?.className == AlarmReceiver::class.java.name }
            .map { shadowOf(it.operation).requestCode }.toSet()
    }

    /** The countdown's "hh : mm : ss" in minutes. */
    private fun countdownMinutes(b: ViewPrayerFragmentBinding): Int {
        // Seconds are dropped, so "01 :23 : 45" gives 1 * 60 + 23 = 83 minutes.
        val (h, m) = b.txtNextPrayerDiff.text.split(" : ").map { it.trim().toInt() }
        return h * 60 + m
    }

    /**
     * Expects a 24-hour "HH:mm" string such as "16:45", which gives 16 * 60 + 45 = 1005, and a
     * value ending in " PM" would fail to parse.
     */
    private fun minutes(hhmm: String) = hhmm.split(":").let { it[0].toInt() * 60 + it[1].toInt() }

    @Test
    fun prayerTabShowsTheDaysTimesTheNextPrayerAndItsCountdown() {
        app = PrayerTestKit.clockAt(13, 30)
        // The adjustments are saved before the tab is built, so they change the shown times: +4
        // minutes for Asr and -2 for Fajr.
        AppPrefProvider.asrAdjustment = 4
        AppPrefProvider.fajrAdjustment = -2
        val b = prayerTab()
        val t = PrayerTestKit.todaysTimes()

        assertEquals("Testville, Test State", b.currentPlace.text.toString())
        assertEquals(PrayerTestKit.shown(t[0], -2), b.tvFajr.text.toString())
        assertEquals(PrayerTestKit.shown(t[1]), b.tvSunrise.text.toString())
        assertEquals(PrayerTestKit.shown(t[2]), b.tvDhuhr.text.toString())
        assertEquals(PrayerTestKit.shown(t[3], 4), b.tvAsr.text.toString())
        // Index 4 of todaysTimes is not read here; Maghrib is index 5.
        assertEquals(PrayerTestKit.shown(t[5]), b.tvMaghrib.text.toString())
        assertEquals(PrayerTestKit.shown(t[6]), b.tvIshaa.text.toString())
        assertTrue(b.todayDate.text.isNotBlank())

        // At 13:30, with Dhuhr already past, Asr is expected as the next prayer.
        assertEquals("Asr", b.txtNextPrayerName.text.toString())
        assertEquals(PrayerTestKit.shown(t[3], 4), b.txtNextPrayerTime.text.toString())
        PrayerTestKit.advance(2)
        // With Asr at "16:45" this gives 1005 + 4 - 810 = 199 minutes, and a delta of 1 allows for
        // a minute rollover between clock and countdown.
        assertEquals((minutes(t[3]) + 4 - (13 * 60 + 30)).toDouble(), countdownMinutes(b).toDouble(), 1.0)
    }

    @Test
    fun eachSwitchSetsOrCancelsItsPrayersAlarms() {
        app = PrayerTestKit.clockAt(13, 30)
        val b = prayerTab()
        // These are the request codes PrayerAlarmManager uses for each prayer, and they let the
        // test tell the Asr alarms from the Fajr alarms.
        val asr = PrayerAlarmManager(app).arrAsr.toSet()
        val fajr = PrayerAlarmManager(app).arrFajar.toSet()
        assertTrue(b.pinAsrAlarm.isChecked)
        assertTrue(adhanCodes().containsAll(asr))

        b.pinAsrAlarm.performClick()
        assertFalse(AppPrefProvider.alarmAshr)
        assertTrue(adhanCodes().none { it in asr })
        assertTrue(adhanCodes().any { it in fajr })

        // A second click turns the switch on again and schedules the Asr codes once more.
        b.pinAsrAlarm.performClick()
        assertTrue(AppPrefProvider.alarmAshr)
        assertTrue(adhanCodes().containsAll(asr))
    }

    @Test
    fun afterIshaTheNextPrayerIsTomorrowsFajr() {
        app = PrayerTestKit.clockAt(22, 0)
        val b = prayerTab()
        val fajr = PrayerTestKit.todaysTimes()[0]
        assertEquals("Fajr", b.txtNextPrayerName.text.toString())
        assertEquals(PrayerTestKit.shown(fajr), b.txtNextPrayerTime.text.toString())
        PrayerTestKit.advance(2)
        // Tomorrow's Fajr is reached by adding a day: with Fajr at "05:10", 310 + 1440 - 1320 =
        // 430 minutes.
        assertEquals((minutes(fajr) + 24 * 60 - 22 * 60).toDouble(), countdownMinutes(b).toDouble(), 1.0)
    }

    @Test
    fun daylightSavingSettingShiftsTheTimesByAnHour() {
        app = PrayerTestKit.clockAt(9, 0)
        AppPrefProvider.daylightSavingTime = 1
        val b = prayerTab()
        val t = PrayerTestKit.todaysTimes(zone = PrayerTestKit.zoneHours() + 1)
        assertEquals(PrayerTestKit.shown(t[2]), b.tvDhuhr.text.toString())
        assertEquals(PrayerTestKit.shown(t[6]), b.tvIshaa.text.toString())
    }

    @Test
    fun nearestMasjidFoundByHomeOpensItsPage() {
        app = PrayerTestKit.inChicago()
        // Home, Main's first tab, finds the nearest masjid on the server and keeps it.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until Home has stored a nearest masjid, because the prayer tab reads it from
        // preferences.
        AppStart.waitUntil("Home's nearest masjid") { AppPrefProvider.nearestMasjid }
        val tab = prayerTab(main)
        assertTrue(tab.currentPlace.text.startsWith("Chicago"))
        assertEquals(View.VISIBLE, tab.nearestPlace.visibility)
        // The stored JSON is parsed into Info, so the expected name and business id come from what
        // Home saved.
        val nearest = com.google.gson.Gson().fromJson(AppPrefProvider.nearestMasjid_, Info::class.java)
        assertEquals("Nearest: ${nearest.name}", tab.nearestPlace.text.toString())
        // Drains the activities already started, so the next one read is the one this click
        // starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        tab.nearestPlace.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MosqueActivity::class.java.name, opened.component!!.className)
        assertEquals(nearest.businessId, opened.getParcelableExtra<Info>("businessId")!!.businessId)
    }

    @Test
    fun monthlyTimetableIsBuiltByTheServerAndOpened() {
        app = PrayerTestKit.inChicago()
        AppPrefProvider.juristicsMethods = 1
        val b = prayerTab()
        while (shadowOf(app).nextStartedActivity != null) Unit
        b.monthlyPrayerTime.performClick()
        var opened: Intent? = null
        // The lambda both records the started Intent and ends the wait once one appears.
        AppStart.waitUntil("the PDF to open") { opened = shadowOf(app).nextStartedActivity; opened != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals("application/pdf", opened!!.type)
        val pdf = URL(opened!!.data.toString()).openStream().use { it.readBytes() }
        // A PDF file starts with the bytes "%PDF", which proves the URL served a PDF and not an
        // error page.
        assertEquals("%PDF", String(pdf, 0, 4))
    }
}
