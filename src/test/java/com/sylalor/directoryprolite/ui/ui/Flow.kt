package com.sylalor.directoryprolite.ui.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the start, location and account tests add to AppStart: the screens a screen opens, taps, typing. */
object Flow {
    /** The app's own screens [from] started since last asked, newest first (permission and sign-in dialogs left out). */
    fun screensOpened(from: Activity): List<Intent> = generateSequence { shadowOf(from).nextStartedActivity }
        .filter { it.component?.className?.startsWith("com.sylalor.directoryprolite.") == true }.toList()

    fun screenNames(from: Activity): List<String> = screensOpened(from).map { it.component!!.className }

    /** The one screen [from] opened, started as the host would start it. */
    fun <T : Activity> opened(from: Activity, screen: Class<T>): T {
        val intents = screensOpened(from)
        assertEquals(listOf(screen.name), intents.map { it.component!!.className })
        return Robolectric.buildActivity(screen, intents[0]).setup().get()
    }

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        SystemClock.sleep(700) // OnOneOffClickListener ignores a second tap within 600 ms
    }

    fun type(activity: Activity, id: Int, value: String) {
        activity.findViewById<TextView>(id).text = value
    }

}
