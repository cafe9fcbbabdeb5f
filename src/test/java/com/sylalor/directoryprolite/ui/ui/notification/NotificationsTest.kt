/*
 * Checks the notifications inbox and detail screens against a started server, reading its seeded
 * tables back through AppStart.rows. setUp starts the server and stores a push token before any
 * test opens the inbox. openInbox waits until rows or the no-data view appear, and the row helpers
 * find views by title in the laid-out list. Actions go through the real UI: row taps, the more
 * menu and confirmation dialogs. Tests then wait on AppPrefProvider.notificationCount or the
 * screen, and check the notification_deliveries table.
 */
package com.sylalor.directoryprolite.ui.ui.notification

import android.content.DialogInterface
import android.content.Intent
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.AppStart.rows
import com.sylalor.directoryprolite.AppStart.texts
import com.sylalor.directoryprolite.AppStart.waitUntil
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.server.ServerLauncher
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The notifications inbox and the notification detail against the replacement server, which holds
 * three broadcast notifications (today with a link, yesterday, a week ago) for every device.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    @Before
    fun setUp() {
        AppStart.startServer()
        // Stored before any test builds a notifications screen.
        AppPrefProvider.firebaseToken = "push-token-1"
    }

    @After
    fun tearDown() = AppStart.stopServer()

    private fun openInbox(): ActivityController<NotificationActivity> {
        val controller = Robolectric.buildActivity(NotificationActivity::class.java).setup()
        // Either a non-empty adapter or a visible no-data group counts as loaded, so one wait
        // serves full and empty inboxes.
        waitUntil("the inbox") { list(controller).adapter!!.itemCount > 0 || controller.get().requireViewById<View>(R.id.groupNoData).visibility == View.VISIBLE }
        return controller
    }

    private fun list(c: ActivityController<NotificationActivity>): RecyclerView = c.get().requireViewById(R.id.rvNotifications)

    private fun rowViews(c: ActivityController<NotificationActivity>): List<View> = AppStart.rowViews(list(c))

    /** The inbox rows as the user sees them: section headers and notification titles, in order. */
    private fun shown(c: ActivityController<NotificationActivity>): List<String> =
        rowViews(c).map { ((it as? TextView) ?: it.requireViewById(R.id.name)).text.toString() }

    private fun row(c: ActivityController<NotificationActivity>, title: String): View =
        rowViews(c).first { it !is TextView && it.requireViewById<TextView>(R.id.name).text == title }

    /**
     * Keeps only deliveries whose deleted column is "0"; deletions are checked through this
     * filter.
     */
    private fun deliveries() = rows("notification_deliveries").filter { it["deleted"].asString == "0" }

    /** Opens a row's "more" menu and picks an entry, as the user does. */
    private fun pickFromMenu(c: ActivityController<NotificationActivity>, title: String, entry: Int) {
        row(c, title).requireViewById<View>(R.id.more).performClick()
        // The popup's content is either the ListView itself or a wrapper whose first child is the
        // list; both shapes are handled.
        val menu = shadowOf(AppStart.app).latestPopupWindow.contentView.let {
            it as? ListView ?: (it as android.view.ViewGroup).getChildAt(0) as ListView
        }
        // As the tests use it, entry 0 marks the row read and entry 1 asks to delete it.
        menu.performItemClick(null, entry, 0)
    }

    @Test
    fun inboxShowsTheDevicesNotificationsByDayWithTheUnreadCount() {
        val c = openInbox()
        assertEquals(
            listOf("Today", "Eid prayer times announced", "Yesterday", "New halal restaurants near you", "Earlier", "Welcome"),
            shown(c)
        )
        // Three unread on open, one for each seeded delivery.
        assertEquals("3", AppPrefProvider.notificationCount)
        assertEquals(View.VISIBLE, c.get().requireViewById<View>(R.id.markAllRead).visibility)
    }

    @Test
    fun readOneReadAllAndDeletePersistOnTheServerAndTheCountFollows() {
        val c = openInbox()

        // Reading one row lowers the stored count from 3 to 2 and sets read_status on exactly one
        // delivery.
        pickFromMenu(c, "Welcome", 0)
        waitUntil("one read") { AppPrefProvider.notificationCount == "2" }
        assertEquals(1, deliveries().count { it["read_status"].asString == "1" })

        // Mark-all brings the count to 0, and the button hides once nothing is unread.
        c.get().requireViewById<View>(R.id.markAllRead).performClick()
        waitUntil("all read") { AppPrefProvider.notificationCount == "0" }
        assertTrue(deliveries().all { it["read_status"].asString == "1" })
        assertEquals(View.GONE, c.get().requireViewById<View>(R.id.markAllRead).visibility)

        // Delete asks for confirmation and the positive button sends it. Afterwards two live
        // deliveries remain and none for notification 3, the Welcome entry.
        pickFromMenu(c, "Welcome", 1)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the deletion") { "Welcome" !in shown(c) }
        assertEquals(2, deliveries().size)
        assertFalse(deliveries().any { it["notification_id"].asString == "3" })
    }

    @Test
    fun tappingAnUnreadNotificationMarksItReadAndOpensItsDetailWhoseLinkOpens() {
        val c = openInbox()
        row(c, "Eid prayer times announced").performClick()
        // The tap marks the row read and starts the detail screen; the read count is checked once
        // that screen has started.
        waitUntil("the detail screen") { shadowOf(c.get()).peekNextStartedActivity() != null }
        assertEquals(1, deliveries().count { it["read_status"].asString == "1" })

        val started = shadowOf(c.get()).nextStartedActivity
        // Builds the real detail activity from the started intent, so it gets the extras the inbox
        // passed.
        val detail = Robolectric.buildActivity(NotificationDetailsActivity::class.java, started).setup().get()
        val shownTexts = texts(detail)
        assertTrue(shownTexts.containsAll(listOf("Eid prayer times announced", "Mark As Unread", "https://alnoor.test/eid")))

        val link = detail.requireViewById<TextView>(R.id.notificationUrl)
        (link.text as Spanned).getSpans(0, link.text.length, URLSpan::class.java).single().onClick(link)
        val opened = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://alnoor.test/eid", opened.dataString)
    }

    /** A tapped row further down the list is the one marked read, and the unread count follows. */
    @Test
    fun tappingALaterUnreadNotificationMarksThatOneReadAndLowersTheCount() {
        val c = openInbox()
        row(c, "New halal restaurants near you").performClick()
        waitUntil("the detail screen") { shadowOf(c.get()).peekNextStartedActivity() != null }

        // Only notification 2 is read, so the tap marks the tapped row and not the first unread
        // one.
        assertEquals(listOf("2"), deliveries().filter { it["read_status"].asString == "1" }.map { it["notification_id"].asString })
        assertEquals("2", AppPrefProvider.notificationCount)
    }

    @Test
    fun deletingFromTheDetailPersistsAndClosesIt() {
        val c = openInbox()
        row(c, "Welcome").performClick()
        waitUntil("the detail screen") { shadowOf(c.get()).peekNextStartedActivity() != null }
        val detail = Robolectric.buildActivity(NotificationDetailsActivity::class.java, shadowOf(c.get()).nextStartedActivity).setup().get()
        assertTrue(texts(detail).containsAll(listOf("Welcome", "Thank you for installing the app. Find masjids, halal food and prayer times near you.")))

        detail.requireViewById<View>(R.id.deleteNotification).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The detail screen finishes once the server confirms the delete.
        waitUntil("the deletion") { detail.isFinishing }
        assertEquals("Deleted Successfully", AppStart.toast())
        // Only the Welcome delivery is gone; the other two stay live.
        assertEquals(listOf("1", "2"), deliveries().map { it["notification_id"].asString }.sorted())
    }

    @Test
    fun anEmptyInboxShowsTheNoDataViewAndNoMarkAll() {
        val c = openInbox()
        // Deletes every live delivery straight through the server's endpoint, bypassing the UI.
        // Pausing and resuming then makes the open inbox load again.
        for (id in deliveries().map { it["id"].asString }) {
            java.net.URL(ServerLauncher.baseUrl() + "webservice/delete_user_notification.php?notif_id=" + id).readText()
        }
        c.pause().resume()
        waitUntil("the refreshed inbox") { list(c).adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, c.get().requireViewById<View>(R.id.groupNoData).visibility)
        assertEquals(View.GONE, c.get().requireViewById<View>(R.id.markAllRead).visibility)
    }

    @Test
    fun anUnreachableServerShowsAMessageAndNoRows() {
        // With the server down the list stays empty and the generic something_wrong text is shown
        // as a toast.
        AppStart.serverDown()
        val c = Robolectric.buildActivity(NotificationActivity::class.java).setup()
        waitUntil("the failure") { AppStart.toast() != null }
        assertEquals(c.get().getString(R.string.something_wrong), AppStart.toast())
        assertEquals(0, list(c).adapter!!.itemCount)
    }
}
