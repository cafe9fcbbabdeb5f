/*
 * Holds one dua entry that Gson reads from JSON with mixed-case keys, and that can be passed
 * between Android components as a Parcelable.
 */
package com.sylalor.directoryprolite.ui.models.dua

import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DuaDetail(
    @SerializedName("category_id")
    val categoryId: String? = null,
    @SerializedName("dua_id")
    val duaId: String? = null,
    @SerializedName("Page")
    val page: String? = null,
    @SerializedName("Text_arabic")
    val textArabic: String? = null,
    @SerializedName("Text_eng")
    val textEng: String? = null,
    @SerializedName("Title")
    val title: String? = null,
    @SerializedName("Transliteration")
    val transliteration: String? = null
) : Parcelable
