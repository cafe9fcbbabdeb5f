/*
 * Exercises MainActivity's search tab: the place field's server-backed suggestions, the category
 * cards, the intent the search button sends to ViewAllActivity, field validation, the distance
 * menu and the add-place button. setUp runs in a fixed order. It starts the server, reaches Main
 * through first run, waits for Home's categories to be stored, switches to the search tab, then
 * waits until the tab's view and its place suggestions exist. The view helpers all look up views
 * inside that fragment.
 */
package com.sylalor.directoryprolite.ui.ui.searchbusiness

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.AppStart.waitUntil
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.ui.ui.home.viewall.ViewAllActivity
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
import org.robolectric.shadows.ShadowPopupMenu

/** Search businesses by name or category in a place, with the place suggested by the server. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * Kept for the whole test so started activities can be read from it after clicks.
     */
    private lateinit var main: Activity

    @Before
    fun setUp() {
        AppStart.startServer()
        main = AppStart.firstRunToMain()
        // Waits for the category data to be stored before the search tab opens.
        waitUntil("Home's categories") { AppPrefProvider.categoryListNew.isNotBlank() }
        main.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.navigation_search
        waitUntil("the search tab") { searchTab()?.view != null }
        // Place suggestions come from the server, so setUp waits until the adapter holds at least
        // one.
        waitUntil("the places") { location().adapter != null && location().adapter.count > 0 }
    }

    @After
    fun tearDown() = AppStart.stopServer()

    /**
     * The fragment is a child of the nav host's fragment manager. It is null until the tab has
     * been created, which setUp's wait depends on.
     */
    private fun searchTab(): Fragment? = (main as AppCompatActivity).supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
        .firstOrNull { it is SearchFragment }

    private fun <T : View> view(id: Int): T = searchTab()!!.requireView().findViewById(id)!!
    private fun location() = view<AutoCompleteTextView>(R.id.etSearchLocation)
    private fun name() = view<EditText>(R.id.etFindBusiness)

    private fun suggestions(typed: String): List<String> {
        location().setText(typed)
        // The adapter filters after the text changes, so the list is read only after
        // AppStart.settle.
        AppStart.settle(300)
        return (0 until location().adapter.count).map { location().adapter.getItem(it).toString() }
    }

    /** The category cards as laid out, by name. */
    private fun cards(): Map<String, View> {
        val list = view<RecyclerView>(R.id.searchCategoryList)
        // Lays the RecyclerView out so its children exist; only laid-out cards are returned, keyed
        // by their shown name.
        AppStart.layOut(list)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .associateBy { it.findViewById<TextView>(R.id.tvItemName)!!.text.toString() }
    }

    /**
     * Depth-first search for the first visible, non-blank TextView. Hidden subtrees are skipped
     * whole, so a result row is named by its first text on screen.
     */
    private fun firstText(v: View): String? = when {
        v.visibility != View.VISIBLE -> null
        v is TextView -> v.text.toString().takeIf { it.isNotBlank() }
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { firstText(v.getChildAt(it)) }
        else -> null
    }

    private fun search(): Intent {
        view<View>(R.id.btSearchBusiness).performClick()
        // The search intent may be started from the activity or from the application, so both are
        // checked.
        return shadowOf(main).nextStartedActivity ?: shadowOf(AppStart.app).nextStartedActivity
    }

    @Test
    fun aCategoryInThePresetPlaceOpensItsResults() {
        assertEquals("Chicago,Illinois,United States", location().text.toString())
        assertTrue("Chicago,Illinois,United States" in suggestions(""))
        // Empty text offers every city row the server holds.
        assertEquals(AppStart.rows("cities").size, location().adapter.count)
        assertEquals(listOf("Naperville,Illinois,United States"), suggestions("Nap"))
        location().setText("Chicago,Illinois,United States")

        val cards = cards()
        // A category row's name is read from its category column, or from name when that is
        // missing.
        assertEquals(AppStart.rows("categories").map { it["category"]?.asString ?: it["name"].asString }.toSet(), cards.keys)
        cards.getValue("Restaurants").findViewById<View>(R.id.cardSearch)!!.performClick()
        assertEquals("Restaurants", name().text.toString())

        val results = search()
        // Choosing the card filled the name field. The search sends category id 2, the place split
        // into city, state and country, and flags for a category search in the current location.
        assertEquals("com.sylalor.directoryprolite.ui.ui.home.viewall.ViewAllActivity", results.component!!.className)
        assertEquals("2", results.getStringExtra("categoryId"))
        assertEquals(listOf("Chicago", "Illinois", "United States"), listOf("city", "state", "country").map { results.getStringExtra(it) })
        assertTrue(results.getBooleanExtra("isFromSearch", false))
        assertFalse(results.getBooleanExtra("isUsingBusinessName", true))
        assertTrue(results.getBooleanExtra("isCurrentLocation", false))

        val screen = Robolectric.buildActivity(ViewAllActivity::class.java, results).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.allMasjid)!!
        waitUntil("the results") { list.adapter!!.itemCount > 0 }
        val restaurants = AppStart.rows("businesses").filter { it["category_id"].asString == "2" }.map { it["name"].asString }
        AppStart.layOut(list)
        val shown = (0 until list.childCount).mapNotNull { firstText(list.getChildAt(it)) }
        // Every visible result's first text must be a category-2 business; the list is the failure
        // message.
        assertTrue("$shown", shown.isNotEmpty() && shown.all { it in restaurants })
    }

    @Test
    fun aTypedNameInATypedPlaceWithoutSuggestionSearchesByNameThere() {
        // An unknown place gets no suggestion. It is sent as the city with empty state and
        // country, and the typed name goes out as both categoryName and categoryId.
        assertEquals(emptyList<String>(), suggestions("Zzyzx"))
        name().setText("grill")
        val results = search()
        assertEquals("grill", results.getStringExtra("categoryName"))
        assertEquals("grill", results.getStringExtra("categoryId"))
        assertEquals(listOf("Zzyzx", "", ""), listOf("city", "state", "country").map { results.getStringExtra(it) })
        assertTrue(results.getBooleanExtra("isUsingBusinessName", false))
        assertFalse(results.getBooleanExtra("isCurrentLocation", true))
    }

    @Test
    fun emptyFieldsAreRefusedInTurn() {
        // The name is checked first. With both fields empty only the name is flagged; with the
        // name filled the location is refused, and no screen starts.
        location().setText("")
        view<View>(R.id.btSearchBusiness).performClick()
        assertEquals("Field should not be empty.", name().error)
        assertEquals(null, location().error)
        name().setText("grill")
        assertEquals(null, name().error)
        view<View>(R.id.btSearchBusiness).performClick()
        assertEquals("Field should not be empty.", location().error)
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun theDistanceMenuSavesTheRangeAndMarksIt() {
        main.findViewById<View>(R.id.action_settings)!!.performClick()
        // Picking the item with id 4 saves a range of 50.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(4, 0)
        assertEquals("50", AppPrefProvider.distanceRange)
        main.findViewById<View>(R.id.action_settings)!!.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        // The selected entry is the only one whose title is a Spanned, so that is how the mark is
        // found.
        val marked = (0 until menu.size()).map { menu.getItem(it) }.filter { it.title is Spanned }.map { it.title.toString() }
        assertEquals(listOf("50 Miles"), marked)
    }

    @Test
    fun addingAPlaceAsksAGuestToLogInAndOpensTheFormForAMember() {
        // A guest's tap opens LoginActivity; with isLogin set, the same tap opens
        // AddBusinessActivity.
        view<View>(R.id.fabAddBusiness).performClick()
        assertEquals("com.sylalor.directoryprolite.ui.ui.login.LoginActivity", shadowOf(main).nextStartedActivity.component!!.className)
        AppPrefProvider.isLogin = true
        view<View>(R.id.fabAddBusiness).performClick()
        assertEquals("com.sylalor.directoryprolite.ui.ui.addplace.AddBusinessActivity", shadowOf(main).nextStartedActivity.component!!.className)
    }
}
