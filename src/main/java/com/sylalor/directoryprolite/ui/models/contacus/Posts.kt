/*
 * Message and status strings, both nullable and null by default.
 */
package com.sylalor.directoryprolite.ui.models.contacus

data class Posts(
    val message: String? = null,
    val status: String? = null
)
