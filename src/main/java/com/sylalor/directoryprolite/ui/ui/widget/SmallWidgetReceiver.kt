/*
 * Handles a broadcast by setting a remainder flag on a new SmallWidget from the intent's
 * "isRemainder" extra, then refreshing all placed instances through its onUpdate.
 */
package com.sylalor.directoryprolite.ui.ui.widget

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log

import java.util.Calendar

class SmallWidgetReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Log.v("receiver_received","calll"+Calendar.getInstance().time)
        val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)

        val thisAppWidgetComponentName = ComponentName(context!!, SmallWidget::class.java)
        val widget = SmallWidget()

        // True only when the extra equals "REMAINDER"; a missing extra gives null, hence false.
        if(intent!!.getStringExtra("isRemainder") == "REMAINDER") {

            widget.setRemainderValue( true)
        }
        else{
            widget.setRemainderValue( false)
        }

        // Collects the ids of every placed SmallWidget instance.
        val appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidgetComponentName)

        widget.onUpdate(context, appWidgetManager, appWidgetIds)
    }
}
