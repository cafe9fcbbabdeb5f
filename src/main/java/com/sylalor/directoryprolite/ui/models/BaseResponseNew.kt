/*
 * Wraps a single Posts value, which Gson fills from the JSON key posts.
 */
package com.sylalor.directoryprolite.ui.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BaseResponseNew(
        @field:SerializedName("posts")
        val posts: Posts? = null
) : Serializable
