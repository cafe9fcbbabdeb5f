/*
 * Drives a home-screen widget that shows the next prayer of the day with its icon and time, and
 * keeps that display current with alarms. A tap or an update broadcast reaches SmallWidget. It
 * resets the tap target on every instance and, when a latitude and longitude are stored, calls
 * updateAppWidget2 for each widget id. That function computes today's times with PrayerTime and
 * picks the first prayer not yet past, or tomorrow's Fajr. It then redraws the widget and books
 * alarms to SmallWidgetReceiver under request codes 2041 (next prayer) and 3041 (next midnight).
 * The two remove helpers rebuild PendingIntents with those same codes, so each new alarm is set
 * only after the earlier one has been cancelled.
 */
package com.sylalor.directoryprolite.ui.ui.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.RemoteViews

import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import com.sylalor.directoryprolite.ui.utils.CommonFunctions
import android.app.AlarmManager
import android.app.PendingIntent
import android.os.Build
import com.google.gson.Gson
import com.sylalor.directoryprolite.prayer.PrayerTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Implementation of App Widget functionality.
 */
class SmallWidget : AppWidgetProvider() {

    /**
     * Same action as the system update broadcast and as the tap intent from getPenIntent2, so both
     * kinds of broadcast pass the check in onReceive.
     */
    var REFRESH_ACTION = AppWidgetManager.ACTION_APPWIDGET_UPDATE
    /**
     * Passed to updateAppWidget2 on each update. While false, the next-prayer alarm is cancelled
     * and set again. While true, only the midnight alarm is rebooked. Changed only through
     * setRemainderValue, which must run on this instance before onUpdate for the value to take
     * effect.
     */
    private var isRemainder = false

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // super.onReceive calls onUpdate only when the broadcast carries widget ids, and the tap
        // intent carries none. This branch therefore looks up every id of this provider and calls
        // onUpdate itself.
        if (intent!!.action.equals(REFRESH_ACTION)) {
            CommonFunctions.showToast("Updating widget..", context!!)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, SmallWidget::class.java))
            this.onUpdate(context, appWidgetManager, appWidgetIds)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        Log.v("receiver_Wid_", "onUpdate")
        // The tap handler is pushed to all ids at once, so a widget keeps a working tap target
        // even when no location is stored.
        val views: RemoteViews = RemoteViews(context.packageName, R.layout.small_widget)
        views.setOnClickPendingIntent(R.id.container, getPenIntent2(context))
        appWidgetManager.updateAppWidget(appWidgetIds, views)
        for (appWidgetId in appWidgetIds) {
            // Values are trimmed, so blank strings count as missing. Without both values no prayer
            // times are computed and the widget shows only the layout set above.
            if ((AppPrefProvider.latitude.trim().length > 0 && AppPrefProvider.longitude.trim().length > 0)) {
                updateAppWidget2(context, appWidgetManager, appWidgetId, isRemainder)
            }
        }
    }

    override fun onEnabled(context: Context) {
        // Enter relevant functionality for when the first widget is created
    }

    override fun onDisabled(context: Context) {
        // Enter relevant functionality for when the last widget is disabled
    }

    fun setRemainderValue(isRemainder: Boolean) {
        this.isRemainder = isRemainder
    }
}

/**
 * Shows the next prayer on the widget and schedules the alarms that refresh it.
 */
fun updateAppWidget2(
    context: Context, appWidgetManager: AppWidgetManager,
    appWidgetId: Int, isRemainder: Boolean
) {
    Log.v("receiver_alarm", isRemainder.toString())

    val views = RemoteViews(context.getPackageName(), R.layout.small_widget)
    views.setOnClickPendingIntent(R.id.container, getPenIntent2(context))

    val prayer = PrayerTime()

    // The loop below parses each returned time with the pattern HH:mm, so the chosen format must
    // produce strings in that form.
    prayer.setTimeFormat(0)
    prayer.setHighLatsMethod(1)
    // Only the sixth slot is shifted, by 2, which the trailing note marks as Maghrib.
    prayer.tune(intArrayOf(0, 0, 0, 0, 0, 2, 0)) // FAJR, SUNRISE,DHUHR,ASR,SUNSET,MAGHRIB,ISHA

    prayer.setCalcMethod(AppPrefProvider.prayerTimeConventions)

    prayer.setAsrJuristic(AppPrefProvider.juristicsMethods)
    prayer.setHighLatsMethod(1)

    val prayerNames = prayer.getTimeNames()

    Log.v("prayerTimes", Gson().toJson(prayerNames))


    val now = Calendar.getInstance()
    now.time = Date()


    val tz = TimeZone.getTimeZone(TimeZone.getDefault().id)
    val daylight = tz.inDaylightTime(now.time)
    var dayLight = AppPrefProvider.daylightSavingTime

    // The saved daylight setting becomes a correction in hours, where 2 stands for -1, and an
    // active daylight period on the device adds 1 more.
    if(dayLight == 2) dayLight=-1

    val tzOffset: Double
    if (daylight) {
        tzOffset =
            TimeZone.getTimeZone(TimeZone.getDefault().id).rawOffset / (1000.0 * 60.0 * 60.0)
        dayLight++
    } else {
        tzOffset =
            TimeZone.getTimeZone(TimeZone.getDefault().id).rawOffset / (1000.0 * 60.0 * 60.0)
    }
    // Raw offset in hours plus the correction. Example: raw offset 3 h with setting 0 during
    // daylight time gives 4; with setting 2 outside daylight time it gives 2.
    val timezone = tzOffset + dayLight


    val times = prayer.getPrayerTimes(
        now, AppPrefProvider.latitude.toDouble(),
        AppPrefProvider.longitude.toDouble(), timezone.toDouble()
    )


    var isOpen = false

    var calendarAfterTime = Calendar.getInstance()

    // sdf formats shown times in 12-hour form such as 05:12 AM. sdfCurrent is the 24-hour form
    // used for parsing and comparing.
    val sdf = SimpleDateFormat("hh:mm a", Locale.US)
    val sdfCurrent = SimpleDateFormat("HH:mm", Locale.US)

    // Both now and each prayer time are parsed from HH:mm strings, so they share the same base
    // date and the comparison below is by time of day alone.
    val currentTime: String = sdfCurrent.format(Date())
    val currentDate: Date = sdfCurrent.parse(currentTime)!!


    // Sunrise (1) and sunset (4) are not shown as prayers
    for (i in times.indices) {

        if (i == 1 || i == 4) continue


        // The first prayer still ahead today wins. The check uses the time after the per-prayer
        // minute adjustment.
        if (currentDate.before(Date(sdfCurrent.parse(times[i])!!.time + AppPrefProvider.adjustmentMinutes(i) * 60000L))) {


            // The shown time adds the named per-prayer setting, while the check above uses
            // adjustmentMinutes(i). Example: Dhuhr at 12:10 with a Dhuhr adjustment of 5 is shown
            // as 12:15 PM.
            val afterDate: Date = sdfCurrent.parse(times[i])!!
            var afterCalendar = Calendar.getInstance()

            afterCalendar.time = afterDate


            // Indices 0, 2, 3, 5 and 6 each pick their own adjustment and icon. The name comes
            // from prayerNames at the same index.
            when (i) {
                0 -> {
                    afterCalendar.add(Calendar.MINUTE, AppPrefProvider.fajrAdjustment)
                    views.setImageViewResource(R.id.prayerImage, R.drawable.ic_fajar)
                }
                2 -> {
                    afterCalendar.add(Calendar.MINUTE, AppPrefProvider.dhuhrAdjustment)
                    views.setImageViewResource(R.id.prayerImage, R.drawable.ic_duhar)
                }
                3 -> {
                    afterCalendar.add(Calendar.MINUTE, AppPrefProvider.asrAdjustment)
                    views.setImageViewResource(R.id.prayerImage, R.drawable.ic_asr)
                }
                5 -> {
                    afterCalendar.add(Calendar.MINUTE, AppPrefProvider.magribAdjustment)
                    views.setImageViewResource(R.id.prayerImage, R.drawable.ic_magrib)
                }
                6 -> {
                    afterCalendar.add(Calendar.MINUTE, AppPrefProvider.ishaAdjustment)
                    views.setImageViewResource(R.id.prayerImage, R.drawable.ic_isha)
                }
            }
            views.setTextViewText(R.id.PrayerName, prayerNames[i])
            views.setTextViewText(R.id.prayerTime, sdf.format(afterCalendar.time))


            // The parsed time sits on the base date of the HH:mm parse, so today's year, month and
            // day are copied in before it becomes the alarm time.
            val yyyy = Calendar.getInstance().get(Calendar.YEAR)
            val mm = Calendar.getInstance().get(Calendar.MONTH)
            val dd = Calendar.getInstance().get(Calendar.DATE)
            afterCalendar.set(Calendar.YEAR, yyyy)
            afterCalendar.set(Calendar.MONTH, mm)
            afterCalendar.set(Calendar.DATE, dd)



            Log.v("receiver_alarm", "/$i/" + afterCalendar.time)
            calendarAfterTime.time = afterCalendar.time
            // A Fajr match shows today's Fajr.
            isOpen = true
            break
        }

    }

    // Reached after Isha. Today's calculated Fajr time plus its adjustment is
    // placed on tomorrow's date.
    if (!isOpen) {

        val afterDate: Date = sdfCurrent.parse(times[0])!!
        val afterCalendar = Calendar.getInstance()


        // Adding a day through Calendar rolls over month and year. On 31 December, the three
        // fields copied below give 1 January of the next year.
        val currentDate = Calendar.getInstance()

        Log.v("receiver_alarm0",""+currentDate.time)
        currentDate.add(Calendar.DATE, 1)
        Log.v("receiver_alarm00",""+currentDate.time)
        afterCalendar.time = afterDate
        Log.v("receiver_alarzm1",""+afterCalendar.time)

                afterCalendar.add(Calendar.MINUTE, AppPrefProvider.fajrAdjustment)
        Log.v("receiver_alarm2",""+afterCalendar.time)

        afterCalendar.set(Calendar.YEAR, currentDate.get(Calendar.YEAR))
        Log.v("receiver_alarm3",""+afterCalendar.time)

        afterCalendar.set(Calendar.MONTH, currentDate.get(Calendar.MONTH))
        Log.v("receiver_alarm4",""+afterCalendar.time)

        afterCalendar.set(Calendar.DATE, currentDate.get(Calendar.DATE))
        Log.v("receiver_alarm6",""+afterCalendar.time)

        calendarAfterTime.time = afterCalendar.time

        views.setTextViewText(R.id.PrayerName, prayerNames[0])
                views.setTextViewText(R.id.prayerTime, sdf.format(afterCalendar.time))
                views.setImageViewResource(R.id.prayerImage, R.drawable.ic_fajar)

    }



    // Replaces the view pushed by onUpdate with one that also holds the name, time and icon.
    appWidgetManager.updateAppWidget(appWidgetId, views)




    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // update prayer alarm
        if (!isRemainder) {

            // Cancelled first, so only one next-prayer alarm under code 2041 stays pending.
            removeFajrAlarm2(context)

            val myIntent = Intent(context, SmallWidgetReceiver::class.java)
            myIntent.setClass(context, SmallWidgetReceiver::class.java)
            myIntent.putExtra("isRemainder", "NO")

            // removeFajrAlarm2 finds this alarm by request code 2041 and receiver class. Extras do
            // not count toward that match, so its intent without the NO extra still finds this
            // one.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                2041,
                myIntent,
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                    PendingIntent.FLAG_UPDATE_CURRENT
                else
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            calendarAfterTime.add(Calendar.MINUTE, 0)
            calendarAfterTime.set(Calendar.SECOND, 0)


            // KitKat to Lollipop use setExact. Marshmallow and later use
            // setExactAndAllowWhileIdle, so the alarm also fires in Doze. Older versions use set,
            // which is exact on those releases.
            if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    calendarAfterTime.timeInMillis,
                    pendingIntent!!
                )

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    calendarAfterTime.timeInMillis,
                    pendingIntent!!
                )
            } else {
                alarmManager.set(
                    AlarmManager.RTC_WAKEUP,
                    calendarAfterTime.timeInMillis,
                    pendingIntent!!
                )
            }
            Log.v("receiver_call", "forPra" + calendarAfterTime.time)
        }

        // The midnight alarm is cancelled and rebooked on every call, whatever isRemainder is.
        remove12AmAlarm2(context)


        // update every 12 am alarm
        val pendingIntent2 = PendingIntent.getBroadcast(
            context,
            3041,
            Intent(context, SmallWidgetReceiver::class.java).apply {
                setClass(context, SmallWidgetReceiver::class.java)
                putExtra("isRemainder", "REMAINDER")
            },
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                PendingIntent.FLAG_UPDATE_CURRENT
            else
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )


        // Next local midnight. For a call at 21:40 on the 5th this gives 00:00:00 on the 6th,
        // keeping the milliseconds of the current time.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)


        if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pendingIntent2!!
            )

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pendingIntent2!!
            )
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent2!!)
        }

}

/**
 * A tap broadcasts the update action straight to SmallWidget with request code 0 and no widget
 * ids, which leads to the lookup in onReceive.
 */
fun getPenIntent2(context: Context): PendingIntent? {


    val intentUpdate = Intent(context, SmallWidget::class.java)

    intentUpdate.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE


    // FLAG_IMMUTABLE exists from Marshmallow on, hence the version check.
    return PendingIntent.getBroadcast(
        context, 0,
        intentUpdate,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
    )

}

/**
 * Rebuilds a PendingIntent equal to the midnight one (code 3041, SmallWidgetReceiver) and cancels
 * both it and any alarm set with it.
 */
fun remove12AmAlarm2(context: Context) {
    val pendingIntent22 = PendingIntent.getBroadcast(
        context,
        3041,
        Intent(context, SmallWidgetReceiver::class.java),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
    )

    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager


    // Without FLAG_NO_CREATE, getBroadcast creates the PendingIntent when none exists, so it does
    // not return null here and the cancel calls always run.
    if (pendingIntent22 != null) {
        pendingIntent22.cancel()
        alarmManager.cancel(pendingIntent22)
    }
}




/**
 * Same steps as remove12AmAlarm2, but for the next-prayer alarm under code 2041. It is called only
 * from updateAppWidget2, before that alarm is set again.
 */
private fun removeFajrAlarm2(context: Context) {
    val pendingIntent22 = PendingIntent.getBroadcast(
        context,
        2041,
        Intent(context, SmallWidgetReceiver::class.java),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT  or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
    )

    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager


    if (pendingIntent22 != null) {
        pendingIntent22.cancel()
        alarmManager.cancel(pendingIntent22)
    }
}
