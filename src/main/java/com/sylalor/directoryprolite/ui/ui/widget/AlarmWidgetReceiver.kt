/*
 * Handles the alarms scheduled by updateAppWidget: it creates a new PrayerTimeWidget, sets its
 * reminder flag from the intent extra and runs onUpdate for every placed PrayerTimeWidget
 * instance.
 */
package com.sylalor.directoryprolite.ui.ui.widget

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log

import java.util.Calendar

class AlarmWidgetReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Log.v("receiver_received","calll"+ Calendar.getInstance().time)
        val manager = AppWidgetManager.getInstance(context)
        val widget = ComponentName(context!!, PrayerTimeWidget::class.java)
        val updateViews = PrayerTimeWidget()
        // Only the exact extra REMAINDER, sent by the midnight alarm, selects true; a missing
        // extra is null, which compares unequal and gives false.
        if(intent!!.getStringExtra("isRemainder").equals("REMAINDER")) {
            updateViews.setRemainderValue(true)
        }else{
            updateViews.setRemainderValue(false)
        }


        val ids: IntArray = manager.getAppWidgetIds(widget)
        updateViews.onUpdate(context, manager, ids)
    }
}
