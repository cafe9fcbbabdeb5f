package com.sylalor.directoryprolite.ui.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sylalor.directoryprolite.server.ServerLauncher
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Shared helpers of the screen tests: the replacement server, waiting for replies, what the user sees. */
object ServerScreens {
    fun app(): Application = RuntimeEnvironment.getApplication()

    /** Starts a fresh replacement server (seed data) and readies the preferences as MDApp does. */
    fun start() {
        ServerLauncher.start()
        AppPrefProvider.init(app())
    }

    fun stop() = ServerLauncher.stop()

    /** Runs the main looper, where the network replies arrive, until [done] holds; fails after 10 s. */
    fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** Lets replies still on their way arrive (runs the main looper for [millis] of real time). */
    fun settle(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        await("the screen to settle") { System.currentTimeMillis() > end }
    }

    /** Lays [view] out on a phone-sized screen and returns the texts of its shown TextViews. */
    fun texts(view: View): List<String> {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The rows the server now holds in [table]. */
    fun rows(table: String): List<JsonObject> =
        (JsonParser.parseString(ServerLauncher.table(table)) as JsonArray).map { it.asJsonObject }
}

