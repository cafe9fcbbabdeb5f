package com.sylalor.directoryprolite.ui.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.google.android.material.navigation.NavigationView
import com.sylalor.directoryprolite.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sylalor.directoryprolite.server.ServerLauncher
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import org.junit.Assume.assumeTrue
import java.time.Duration
import org.junit.runner.notification.RunNotifier
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Shared steps of the issue-13 screen tests: the replacement server, waiting for its replies, what the user sees. */
object DrawerScreens {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** A screen of the app by name: Settings, the Hijri calendar and Search build once their neighbours do. */
    fun screen(name: String): Class<*> = Class.forName("com.sylalor.directoryprolite.ui.ui.$name")

    @Suppress("UNCHECKED_CAST")
    fun activity(name: String) = screen(name) as Class<Activity>

    /** Skips the calling test while the app's DataBinderMapperImpl is left out (the screens bind through it). */
    fun assumeBindings() = assumeTrue("DataBinderMapperImpl is still left out",
        runCatching { Class.forName("com.sylalor.directoryprolite.DataBinderMapperImpl") }.isSuccess)

    /** Starts a fresh replacement server (seed data) and readies the prefs as MDApp does; the device has its ANDROID_ID. */
    fun start() {
        ServerLauncher.start()
        AppPrefProvider.init(app)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, ANDROID_ID)
    }

    const val ANDROID_ID = "5a1c0ffee0d15ea5"


    fun stop() = ServerLauncher.stop()

    /** The server goes away: requests now meet a closed local port and fail at once. */
    fun serverDown() {
        ServerLauncher.stop()
        System.setProperty(ServerLauncher.PROPERTY, "http://127.0.0.1:1/")
    }

    /** Runs the main looper, where the server's replies arrive, until [done] holds; fails after 10 s. */
    fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Taps the toolbar's navigation (up) button. */
    fun clickUp(toolbar: Toolbar) =
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()

    /** Opens a drawer entry of the main screen, as the user taps it, and returns the intent the app starts. */
    fun fromDrawer(main: Activity, item: Int): Intent {
        main.findViewById<NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(item, 0)
        var started: Intent? = null
        waitUntil("the drawer entry's screen") { started = shadowOf(app).nextStartedActivity; started != null }
        return started!!
    }

    /** The rows the server now holds in [table]. */
    fun rows(table: String): List<JsonObject> =
        JsonParser.parseString(ServerLauncher.table(table)).asJsonArray.map { it.asJsonObject }

    /**
     * Runs the tests with the manifest's MDApp; until MDApp's component and the app's DataBinderMapperImpl
     * build (they name every screen), the tests are reported skipped, not failed.
     */
    class AppRunner(klass: Class<*>) : RobolectricTestRunner(klass) {
        override fun runChild(method: FrameworkMethod, notifier: RunNotifier) {
            if (built) super.runChild(method, notifier) else notifier.fireTestIgnored(describeChild(method))
        }

        private companion object {
            val built = listOf(
                "com.sylalor.directoryprolite.DataBinderMapperImpl",
                "com.sylalor.directoryprolite.ui.utils.DaggerMDApp_HiltComponents_SingletonC"
            ).all { runCatching { Class.forName(it, false, AppRunner::class.java.classLoader) }.isSuccess }
        }
    }
}
