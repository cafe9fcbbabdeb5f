/*
 * Checks MosqueActivity against the test web service: the detail it loads, today's prayer and
 * iqama times, follows, iqama requests, the intents its actions fire and admin photo uploads. Each
 * test opens the screen through the same intent a list row fires. It then polls with waitUntil
 * until the server's reply shows on screen, or until the change lands in the server's tables,
 * which it reads back through AppStart.rows. Login state is set with AppStart.logIn either before
 * the screen opens or followed by pause and resume, so that the screen loads again as the new
 * user.
 */
package com.sylalor.directoryprolite.ui.ui.listings

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.AppStart.rows
import com.sylalor.directoryprolite.AppStart.s
import com.sylalor.directoryprolite.AppStart.texts
import com.sylalor.directoryprolite.AppStart.waitUntil
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.prayer.PrayerTestKit
import com.sylalor.directoryprolite.prayer.PrayerTime
import com.sylalor.directoryprolite.ui.models.business.DetailedData
import com.sylalor.directoryprolite.ui.models.business.Post
import com.sylalor.directoryprolite.ui.ui.home.mosque.MosqueActivity
import com.sylalor.directoryprolite.ui.ui.listings.Listings.fired
import com.sylalor.directoryprolite.ui.ui.listings.Listings.next
import com.sylalor.directoryprolite.ui.ui.listings.Listings.v
import com.sylalor.directoryprolite.ui.ui.login.LoginActivity
import com.sylalor.directoryprolite.ui.ui.viewprayers.ClaimBusinessActivity
import com.sylalor.directoryprolite.ui.ui.viewprayers.EditPrayerActivity
import com.sylalor.directoryprolite.ui.ui.viewprayers.SuggestAnEditPage
import com.sylalor.directoryprolite.ui.ui.viewprayers.ViewPrayerActivity
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** A masjid's page, its actions and links. */
@RunWith(RobolectricTestRunner::class)
class MasjidDetailTest {
    /**
     * Each test starts the server here and stops it in tearDown, so checks such as the single
     * iqama request row rely on no other test's writes being present.
     */
    @Before fun setUp() = Listings.start()
    /**
     * restoreZone runs after every test, including the one that moves the clock with
     * PrayerTestKit.clockAt.
     */
    @After fun tearDown() { AppStart.stopServer(); PrayerTestKit.restoreZone() }

    /** A masjid as its list row opens it (ViewAllActivity.viewBusinessDetails with the row's Post). */
    private fun intentFor(id: String, name: String, lat: String, lng: String): Intent = fired {
        // Only id, name and coordinates are set, with an empty address and state, so the address
        // and the other details the tests find on the page come from the server's reply.
        MosqueActivity.start(it, null, Post(bussinessID = id, name = name, address = "", state = "", latitude = lat, longitude = lng), null)
    }

    /**
     * Returns the controller after setup rather than the activity, so a test can pause and resume
     * the same screen; the default coordinates are the ones the prayer-time check below recomputes
     * from.
     */
    private fun masjid(id: String, name: String, lat: String = "41.8925", lng: String = "-87.6262") =
        Robolectric.buildActivity(MosqueActivity::class.java, intentFor(id, name, lat, lng)).setup()

    private fun text(v: View, id: Int) = v.v<TextView>(id).text.toString()

    @Test
    fun showsTheServersDetailWithTodaysTimesAndACountdown() {
        val screen = masjid("101", "Masjid Al-Noor").get()
        // The wait is on the imam's name because the intent carries no imam, so it shows only once
        // the server's detail has been bound.
        waitUntil("details") { "Imam Abdullah Rahman" in texts(screen) }
        val shown = texts(screen)
        for (t in listOf("120 N Clark St,Chicago,Illinois", "+1 312 555 0101", "https://alnoor.test", "Wudu area",
                "Community Iftar", "Quran Study Weekend", "Jumu'ah parking is limited; please carpool.")) {
            assertTrue("$t in $shown", t in shown)
        }
        assertEquals(2, screen.v<RecyclerView>(R.id.photosList).adapter!!.itemCount)

        // an imam's details open from the row's arrow and close again
        val about = "Leads the daily prayers and teaches the Saturday tafsir circle."
        val imams = screen.v<RecyclerView>(R.id.imamListRecycler)
        assertTrue(about !in texts(screen))
        // The arrow toggles: the first click expands row 0 and the second collapses it. Calling
        // layOut inside each wait lays the list out again before its texts are read.
        AppStart.rowViews(imams)[0].v<View>(R.id.downArrow).performClick()
        waitUntil("details open") { AppStart.layOut(imams); about in texts(screen) }
        AppStart.rowViews(imams)[0].v<View>(R.id.downArrow).performClick()
        waitUntil("details closed") { AppStart.layOut(imams); about !in texts(screen) }

        // today's adhan times for the masjid's own place, and the masjid's iqama times beside them
        val prayers = PrayerTime().apply { setTimeFormat(0); setCalcMethod(AppPrefProvider.prayerTimeConventions); setAsrJuristic(AppPrefProvider.juristicsMethods); setHighLatsMethod(1); tune(intArrayOf(0, 0, 0, 0, 0, 2, 0)) }
        // getPrayerTimes takes the offset in hours, while rawOffset is in milliseconds. A raw
        // offset of -21,600,000 ms gives -6.0, and one hour is added while daylight time is in
        // force, giving -5.0.
        val tz = TimeZone.getDefault()
        val times = prayers.getPrayerTimes(Calendar.getInstance(), 41.8925, -87.6262,
            tz.rawOffset / 3.6e6 + if (tz.inDaylightTime(java.util.Date())) 1 else 0)
        // Turns a 24-hour time from the calculator into the screen's form: 13:30 becomes 01:30 PM
        // and 05:07 becomes 05:07 AM.
        val h12 = { t: String -> SimpleDateFormat("hh:mm a", Locale.US).format(SimpleDateFormat("HH:mm", Locale.US).parse(t)!!) }
        assertEquals(h12(times[0]), text(screen.window.decorView, R.id.tvFajr))
        assertEquals(h12(times[5]), text(screen.window.decorView, R.id.tvMaghrib))
        // These are the masjid's own iqama times from the server, in the order Fajr, Dhuhr, Asr,
        // Isha, Jumu'ah; Dhuhr and Jumu'ah share 01:30 PM.
        assertEquals(listOf("05:45 AM", "01:30 PM", "05:00 PM", "09:00 PM", "01:30 PM"),
            listOf(R.id.fajrIqamah, R.id.dhuhrIqamah, R.id.asrIqamah, R.id.ishaIqamah, R.id.jumaIqamah).map { text(screen.window.decorView, it) })

        // the countdown to the next prayer runs
        val before = text(screen.window.decorView, R.id.prayerTimer)
        // A second of looper time lets the timer tick, so the two readings differ.
        AppStart.idle(1000)
        val after = text(screen.window.decorView, R.id.prayerTimer)
        // Two shapes of countdown are accepted: three numbers such as 2 : 05 : 13 followed by
        // anything, or two numbers followed by at least one more character.
        assertTrue(before, Regex("\\d+ : \\d+ : \\d+.*|\\d+ : \\d+.+").matches(before))
        assertNotEquals(before, after)
        // At 10:00 Fajr's 05:45 AM iqamah has passed, so a new screen for the same masjid must
        // name Dhuhr's 01:30 PM as the next one.
        PrayerTestKit.clockAt(10, 0) // at 10:00 the next iqamah is Dhuhr's
        val at10 = masjid("101", "Masjid Al-Noor").get().window.decorView
        waitUntil("Dhuhr 01:30 PM next") { text(at10, R.id.prayerName) + " " + text(at10, R.id.prayerTime) == "Dhuhr 01:30 PM" }
    }

    @Test
    fun followAndTheIqamaRequestReachTheServer() {
        AppStart.logIn("3")
        val screen = masjid("103", "Masjid Ar-Rahman", "41.9390", "-87.6450").get()
        // Masjid 103 has no iqama times, so its Asr cell reads Request Form; waiting for that text
        // makes sure the detail is bound before any tap.
        waitUntil("details") { "Masjid Ar-Rahman" in texts(screen) && screen.v<TextView>(R.id.asrIqamah).text == "Request Form" }

        // The favourite card toggles. The first click adds a follows row for user 3 and masjid
        // 103, the second removes it, and each is checked on the server, not on screen.
        screen.v<View>(R.id.cardFav).performClick()
        waitUntil("the follow") { rows("follows").any { it.s("user_id") == "3" && it.s("business_id") == "103" } }
        screen.v<View>(R.id.cardFav).performClick()
        waitUntil("the unfollow") { rows("follows").none { it.s("user_id") == "3" && it.s("business_id") == "103" } }

        // no iqama times yet: the form asks for the person responsible
        screen.v<View>(R.id.asrIqamah).performClick()
        val form = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        form.findViewById<EditText>(R.id.personName)!!.setText("Bilal Ahmed")
        form.findViewById<EditText>(R.id.emailAddress)!!.setText("bilal@example.test")
        form.findViewById<EditText>(R.id.phoneNumbertxt)!!.setText("3125550199")
        form.findViewById<View>(R.id.btnISubmit)!!.performClick()
        // The dialog closing shows that the submit finished; the stored row and the toast are read
        // only after that.
        waitUntil("the request") { !form.isShowing }
        // single() fails on zero rows or on more than one, so exactly this one request must have
        // been stored.
        val stored = rows("iqama_requests").single()
        assertEquals(listOf("103", "Bilal Ahmed", "3125550199", "bilal@example.test"),
            listOf("masjid_id", "name", "phone", "email").map { stored.s(it) })
        assertEquals("Data Updated successfully", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun actionsFireTheirIntentsAndLinksOpenTheirScreens() {
        // Robolectric's package manager reports telephony from here on, before the screen is
        // built, for the call action checked below.
        shadowOf(AppStart.app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        val controller = masjid("101", "Masjid Al-Noor")
        val screen = controller.get()
        waitUntil("details") { "Imam Abdullah Rahman" in texts(screen) }

        // Clicks a view and returns the intent it started; the !! fails the test if the click
        // started nothing.
        fun tap(id: Int): Intent { screen.v<View>(id).performClick(); return next(screen)!! }
        // The number shown as +1 312 555 0101 is dialled with its plus sign and spaces removed.
        assertEquals("tel:13125550101", tap(R.id.callLayout).data.toString())
        tap(R.id.navigate).let {
            assertEquals("google.navigation:q=41.8925,-87.6262", it.data.toString())
            assertEquals("com.google.android.apps.maps", it.`package`)
        }
        assertEquals("https://alnoor.test", tap(R.id.websiteLayout).data.toString())
        assertEquals("https://donate.example/alnoor", tap(R.id.cardDonate).data.toString())
        tap(R.id.viewPrayer).let {
            assertEquals(ViewPrayerActivity::class.java.name, it.component!!.className)
            // The prayer screen receives the masjid's detail as a parcel, and its Fajr value is
            // the 05:45 AM shown on the page.
            assertEquals("05:45 AM", it.getParcelableExtra<DetailedData>(ViewPrayerActivity.MASJID_PRAYER_INFO)!!.Fajr)
        }
        // a guest is sent to log in first
        assertEquals(LoginActivity::class.java.name, tap(R.id.suggestEditAction).component!!.className)
        assertEquals(LoginActivity::class.java.name, tap(R.id.claimBusiness).component!!.className)

        AppStart.logIn()
        // Pausing and resuming reloads the screen after the login. The wait for editPrayerTime to
        // become visible confirms that the new login state was picked up.
        controller.pause().resume()
        waitUntil("the reload") { screen.v<View>(R.id.editPrayerTime).visibility == View.VISIBLE }
        assertEquals(EditPrayerActivity::class.java.name, tap(R.id.editPrayerTime).component!!.className)
        tap(R.id.suggestEditAction).let {
            assertEquals(SuggestAnEditPage::class.java.name, it.component!!.className)
            assertEquals("101", it.getStringExtra("BusinessID"))
        }
        tap(R.id.claimBusiness).let {
            assertEquals(ClaimBusinessActivity::class.java.name, it.component!!.className)
            // The Category extra is 28, the same id the upload test below passes to
            // Listings.addedBy to add a masjid.
            assertEquals("28", it.getStringExtra("Category"))
        }
    }

    @Test
    fun theAdminsPhotoLandsOnTheServerAndShowsAndAnotherUsersIsRefused() {
        // Adding the business as user 1 makes that user its admin, so the upload tools appear once
        // user 1 is logged in.
        val id = Listings.addedBy("1", "28", "Masjid Al-Test")
        AppStart.logIn("1")
        // Permissions are granted before the screen starts, so the upload flow does not stop to
        // ask for them.
        Listings.allowPhotos()
        val controller = masjid(id, "Masjid Al-Test", "41.8800", "-87.6300")
        val screen = controller.get()
        waitUntil("the admin's page") { screen.v<View>(R.id.addMenuLayout).visibility == View.VISIBLE }

        // One upload: open the add dialog, press its negative button, then answer the camera
        // request with a photo through Listings.takePhoto.
        fun upload() {
            screen.v<View>(R.id.addMenu).performClick()
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            Listings.takePhoto(screen)
        }
        upload()
        waitUntil("the upload") { ShadowToast.getTextOfLatestToast() == "Image uploaded successfully" }
        waitUntil("the photo on the page") { screen.v<RecyclerView>(R.id.photosList).adapter?.itemCount == 1 }
        val stored = rows("business_images").filter { it.s("business_id") == id }
        assertEquals(listOf("1"), stored.map { it.s("user_id") })

        // the same page after another account signed in: the server refuses the upload
        AppStart.logIn("2")
        // The same page reloads under user 2, and idle lets that reload run before the second
        // upload is tried.
        controller.pause().resume()
        AppStart.idle(200)
        upload()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Image upload failed" }
        // The refused upload leaves the server's count for this business at one.
        assertEquals(1, rows("business_images").count { it.s("business_id") == id })
    }
}
