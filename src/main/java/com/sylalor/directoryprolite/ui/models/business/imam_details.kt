/*
 * Holds one imam's profile as nullable strings, each defaulting to null.
 */
package com.sylalor.directoryprolite.ui.models.business

import java.io.Serializable

/**
 * isExpanded is a constructor var, so it counts in equals, hashCode and copy.
 */
data class imam_details(
    val imam_name: String? = null,
    val imam_title: String? = null,
    val imam_phone: String? = null,
    val imam_email: String? = null,
    val imam_about_imam: String? = null,
    val imam_photo: String? = null,

    var isExpanded: Boolean = false


    ) : Serializable
