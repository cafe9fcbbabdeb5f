package com.sylalor.directoryprolite.roomdb

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "duabookmark")
class BookMarkTable(): Serializable, Parcelable {

    /**
     * An _id of null counts as unset, so insert assigns a new id (the DAO queries select no _id, so Room needs it nullable).
     */
    @PrimaryKey( autoGenerate = true)
    var _id: Int? = null

    @ColumnInfo(name = "categoryId")
    var categoryId: String? = null

    @ColumnInfo(name = "DuaId")
    var duaId: String? = null

    @ColumnInfo(name = "TextEnglish")
    var textEnglish: String? = null

    @ColumnInfo(name = "TextArabic")
    var textArabic: String? = null

    @ColumnInfo(name = "Transliteration")
    var transliteration: String? = null

    @ColumnInfo(name = "Title")
    var title: String? =null

    @ColumnInfo(name = "Page")
    var page: String? =null

    @ColumnInfo(name = "Bookmark")
    var bookmark: String? =null

    /**
     * 0 marks an unset id in the parcel, so a null _id comes back as null; a stored id of 0 would
     * also come back as null.
     */
    constructor(parcel: Parcel) : this() {
        _id = parcel.readInt().takeIf { it != 0 }
        categoryId = parcel.readString()
        duaId = parcel.readString()
        textEnglish = parcel.readString()
        textArabic = parcel.readString()
        transliteration = parcel.readString()
        title = parcel.readString()
        page = parcel.readString()
        bookmark = parcel.readString()
    }

    /**
     * The field order here must match the Parcel constructor exactly, or the values shift into the
     * wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(_id ?: 0)
        parcel.writeString(categoryId)
        parcel.writeString(duaId)
        parcel.writeString(textEnglish)
        parcel.writeString(textArabic)
        parcel.writeString(transliteration)
        parcel.writeString(title)
        parcel.writeString(page)
        parcel.writeString(bookmark)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR gives the class the static CREATOR field that Android
     * looks up when it rebuilds a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<BookMarkTable> {
        override fun createFromParcel(parcel: Parcel): BookMarkTable {
            return BookMarkTable(parcel)
        }

        override fun newArray(size: Int): Array<BookMarkTable?> {
            return arrayOfNulls(size)
        }
    }


}
