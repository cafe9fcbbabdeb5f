/*
 * Top-level dua search response: Gson maps the capitalised "Msg" and "Status" keys and the "data"
 * list of entries.
 */
package com.sylalor.directoryprolite.ui.models.dua

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DuaSearchResponseModel(
    @SerializedName("data")
    val data: List<DuaSearchData>? = null,
    @SerializedName("Msg")
    val msg: String? = null,
    @SerializedName("Status")
    val status: String? = null
) : Serializable
