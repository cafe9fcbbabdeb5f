/*
 * Receives Firebase Cloud Messaging messages and turns each non-empty data payload into a
 * high-priority notification that opens NotificationActivity, and stores every refreshed token in
 * AppPrefProvider. onMessageReceived picks sendNotification when the payload has a usable "url",
 * which is passed on as an Intent extra, and sendNotificationFirebase otherwise. Both builders
 * create channel "102" on Android O and later before posting to it. Both also use random request
 * codes and notification ids, so a new notification normally sits beside earlier ones instead of
 * replacing them.
 */
package com.sylalor.directoryprolite.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.ui.ui.notification.NotificationActivity
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import org.json.JSONException
import java.util.Random

class MdFireBaseInstanceId : FirebaseMessagingService() {

    public override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Check if message contains a data payload.
        if (remoteMessage.getData().isNotEmpty()) {
            Log.v("message_data", "Message data payload: ${remoteMessage.getData()}")

            val data = remoteMessage.getData()

            try {
                // A url that is null, empty or only whitespace sends the message down the path
                // that adds no url extra.
                if (!data["url"].isNullOrEmpty() && !data["url"].isNullOrBlank())
                   // The payload must carry both "title" and "Notification" keys, because the !!
                   // operators throw if either is missing.
                   sendNotification(data["title"]!!, data["Notification"]!!, data["url"]!!)
                else
                    sendNotificationFirebase(data["title"]!!, data["Notification"]!!)

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * FCM calls this whenever the registration token changes, and it overwrites the token stored
     * earlier in preferences.
     */
    override fun onNewToken(token: String) {
        Log.v("FirebaseToken", "Refreshed token: " + token)
        AppPrefProvider.firebaseToken = token
    }

    private fun sendNotification(strTitle: String, strBody: String, link:String) {
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val intent = Intent(this, NotificationActivity::class.java)
        // With both flags set, an instance of NotificationActivity already at the top of its task
        // is reused through onNewIntent instead of being stacked again.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("url", link)

        var flag = PendingIntent.FLAG_UPDATE_CURRENT
        // FLAG_IMMUTABLE exists only from API 23, and Android 12 and later require every
        // PendingIntent to declare its mutability.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag = flag or PendingIntent.FLAG_IMMUTABLE
        }
        // A random request code gives each notification its own PendingIntent, so
        // FLAG_UPDATE_CURRENT does not change the extras of earlier notifications.
        val pendingIntent = PendingIntent.getActivity(applicationContext, Random().nextInt(), intent, flag)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            // Creating a channel whose id already exists adds no second channel, and the
            // importance the user set stays, so this can run on every message.
            val notificationChannel = NotificationChannel("102", "Notification", importance)
            notificationChannel.description = ""
            notificationChannel.enableLights(true)
            notificationChannel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
            notificationChannel.enableVibration(true)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // The channel id must match the one created above, or Android O and later will not show
        // the notification; PRIORITY_MAX applies only before O, where channels do not exist.
        val notificationBuilder = NotificationCompat.Builder(this, "102")
                .setSmallIcon(R.drawable.ic_push_notification)
                .setContentTitle(strTitle)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentText(strBody)
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_MAX)

        // A random id keeps this notification from replacing an earlier one, unless two ids happen
        // to collide.
        notificationManager.notify(Random().nextInt(), notificationBuilder.build())
    }

    /**
     * Builds the same notification as sendNotification, but the Intent carries no "url" extra.
     */
    private fun sendNotificationFirebase(strTitle: String, strBody: String) {
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val intent = Intent(this, NotificationActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        var flag = PendingIntent.FLAG_UPDATE_CURRENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag = flag or PendingIntent.FLAG_IMMUTABLE
        }
        val pendingIntent = PendingIntent.getActivity(applicationContext, Random().nextInt(), intent, flag)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel("102", "Notification", importance)
            notificationChannel.description = ""
            notificationChannel.enableLights(true)
            notificationChannel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
            notificationChannel.enableVibration(true)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val notificationBuilder = NotificationCompat.Builder(this, "102")
                .setSmallIcon(R.drawable.ic_push_notification)
                .setContentTitle(strTitle)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentText(strBody)
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_MAX)


        notificationManager.notify(Random().nextInt(), notificationBuilder.build())
    }


}
