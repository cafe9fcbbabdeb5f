/*
 * Tests the contact form against AppStart's test server. One test reaches the form from Main's
 * drawer and reads the stored row, one walks the field checks in order, and one covers clearing an
 * error and a server failure. The controller is assigned in open(), so every test must call open
 * before using activity or field. fill types all four fields and then taps send, so each call
 * reruns validation from the first field.
 */
package com.sylalor.directoryprolite.ui.ui.contactuss

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.ui.ui.DrawerScreens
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
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ContactUsActivityTest {
    private lateinit var controller: ActivityController<ContactUsActivity>
    /**
     * This is a getter, so it reflects whichever controller the latest open() created.
     */
    private val activity get() = controller.get()

    @Before
    fun setUp() { AppStart.startServer() }

    /**
     * By default the screen starts directly; the drawer test passes in the intent that Main
     * started instead.
     */
    private fun open(intent: Intent = Intent(AppStart.app, ContactUsActivity::class.java)) {
        controller = Robolectric.buildActivity(ContactUsActivity::class.java, intent).setup()
    }

    @After
    fun tearDown() = AppStart.stopServer()

    private fun field(id: Int) = activity.findViewById<EditText>(id)!!

    private fun fill(name: String, email: String, phone: String, message: String) {
        field(R.id.name).setText(name)
        field(R.id.email).setText(email)
        field(R.id.phone).setText(phone)
        field(R.id.message).setText(message)
        activity.findViewById<Button>(R.id.sendMessage)!!.performClick()
    }

    @Test
    fun fromTheDrawerTheMessageIsStoredByTheServerAndTheScreenCloses() {
        val main = AppStart.firstRunToMain()
        // This is set after Main is reached and before the form opens, so the stored row's userid
        // is "2".
        AppPrefProvider.userId = "2"
        open(DrawerScreens.fromDrawer(main, R.id.nav_contact))
        // The name has spaces around it, and the stored row is expected to hold it trimmed.
        fill(" Amina ", "amina@mail.example", "5551234567", "Please list our masjid.")
        AppStart.waitUntil("the reply") { activity.isFinishing }
        assertEquals("Thank you for contacting us!\nWe have received your message.", AppStart.toast())
        val row = AppStart.rows("contact_messages").single()
        assertEquals("Amina", row["name"].asString)
        assertEquals("amina@mail.example", row["email"].asString)
        assertEquals("5551234567", row["phone"].asString)
        assertEquals("Please list our masjid.", row["details"].asString)
        assertEquals("2", row["userid"].asString)
        // Only the prefix of the device info is fixed; the rest varies with the build.
        assertTrue(row["deviceInfo"].asString.startsWith("MD-Android-App &appInfo:android"))
    }

    @Test
    fun eachFieldIsCheckedInTurnAndNothingIsSent() {
        open()
        // With every field empty only the name gets an error. The email error stays null, which
        // shows that checking stops at the first failure.
        fill("", "", "", "")
        assertEquals("Field should not be empty", field(R.id.name).error)
        assertEquals(null, field(R.id.email).error)
        fill("Amina", "amina-at-mail", "", "")
        assertEquals("Not a valid Email", field(R.id.email).error)
        // Ten digits with a leading 0 fail, and so do seven digits below; 5551234567 passes.
        fill("Amina", "amina@mail.example", "0555123456", "")
        assertEquals("Enter a valid phone number", field(R.id.phone).error)
        fill("Amina", "amina@mail.example", "5551234", "")
        assertEquals("Enter a valid phone number", field(R.id.phone).error)
        // A message of only spaces counts as empty.
        fill("Amina", "amina@mail.example", "5551234567", "   ")
        assertEquals("Field should not be empty", field(R.id.message).error)
        // The condition is true at once; the wait is used only to let queued work run before
        // checking that nothing was sent.
        AppStart.waitUntil("idle") { true }
        assertFalse(activity.isFinishing)
        assertTrue(AppStart.rows("contact_messages").isEmpty())
    }

    @Test
    fun typingClearsTheErrorAndAServerFailureKeepsTheFormOpen() {
        open()
        fill("", "", "", "")
        // Typing into a field that shows an error clears that error.
        field(R.id.name).setText("A")
        assertEquals(null, field(R.id.name).error)
        // With the server down the send fails; the screen toasts the something_wrong string and
        // stays open.
        AppStart.serverDown()
        fill("Amina", "amina@mail.example", "5551234567", "Hello")
        AppStart.waitUntil("the failure") { AppStart.toast() == activity.getString(R.string.something_wrong) }
        assertFalse(activity.isFinishing)
    }
}
