package com.sylalor.directoryprolite.ui.ui.home

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import com.google.gson.JsonObject
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.AppStart.text
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.server.ServerLauncher
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shared steps of the wall-clock tests. */
object WallClockKit {
    /**
     * Sets [field] of the running server's [table] row whose [key] is [id] (added when missing) in its in-memory store:
     * the replacement answers unpaid and not in trial, so only this test code makes a device or user paid or in trial.
     */
    fun setRow(table: String, key: String, id: String, field: String, value: String) {
        val server = ServerLauncher::class.java.getDeclaredField("server").apply { isAccessible = true }.get(null)
        val store = server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(server)
        @Suppress("UNCHECKED_CAST")
        val rows = store.javaClass.getDeclaredMethod("table", String::class.java).apply { isAccessible = true }.invoke(store, table) as MutableList<JsonObject>
        synchronized(store) {
            (rows.find { it[key]?.asString == id } ?: JsonObject().also { it.addProperty("id", id); it.addProperty(key, id); rows.add(it) })
                .addProperty(field, value)
        }
    }

    /** The screen a tap on [id] opens from the wall clock, started from its manifest entry on a device in Chicago set paid. */
    fun <T : Activity> fromClock(id: Int, screen: Class<T>): T {
        AppStart.savePlace()
        Settings.Secure.putString(AppStart.app.contentResolver, Settings.Secure.ANDROID_ID, "wall-clock-1")
        setRow("devices", "dev_id", "wall-clock-1", "paid", "1")
        val clock = Robolectric.buildActivity(WallCloak::class.java, Intent(AppStart.app, WallCloak::class.java)).setup().get()
        AppStart.waitUntil("the wall clock past its payment check") { clock.text(R.id.duaEngText).isNotEmpty() }
        clock.findViewById<View>(id)!!.performClick()
        return Robolectric.buildActivity(screen, shadowOf(clock).nextStartedActivity).setup().get()
    }
}
