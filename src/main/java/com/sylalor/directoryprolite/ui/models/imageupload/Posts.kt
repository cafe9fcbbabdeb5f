/*
 * Binds the JSON keys file_path, message and status to properties; filePath renames the snake_case
 * key, and Serializable allows Java serialization.
 */
package com.sylalor.directoryprolite.ui.models.imageupload

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Posts(@SerializedName("file_path") val filePath: String?,
                 @SerializedName("message") val message: String?,
                 @SerializedName("status") val status: String?):
    Serializable
