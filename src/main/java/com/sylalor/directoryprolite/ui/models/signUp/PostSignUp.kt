/*
 * Sign-up or login result whose fields are all nullable strings defaulting to null, so absent JSON
 * keys just stay null.
 */
package com.sylalor.directoryprolite.ui.models.signUp

data class PostSignUp(
    var status : String? = null,
    var message : String? = null,
    var user_id : String? = null,
    var name : String? = null,
    var email : String? = null,
    var profile_pic : String? = null,
    var usr_type : String? = null,
    var already_reg : String? = null
)
