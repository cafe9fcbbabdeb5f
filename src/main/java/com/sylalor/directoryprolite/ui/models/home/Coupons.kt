/*
 * Holds one coupon, with its business name and address, as Gson reads it from JSON; @Parcelize
 * makes it Parcelable so it can be put in a Bundle or Intent.
 */
package com.sylalor.directoryprolite.ui.models.home

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Coupons(
    @SerializedName("c_id")val c_id:String? = null,
    @SerializedName("c_name")val c_name:String? = null,
    @SerializedName("valid_from")val valid_from:String? = null,
    @SerializedName("valid_to")val valid_to:String? = null,
    @SerializedName("desc")val desc:String? = null,
    @SerializedName("image")val image:String? = null,
    @SerializedName("business_id")val business_id:String? = null,
    @SerializedName("type")val type:String? = null,
    @SerializedName("type_value")val type_value:String? = null,
    @SerializedName("b_name")val b_name:String? = null,
    @SerializedName("b_address")val b_address:String? = null

) : Parcelable
