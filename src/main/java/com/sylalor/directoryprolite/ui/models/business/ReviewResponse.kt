/*
 * Wraps the review summary that Gson reads from the posts key.
 */
package com.sylalor.directoryprolite.ui.models.business

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReviewResponse(

    @SerializedName("posts") val posts:Posts?
):Serializable
