/*
 * Checks the near-me map against the test web service by reading the titles of the markers the map
 * shows. The first test starts with no category: Home's saved category list fills the strip, and
 * tapping a row changes the category. The second starts with a single category, which hides the
 * strip and sets the toolbar title. It then opens ViewAllMapActivity with category 28.
 */
package com.sylalor.directoryprolite.ui.ui.listings

import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.shownMarkers
import com.google.gson.Gson
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.AppStart.texts
import com.sylalor.directoryprolite.AppStart.waitUntil
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.ui.models.home.Category
import com.sylalor.directoryprolite.ui.ui.home.viewall.ViewAllMapActivity
import com.sylalor.directoryprolite.ui.ui.listings.Listings.fired
import com.sylalor.directoryprolite.ui.ui.listings.Listings.open
import com.sylalor.directoryprolite.ui.ui.listings.Listings.v
import com.sylalor.directoryprolite.ui.ui.nearme.NearMeActivity
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The map of the places of a category near the saved place. */
@RunWith(RobolectricTestRunner::class)
class NearMeMapTest {
    /**
     * The strip reads its categories from AppPrefProvider, so they are written after
     * Listings.start and before any screen opens.
     */
    @Before fun setUp() {
        Listings.start()
        // the categories Home keeps for the strip (HomeFragment writes them on every load)
        AppPrefProvider.categoryListNew = Gson().toJson(listOf(Category("28", "Masjid"), Category("2", "Restaurants"), Category("5", "Halal Grocery")))
    }

    @After fun tearDown() = AppStart.stopServer()

    /**
     * Collected into a set, so the order in which the map adds its markers does not matter.
     */
    private fun titles(map: MapView) = map.shownMarkers().map { it.title }.toSet()

    @Test
    fun markersOfTheChosenCategoryNearTheSavedPlace() {
        // With an empty category id and name, the screen shows masjid markers first and keeps the
        // category strip visible.
        val screen = open<NearMeActivity>(fired { NearMeActivity.start(it, "", "") })
        val map = screen.v<MapView>(R.id.mapNearMe)
        // masjids first, within 20 miles of the Loop
        waitUntil("masjid markers") { titles(map) == setOf("Masjid Al-Noor", "Masjid Ar-Rahman", "Masjid Al-Huda", "Bridgeview Mosque Foundation") }
        assertEquals("Near Me", screen.v<android.widget.TextView>(R.id.toolbarTitle).text.toString())

        val strip = screen.v<RecyclerView>(R.id.categoryList)
        waitUntil("the strip") { texts(strip) == listOf("Masjid", "Restaurants", "Halal Grocery") }
        // Child 2 is Halal Grocery, the third saved category; clicking it replaces the four masjid
        // markers with the single grocery marker.
        strip.getChildAt(2).v<android.view.View>(R.id.itemCategory).performClick()
        waitUntil("grocery markers") { titles(map) == setOf("Crescent Halal Market") }
    }

    @Test
    fun oneCategoryFromHomeAndTheHostsMapScreen() {
        val screen = open<NearMeActivity>(fired { NearMeActivity.start(it, "2", "Restaurants") })
        waitUntil("restaurant markers") {
            titles(screen.v(R.id.mapNearMe)) == setOf("Halal Grill House", "Zaiqa Grill", "Saffron Kabab", "Devon Sweets & Biryani")
        }
        assertEquals(android.view.View.GONE, screen.v<RecyclerView>(R.id.categoryList).visibility)
        assertEquals("Restaurants", screen.v<android.widget.TextView>(R.id.toolbarTitle).text.toString())

        // ViewAllMapActivity, which no code starts, shows the same from its manifest entry
        val host = open<ViewAllMapActivity>(fired { ViewAllMapActivity.start(it, "28", "Masjid") })
        // Only the count is checked: 28 is the Masjid id in the categories setUp saves, and the
        // first test sees four masjid markers.
        waitUntil("map screen markers") { titles(host.v(R.id.mapBusiness)).size == 4 }
    }
}
