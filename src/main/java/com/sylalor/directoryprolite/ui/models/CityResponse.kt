/*
 * Wraps a nullable list of cities entries, null by default, and is Serializable.
 */
package com.sylalor.directoryprolite.ui.models

import java.io.Serializable

data class CityResponse(
        val cities: List<cities>? = null
) : Serializable
