/*
 * Holds a list of Post items with msg and total_pages, each defaulting to null.
 */
package com.sylalor.directoryprolite.ui.models.business

import java.io.Serializable

data class ViewAllResponse(
    val msg: String? = null,
    val posts: List<Post>? = null,
    val total_pages: Int? = null
): Serializable
