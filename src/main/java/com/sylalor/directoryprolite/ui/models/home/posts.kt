/*
 * Pairs a nullable status and message, both defaulting to null when omitted.
 */
package com.sylalor.directoryprolite.ui.models.home

data class posts(

    val status:String?=null,
    val message:String?=null

)
