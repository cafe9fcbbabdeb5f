/*
 * Serializable holder of four nullable string fields, each defaulting to null.
 */
package com.sylalor.directoryprolite.ui.models.business

import java.io.Serializable

data class BusinessImage(
	val img_id: String?=null,

	val image_url: String?=null,

	val user_id: String?=null,

	val img_type: String?=null
):Serializable
