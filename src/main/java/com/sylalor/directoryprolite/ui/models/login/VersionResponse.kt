/*
 * Holds a version reply; @SerializedName maps the keys Status, Msg, v_status and latest_v onto
 * these properties.
 */
package com.sylalor.directoryprolite.ui.models.login

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VersionResponse(
    @SerializedName("Status") val status: String,
    @SerializedName("Msg") val msg: String,
    @SerializedName("v_status") val v_status: String,
    @SerializedName("latest_v") val latest_v: String
) : Serializable
