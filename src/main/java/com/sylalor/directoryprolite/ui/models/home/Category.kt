/*
 * Describes one category as Gson reads it; every field is nullable with a null default, so a
 * missing key leaves it null.
 */
package com.sylalor.directoryprolite.ui.models.home

import com.google.gson.annotations.SerializedName

/**
 * category and info have no annotation, so Gson matches them by property name, and catId alone is
 * a var.
 */
data class Category(
        @SerializedName("catid") var catId:String? = null,
        val category: String? = null,
        @SerializedName("categoryimageurl") val categoryImageUrl:String? = null,
        @SerializedName("placeCount") val place_count:String? = null,
        val info:List<Info>? = null
        )
