/*
 * Wraps an optional list of roles items in a Serializable container.
 */
package com.sylalor.directoryprolite.ui.models

import java.io.Serializable

data class RoleResponse(
    val roles: List<roles>? = null
): Serializable
