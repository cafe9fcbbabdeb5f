/*
 * Drives the wall clock's notification inbox and detail screens under Robolectric, checking both
 * what the views show and what the notification_deliveries table holds afterwards. Each test gets
 * its screen from inbox(), which waits until the RecyclerView has at least one item before any
 * assertion is made. Rows are found by their R.id.name text, and popup-menu entries and dialog
 * buttons are tapped through Robolectric shadows. After each tap the tests wait with
 * AppStart.waitUntil until the expected table, preference or view state appears, rather than
 * asserting straight away.
 */
package com.sylalor.directoryprolite.ui.ui.home

import android.content.DialogInterface
import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.ui.models.notification.NotificationData
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The wall clock's notifications list and detail, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class WallClockNotificationsTest {

    @Before
    fun setUp() {
        AppStart.startServer()
        // A fixed token is stored before any screen opens, so every test starts from the same
        // AppPrefProvider state.
        AppPrefProvider.firebaseToken = "wall-clock-token"
    }

    /**
     * The server is stopped after every test, so each setUp starts a fresh one.
     */
    @After
    fun tearDown() = AppStart.stopServer()

    /**
     * Called anew in every assertion and wait condition, so each check reads the table as it
     * stands after the last action.
     */
    private fun deliveries() = AppStart.rows("notification_deliveries")

    /** The inbox once the server's list has arrived. */
    private fun inbox(): Pair<NotificationWallClock, RecyclerView> {
        // Gets the NotificationWallClock screen through WallClockKit.fromClock, given the clock's
        // notificationLayout id.
        val screen = WallClockKit.fromClock(R.id.notificationLayout, NotificationWallClock::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rvNotifications)!!
        // A null adapter counts as zero items, so the wait goes on until an adapter is attached
        // and holds at least one row. An empty inbox never satisfies it.
        AppStart.waitUntil("the list") { (list.adapter?.itemCount ?: 0) > 0 }
        return screen to list
    }

    /**
     * A row is either a plain TextView (the day headers such as "Today") or a card whose title
     * sits in R.id.name. The !! fails the test on a row that is neither.
     */
    private fun texts(list: RecyclerView) = AppStart.rowViews(list).map { row ->
        ((row as? TextView) ?: row.findViewById<TextView>(R.id.name)!!).text.toString()
    }

    /**
     * first throws when no laid-out row carries that title, so a missing title fails the test
     * here.
     */
    private fun row(list: RecyclerView, title: String) =
        AppStart.rowViews(list).first { it.findViewById<TextView>(R.id.name)?.text == title }

    /** Taps an entry of the row's options menu (its popup window's list). */
    private fun pick(title: String) {
        // Depth-first search of the popup's view tree. It returns the view itself if it is a
        // ListView; otherwise it returns the first ListView found among a ViewGroup's children in
        // order, or null for any other leaf.
        fun listIn(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { listIn(g.getChildAt(it)) } }
        // Uses the most recent popup window shown in the app. The !! fails the test if its content
        // holds no ListView.
        val menu = listIn(shadowOf(AppStart.app).latestPopupWindow.contentView)!!
        // The adapter's items are the menu's MenuItems, matched by title. first throws if no entry
        // has that title.
        val at = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as MenuItem).title == title }
        // performItemClick with a null view and id 0 runs the list's item-click listener for that
        // position, as a tap on the entry would.
        menu.performItemClick(null, at, 0)
    }

    /**
     * The cast fails if the latest dialog is not an androidx AlertDialog.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun theServersNotificationsShowGroupedByDayWithTheUnreadCount() {
        val (screen, list) = inbox()
        // Headers and titles interleave in display order: each day header is followed by its
        // notifications, giving six items for three notifications.
        assertEquals(listOf("Today", "Eid prayer times announced", "Yesterday", "New halal restaurants near you",
            "Earlier", "Welcome"), texts(list))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.markAllRead)!!.visibility)
        // The count is stored as a string.
        assertEquals("3", AppPrefProvider.notificationCount)
    }

    @Test
    fun markAllReadAndDeletePersistOnTheServer() {
        val (screen, list) = inbox()
        screen.findViewById<View>(R.id.markAllRead)!!.performClick()
        // One tap must bring two effects: every delivery row gets read_status "1", and the stored
        // count drops to "0".
        AppStart.waitUntil("all read") { deliveries().all { it["read_status"].asString == "1" } && AppPrefProvider.notificationCount == "0" }
        // With nothing unread left, the mark-all button is hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.markAllRead)!!.visibility)

        row(list, "Welcome").findViewById<View>(R.id.more)!!.performClick()
        pick("Delete")
        confirm()
        // The list goes from six items to four, so more than the card itself is removed; the
        // Earlier group held only Welcome.
        AppStart.waitUntil("the delete") { list.adapter!!.itemCount == 4 }
        // Welcome is notification_id 3. Its delivery row stays in the table with deleted set to
        // "1".
        val welcome = deliveries().single { it["notification_id"].asString == "3" }
        assertEquals("1", welcome["deleted"].asString)
    }

    @Test
    fun anUnreadCardIsMarkedReadThenItsDetailOpensAndItsActionsPersist() {
        val (screen, list) = inbox()
        row(list, "Eid prayer times announced").performClick()
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns from the queue, so it is saved into
        // next on the first poll that finds one.
        AppStart.waitUntil("the detail") { next = shadowOf(screen).nextStartedActivity; next != null }
        val opened = next!!
        assertEquals(NotificationDetailWaClock::class.java.name, opened.component!!.className)
        // Tapping the unread card marks its delivery (notification_id 1) as read before the detail
        // is checked.
        assertEquals("1", deliveries().single { it["notification_id"].asString == "1" }["read_status"].asString)

        // The detail is built from the very intent the inbox started, so it receives the same
        // extras.
        val detail = Robolectric.buildActivity(NotificationDetailWaClock::class.java, opened).setup().get()
        assertEquals("Eid prayer times announced", detail.findViewById<TextView>(R.id.notificationTitle)!!.text.toString())
        assertEquals("Eid prayers will be held at 7:30 AM and 9:00 AM at Masjid Al-Noor.",
            detail.findViewById<TextView>(R.id.notificationMessage)!!.text.toString())
        assertEquals("https://alnoor.test/eid", detail.findViewById<TextView>(R.id.notificationUrl)!!.text.toString())
        // Only the end of the time text is checked, leaving its leading part unfixed.
        assertTrue(detail.findViewById<TextView>(R.id.notificationTime)!!.text.endsWith("08:30 AM"))
        val markAsRead = detail.findViewById<TextView>(R.id.markAsRead)!!
        // The card is now read, so the toggle offers the opposite action.
        assertEquals("Mark As Unread", markAsRead.text.toString())

        markAsRead.performClick()
        AppStart.waitUntil("unread") { markAsRead.text == "Mark As Read" }
        // The parcelled notification_id matches the deliveries table's id column, not its
        // notification_id column.
        val id = opened.getParcelableExtra<NotificationData>("notification")!!.notification_id
        assertEquals("0", deliveries().single { it["id"].asString == id }["read_status"].asString)

        detail.findViewById<View>(R.id.deleteNotification)!!.performClick()
        confirm()
        // The wait ends once the detail activity is finishing after the confirmed delete; the
        // toast and the soft-deleted row are checked afterwards.
        AppStart.waitUntil("the delete") { detail.isFinishing }
        assertEquals("Deleted Successfully", ShadowToast.getTextOfLatestToast())
        assertEquals("1", deliveries().single { it["id"].asString == id }["deleted"].asString)
    }
}
