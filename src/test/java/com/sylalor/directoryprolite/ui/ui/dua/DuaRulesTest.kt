/*
 * Robolectric tests of the dua screens' edge cases, each driven through DuaKit against the
 * replacement web service and the app's Room database. Every test starts the service and saves a
 * place before building any activity, and stops the service afterwards. Most tests open a dua from
 * the Sleep category with DuaKit.read, press its favourite or bookmark toggle, then check the
 * toggle, the service's rows and the bookmarks stored in Room. One test searches with no hits, and
 * the last one takes the service down and then the network away to show that stored favourites and
 * bookmarks still open.
 */
package com.sylalor.directoryprolite.ui.ui.dua

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.AppStart.rows
import com.sylalor.directoryprolite.AppStart.texts
import com.sylalor.directoryprolite.AppStart.waitUntil
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.ui.ui.dua.DuaKit.bookmarks
import com.sylalor.directoryprolite.ui.ui.dua.DuaKit.click
import com.sylalor.directoryprolite.ui.ui.dua.DuaKit.dashboard
import com.sylalor.directoryprolite.ui.ui.dua.DuaKit.follow
import com.sylalor.directoryprolite.ui.ui.dua.DuaKit.read
import com.sylalor.directoryprolite.ui.ui.dua.duasearch.SearchResultActivity
import com.sylalor.directoryprolite.ui.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The branches the dua jobs rest on: guests, bookmark toggling, empty search, no server. */
@RunWith(RobolectricTestRunner::class)
class DuaRulesTest {
    /**
     * DuaKit.start runs the service and saves a place, which Main's Home needs before the dua tab
     * can be shown.
     */
    @Before fun setUp() = DuaKit.start()
    @After fun tearDown() = AppStart.stopServer()

    @Test
    fun aGuestsFavouriteAsksForLoginAndChangesNothing() {
        // read opens the dua tab, taps Sleep, follows the category list and opens this dua,
        // returning its DuaTransActivity.
        val a = read("Before sleeping")
        a.findViewById<View>(R.id.faveDua)!!.performClick()
        // next skips other started intents and throws an AssertionError if LoginActivity was never
        // started, so this line is itself the check that a guest is sent to log in.
        DuaKit.next(LoginActivity::class.java)
        assertFalse(a.findViewById<CompoundButton>(R.id.faveDua)!!.isChecked)
        // The service still holds its two dua_favourites rows, and Room has nothing under "0", the
        // value the last test waits on for favourites.
        assertEquals(2, rows("dua_favourites").size)
        assertTrue(bookmarks("0").isEmpty())
    }

    @Test
    fun bookmarkingTwiceRemovesTheBookmark() {
        val a = read("Before sleeping")
        val save = a.findViewById<CompoundButton>(R.id.saveDua)!!
        save.performClick()
        // single() fails unless exactly one bookmark row exists, so a duplicate save from one
        // click would also fail here.
        assertEquals("7", bookmarks("1").single().duaId)
        // A second click on the same toggle deletes the row rather than adding another.
        save.performClick()
        assertTrue(bookmarks("1").isEmpty())
        assertFalse(save.isChecked)
        assertEquals("Bookmark removed.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun openedByNameAloneItReadsTheStoredBookmarks() {
        val a = read("Before sleeping")
        a.findViewById<View>(R.id.saveDua)!!.performClick()
        // Started with only a name, the screen is expected to list the stored bookmarks; "1/1"
        // below is the position label when one bookmark exists.
        DuaTransActivity.start(a, "Bookmarks")
        val saved = follow<DuaTransActivity>()
        assertTrue(texts(saved).containsAll(listOf("Bookmarks", "1/1", "Before sleeping")))
    }

    @Test
    fun aSearchWithoutHitsSaysSo() {
        val a = dashboard()
        waitUntil("categories") { "Sleep" in texts(a) }
        val box = a.findViewById<EditText>(R.id.searchDua)!!
        box.setText("zzzz")
        // Sends the keyboard's search action, as the search key would, rather than clicking a
        // button.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = follow<SearchResultActivity>()
        waitUntil("empty result") { "No dua found" in texts(results) }
        assertEquals(0, results.findViewById<RecyclerView>(R.id.duaSearchResultList)!!.adapter!!.itemCount)
    }

    @Test
    fun withTheServerDownTheStoredFavouritesAndBookmarksStillRead() {
        // Logs in as user "2" so the favourites come from the service and are copied into Room;
        // the wait below covers that copy running in the background.
        AppStart.logIn("2")
        val a = read("Protection at night")
        a.findViewById<View>(R.id.saveDua)!!.performClick()
        waitUntil("favourites in Room") { bookmarks("0").size == 2 }

        // With the service down, the dashboard is expected to show the error text instead of the
        // categories.
        AppStart.serverDown()
        val down = dashboard()
        waitUntil("error") { "Something went wrong, please try again" in texts(down) }

        // Offline, the bookmark and favourites cards still show, and the dua text asserted below
        // can only come from Room.
        DuaKit.offline()
        val offline = dashboard()
        assertTrue(offline.findViewById<View>(R.id.cardBookmark)!!.isShown)
        offline.findViewById<View>(R.id.cardFavourites)!!.performClick()
        val favs = follow<DuaCategoryActivity>()
        assertTrue(texts(favs).containsAll(listOf("My Favourites", "After eating", "Before sleeping")))
        click(favs, "Before sleeping")
        val dua = follow<DuaTransActivity>()
        assertEquals("Bismika Allahumma amutu wa ahya", dua.findViewById<TextView>(R.id.duaEnglish)!!.text.toString())
        assertEquals("In Your name, O Allah, I die and I live.", dua.findViewById<TextView>(R.id.translation)!!.text.toString())

        offline.findViewById<View>(R.id.cardBookmark)!!.performClick()
        val saved = follow<DuaCategoryActivity>()
        assertTrue(texts(saved).containsAll(listOf("Bookmarks", "Protection at night")))
    }
}
