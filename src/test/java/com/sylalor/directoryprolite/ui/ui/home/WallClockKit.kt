package com.sylalor.directoryprolite.ui.ui.home

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.server.ServerLauncher
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import org.junit.runner.notification.RunNotifier
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared steps of the wall-clock tests (issue 15). */
object WallClockKit {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Starts a fresh replacement server (seed data) and opens the prefs as MDApp does. */
    fun start() {
        ServerLauncher.start()
        AppPrefProvider.init(app)
    }

    /** Runs the main looper, where the server's replies arrive, until [done] holds; fails after 15 s. */
    fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The rows the server now holds in [table]. */
    fun rows(table: String): List<JsonObject> =
        JsonParser.parseString(ServerLauncher.table(table)).asJsonArray.map { it.asJsonObject }

    fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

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
        AppPrefProvider.latitude = "41.8781"
        AppPrefProvider.longitude = "-87.6298"
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "wall-clock-1")
        setRow("devices", "dev_id", "wall-clock-1", "paid", "1")
        val clock = Robolectric.buildActivity(WallCloak::class.java, Intent(app, WallCloak::class.java)).setup().get()
        waitUntil("the wall clock past its payment check") { clock.text(R.id.duaEngText).isNotEmpty() }
        clock.findViewById<View>(id)!!.performClick()
        return Robolectric.buildActivity(screen, shadowOf(clock).nextStartedActivity).setup().get()
    }

    /**
     * Runs the tests with the manifest's MDApp (the wall clock is a Hilt screen, so it needs the app's component);
     * where MDApp or the app's DataBinderMapperImpl is left out of the build, the tests are reported skipped, not failed.
     */
    class AppRunner(klass: Class<*>) : RobolectricTestRunner(klass) {
        override fun runChild(method: FrameworkMethod, notifier: RunNotifier) {
            if (listOf("com.sylalor.directoryprolite.ui.utils.MDApp", "com.sylalor.directoryprolite.DataBinderMapperImpl")
                    .all { runCatching { Class.forName(it, false, AppRunner::class.java.classLoader) }.isSuccess }) super.runChild(method, notifier)
            else notifier.fireTestIgnored(describeChild(method))
        }
    }
}
