/*
 * Drives the prayer-time home widget. Each update computes today's prayer times for the stored
 * coordinates, shows the next upcoming prayer with its icon and the Hijri date, and schedules two
 * exact alarms to AlarmWidgetReceiver. The alarm with request code 2041 fires at that prayer time
 * and the one with 3041 at the next midnight; the receiver then calls onUpdate again, so the
 * widget keeps refreshing itself. isRemainder, set by the receiver before onUpdate, decides
 * whether the prayer alarm is rescheduled, and onDisabled cancels both alarms.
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
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar
import com.google.gson.Gson
import com.sylalor.directoryprolite.prayer.PrayerTime
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class PrayerTimeWidget: AppWidgetProvider() {

    /**
     * The system creates a new provider object for each broadcast, so this only holds what a
     * direct caller such as AlarmWidgetReceiver sets before calling onUpdate.
     */
    private var isRemainder: Boolean = false
    /**
     * Same string as AppWidgetManager.ACTION_APPWIDGET_UPDATE, which getPenIntent puts on the
     * refresh button.
     */
    var REFRESH_ACTION = "android.appwidget.action.APPWIDGET_UPDATE"

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // The refresh button's intent carries no widget ids, so the ids of every placed instance
        // are looked up here; system update broadcasts that do carry ids are also dispatched by
        // super.onReceive and so reach onUpdate twice.
        if (intent!!.action.equals(REFRESH_ACTION)) {
            CommonFunctions.showToast("Updating widget..", context!!)
            val manager = AppWidgetManager.getInstance(context)
            val appWidgetIds = manager.getAppWidgetIds(
                ComponentName(context, PrayerTimeWidget::class.java)
            )
            onUpdate(context, manager, appWidgetIds)
        }
    }


    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        Log.v("receiver_Wid_","onUpdate")
        // This first pass only attaches the refresh click handler, so the button works even when
        // no location is stored and the detailed update below is skipped.
        val views = RemoteViews(context.packageName, R.layout.prayer_time_widget)
        val pendingIntent = getPenIntent(context)
        views.setOnClickPendingIntent(R.id.refreshWidget, pendingIntent)
        appWidgetManager.updateAppWidget(appWidgetIds, views)

        for(i in appWidgetIds) {
            var latLen = AppPrefProvider.latitude.trim().toString().length

            if (latLen>0 && AppPrefProvider.longitude.trim().toString().length > 0) {
                updateAppWidget(context, appWidgetManager, i, isRemainder)
            }
        }
    }

    override fun onEnabled(context: Context) {
        Log.v("receiver_Wid_","onEnabled")
    }

    override fun onDisabled(context: Context) {
        // Runs when the last instance is removed; each helper rebuilds the matching PendingIntent
        // by request code to cancel it.
        removeFajrAlarm(context)
        remove12AmAlarm(context)
    }

    fun setRemainderValue(value: Boolean) {
        isRemainder = value
    }
}

/**
 * Fills one widget instance and schedules its follow-up alarms. Indices 1 and 4 of the computed
 * times are never shown, and 0, 2, 3, 5 and 6 get the Fajr, Dhuhr, Asr, Maghrib and Isha icons and
 * adjustments. When isRemainder is false the prayer alarm is replaced; the midnight alarm is
 * replaced on every call.
 */
fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, isRemainder: Boolean) {
    Log.v("receiver_alarm", isRemainder.toString())
    val views = RemoteViews(context.packageName, R.layout.prayer_time_widget)
    val calendarToday: Calendar = Calendar.getInstance()
    val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    var date: Date? = null
    try {
        // Formatting then parsing drops the time of day, leaving midnight of today in the default
        // time zone.
        date = formatter.parse(formatter.format(calendarToday.time))
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    val cal = Calendar.getInstance()
    cal.time = date!!
    val ummalquraCalendar = UmmalquraCalendar()
    ummalquraCalendar.time = cal.time
    // Shifts the Hijri date by calenderCorrection days; for example 1 turns the 10th into the
    // 11th, rolling the month when needed.
    ummalquraCalendar.add(Calendar.DATE, AppPrefProvider.calenderCorrection)

    // Shown as short month, day, comma and year with no space after the comma.
    views.setTextViewText(R.id.hijriDate, ummalquraCalendar.getDisplayName(UmmalquraCalendar.MONTH, UmmalquraCalendar.SHORT_FORMAT, Locale.ENGLISH)!! + " " + ummalquraCalendar.get(
        UmmalquraCalendar.DATE) + "," + ummalquraCalendar.get(UmmalquraCalendar.YEAR))

    val prayer = PrayerTime()
    prayer.setTimeFormat(0)
    prayer.setHighLatsMethod(1) // higher latitude adjust method
    prayer.tune(intArrayOf(0, 0, 0, 0, 0, 2, 0))

    prayer.setCalcMethod(AppPrefProvider.prayerTimeConventions)
    prayer.setAsrJuristic(AppPrefProvider.juristicsMethods)
    prayer.setHighLatsMethod(1)

    val prayerNames = prayer.getTimeNames()

    Log.v("prayerTimes", Gson().toJson(prayerNames))

    //get prayertimes
    val now001 = Calendar.getInstance()
    now001.time = Date()
    val tz: TimeZone = TimeZone.getTimeZone(TimeZone.getDefault().id)
    val isdst = tz.inDaylightTime(now001.time)
    // A stored 2 becomes -1, so the setting acts as a signed hour correction; 0 and 1 pass through
    // unchanged.
    var dls = AppPrefProvider.daylightSavingTime
    var dl: Double
    if (dls == 2) {
        dls = -1
    }
    // rawOffset excludes daylight time and is in milliseconds, so dividing by 3600000 gives hours,
    // e.g. +5:30 gives 5.5, and an active DST adds one more. Example: offset +3, DST active,
    // setting 2 gives 3 + (-1 + 1) = 3.
    if (isdst) {
        dl = (TimeZone.getTimeZone(TimeZone.getDefault().id).rawOffset / 3600000.toDouble())
        dls++
    } else {
        dl = (TimeZone.getTimeZone(TimeZone.getDefault().id).rawOffset / 3600000.toDouble())
    }
    dl += dls
    var timezone = dl
    // The loop below parses each returned string with the HH:mm pattern, so the time format set
    // above must keep producing that form.
    val prayerTimes = prayer.getPrayerTimes(now001, AppPrefProvider.latitude.toDouble(), AppPrefProvider.longitude.toDouble(), timezone)


    // stays true unless an upcoming prayer is found today
    var firstTime = true
    val cal00: Calendar = Calendar.getInstance()
    val sdf = SimpleDateFormat("hh:mm a", Locale.US)
    val prayerSdf = SimpleDateFormat("HH:mm", Locale.US)
    // Parsing only HH:mm places both sides on 1 January 1970, so the comparisons below look at
    // time of day alone.
    val currentT = prayerSdf.format(Date())
    val now = prayerSdf.parse(currentT)!!
    // Picks the first listed index whose adjusted time is still ahead, so prayerTimes must be in
    // chronological order for it to be the next prayer.
    for ((i, j) in prayerTimes!!.withIndex()) {
        if (i != 1 && i != 4) {
            // The test uses the adjusted time; the same per-prayer minute adjustment is applied
            // below once a prayer is picked.
            if (now.before(Date(prayerSdf.parse(j)!!.time + AppPrefProvider.adjustmentMinutes(i) * 60000L))) {
                val date001 = prayerSdf.parse(j)
                val calendar001 = Calendar.getInstance()
                calendar001.time = date001!!
                if (i == 0) {
                    calendar001.add(Calendar.MINUTE, AppPrefProvider.fajrAdjustment)
                    views.setImageViewResource(R.id.prayerImage, R.drawable.ic_fajar)
                } else if (i == 2) {
                    calendar001.add(Calendar.MINUTE, AppPrefProvider.dhuhrAdjustment)
                    views.setImageViewResource(R.id.prayerImage, R.drawable.ic_duhar)
                } else if (i == 3) {
                    calendar001.add(Calendar.MINUTE, AppPrefProvider.asrAdjustment)
                    views.setImageViewResource(R.id.prayerImage, R.drawable.ic_asr)
                } else if (i == 5) {
                    calendar001.add(Calendar.MINUTE, AppPrefProvider.magribAdjustment)
                    views.setImageViewResource(R.id.prayerImage, R.drawable.ic_magrib)
                } else if (i == 6) {
                    calendar001.add(Calendar.MINUTE, AppPrefProvider.ishaAdjustment)
                    views.setImageViewResource(R.id.prayerImage, R.drawable.ic_isha)
                }
                views.setTextViewText(R.id.PrayerName, prayerNames!![i])
                views.setTextViewText(R.id.prayerTime, sdf.format(calendar001.time))
                // The parsed time sits in 1970; setting year, month and date moves it onto today
                // so cal00 is an absolute alarm time.
                calendar001.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR))
                calendar001.set(Calendar.MONTH, Calendar.getInstance().get(Calendar.MONTH))
                calendar001.set(Calendar.DATE, Calendar.getInstance().get(Calendar.DATE))
                Log.v("receiver_alarm", "/$i/" + calendar001.time)
                cal00.time = calendar001.time
                firstTime = false
                break
            }
        }
    }

    // Runs when every prayer today has passed. Index 0's time, plus the Fajr adjustment, is used
    // with tomorrow's date.
    if (firstTime) {
        val date001 = prayerSdf.parse(prayerTimes[0])
        val calendar001 = Calendar.getInstance()
        val calendarTom: Calendar = Calendar.getInstance()
        Log.v("receiver_alarm0", calendarTom.time.toString() + "")
        // Tomorrow comes from a separate calendar so rollovers are handled, e.g. 31 December
        // becomes 1 January of the next year.
        calendarTom.add(Calendar.DATE, 1)
        Log.v("receiver_alarm00", calendarTom.time.toString() + "")
        calendar001.time = date001!!
        Log.v("receiver_alarzm1", calendar001.time.toString() + "")
        calendar001.add(Calendar.MINUTE, AppPrefProvider.fajrAdjustment)
        Log.v("receiver_alarm2", calendar001.time.toString() + "")
        calendar001.set(Calendar.YEAR, calendarTom.get(Calendar.YEAR))
        Log.v("receiver_alarm3", calendar001.time.toString() + "")
        calendar001.set(Calendar.MONTH, calendarTom.get(Calendar.MONTH))
        Log.v("receiver_alarm4", calendar001.time.toString() + "")
        calendar001.set(Calendar.DATE, calendarTom.get(Calendar.DATE))
        Log.v("receiver_alarm6", calendar001.time.toString() + "")
        cal00.time = calendar001.time
        views.setTextViewText(R.id.PrayerName, prayerNames!![0])
        views.setTextViewText(R.id.prayerTime, sdf.format(calendar001.time))
        views.setImageViewResource(R.id.prayerImage, R.drawable.ic_fajar)
    }

    // The click handler is set again because this RemoteViews fully replaces the one applied in
    // onUpdate.
    views.setOnClickPendingIntent(R.id.refreshWidget, getPenIntent(context))


    // Instruct the widget manager to update the widget
    appWidgetManager.updateAppWidget(appWidgetId, views)

    var alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // A reminder run, fired by the midnight alarm, leaves any pending prayer alarm in place; every
    // other run cancels it and schedules a new one at cal00.
    if (!isRemainder) {
        removeFajrAlarm(context)
        val intent = Intent(context, AlarmWidgetReceiver::class.java)
        intent.setClass(context, AlarmWidgetReceiver::class.java)
        // NO makes AlarmWidgetReceiver pass false, so the run this alarm triggers will schedule
        // the next prayer alarm again.
        intent.putExtra("isRemainder", "NO")
        // removeFajrAlarm finds this alarm by the same request code 2041 and receiver component.
        // FLAG_IMMUTABLE is accepted from API 23 and required for apps targeting Android 12 or
        // later.
        var pendingIntent = PendingIntent.getBroadcast(context, 2041, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)
        cal00.add(Calendar.MINUTE, 0)
        // Seconds are zeroed so the alarm lands on the minute; milliseconds are left as they are.
        cal00.set(Calendar.SECOND, 0)
        // API 19 to 22 use setExact, API 23 and later use setExactAndAllowWhileIdle so the alarm
        // can also fire in Doze, and older versions fall back to set.
        if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal00.timeInMillis, pendingIntent!!)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, cal00.timeInMillis, pendingIntent!!)
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, cal00.timeInMillis, pendingIntent!!)
            }
        }

        Log.v("receiver_call", "forPra" + cal00.time)
    }

    // The midnight alarm is replaced on reminder and non-reminder runs alike, so at most one stays
    // pending.
    remove12AmAlarm(context)
    var intent = Intent(context, AlarmWidgetReceiver::class.java)
    intent.setClass(context, AlarmWidgetReceiver::class.java)
    intent.putExtra("isRemainder", "REMAINDER")
    var pendingIntent2 = PendingIntent.getBroadcast(context, 3041, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)
    // Tomorrow at 00:00:00 in the default zone; e.g. a call at 22:15 on the 9th fires at 00:00 on
    // the 10th.
    var calMidnight = Calendar.getInstance()
    calMidnight.add(Calendar.DATE, 1)
    calMidnight.set(Calendar.HOUR_OF_DAY, 0);
    calMidnight.set(Calendar.MINUTE, 0);
    calMidnight.set(Calendar.SECOND, 0);
    Log.v("receiver_call", "fordate" + calMidnight.time)
    // Set the alarm to start at 12 AM
    if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calMidnight.timeInMillis, pendingIntent2!!)
    } else {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calMidnight.timeInMillis, pendingIntent2!!)
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, calMidnight.timeInMillis, pendingIntent2!!)
        }
    }
}

/**
 * Builds the refresh button's broadcast back to PrayerTimeWidget; with request code 0 and
 * FLAG_UPDATE_CURRENT, every call returns the same PendingIntent, updated in place.
 */
fun getPenIntent(context: Context): PendingIntent {
    val intent = Intent(context, PrayerTimeWidget::class.java)
    intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
    val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)
    return pendingIntent
}

/**
 * Cancels the midnight alarm. PendingIntent matching ignores extras, so request code 3041 and the
 * receiver component find the one scheduled in updateAppWidget. Without FLAG_NO_CREATE
 * getBroadcast returns a PendingIntent rather than null, so both cancels run even when no alarm
 * was set.
 */
fun remove12AmAlarm(context: Context) {
    var pendingIntent2: PendingIntent?
    pendingIntent2 = PendingIntent.getBroadcast(context, 3041, Intent(context, AlarmWidgetReceiver::class.java), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)
    var alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    if (pendingIntent2 != null) {
        pendingIntent2.cancel()
        alarmManager.cancel(pendingIntent2)
    }
}

/**
 * Works like remove12AmAlarm but for request code 2041, the prayer-time alarm; cancelling the
 * PendingIntent itself also invalidates it for any other holder.
 */
fun removeFajrAlarm(context: Context) {
    var pendingIntent2: PendingIntent?
    pendingIntent2 = PendingIntent.getBroadcast(context, 2041, Intent(context, AlarmWidgetReceiver::class.java), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)
    var alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    if (pendingIntent2 != null) {
        Log.e("receiver_Fajr", " >>> cancelledFajr ")
        pendingIntent2.cancel()
        alarmManager.cancel(pendingIntent2)
    }
}
