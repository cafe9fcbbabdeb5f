/*
 * Groups the Category, Masjid and Restaurant lists, each nullable and null by default, in one
 * Serializable object.
 */
package com.sylalor.directoryprolite.ui.models

import java.io.Serializable

data class HomeDataResponse(
        val Category: List<CategoryData>? = null,
        val Masjid: List<MasjidData>? = null,
        val Restaurant: List<RestaurantData>? = null
) : Serializable
