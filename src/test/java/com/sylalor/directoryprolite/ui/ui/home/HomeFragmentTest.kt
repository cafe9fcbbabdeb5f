/*
 * Robolectric tests of HomeFragment inside Main, launched through MainShell against the
 * replacement web service. Each test starts the service, grants location permissions and saves the
 * default place before launching. After each test the service is stopped and PrayerTestKit's time
 * zone is restored, since some tests move the clock. Helpers read Home's category rows and their
 * cards as laid out, and hijri() builds the expected Hijri date string. The tests cover the
 * dashboard's texts, the prayer countdown, adjustments and corrections, every tap's target screen,
 * a place with no listings nearby and a location refresh that reaches the service.
 */
package com.sylalor.directoryprolite.ui.ui.home

import android.Manifest
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.AppStart.s
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.prayer.PrayerTestKit
import com.sylalor.directoryprolite.ui.MainShell
import com.sylalor.directoryprolite.ui.ui.hirjicalender.HijriCalenderActivity
import com.sylalor.directoryprolite.ui.ui.home.mosque.MosqueActivity
import com.sylalor.directoryprolite.ui.ui.home.restaurant.RestaurantActivity
import com.sylalor.directoryprolite.ui.ui.home.viewall.ViewAllActivity
import com.sylalor.directoryprolite.ui.ui.login.LoginActivity
import com.sylalor.directoryprolite.ui.ui.nearme.NearMeActivity
import com.sylalor.directoryprolite.ui.ui.notification.NotificationActivity
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The Home dashboard and refreshing the location from Home. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @Before
    fun setUp() {
        AppStart.startServer()
        AppStart.grantPermissions()
        AppStart.savePlace()
    }

    @After
    fun tearDown() {
        AppStart.stopServer()
        // PrayerTestKit.clockAt changes the clock and time zone, so they are put back for the next
        // test.
        PrayerTestKit.restoreZone()
    }

    /**
     * Reads only the rows the list has laid out as children, not every item in its adapter.
     */
    private fun rowTitles(home: HomeFragment) = (0 until home.binding.homeCategoryList.childCount).map {
        home.binding.homeCategoryList.getChildAt(it).findViewById<TextView>(R.id.tvSubjectName).text.toString()
    }

    /** The cards of row [row]: name and distance as shown. */
    private fun cards(home: HomeFragment, row: Int): List<Pair<String, String>> {
        val inner = home.binding.homeCategoryList.getChildAt(row).findViewById<RecyclerView>(R.id.rvChapters)
        return (0 until inner.childCount).map {
            val card = inner.getChildAt(it)
            card.findViewById<TextView>(R.id.businessName).text.toString() to
                card.findViewById<TextView>(R.id.btHomeBuisDist).text.toString()
        }
    }

    /**
     * Parsing the formatted day drops the time of day, so daysAdded counts whole days from today's
     * start; hijri(1) is tomorrow's date as "Month day, year".
     */
    private fun hijri(daysAdded: Int): String {
        val c = UmmalquraCalendar()
        c.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).let { it.parse(it.format(Date()))!! }
        c.add(Calendar.DATE, daysAdded)
        return c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH) + " " + c[Calendar.DAY_OF_MONTH] + ", " + c[Calendar.YEAR]
    }

    /** Place, dates, the next prayer, nearby places by distance, chips, coupons and the badge. */
    @Test
    fun homeShowsTheDayAndTheNearbyPlaces() {
        val main = MainShell.launch()
        val home = MainShell.home(main)
        val b = home.binding
        // The default saved place reads as city and state.
        assertEquals("Chicago, Illinois", b.currentPlace1.text.toString())
        assertEquals(SimpleDateFormat("MMMM dd, yyyy", Locale.US).format(Date()), b.todayEnglishDate1.text.toString())
        assertEquals(hijri(0), b.todayDate1.text.toString())

        val next = b.txtNextPrayerName1.text.toString()
        assertTrue(next, next in listOf("Fajr", "Dhuhr", "Asr", "Maghrib", "Isha"))
        // Both times are parsed without a date, so they fall on the same day and compare as times
        // of day only; Fajr is exempt because after Isha the next Fajr is earlier in the day.
        val at = SimpleDateFormat("hh:mm a", Locale.US).parse(b.txtNextPrayerTime1.text.toString())!!
        val now = SimpleDateFormat("HH:mm", Locale.US).let { it.parse(it.format(Date()))!! }
        assertTrue(next == "Fajr" || !at.before(now))
        // After four seconds of running, the circular progress must stay a fraction between 0 and
        // 1.
        AppStart.idle(4000)
        assertTrue(b.holoCircularProgressBar1.progress in 0f..1f)

        assertEquals("Masjid", rowTitles(home)[0])
        val masjids = cards(home, 0)
        assertEquals("Masjid Al-Noor", masjids[0].first)
        // Distances are shown as numbers and are expected in ascending order.
        assertEquals(masjids.map { it.second.toDouble() }.sorted(), masjids.map { it.second.toDouble() })
        assertTrue(AppStart.texts(b.rvCategoryList).contains("Islamic Bookstore"))
        // A category with places but no row of its own appears only among the chips.
        assertFalse(rowTitles(home).contains("Islamic Bookstore"))
        assertTrue(b.labelCoupon.isShown)
        assertTrue(AppStart.texts(b.rvCouponsList).contains("Halal Grill House"))
        // The notification badge shows the service's count of 3.
        assertEquals("3", main.findViewById<TextView>(R.id.tv_count_notifications).text.toString())
        assertTrue(AppPrefProvider.nearestMasjid)
        assertTrue(AppPrefProvider.nearestMasjid_.contains("Masjid Al-Noor"))
    }

    /** The countdown line reads the time left to the next prayer and runs down with the device's clock. */
    @Test
    fun theCountdownShowsTheTimeLeftToTheNextPrayerAndRunsDown() {
        val b = MainShell.home(MainShell.launch()).binding
        val at = Calendar.getInstance().apply { time = SimpleDateFormat("hh:mm a", Locale.US).parse(b.txtNextPrayerTime1.text.toString())!! }
        val now = Calendar.getInstance()
        // Minutes from now to the shown time, wrapped past midnight: at 23:00 with Fajr at 05:00,
        // 300 - 1380 + 1440 = 360.
        val minutesToNext = (at[Calendar.HOUR_OF_DAY] * 60 + at[Calendar.MINUTE] - now[Calendar.HOUR_OF_DAY] * 60 - now[Calendar.MINUTE] + 1440) % 1440
        // Splits the "h : m : s" text into its three numbers and returns the total in seconds.
        fun left() = b.txtNextPrayerDiff1.text.split(" : ").map { it.toInt() }.let { (h, m, s) -> (h * 60 + m) * 60 + s }
        // Allows 1.5 minutes of slack, since the shown time has no seconds.
        assertEquals(b.txtNextPrayerDiff1.text.toString(), minutesToNext.toDouble(), left() / 60.0, 1.5)
        val shown = left()
        AppStart.idle(5000)
        // Idling five seconds of device time must take exactly five seconds off the countdown.
        assertEquals(shown - 5, left())
    }

    /** Between a prayer's earlier adjusted time and its computed time, Home opens and counts down to the prayer after it. */
    @Test
    fun aNegativeAdjustmentPassedCountsDownToTheFollowingPrayer() {
        // Times are read at noon first; index 2 of todaysTimes is Dhuhr and index 3 is Asr.
        PrayerTestKit.clockAt(12, 0)
        val (h, m) = PrayerTestKit.todaysTimes()[2].split(":").map { it.toInt() }
        PrayerTestKit.clockAt(h, m - 5) // Dhuhr keeps its time; the clock reads five minutes before it
        // A -15 minute adjustment puts the adjusted Dhuhr ten minutes before the clock, e.g. Dhuhr
        // at 13:00, clock at 12:55, adjusted Dhuhr at 12:45, so Dhuhr counts as passed and Asr is
        // next.
        AppPrefProvider.dhuhrAdjustment = -15
        val b = MainShell.home(MainShell.launch()).binding
        val asr = PrayerTestKit.todaysTimes()[3]
        assertEquals("Asr", b.txtNextPrayerName1.text.toString())
        assertEquals(PrayerTestKit.shown(asr), b.txtNextPrayerTime1.text.toString())
        val left = b.txtNextPrayerDiff1.text.split(" : ").map { it.toInt() }.let { (hh, mm, ss) -> (hh * 60 + mm) * 60 + ss }
        val (ah, am) = asr.split(":").map { it.toInt() }
        // The expected countdown is Asr's minutes minus the clock's, checked with 1.5 minutes of
        // slack.
        assertEquals(b.txtNextPrayerDiff1.text.toString(), ah * 60 + am - (h * 60 + m - 5).toDouble(), left / 60.0, 1.5)
    }

    /** The Hijri date follows the saved correction. */
    @Test
    fun hijriDateTakesTheSavedCorrection() {
        // A saved correction of 1 moves the shown Hijri date to tomorrow's.
        AppPrefProvider.calenderCorrection = 1
        val home = MainShell.home(MainShell.launch())
        assertEquals(hijri(1), home.binding.todayDate1.text.toString())
    }

    /** Each tap on Home opens its screen. */
    @Test
    fun eachTapOpensItsScreen() {
        val main = MainShell.launch()
        val home = MainShell.home(main)
        val b = home.binding
        // Each tap is checked against the next started intent in turn; null means no activity was
        // started.
        fun opened() = shadowOf(main).nextStartedActivity?.component?.className
        b.todayDate1.performClick()
        assertEquals(HijriCalenderActivity::class.java.name, opened())
        val row = b.homeCategoryList.getChildAt(0)
        row.findViewById<android.view.View>(R.id.viewAll).performClick()
        assertEquals(ViewAllActivity::class.java.name, opened())
        row.findViewById<android.view.View>(R.id.viewMapAll).performClick()
        assertEquals(NearMeActivity::class.java.name, opened())
        row.findViewById<RecyclerView>(R.id.rvChapters).getChildAt(0).findViewById<android.view.View>(R.id.cardItem).performClick()
        assertEquals(MosqueActivity::class.java.name, opened())
        b.homeCategoryList.getChildAt(1).findViewById<RecyclerView>(R.id.rvChapters).getChildAt(0)
            .findViewById<android.view.View>(R.id.cardItem).performClick()
        assertEquals(RestaurantActivity::class.java.name, opened())
        b.rvCategoryList.getChildAt(0).findViewById<android.view.View>(R.id.cardCategory).performClick()
        assertEquals(ViewAllActivity::class.java.name, opened())
        b.rvCouponsList.getChildAt(0).findViewById<android.view.View>(R.id.cardCategory).performClick()
        assertEquals(LoginActivity::class.java.name, opened())
        // The badge's parent view holds the click that opens notifications.
        main.findViewById<TextView>(R.id.tv_count_notifications).let { (it.parent as android.view.View).performClick() }
        assertEquals(NotificationActivity::class.java.name, opened())
        // The progress circle switches Main's navigation destination instead of starting an
        // activity.
        b.holoCircularProgressBar1.performClick()
        AppStart.idle(100)
        assertEquals(R.id.navigation_view_payer, main.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
    }

    /** Far from every listing, all categories become chips and no nearest masjid is kept. */
    @Test
    fun noPlacesNear() {
        // A place far from every listing leaves Home with no rows and no nearest masjid stored.
        AppStart.savePlace("64.1466", "-21.9426", "Reykjavik", "Capital Region", "Iceland")
        val home = MainShell.home(MainShell.launch())
        assertEquals(0, home.binding.homeCategoryList.adapter!!.itemCount)
        assertTrue(AppStart.texts(home.binding.rvCategoryList).containsAll(listOf("Masjid", "Restaurants")))
        assertFalse(AppPrefProvider.nearestMasjid)
    }

    /** Refresh takes a new device fix, saves it, sends it to the server and reloads Home. */
    @Test
    fun refreshTakesANewFixSendsItAndReloads() {
        val main = MainShell.launch()
        val home = MainShell.home(main)
        // Location is denied at first, so the refresh has to ask for it; no device row on the
        // service has n_for set yet.
        shadowOf(AppStart.app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        AppStart.setAddress("Houston", "Texas", "United States")
        AppStart.feedFix(29.7530, -95.3620) // location on; the user then taps refresh and a new fix comes
        assertTrue(AppStart.rows("devices").none { it.s("n_for").isNotEmpty() })
        home.binding.refreshLayout.performClick()
        AppStart.grantPermissions() // asked, the user allows location
        // Delivers the permission answer by hand; an IntArray of zeros means every permission was
        // granted, since PERMISSION_GRANTED is 0.
        shadowOf(main).lastRequestedPermission.let { main.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, IntArray(2)) }
        AppStart.idle(100)
        // A second fix arrives after the grant, which the refresh is expected to take.
        AppStart.feedFix(29.7530, -95.3620)
        AppStart.waitUntil("Houston's list") { rowTitles(home).isNotEmpty() && cards(home, 0).firstOrNull()?.first == "Masjid As-Salam Houston" }

        // The fix is saved as text in its shortest decimal form.
        assertEquals("29.753", AppPrefProvider.latitude)
        assertEquals("-95.362", AppPrefProvider.longitude)
        assertEquals("Houston, Texas", home.binding.currentPlace1.text.toString())
        // The service's device row for this ANDROID_ID must get n_for "Production" and the new
        // latitude, which arrives in the background, hence the wait.
        AppStart.waitUntil("the location on the server") {
            AppStart.rows("devices").any {
                it.s("dev_id") == AppStart.ANDROID_ID && it.s("n_for") == "Production" && it.s("lat").startsWith("29.75")
            }
        }
    }
}
