/*
 * Wakes on the widget's alarms and redraws every large widget instance through a fresh
 * LargeWidget. The instance's isRemainder flag is set from the intent extra first.
 */
package com.sylalor.directoryprolite.ui.ui.widget.large

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log

import java.util.Calendar

class LargeWidgetReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // It received the alarm, so update the text for each instance
        Log.v("receiver_received", "calll"+Calendar.getInstance().time)
        val mgr = AppWidgetManager.getInstance(context)
        val cn = ComponentName(context!!, LargeWidget::class.java)
        val largeWidget: LargeWidget = LargeWidget()

        // Only the midnight alarm's "REMAINDER" extra gives true. Any other value, or a missing
        // extra, gives false, and that update reschedules the prayer alarm.
        if (intent!!.getStringExtra("isRemainder")=="REMAINDER"){
            largeWidget.setRemainderValue(true)
        }else{
            largeWidget.setRemainderValue(false)
        }

        largeWidget.onUpdate(context, mgr, mgr.getAppWidgetIds(cn))
    }
}
