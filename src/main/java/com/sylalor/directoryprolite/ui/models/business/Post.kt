package com.sylalor.directoryprolite.ui.models.business

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * One business of a search page (md_search_new.php "posts"). Every field defaults to null, so
 * Post() is the blank row the paging adapters use as their loading footer.
 */
@Parcelize
data class Post(
    @SerializedName("bussinessID", alternate = ["businessId"]) val bussinessID: String? = null,
    @SerializedName("Name", alternate = ["name"]) val name: String? = null,
    @SerializedName("Address", alternate = ["address"]) val address: String? = null,
    @SerializedName("State", alternate = ["state"]) val state: String? = null,
    @SerializedName("Latitude", alternate = ["latitude"]) val latitude: String? = null,
    @SerializedName("Longitude", alternate = ["longitude"]) val longitude: String? = null,
    @SerializedName("image_url", alternate = ["imageUrl"]) val image_url: String? = null,
    @SerializedName("categories") val categories: String? = null,
    @SerializedName("average_rating") val average_rating: String? = null,
    @SerializedName("is_certified", alternate = ["isCertified"]) val isCertified: String? = null,
    @SerializedName("certificate_id", alternate = ["certificateId"]) val certificateId: String? = null,
    @SerializedName("coupon_available") val coupon_available: String? = null,
    @SerializedName("Juma1", alternate = ["juma1"]) val juma1: String? = null,
    @SerializedName("Juma2", alternate = ["juma2"]) val juma2: String? = null
) : Parcelable, Serializable
