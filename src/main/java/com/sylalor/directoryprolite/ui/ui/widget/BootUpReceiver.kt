/*
 * After the device finishes booting, refreshes every placed instance of PrayerTimeWidget,
 * SmallWidget and LargeWidget by calling each provider's onUpdate directly with its own widget
 * ids. Alarms set through AlarmManager do not survive a reboot, so the PrayerTimeWidget refresh is
 * what can schedule its alarms again.
 */
package com.sylalor.directoryprolite.ui.ui.widget

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log

import com.sylalor.directoryprolite.ui.ui.widget.large.LargeWidget

class BootUpReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Any other action is ignored, and a null intent throws.
        if(intent!!.action.equals("android.intent.action.BOOT_COMPLETED")) {
            Log.v("receiver_received","BooTING")
            var manager = AppWidgetManager.getInstance(context)
            var widget = ComponentName(context!!, PrayerTimeWidget::class.java)
            var updateViews = PrayerTimeWidget()

            var ids: IntArray = manager.getAppWidgetIds(widget)
            updateViews.onUpdate(context, manager, ids)

            // The same manager is reused; widget and ids are reassigned for each provider in turn.
            widget = ComponentName(context, SmallWidget::class.java)
            val smallWidget = SmallWidget()
            ids = manager.getAppWidgetIds(widget)
            smallWidget.onUpdate(context, manager, ids)

            widget = ComponentName(context, LargeWidget::class.java)
            val largeWidget = LargeWidget()
            ids = manager.getAppWidgetIds(widget)
            largeWidget.onUpdate(context, manager, ids)
        }
    }
}
