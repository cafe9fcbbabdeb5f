/*
 * Inserts three dua rows into the Room table reached through DatabaseClient, then checks the DAO's
 * queries by bookmark type and category, and its two kinds of delete. Dua ids are sorted before
 * comparison, so the order the queries return is not part of what is checked.
 */
package com.sylalor.directoryprolite.roomdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The dua bookmark table through DatabaseClient, as the dua screens use it: Bookmark "1" rows are
 * bookmarks, "0" rows the local copy of the server favourites.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BookmarkDaoTest {

    @Test
    public void bookmarksAreStoredQueriedByTypeAndDeleted() {
        Application app = RuntimeEnvironment.getApplication();
        // The static accessor and the singleton's getter must return the same database object, so
        // callers using either one see the same rows.
        assertSame(DatabaseClient.getAppDateBase(app), DatabaseClient.getInstance(app).getAppDatabase());
        BookmarkDao dao = DatabaseClient.getAppDateBase(app).bookmarkDao();

        // Two rows in category 7 with different types and one type "1" row in category 8 give each
        // filter something to exclude.
        dao.insert(row("7", "101", "1", "Before sleeping"));
        dao.insert(row("7", "102", "0", "On waking"));
        dao.insert(row("8", "201", "1", "Entering the home"));

        assertEquals(List.of("101", "201"), duaIds(dao.getBookmarks("1")));
        // Category and type filter together: in category 7, only 101 has type "1".
        assertEquals(List.of("101"), duaIds(dao.getBookmarks("7", "1")));
        assertEquals(List.of("102"), duaIds(dao.getBookmarksFull("0")));
        assertEquals("Before sleeping", dao.getBookmarks("7", "1").get(0).getTitle());

        // Removes by dua id, category and type; row 102 shares the category but not the type, so
        // it survives.
        dao.deleteBookmark("101", "7", "1");
        assertEquals(List.of("201"), duaIds(dao.getBookmarks("1")));
        assertEquals(List.of("102"), duaIds(dao.getBookmarks("0")));

        // Clears every type "0" row, while the type "1" row 201 stays, as seen through a newly
        // fetched DAO.
        dao.deleteFavourites("0");
        assertEquals(List.of(), duaIds(dao.getBookmarksFull("0")));
        assertEquals(List.of("201"), duaIds(DatabaseClient.getAppDateBase(app).bookmarkDao().getBookmarks("1")));
    }

    private static BookMarkTable row(String categoryId, String duaId, String bookmark, String title) {
        BookMarkTable row = new BookMarkTable();
        row.setCategoryId(categoryId);
        row.setDuaId(duaId);
        row.setBookmark(bookmark);
        row.setTitle(title);
        row.setTextArabic("…");
        return row;
    }

    private static List<String> duaIds(List<BookMarkTable> rows) {
        List<String> ids = new ArrayList<>();
        for (BookMarkTable row : rows) {
            ids.add(row.getDuaId());
        }
        // Sorted because the queries' row order is not asserted.
        Collections.sort(ids);
        return ids;
    }
}
