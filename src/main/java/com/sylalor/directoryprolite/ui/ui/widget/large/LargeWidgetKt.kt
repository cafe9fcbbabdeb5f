/*
 * Computes today's prayer times for the saved location, then shows them and the next upcoming
 * prayer on the large widget and arms the alarms that redraw it. updateAppWidget3 runs the whole
 * path: it configures PrayerTime, derives a GMT offset and picks the next prayer by comparing
 * time-of-day values. It then fills the layout through setWholeTime and pushes it. Finally it
 * schedules a broadcast to LargeWidgetReceiver at the shown prayer time (request code 2041,
 * skipped when isRemainder is true) and one at the next midnight (3041), each after cancelling the
 * matching earlier alarm.
 */
@file:JvmName("LargeWidgetKt")

package com.sylalor.directoryprolite.ui.ui.widget.large

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.RemoteViews

import com.google.gson.Gson
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.prayer.PrayerTime
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Precondition: AppPrefProvider.latitude and longitude must parse as doubles, but
 * LargeWidget.onUpdate only checks that they are not blank. The layout is built fresh on each
 * call, so every view that should show must be set here.
 */
fun updateAppWidget3(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int,
    isRemainder: Boolean
) {
    Log.v("receiver_alarm",isRemainder.toString())
    // Construct the RemoteViews object
    val views = RemoteViews(context.packageName, R.layout.large_widget)
    views.setOnClickPendingIntent(R.id.container, getPenIntent3(context))

    val o1: PrayerTime = PrayerTime()
    o1.setTimeFormat(0)
    o1.setHighLatsMethod(1)
    o1.tune(intArrayOf(0, 0, 0, 0, 0, 2, 0))

    o1.setCalcMethod(AppPrefProvider.prayerTimeConventions)
    o1.setAsrJuristic(AppPrefProvider.juristicsMethods)
    o1.setHighLatsMethod(1)
    val prayerNames: ArrayList<String> = o1.getTimeNames()

    Log.v("prayerTimes", Gson().toJson(prayerNames))
    val cal: Calendar = Calendar.getInstance()
    cal.setTime(Date())


    // Hours added to the zone's raw offset are the saved setting (2 maps to -1) plus 1 while the
    // default zone is in daylight time.
    var NowinDaylightSavingTime =
        TimeZone.getTimeZone(TimeZone.getDefault().id).inDaylightTime(cal.getTime())
    val daylight: Int = AppPrefProvider.daylightSavingTime
    var TimeZoneValue = daylight
    if (daylight == 2) {
        TimeZoneValue = -1
    }
    // Example: a raw offset of 3,600,000 ms gives 1.0 hour. With a setting of 0 and daylight time
    // in effect, TimeZoneValue becomes 1 and gmtOffset becomes 2.0. With a setting of 2, the +1
    // cancels the -1 and gmtOffset stays 1.0.
    var gmtOffset: Double = TimeZone.getTimeZone(TimeZone.getDefault().id)
        .getRawOffset() / 3.6e6
    if (NowinDaylightSavingTime) {
        TimeZoneValue = TimeZoneValue + 1
    }
    gmtOffset += TimeZoneValue
    // The returned strings are parsed below with "HH:mm". The loop and setWholeTime read indexes 0
    // to 6, so the list must hold at least seven entries.
    val prayerTimes: ArrayList<String> = o1.getPrayerTimes(
        cal,
        AppPrefProvider.latitude.toDouble(),
        AppPrefProvider.longitude.toDouble(),
        gmtOffset
    )

    var calendar = Calendar.getInstance()
    val sdf= SimpleDateFormat("hh:mm a", Locale.US)

    val sdf24 = SimpleDateFormat("HH:mm", Locale.US)
    // The current time goes through the same HH:mm format as the prayer times, so both land on the
    // epoch day and before() compares time of day only. Example: at 13:05, with Dhuhr at 12:30 and
    // Asr at 15:40 after adjustments, index 3 is picked.
    val strNowTimeStamp = sdf24.format(Date())
    val timeNowTimeStamp = sdf24.parse(strNowTimeStamp)
    // Stays true when no prayer remains today, which makes the block after the loop show
    // tomorrow's Fajr.
    var isVisible = true
    // Find the next upcoming prayer (sunrise and index 4 are skipped)
    for ((index, i) in prayerTimes.withIndex()) {
        // Indexes 1 (sunrise) and 4 are never picked as the next prayer. The comparison uses each
        // computed time with its per-prayer minute adjustment applied.
        if (index != 1 && index != 4 && timeNowTimeStamp.before(adjustedPrayerTime(sdf24, prayerTimes, index))) {
            isVisible = false
            setWholeTime(sdf24, prayerTimes, views, sdf)

            val date = sdf24.parse(prayerTimes[index])
            calendar = Calendar.getInstance()
            calendar.time = date
            when(index){
                0 ->{
                    calendar.add(Calendar.MINUTE, AppPrefProvider.fajrAdjustment)
                    views.setImageViewResource(R.id.prayerImage,
                        R.drawable.ic_fajar)
                }
                2 ->{
                    calendar.add(Calendar.MINUTE, AppPrefProvider.dhuhrAdjustment)
                    views.setImageViewResource(R.id.prayerImage, R.drawable.ic_duhar)
                }
                3->{
                    calendar.add(Calendar.MINUTE, AppPrefProvider.asrAdjustment)
                    views.setImageViewResource(R.id.prayerImage, R.drawable.ic_asr)
                }
                5->{
                    calendar.add(Calendar.MINUTE, AppPrefProvider.magribAdjustment)
                    views.setImageViewResource(R.id.prayerImage, R.drawable.ic_magrib)
                }
                6->{
                    calendar.add(Calendar.MINUTE, AppPrefProvider.ishaAdjustment)
                    views.setImageViewResource(R.id.prayerImage, R.drawable.ic_isha)
                }
            }

            views.setTextViewText(R.id.PrayerName, prayerNames[index])
            views.setTextViewText(R.id.prayerTime, sdf.format(calendar.time))
            // The parsed time carries the epoch date. Copying today's year, month and day makes
            // calendar a real moment today, which the prayer alarm below uses.
            calendar.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR))
            calendar.set(Calendar.MONTH, Calendar.getInstance().get(Calendar.MONTH))
            calendar.set(Calendar.DAY_OF_MONTH, Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
            Log.v("receiver_alarm","/"+index+"/"+calendar.time)
            // When Fajr is next, the block below still runs. It redraws Fajr and keeps today's
            // date while today's Fajr is still ahead.
            if (index == 0) {
                isVisible = true
            }
            break
        }
    }
    // Uses today's date while the adjusted Fajr is still ahead, and tomorrow's otherwise. Example:
    // at 23:10 with Fajr at 04:50, calendarTomorrow moves forward one day and the alarm is armed
    // for 04:50 tomorrow.
    if (isVisible) {
        val date = sdf24.parse(prayerTimes[0])
        val newCalendar = Calendar.getInstance()
        val calendarTomorrow = Calendar.getInstance()
        Log.v("receiver_alarm0",""+calendarTomorrow.time)
        if (!timeNowTimeStamp.before(adjustedPrayerTime(sdf24, prayerTimes, 0))) {
            calendarTomorrow.add(Calendar.DAY_OF_MONTH, 1)
        }
        Log.v("receiver_alarm00",""+calendarTomorrow.time)
        newCalendar.time = date
        Log.v("receiver_alarzm1",""+newCalendar.time)
        newCalendar.add(Calendar.MINUTE, AppPrefProvider.fajrAdjustment)
        Log.v("receiver_alarm2",""+newCalendar.time)

        // Only the date fields are copied, so the hour and minute of the adjusted Fajr time are
        // kept.
        newCalendar.set(Calendar.YEAR, calendarTomorrow.get(Calendar.YEAR))
        Log.v("receiver_alarm3",""+newCalendar.time)

        newCalendar.set(Calendar.MONTH, calendarTomorrow.get(Calendar.MONTH))
        Log.v("receiver_alarm4",""+newCalendar.time)

        newCalendar.set(Calendar.DAY_OF_MONTH, calendarTomorrow.get(Calendar.DAY_OF_MONTH))
        Log.v("receiver_alarm6",""+newCalendar.time)

        calendar = newCalendar

        views.setTextViewText(R.id.PrayerName, prayerNames[0])
        views.setTextViewText(R.id.prayerTime, sdf.format(calendar.time))
        views.setImageViewResource(R.id.prayerImage,
            R.drawable.ic_fajar)
        // Also fills the full list of times, which the loop only does when it finds a match.
        setWholeTime(sdf24, prayerTimes, views, sdf)
    }




    // Instruct the widget manager to update the widget
    appWidgetManager.updateAppWidget(appWidgetId, views)

    // Schedule widget refreshes at the next prayer time and at the next midnight
    val alarmManager: AlarmManager =
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // A midnight refresh (isRemainder true) leaves the prayer alarm in place. Every other update
    // cancels the alarm and re-arms it at calendar, the shown prayer's time.
    if (!isRemainder) {
        removeFajrAlarm(context)
        // Extras are ignored when PendingIntents are matched, so removeFajrAlarm finds this alarm
        // by the receiver class and request code 2041 alone.
        val i = Intent(context, LargeWidgetReceiver::class.java)
        i.setClass(context, LargeWidgetReceiver::class.java)
        i.putExtra("isRemainder", "NO")
        // FLAG_IMMUTABLE is added from API 23. FLAG_UPDATE_CURRENT replaces the extras of an
        // existing matching PendingIntent.
        val pendingIntent = PendingIntent.getBroadcast(context,
            2041, i,
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)


        calendar.add(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        // Chooses the exact-alarm call each API level offers. RTC_WAKEUP fires at the wall-clock
        // time even if the device is asleep.
        if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis,
                pendingIntent)
        }
        Log.v("receiver_call", "forPra"+calendar.time)
    }




    // Runs on every update, including midnight ones. This keeps one pending midnight refresh
    // carrying the "REMAINDER" extra, which redraws the widget for the new date.
    remove12AmAlarm3(context)
    val i = Intent(context, LargeWidgetReceiver::class.java)
    i.setClass(context, LargeWidgetReceiver::class.java)
    i.putExtra("isRemainder", "REMAINDER")
    val pendingIntent = PendingIntent.getBroadcast(context, 3041, i,
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    // Example: an update at 22:15 yields 00:00:00 of the following day.
    var calendarDate = Calendar.getInstance()
    calendarDate.add(Calendar.DAY_OF_MONTH, 1)
    calendarDate.set(Calendar.HOUR_OF_DAY, 0)
    calendarDate.set(Calendar.MINUTE, 0)
    calendarDate.set(Calendar.SECOND, 0)


    Log.v("receiver_call", "fordate"+calendarDate.time)
    if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendarDate.timeInMillis, pendingIntent)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendarDate.timeInMillis, pendingIntent)
    } else {
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendarDate.timeInMillis,
            pendingIntent)
    }


}
/**
 * Fills the six time labels, applying each prayer's minute adjustment except for sunrise at index
 * 1; index 4 is not shown. Each field has its own try, so a parse failure leaves only that label
 * unset. The outer catch logs anything else, such as a list that is too short or a null sdf24.
 */
private fun setWholeTime(sdf24: SimpleDateFormat?, arrayPrayerTimes: ArrayList<String>, views:
RemoteViews, sdf13: SimpleDateFormat){
    try {
        try {
            val date = sdf24!!.parse(arrayPrayerTimes[0])
            val newCalendar = Calendar.getInstance()
            newCalendar.time = date
            newCalendar.add(Calendar.MINUTE, AppPrefProvider.fajrAdjustment)
            views.setTextViewText(R.id.fajrTime, sdf13.format(newCalendar.time))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        try {
            val date = sdf24!!.parse(arrayPrayerTimes[1])
            views.setTextViewText(R.id.sunriseTime, sdf13.format(date))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        try {
            val date1 = sdf24!!.parse(arrayPrayerTimes[2])
            val newCalendar2 = Calendar.getInstance()
            newCalendar2.time = date1
            newCalendar2.add(Calendar.MINUTE, AppPrefProvider.dhuhrAdjustment)
            views.setTextViewText(R.id.dhuhrTime, sdf13.format(newCalendar2.time))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        try {
            val date1 = sdf24!!.parse(arrayPrayerTimes[3])
            val newCalendar3 = Calendar.getInstance()
            newCalendar3.time = date1
            newCalendar3.add(Calendar.MINUTE, AppPrefProvider.asrAdjustment)
            views.setTextViewText(R.id.asrTime, sdf13.format(newCalendar3.time))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        try {
            val date1 = sdf24!!.parse(arrayPrayerTimes[5])
            val newCalendar4 = Calendar.getInstance()
            newCalendar4.time = date1
            newCalendar4.add(Calendar.MINUTE, AppPrefProvider.magribAdjustment)
            views.setTextViewText(R.id.magribTime, sdf13.format(newCalendar4.time))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        try {
            val date1 = sdf24!!.parse(arrayPrayerTimes[6])
            val newCalendar5 = Calendar.getInstance()
            newCalendar5.time = date1
            newCalendar5.add(Calendar.MINUTE, AppPrefProvider.ishaAdjustment)
            views.setTextViewText(R.id.ishaTime, sdf13.format(newCalendar5.time))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }catch (exception:Exception){
        Log.v("prayerTimeException", exception.message.toString())
    }
}
/**
 * Parses one time onto the epoch day and adds the minutes AppPrefProvider.adjustmentMinutes gives
 * for that index. The result then compares directly with the parsed current time. A ParseException
 * propagates to the caller.
 */
private fun adjustedPrayerTime(sdf24: SimpleDateFormat, prayerTimes: ArrayList<String>, index: Int): Date {
    val adjusted = Calendar.getInstance()
    adjusted.time = sdf24.parse(prayerTimes[index])
    adjusted.add(Calendar.MINUTE, AppPrefProvider.adjustmentMinutes(index))
    return adjusted.time
}
@SuppressLint("UnspecifiedImmutableFlag", "ObsoleteSdkInt")
fun getPenIntent3(context: Context): PendingIntent? {
    var refreshClickIntent: Intent? = null
    var refreshClickPendingIntent: PendingIntent? = null
    refreshClickIntent = Intent(context, LargeWidget::class.java)
    refreshClickIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
    refreshClickPendingIntent = PendingIntent.getBroadcast(
        context,
        0, refreshClickIntent,
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    return refreshClickPendingIntent
}
/**
 * Cancels the midnight alarm. A PendingIntent with the same receiver and request code 3041 matches
 * the scheduled one regardless of extras, so cancelling both the intent and the alarm drops any
 * pending fire.
 */
fun remove12AmAlarm3(context: Context) {
    val intent = Intent(context, LargeWidgetReceiver::class.java)
    val sender = PendingIntent.getBroadcast(context,
        3041, intent,
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    sender?.let {
        it.cancel()
        alarmManager.cancel(it)
    }
}
/**
 * Does the same for the prayer alarm (request code 2041). It is called before re-arming so that
 * only one prayer alarm is pending.
 */
private fun removeFajrAlarm(context: Context) {
    val intent = Intent(context, LargeWidgetReceiver::class.java)
    val sender = PendingIntent.getBroadcast(context,
        2041, intent,
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    sender?.let {
        Log.e("receiver_Fajr", " >>> cancelledFajr ")
        it.cancel()
        alarmManager.cancel(it)
    }
}
