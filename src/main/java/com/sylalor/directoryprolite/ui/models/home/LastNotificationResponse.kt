package com.sylalor.directoryprolite.ui.models.home

import com.google.gson.annotations.SerializedName

/**
 * Reply of last_unread_notification.php: status "1" carries the newest unread notification in
 * data, any other status none.
 */
data class LastNotificationResponse(
    @SerializedName("status", alternate = ["Status"]) val status: String? = null,
    @SerializedName("data") val data: LastNotification? = null
) {
    data class LastNotification(
        @SerializedName("Id", alternate = ["id"]) val id: String? = null,
        @SerializedName("Title", alternate = ["title"]) val title: String? = null,
        @SerializedName("Notification", alternate = ["notification"]) val notification: String? = null,
        @SerializedName("Url", alternate = ["url"]) val url: String? = null
    )
}
