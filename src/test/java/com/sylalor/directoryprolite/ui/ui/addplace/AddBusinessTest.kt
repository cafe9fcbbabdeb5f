/*
 * Drives the add-business screen against the test server that AppStart runs. setUp logs a user in,
 * saves a place and seeds the category list that Home would store, so the screen's spinner has
 * entries to offer. Each test opens a fresh activity and fills the form with stepOne, stepTwo and
 * stepThree in that order, since each step's button reveals the next group. The tests then check
 * toasts, field errors, the server's stored rows or the intent started. One test also queries
 * through the app's own Retrofit client, so the server's search is checked as well.
 */
package com.sylalor.directoryprolite.ui.ui.addplace

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import com.google.gson.Gson
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.AppStart.rows
import com.sylalor.directoryprolite.AppStart.toast
import com.sylalor.directoryprolite.AppStart.waitUntil
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.ui.models.home.Category
import com.sylalor.directoryprolite.ui.network.RetrofitBuilder
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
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

/** Add a business: the three-step form, the server storing the business and a search finding it. */
@RunWith(RobolectricTestRunner::class)
class AddBusinessTest {

    @Before
    fun setUp() {
        // The server has to be up before logIn and before any request the opened screen makes;
        // stopServer in tearDown pairs with this.
        AppStart.startServer()
        AppStart.logIn()
        // These coordinates come back in the first test as the stored row's lat: "41.8800" is
        // expected there as "41.88".
        AppStart.savePlace("41.8800", "-87.6300")
        // The first value is the category id and the second its name. The spinner puts a "select"
        // placeholder at position 0, so position 1 is id 28, 2 is id 2 and 3 is id 5.
        saveCategories("28" to "Masjid", "2" to "Restaurants", "5" to "Halal Grocery")
    }

    @After
    fun tearDown() = AppStart.stopServer()

    /** The categories as Home saves them after loading the dashboard. */
    private fun saveCategories(vararg c: Pair<String, String>) {
        // Each Category gets an image path built from its id and a fixed "3". The list is saved as
        // JSON, the form in which the screen reads it back.
        AppPrefProvider.categoryListNew = Gson().toJson(c.map { Category(it.first, it.second, "img/cat${it.first}.png", "3") })
    }

    /**
     * setup() takes the activity through create, start and resume, so the spinner and prefilled
     * fields are ready when this returns.
     */
    private fun open(): AddBusinessActivity = Robolectric.buildActivity(AddBusinessActivity::class.java).setup().get()

    private fun AddBusinessActivity.field(id: Int): EditText = requireViewById(id)
    /**
     * Only VISIBLE counts as shown; both INVISIBLE and GONE read as false.
     */
    private fun AddBusinessActivity.shown(id: Int) = requireViewById<View>(id).visibility == View.VISIBLE
    private fun AddBusinessActivity.click(id: Int) = requireViewById<View>(id).performClick()

    private fun AddBusinessActivity.stepOne(category: Int, name: String, details: String) {
        // This is a spinner position, not a category id: 1 is the first real category after the
        // placeholder.
        requireViewById<Spinner>(R.id.spCategory).setSelection(category)
        // setSelection reports the choice to the listener through a posted callback. This wait,
        // whose condition is true at once, gives the looper a turn before the fields are typed.
        waitUntil("the category choice") { true }
        field(R.id.textInputName).setText(name)
        field(R.id.textInputDetails).setText(details)
        // With valid input this reveals group2. With a blank name it sets the name error instead
        // and group2 stays hidden, as the validation test checks.
        click(R.id.btContinueOne)
    }

    private fun AddBusinessActivity.stepTwo(street: String, zip: String) {
        field(R.id.textInputStreet).setText(street)
        field(R.id.textInputZpiCode).setText(zip)
        // The box is clicked rather than set, so its click handling runs as it would for a user.
        requireViewById<View>(R.id.cbIamInLocation).performClick()
        click(R.id.btContinue2)
    }

    private fun AddBusinessActivity.stepThree(phone: String, website: String) {
        field(R.id.textInputPhone).setText(phone)
        field(R.id.textInputWebsite).setText(website)
        (requireViewById<RadioGroup>(R.id.selectOption).getChildAt(0) as RadioButton).performClick()
        // This sends the form. Callers then wait on isFinishing, which the screen reaches once the
        // server has replied.
        click(R.id.addPLace)
    }

    @Test
    fun aNewMasjidIsStoredByTheServerAndASearchFindsIt() {
        val a = open()
        // The placeholder comes first, then the seeded names in their seeded order.
        assertEquals(listOf("select", "Masjid", "Restaurants", "Halal Grocery"),
            requireAdapterItems(a.requireViewById(R.id.spCategory)))
        assertEquals("Chicago", a.field(R.id.textInputCity).text.toString())
        assertEquals("USA", a.field(R.id.textInputCountry).text.toString())
        // All three are prefilled before any typing; the email matches the logged-in user.
        assertEquals("demo@directory.test", a.field(R.id.textInputEmail).text.toString())

        a.stepOne(1, "Masjid Al-Falah", "Daily prayers and Jumu'ah")
        assertTrue(a.shown(R.id.group2))
        a.stepTwo("1200 W Madison St", "60607")
        assertTrue(a.shown(R.id.group3))
        a.stepThree("3125550142", "https://alfalah.test")
        // isFinishing marks the reply's arrival, so the toast is read only after it.
        waitUntil("the reply") { a.isFinishing }
        assertEquals("Business added", toast())

        // single fails if the business was stored twice or not at all.
        val stored = rows("businesses").single { it["name"].asString == "Masjid Al-Falah" }
        // Spinner position 1 was chosen, so it is the category id, 28, that the server stores.
        assertEquals("28", stored["category_id"].asString)
        assertEquals("41.88", stored["lat"].asString)
        // This matches the userid=1 that the web-form test expects for the same default login.
        assertEquals("1", stored["created_by"].asString)
        assertEquals("60607", stored["zip"].asString)

        val search = hashMapOf<String, RequestBody>()
        // The search point lies near the stored coordinates but not on them, so a hit depends on
        // the server's distance filter with search_distance 10. Each value is wrapped as a
        // multipart RequestBody.
        mapOf("page" to "1", "search_distance" to "10", "km" to "0", "search_latitude" to "41.8781",
            "search_longitude" to "-87.6298", "search_category" to "28")
            .forEach { (k, v) -> search[k] = v.toRequestBody("multipart/form-data".toMediaTypeOrNull()) }
        // execute() runs the call synchronously, and the two !! make a missing body or posts list
        // fail the test.
        val found = RetrofitBuilder.getInstance().getOrganisationList(search).execute().body()!!.posts!!
        assertTrue(found.any { it.name == "Masjid Al-Falah" })
    }

    @Test
    fun eachStepShowsTheCodesValidationMessages() {
        val a = open()
        // With the placeholder still selected, step one stops at the category check and shows only
        // a toast.
        a.click(R.id.btContinueOne)
        assertEquals("Please select the category.", toast())

        // An empty name sets an error on that field and leaves group2 hidden. The next call
        // repeats the step with a name, to move on.
        a.stepOne(1, "", "Details")
        assertEquals("Field should not be empty", a.field(R.id.textInputName).error)
        assertFalse(a.shown(R.id.group2))
        a.stepOne(1, "Masjid Al-Falah", "Details")

        a.field(R.id.textInputStreet).setText("1200 W Madison St")
        a.click(R.id.btContinue2)
        // With the street filled and the zip empty, the zip field gets the error and group3 stays
        // hidden.
        assertEquals("Field should not be empty", a.field(R.id.textInputZpiCode).error)
        assertFalse(a.shown(R.id.group3))
        a.stepTwo("1200 W Madison St", "60607")

        // Ten digits with a leading 0 are rejected, while 3125550142 later passes.
        a.field(R.id.textInputPhone).setText("0312555014")
        a.click(R.id.addPLace)
        assertEquals("Enter a valid phone number", a.field(R.id.textInputPhone).error)
        a.field(R.id.textInputPhone).setText("3125550142")
        a.click(R.id.addPLace)
        assertEquals("Field should not be empty", a.field(R.id.textInputWebsite).error)
        a.field(R.id.textInputWebsite).setText("https://alfalah.test")
        // This replaces the prefilled email with one lacking a domain, so the email check fails.
        a.field(R.id.textInputEmail).setText("demo@")
        a.click(R.id.addPLace)
        assertEquals("Not a valid Email", a.field(R.id.textInputEmail).error)
        a.field(R.id.textInputEmail).setText("demo@directory.test")
        a.click(R.id.addPLace)
        // Every field is now valid but no option is chosen. That last check ends in a toast, and
        // the two asserts after it confirm nothing was sent.
        assertEquals("Please choose an option", toast())
        assertFalse(a.isFinishing)
        assertTrue(rows("businesses").none { it["name"].asString == "Masjid Al-Falah" })
    }

    @Test
    fun laterCategoriesOpenTheWebFormForThisUser() {
        val a = open()
        // Choosing position 3 (id 5) is enough by itself, with no button tap, to start a VIEW
        // intent.
        a.requireViewById<Spinner>(R.id.spCategory).setSelection(3)
        waitUntil("the web form") { shadowOf(a).peekNextStartedActivity() != null }
        val web = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        // The link carries the logged-in user's id.
        assertEquals("https://listings.example/ad-bussiness/?userid=1", web.dataString)
    }

    @Test
    fun beforeHomeHasLoadedTheCategoriesOnlyThePlaceholderIsOffered() {
        // A blank string stands for categories Home has not yet saved; the spinner then holds only
        // the placeholder.
        AppPrefProvider.categoryListNew = ""
        val a = open()
        assertEquals(listOf("select"), requireAdapterItems(a.requireViewById(R.id.spCategory)))
        a.click(R.id.btContinueOne)
        assertEquals("Please select the category.", toast())
    }

    @Test
    fun aServerRefusalIsShownAndNothingIsStored() {
        // This replaces the seeded categories with a single one that the server refuses, so
        // spinner position 1 is id 99.
        saveCategories("99" to "Retired category")
        val a = open()
        a.stepOne(1, "Masjid Al-Falah", "Daily prayers")
        a.stepTwo("1200 W Madison St", "60607")
        a.stepThree("3125550142", "https://alfalah.test")
        // The screen closes after this reply as well, so isFinishing alone cannot tell success
        // from refusal; the toast and the missing row do.
        waitUntil("the reply") { a.isFinishing }
        assertEquals("Please choose a category", toast())
        assertTrue(rows("businesses").none { it["name"].asString == "Masjid Al-Falah" })
    }

    /**
     * The list is built from each adapter item's toString, in adapter order.
     */
    private fun requireAdapterItems(s: Spinner) = (0 until s.adapter.count).map { s.adapter.getItem(it).toString() }
}
