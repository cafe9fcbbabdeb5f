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

/**
 * Implementation of App Widget functionality.
 */
class SmallWidget : AppWidgetProvider() {

    /**
     * This is the system update action, so every update broadcast shows the toast and refreshes
     * all SmallWidget instances.
     */
    var REFRESH_ACTION = AppWidgetManager.ACTION_APPWIDGET_UPDATE
    private var isRemainder = false

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (intent!!.action.equals(REFRESH_ACTION)) {
            CommonFunctions.showToast("Updating widget..", context!!)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, SmallWidget::class.java))
            this.onUpdate(context, appWidgetManager, appWidgetIds)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        Log.v("receiver_Wid_", "onUpdate")
        // The click target is set on every instance before the location check, so a tap works even
        // without coordinates.
        val views: RemoteViews = RemoteViews(context.packageName, R.layout.small_widget)
        views.setOnClickPendingIntent(R.id.container, getPenIntent2(context))
        appWidgetManager.updateAppWidget(appWidgetIds, views)
        for (appWidgetId in appWidgetIds) {
            // Blank or whitespace-only coordinates skip filling the prayer data.
            if ((AppPrefProvider.getLatitude().trim().length > 0 && AppPrefProvider.getLongitude().trim().length > 0)) {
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

    /**
     * Only affects onUpdate on this instance. A receiver declared in the manifest gets a new
     * instance per broadcast, where the value starts false.
     */
    fun setRemainderValue(isRemainder: Boolean) {
        this.isRemainder = isRemainder
    }
}
