/*
 * Robolectric tests of the first-run path. The launcher, SplashActivity, sends the user to
 * ChooseLocation, onboarding or MainActivity, depending on whether a place is saved and the intro
 * video has been watched. A place is then set either from a GPS fix in ChooseLocationActivity or
 * from the map in SelectManuallyActivity, and the onboarding carousel, the intro video and the
 * walk-through follow. Results are read from AppPrefProvider, the shadow AlarmManager, the test
 * server's device rows, and the screens Flow reports as started. The launcher's routing is checked
 * only after the main looper's clock is moved on with idleFor, and each test starts the server
 * first and stops it at the end.
 */
package com.sylalor.directoryprolite.ui.ui.splash

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.MapView
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.AppStart.text
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.ui.MainActivity
import com.sylalor.directoryprolite.ui.ui.Flow
import com.sylalor.directoryprolite.ui.ui.login.LoginActivity
import com.sylalor.directoryprolite.ui.ui.onboard.OnBoardActivity
import com.sylalor.directoryprolite.ui.ui.signup.SignUpActivity
import com.sylalor.directoryprolite.ui.ui.walkthrough.WalkThroughActivity
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The launcher's routing, the place set by GPS or on the map, onboarding, intro video, walk-through. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() { AppStart.startServer() }

    @After
    fun tearDown() = AppStart.stopServer()

    /**
     * setup() runs the launcher through create, start and resume, which is where it shows its
     * version and asks for permissions.
     */
    private fun launch(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * Each alarm the code has set is held in the shadow AlarmManager, so tests can assert they
     * exist without waiting for them to fire.
     */
    private fun alarms() = shadowOf(AppStart.app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms

    /** The server holds the device at this latitude. */
    private fun serverHolds(lat: String) = AppStart.waitUntil("the location on the server") {
        // The latitude is compared as the string the server stored, so it must match the saved
        // text exactly.
        AppStart.rows("devices").any { it["lat"]?.asString == lat }
    }

    /** The launcher on to ChooseLocation; a location permission it asks for is refused, which still gets there. */
    private fun chooseLocation(): ChooseLocationActivity {
        val splash = launch()
        // The launcher asks for location only in some cases, so both paths are handled: a request
        // is answered by refusing every permission, with one DENIED entry per permission asked
        // for, and without a request the clock is moved 2 seconds on.
        val request = shadowOf(splash).lastRequestedPermission
        if (request == null) shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        else splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // Flow.opened asserts that ChooseLocation was started from the launcher and returns that
        // screen.
        return Flow.opened(splash, ChooseLocationActivity::class.java)
    }

    @Test
    fun `a first launch shows the version, asks for location and opens ChooseLocation`() {
        val splash = launch()
        assertEquals("Version 1.0", splash.text(R.id.appVersionName))
        val request = shadowOf(splash).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        AppStart.grantPermissions()
        // The permissions are granted to the shadow app first, so the GRANTED results passed here
        // agree with what the app would see if it checked again.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        Flow.opened(splash, ChooseLocationActivity::class.java)
    }

    @Test
    fun `with a saved place the launcher opens onboarding, or Main once the intro is watched`() {
        // With a saved latitude and longitude, the launcher asks for no permission, as the next
        // line asserts.
        AppPrefProvider.latitude = "41.89"
        AppPrefProvider.longitude = "-87.62"
        var splash = launch()
        assertNull(shadowOf(splash).lastRequestedPermission)
        // The launcher routes only after time passes, so the main looper's clock is moved 2
        // seconds on before the started screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertEquals(listOf(OnBoardActivity::class.java.name), Flow.screenNames(splash))
        // With the intro marked as watched, the same saved place sends the launcher to Main
        // instead of onboarding.
        AppPrefProvider.isVideoWatched = true
        splash = launch()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertEquals(listOf(MainActivity::class.java.name), Flow.screenNames(splash))
    }

    @Test
    fun `the device's fix is geocoded, saved, alarmed, sent to the server and onboarding opens`() {
        AppStart.grantPermissions()
        // The fake geocoder's answer is set before the fix, so the fix resolves to this address.
        AppStart.setAddress("Chicago", "Illinois", "United States")
        val screen = chooseLocation()
        Flow.click(screen, R.id.enableLocation)
        AppStart.feedFix(41.8925, -87.6262)
        // idle() runs the work the fix posted to the main thread: the geocoding, the saving and
        // the alarms.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Chicago", AppPrefProvider.city)
        assertEquals("Illinois", AppPrefProvider.state)
        assertEquals("United States", AppPrefProvider.country)
        assertEquals("41.8925", AppPrefProvider.latitude)
        // a first install in the United States keeps the default ISNA convention and Shafi'i Asr
        assertEquals(2, AppPrefProvider.prayerTimeConventions)
        assertEquals(0, AppPrefProvider.juristicsMethods)
        assertTrue(AppPrefProvider.isFirstInstall)
        assertTrue(alarms().isNotEmpty())
        serverHolds("41.8925")
        Flow.opened(screen, OnBoardActivity::class.java)
        // After it opens onboarding, the location screen finishes, so back does not return to it.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun `without a fix nothing is saved and the screen stays`() {
        AppStart.grantPermissions()
        val screen = chooseLocation()
        Flow.click(screen, R.id.enableLocation)
        // No fix is ever fed, and 30 seconds of looper time pass; the latitude stays empty, the
        // screen stays open and nothing is started.
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS)
        assertEquals("", AppPrefProvider.latitude)
        assertFalse(screen.isFinishing)
        assertTrue(Flow.screensOpened(screen).isEmpty())
    }

    @Test
    fun `a first install in India takes the Karachi convention and Hanafi Asr`() {
        AppStart.grantPermissions()
        AppStart.setAddress("Hyderabad", "Telangana", "India")
        val screen = chooseLocation()
        Flow.click(screen, R.id.enableLocation)
        AppStart.feedFix(17.39, 78.49)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("India", AppPrefProvider.country)
        assertEquals(1, AppPrefProvider.juristicsMethods)
        assertEquals(1, AppPrefProvider.prayerTimeConventions)
        // Here the India defaults are stored and isFirstInstall comes out false, whereas the
        // United States case above keeps it true.
        assertFalse(AppPrefProvider.isFirstInstall)
    }

    /**
     * drag sends down, move and up events, 0, 50 and 100 ms apart, from (500, 500) to (500 + dx,
     * 500 + dy), and then runs the callbacks they post.
     */
    private fun drag(map: View, dx: Float, dy: Float) {
        val t = android.os.SystemClock.uptimeMillis()
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500f, 500f, 0))
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 500f + dx, 500f + dy, 0))
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 500f + dx, 500f + dy, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `the place under the moved map is saved, sent, and onboarding opens`() {
        AppStart.setAddress("Minneapolis", "Minnesota", "United States")
        val choose = chooseLocation()
        Flow.click(choose, R.id.enableManually)
        val screen = Flow.opened(choose, SelectManuallyActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        // The pin is hidden first, so seeing it again shows that the drag is what made it visible.
        val pin = screen.findViewById<View>(R.id.imageMarker).apply { visibility = View.INVISIBLE }
        drag(screen.findViewById<MapView>(R.id.mapSelectLocation), -300f, 200f)
        assertEquals(View.VISIBLE, pin.visibility) // the pin shows once the map moves
        Flow.click(screen, R.id.done)
        assertEquals("Minneapolis", AppPrefProvider.city)
        assertEquals("Minnesota", AppPrefProvider.state)
        // The saved latitude must differ from 44.9706756 by more than 1e-4, so the test accepts
        // any value outside that band.
        assertNotEquals(44.9706756, AppPrefProvider.latitude.toDouble(), 1e-4)
        // The server is polled for whatever latitude was saved, since the exact value depends on
        // the dragged map.
        serverHolds(AppPrefProvider.latitude)
        assertTrue(alarms().isNotEmpty())
        // Onboarding opens only after a delay, so 3 seconds of looper time pass before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        Flow.opened(screen, OnBoardActivity::class.java)
    }

    @Test
    fun `opened from Settings, Done saves the place and goes back`() {
        AppStart.savePlace()
        AppPrefProvider.isVideoWatched = true
        AppStart.setAddress("Evanston", "Illinois", "United States")
        val screen = Robolectric.buildActivity(SelectManuallyActivity::class.java,
            android.content.Intent(AppStart.app, SelectManuallyActivity::class.java)
                .putExtra("is_from_settings", true).putExtra("is_first_time", false)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        Flow.click(screen, R.id.done)
        assertEquals("Evanston", AppPrefProvider.city)
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        assertTrue(screen.isFinishing)
        // Done only finishes the screen, so no other screen is started and the user lands back in
        // Settings.
        assertTrue(Flow.screensOpened(screen).isEmpty())
    }

    @Test
    fun `the carousel pages with its dots, and create account, log in and skip open their screens`() {
        val board = Robolectric.buildActivity(OnBoardActivity::class.java).setup().get()
        val pager = board.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(4, pager.adapter!!.count)
        // Moving to page 2 and idling lets the pager build that page; its attached children also
        // hold the pages beside it, so the titles are searched instead of reading one child.
        pager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        val titles = (0 until pager.childCount).map { pager.getChildAt(it).findViewById<TextView>(R.id.onBoardTitle).text.toString() }
        assertTrue(titles.contains(board.getString(R.string.find_masjids)))
        val indicator = board.findViewById<ViewGroup>(R.id.dot2)
        // Inside dot2, the single LinearLayout child holds one dot for each of the four pages.
        val dots = (0 until indicator.childCount).map { indicator.getChildAt(it) }.filterIsInstance<LinearLayout>().single()
        assertEquals(4, dots.childCount)
        // Besides opening sign-up, Create account also marks the intro video as watched.
        Flow.click(board, R.id.createAccount)
        assertEquals(listOf(SignUpActivity::class.java.name), Flow.screenNames(board))
        assertTrue(AppPrefProvider.isVideoWatched)
        Flow.click(board, R.id.alreadyHaveAccount)
        assertEquals(listOf(LoginActivity::class.java.name), Flow.screenNames(board))
        Flow.click(board, R.id.btSkip)
        assertEquals(listOf(MainActivity::class.java.name), Flow.screenNames(board))
        // Skip opens Main and finishes onboarding.
        assertTrue(board.isFinishing)
    }

    @Test
    fun `the intro video plays and skip opens Main, marked watched`() {
        AppStart.savePlace()
        val video = Robolectric.buildActivity(VideoActivity::class.java).setup().get()
        val view = video.findViewById<VideoView>(R.id.videoView)
        // The video plays a raw resource packaged with the app, given by its android.resource URI.
        assertEquals("android.resource://com.sylalor.directoryprolite/raw/intro", shadowOf(view).videoURIString)
        assertTrue(view.isPlaying)
        assertTrue(AppPrefProvider.isVideoWatched)
        val skip = video.findViewById<View>(R.id.btSkip)
        // The skip button is checked only after 10 seconds of looper time, by which point it must
        // be visible.
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, skip.visibility)
        skip.performClick()
        Flow.opened(video, MainActivity::class.java)
        assertTrue(video.isFinishing)
    }

    @Test
    fun `the walk-through's fragment lists the sample masjids`() {
        val walk = Robolectric.buildActivity(WalkThroughActivity::class.java).setup().get()
        val list = walk.findViewById<RecyclerView>(R.id.masjidList)
        assertEquals(2, list.adapter!!.itemCount)
        // A RecyclerView creates its child views only on layout, so it is measured and laid out
        // first; without that, getChildAt(0) has nothing to return.
        list.measure(0, 0); list.layout(0, 0, 1080, 1000)
        assertEquals("Test MAsjid", list.getChildAt(0).findViewById<TextView>(R.id.businessName).text.toString())
    }
}
