/*
 * Robolectric tests for a masjid's timetable screen and its iqama-time editor, run against a local
 * server. Each test starts the server after setting up the app and clock, and stops it afterwards,
 * so server data never carries over between tests. Both screens receive a DetailedData parcel
 * under their MASJID_PRAYER_INFO extra and are built fresh with each call to timetable or editor.
 * Expected adhan times are computed by PrayerTestKit from the masjid's own coordinates and zone,
 * so the tests do not depend on fixed clock values. An edit is proven by saving it through the
 * editor, checking the server table, then opening a new timetable.
 */
package com.sylalor.directoryprolite.ui.ui.viewprayers

import android.app.Application
import android.app.TimePickerDialog
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivityEditPrayerBinding
import com.sylalor.directoryprolite.prayer.PrayerTestKit
import com.sylalor.directoryprolite.server.ServerLauncher
import com.sylalor.directoryprolite.ui.models.business.DetailedData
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
import org.robolectric.shadows.ShadowToast

/** A masjid's timetable and editing its iqama times, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class MasjidTimetableTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        // app must be assigned before any activity is built, because both builders use it for
        // their Intents.
        app = PrayerTestKit.inChicago()
        AppStart.startServer()
    }

    @After
    fun tearDown() {
        AppStart.stopServer()
        // The zone is restored after the server stops, so the next test starts from the default
        // zone.
        PrayerTestKit.restoreZone()
    }

    /**
     * setup() drives the activity through create, start and resume, so its views are filled before
     * the test reads them.
     */
    private fun timetable(masjid: DetailedData) = Robolectric.buildActivity(ViewPrayerActivity::class.java,
        Intent(app, ViewPrayerActivity::class.java).putExtra(ViewPrayerActivity.MASJID_PRAYER_INFO, masjid)).setup().get()

    private fun editor(masjid: DetailedData) = Robolectric.buildActivity(EditPrayerActivity::class.java,
        Intent(app, EditPrayerActivity::class.java).putExtra(EditPrayerActivity.MASJID_PRAYER_INFO, masjid)).setup().get()

    @Test
    fun timetableShowsAdhanTimesIqamaTimesAndACountdown() {
        // The login flag is read when the screen is built, so it has to be set before timetable()
        // runs.
        AppPrefProvider.isLogin = true
        val masjid = PrayerTestKit.masjid("101")
        val screen = timetable(masjid)
        val b = screen.binding
        // The !! throws if the masjid has no coordinates, so a test fixture without them fails
        // here rather than in the comparison.
        val adhan = PrayerTestKit.todaysTimes(masjid.Latitude!!.toDouble(), masjid.Longitude!!.toDouble(), PrayerTestKit.zoneHours())

        assertEquals("Masjid Al-Noor", b.mosqueName.text.toString())
        // The todaysTimes index maps to a prayer as these asserts show: 0 is Fajr, 3 is Asr and 6
        // is Isha.
        assertEquals(PrayerTestKit.shown(adhan[0]), b.tvFajr.text.toString())
        assertEquals(PrayerTestKit.shown(adhan[3]), b.tvAsr.text.toString())
        assertEquals(PrayerTestKit.shown(adhan[6]), b.tvIshaa.text.toString())
        assertEquals("05:45 AM", b.fajrIqamah.text.toString())
        assertEquals("09:00 PM", b.ishaIqamah.text.toString())
        assertEquals("Sunset + 5 min", b.magribIqamah.text.toString())
        assertTrue(b.prayerName.text.toString().endsWith("Iqamah"))
        // The clock is advanced before the countdown is read, so the timer has had a tick in which
        // to write its text.
        PrayerTestKit.advance(2)
        assertTrue(b.prayerTimer.text.toString().isNotBlank())
        // The first screen worked out its next iqamah when it was built, so a new timetable is
        // opened to see the 10:00 result.
        PrayerTestKit.clockAt(10, 0) // at 10:00 the next iqamah is Dhuhr's
        assertEquals("Dhuhr Iqamah 01:30 PM", timetable(masjid).binding.let { "${it.prayerName.text} ${it.prayerTime.text}" })

        // Edit is offered to a logged-in user and opens with this masjid.
        assertEquals(View.VISIBLE, b.editPrayerTime.visibility)
        b.editPrayerTime.performClick()
        // Robolectric records the Intent here instead of launching it, so its target and extras
        // can be checked.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(EditPrayerActivity::class.java.name, next.component!!.className)
        assertEquals("101", next.getParcelableExtra<DetailedData>(EditPrayerActivity.MASJID_PRAYER_INFO)!!.bussinessID)
    }

    @Test
    fun editIsHiddenFromGuests() {
        AppPrefProvider.isLogin = false
        assertEquals(View.GONE, timetable(PrayerTestKit.masjid("101")).binding.editPrayerTime.visibility)
    }

    @Test
    fun editedIqamaTimesAreSavedOnTheServerAndShownAfter() {
        AppPrefProvider.isLogin = true
        AppPrefProvider.username = "Demo"
        AppPrefProvider.userEmail = "demo@directory.test"
        val masjid = PrayerTestKit.masjid("103")
        val screen = editor(masjid)
        // binding() is the extension defined at the end of this class, because the editor keeps
        // its own binding private.
        val b = screen.binding()
        // A masjid without iqama times starts from the computed adhan times.
        val adhan = PrayerTestKit.todaysTimes(masjid.Latitude!!.toDouble(), masjid.Longitude!!.toDouble(), PrayerTestKit.zoneHours())
        assertEquals(PrayerTestKit.shown(adhan[2]), b.tvDhuhr.text.toString())
        // "--:--" is the text of an empty Juma field before anything is picked.
        assertEquals("--:--", b.tvjuma1.text.toString())

        // The picker writes "hh:mm AM/PM"; Fajr, Maghrib and the second Juma are picked as a user picks them.
        pick(b.tvFajr, 5, 50)
        assertEquals("05:50 AM", b.tvFajr.text.toString())
        // setText fills the field directly and skips the picker, so both ways of entering a time
        // reach the same save path.
        b.tvDhuhr.setText("01:20 PM")
        b.tvAsr.setText("04:50 PM")
        pick(b.tvMaghrib, 19, 59)
        assertEquals("07:59 PM", b.tvMaghrib.text.toString())
        b.tvIshaa.setText("08:50 PM")
        b.tvjuma1.setText("01:00 PM")
        // Hour 14 from the 24-hour picker is written as "02:15 PM", which the next line checks.
        pick(b.tvjuma2, 14, 15)
        assertEquals("02:15 PM", b.tvjuma2.text.toString())
        b.btUpdatePrayerTime.performClick()

        // The editor finishes only after the server replies, so waiting for isFinishing also waits
        // for the save.
        AppStart.waitUntil("the update reply") { screen.isFinishing }
        assertEquals("Prayer times updated", ShadowToast.getTextOfLatestToast())
        // The value is quoted so the check matches a stored JSON string and not a substring of
        // some other field.
        assertTrue(ServerLauncher.table("businesses")!!.contains("\"05:50 AM\""))

        // A fresh copy of masjid 103 is opened, and the asserts that follow expect the times just
        // saved.
        val shown = timetable(PrayerTestKit.masjid("103")).binding
        assertEquals("05:50 AM", shown.fajrIqamah.text.toString())
        assertEquals("01:20 PM", shown.dhuhrIqamah.text.toString())
        assertEquals("07:59 PM", shown.magribIqamah.text.toString())
        assertEquals("01:00 PM", shown.jumaIqamah.text.toString())
        assertEquals("02:15 PM", shown.juma2Iqamah.text.toString())
        // tvuby holds the username and email set at the start of this test, separated by a
        // newline.
        assertEquals("Demo\ndemo@directory.test", shown.tvuby.text.toString())
    }

    @Test
    fun editorChecksEmptyFieldsThenTheOrderOfFajrDhuhrAsr() {
        val screen = editor(PrayerTestKit.masjid("101"))
        val b = screen.binding()
        // An empty Dhuhr is caught first and reported as an error on the field, with no toast.
        b.tvDhuhr.setText("")
        b.btUpdatePrayerTime.performClick()
        assertEquals("Select Dhuhr time", b.tvDhuhr.error.toString())

        // 05:00 AM is earlier than the masjid's Fajr, so the order check rejects it.
        b.tvDhuhr.setText("05:00 AM")
        b.btUpdatePrayerTime.performClick()
        assertEquals("Dhuhr should be greater than Fajr", ShadowToast.getTextOfLatestToast())

        b.tvDhuhr.setText("01:30 PM")
        // Asr at 12:00 PM is earlier than Dhuhr at 01:30 PM, so the second order check fires.
        b.tvAsr.setText("12:00 PM")
        b.btUpdatePrayerTime.performClick()
        assertEquals("Asr should be greater than Dhuhr", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        // Neither the screen finishing nor the rejected Asr value in the table shows that nothing
        // was sent to the server.
        assertFalse(ServerLauncher.table("businesses")!!.contains("\"12:00 PM\""))
    }

    /** Taps [field], and sets [hour]:[minute] on the time picker that opens for it. */
    private fun pick(field: View, hour: Int, minute: Int) {
        field.performClick()
        // The cast throws if the tapped field opened any dialog other than a time picker.
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        assertTrue("a time picker opens for the tapped field", picker.isShowing)
        // hour is in 24-hour form, so (19, 59) is written to the field as "07:59 PM".
        picker.updateTime(hour, minute)
        // The field text is written only when the positive button is pressed.
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick()
    }

    /** The editor's fields (its binding is private). */
    private fun EditPrayerActivity.binding(): ActivityEditPrayerBinding = DataBindingUtil.findBinding(findViewById<View>(R.id.holder)!!)!!
}
