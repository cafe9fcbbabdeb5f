package com.sylalor.directoryprolite.ui.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "posts" object of BaseResponseNew.
 */
data class Posts(
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null
) : Serializable
