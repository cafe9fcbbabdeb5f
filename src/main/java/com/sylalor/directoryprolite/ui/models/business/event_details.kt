/*
 * Holds an event's name, valid_from and valid_to range, address, link and image as nullable
 * strings.
 */
package com.sylalor.directoryprolite.ui.models.business

import java.io.Serializable

data class event_details(
    val event_name: String? = null,
    val valid_from: String? = null,
    val valid_to: String? = null,
    val address: String? = null,
    val link: String? = null,
    val image: String? = null
): Serializable
