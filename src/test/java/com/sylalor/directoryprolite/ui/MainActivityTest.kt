/*
 * Runs MainActivity against the local test server that setUp starts and tearDown stops, with
 * permissions granted and a place saved before each launch. Navigation is read either from the nav
 * controller or from the shadow activity's queue of started intents. Anything that waits on a
 * server reply (the update dialog, the last-notification popup, read marks) is polled with
 * AppStart.waitUntil rather than asserted at once. Dialogs are found by their titles through
 * MainShell.dialogWith, and the VersionResVM held by the activity exposes the raw replies.
 */
package com.sylalor.directoryprolite.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.AppStart.s
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.server.ServerLauncher
import com.sylalor.directoryprolite.ui.ui.addplace.AddBusinessActivity
import com.sylalor.directoryprolite.ui.ui.contactuss.ContactUsActivity
import com.sylalor.directoryprolite.ui.ui.coupon.BusinessListingCoupon
import com.sylalor.directoryprolite.ui.ui.hirjicalender.HijriCalenderActivity
import com.sylalor.directoryprolite.ui.ui.login.LoginActivity
import com.sylalor.directoryprolite.ui.ui.nearme.NearMeActivity
import com.sylalor.directoryprolite.ui.ui.notification.NotificationActivity
import com.sylalor.directoryprolite.ui.ui.ourpromise.OurPromiseActivity
import com.sylalor.directoryprolite.ui.ui.settings.SettingsActivity
import com.sylalor.directoryprolite.ui.ui.splash.VersionResVM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** The main shell, the update check, the last-notification popup, rate/share/terms. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun setUp() {
        AppStart.startServer()
        AppStart.grantPermissions()
        AppStart.savePlace()
    }

    @After
    fun tearDown() = AppStart.stopServer()

    /**
     * nextStartedActivity removes the intent it returns and yields null when nothing was started,
     * so each check sees only what the last tap started.
     */
    private fun opened(main: Activity): String? = shadowOf(main).nextStartedActivity?.component?.className

    /** Home is the first tab, the bottom bar switches tabs and the drawer items open their screens. */
    @Test
    fun bottomBarAndDrawerOpenTheirScreens() {
        val main = MainShell.launch()
        val nav = main.findNavController(R.id.nav_host_fragment)
        // Home must be the start destination before any tap.
        assertEquals(R.id.nav_home, nav.currentDestination!!.id)
        assertTrue(MainShell.home(main).isVisible)

        main.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.navigation_search
        // The tab switch is applied through the looper, so the looper is idled before the
        // destination is read.
        AppStart.idle(100)
        assertEquals(R.id.navigation_search, nav.currentDestination!!.id)
        main.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.nav_home
        AppStart.idle(100)
        assertEquals(R.id.nav_home, nav.currentDestination!!.id)

        MainShell.tapDrawer(main, R.id.nav_mydua)
        assertEquals(R.id.navigation_dua, nav.currentDestination!!.id)
        MainShell.tapDrawer(main, R.id.nav_home)
        assertEquals(R.id.nav_home, nav.currentDestination!!.id)

        val drawer = main.findViewById<NavigationView>(R.id.nav_view).menu
        assertEquals("V: 1.0", drawer.findItem(R.id.nav_appversion).title.toString())
        mapOf(
            R.id.nav_near_me to NearMeActivity::class.java, R.id.nav_hirji to HijriCalenderActivity::class.java,
            R.id.nav_setting to SettingsActivity::class.java, R.id.nav_contact to ContactUsActivity::class.java,
            R.id.nav_our_promise to OurPromiseActivity::class.java, R.id.nav_login to LoginActivity::class.java,
        ).forEach { (item, screen) ->
            MainShell.tapDrawer(main, item)
            // Each drawer item must start exactly its mapped activity; opened() consumes that
            // intent, so the next item is checked on its own.
            assertEquals(screen.name, opened(main))
        }
    }

    /** As a guest: the header says Guest, and adding a place or the owner's coupons ask for login. */
    @Test
    fun guestDrawerAsksForLogin() {
        val main = MainShell.launch()
        val header = main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        // With no login saved, the header falls back to "Guest" and the login item reads "Login".
        assertEquals("Guest", header.findViewById<TextView>(R.id.username).text.toString())
        assertEquals("Login", main.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_login).title.toString())
        MainShell.tapDrawer(main, R.id.nav_add_place)
        // While signed out, both gated items start LoginActivity instead of their own screens.
        assertEquals(LoginActivity::class.java.name, opened(main))
        MainShell.tapDrawer(main, R.id.couponIcon)
        assertEquals(LoginActivity::class.java.name, opened(main))
    }

    /** Signed in: the header shows the user, and the gated items open their screens. */
    @Test
    fun signedInDrawerShowsTheUser() {
        // Logging in before the launch means the drawer is built with the user's name and email,
        // and the login item reads "Logout".
        AppStart.logIn()
        val main = MainShell.launch()
        val header = main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        assertEquals("Demo User", header.findViewById<TextView>(R.id.username).text.toString())
        assertEquals("demo@directory.test", header.findViewById<TextView>(R.id.userEmail).text.toString())
        assertEquals("Logout", main.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_login).title.toString())
        MainShell.tapDrawer(main, R.id.nav_add_place)
        assertEquals(AddBusinessActivity::class.java.name, opened(main))
        MainShell.tapDrawer(main, R.id.couponIcon)
        assertEquals(BusinessListingCoupon::class.java.name, opened(main))
    }

    /** When the server has a newer version, the update dialog leads to the store page. */
    @Test
    fun olderAppIsAskedToUpdate() {
        // The server reports version 2.0, above the 1.0 the drawer shows, before the launch that
        // asks.
        ServerLauncher.setSetting("latest_version_android", "2.0")
        val main = MainShell.launch()
        // The version reply arrives asynchronously, so the test polls for the dialog.
        AppStart.waitUntil("the update dialog") { MainShell.dialogWith("Update Your App") != null }
        val dialog = MainShell.dialogWith("Update Your App") as AlertDialog
        assertTrue(AppStart.texts(dialog.window!!.decorView).any { "2.0" in it })
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.idle(50)
        // The positive button starts an ACTION_VIEW intent for the store page of the app's
        // package.
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.sylalor.directoryprolite", store.dataString)
    }

    /** The same version as the server's gives no dialog. */
    @Test
    fun currentAppIsNotAskedToUpdate() {
        val main = MainShell.launch()
        // Given the same owner, the provider returns the activity's own VersionResVM, so the test
        // waits on the reply the screen received.
        val check = ViewModelProvider(main)[VersionResVM::class.java]
        AppStart.waitUntil("the version reply") { check.versionResponse.value != null }
        // Status "1" marks the reply; checking for the dialog only after the reply arrives means
        // its absence is not just a reply still in flight.
        assertEquals("1", check.versionResponse.value!!.status)
        assertNull(MainShell.dialogWith("Update Your App"))
    }

    /** The newest unread notification pops up; its cross closes it and marks it read on the server. */
    @Test
    fun lastUnreadNotificationPopsUpAndCrossMarksItRead() {
        val main = MainShell.launch()
        // The popup appears only after the last-notification reply, hence the wait.
        AppStart.waitUntil("the popup") { MainShell.dialogWith("Eid prayer times announced") != null }
        val popup = MainShell.dialogWith("Eid prayer times announced")!!
        assertTrue(AppStart.texts(popup.window!!.decorView).any { it.startsWith("Eid prayers will be held") })
        popup.findViewById<android.view.View>(R.id.crossIcon).performClick()
        // The cross dismisses the popup at once; the read mark reaches the server afterwards, so
        // the test polls the delivery rows for it.
        assertFalse(popup.isShowing)
        AppStart.waitUntil("the read mark on the server") {
            AppStart.rows("notification_deliveries").any { it.s("notification_id") == "1" && it.s("read_status") == "1" }
        }
    }

    /** "show more" opens the inbox and leaves the notification unread. */
    @Test
    fun showMoreOpensTheInbox() {
        val main = MainShell.launch()
        AppStart.waitUntil("the popup") { MainShell.dialogWith("Eid prayer times announced") != null }
        MainShell.dialogWith("Eid prayer times announced")!!.findViewById<android.view.View>(R.id.showMoreBtn).performClick()
        assertEquals(NotificationActivity::class.java.name, opened(main))
        // After "show more", no delivery row is marked read.
        assertTrue(AppStart.rows("notification_deliveries").none { it.s("read_status") == "1" })
    }

    /** With everything read there is no popup. */
    @Test
    fun noUnreadNotificationNoPopup() {
        MainShell.launch()
        // The first launch is awaited only until its popup shows; the ids are then taken from
        // every delivery row.
        AppStart.waitUntil("the popup") { MainShell.dialogWith("Eid prayer times announced") != null }
        val ids = AppStart.rows("notification_deliveries").joinToString(",") { it.s("id") }
        // Marks every delivery as read straight through the server's web service, with all ids
        // comma-joined in one request.
        URL(ServerLauncher.baseUrl() + "webservice/add_read_status.php?r_status=1&notif_id=$ids").readText()
        val again = MainShell.launch()
        val check = ViewModelProvider(again)[VersionResVM::class.java]
        // A fresh launch asks again, and waiting for its reply means a missing dialog reflects the
        // answer rather than timing.
        AppStart.waitUntil("the last-notification reply") { check.lastNotificationResponse.value != null }
        // Status "0" is the reply when nothing is unread.
        assertEquals("0", check.lastNotificationResponse.value!!.status)
        assertNull(MainShell.dialogWith("Welcome"))
    }

    /** Rate, share, terms and privacy fire the intents the drawer builds. */
    @Test
    fun rateShareTermsAndPrivacyFireTheirIntents() {
        val main = MainShell.launch()
        // Rate opens a confirmation dialog, and its positive button starts the store view.
        MainShell.tapDrawer(main, R.id.nav_rate)
        (MainShell.dialogWith("Rate application") as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.idle(50)
        assertEquals("market://details?id=com.sylalor.directoryprolite", shadowOf(main).nextStartedActivity.dataString)

        MainShell.tapDrawer(main, R.id.nav_share)
        // Share starts a chooser that wraps an ACTION_SEND intent whose text carries the app's
        // store listing.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("play.google.com/store/apps/details?id=com.sylalor.directoryprolite"))

        MainShell.tapDrawer(main, R.id.eula)
        // Terms and privacy each start a view of their fixed web page.
        assertEquals("https://www.listings-site.example/appterms.html", shadowOf(main).nextStartedActivity.dataString)
        MainShell.tapDrawer(main, R.id.privacyTxt)
        assertEquals("https://www.listings-site.example/appprivacy.html", shadowOf(main).nextStartedActivity.dataString)
    }
}
