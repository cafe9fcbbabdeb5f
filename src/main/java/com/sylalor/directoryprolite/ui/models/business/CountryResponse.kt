/*
 * Serializable wrapper of a nullable list of countries, null by default.
 */
package com.sylalor.directoryprolite.ui.models.business

import java.io.Serializable

data class CountryResponse(
	val countries: List<countries>? = null
):Serializable
