/*
 * Wraps a Gson-parsed response carrying a list of DuaImageItem entries with Msg and Status
 * strings, and can be Java-serialized.
 */
package com.sylalor.directoryprolite.ui.models.dua

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java serialization only works here because DuaImageItem is also Serializable.
 */
@Keep
data class DuaImage(
    @SerializedName("Msg")
    var message: String? = null,
    @SerializedName("Status")
    var status: String? = null,
    @SerializedName("data")
    var data: ArrayList<DuaImageItem>? = null
) : Serializable
