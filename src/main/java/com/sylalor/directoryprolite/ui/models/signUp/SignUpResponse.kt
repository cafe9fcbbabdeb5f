/*
 * Wraps the sign-up result under the single key posts, which stays null when the response omits
 * it.
 */
package com.sylalor.directoryprolite.ui.models.signUp

data class SignUpResponse(
    var posts : PostSignUp? = null
)
