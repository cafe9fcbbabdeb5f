/*
 * Binds only the JSON key status to a nullable property.
 */
package com.sylalor.directoryprolite.ui.models.imageupload

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ImageUploadModel(@SerializedName("status") val status: String?

):  Serializable
