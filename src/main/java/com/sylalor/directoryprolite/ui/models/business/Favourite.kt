/*
 * Holds status and message strings parsed by Gson, and travels as a Parcelable that writes and
 * reads both fields in one fixed order.
 */
package com.sylalor.directoryprolite.ui.models.business

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Favourite(
	@SerializedName("status")
	val status: String? = null,

	@SerializedName("message")
	val message: String? = null
):Parcelable{

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(status)
		parcel.writeString(message)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<Favourite> {
		/**
		 * Reads status, then message, matching writeToParcel. Swapping the order on either side
		 * would swap the two values.
		 */
		override fun createFromParcel(parcel: Parcel): Favourite {
			return Favourite(
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<Favourite?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Favourite> = Creator()
	}
}
