package com.sylalor.directoryprolite.ui.models.business

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The list may be null.
 */
data class AllReview(
	@SerializedName("posts")
	val posts: List<Review>? = null
): Serializable
