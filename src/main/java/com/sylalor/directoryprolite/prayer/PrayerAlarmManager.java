/*
 * Schedules exact prayer-time alarms that fire AlarmReceiver, plus one reminder alarm seven days
 * ahead. setAlarm7Days configures PrayerTime from stored preferences and cancels the earlier
 * alarms of the requested type. For today and each of the next 14 days it then computes that day's
 * times and passes them to generateAlarm, which picks the prayer indexes to schedule; createAlarm
 * turns each HH:mm string into a future instant and setPrayerlaram registers it. Each prayer index
 * 0, 2, 3, 5 and 6 owns an array of 15 request codes, one per day offset, so rescheduling
 * overwrites the same slots and removePerticularAlarm can cancel a whole set.
 */
package com.sylalor.directoryprolite.prayer;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.sylalor.directoryprolite.ui.utils.AppPrefProvider;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PrayerAlarmManager {
    PrayerTime prayers;
    Context ctx;
    /**
     * Request codes indexed by day offset 0 to 14, matching the 15 iterations in setAlarm7Days; no
     * code repeats across the five arrays or equals the reminder's 1041, so every alarm gets its
     * own PendingIntent.
     */
    public  int[] arrFajar = {101, 201, 301, 401, 501, 601, 701, 801, 901, 106, 206, 306, 406, 506, 606};
    public  int[] arrDhuhr = {102, 202, 302, 402, 502, 602, 702, 802, 902, 107, 207, 307, 407, 507, 607};
    public  int[] arrAsr = {103, 203, 303, 403, 503, 603, 703, 803, 903, 108, 208, 308, 408, 508, 608};
    public  int[] arrMaghrib = {104, 204, 304, 404, 504, 604, 704, 804, 904, 109, 209, 309, 409, 509, 609};
    public  int[] arrIsha = {105, 205, 305, 405, 505, 605, 705, 805, 905, 110, 210, 310, 410, 510, 610};
    /**
     * Computed once in the constructor: FLAG_IMMUTABLE is added from API 23, and
     * FLAG_UPDATE_CURRENT makes a reused request code overwrite the stored extras.
     */
    final int flag;

    public PrayerAlarmManager(Context ctx) {
        this.ctx=ctx;
        prayers = new PrayerTime();
        flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
    }

    public void setAlarm7Days(double lan, double lon, double zone,int prayer_alarmtype) {
        // PrayerTime is reconfigured from the stored preferences on every call, so a changed
        // calculation method or juristic setting applies to the next schedule.
        prayers.setTimeFormat(0);
        prayers.setCalcMethod(AppPrefProvider.INSTANCE.getPrayerTimeConventions());
        prayers.setAsrJuristic(AppPrefProvider.INSTANCE.getJuristicsMethods());
        prayers.tune(new int[]{0, 0, 0, 0, 0, 2, 0});

        // Clears all 15 days of this type before re-adding, so alarms computed from earlier
        // settings do not remain.
        removePerticularAlarm(ctx,prayer_alarmtype);

        int nowDstOffset = Calendar.getInstance().get(Calendar.DST_OFFSET);
        // i is both the day offset added to today and the index into the request-code arrays, so
        // it must stay below their length of 15.
        for (int i = 0; i < 14+1; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, i);

            Log.e("calender "+prayer_alarmtype, calendar.getTime()+"");

            // zone is the offset now; a daylight-saving change before this day's noon moves it by
            // the difference. createAlarm takes only the date from calendar.
            calendar.set(Calendar.HOUR_OF_DAY, 12);
            // Worked example: zone 1.0, no DST now, and DST in force at that day's noon
            // (DST_OFFSET 3600000) gives dayZone 1.0 + 3600000 / 3600000.0 = 2.0.
            double dayZone = zone + (calendar.get(Calendar.DST_OFFSET) - nowDstOffset) / 3600000.0;
            ArrayList<String> prayerTimes = prayers.getPrayerTimes(calendar, lan, lon, dayZone);

            generateAlarm(prayerTimes, calendar, i,prayer_alarmtype);
        }
        // remind the user to reopen the app after 7 days
        removeReminderAlaram(ctx);
        // Cancelling and then setting moves the single 1041 reminder to seven days after the
        // latest run of this method.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, 7);
        setReminderAlarm(cal);
    }

    private void generateAlarm(ArrayList<String> prayersTimer, Calendar calendar, int index,int prayer_alarmtype) {

        Log.e("generateAlarm", prayer_alarmtype+"");

        // Types below 10 schedule only that prayer index; 10 and above schedule every returned
        // index except 1 and 4, which have no request-code array.
        if(prayer_alarmtype <10) {
            createAlarm(prayer_alarmtype, prayersTimer, calendar, index);
        }
        else {
            for(int i=0; i<prayersTimer.size(); i++){
                if(i != 1 && i != 4 ) {
                    createAlarm(i, prayersTimer, calendar, index);
                }
            }
        }

    }

    /**
     * Parses prayersTimer.get(i) as HH:mm and moves the day's date to that hour and minute with
     * zero seconds; an unparsable string or missing index is caught and that prayer is skipped.
     */
    private void createAlarm(int i, ArrayList<String> prayersTimer, Calendar calendar, int index) {

        Log.e("createAlarm", i+"");

        Date d;
        SimpleDateFormat simpleTimeFormat = new SimpleDateFormat("HH:mm", Locale.US);
        try {
            d = simpleTimeFormat.parse(prayersTimer.get(i));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // calendar carries the target date with hour 12; only its date survives, since hours and
        // minutes are overwritten here in local time.
        Date date = calendar.getTime();
        date.setHours(d.getHours());
        date.setMinutes(d.getMinutes());
        date.setSeconds(0);
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date);

        // Only future instants are scheduled, so day 0 drops times already past, e.g. at 14:00 a
        // 05:10 time is skipped while a 19:30 time is set.
        if (c1.getTimeInMillis() > (System.currentTimeMillis())) {
            setPrayerlaram(i, index, c1);
            Log.e("Alarm set",""+i+" > "+index+ " > "+prayersTimer.get(i));
        }
    }

    /**
     * Request code 1041 and type extra 1041 make onReceive take the reminder branch;
     * FLAG_UPDATE_CURRENT replaces any pending reminder with the same code.
     */
    public void setReminderAlarm(Calendar c1){
        Log.e("setReminderalaram"," > "+c1.getTime());
        Intent intent = new Intent(ctx, AlarmReceiver.class);
        intent.putExtra("subTitle",
                "Reminder! Start Muslim Directory app and access prayer times and continue receiving adhan notifications");
        intent.putExtra("type",1041);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, 1041, intent, flag);
        Log.e("setReminder"," > "+c1.getTime());
        AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);

        // Before KitKat set() was already exact; API 19 to 22 need setExact, and from 23
        // setExactAndAllowWhileIdle also fires while the device is in Doze.
        if(android.os.Build.VERSION.SDK_INT < 19) {
            am.set(AlarmManager.RTC_WAKEUP, c1.getTimeInMillis(), pendingIntent);
        }else if(android.os.Build.VERSION_CODES.KITKAT <= android.os.Build.VERSION.SDK_INT && android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            am.setExact(AlarmManager.RTC_WAKEUP, c1.getTimeInMillis(), pendingIntent);
        }else if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.e("setReminderalaram"," >>> "+c1.getTime());
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, c1.getTimeInMillis(), pendingIntent);
        }
    }

    private void setPrayerlaram(int prayerTimeCounter, int day, Calendar calendar) {

        SimpleDateFormat simpleTimeFormat = new SimpleDateFormat("HH:mm", Locale.US);
        SimpleDateFormat simpleTimeFormat12Hours = new SimpleDateFormat("hh:mm a", Locale.US);

        Log.e("setPrayerlaram",""+prayers.getTimeNames().get(prayerTimeCounter)+">"+prayerTimeCounter+" > "+day+ " > "+calendar.getTime());

        // Worked example: an alarm at 17:45 is formatted as "17:45", parsed back and reformatted
        // with hh:mm a to "05:45 PM", giving the subtitle "at 05:45 PM"; if parsing fails the
        // subtitle stays "at".
        String subtitle=""+"at";
        try {
            subtitle = subtitle+" "+simpleTimeFormat12Hours.format(simpleTimeFormat
                    .parse(simpleTimeFormat
                            .format(calendar.getTime())));
            Log.e("setPrayerlaram",subtitle);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Intent intent1 = new Intent(ctx, AlarmReceiver.class);
        intent1.putExtra("subTitle", prayers.getTimeNames().get(prayerTimeCounter));
        intent1.putExtra("time",subtitle);
        PendingIntent pendingIntent1 = null;
        // The prayer index picks the array and the day offset the slot, e.g. index 3 on day 2 uses
        // arrAsr[2] = 303.
        switch (prayerTimeCounter) {
            case 0:
                pendingIntent1 = PendingIntent.getBroadcast(ctx, arrFajar[day], intent1, flag);
                break;
            case 2:
                pendingIntent1 = PendingIntent.getBroadcast(ctx, arrDhuhr[day], intent1, flag);
                break;
            case 3:
                pendingIntent1 = PendingIntent.getBroadcast(ctx, arrAsr[day], intent1, flag);
                break;
            case 5:
                pendingIntent1 = PendingIntent.getBroadcast(ctx, arrMaghrib[day], intent1, flag);
                break;
            case 6:
                pendingIntent1 = PendingIntent.getBroadcast(ctx, arrIsha[day], intent1, flag);
                break;
        }
        Log.e("setPrayerlaramReady",""+prayerTimeCounter+" > "+day+ " > "+calendar.getTime());
        AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);

        if(android.os.Build.VERSION.SDK_INT < 19) {
            am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent1);
        }else if(android.os.Build.VERSION_CODES.KITKAT <= android.os.Build.VERSION.SDK_INT && android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent1);
        }else if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent1);
        }
    }

    /**
     * Rebuilds each request code's PendingIntent with an intent that has no extras; extras do not
     * count in PendingIntent matching, so it matches the one setPrayerlaram stored, and cancelling
     * both it and the alarm stops that day's broadcast. Only types 0, 2, 3, 5 and 6 have a case;
     * other values cancel nothing.
     */
    public void removePerticularAlarm(Context ctx, int prayer_alarmtype) {

        Log.e("removePerticularAlarm",prayer_alarmtype+"");

        switch (prayer_alarmtype){
            case 0:
                for (int i = 0; i < arrFajar.length; i++) {
                    Intent intent = new Intent(ctx, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, arrFajar[i], intent, flag);
                    AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
                    if (pendingIntent != null) {
                        pendingIntent.cancel();
                        alarmManager.cancel(pendingIntent);
                    }

                }
                break;
            case 2:
                for (int i = 0; i < arrDhuhr.length; i++) {
                    Intent intent = new Intent(ctx, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, arrDhuhr[i], intent, flag);
                    AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
                    if (pendingIntent != null) {
                        pendingIntent.cancel();
                        alarmManager.cancel(pendingIntent);
                    }

                }
                break;
            case 3:
                for (int i = 0; i < arrAsr.length; i++) {
                    Intent intent = new Intent(ctx, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, arrAsr[i], intent, flag);
                    AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
                    if (pendingIntent != null) {
                        pendingIntent.cancel();
                        alarmManager.cancel(pendingIntent);
                    }

                }
                break;
            case 5:
                for (int i = 0; i < arrMaghrib.length; i++) {
                    Intent intent = new Intent(ctx, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, arrMaghrib[i], intent, flag);
                    AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
                    if (pendingIntent != null) {
                        pendingIntent.cancel();
                        alarmManager.cancel(pendingIntent);
                    }

                }
                break;
            case 6:
                for (int i = 0; i < arrIsha.length; i++) {
                    Intent intent = new Intent(ctx, AlarmReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, arrIsha[i], intent, flag);
                    AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
                    if (pendingIntent != null) {
                        pendingIntent.cancel();
                        alarmManager.cancel(pendingIntent);
                    }

                }
                break;
        }

    }

    /**
     * Matches the reminder PendingIntent by its 1041 request code alone, since extras play no part
     * in matching.
     */
    private void removeReminderAlaram(Context ctx) {
        Intent intent = new Intent(ctx, AlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, 1041, intent, flag);
        AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        if (pendingIntent != null) {
            Log.e("setReminderalaram"," >>> cancelled ");
            pendingIntent.cancel();
            alarmManager.cancel(pendingIntent);
        }
    }


}
