/*
 * Holds one entry of a dua search response, each nullable property filled by Gson from the JSON
 * key named beside it.
 */
package com.sylalor.directoryprolite.ui.models.dua

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code.
 */
@Parcelize
data class DuaSearchData(
    @SerializedName("active")
    val active: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("dua_details")
    val duaDetails: List<DuaDetail>? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("img")
    val img: String? = null
) : Parcelable
