package com.sylalor.directoryprolite.ui.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * A masjid row of HomeDataResponse. iqama_or_menuurl is a var: the masjid screen replaces it with
 * the path of a newly uploaded timetable.
 */
@Parcelize
data class MasjidData(
    @SerializedName("bussinessID", alternate = ["businessId"]) val bussinessID: String? = null,
    @SerializedName("Name", alternate = ["name"]) val name: String? = null,
    @SerializedName("Address", alternate = ["address"]) val address: String? = null,
    @SerializedName("State", alternate = ["state"]) val state: String? = null,
    @SerializedName("Latitude", alternate = ["latitude"]) val latitude: String? = null,
    @SerializedName("Longitude", alternate = ["longitude"]) val longitude: String? = null,
    @SerializedName("image_url", alternate = ["imageUrl"]) val image_url: String? = null,
    @SerializedName("iqama_or_menuurl") var iqama_or_menuurl: String? = null
) : Parcelable, Serializable
