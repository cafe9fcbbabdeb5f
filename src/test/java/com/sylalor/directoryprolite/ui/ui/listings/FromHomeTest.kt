/*
 * Follows the navigation a user takes from first run to Home, then from the Masjid category row to
 * its full list, a masjid's page and the near-me map. Each step finds its view with Listings.v and
 * starts the next screen with a tap. waitUntil holds each step until the server's rows, details or
 * markers are on screen. The Home row found at the start is reused after the other screens have
 * opened.
 */
package com.sylalor.directoryprolite.ui.ui.listings

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.shownMarkers
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.AppStart.texts
import com.sylalor.directoryprolite.AppStart.waitUntil
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.ui.ui.home.mosque.MosqueActivity
import com.sylalor.directoryprolite.ui.ui.home.viewall.ViewAllActivity
import com.sylalor.directoryprolite.ui.ui.listings.Listings.rowWith
import com.sylalor.directoryprolite.ui.ui.listings.Listings.v
import com.sylalor.directoryprolite.ui.ui.nearme.NearMeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The category list, the near-me map and the masjid page as a user reaches them: launcher, Home's category row, its "view all" and its map. */
@RunWith(RobolectricTestRunner::class)
class FromHomeTest {
    @Before fun setUp() { AppStart.startServer() }
    @After fun tearDown() = AppStart.stopServer()

    @Test
    fun homesViewAllListsTheCategoryAndOpensAMasjidAndItsMapShowsThem() {
        val main = AppStart.firstRunToMain()
        val categories = main.v<RecyclerView>(R.id.homeCategoryList)
        waitUntil("Home's categories") { categories.childCount > 0 }
        // rowWith picks the category row whose texts include "Masjid". The same row is tapped
        // again later for the map.
        val masjids = rowWith(categories, "Masjid")

        masjids.v<View>(R.id.viewAll).performClick()
        val list = Listings.whileServerWaits { AppStart.awaitScreen(ViewAllActivity::class.java) }
        val rows = list.v<RecyclerView>(R.id.allMasjid)
        // Waits until the first child row exists and its texts include Masjid Al-Noor, which the
        // next tap opens.
        waitUntil("the list") { rows.childCount > 0 && "Masjid Al-Noor" in texts(rows.getChildAt(0)) }
        rows.getChildAt(0).v<View>(R.id.cardItem).performClick()
        val masjid = AppStart.awaitScreen(MosqueActivity::class.java)
        // The imam's name is the sign that the page's details have loaded; the heading is checked
        // afterwards.
        waitUntil("the masjid") { "Imam Abdullah Rahman" in texts(masjid) }
        assertEquals("Masjid Al-Noor", masjid.v<TextView>(R.id.mosqueName).text.toString())

        // Home's row is still usable after the list and the masjid page have opened. Its map
        // button starts NearMeActivity.
        masjids.v<View>(R.id.viewMapAll).performClick()
        val map = AppStart.awaitScreen(NearMeActivity::class.java)
        // shownMarkers counts the markers on the MapView; the wait ends only at exactly four.
        waitUntil("the markers") { map.v<MapView>(R.id.mapNearMe).shownMarkers().size == 4 }
    }
}
