/*
 * Room DAO for duabookmark: it inserts rows and reads or deletes them by LIKE patterns on
 * category, dua id and bookmark value. Because the arguments go into LIKE, % and _ act as
 * wildcards, and ASCII letters match without regard to case. No query selects _id, so the rows it
 * returns have a null _id.
 */
package com.sylalor.directoryprolite.roomdb

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BookmarkDao {
    /**
     * Conflicts arise only on _id, the primary key, so a row with a null _id is always inserted
     * with a new id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bookMarkTable: BookMarkTable)

    @Query("select TextEnglish, TextArabic, Transliteration,Title, Page, Bookmark, categoryId, DuaId " +
           "from duabookmark  " +
           "where categoryId like (:catId)  AND Bookmark like (:bookValue)")
    /**
     * Only rows that match both patterns are returned; a null catId makes LIKE yield NULL, so
     * nothing matches.
     */
    fun getBookmarks(catId:String?, bookValue : String): List<BookMarkTable>

    @Query("select TextEnglish, TextArabic, Transliteration,Title, Page, Bookmark, categoryId, DuaId from duabookmark where Bookmark like (:bookValue)")
    fun getBookmarks(bookValue : String): List<BookMarkTable>

    @Query("DELETE FROM duabookmark WHERE Bookmark like (:favouriteVal)")
    fun deleteFavourites(favouriteVal :String)

    @Query("select TextEnglish, TextArabic, Transliteration,Title, Page, Bookmark, categoryId, DuaId from duabookmark where Bookmark like (:bookValue)")
    fun getBookmarksFull(bookValue : String): List<BookMarkTable>

    /**
     * Only rows that match all three patterns are deleted; a null duaId or catId matches no row.
     */
    @Query("DELETE FROM duabookmark WHERE DuaId LIKE (:duaId) AND categoryId like (:catId) AND Bookmark like (:bookValue)")
    fun deleteBookmark(duaId: String?,catId:String?, bookValue : String)
}
