/*
 * Room database at schema version 2, whose only table is duabookmark and whose only DAO is
 * BookmarkDao.
 */
package com.sylalor.directoryprolite.roomdb

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [BookMarkTable::class], version = 2, exportSchema = true)
abstract class AppDataBase : RoomDatabase() {

    abstract fun bookmarkDao(): BookmarkDao

}
