/*
 * Draws the large home-screen widget and redraws every instance when it is tapped. onUpdate pushes
 * a tap-only layout to all ids, then hands each id to updateAppWidget3 for prayer times and
 * alarms. Callers must set isRemainder through setRemainderValue before calling onUpdate, as
 * LargeWidgetReceiver does.
 */
package com.sylalor.directoryprolite.ui.ui.widget.large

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

/**
 * Implementation of App Widget functionality.
 */
class LargeWidget : AppWidgetProvider() {
    var REFRESH_ACTION = AppWidgetManager.ACTION_APPWIDGET_UPDATE
    /**
     * Passed on to updateAppWidget3. It is false by default, which is the value for instances the
     * system creates, so those updates also reschedule the next-prayer alarm.
     */
    private var isRemainder = false

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // Any broadcast with this action redraws all ids found by the component lookup, not only
        // the ids in the intent. This includes the tap intent from getPenIntent3.
        if (intent!!.action == REFRESH_ACTION) {
            // Refresh requested: notify the user and redraw every widget instance
            context!!
            CommonFunctions.showToast("Updating widget..", context)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val componentName = ComponentName(context, LargeWidget::class.java)
            val ids = appWidgetManager.getAppWidgetIds(componentName)
            this.onUpdate(context, appWidgetManager, ids)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        Log.v("receiver_Wid_","onUpdate")
        val remoteViews = RemoteViews(context.packageName, R.layout.large_widget)
        remoteViews.setOnClickPendingIntent(R.id.container,getPenIntent3(context))

        // Sent before the location check so that tapping works even when no location is saved.
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews)

        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            if (AppPrefProvider.latitude.trim().isNotEmpty() && AppPrefProvider.longitude.trim().isNotEmpty()){
                updateAppWidget3(context, appWidgetManager, appWidgetId,isRemainder)
            }
        }
    }

    override fun onEnabled(context: Context) {
    }

    override fun onDisabled(context: Context) {
    }

    fun setRemainderValue(b :Boolean) {
        isRemainder = b
    }
}
