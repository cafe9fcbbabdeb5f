/*
 * Checks that OrganizationDetails, given a Post as its catInfo argument, loads the business detail
 * from the test web service. It also checks that the fragment shows the detail with photos, a map
 * marker and working donate and website links. The fragment sits in a bare AppCompatActivity, and
 * the test waits for the phone number, which only the server's reply supplies, before reading the
 * rest.
 */
package com.sylalor.directoryprolite.ui.ui.listings

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.shownMarkers
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.AppStart.texts
import com.sylalor.directoryprolite.AppStart.waitUntil
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.ui.models.business.Post
import com.sylalor.directoryprolite.ui.ui.listings.Listings.next
import com.sylalor.directoryprolite.ui.ui.listings.Listings.v
import com.sylalor.directoryprolite.ui.ui.organizationdetails.OrganizationDetails
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The organisation-details fragment, which no screen of the app hosts: a plain host activity shows it. */
@RunWith(RobolectricTestRunner::class)
class OrganizationDetailsTest {
    @Before fun setUp() = Listings.start()
    @After fun tearDown() = AppStart.stopServer()

    @Test
    fun showsTheServersDetail() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = OrganizationDetails.newInstance().apply {
            arguments = Bundle().apply {
                // The page shows the address followed directly by the state, so a state of ",
                // Illinois" gives "120 N Clark St, Illinois".
                putParcelable("catInfo", Post(bussinessID = "101", name = "Masjid Al-Noor", address = "120 N Clark St",
                    state = ", Illinois", latitude = "41.8925", longitude = "-87.6262"))
            }
        }
        // commitNow adds the fragment at once, so requireView below already has a view.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = fragment.requireView()
        waitUntil("details") { "+1 312 555 0101" in texts(root) }
        val shown = texts(root)
        for (t in listOf("Masjid Al-Noor", "120 N Clark St, Illinois", "https://alnoor.test",
                "Downtown masjid with daily prayers, Friday khutbas in English and a weekend school.")) {
            assertTrue("$t in $shown", t in shown)
        }
        assertEquals(2, root.v<RecyclerView>(R.id.photosList).adapter!!.itemCount)
        // The map holds exactly one marker, titled with the business name.
        assertEquals(listOf("Masjid Al-Noor"), root.v<MapView>(R.id.mapView).shownMarkers().map { it.title })

        root.v<View>(R.id.donate).performClick()
        // Intents started from the fragment are read from the host activity's shadow.
        assertEquals("https://donate.example/alnoor", next(host)!!.data.toString())
        root.v<View>(R.id.website).performClick()
        assertEquals("https://alnoor.test", next(host)!!.data.toString())
    }
}
