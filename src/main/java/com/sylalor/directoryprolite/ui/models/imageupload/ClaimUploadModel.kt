/*
 * Maps the JSON keys status and msg through Gson's SerializedName onto nullable Kotlin properties.
 */
package com.sylalor.directoryprolite.ui.models.imageupload

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClaimUploadModel(@SerializedName("status") val status: String?,
                            @SerializedName("msg") val msg: String?
):  Serializable
