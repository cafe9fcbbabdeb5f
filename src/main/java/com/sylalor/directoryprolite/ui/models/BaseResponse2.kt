/*
 * Holds a message and a status, which Gson reads from the JSON keys Msg and Status.
 */
package com.sylalor.directoryprolite.ui.models

import com.google.gson.annotations.SerializedName

data class BaseResponse2(
        @SerializedName("Msg")
        var message : String? = null,
        @SerializedName("Status")
        var status: String? = null
)
