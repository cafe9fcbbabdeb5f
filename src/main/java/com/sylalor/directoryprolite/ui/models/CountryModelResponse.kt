/*
 * Wraps an optional list of ResultCountry items under result.
 */
package com.sylalor.directoryprolite.ui.models

data class CountryModelResponse(
    val result: List<ResultCountry>? = null
)
