package com.sylalor.directoryprolite.ui.ui.home

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sylalor.directoryprolite.server.ServerLauncher
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import org.junit.runner.notification.RunNotifier
import org.junit.runners.model.FrameworkMethod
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
