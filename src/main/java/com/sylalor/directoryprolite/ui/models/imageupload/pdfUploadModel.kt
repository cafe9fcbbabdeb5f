/*
 * Carries status and file_path from JSON; its property keeps the snake_case key name unchanged.
 */
package com.sylalor.directoryprolite.ui.models.imageupload

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class pdfUploadModel(@SerializedName("status") val status: String?,
                            @SerializedName("file_path") val file_path: String?
):  Serializable
