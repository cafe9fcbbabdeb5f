/*
 * Has the same nullable status and msg shape as ClaimUploadModel, with the same Gson key bindings.
 */
package com.sylalor.directoryprolite.ui.models.imageupload

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class couponUploadModel(@SerializedName("status") val status: String?,
                            @SerializedName("msg") val msg: String?
):  Serializable
