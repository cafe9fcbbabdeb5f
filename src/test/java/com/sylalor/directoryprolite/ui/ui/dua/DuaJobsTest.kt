/*
 * Tests the dua screens through DuaKit's helpers. These open the dashboard, tap a row by its text,
 * build the screen the last tap started and read back rows stored in Room. The tests read
 * bookmarks("0") as the favourites mirrored from the server and bookmarks("1") as duas saved with
 * saveDua. setUp runs DuaKit.start and tearDown stops AppStart's server. Tests where favourites
 * matter log in as "2", since the server keeps favourites per user.
 */
package com.sylalor.directoryprolite.ui.ui.dua

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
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
import com.sylalor.directoryprolite.ui.ui.dua.duasearch.DuaSearchTransActivity
import com.sylalor.directoryprolite.ui.ui.dua.duasearch.SearchResultActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dua tab, a category's duas, reading one, and searching. */
@RunWith(RobolectricTestRunner::class)
class DuaJobsTest {
    @Before fun setUp() = DuaKit.start()
    @After fun tearDown() = AppStart.stopServer()

    @Test
    fun dashboardShowsTheServersCategoriesAndMirrorsTheFavourites() {
        // User 2's favourites on the server are what the Room mirror below must match.
        AppStart.logIn("2")
        val a = dashboard()
        // Categories come from the server, so the screen's texts are polled until one appears.
        waitUntil("categories") { "Travel & Home" in texts(a) }
        assertTrue(texts(a).containsAll(listOf("My Favourites", "Morning & Evening", "Food & Drink", "Sleep")))
        // The Room mirror is written separately from the list, so it needs its own wait until both
        // favourites are there.
        waitUntil("favourites in Room") { bookmarks("0").size == 2 }
        val row = bookmarks("0").first { it.duaId == "7" }
        assertEquals("In Your name, O Allah, I die and I live.", row.textEnglish)
        assertEquals("Bismika Allahumma amutu wa ahya", row.transliteration)
    }

    @Test
    fun aCategoryListsItsDuasAndMyFavouritesTheUsersOnes() {
        AppStart.logIn("2")
        val a = dashboard()
        waitUntil("categories") { "Sleep" in texts(a) }
        click(a, "Sleep")
        // follow picks up the intent the tap started and builds that screen from it.
        val sleep = follow<DuaCategoryActivity>()
        waitUntil("duas of Sleep") { "On waking up" in texts(sleep) }
        assertTrue(texts(sleep).containsAll(listOf("Sleep", "Before sleeping", "Protection at night")))

        // The dashboard is still open, so it can be tapped again; My Favourites lists user 2's
        // favourites from several categories.
        click(a, "My Favourites")
        val favs = follow<DuaCategoryActivity>()
        waitUntil("favourites") { "After eating" in texts(favs) }
        assertTrue("Before sleeping" in texts(favs))
    }

    @Test
    fun readADuaMoveOnBookmarkFavouriteAndShareIt() {
        AppStart.logIn("2")
        // The dua opens at position 2 of the 3 in its category.
        val a = DuaKit.read("Protection at night")
        assertTrue(texts(a).containsAll(listOf("2/3", "Protection at night", "Allahumma qini 'adhabaka yawma tab'athu 'ibadak")))

        a.findViewById<View>(R.id.btNext)!!.performClick()
        // btNext moves to the third dua, which is why the bookmark below is id 9.
        assertTrue(texts(a).containsAll(listOf("3/3", "On waking up")))

        a.findViewById<View>(R.id.saveDua)!!.performClick()
        // saveDua writes to Room at once, so no wait is needed before reading.
        val bookmark = bookmarks("1").single()
        assertEquals("9", bookmark.duaId)
        assertTrue(bookmark.textEnglish!!.startsWith("Praise be to Allah who gave us life"))

        a.findViewById<View>(R.id.faveDua)!!.performClick()
        // faveDua reaches the server first and Room afterwards, so each gets its own wait.
        waitUntil("favourite on the server") { rows("dua_favourites").any { it["user_id"].asString == "2" && it["dua_id"].asString == "9" } }
        waitUntil("favourite in Room") { bookmarks("0").any { it.duaId == "9" } }

        a.findViewById<View>(R.id.shareDuas)!!.performClick()
        // Sharing wraps the send intent in a chooser; the intent inside it carries the image URI.
        val chooser = DuaKit.next("share") { it.action == Intent.ACTION_CHOOSER }
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.sylalor.directoryprolite.fileprovider", uri.authority)
        // Removing the path prefix gives the file's place under getExternalFilesDir, where the
        // shared image sits; decodeFile returns null if the file is missing or not an image.
        val image = BitmapFactory.decodeFile(File(a.getExternalFilesDir(null), uri.path!!.removePrefix("/external_files/")).path)
        assertNotNull(image)
        assertTrue(image.width > 0 && image.height > 0)
    }

    @Test
    fun searchGroupsTheMatchesByCategoryAndOpensOne() {
        val a = dashboard()
        waitUntil("categories") { "Sleep" in texts(a) }
        val box = a.findViewById<EditText>(R.id.searchDua)!!
        box.setText("bismillah")
        // The keyboard's search action opens the results screen without any button tap.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = follow<SearchResultActivity>()
        waitUntil("results") { "If you forget to say Bismillah" in texts(results) }
        assertTrue(texts(results).containsAll(listOf("Morning & Evening", "Protection from harm", "Food & Drink", "Before eating")))
        // three categories match (Sleep has no such dua): a header and its matches each
        assertEquals(8, results.findViewById<RecyclerView>(R.id.duaSearchResultList)!!.adapter!!.itemCount)

        click(results, "Before eating")
        val dua = follow<DuaSearchTransActivity>()
        assertTrue(texts(dua).containsAll(listOf("Food & Drink", "Before eating", "Bismillah", "In the name of Allah.")))
        // Saving from the search-opened screen bookmarks the dua shown there, id 4.
        dua.findViewById<View>(R.id.saveDua)!!.performClick()
        assertEquals("4", bookmarks("1").single().duaId)
    }
}
