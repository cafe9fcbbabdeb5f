/*
 * Wraps an optional Posts value that holds a message and status.
 */
package com.sylalor.directoryprolite.ui.models.contacus

data class ContactUsResponse(
    val posts: Posts? = null
)
