/*
 * Describes one notification item, made Parcelable through @Parcelize so it can travel inside a
 * Bundle or Intent.
 */
package com.sylalor.directoryprolite.ui.models.notification

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationData(
    @SerializedName("Id")
    var notification_id: String? = null,
    @SerializedName("Notification")
    var notification: String? = null,
    @SerializedName("Title")
    var title: String? = null,
    @SerializedName("Url")
    var url : String? = null,
    @SerializedName("Read_status")
    var readStatus: String? = null,
    @SerializedName("added_on")
    var addedOn: String? = null,
    var isHeader: String? = null,
    var headerTitle: String? = null
) : Parcelable
