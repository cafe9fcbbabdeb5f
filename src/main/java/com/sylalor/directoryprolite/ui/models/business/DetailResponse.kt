package com.sylalor.directoryprolite.ui.models.business

/**
 * The list is nullable. Unlike AllReview, this class is not Serializable.
 */
data class DetailResponse(
	val posts: List<DetailedData>? = null
)
