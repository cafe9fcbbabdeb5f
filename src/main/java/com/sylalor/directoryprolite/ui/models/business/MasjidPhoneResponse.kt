package com.sylalor.directoryprolite.ui.models.business

import com.google.gson.annotations.SerializedName

/**
 * Flat reply of iqama_time_request.php.
 */
data class MasjidPhoneResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null
)
