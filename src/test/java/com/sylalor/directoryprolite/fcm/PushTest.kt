/*
 * Tests the push service MdFireBaseInstanceId by building it with Robolectric and starting it with
 * the intents Firebase would send. A new-token intent should store the token in AppPrefProvider. A
 * data message should post one notification whose tap intent opens NotificationActivity. The tests
 * read the results back through the shadow of the NotificationManager.
 */
package com.sylalor.directoryprolite.fcm

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.sylalor.directoryprolite.ui.ui.notification.NotificationActivity
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The host delivers a new token and data messages to the push service, as Firebase does. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Starts the service with start flags 0 and start id 1, as the host would when it delivers one
     * intent.
     */
    private fun deliver(intent: Intent) =
        Robolectric.buildService(MdFireBaseInstanceId::class.java, intent).create().startCommand(0, 1)

    private fun message(vararg data: Pair<String, String>) =
        Intent("com.google.firebase.MESSAGING_EVENT").apply { data.forEach { putExtra(it.first, it.second) } }

    /**
     * Lists every notification posted so far in this test.
     */
    private fun posted() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun aNewTokenIsSavedForTheInboxRequests() {
        deliver(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-42"))
        assertEquals("fcm-token-42", AppPrefProvider.firebaseToken)
    }

    @Test
    fun aDataMessagePostsANotificationWhoseTapOpensTheInboxWithItsLink() {
        deliver(message("title" to "Jumu'ah reminder", "Notification" to "Khutbah starts at 1:15 PM", "url" to "https://alnoor.test/jumuah"))

        // single() throws if no notification or more than one notification was posted.
        val n = posted().single()
        assertEquals("102", n.channelId)
        assertEquals("Jumu'ah reminder", shadowOf(n).contentTitle)
        assertEquals("Khutbah starts at 1:15 PM", shadowOf(n).contentText)
        // savedIntent is the intent wrapped inside the notification's PendingIntent, which is what
        // a tap would launch.
        val tap = shadowOf(n.contentIntent).savedIntent
        assertEquals(NotificationActivity::class.java.name, tap.component!!.className)
        assertEquals("https://alnoor.test/jumuah", tap.getStringExtra("url"))
    }

    @Test
    fun aMessageWithoutALinkOpensThePlainInbox() {
        // A url made only of a space must give a tap intent with no url extra, just as a missing
        // link would.
        deliver(message("title" to "Welcome", "Notification" to "Salaam", "url" to " "))
        val tap = shadowOf(posted().single().contentIntent).savedIntent
        assertEquals(NotificationActivity::class.java.name, tap.component!!.className)
        assertNull(tap.getStringExtra("url"))
    }
}
