/*
 * Holds four nullable strings, each defaulting to null when omitted.
 */
package com.sylalor.directoryprolite.ui.models.home

data class  data (

    val Id:String?=null,
    val Title:String?=null,
    val Notification:String?=null,
    val Url:String?=null

)
