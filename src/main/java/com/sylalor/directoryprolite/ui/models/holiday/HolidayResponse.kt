/*
 * Wraps a holiday calendar reply for Gson: two time strings, a status string and the list of
 * Calender entries.
 */
package com.sylalor.directoryprolite.ui.models.holiday

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The keys read "Calendar_time" but "Calender" for the list, and each annotation must match that
 * spelling exactly.
 */
data class HolidayResponse(
    @SerializedName("Calendar_time")
    val calenderTime: String,
    @SerializedName("Calendar_time_Hilal")
    val calenderTime_hilal: String,
    @SerializedName("Calender")
    val calender_: List<Calender>,
    @SerializedName("Status")
    val status: String
): Serializable
