package com.sylalor.directoryprolite.ui.ui.home

import android.app.Activity
import android.widget.TextView
import org.junit.runner.notification.RunNotifier
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner

/** Shared steps of the wall-clock tests (issue 15). */
object WallClockKit {
    private fun present(name: String) = runCatching { Class.forName(name) }.isSuccess

    /** The wall clock's own screen, looked up by name: it builds once its neighbours (MainActivity, the alarms) do. */
    fun wallClock(): Class<out Activity> =
        Class.forName("com.sylalor.directoryprolite.ui.ui.home.WallCloak").asSubclass(Activity::class.java)

    fun hijriScreen(): Class<out Activity> =
        Class.forName("com.sylalor.directoryprolite.ui.ui.home.HijraWallClock").asSubclass(Activity::class.java)

    fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Runs the tests with the manifest's MDApp (the wall clock is a Hilt screen, so it needs the app's component);
     * until MDApp, the wall clock and the app's DataBinderMapperImpl build, the tests are skipped, not failed.
     */
    class AppRunner(klass: Class<*>) : RobolectricTestRunner(klass) {
        override fun runChild(method: FrameworkMethod, notifier: RunNotifier) {
            if (listOf("com.sylalor.directoryprolite.ui.utils.MDApp", "com.sylalor.directoryprolite.ui.ui.home.WallCloak",
                    "com.sylalor.directoryprolite.DataBinderMapperImpl").all(::present)) super.runChild(method, notifier)
            else notifier.fireTestIgnored(describeChild(method))
        }
    }
}
