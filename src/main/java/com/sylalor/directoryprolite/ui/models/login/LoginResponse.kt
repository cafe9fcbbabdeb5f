/*
 * Holds a login reply whose posts part defaults to null.
 */
package com.sylalor.directoryprolite.ui.models.login

data class LoginResponse(
    val posts: Posts? = null
)
