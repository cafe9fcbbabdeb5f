/*
 * Carries an id and name pair that Android can pass between components as a Parcelable.
 * writeToParcel and createFromParcel must handle the two strings in the same order.
 */
package com.sylalor.directoryprolite.ui.models.business

import android.os.Parcel
import android.os.Parcelable

data class countries(
    val id: String? = null,
    val name: String? = null
): Parcelable {

    /**
     * id is written first, then name; swapping them here alone would exchange the two values on
     * read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<countries> {
        override fun createFromParcel(parcel: Parcel): countries {
            // Fields are read in the same order writeToParcel writes them
            return countries(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<countries?> {
            return arrayOfNulls(size)
        }
    }
}
