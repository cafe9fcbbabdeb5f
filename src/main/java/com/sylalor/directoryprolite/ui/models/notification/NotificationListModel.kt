/*
 * Holds a notification list reply; the data array becomes notificationData as NotificationData
 * items, and Msg becomes message.
 */
package com.sylalor.directoryprolite.ui.models.notification

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NotificationListModel(
    @SerializedName("Msg")
    var message: String? = null,
    @SerializedName("Status")
    val status: String? = null,
    @SerializedName("data")
    var notificationData: ArrayList<NotificationData>? = null
): Serializable
