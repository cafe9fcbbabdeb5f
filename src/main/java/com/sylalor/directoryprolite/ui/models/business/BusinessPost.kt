/*
 * Holds one record of twelve nullable strings that Gson fills through the SerializedName keys, and
 * that moves between Android components as a Parcelable. A Parcel stores no field names, so
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order.
 */
package com.sylalor.directoryprolite.ui.models.business

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BusinessPost(

	@SerializedName("c_id")
	val c_id: String? = null,

	@SerializedName("c_name")
	val c_name: String? = null,

	@SerializedName("valid_from")
	val valid_from: String? = null,

	@SerializedName("valid_to")
	val valid_to: String? = null,

	@SerializedName("desc")
	val desc: String? = null,

	@SerializedName("image")
	val image: String? = null,

	@SerializedName("business_id")
	val business_id: String? = null,

	@SerializedName("type")
	val type: String? = null,

	@SerializedName("type_value")
	val type_value: String? = null,

	@SerializedName("b_name")
	val b_name: String? = null,

	@SerializedName("c_limit")
	val c_limit: String? = null,

	@SerializedName("b_address")
	val b_address: String? = null
):Parcelable{

	/**
	 * Writes the fields in constructor order. Adding or reordering a field needs the same change
	 * in createFromParcel, or values land in the wrong properties.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(c_id)
		parcel.writeString(c_name)
		parcel.writeString(valid_from)
		parcel.writeString(valid_to)
		parcel.writeString(desc)
		parcel.writeString(image)
		parcel.writeString(business_id)
		parcel.writeString(type)
		parcel.writeString(type_value)
		parcel.writeString(b_name)
		parcel.writeString(c_limit)
		parcel.writeString(b_address)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<BusinessPost> {
		/**
		 * Each readString fills the next constructor parameter, so these twelve reads mirror the
		 * twelve writes. A null that was written comes back as null.
		 */
		override fun createFromParcel(parcel: Parcel): BusinessPost {
			return BusinessPost(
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

		override fun newArray(size: Int): Array<BusinessPost?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Android rebuilds instances through a static field named CREATOR, which JvmField exposes.
	 */
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<BusinessPost> = Creator()
	}
}
