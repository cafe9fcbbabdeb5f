package com.sylalor.directoryprolite.ui.models.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One nearby business of a home category (all_cat_nearest_locations.php "info"). The first masjid
 * is also kept as JSON in the nearest_masjid_data preference, so Gson writes and reads it back.
 */
@Parcelize
data class Info(
    @SerializedName("bussinessID", alternate = ["businessId"]) val businessId: String? = null,
    @SerializedName("Name", alternate = ["name"]) val name: String? = null,
    @SerializedName("Address", alternate = ["address"]) val address: String? = null,
    @SerializedName("Latitude", alternate = ["latitude"]) val latitude: String? = null,
    @SerializedName("Longitude", alternate = ["longitude"]) val longitude: String? = null,
    @SerializedName("categories") val categories: String? = null,
    @SerializedName("image_url", alternate = ["imageUrl"]) val imageUrl: String? = null,
    @SerializedName("distance") val distance: String? = null,
    @SerializedName("is_certified", alternate = ["isCertified"]) val isCertified: String? = null,
    @SerializedName("certificate_id", alternate = ["certificateId"]) val certificateId: String? = null,
    @SerializedName("coupon_available") val coupon_available: String? = null
) : Parcelable
