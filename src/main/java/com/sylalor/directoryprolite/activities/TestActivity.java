/*
 * Provides a test screen with two floating buttons: the first posts a prayer-time style
 * notification, and the second opens SplashActivity. The first button calls generateNotification.
 * That method reads a notification id from AppPrefProvider and uses it only to pick a raw sound
 * resource. It then builds the notification, registers its channel on Oreo and above, posts it
 * under a random id, and takes timed wake locks when the device is not interactive.
 * generateReminderNotification builds a similar notification and tap intent but registers its
 * channel with no importance and no sound.
 */
package com.sylalor.directoryprolite.activities;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.activities.base.NavBaseActivity;
import com.sylalor.directoryprolite.util.AppPrefProvider;

import java.util.Random;

public class TestActivity extends AppCompatActivity {
    /**
     * Singleton preference accessor assigned in onCreate; generateNotification reads the
     * notification id from it, so it must be set before the first button can be tapped.
     */
    private AppPrefProvider provider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        provider = AppPrefProvider.getInstance();

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            // This annotation only affects lint; generateNotification does its own SDK check
            // before touching channel APIs.
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View view) {
                generateNotification(TestActivity.this,"TEst Activity");
            }
        });
        FloatingActionButton fab2 = findViewById(R.id.fab1);
        fab2.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TestActivity.this, SplashActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Uses the same channel id as generateNotification, and the system keeps the importance of an
     * existing channel, so whichever method registers the channel first fixes its importance for
     * both.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void generateReminderNotification(Context incomingContext,String message) {
        long now = System.currentTimeMillis();

        String NOTIFICATION_CHANNEL_ID = "com.sylalor.directorylite";
        CharSequence name = "MD App";
        int importance = NotificationManager.IMPORTANCE_NONE;
        NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance);
        // Configure the notification channel.
        mChannel.setLightColor(Color.BLUE);
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

        NotificationManager notificationManager = (NotificationManager) incomingContext.getSystemService(NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(mChannel);
        Intent intent = new Intent(incomingContext, NavBaseActivity.class);
        intent.putExtra("message",message );
        intent.putExtra("subTitle","subTitle");
        intent.putExtra("fromReminder",true);
        // NEW_TASK allows the start from a non-activity context, and SINGLE_TOP reuses a
        // NavBaseActivity already on top, which then receives the extras through onNewIntent.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        // A separate request code per reminder keeps each PendingIntent distinct, because extras
        // are ignored in matching.
        PendingIntent pendingIntent
                = PendingIntent.getActivity(incomingContext,new Random().nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(incomingContext)
                .setAutoCancel(true)
                .setContentTitle("Muslim Directory")
                .setSmallIcon(R.drawable.noti_icon)
                .setContentText(message);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);
        bigTextStyle.setBigContentTitle("Muslim Directory");
        bigTextStyle.setSummaryText("Prayer Time");
        mBuilder.setStyle(bigTextStyle);
        // Priority only governs display below Oreo; on Oreo and above the channel importance
        // decides it.
        mBuilder.setPriority(Notification.PRIORITY_MAX);
        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);

        Notification notification = mBuilder.build();
        // Adding a random id each time means every call shows a new notification rather than
        // replacing the previous one.
        notificationManager.notify(new Random().nextInt() + 1, notification);
    }

    /**
     * Builds and posts a notification that opens NavBaseActivity with the message extra. It then
     * wakes the screen for ten seconds if the device is not interactive.
     */
    private void generateNotification(Context incomingContext, String message) {
        int notificationId = provider.getnotificationid();

        Intent intent = new Intent(incomingContext, NavBaseActivity.class);
        intent.putExtra("message", message);
        intent.putExtra("subTitle", "subTitle");
        PendingIntent pendingIntent = PendingIntent.getActivity(
                incomingContext, new Random().nextInt(), intent, 0);

        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        String url = "com.sylalor.directorylite";
        NotificationManager notificationManager =
                (NotificationManager) incomingContext.getSystemService(Context.NOTIFICATION_SERVICE);

        long when = System.currentTimeMillis();
        Notification notification;
        Uri sound = Uri.parse("android.resource://" + incomingContext.getPackageName() + "/raw/azan" + notificationId);

        // The channel id passed here matches the channel registered below, so on Oreo and above
        // the notification is attached to that channel.
        NotificationCompat.Builder mNotifyBuilder = new NotificationCompat.Builder(incomingContext, url);
        mNotifyBuilder.setContentTitle("Muslim directory");
        mNotifyBuilder.setContentText("subTitle"+"-ld.getCity()");
        mNotifyBuilder.setTicker("Prayer time");
        mNotifyBuilder.setWhen(when);
        mNotifyBuilder.setContentIntent(pendingIntent);
        mNotifyBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
        mNotifyBuilder.setAutoCancel(true);
        mNotifyBuilder.setSmallIcon(R.drawable.noti_icon);

        // use this only for android oreo or above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(url, "MD App", importance);

            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();

            // Configure the notification channel.
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.GREEN);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            mChannel.enableVibration(true);
            // The pattern alternates off and on times in milliseconds: wait 100, vibrate 200, wait
            // 300, vibrate 400, and so on, lasting 2800 ms in total.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            // On Oreo and above this channel sound is what plays. A channel's sound cannot be
            // changed once the channel exists, so a later different notificationId keeps the sound
            // set at first registration.
            mChannel.setSound(sound,attributes);

            mNotifyBuilder.setChannelId(url);
            notificationManager.createNotificationChannel(mChannel);
        }

        mNotifyBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));


        // This replaces the default ringtone set just above, so below Oreo the azan resource
        // plays.
        mNotifyBuilder.setSound(sound);

        notification = mNotifyBuilder.build();

        notificationManager.notify(new Random().nextInt() + 1, notification);

        Log.e("sound", sound + "");

        Intent pushNotification = new Intent(incomingContext, NavBaseActivity.class);

        incomingContext.startService(pushNotification);
        // wake up device so that it display the alert activity on the screen.
        PowerManager powerMgr = (PowerManager) incomingContext.getSystemService(Context.POWER_SERVICE);
        boolean isScreenOn;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            // The flag is true when the device is not interactive, which is the only case in which
            // wake locks are taken below.
            isScreenOn = !powerMgr.isInteractive();
        } else {
            //noinspection deprecation
            isScreenOn = !powerMgr.isScreenOn();
        }

        if (isScreenOn) {
            //noinspection deprecation
            PowerManager.WakeLock wakeLock = powerMgr.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "myapp:MyLock");
            // The timeout releases the lock automatically after 10000 ms (10 seconds), so no
            // explicit release is needed.
            wakeLock.acquire(10000);
            // The partial lock keeps the CPU running for the same 10 seconds.
            PowerManager.WakeLock mCpuWakeLock = powerMgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "myapp:MyCpuLock");
            mCpuWakeLock.acquire(10000);
        }
    }
}
