/*
 * Robolectric tests that drive SettingsActivity by tapping each card and the choice inside it,
 * then check four things: the saved AppPrefProvider values, the labels on the screen, the alarms
 * in the shadow AlarmManager, and the device rows held by the AppStart test server. Every test
 * starts that server before it runs and stops it afterwards. The helpers open a fresh activity,
 * tap or read views by id, fake a GPS fix through locateByGps, and turn a scheduled alarm's
 * trigger time into minutes of the day. Prayer-time choices are only checked after locateByGps has
 * set a place again, because the alarms are read back from that update. Reopening the activity
 * checks that each choice comes back from preferences and not from the old screen.
 */
package com.sylalor.directoryprolite.ui.ui.settings

import android.app.Activity
import android.app.AlarmManager
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.AppStart.text
import com.sylalor.directoryprolite.AppStart.waitUntil
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.ui.ui.DrawerScreens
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Each setting saved, shown again, and applied where the code applies it (alarms, the Hijri calendar, the server). */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * The server must be up before any test, since locateByGps sends the place to it and the tests
     * read its device rows.
     */
    @Before
    fun setUp() { AppStart.startServer() }

    @After
    fun tearDown() = AppStart.stopServer()

    /**
     * setup() creates, starts, resumes and shows the activity, so its views can be clicked at
     * once; the default intent is a plain launch, and the first test passes the intent the drawer
     * builds instead.
     */
    private fun open(intent: Intent = Intent(AppStart.app, SettingsActivity::class.java)): Activity =
        Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()

    /**
     * The !! makes a test fail at once if the id is not in the current layout, instead of tapping
     * nothing.
     */
    private fun Activity.tap(id: Int) = findViewById<View>(id)!!.performClick()
    private fun Activity.checked(id: Int) = findViewById<CompoundButton>(id)!!.isChecked
    /**
     * Only VISIBLE counts as shown, so both INVISIBLE and GONE read as hidden.
     */
    private fun Activity.shown(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE

    /** Taps "use GPS", lets the device give [lat],[lon] at [city], and waits for the saved place. */
    private fun Activity.locateByGps(lat: Double, lon: Double, city: String, state: String) {
        // The fake geocoder's answer is set before the tap, so the fix fed below resolves to this
        // city.
        AppStart.setAddress(city, state, "United States")
        tap(R.id.cardLocation)
        tap(R.id.tvEnableGpsLocation)
        AppStart.settle(300)
        AppStart.feedFix(lat, lon)
        // Waiting on the label, not the preference, covers the whole path from fix to saved place
        // to screen; the label joins city and state, as in "Chicago, Illinois".
        waitUntil("the new place") { text(R.id.tvLocation) == "$city, $state" }
    }

    /** When the alarm with this request code (a prayer on a day, see PrayerAlarmManager) goes off, in minutes of the day. */
    private fun alarmMinute(requestCode: Int): Int {
        // first() throws if no alarm carries this request code, so each call also asserts that the
        // alarm was scheduled.
        val alarm = shadowOf(AppStart.app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .first { shadowOf(it.operation).requestCode == requestCode }
        // The Calendar uses the default time zone, so the result is local time; a trigger at 05:47
        // gives 5 * 60 + 47 = 347.
        val c = java.util.Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        return c.get(java.util.Calendar.HOUR_OF_DAY) * 60 + c.get(java.util.Calendar.MINUTE)
    }

    @Test
    fun fromTheDrawerEachChoiceIsSavedShownAndTheGpsPlaceIsSentAndAlarmsSet() {
        // The settings screen is reached as a user would reach it: through first run, then the
        // drawer's settings item.
        val main = AppStart.firstRunToMain()
        val screen = open(DrawerScreens.fromDrawer(main, R.id.nav_setting))

        // Each card is tapped first so that its child card opens, and then the choice inside it is
        // tapped.
        screen.tap(R.id.cardPrayerTimeConvention); screen.tap(R.id.checkMWL)
        screen.tap(R.id.cardASR); screen.tap(R.id.checkHanafi)
        screen.tap(R.id.cardDaylight); screen.tap(R.id.checkOne)
        screen.tap(R.id.cardCalendar); screen.tap(R.id.radioChicogo)
        screen.tap(R.id.cardHijiriCorrection); screen.tap(R.id.checkHijriOne1)
        screen.tap(R.id.cardAdhan); screen.tap(R.id.radioMadinah)
        screen.tap(R.id.cardDistance); screen.tap(R.id.radioKM)
        screen.tap(R.id.cardSearchDistance); screen.tap(R.id.checkFifty)
        // Two taps on plus are expected to raise the Fajr correction to 2, which the last expected
        // label checks.
        screen.tap(R.id.cardPrayerCorrection); screen.tap(R.id.plusFajrCorrect); screen.tap(R.id.plusFajrCorrect)
        // The two lists pair up by position, so each expected label belongs to the view id in the
        // same place in the second list.
        assertEquals(
            listOf("Muslim World League (MWL)", "Hanafi", "+1 Hour", "Central Hilal Commitee(moon sighting)", "1 Day",
                "Adhan Madinah", "Kilometers", "50Kilometers", "2"),
            listOf(R.id.tvChoosenPrayerTime, R.id.tvChosenAsr, R.id.tvChosenDaylight, R.id.tvChosenCal, R.id.tvChosenHijiriCorrection,
                R.id.tvChosenSound, R.id.tvChosenDistance, R.id.tvChosenSearchDistance, R.id.fajrCorrection).map { screen.text(it) })

        screen.locateByGps(40.7128, -74.0060, "New York", "New York")
        // The upload runs apart from the test thread, so the test polls the server until the
        // latitude arrives as the string "40.7128".
        waitUntil("the place on the server") { AppStart.rows("devices").any { it["lat"]?.asString == "40.7128" } }
        val device = AppStart.rows("devices").single { it["dev_id"].asString == AppStart.ANDROID_ID }
        // The longitude -74.0060 arrives as "-74.006", without its trailing zero.
        assertEquals("-74.006", device["lng"].asString)
        assertEquals("android", device["device_type"].asString)
        assertEquals("New York", AppPrefProvider.city)
        assertEquals("Location updated", AppStart.toast())
        // alarmMinute is called here only to assert that all five codes from 201 to 205 are
        // scheduled.
        listOf(201, 202, 203, 204, 205).forEach { alarmMinute(it) }

        // A second SettingsActivity with a plain intent must show every earlier choice from the
        // saved preferences alone.
        val again = open()
        again.tap(R.id.cardPrayerTimeConvention); assertTrue(again.checked(R.id.checkMWL))
        again.tap(R.id.cardASR); assertTrue(again.checked(R.id.checkHanafi))
        again.tap(R.id.cardDaylight); assertTrue(again.checked(R.id.checkOne))
        again.tap(R.id.cardHijiriCorrection); assertTrue(again.checked(R.id.checkHijriOne1))
        again.tap(R.id.cardCalendar); assertTrue(again.checked(R.id.radioChicogo))
        again.tap(R.id.cardAdhan); assertTrue(again.checked(R.id.radioMadinah))
        // radioM is checked too, to show that only one unit stays selected.
        again.tap(R.id.cardDistance); assertTrue(again.checked(R.id.radioKM)); assertFalse(again.checked(R.id.radioM))
        again.tap(R.id.cardSearchDistance); assertTrue(again.checked(R.id.checkFifty))
        assertEquals("2", again.text(R.id.fajrCorrection))
        assertEquals("New York, New York", again.text(R.id.tvLocation))
    }

    @Test
    fun reopeningTheDistanceCardShowsTheSavedUnit() {
        val first = open()
        first.tap(R.id.cardDistance)
        first.tap(R.id.radioKM)
        // Kilometers is tapped and then Miles, so the saved unit must be the last one tapped.
        first.tap(R.id.radioM)
        assertEquals("Miles", AppPrefProvider.distanceUnit)
        val again = open()
        again.tap(R.id.cardDistance)
        assertTrue(again.shown(R.id.childcardDistance))
        assertTrue(again.checked(R.id.radioM))
        assertFalse(again.checked(R.id.radioKM))
        // The search-distance label joins the number and the saved unit with no space, as
        // "50Kilometers" did above.
        assertEquals("20Miles", again.text(R.id.tvChosenSearchDistance))
    }

    @Test
    fun juristicMethodConventionAndDaylightSavingMoveTheAlarmsSetOnTheNextPlaceUpdate() {
        AppStart.grantPermissions()
        val screen = open()
        screen.locateByGps(41.8781, -87.6298, "Chicago", "Illinois")
        // Baselines are taken under whatever convention, Asr method and daylight setting are saved
        // before any tap; the test treats 201 as Fajr, 203 as Asr and 205 as Isha.
        val asr = alarmMinute(203)
        val fajr = alarmMinute(201)
        val isha = alarmMinute(205)

        screen.tap(R.id.cardASR); screen.tap(R.id.checkHanafi)
        // The same place is set again because, as the test name says, a changed choice moves the
        // alarms on the next place update.
        screen.locateByGps(41.8781, -87.6298, "Chicago", "Illinois")
        assertTrue("Hanafi Asr comes later", alarmMinute(203) > asr)
        // The Asr method must leave Fajr where it was.
        assertEquals(fajr, alarmMinute(201))

        screen.tap(R.id.cardDaylight); screen.tap(R.id.checkOne)
        screen.locateByGps(41.8781, -87.6298, "Chicago", "Illinois")
        // The +1 hour choice moves Fajr by 60 minutes, and % 1440 wraps past midnight: 1410 + 60 =
        // 1470 becomes 30.
        assertEquals((fajr + 60) % 1440, alarmMinute(201))

        // Daylight saving goes back to automatic, so the convention is the only difference from
        // the baseline when Fajr and Isha are compared.
        screen.tap(R.id.cardDaylight); screen.tap(R.id.checkAutoDayLight)
        screen.tap(R.id.cardPrayerTimeConvention); screen.tap(R.id.checkMWL)
        screen.locateByGps(41.8781, -87.6298, "Chicago", "Illinois")
        assertTrue("MWL's 18 degree Fajr comes before ISNA's 15", alarmMinute(201) < fajr)
        assertTrue("MWL's 17 degree Isha comes after ISNA's 15", alarmMinute(205) > isha)
    }

    @Test
    fun aPrayerWhoseAlarmIsOffIsNotScheduled() {
        AppStart.grantPermissions()
        // Asr's alarm is switched off before any place is set, so the first scheduling already
        // leaves it out.
        AppPrefProvider.alarmAshr = false
        open().locateByGps(41.8781, -87.6298, "Chicago", "Illinois")
        val codes = shadowOf(AppStart.app.getSystemService(AlarmManager::class.java)).scheduledAlarms.map { shadowOf(it.operation).requestCode }
        assertTrue(201 in codes)
        // Fajr's code 201 stays while Asr's code 203 is gone, so only the switched-off prayer is
        // dropped.
        assertFalse(203 in codes)
    }

    @Test
    fun choosingACalendarTypeResetsTheHijriCorrection() {
        val screen = open()
        screen.tap(R.id.cardHijiriCorrection); screen.tap(R.id.checkHijriMinus1)
        // checkHijriMinus1 stores -1, and the label reads "-1 Day".
        assertEquals(-1, AppPrefProvider.calenderCorrection)
        assertEquals("-1 Day", screen.text(R.id.tvChosenHijiriCorrection))
        // Choosing the calendar stores type 1 and puts the Hijri correction back to 0, in both the
        // preference and its label.
        screen.tap(R.id.cardCalendar); screen.tap(R.id.radioChicogo)
        assertEquals(1, AppPrefProvider.calenderType)
        assertEquals(0, AppPrefProvider.calenderCorrection)
        assertEquals("0 Day", screen.text(R.id.tvChosenHijiriCorrection))
        assertEquals("Central Hilal Commitee(moon sighting)", screen.text(R.id.tvChosenCal))
    }

    @Test
    fun theAdhanPreviewPlaysAndStops() {
        // Every data source is reported as a 60 second clip, so the shadow player can load
        // whichever adhan the preview uses.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val screen = open()
        screen.tap(R.id.cardAdhan)
        val play = screen.findViewById<ImageView>(R.id.ivPlayMadinah)!!
        // The first click starts the preview and shows pause, and the second stops it and shows
        // play again.
        play.performClick()
        assertEquals(R.drawable.ic_setting_pause, shadowOf(play.drawable).createdFromResId)
        play.performClick()
        assertEquals(R.drawable.adhhan_play_new, shadowOf(play.drawable).createdFromResId)
        play.performClick()
        // Starting another adhan while Madinah plays puts Madinah's button back to play, so only
        // one preview shows pause at a time.
        screen.findViewById<ImageView>(R.id.ivPlayAdhan1)!!.performClick()
        assertEquals(R.drawable.adhhan_play_new, shadowOf(play.drawable).createdFromResId)
        assertEquals(R.drawable.ic_setting_pause, shadowOf(screen.findViewById<ImageView>(R.id.ivPlayAdhan1)!!.drawable).createdFromResId)
    }

    @Test
    fun adjustmentsStayWithinSixMinutesEitherWay() {
        val screen = open()
        screen.tap(R.id.cardPrayerCorrection)
        // Eight taps would reach 8, but the value stops at 6; fourteen minus taps from there would
        // reach -8, but it stops at -6.
        repeat(8) { screen.tap(R.id.plusFajrCorrect) }
        assertEquals("6", screen.text(R.id.fajrCorrection))
        repeat(14) { screen.tap(R.id.minusFajrCorrect) }
        assertEquals("-6", screen.text(R.id.fajrCorrection))
        assertEquals(-6, AppPrefProvider.fajrAdjustment)
    }

    @Test
    fun opening_a_card_closes_the_others_and_manual_location_opens_the_map() {
        val screen = open()
        screen.tap(R.id.cardASR)
        // The cards work as an accordion: opening one closes the one that was open, and tapping an
        // open card again closes it.
        assertTrue(screen.shown(R.id.childASRCard))
        screen.tap(R.id.cardDistance)
        assertFalse(screen.shown(R.id.childASRCard))
        assertTrue(screen.shown(R.id.childcardDistance))
        screen.tap(R.id.cardDistance)
        assertFalse(screen.shown(R.id.childcardDistance))

        screen.tap(R.id.cardLocation)
        screen.tap(R.id.selectManualLocation)
        // nextStartedActivity takes the intent the manual-location tap started, and its class is
        // compared by name.
        val map = shadowOf(screen).nextStartedActivity
        assertEquals("com.sylalor.directoryprolite.ui.ui.splash.SelectManuallyActivity", map.component!!.className)
        // StartTest shows that with this extra, Done saves the place and goes back instead of
        // opening onboarding.
        assertTrue(map.getBooleanExtra("is_from_settings", false))
    }
}
