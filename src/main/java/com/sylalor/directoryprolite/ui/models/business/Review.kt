/*
 * Carries one review's fields as nullable strings and makes them passable between Android
 * components through Parcelable. writeToParcel and CREATOR.createFromParcel must stay in step:
 * both handle the eight strings in constructor order, so adding or reordering a property means
 * changing both.
 */
package com.sylalor.directoryprolite.ui.models.business

import android.os.Parcel
import android.os.Parcelable

data class Review(
    val business_id: String? = null,
    val name_visibile: String? = null,
    val profile_pic: String? = null,
    val review_description: String? = null,
    val review_rating: String? = null,
    val reviewed_date: String? = null,
    val user_id: String? = null,
    val username: String? = null
) : Parcelable {

    /**
     * Writes each property as a string, nulls included, in constructor order, because
     * createFromParcel reads them back in exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(business_id)
        parcel.writeString(name_visibile)
        parcel.writeString(profile_pic)
        parcel.writeString(review_description)
        parcel.writeString(review_rating)
        parcel.writeString(reviewed_date)
        parcel.writeString(user_id)
        parcel.writeString(username)
    }

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Review> {
        override fun createFromParcel(parcel: Parcel): Review {
            // Fields are read in the same order writeToParcel writes them
            return Review(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Review?> {
            return arrayOfNulls(size)
        }
    }
}
