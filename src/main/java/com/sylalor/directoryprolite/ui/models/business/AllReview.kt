package com.sylalor.directoryprolite.ui.models.business

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Both the list and its entries may be null, so callers must skip null reviews.
 */
data class AllReview(
	@SerializedName("posts")
	val posts: List<Review?>? = null
): Serializable
