/*
 * Robolectric tests of claiming a masjid. ClaimBusinessActivity fills its country, state and city
 * spinners from the test server one after another, each list loading once the one before has a
 * choice. Its submit starts VerifyBusiness, where a role, a phone number and two documents picked
 * from the gallery are uploaded together as one claim. setUp logs user "3" in and saves "United
 * States" as the country, so that country is preselected and its states load at once. Results are
 * read from the server's claims rows, the last toast and the latest dialog.
 */
package com.sylalor.directoryprolite.ui.ui.viewprayers

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.AppStart.rows
import com.sylalor.directoryprolite.AppStart.toast
import com.sylalor.directoryprolite.AppStart.waitUntil
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Claim a masjid: the place lists load from the server in turn, then VerifyBusiness uploads the claim. */
@RunWith(RobolectricTestRunner::class)
class ClaimBusinessTest {

    @Before
    fun setUp() {
        // The server must be running before login and before the screen asks it for the country
        // list.
        AppStart.startServer()
        AppStart.logIn("3", "Yusuf Ali", "yusuf@directory.test")
        AppPrefProvider.country = "United States"
    }

    @After
    fun tearDown() = AppStart.stopServer()

    /** Opened with the extras MosqueActivity puts. */
    private fun openClaim(): ClaimBusinessActivity {
        // These extras stand in for the masjid being claimed; BusinessID "101" and Category "28"
        // come back in the claim row.
        val intent = Intent(AppStart.app, ClaimBusinessActivity::class.java)
            .putExtra("BusinessName", "Masjid Al-Noor")
            .putExtra("BusinessID", "101")
            .putExtra("BusinessImage", "")
            .putExtra("BusinessAddress", "2500 W Devon Ave, Chicago")
            .putExtra("Category", "28")
        return Robolectric.buildActivity(ClaimBusinessActivity::class.java, intent).setup().get()
    }

    /**
     * items returns the text of every adapter entry, including the placeholder at index 0.
     */
    private fun items(s: Spinner) = (0 until s.adapter.count).map { s.adapter.getItem(it).toString() }

    private fun Activity.spinner(id: Int): Spinner = requireViewById(id)

    /** Fills the first step: the saved country is preselected, so its states load; then state and city are picked. */
    private fun ClaimBusinessActivity.fillPlaceAndContact() {
        // Waiting for more than one entry means waiting for real states beyond the "Select State"
        // placeholder.
        waitUntil("the states of the saved country") { items(spinner(R.id.stateSpinner)).size > 1 }
        AppStart.settle(300)
        assertEquals(listOf("Select Country", "United States", "India"), items(spinner(R.id.countrySpinner)))
        assertEquals(listOf("Select State", "Illinois", "Texas"), items(spinner(R.id.stateSpinner)))
        // Index 1 is Illinois, and picking it starts loading that state's cities.
        spinner(R.id.stateSpinner).setSelection(1)
        waitUntil("the cities of Illinois") { items(spinner(R.id.citySpinner)).size > 1 }
        AppStart.settle(300)
        assertEquals(listOf("Select City", "Chicago", "Bridgeview", "Naperville"), items(spinner(R.id.citySpinner)))
        spinner(R.id.citySpinner).setSelection(1)
        // The condition is already true, so the wait only gives the city choice a pass of
        // waitUntil before the text fields are filled.
        waitUntil("the city choice") { true }
        requireViewById<EditText>(R.id.addressTxt).setText("2500 W Devon Ave")
        requireViewById<EditText>(R.id.zipCodeTxt).setText("60659")
        requireViewById<EditText>(R.id.phoneTxt).setText("7735550100")
        requireViewById<EditText>(R.id.emailTxt).setText("office@alnoor.test")
    }

    /**
     * The picture is written to a file in the cache, and its file Uri is returned as the data of
     * an Intent, which is the form a gallery pick returns.
     */
    private fun document(name: String): Intent {
        // a 1x1 PNG, as a photographed document would be an image
        val png = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
        val f = File(AppStart.app.cacheDir, name).apply { writeBytes(png) }
        return Intent().setData(Uri.fromFile(f))
    }

    /** Picks a document through the gallery the screen opens. */
    private fun VerifyBusiness.choose(button: Int, name: String) {
        requireViewById<View>(button).performClick()
        // The click must have started an ACTION_PICK for a result, and that result is delivered
        // back as RESULT_OK with the file's Uri.
        val pick = shadowOf(this).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(this).receiveResult(pick.intent, Activity.RESULT_OK, document(name))
    }

    private fun openVerify(claim: ClaimBusinessActivity): VerifyBusiness {
        claim.requireViewById<View>(R.id.submitAction).performClick()
        // nextStartedActivity is null if validation stopped the submit, so the failure message
        // includes the last toast to show which rule failed.
        val next = shadowOf(claim).nextStartedActivity
        assertNotNull("VerifyBusiness not started; last message: " + toast(), next)
        assertEquals(VerifyBusiness::class.java.name, next.component!!.className)
        // VerifyBusiness is built from the exact intent the claim screen started, so it receives
        // every extra the claim screen put.
        val verify = Robolectric.buildActivity(VerifyBusiness::class.java, next).setup().get()
        // The role list loads from the server, so the test waits until it has more than its
        // placeholder.
        waitUntil("the roles") { items(verify.spinner(R.id.role_spinner)).size > 1 }
        return verify
    }

    @Test
    fun theClaimWithItsDocumentsIsHeldByTheServer() {
        val claim = openClaim()
        claim.fillPlaceAndContact()
        val verify = openVerify(claim)
        assertEquals(listOf("Select Role", "Imam", "President / Board Member", "Owner", "Manager", "Staff / Volunteer"),
            items(verify.spinner(R.id.role_spinner)))

        verify.requireViewById<EditText>(R.id.full_name).setText("Yusuf Ali")
        // Index 1 is Imam, which arrives in the row as role "1".
        verify.spinner(R.id.role_spinner).setSelection(1)
        waitUntil("the role choice") { true }
        verify.requireViewById<EditText>(R.id.phone).setText("7735550123")
        verify.choose(R.id.letterhead_pick, "letterhead.jpg")
        verify.choose(R.id.id_card_pick, "idcard.jpg")
        verify.requireViewById<View>(R.id.submit).performClick()

        // The success dialog appears only after the upload returns, so the test waits until it
        // holds btn_dialog.
        waitUntil("the success message") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_dialog) != null }
        val c = rows("claims").single()
        assertEquals("101", c["business_id"].asString)
        assertEquals("28", c["category"].asString)
        assertEquals("3", c["userid"].asString)
        // The country, state and city picked arrive on the server as codes rather than names.
        assertEquals(listOf("1", "10", "100"), listOf(c["countrycode"], c["statecode"], c["citycode"]).map { it.asString })
        assertEquals("60659", c["zipcode"].asString)
        assertEquals("office@alnoor.test", c["masjidemail"].asString)
        assertEquals("Yusuf Ali", c["fullname"].asString)
        assertEquals("1", c["role"].asString)
        assertEquals("yusuf@directory.test", c["email"].asString)
        // Both picked documents are uploaded with the claim.
        assertEquals(2, c["files"].asJsonArray.size())

        (ShadowDialog.getLatestDialog() as Dialog).requireViewById<View>(R.id.btn_dialog).performClick()
        assertTrue(verify.isFinishing)
    }

    @Test
    fun eachMissingChoiceIsNamedAndNothingIsSent() {
        val claim = openClaim()
        waitUntil("the states of the saved country") { items(claim.spinner(R.id.stateSpinner)).size > 1 }
        AppStart.settle(300)
        claim.requireViewById<EditText>(R.id.addressTxt).setText("2500 W Devon Ave")
        claim.requireViewById<EditText>(R.id.zipCodeTxt).setText("60659")
        claim.requireViewById<EditText>(R.id.phoneTxt).setText("7735550100")
        claim.requireViewById<EditText>(R.id.emailTxt).setText("office@alnoor.test")
        // The country is preselected but no state is chosen, so submit stops at the state and
        // starts no screen.
        claim.requireViewById<View>(R.id.submitAction).performClick()
        assertEquals("Please select state", toast())
        assertNull(shadowOf(claim).nextStartedActivity)

        // Filling the form now passes the earlier checks, since the states are already loaded.
        claim.fillPlaceAndContact()
        val verify = openVerify(claim)
        verify.requireViewById<EditText>(R.id.full_name).setText("Yusuf Ali")
        // VerifyBusiness checks in this order: role, then letterhead, then photo ID, naming only
        // the first missing item each time.
        verify.requireViewById<View>(R.id.submit).performClick()
        assertEquals("Please select your role", toast())
        verify.spinner(R.id.role_spinner).setSelection(2)
        waitUntil("the role choice") { true }
        verify.requireViewById<EditText>(R.id.phone).setText("7735550123")
        verify.requireViewById<View>(R.id.submit).performClick()
        assertEquals("Please choose the business letterhead", toast())
        verify.choose(R.id.letterhead_pick, "letterhead.jpg")
        verify.requireViewById<View>(R.id.submit).performClick()
        assertEquals("Please choose your photo ID card", toast())
        // Every submit was refused on the device, so no claim row exists.
        assertTrue(rows("claims").isEmpty())
    }

    @Test
    fun aServerRefusalIsShown() {
        val claim = openClaim()
        claim.fillPlaceAndContact()
        val verify = openVerify(claim)
        // The user id is set to a blank after VerifyBusiness opens, so the form passes its checks
        // and the server refuses the upload, and the screen then shows "Please login".
        AppPrefProvider.userId = " "
        verify.requireViewById<EditText>(R.id.full_name).setText("Yusuf Ali")
        verify.spinner(R.id.role_spinner).setSelection(1)
        waitUntil("the role choice") { true }
        verify.requireViewById<EditText>(R.id.phone).setText("7735550123")
        verify.choose(R.id.letterhead_pick, "letterhead.jpg")
        verify.choose(R.id.id_card_pick, "idcard.jpg")
        verify.requireViewById<View>(R.id.submit).performClick()
        waitUntil("the refusal") { toast() == "Please login" }
        assertTrue(rows("claims").isEmpty())
    }
}
