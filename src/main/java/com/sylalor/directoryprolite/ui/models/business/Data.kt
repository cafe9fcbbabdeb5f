package com.sylalor.directoryprolite.ui.models.business

import com.google.gson.annotations.SerializedName

/**
 * The "posts" object of write replies: status "success" or not, and a message to show.
 */
data class Data(
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null
)
