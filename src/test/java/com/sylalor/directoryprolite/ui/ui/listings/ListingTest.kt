/*
 * Exercises ViewAllActivity in category mode and in search mode against the server, with
 * search_page_size set to 2. At that size the Masjid category's four results arrive as two pages.
 * rows and names read only the child views laid out at that moment, while scrolled walks every
 * adapter position to gather all names in order. The tests filter by text, open the chosen
 * business and its certificate page, and check the empty-result and single-page cases.
 */
package com.sylalor.directoryprolite.ui.ui.listings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.AppStart.texts
import com.sylalor.directoryprolite.AppStart.waitUntil
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.server.ServerLauncher
import com.sylalor.directoryprolite.ui.models.business.Post
import com.sylalor.directoryprolite.ui.ui.home.HmaCertificateView
import com.sylalor.directoryprolite.ui.ui.home.mosque.MosqueActivity
import com.sylalor.directoryprolite.ui.ui.home.restaurant.RestaurantActivity
import com.sylalor.directoryprolite.ui.ui.home.viewall.ViewAllActivity
import com.sylalor.directoryprolite.ui.ui.listings.Listings.fired
import com.sylalor.directoryprolite.ui.ui.listings.Listings.next
import com.sylalor.directoryprolite.ui.ui.listings.Listings.open
import com.sylalor.directoryprolite.ui.ui.listings.Listings.v
import com.sylalor.directoryprolite.ui.ui.login.LoginActivity
import com.sylalor.directoryprolite.ui.ui.addplace.AddBusinessActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A category's list and search results, paged from the server and filtered by text. */
@RunWith(RobolectricTestRunner::class)
class ListingTest {
    @Before fun setUp() {
        Listings.start()
        // Two results a page split the four masjids into exactly two pages; a test may raise the
        // size again.
        ServerLauncher.setSetting("search_page_size", "2")
    }

    @After fun tearDown() = AppStart.stopServer()

    /** Home's "view all" of a category (HomeFragment.viewAll). */
    private fun category(name: String, id: String): ViewAllActivity =
        Listings.whileServerWaits { open(fired { ViewAllActivity.start(it, name, id, "", "", "", false, false, false) }) }

    /**
     * Only the child views laid out now are read, not every adapter item. Rows with no text are
     * dropped.
     */
    private fun rows(list: RecyclerView): List<List<String>> =
        (0 until list.childCount).map { texts(list.getChildAt(it)) }.filter { it.isNotEmpty() }

    /**
     * The first text of each row is taken as its name.
     */
    private fun names(list: RecyclerView) = rows(list).map { it[0] }

    /** The names the user sees scrolling the list from top to bottom. */
    private fun scrolled(list: RecyclerView): List<String> {
        // LinkedHashSet keeps the first-seen order and drops names seen again, since consecutive
        // scroll positions show overlapping rows.
        val seen = LinkedHashSet<String>()
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            // Waits for layout after each scroll before reading the children.
            waitUntil("row $i") { !list.isLayoutRequested }
            seen += names(list)
        }
        return seen.toList()
    }

    @Test
    fun categoryPagesLoadAsTheListScrollsAndTheFilterNarrowsIt() {
        val screen = category("Masjid", "28")
        val list = screen.v<RecyclerView>(R.id.allMasjid)
        // 4 masjids lie within the saved 20 miles, 2 a page: the second page follows the first as the
        // end of the list comes into view, nearest first, and nothing is asked for after it
        waitUntil("both pages") { list.adapter!!.itemCount == 4 }
        assertEquals(listOf("Masjid Al-Noor", "Masjid Ar-Rahman", "Masjid Al-Huda", "Bridgeview Mosque Foundation"), scrolled(list))
        // Only the end of the title is fixed, to the category name.
        assertTrue(screen.v<android.widget.TextView>(R.id.toolbarTitle).text.endsWith("Masjid"))

        screen.v<android.widget.EditText>(R.id.etFindBusiness).setText("huda")
        val filtered = screen.v<RecyclerView>(R.id.allMasjidFilter)
        // Typing hides the main list and shows allMasjidFilter, where "huda" matches Masjid
        // Al-Huda despite the different case.
        waitUntil("the filter") { list.visibility == View.GONE && names(filtered) == listOf("Masjid Al-Huda") }

        filtered.getChildAt(0).v<View>(R.id.cardItem).performClick()
        val opened = next(screen)!!
        assertEquals(MosqueActivity::class.java.name, opened.component!!.className)
        // The filtered card passes its Post as catInfo; Masjid Al-Huda is business 106.
        assertEquals("106", opened.getParcelableExtra<Post>("catInfo")!!.bussinessID)
    }

    /** Search's results for a name in a city (SearchFragment with the place retyped). */
    private fun search(text: String): ViewAllActivity =
        Listings.whileServerWaits { open(fired { ViewAllActivity.start(it, text, text, "Chicago", "Illinois", "USA", true, true, false) }) }

    @Test
    fun searchResultsOpenTheBusinessAndItsHalalCertificate() {
        val screen = search("grill")
        val list = screen.v<RecyclerView>(R.id.allMasjid)
        // Both grill matches show, in this order.
        waitUntil("results") { names(list) == listOf("Halal Grill House", "Zaiqa Grill") }
        assertEquals("grill", screen.v<android.widget.TextView>(R.id.toolbarTitle).text.toString())

        // the IFANCA badge of the certified restaurant opens its certificate page
        list.getChildAt(0).v<View>(R.id.halalCertified).performClick()
        // The badge's launch is read from the application's shadow, not from the screen's.
        val cert = shadowOf(AppStart.app).nextStartedActivity
        assertEquals(HmaCertificateView::class.java.name, cert.component!!.className)
        val page = open<HmaCertificateView>(cert)
        assertEquals("IFANCA", page.v<android.widget.TextView>(R.id.textHeading).text.toString())
        assertEquals(page.getString(R.string.ifancadesc), page.v<android.widget.TextView>(R.id.txtDescription).text.toString())

        list.getChildAt(1).v<View>(R.id.cardItem).performClick()
        val opened = next(screen)!!
        assertEquals(RestaurantActivity::class.java.name, opened.component!!.className)
        // The second result, Zaiqa Grill, is business 112 and opens as a RestaurantActivity.
        assertEquals("112", opened.getParcelableExtra<Post>("catInfo")!!.bussinessID)
    }

    @Test
    fun anEmptyResultShowsNoPlacesAndTheLastPageAsksForNoMore() {
        val empty = search("no such place")
        // isShown is true only when the view and all its parents are visible.
        waitUntil("the empty state") { empty.v<View>(R.id.noDataMessage).isShown }
        assertEquals(0, empty.v<RecyclerView>(R.id.allMasjid).adapter!!.itemCount)

        // At 20 a page, all four restaurants fit in one page.
        ServerLauncher.setSetting("search_page_size", "20")
        val one = category("Restaurants", "2")
        val list = one.v<RecyclerView>(R.id.allMasjid)
        waitUntil("the only page") { list.adapter!!.itemCount > 0 }
        // The extra idle time lets any follow-up page request run, so the count below would catch
        // an added row.
        AppStart.idle(500)
        // one page of 4 restaurants and no loading row after it
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals(listOf("Halal Grill House", "Zaiqa Grill", "Saffron Kabab", "Devon Sweets & Biryani"), scrolled(list))
    }

    @Test
    fun addingAPlaceAsksAGuestToLogIn() {
        val screen = category("Masjid", "28")
        screen.v<View>(R.id.fabAddBusiness).performClick()
        // As a guest the add button opens LoginActivity. After AppStart.logIn, the same button
        // opens AddBusinessActivity.
        assertEquals(LoginActivity::class.java.name, next(screen)!!.component!!.className)

        AppStart.logIn()
        screen.v<View>(R.id.fabAddBusiness).performClick()
        assertEquals(AddBusinessActivity::class.java.name, next(screen)!!.component!!.className)
    }

    @Test
    fun eachCertificatePageShowsItsTextAndImage() {
        // Each certID is paired with its description string and image; the heading shown is the id
        // itself.
        for ((id, text, image) in listOf(Triple("HMS", R.string.hmsdesc, R.drawable.certificate_hms),
                Triple("ISWA", R.string.iswadesc, R.drawable.cert_iswa), Triple("HSFAA", R.string.hsfaadesc, R.drawable.cert_hfsaa),
                Triple("IFANCA", R.string.ifancadesc, R.drawable.cert_ifanca))) {
            // Each page is started directly with only the certID extra.
            val page = open<HmaCertificateView>(android.content.Intent(AppStart.app, HmaCertificateView::class.java).putExtra("certID", id))
            assertEquals(id, page.v<android.widget.TextView>(R.id.textHeading).text.toString())
            assertEquals(page.getString(text), page.v<android.widget.TextView>(R.id.txtDescription).text.toString())
            assertEquals(image, org.robolectric.Shadows.shadowOf(page.v<android.widget.ImageView>(R.id.txtCertImage).drawable).createdFromResId)
        }
    }
}
