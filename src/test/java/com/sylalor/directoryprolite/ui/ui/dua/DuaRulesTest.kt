package com.sylalor.directoryprolite.ui.ui.dua

import android.app.Application
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.server.ServerLauncher
import com.sylalor.directoryprolite.ui.ui.dua.DuaKit.bookmarks
import com.sylalor.directoryprolite.ui.ui.dua.DuaKit.click
import com.sylalor.directoryprolite.ui.ui.dua.DuaKit.dashboard
import com.sylalor.directoryprolite.ui.ui.dua.DuaKit.follow
import com.sylalor.directoryprolite.ui.ui.dua.DuaKit.read
import com.sylalor.directoryprolite.ui.ui.dua.DuaKit.table
import com.sylalor.directoryprolite.ui.ui.dua.DuaKit.texts
import com.sylalor.directoryprolite.ui.ui.dua.DuaKit.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The branches the dua jobs rest on: guests, bookmark toggling, empty search, no server. */
// A plain Application stands in for MDApp until MDApp builds (its Dagger component names every screen).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DuaRulesTest {
    @Before fun setUp() = DuaKit.start()
    @After fun tearDown() = DuaKit.stop()

    @Test
    fun aGuestsFavouriteAsksForLoginAndChangesNothing() {
        val a = read("Before sleeping")
        a.findViewById<View>(R.id.faveDua)!!.performClick()
        DuaKit.next(DuaKit.screen("login.LoginActivity"))
        assertFalse(a.findViewById<CompoundButton>(R.id.faveDua)!!.isChecked)
        assertEquals(2, table("dua_favourites").size)
        assertTrue(bookmarks("0").isEmpty())
    }

    @Test
    fun bookmarkingTwiceRemovesTheBookmark() {
        val a = read("Before sleeping")
        val save = a.findViewById<CompoundButton>(R.id.saveDua)!!
        save.performClick()
        assertEquals("7", bookmarks("1").single().duaId)
        save.performClick()
        assertTrue(bookmarks("1").isEmpty())
        assertFalse(save.isChecked)
        assertEquals("Bookmark removed.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSearchWithoutHitsSaysSo() {
        val a = dashboard()
        waitFor("categories") { "Sleep" in texts(a) }
        val box = a.findViewById<EditText>(R.id.searchDua)!!
        box.setText("zzzz")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = follow("dua.duasearch.SearchResultActivity")
        waitFor("empty result") { "No dua found" in texts(results) }
        assertEquals(0, results.findViewById<RecyclerView>(R.id.duaSearchResultList)!!.adapter!!.itemCount)
    }

    @Test
    fun withTheServerDownTheStoredFavouritesAndBookmarksStillRead() {
        DuaKit.logIn()
        val a = read("Protection at night")
        a.findViewById<View>(R.id.saveDua)!!.performClick()
        waitFor("favourites in Room") { bookmarks("0").size == 2 }

        System.setProperty(ServerLauncher.PROPERTY, "http://127.0.0.1:1/") // nothing answers there
        val down = dashboard()
        waitFor("error") { "Something went wrong, please try again" in texts(down) }

        DuaKit.offline()
        val offline = dashboard()
        assertTrue(offline.findViewById<View>(R.id.cardBookmark)!!.isShown)
        offline.findViewById<View>(R.id.cardFavourites)!!.performClick()
        val favs = follow("dua.DuaCategoryActivity")
        assertTrue(texts(favs).containsAll(listOf("My Favourites", "After eating", "Before sleeping")))
        click(favs, "Before sleeping")
        val dua = follow("dua.DuaTransActivity")
        assertEquals("Bismika Allahumma amutu wa ahya", dua.findViewById<TextView>(R.id.duaEnglish)!!.text.toString())
        assertEquals("In Your name, O Allah, I die and I live.", dua.findViewById<TextView>(R.id.translation)!!.text.toString())

        offline.findViewById<View>(R.id.cardBookmark)!!.performClick()
        val saved = follow("dua.DuaCategoryActivity")
        assertTrue(texts(saved).containsAll(listOf("Bookmarks", "Protection at night")))
    }
}
