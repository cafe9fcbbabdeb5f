/*
 * Turns an alarm broadcast into a prayer-time or reminder notification and wakes the device for
 * it. onReceive copies the subTitle, time and type extras into fields, then sends type 1041 to
 * generateReminderNotification2 and any other type to generateNotification. Both builders read
 * those fields, so onReceive must fill them first. generateNotification picks an adhan sound from
 * the stored sound id and a channel per prayer and sound, while the reminder path uses one fixed
 * channel and the default notification sound. Both post under a random id and take ten-second wake
 * locks when the device is not interactive.
 */
package com.sylalor.directoryprolite.prayer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.ui.MainActivity;
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider;

import java.util.Random;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Set anew from Random for each notification, so successive notifications get different ids in
     * practice and do not replace each other; Random.nextInt() + 1 wraps to Integer.MIN_VALUE when
     * nextInt returns Integer.MAX_VALUE.
     */
    int MD_NOTIFICATION_ID;
    /**
     * Filled by onReceive from the intent extras and read by both notification builders; time
     * defaults to an empty string when absent, while subTitle has no default.
     */
    String subTitle,time;

    public AlarmReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception below, such as a missing extras bundle, is swallowed here, so that
        // broadcast ends with no notification shown.
        try {
            Bundle bundle = intent.getExtras();
            subTitle = bundle.getString("subTitle");
            Log.e("getSubTitle",subTitle);
            time = bundle.getString("time","");
            int type = bundle.getInt("type", 0);
            Log.e("type",String.valueOf(type));
            // 1041 is the type that PrayerAlarmManager.setReminderAlarm puts on its reminder
            // intent; prayer alarms carry no type extra, fall to the default 0 and take the else
            // branch.
            if (type == 1041) {
                Log.e("getSubTitle",String.valueOf(type));
                generateReminderNotification2(context, subTitle);
            } else {
                generateNotification(context, "Muslim Directory");
            }
        } catch (Exception e) {

        }
    }

    private void generateNotification(Context context, String message) {
        // Channel id base: subTitle and the sound id are appended, e.g. subTitle "Fajr" with sound
        // id 3 gives "com.sylalor.directoryliteFajr3". Android keeps a channel's sound as first
        // created, so each prayer and sound choice needs its own id for a new choice to be heard.
        String packagename ="com.sylalor.directorylite"+subTitle;
        Intent notificationIntent = new Intent(context, MainActivity.class);
        notificationIntent.putExtra("message", message);
        notificationIntent.putExtra("subTitle", subTitle);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        int currentapiVersion = Build.VERSION.SDK_INT;
        int flag;

        // Android 12 and later reject a PendingIntent without an explicit mutability flag, and
        // FLAG_IMMUTABLE exists only from API 23, hence the version check.
        if (currentapiVersion >= Build.VERSION_CODES.M) {
            flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            flag = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // A separate request code per notification keeps each PendingIntent distinct, because
        // extras are ignored in matching. Tapping an older notification opens with its own extras.
        PendingIntent contentIntent = PendingIntent.getActivity(context,
                new Random().nextInt(), notificationIntent, flag);

        NotificationManager notificationManager = (NotificationManager) context.
                getSystemService(Context.NOTIFICATION_SERVICE);

        long when = System.currentTimeMillis();
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        int adhannumber = AppPrefProvider.INSTANCE.getNotification_sound_id();
        Log.e("adhannumber",""+adhannumber);
        Log.e("subTitle",""+subTitle);
        // Fajr uses the fajrazan resource whenever any adhan is selected; with sound id 0 every
        // prayer keeps the default notification URI set above.
        if (subTitle.contains("Fajr") && adhannumber > 0) {
            Log.e("Fajar dectected","dectected");
            alarmSound = Uri.parse("android.resource://" + context.getPackageName() + "/raw/fajrazan");
        } else if (adhannumber>0) {
            // Ids 1 and 3 to 8 select raw resources; other values keep the default notification
            // URI.
            switch (adhannumber) {
                case 1:
                    alarmSound = Uri.parse("android.resource://" + context.getPackageName() + "/raw/hamzalmajalefull1");
                    break;
                case 2:
                    AppPrefProvider.INSTANCE.setNotification_sound_id(0);
                    break;
                case 3:
                    alarmSound = Uri.parse("android.resource://" + context.getPackageName() + "/raw/adhamalsharqawe1");
                    break;
                case 4:
                    alarmSound = Uri.parse("android.resource://" + context.getPackageName() + "/raw/abdurrahmankasab");
                    break;
                case 5:
                    alarmSound = Uri.parse("android.resource://" + context.getPackageName() + "/raw/zaydalaatyafull");
                    break;
                case 6:
                    alarmSound = Uri.parse("android.resource://" + context.getPackageName() + "/raw/abdurrahmanalarake");
                    break;
                case 7:
                    alarmSound = Uri.parse("android.resource://" + context.getPackageName() + "/raw/mevlankurtishi");
                    break;
                case 8:
                    alarmSound = Uri.parse("android.resource://" + context.getPackageName() + "/raw/adhanmadinanew");
                    break;
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                packagename +adhannumber);
        builder.setContentTitle("Muslim directory");
        builder.setContentText(subTitle+" "+time+", "+AppPrefProvider.INSTANCE.getCity() + ", " + AppPrefProvider.INSTANCE.getState());
        builder.setTicker("Prayer time");
        builder.setWhen(when);
        builder.setContentIntent(contentIntent);
        builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
        builder.setAutoCancel(true);
        builder.setSmallIcon(R.drawable.ic_push_notification);

        int importance = NotificationManager.IMPORTANCE_HIGH;
        // From Android 8 the channel, not the builder, decides sound, vibration and lights, and
        // createNotificationChannel with an existing id leaves that channel's sound as first
        // created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(
                    packagename +adhannumber, "MD App", importance);
            // USAGE_ALARM plays the adhan on the alarm stream, so its volume follows the alarm
            // setting rather than the notification setting.
            AudioAttributes att = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            //all notification property
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.GREEN);
            // VISIBILITY_PRIVATE hides the notification's content on a secure lock screen.
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            Uri alarmSoundBottomNav = alarmSound;
            if (subTitle.contains("Fajr") && adhannumber>0) {
                alarmSoundBottomNav = Uri.parse("android.resource://" + context.getPackageName() + "/raw/fajrazan");
            }
            mChannel.setSound(alarmSoundBottomNav, att);
            builder.setChannelId(packagename +adhannumber);
            notificationManager.createNotificationChannel(mChannel);
        }
        // These builder calls govern devices below Android 8, where no channel exists: a nonzero
        // stored sound id plays the selected sound for non-Fajr prayers, Fajr with an adhan plays
        // fajrazan, and otherwise setDefaults(-1) turns on default sound, vibration and lights.
        if (AppPrefProvider.INSTANCE.getNotification_sound_id() != 0 && !subTitle.contains("Fajr")) {
            builder.setSound(alarmSound);
        } else if (subTitle.contains("Fajr") && adhannumber>0) {
            Log.e("Fajar dectected2","dectected2");
            builder.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/raw/fajrazan"));
        } else {
            builder.setDefaults(-1); // All Defaults
        }
        Notification notification = builder.build();
        Log.e("DoNE","DONE");
        Random random = new Random();
        MD_NOTIFICATION_ID = random.nextInt() + 1;
        notificationManager.notify(MD_NOTIFICATION_ID, notification);

        context.startService(new Intent(context, MainActivity.class));
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        boolean screenOn;
        // screenOn is true when the device is not interactive, that is, when the screen is off;
        // isInteractive exists from API 20, isScreenOn before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            screenOn = !powerManager.isInteractive();
        } else {
            screenOn = !powerManager.isScreenOn();
        }
        if (screenOn) {
            // ACQUIRE_CAUSES_WAKEUP turns the screen on as the lock is taken, and ON_AFTER_RELEASE
            // keeps it lit briefly after the lock ends.
            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(
                    PowerManager.ACQUIRE_CAUSES_WAKEUP |
                            PowerManager.FULL_WAKE_LOCK |
                            PowerManager.ON_AFTER_RELEASE, "myapp:MyLock");
            wakeLock.acquire(10000); // turn on the Screen and turn it off after 10 seconds

            // The partial lock keeps the CPU running for the same ten seconds; both locks use a
            // timed acquire, so each releases itself without a release call.
            PowerManager.WakeLock wakeLock2 = powerManager.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK, "myapp:MyCpuLock");
            wakeLock2.acquire(10000);
        }
    }

    /**
     * Shows the reminder text passed as message on the single fixed channel id
     * "com.sylalor.directorylite", so all reminders share one channel and the default notification
     * sound.
     */
    private void generateReminderNotification2(Context context, String message) {

        String packagename ="com.sylalor.directorylite";
        Intent localIntent = new Intent(context, MainActivity.class);
        localIntent.putExtra("message", message);
        localIntent.putExtra("subTitle", subTitle);
        localIntent.putExtra("fromReminder", true);
        localIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        int currentapiVersion = Build.VERSION.SDK_INT;
        int flag;

        if (currentapiVersion >= Build.VERSION_CODES.M) {
            flag = PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE;
        } else {
            flag = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // A random request code keeps each reminder's PendingIntent distinct from earlier ones, as
        // in generateNotification.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                new Random().nextInt(), localIntent, flag);


        NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        long when = System.currentTimeMillis();
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.ic_launcher);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context,
                packagename );
        notificationBuilder.setContentTitle("Muslim directory");
        notificationBuilder.setContentText(message);
        notificationBuilder.setWhen(when);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setLargeIcon(icon);
        notificationBuilder.setSmallIcon(R.drawable.ic_push_notification);

        // The reminder text is long, so BigTextStyle lets the expanded notification show all of it
        // instead of one truncated line.
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);
        bigTextStyle.setBigContentTitle("Muslim directory");
        bigTextStyle.setSummaryText("Prayer Time");
        notificationBuilder.setStyle(bigTextStyle);
        // PRIORITY_MAX drives heads-up display below Android 8; from 8 on, the channel's
        // IMPORTANCE_HIGH does.
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);

        int importance = NotificationManager.IMPORTANCE_HIGH;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(
                    packagename , "MD App", importance);
            AudioAttributes att = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            //all notification property
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.GREEN);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            mChannel.setSound(alarmSound, att);
            notificationBuilder.setChannelId(packagename);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        // Below Android 8 only: a nonzero stored sound id sets the default notification sound
        // explicitly, while id 0 enables every default through setDefaults(-1).
        if (AppPrefProvider.INSTANCE.getNotification_sound_id() != 0) {
            notificationBuilder.setSound(alarmSound);
        } else {
            notificationBuilder.setDefaults(-1); // All Defaults
        }

        Notification notification = notificationBuilder.build();
        Random random = new Random();
        MD_NOTIFICATION_ID = random.nextInt() + 1;
        mNotificationManager.notify(MD_NOTIFICATION_ID, notification);


        context.startService(new Intent(context, MainActivity.class));
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        boolean screenOn;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            screenOn = !powerManager.isInteractive();
        } else {
            screenOn = !powerManager.isScreenOn();
        }
        // Same wake sequence as generateNotification: only when the device is not interactive are
        // the screen and CPU held for ten seconds.
        if (screenOn) {
            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(
                    PowerManager.ACQUIRE_CAUSES_WAKEUP |
                            PowerManager.FULL_WAKE_LOCK |
                            PowerManager.ON_AFTER_RELEASE, "myapp:MyLock");
            wakeLock.acquire(10000); // turn on the Screen and turn it off after 10 seconds

            PowerManager.WakeLock wakeLock2 = powerManager.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK, "myapp:MyCpuLock");
            wakeLock2.acquire(10000);
        }
    }

}
