package com.sylalor.directoryprolite.ui.models.business

import com.google.gson.annotations.SerializedName

/**
 * posts is never null (callers read posts.status directly): a reply without it keeps an empty
 * Data, whose status is null.
 */
data class MasjidFavResponse(
    @SerializedName("posts") val posts: Data = Data()
)
