/*
 * Holds a category, its categoryimageurl, catid and place_count, all as nullable strings that
 * default to null.
 */
package com.sylalor.directoryprolite.ui.models

import java.io.Serializable

data class CategoryData(
        val category: String? = null,
        val categoryimageurl: String? = null,
        val catid: String? = null,
        val place_count: String? = null
) : Serializable
