/*
 * Starts AlarmService under Robolectric, with the clock placed by PrayerTestKit.clockAt, and then
 * reads the alarms it left in the shadow AlarmManager. Only alarms aimed at AlarmReceiver are
 * kept, keyed by request code. Expected trigger times come from times(), which runs PrayerTime
 * with the settings read from AppPrefProvider, and are compared to the minute in the device zone.
 * fire() sets off one stored alarm, drains the main looper and returns the single notification it
 * posted, so its channel sound, text and tap intent can be checked. Each test must assign app
 * before it touches alarms or notifications.
 */
package com.sylalor.directoryprolite.prayer

import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Looper
import com.sylalor.directoryprolite.ui.MainActivity
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone

/** Adhan alarms (scheduling, firing, the notification) and AlarmService, which reschedules them. */
@RunWith(RobolectricTestRunner::class)
class AdhanAlarmsTest {
    /**
     * clockAt and the daylight saving test replace the JVM's default zone, which outlives a test,
     * so the zone is put back after each one.
     */
    @After fun tearDown() = PrayerTestKit.restoreZone()

    private lateinit var app: Application
    /**
     * Lazy, so the shadow is taken only after a test has set app; reading it earlier would fail on
     * the uninitialised lateinit.
     */
    private val alarms by lazy { shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager) }
    private val notifications by lazy { shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) }

    /** AlarmReceiver's alarms by request code. */
    private fun adhanAlarms(): Map<Int, ShadowAlarmManager.ScheduledAlarm> =
        alarms.scheduledAlarms.filter { shadowOf(it.operation).savedIntent.component?.className == AlarmReceiver::class.java.name }
            .associateBy { shadowOf(it.operation).requestCode }

    /** AlarmService as its host starts it. */
    private fun startAlarmService() = Robolectric.buildService(AlarmService::class.java, Intent(app, AlarmService::class.java)).create().startCommand(0, 1)

    /** The day's times as PrayerAlarmManager computes them for the saved place. */
    private fun times(dayOffset: Int = 0, zone: Double = PrayerTestKit.zoneHours()): ArrayList<String> {
        val p = PrayerTime()
        p.setTimeFormat(0)
        p.setCalcMethod(AppPrefProvider.prayerTimeConventions)
        p.setAsrJuristic(AppPrefProvider.juristicsMethods)
        // Adds 2 minutes to position 5 (Maghrib) only; every other time keeps its computed value.
        p.tune(intArrayOf(0, 0, 0, 0, 0, 2, 0))
        val day = Calendar.getInstance()
        day.add(Calendar.DAY_OF_MONTH, dayOffset)
        // Returns seven "HH:mm" strings in the order Fajr, Sunrise, Dhuhr, Asr, Sunset, Maghrib,
        // Isha, so index 3 is Asr and index 6 is Isha.
        return p.getPrayerTimes(day, AppPrefProvider.latitude.toDouble(), AppPrefProvider.longitude.toDouble(), zone)
    }

    private fun channel(n: Notification) = (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotificationChannel(n.channelId)

    /**
     * Formats in the default zone, to the minute, so a trigger a few seconds off its prayer still
     * equals the expected "yyyy-MM-dd HH:mm" string.
     */
    private fun at(ms: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Date(ms))

    private fun day(offset: Int, hhmm: String): String {
        val c = Calendar.getInstance()
        c.add(Calendar.DAY_OF_MONTH, offset)
        // For example, offset 1 with "05:12" gives tomorrow's date followed by " 05:12", the same
        // shape that at() produces.
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.time) + " " + hhmm
    }

    private fun fire(requestCode: Int): Notification {
        // The snapshot keeps notifications from earlier fires in the same test out of the result.
        val before = notifications.allNotifications.toSet()
        alarms.fireAlarm(adhanAlarms().getValue(requestCode))
        // The receiver's work runs on the main looper, so the looper is idled before the
        // notification list is read.
        shadowOf(Looper.getMainLooper()).idle()
        // single() throws unless exactly one notification was added, so a fire that posts none or
        // several fails here.
        return (notifications.allNotifications - before).single()
    }

    @Test
    fun alarmServiceSchedulesEachEnabledPrayerForFifteenDaysAndTheReminder() {
        // At 13:30 local time, with the longitude set so the sun keeps that clock, Dhuhr has
        // passed and Asr has not.
        app = PrayerTestKit.clockAt(13, 30)
        startAlarmService()
        // associateBy keeps one alarm per request code, so the count of 74 also shows that the
        // alarms carry distinct codes.
        val set = adhanAlarms()
        // At 13:30 today's Fajr and Dhuhr have passed: 14 days of them, 15 of Asr, Maghrib and Isha.
        assertEquals(14 + 14 + 15 + 15 + 15 + 1, set.size)
        assertEquals(day(0, times()[3]), at(set.getValue(103).triggerAtTime))        // Asr today
        assertEquals(day(0, times()[5]), at(set.getValue(104).triggerAtTime))        // Maghrib today
        assertEquals(day(1, times(1)[0]), at(set.getValue(201).triggerAtTime))       // Fajr tomorrow
        assertEquals(day(14, times(14)[6]), at(set.getValue(610).triggerAtTime))     // Isha in 14 days
        assertTrue(101 !in set && 102 !in set)
        // The reminder should sit one week (604,800,000 ms) after now, within 2 minutes (120,000
        // ms) to allow for the time spent scheduling.
        assertEquals((Date().time + 7 * 86_400_000L).toDouble(), set.getValue(1041).triggerAtTime.toDouble(), 120_000.0)
    }

    @Test
    fun aDisabledPrayerGetsNoAlarmAndTurningOneOffCancelsIt() {
        app = PrayerTestKit.clockAt(13, 30)
        AppPrefProvider.alarmFajr = false
        startAlarmService()
        // The codes come from a fresh PrayerAlarmManager's arrFajar, so the check follows whatever
        // codes it assigns.
        val fajrCodes = PrayerAlarmManager(app).arrFajar.toSet()
        assertTrue(adhanAlarms().keys.none { it in fajrCodes })

        AppPrefProvider.alarmAshr = false
        // Restarting the service with Asr now off must remove the Asr alarms from the first start,
        // not merely skip adding new ones.
        startAlarmService()
        val asrCodes = PrayerAlarmManager(app).arrAsr.toSet()
        assertTrue(adhanAlarms().keys.none { it in asrCodes })
        // What remains is 14 Dhuhr, 15 Maghrib, 15 Isha and the reminder: 45.
        assertEquals(14 + 15 + 15 + 1, adhanAlarms().size)
    }

    @Test
    fun daylightSavingSettingShiftsTheAlarmsByAnHour() {
        // At 9:00 even Dhuhr is still ahead, so alarms 102 and 103 both exist for today.
        app = PrayerTestKit.clockAt(9, 0)
        AppPrefProvider.daylightSavingTime = 1
        startAlarmService()
        // The setting acts as one extra hour of zone offset; for example, a +5.5 zone is treated
        // as +6.5 for the expected times.
        val zone = PrayerTestKit.zoneHours() + 1
        assertEquals(day(0, times(0, zone)[3]), at(adhanAlarms().getValue(103).triggerAtTime))
        assertEquals(day(0, times(0, zone)[2]), at(adhanAlarms().getValue(102).triggerAtTime))
    }

    @Test
    fun alarmsAfterADaylightSavingChangeKeepTheirLocalTime() {
        app = PrayerTestKit.clockAt(13, 30)
        // Captured before the zone is replaced, so this is the offset without daylight saving.
        val zone = PrayerTestKit.zoneHours()
        // The same zone, with daylight saving from five days on to sixty days on.
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 5) }
        val end = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 60) }
        // Keeps the same raw offset and id. startDayOfWeek 0 makes each rule an exact day of the
        // month, with the switch at 2:00 (7,200,000 ms) on both dates and the default one-hour
        // saving.
        TimeZone.setDefault(SimpleTimeZone(TimeZone.getDefault().rawOffset, TimeZone.getDefault().id,
            start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH), 0, 7_200_000,
            end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH), 0, 7_200_000))
        startAlarmService()
        assertEquals(day(0, times(0, zone)[3]), at(adhanAlarms().getValue(103).triggerAtTime))      // Asr today
        // Ten days on falls inside the saving period, so Isha is expected at the time computed
        // with one more hour of offset.
        assertEquals(day(10, times(10, zone + 1)[6]), at(adhanAlarms().getValue(210).triggerAtTime)) // Isha in 10 days
    }

    @Test
    fun firedAlarmPostsTheAdhanNotificationWithChosenSoundAndPlaceAndOpensMain() {
        app = PrayerTestKit.clockAt(13, 30)
        AppPrefProvider.notification_sound_id = 3
        startAlarmService()
        // Turns the 24-hour "HH:mm" into the "hh:mm a" form the notification text uses; for
        // example, "15:42" becomes "03:42 PM".
        val asr = SimpleDateFormat("hh:mm a", Locale.US).format(SimpleDateFormat("HH:mm", Locale.US).parse(times()[3])!!)

        val n = fire(103)
        assertEquals("Muslim directory", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Asr at $asr, Testville, Test State", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val channel = channel(n)
        assertEquals("android.resource://${app.packageName}/raw/adhamalsharqawe1", channel.sound.toString())
        val tap = shadowOf(n.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("Asr", tap.getStringExtra("subTitle"))
    }

    @Test
    fun fajrUsesTheFajrAdhanAndNoChoiceTheDefaultSound() {
        // At 2:00 neither Fajr nor Dhuhr has passed, so alarms 101 and 102 both exist to fire.
        app = PrayerTestKit.clockAt(2, 0)
        AppPrefProvider.notification_sound_id = 5
        startAlarmService()
        // Sound choice 5 is saved, yet the Fajr alarm still gets the Fajr adhan.
        var channel = channel(fire(101))
        assertEquals("android.resource://${app.packageName}/raw/fajrazan", channel.sound.toString())

        // The preference changes after scheduling, so this checks that the sound is picked when
        // the alarm fires, not when it was set.
        AppPrefProvider.notification_sound_id = 0
        val n = fire(102)
        channel = channel(n)
        // With no choice (0), the channel uses the platform's default notification sound.
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), channel.sound)
        assertTrue(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString().startsWith("Dhuhr at "))
    }

    @Test
    fun reminderAskingToReopenTheAppFiresAWeekOut() {
        app = PrayerTestKit.clockAt(13, 30)
        startAlarmService()
        val n = fire(1041)
        // The reminder's message is read from the big-text extra, which holds the full text.
        assertTrue(n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString().startsWith("Reminder! Start Muslim Directory app"))
        assertEquals(MainActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component!!.className)
    }
}
