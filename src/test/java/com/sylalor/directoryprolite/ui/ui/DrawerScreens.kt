package com.sylalor.directoryprolite.ui.ui

import android.app.Application
import android.os.Looper
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sylalor.directoryprolite.server.ServerLauncher
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared steps of the issue-13 screen tests: the replacement server, the prefs, waiting for replies. */
object DrawerScreens {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Screens bind their layouts through the app's DataBinderMapperImpl, which compiles once every binding it
     * names does (other issues' adapters): until then the screen tests are skipped, not failed.
     */
    fun assumeBindings() = assumeTrue("DataBinderMapperImpl is still left out",
        runCatching { Class.forName("com.sylalor.directoryprolite.DataBinderMapperImpl") }.isSuccess)

    /** Starts a fresh replacement server (seed data) and readies the prefs as the app does at start. */
    fun start() {
        ServerLauncher.start()
        AppPrefProvider.init(app)
    }

    fun stop() = ServerLauncher.stop()

    /** The server goes away: requests now meet a closed local port and fail at once. */
    fun serverDown() {
        ServerLauncher.stop()
        System.setProperty(ServerLauncher.PROPERTY, "http://127.0.0.1:1/")
    }

    /** Runs the main looper until [done] holds (server replies arrive there), or fails after 10 s. */
    fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** Taps the toolbar's navigation (up) button. */
    fun clickUp(toolbar: Toolbar) {
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
    }

    /** The rows the server now holds in [table]. */
    fun rows(table: String): List<JsonObject> =
        JsonParser.parseString(ServerLauncher.table(table)).asJsonArray.map { it.asJsonObject }
}
