/*
 * Carries the user fields of a login reply.
 */
package com.sylalor.directoryprolite.ui.models.login

data class Posts(
    val confirmation_status: String? = null,
    val device_token: String? = null,
    val email: String? = null,
    val message: String? = null,
    val name: String? = null,
    val profile_pic: Any? = null,
    val status: String? = null,
    val unread_notification_count: String? = null,
    val user_id: String? = null
)
