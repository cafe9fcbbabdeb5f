/*
 * Holds one place listing as 25 nullable strings and lets Android carry it between components
 * through a Parcel. writeToParcel writes every field in declaration order, and the nested Creator
 * reads them back in that same order as positional constructor arguments. The CREATOR field in the
 * companion is the entry point the platform uses to rebuild instances. The write order and the
 * read order form a single layout, so adding or moving a field means changing both at the same
 * position.
 */
package com.sylalor.directoryprolite.ui.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field defaults to null, so a partially filled instance is valid. Numeric-looking values
 * such as Latitude, Longitude and distance stay as text and must be parsed by callers.
 * iqama_or_menuurl is the only var, so it can change after construction and alter equals and
 * hashCode.
 */
data class RestaurantData(
    val Address: String? = null,
    val City: String? = null,
    val Country: String? = null,
    val Jumha1: String? = null,
    val Latitude: String? = null,
    val Longitude: String? = null,
    val Name: String? = null,
    val PhoneNumber: String? = null,
    val PlaceType: String? = null,
    val State: String? = null,
    val average_rating: String? = null,
    val bussinessID: String? = null,
    val categories: String? = null,
    val categoryName: String? = null,
    val distance: String? = null,
    val event_end_date: String? = null,
    val event_start_date: String? = null,
    val featured: String? = null,
    val image_url: String? = null,
    var iqama_or_menuurl: String? = null,
    val json_id: String? = null,
    val restaurant_logo_linkone: String? = null,
    val restaurant_logo_linktwo: String? = null,
    val restaurant_logo_one: String? = null,
    val restaurant_logo_two: String? = null
) : Parcelable {

    /**
     * writeString accepts null, so absent values survive the round trip as null. flags is ignored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Address)
        parcel.writeString(City)
        parcel.writeString(Country)
        parcel.writeString(Jumha1)
        parcel.writeString(Latitude)
        parcel.writeString(Longitude)
        parcel.writeString(Name)
        parcel.writeString(PhoneNumber)
        parcel.writeString(PlaceType)
        parcel.writeString(State)
        parcel.writeString(average_rating)
        parcel.writeString(bussinessID)
        parcel.writeString(categories)
        parcel.writeString(categoryName)
        parcel.writeString(distance)
        parcel.writeString(event_end_date)
        parcel.writeString(event_start_date)
        parcel.writeString(featured)
        parcel.writeString(image_url)
        parcel.writeString(iqama_or_menuurl)
        parcel.writeString(json_id)
        parcel.writeString(restaurant_logo_linkone)
        parcel.writeString(restaurant_logo_linktwo)
        parcel.writeString(restaurant_logo_one)
        parcel.writeString(restaurant_logo_two)
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only one instance is created, in the companion below.
     */
    class Creator : Parcelable.Creator<RestaurantData> {
        // Fields are read in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): RestaurantData {
            // Every argument is a String?, so swapping two reads still compiles but misplaces
            // data: if the second and third reads traded places, City would receive the country
            // value.
            return RestaurantData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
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

        /**
         * Returns an array of nulls for the framework to fill when it unparcels arrays.
         */
        override fun newArray(size: Int): Array<RestaurantData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RestaurantData> = Creator()
    }
}
