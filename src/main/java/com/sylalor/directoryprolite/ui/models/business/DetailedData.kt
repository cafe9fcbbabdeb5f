/*
 * Holds one listing's full details as nullable fields. The fields cover address, timing strings,
 * images, reviews, events, imam_list, certification and owner data. Gson parses them from JSON,
 * and Android passes the object between components as a Parcelable. writeToParcel writes every
 * field in declaration order, and the Parcel constructor reads them back in exactly that order.
 * The two must therefore change together: adding, dropping or reordering a field on only one side
 * shifts every later read. Nullable lists and Ints carry a leading flag so that null survives the
 * trip, while string lists use the platform's own null marker, and CREATOR is how Android rebuilds
 * an instance.
 */
package com.sylalor.directoryprolite.ui.models.business

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class DetailedData(
    val Address: String? = null,
    val Asr: String? = null,
    val BusinessURL: List<String>? = null,
    val Businessimg: List<BusinessImage>? = null,
    val Category: String? = null,
    val City: String? = null,
    val Country: String? = null,
    val Description: String? = null,
    val Dhuhr: String? = null,
    val Events: List<Any?>? = null,
    val Fajr: String? = null,
    val Images: List<String>? = null,
    val Isha: String? = null,
    val Juma1: String? = null,
    val Juma2: String? = null,
    val Juma3: String? = null,
    val Latitude: String? = null,
    val Longitude: String? = null,
    val Maghrib: String? = null,
    val Name: String? = null,
    val is_admin: String? = null,
    val Notifications: List<Any?>? = null,
    val PhoneNumber: String? = null,
    val PlaceType: String? = null,
    val Reviews: List<Review>? = null,
    val State: String? = null,
    val TotalView: String? = null,
    val Total_followers: Int? = null,
    val Total_reviews: Int? = null,
    val Verify: String? = null,
    val WebsiteAddress: String? = null,
    val ZipCode: String? = null,
    val authority: Any? = null,
    val average_rating: String? = null,
    val broad_cast_url: String? = null,
    val bussinessID: String? = null,
    val event_end_date: String? = null,
    val event_start_date: String? = null,
    val featured: String? = null,
    val follow_status: String?,
    val halal_certificate_url: String? = null,
    val image_url: String? = null,
    val jama_time_updated_date: String? = null,
    val jama_time_updated_email: String? = null,
    val jama_time_updated_name: String? = null,
    val menu_or_prayertable_url: String? = null,
    val restaurant_logo_linkone: String? = null,
    val restaurant_logo_linktwo: String? = null,
    val restaurant_logo_one: String? = null,
    val restaurant_logo_two: String? = null,
    @SerializedName("is_certified") val isCertified: String? = null,
    @SerializedName("certificate_id") val certificateId: String? = null,
    val imam_list: List<imam_details>? = null,
    val event_details: List<event_details>? = null,
    val coupon_available: String? = null,
    val masjid_services: List<String>? = null,
    val parking_notes: String? = null,
    val youtube_channel: String? = null,
    val youtube_video: String? = null,
    val owner_available: String? = null,
    val announcement_message: String? = null
) : Parcelable {
    // Nullable lists are stored as a presence flag, then the size, then the elements
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt().takeIf { it != 0 }?.let {
            // This runs only when the flag is non-zero, and the next int is the element count. For
            // example, the writer output 1, 2, img, img gives a two-element list, while 1, 0 gives
            // an empty list rather than null.
            val count = parcel.readInt()
            ArrayList<BusinessImage>(count).apply {
                for (i in 0 until count) {
                    // Each element comes back through readSerializable and a cast, so
                    // BusinessImage must be Serializable; an element of another type fails here
                    // with a ClassCastException.
                    add(parcel.readSerializable() as BusinessImage)
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            val count = parcel.readInt()
            val list = ArrayList<Any?>(count)
            for (i in 0 until count) {
                // readValue needs a class loader to rebuild the element types that writeValue
                // tagged. Passing this class's loader lets app classes stored in Events be found.
                list.add(parcel.readValue(DetailedData::class.java.classLoader))
            }
            list
        },
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            val count = parcel.readInt()
            val list = ArrayList<Any?>(count)
            for (i in 0 until count) {
                // Notifications use the same flag, count and readValue layout as Events, mirrored
                // by the Notifications block in writeToParcel.
                list.add(parcel.readValue(DetailedData::class.java.classLoader))
            }
            list
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            val count = parcel.readInt()
            val reviews = ArrayList<Review>(count)
            for (i in 0 until count) {
                // Reviews are rebuilt through Review.CREATOR, so each one consumes exactly what
                // Review.writeToParcel wrote. Any mismatch between those two misaligns every field
                // read after Reviews.
                reviews.add(Review.CREATOR.createFromParcel(parcel))
            }
            reviews
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(DetailedData::class.java.classLoader),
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
        parcel.readInt().takeIf { it != 0 }?.let {
            val count = parcel.readInt()
            ArrayList<imam_details>(count).apply {
                for (i in 0 until count) {
                    // Read as Serializable and cast, matching the writeSerializable calls for
                    // imam_list.
                    add(parcel.readSerializable() as imam_details)
                }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            val count = parcel.readInt()
            ArrayList<event_details>(count).apply {
                for (i in 0 until count) {
                    // Same layout as imam_list; a null event_details is written as a single 0 and
                    // read back as null.
                    add(parcel.readSerializable() as event_details)
                }
            }
        },
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    // Every write here has a matching read at the same position in the Parcel constructor. A field
    // written with a different method than it is read with, such as writeString against readInt,
    // corrupts everything after it.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Address)
        parcel.writeString(Asr)
        // writeStringList writes -1 for null, and createStringArrayList turns that back into null,
        // so BusinessURL, Images and masjid_services need no separate flag.
        parcel.writeStringList(BusinessURL)
        if (Businessimg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(Businessimg.size)
            Businessimg.forEach {
                // Must stay writeSerializable, because the constructor reads these elements with
                // readSerializable.
                parcel.writeSerializable(it)
            }
        }

        parcel.writeString(Category)
        parcel.writeString(City)
        parcel.writeString(Country)
        parcel.writeString(Description)
        parcel.writeString(Dhuhr)
        if (Events == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(Events.size)
            // writeValue accepts only types that Parcel can marshal, such as strings, boxed
            // primitives, lists, maps, Parcelable and Serializable. An element of any other type
            // throws at write time.
            Events.forEach { parcel.writeValue(it) }
        }

        parcel.writeString(Fajr)
        parcel.writeStringList(Images)
        parcel.writeString(Isha)
        parcel.writeString(Juma1)
        parcel.writeString(Juma2)
        parcel.writeString(Juma3)
        parcel.writeString(Latitude)
        parcel.writeString(Longitude)
        parcel.writeString(Maghrib)
        parcel.writeString(Name)
        parcel.writeString(is_admin)

        if (Notifications == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(Notifications.size)
            Notifications.forEach { parcel.writeValue(it) }
        }

        parcel.writeString(PhoneNumber)
        parcel.writeString(PlaceType)
        if (Reviews == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(Reviews.size)
            // Delegates to Review's own writer with the same flags, which Review.CREATOR mirrors
            // on the read side.
            Reviews.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(State)
        parcel.writeString(TotalView)
        if (Total_followers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writing a flag before the value keeps zero distinct from null. A count of 0 writes
            // 1, 0 and reads back as 0, while null writes only 0 and reads back as null.
            parcel.writeInt(Total_followers)
        }
        if (Total_reviews == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(Total_reviews)
        }
        parcel.writeString(Verify)
        parcel.writeString(WebsiteAddress)
        parcel.writeString(ZipCode)
        // authority is typed Any?, so it travels through writeValue and readValue. Its runtime
        // type must be one that Parcel can marshal.
        parcel.writeValue(authority)
        parcel.writeString(average_rating)
        parcel.writeString(broad_cast_url)
        parcel.writeString(bussinessID)
        parcel.writeString(event_end_date)
        parcel.writeString(event_start_date)
        parcel.writeString(featured)
        parcel.writeString(follow_status)
        parcel.writeString(halal_certificate_url)
        parcel.writeString(image_url)
        parcel.writeString(jama_time_updated_date)
        parcel.writeString(jama_time_updated_email)
        parcel.writeString(jama_time_updated_name)
        parcel.writeString(menu_or_prayertable_url)
        parcel.writeString(restaurant_logo_linkone)
        parcel.writeString(restaurant_logo_linktwo)
        parcel.writeString(restaurant_logo_one)
        parcel.writeString(restaurant_logo_two)
        parcel.writeString(isCertified)
        parcel.writeString(certificateId)
        // Uses the same flag, count and elements layout as Businessimg, with each imam written via
        // writeSerializable.
        if (imam_list == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(imam_list.size)
            imam_list.forEach { parcel.writeSerializable(it) }
        }
        if (event_details == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(event_details.size)
            // Event entries are written as Serializable, matching the cast in the constructor.
            event_details.forEach { parcel.writeSerializable(it) }
        }
        parcel.writeString(coupon_available)
        parcel.writeStringList(masjid_services)
        parcel.writeString(parking_notes)
        parcel.writeString(youtube_channel)
        parcel.writeString(youtube_video)
        parcel.writeString(owner_available)
        // This must remain the last write, because announcement_message is the final readString in
        // the constructor.
        parcel.writeString(announcement_message)
    }

    // Returns 0, declaring that the written contents hold no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that Android
    // looks up when unparceling DetailedData.
    companion object CREATOR : Parcelable.Creator<DetailedData> {
        override fun createFromParcel(parcel: Parcel): DetailedData {
            // Hands the Parcel to the secondary constructor, which consumes fields in
            // writeToParcel order.
            return DetailedData(parcel)
        }

        /**
         * Used when Parcel reads arrays of DetailedData; every slot starts null and is filled by
         * createFromParcel.
         */
        override fun newArray(size: Int): Array<DetailedData?> {
            return arrayOfNulls(size)
        }
    }

}
