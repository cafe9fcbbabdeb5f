/*
 * Holds a city, country and state, each nullable and null by default.
 */
package com.sylalor.directoryprolite.ui.models

data class ResultCountry(
    val City: String? = null,
    val Country: String? = null,
    val State: String? = null
)
