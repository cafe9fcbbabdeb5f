/*
 * Wraps a Gson-parsed response: the "data" list of DuaDetails plus Msg and Status strings.
 */
package com.sylalor.directoryprolite.ui.models.dua

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * data has no annotation, so it matches the JSON key "data" by field name.
 */
@Keep
data class DuaDetailsModel(
    var data: List<DuaDetails>? = null,
    @SerializedName("Msg")
    var message: String? = null,
    @SerializedName("Status")
    val status: String? = null
)
