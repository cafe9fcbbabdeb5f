/*
 * Carries msg, status and code strings, each defaulting to null when omitted.
 */
package com.sylalor.directoryprolite.ui.models.contacus

data class QRCodeResponse(

    val msg : String? =null,
    val status : String? =null,
    val code : String? =null
)
