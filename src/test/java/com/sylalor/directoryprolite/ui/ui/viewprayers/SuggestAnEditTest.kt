/*
 * Robolectric tests for the suggest-an-edit screen, opened for a logged-in user with the extras
 * its caller supplies. setUp starts the server and logs a user in, and tearDown stops the server,
 * so each test starts with an empty suggestions table. One test ticks problems, enters a reason
 * and checks the single stored row. The other leaves the reason empty and checks that nothing is
 * stored and the screen stays open.
 */
package com.sylalor.directoryprolite.ui.ui.viewprayers

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.AppStart.rows
import com.sylalor.directoryprolite.AppStart.texts
import com.sylalor.directoryprolite.AppStart.toast
import com.sylalor.directoryprolite.AppStart.waitUntil
import com.sylalor.directoryprolite.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Suggest an edit, opened from a masjid's detail screen by a logged-in user. */
@RunWith(RobolectricTestRunner::class)
class SuggestAnEditTest {

    @Before
    fun setUp() {
        AppStart.startServer()
        AppStart.logIn("2", "Amina Khan", "amina@directory.test")
    }

    @After
    fun tearDown() = AppStart.stopServer()

    /** Opened with the extras MosqueActivity puts. */
    private fun open(): SuggestAnEditPage {
        // These extras fill the page's header; the test checks the name and address on screen.
        val intent = Intent(AppStart.app, SuggestAnEditPage::class.java)
            .putExtra("BusinessName", "Masjid Al-Noor")
            .putExtra("BusinessID", "101")
            .putExtra("BusinessImage", "")
            .putExtra("BusinessAddress", "2500 W Devon Ave, Chicago")
        return Robolectric.buildActivity(SuggestAnEditPage::class.java, intent).setup().get()
    }

    @Test
    fun theTickedProblemsAndReasonAreStoredForThatBusiness() {
        val page = open()
        assertTrue(texts(page).containsAll(listOf("Masjid Al-Noor", "2500 W Devon Ave, Chicago", "amina@directory.test")))
        page.requireViewById<View>(R.id.checkBox1).performClick()
        page.requireViewById<View>(R.id.checkBox3).performClick()
        page.requireViewById<EditText>(R.id.reasonText).setText("The masjid moved to a new building")
        page.requireViewById<View>(R.id.submitAction).performClick()

        // The page finishes only after the server replies, so the row exists once this returns.
        waitUntil("the reply") { page.isFinishing }
        assertEquals("Thanks for your feedback, our team will update soon!", toast())
        // single() requires exactly one stored suggestion, so a double submit would fail here.
        val s = rows("edit_suggestions").single()
        assertEquals("101", s["business_id"].asString)
        // The stored problem is the labels of the ticked boxes joined with ", ".
        assertEquals("Wrong address or location, Permanently closed", s["problem"].asString)
        assertEquals("The masjid moved to a new building", s["reason"].asString)
        assertEquals("amina@directory.test", s["email"].asString)
    }

    @Test
    fun anEmptyReasonIsRefused() {
        val page = open()
        // A box is ticked, so the reason is the only empty input.
        page.requireViewById<View>(R.id.checkBox2).performClick()
        page.requireViewById<View>(R.id.submitAction).performClick()
        // The expected text is matched exactly, including its trailing space.
        assertEquals("Please enter details ", toast())
        assertFalse(page.isFinishing)
        assertTrue(rows("edit_suggestions").isEmpty())
    }
}
