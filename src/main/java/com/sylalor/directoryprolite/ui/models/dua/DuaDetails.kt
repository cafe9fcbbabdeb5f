/*
 * Holds a dua entry with mutable fields filled by Gson, plus a local bookmark flag, and can be
 * passed between Android components as a Parcelable.
 */
package com.sylalor.directoryprolite.ui.models.dua

import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DuaDetails(
    @SerializedName("Id") var id: String? = null,
    @SerializedName("Text_eng") var textEnglish: String? = null,
    @SerializedName("Text_arabic") var textArabic: String? = null,
    @SerializedName("Transliteration") var transliteration: String? = null,
    @SerializedName("Title") var title: String? = null,
    @SerializedName("Page") var page: String? = null,
    @SerializedName("category_id") var categoryId: String? = null,
    @SerializedName("is_favorite") var setFavourite: String? = null,
    var isBookmarked: Boolean = false,
) : Parcelable
