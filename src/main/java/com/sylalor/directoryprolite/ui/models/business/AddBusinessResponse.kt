/*
 * Wraps a single nullable Data value under posts, defaulting to null.
 */
package com.sylalor.directoryprolite.ui.models.business

data class AddBusinessResponse(
	var posts: Data? = null
)
