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

class PrayerTimeWidget: AppWidgetProvider() {

    /**
     * Only setRemainderValue changes it; instances the system creates always keep false.
     */
    private var isRemainder: Boolean = false
    var REFRESH_ACTION = "android.appwidget.action.APPWIDGET_UPDATE"

    override fun onReceive(context: Context?, intent: Intent?) {
        // super dispatches the standard widget actions; this branch then refreshes every placed
        // instance, not just the ids in the intent.
        super.onReceive(context, intent)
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
        val views = RemoteViews(context.packageName, R.layout.prayer_time_widget)
        // Sets the refresh click and pushes the layout for all ids before the location check, so
        // refresh works without coordinates.
        val pendingIntent = getPenIntent(context)
        views.setOnClickPendingIntent(R.id.refreshWidget, pendingIntent)
        appWidgetManager.updateAppWidget(appWidgetIds, views)

        for(i in appWidgetIds) {
            var latLen = AppPrefProvider.latitude.trim().toString().length

            // Per-widget update runs only when both latitude and longitude are non-blank after
            // trimming.
            if (latLen>0 && AppPrefProvider.longitude.trim().toString().length > 0) {
                updateAppWidget(context, appWidgetManager, i, isRemainder)
            }
        }
    }

    override fun onEnabled(context: Context) {
        Log.v("receiver_Wid_","onEnabled")
    }

    override fun onDisabled(context: Context) {
        // Runs when the last widget of this provider is removed.
        removeFajrAlarm(context)
        remove12AmAlarm(context)
    }

    fun setRemainderValue(value: Boolean) {
        isRemainder = value
    }
}
