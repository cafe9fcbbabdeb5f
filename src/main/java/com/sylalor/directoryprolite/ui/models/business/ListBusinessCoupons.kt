/*
 * Gson maps the couponlist array to BusinessPost items; the list is null when absent.
 */
package com.sylalor.directoryprolite.ui.models.business

import com.google.gson.annotations.SerializedName

data class ListBusinessCoupons(

	@SerializedName("couponlist")
	val couponlist: List<BusinessPost>? = null
)
