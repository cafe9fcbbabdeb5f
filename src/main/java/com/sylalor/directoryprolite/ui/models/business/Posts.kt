/*
 * Holds one review summary that Gson decodes, with each SerializedName giving its JSON key; absent
 * keys leave that property null.
 */
package com.sylalor.directoryprolite.ui.models.business

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Posts(

    @SerializedName("averagerating") val averagerating: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("reviewcount") val reviewcount: Int?,
    @SerializedName("status") val status: String?

) : Serializable
