/*
 * Mutable record for one dua search result; every property has a default, so an empty instance can
 * be filled field by field.
 */
package com.sylalor.directoryprolite.ui.models.dua

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes all twelve properties to the Parcel.
 */
@Parcelize
data class DuaSearchItem(

    var count: Int = 0,

    var duaId: String? = null,

    var textEng: String? = null,

    var textArabic: String? = null,

    var transliteration: String? = null,

    var title: String? = null,

    var page: String? = null,

    var categoryId: String? = null,

    var categoryName: String? = null,

    var image: String? = null,

    var isHeader: String? = null,

    var isBookmarked: Boolean = false

) : Parcelable
