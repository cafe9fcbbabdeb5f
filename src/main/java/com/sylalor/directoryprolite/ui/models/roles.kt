/*
 * A role id and name that can travel through an Android Parcel; write and read order must match.
 */
package com.sylalor.directoryprolite.ui.models

import android.os.Parcel
import android.os.Parcelable

data class roles(val id: String? = null,
             val name: String? = null): Parcelable {

    /**
     * Writes id, then name; createFromParcel reads them back in that same order, so the two must
     * change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<roles> {
        override fun createFromParcel(parcel: Parcel): roles {
            // The first readString fills id and the second fills name, matching writeToParcel.
            return roles(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<roles?> {
            return arrayOfNulls(size)
        }
    }

}
