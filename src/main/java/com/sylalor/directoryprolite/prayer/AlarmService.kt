/*
 * Started service that schedules or clears prayer alarms using the saved coordinates, time zone
 * and the toggle for each prayer. It acts only when both latitude and longitude are non-blank. It
 * then works out an hour offset from UTC and, for each of five prayers, either sets seven days of
 * alarms through PrayerAlarmManager or removes them. It returns START_STICKY, so the system
 * restarts it after killing it.
 */
package com.sylalor.directoryprolite.prayer

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class AlarmService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (AppPrefProvider.latitude.trim().length > 0 && AppPrefProvider.longitude.trim().length > 0) {
            setAlarmNotification()
        }


        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    private fun setAlarmNotification() {

        val calendar = Calendar.getInstance()
        calendar.time = Date()



        val isDayLightSave = TimeZone.getTimeZone(TimeZone.getDefault().id).inDaylightTime(calendar.time)

        // The stored setting becomes an hour adjustment, with 2 mapped to -1. For example, a
        // stored 2 during daylight time gives -1 + 1 = 0.
        var value = AppPrefProvider.daylightSavingTime
        if (value == 2) {
            value = -1
        }

        // Offset from UTC in hours, including fractional zones
        val zone: Double
        // rawOffset leaves out daylight saving, so one hour is added to the adjustment while the
        // default zone is in daylight time.
        if (isDayLightSave) {
            zone = TimeZone.getTimeZone(TimeZone.getDefault().id).rawOffset / (1000 * 60 * 60).toDouble()
            value++
        } else {
            zone = TimeZone.getTimeZone(TimeZone.getDefault().id).rawOffset / (1000 * 60 * 60).toDouble()
        }
        // Example: rawOffset 19800000 ms gives 5.5 hours; with an adjustment of 1 outside daylight
        // time, newZone is 6.5.
        val newZone = zone + value

        val prayerAlarmManager = PrayerAlarmManager(this)


        // Each prayer toggle uses one fixed index, and the set and remove calls for a prayer must
        // pass the same index.
        if (AppPrefProvider.alarmFajr) {
            prayerAlarmManager.setAlarm7Days(AppPrefProvider.latitude.toDouble(),
                    AppPrefProvider.longitude.toDouble(), newZone, 0)
        } else {
            prayerAlarmManager.removePerticularAlarm(this, 0)
        }
        if (AppPrefProvider.alarmDhuhr) {
            prayerAlarmManager.setAlarm7Days(AppPrefProvider.latitude.toDouble(),
                    AppPrefProvider.longitude.toDouble(), newZone, 2)
        } else {
            prayerAlarmManager.removePerticularAlarm(this, 2)
        }
        if (AppPrefProvider.alarmAshr) {
            prayerAlarmManager.setAlarm7Days(AppPrefProvider.latitude.toDouble(),
                    AppPrefProvider.longitude.toDouble(), newZone, 3)
        } else {
            prayerAlarmManager.removePerticularAlarm(this, 3)
        }
        if (AppPrefProvider.alarmMagrib) {
            prayerAlarmManager.setAlarm7Days(AppPrefProvider.latitude.toDouble(),
                    AppPrefProvider.longitude.toDouble(), newZone, 5)
        } else {
            prayerAlarmManager.removePerticularAlarm(this, 5)
        }
        if (AppPrefProvider.alarmIsha) {
            prayerAlarmManager.setAlarm7Days(AppPrefProvider.latitude.toDouble(),
                    AppPrefProvider.longitude.toDouble(), newZone, 6)
        } else {
            prayerAlarmManager.removePerticularAlarm(this, 6)
        }

    }
}
