/*
 * Holds a Gson-parsed response: one optional dua record plus status and message strings for the
 * request, install and payment checks, and a payment link.
 */
package com.sylalor.directoryprolite.ui.models

import com.google.gson.annotations.SerializedName

data class TodayDuaResponse (
    val data: data? = null,
    @SerializedName("Msg") var Msg: String? = null,
    @SerializedName("Status") var Status: String? = null,
    @SerializedName("Install_status") var Install_status: String? = null,
    @SerializedName("Install_msg") var Install_msg: String? = null,
    @SerializedName("Payment_status") var Payment_status: String? = null,
    @SerializedName("Payment_msg") var Payment_msg: String? = null,
    @SerializedName("payment_url") var payment_url: String? = null,
)
