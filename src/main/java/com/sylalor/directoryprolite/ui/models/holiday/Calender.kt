/*
 * Holds one holiday entry that Gson fills from the JSON keys "Date" and "Title", mapped to date_
 * and title.
 */
package com.sylalor.directoryprolite.ui.models.holiday

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Calender(
    @SerializedName("Date")
    val date_: String,
    @SerializedName("Title")
    val title: String
) : Serializable
