/*
 * Drives the WallCloak activity under Robolectric with the device clock pinned by PrayerTestKit.
 * The tests check prayer times, the countdown, the dua, trial and subscription gating, the
 * settings dialog, the per-minute refresh and navigation. setUp fixes the clock at 10:00,
 * registers ANDROID_ID "wall-clock-1" and marks that device paid, so any test that changes the id
 * or the rows must do it before open(). open() returns only after a condition holds: by default,
 * the English dua matching a direct Retrofit call; otherwise, a caller-given predicate. Time then
 * moves only through PrayerTestKit.advance, which counts in seconds.
 */
package com.sylalor.directoryprolite.ui.ui.home

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.AppStart.text
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.prayer.PrayerTestKit
import com.sylalor.directoryprolite.ui.network.RetrofitBuilder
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
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The wall clock (with its ways into its notifications and its Hijri calendar), against the replacement server, with the app's MDApp. */
@RunWith(RobolectricTestRunner::class)
class WallClockTest {
    /**
     * The application returned by PrayerTestKit.clockAt; its content resolver and system services
     * are used throughout.
     */
    private lateinit var app: Application

    @Before
    fun setUp() {
        // clockAt runs first so everything started afterwards sees 10:00. At that time Dhuhr is
        // the next prayer, which the first test checks.
        app = PrayerTestKit.clockAt(10, 0)
        AppStart.startServer()
        // The id written as ANDROID_ID is the dev_id of the devices row marked paid on the next
        // line.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "wall-clock-1")
        WallClockKit.setRow("devices", "dev_id", "wall-clock-1", "paid", "1")
    }

    @After
    fun tearDown() = AppStart.stopServer()

    /** The wall clock as its host starts it, once the server's answer about today's dua is on screen. */
    private fun open(answered: ((Activity) -> Boolean)? = null): Activity {
        // The expected text is fetched before the activity starts, so the wait compares the screen
        // with the server's answer for today.
        val dua = todaysDua().text_eng
        val screen = Robolectric.buildActivity(WallCloak::class.java, Intent(app, WallCloak::class.java)).setup().get()
        // With no predicate, the wait is for the English dua. A given predicate replaces that
        // condition entirely, because a false result is not null and so does not fall back to the
        // default.
        AppStart.waitUntil("the server's answer") { answered?.invoke(screen) ?: (screen.text(R.id.duaEngText) == dua) }
        return screen
    }

    /** The wall clock once it asks to subscribe. */
    private fun openExpired(): Activity {
        // Counting the dialogs already shown makes the wait end on the first new AlertDialog, not
        // on one from earlier in the test.
        val before = dialogs().size
        return open { dialogs().size > before }
    }

    /**
     * Asks the server directly through the app's Retrofit instance, with a probe device id and a
     * single-space user_id. The !! calls fail the test if the body or its data is missing.
     */
    private fun todaysDua() = RetrofitBuilder.getInstance().getTodayDua(hashMapOf("device_id" to "probe", "user_id" to " "))
        .execute().body()!!.data!!

    /**
     * ShadowDialog keeps every dialog shown during the test, so this list only grows, and the
     * newest AlertDialog is its last entry.
     */
    private fun dialogs() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()

    private fun settingsDialog(screen: Activity): AlertDialog {
        screen.findViewById<View>(R.id.settingsImage)!!.performClick()
        // The settings dialog is taken to be the newest AlertDialog once the gear is tapped.
        return dialogs().last()
    }

    @Test
    fun showsTheClockTodaysTimesTheNextPrayerTheHijriDateAndTodaysDuaWithTheTrial() {
        // Setting trial_until 30 days ahead gives the "30 days left" banner checked below.
        WallClockKit.setRow("devices", "dev_id", "wall-clock-1", "trial_until", LocalDate.now().plusDays(30).toString())
        val screen = open()
        val t = PrayerTestKit.todaysTimes()
        // Indexes into todaysTimes: 0 Fajr, 1 sunrise, 2 Dhuhr, 3 Asr, 4 sunset, 5 Maghrib, 6
        // Isha. The "left" copies of the views share the index of their main view.
        listOf(R.id.txtFajrTime to 0, R.id.sunRiseTxt to 1, R.id.txtDuhrTime to 2, R.id.txtAsrTime to 3,
            R.id.txtMaghrTime to 5, R.id.txtIshaTime to 6, R.id.txtFajrTimeleft to 0, R.id.txtIshaTimeleft to 6,
            R.id.sunSetTxt to 4, R.id.sunSetTxtleft to 4)
            .forEach { (id, i) -> assertEquals(PrayerTestKit.shown(t[i]), screen.text(id)) }
        assertEquals("Dhuhr", screen.text(R.id.nextPrayerLabel))
        assertEquals(PrayerTestKit.shown(t[2]), screen.text(R.id.nextPrayerTime))
        assertEquals("Testville, Test State", screen.text(R.id.locationTxt))
        assertEquals("AM", screen.text(R.id.ampmTxt))
        // The pattern allows readings up to 10:09, in case the clock has moved on from 10:00 by
        // the time the view is read.
        assertTrue(screen.text(R.id.currentTime), screen.text(R.id.currentTime).matches(Regex("10:0[0-9]")))
        assertEquals(SimpleDateFormat("MMMM dd, yyyy", Locale.US).format(Date()), screen.text(R.id.currentDate))
        val hijri = UmmalquraCalendar()
        // The expected Hijri date is today in Umm al-Qura reckoning, formatted as the English
        // month name, the day and the year.
        assertEquals("${hijri.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH)} ${hijri[Calendar.DATE]}, ${hijri[Calendar.YEAR]}",
            screen.text(R.id.todayHDate))
        assertEquals("Connected", screen.text(R.id.connectDisconnect))

        val dua = todaysDua()
        assertEquals(dua.text_arabic, screen.text(R.id.duaArabicText))
        assertEquals(dua.text_eng, screen.text(R.id.duaEngText))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.trialMessage)!!.visibility)
        assertEquals("Free trial: 30 days left", screen.text(R.id.trialMessage))
        assertTrue(dialogs().isEmpty())

        // Today's remaining prayers are set as alarms (Dhuhr at its time).
        val dhuhr = Calendar.getInstance().apply {
            // Dhuhr's "HH:mm" is set on today's date. Both sides are compared in whole minutes, so
            // any seconds and milliseconds drop out.
            val (h, m) = t[2].split(":").map { it.toInt() }
            set(Calendar.HOUR_OF_DAY, h); set(Calendar.MINUTE, m)
        }.timeInMillis / 60_000
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        // It is enough that any scheduled alarm falls in Dhuhr's minute.
        assertTrue(alarms.any { it.triggerAtMs / 60_000 == dhuhr })
    }

    /** The countdown line reads the time left to the next prayer (Dhuhr) and runs down with the device's clock. */
    @Test
    fun theCountdownShowsTheTimeLeftToTheNextPrayerAndRunsDown() {
        val screen = open()
        val (h, m) = PrayerTestKit.todaysTimes()[2].split(":").map { it.toInt() }
        val now = Calendar.getInstance()
        val shown = screen.text(R.id.nextPrayerRemaining)
        // Parses "-HH : MM : SS" into seconds; for example, "-01 : 45 : 30" gives (1*60+45)*60+30
        // = 6330.
        fun left() = screen.text(R.id.nextPrayerRemaining).removePrefix("-").split(" : ").map { it.toInt() }.let { (a, b, c) -> (a * 60 + b) * 60 + c }
        assertTrue(shown, shown.matches(Regex("-\\d\\d : \\d\\d : \\d\\d")))
        // Compares in minutes with a tolerance of 1.5, which covers the seconds dropped from both
        // the reading and the prayer time.
        assertEquals(h * 60 + m - now[Calendar.HOUR_OF_DAY] * 60 - now[Calendar.MINUTE].toDouble(), left() / 60.0, 1.5)
        val before = left()
        PrayerTestKit.advance(5)
        // advance counts seconds here: five of them take exactly five off the countdown.
        assertEquals(before - 5, left())
    }

    /** Between a prayer's earlier adjusted time and its computed time, the clock counts down to the prayer after it. */
    @Test
    fun aNegativeAdjustmentPassedCountsDownToTheFollowingPrayer() {
        val (h, m) = PrayerTestKit.todaysTimes()[2].split(":").map { it.toInt() }
        PrayerTestKit.clockAt(h, m - 5) // Dhuhr keeps its time; the clock reads five minutes before it
        // Moving Dhuhr 15 minutes earlier puts its adjusted time 10 minutes behind the clock, so
        // Asr becomes the next prayer.
        AppPrefProvider.dhuhrAdjustment = -15
        val screen = open()
        val asr = PrayerTestKit.todaysTimes()[3]
        assertEquals("Asr", screen.text(R.id.nextPrayerLabel))
        assertEquals(PrayerTestKit.shown(asr), screen.text(R.id.nextPrayerTime))
        val left = screen.text(R.id.nextPrayerRemaining).removePrefix("-").split(" : ").map { it.toInt() }.let { (a, b, c) -> (a * 60 + b) * 60 + c }
        val (ah, am) = asr.split(":").map { it.toInt() }
        // Minutes left are Asr minus the clock's reading; with Dhuhr at 13:00 and Asr at 16:30,
        // that is 990 - 775 = 215.
        assertEquals(ah * 60 + am - (h * 60 + m - 5).toDouble(), left / 60.0, 1.5)
    }

    @Test
    fun theSettingsDialogSavesAndAppliesSkinAdhanAndAsrMethod() {
        val screen = open()
        val dialog = settingsDialog(screen)
        dialog.findViewById<View>(R.id.cardSkinPreview)!!.performClick()
        dialog.findViewById<View>(R.id.checkboxKasmir)!!.performClick()
        // Choosing Kashmir stores background 2 and changes the clock's background at once, before
        // the dialog is closed.
        assertEquals(2, AppPrefProvider.wallClckBac)
        assertEquals(R.drawable.background_kashmir, shadowOf(screen.findViewById<ImageView>(R.id.firstSectionImage)!!.drawable).createdFromResId)
        assertEquals(screen.getString(R.string.kashmiri), dialog.findViewById<TextView>(R.id.tvChosenskinPreview)!!.text.toString())

        dialog.findViewById<View>(R.id.cardAdhan)!!.performClick()
        dialog.findViewById<View>(R.id.radioAlAqsa)!!.performClick()
        // The Al-Aqsa radio stores sound id 4, and the label shown is read back from the dialog.
        assertEquals(4, AppPrefProvider.notification_sound_id)
        assertEquals(screen.getString(R.string.adhan_rahman_kasab), dialog.findViewById<TextView>(R.id.tvChosenSound)!!.text.toString())

        dialog.findViewById<View>(R.id.cardASR)!!.performClick()
        dialog.findViewById<View>(R.id.checkHanafi)!!.performClick()
        assertEquals(1, AppPrefProvider.juristicsMethods)
        // Hanafi is juristic method 1. todaysTimes is computed after the change, so it gives the
        // Hanafi Asr, which the screen must already show.
        assertEquals(PrayerTestKit.shown(PrayerTestKit.todaysTimes()[3]), screen.text(R.id.txtAsrTime))

        dialog.findViewById<View>(R.id.crossIcons)!!.performClick()
        assertFalse(dialog.isShowing)
        // The saved skin is the one a new wall clock opens with.
        val again = open()
        // A second activity opened after the dialog closes reads the saved skin into its
        // secondSectionImage.
        assertEquals(R.drawable.background_kashmir, shadowOf(again.findViewById<ImageView>(R.id.secondSectionImage)!!.drawable).createdFromResId)
    }

    @Test
    fun theTimesAndTheConnectionAreShownAgainEveryMinute() {
        val screen = open()
        val shafii = screen.text(R.id.txtAsrTime)
        // The preference is changed without going through the screen, so only the periodic refresh
        // can show it.
        AppPrefProvider.juristicsMethods = 1
        PrayerTestKit.advance(58)
        // Fifty-eight seconds after 10:00, Asr still shows the old value; three more seconds (61
        // in all) pass the minute, and the refresh shows the new one.
        assertEquals(shafii, screen.text(R.id.txtAsrTime))
        PrayerTestKit.advance(3)
        assertEquals(PrayerTestKit.shown(PrayerTestKit.todaysTimes()[3]), screen.text(R.id.txtAsrTime))

        // The connection label follows the network while the clock stays up.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // The current network info is kept so it can be restored later for the reconnect check.
        val network = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(null)
        // A null active network reads as Disconnected on both labels after the next minute's
        // refresh.
        PrayerTestKit.advance(60)
        assertEquals("Disconnected", screen.text(R.id.connectDisconnect))
        assertEquals("Disconnected", screen.text(R.id.connectDisconnectleft))
        shadowOf(cm).setActiveNetworkInfo(network)
        PrayerTestKit.advance(60)
        assertEquals("Connected", screen.text(R.id.connectDisconnect))
    }

    @Test
    fun anUnpaidDeviceIsAskedToSubscribeAndGetsNoClockOncePerRefresh() {
        // Unlike wall-clock-1, wall-clock-2 is not marked paid in setUp.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "wall-clock-2")
        val screen = openExpired()
        val ask = dialogs().single()
        assertEquals("The wall clock is for subscribers. Subscribe to use it.",
            ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // While the subscription ask is shown, txtBackground is hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.txtBackground)!!.visibility)

        // Each refresh asks the server once and shows one answer (the observer is not added again).
        screen.findViewById<View>(R.id.refreshImage)!!.performClick()
        // The refresh must add exactly one dialog; one more second of time then shows that no
        // third dialog appears.
        AppStart.waitUntil("the second answer") { dialogs().size >= 2 }
        PrayerTestKit.advance(1)
        assertEquals(2, dialogs().size)

        // The positive button closes the screen and opens the subscription link with ACTION_VIEW.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.waitUntil("the screen to close") { screen.isFinishing }
        val pay = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, pay.action)
        assertEquals("https://payments.example/subscribe", pay.dataString)
    }

    @Test
    fun aSubscriberSeesTheDuaAndCancelGoesToMain() {
        // Paid status here comes from the users row with id 2, matched through
        // AppPrefProvider.userId, on a device id that is not marked paid.
        WallClockKit.setRow("users", "id", "2", "paid", "1")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "wall-clock-3")
        AppPrefProvider.userId = "2"
        val subscriber = open()
        assertEquals(todaysDua().text_eng, subscriber.text(R.id.duaEngText))
        assertEquals(View.GONE, subscriber.findViewById<View>(R.id.trialMessage)!!.visibility)
        assertTrue(dialogs().isEmpty())

        // A blank userId together with the unpaid device id gives the guest case.
        AppPrefProvider.userId = " "
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "wall-clock-2")
        val guest = openExpired()
        dialogs().single().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        var main: Intent? = null
        AppStart.waitUntil("Main") { main = shadowOf(guest).nextStartedActivity; main != null }
        assertEquals("com.sylalor.directoryprolite.ui.MainActivity", main!!.component!!.className)
        // The negative button opens MainActivity in a fresh task, with exactly NEW_TASK and
        // CLEAR_TASK set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, main!!.flags)
    }

    @Test
    fun aTouchIsTakenAndTheBellAndHijriDateOpenTheirScreens() {
        val screen = open()
        // The activity's onTouchEvent reports this ACTION_DOWN as not consumed.
        assertFalse(screen.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0)))
        screen.findViewById<View>(R.id.notificationLayout)!!.performClick()
        // nextStartedActivity removes each intent as it returns it, so each of the two checks sees
        // only its own launch.
        assertEquals(NotificationWallClock::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        screen.findViewById<View>(R.id.hijraImage)!!.performClick()
        assertEquals(HijraWallClock::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
