/*
 * Collects the home reply for Gson: categories, coupons and an unread notification count, each
 * nullable.
 */
package com.sylalor.directoryprolite.ui.models.home

import com.google.gson.annotations.SerializedName

/**
 * cat_details is typed List<Any>, so Gson fills it with untyped maps or primitives.
 */
data class HomeAllCatResponse(
    var cat_details : List<Any>? = null,
    @SerializedName("Category")
    val category: List<Category>? = null,
    @SerializedName("coupon_data_new")
    val coupon: List<Coupons>? = null,
    @SerializedName("not_read_cnt") val notificationCount: String? = null
)
