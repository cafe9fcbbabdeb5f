/*
 * Wraps a nested Posts object read from the JSON key posts.
 */
package com.sylalor.directoryprolite.ui.models.imageupload

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UploadModel(@SerializedName("posts") val posts: Posts?): Serializable
