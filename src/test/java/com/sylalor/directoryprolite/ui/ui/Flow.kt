package com.sylalor.directoryprolite.ui.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the start, location and account tests add to AppStart and ServerScreens: the screens a screen opens, taps, typing. */
object Flow {
    /** The server, and the device's ANDROID_ID (Robolectric leaves it unset; the screens send it). */
    fun start() {
        AppStart.startServer()
        Settings.Secure.putString(AppStart.app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    }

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

    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        SystemClock.sleep(700) // OnOneOffClickListener ignores a second tap within 600 ms
    }

    fun type(activity: Activity, id: Int, value: String) {
        activity.findViewById<TextView>(id).text = value
    }

    /** The place a first run saved (J2), as every later run has it. */
    fun placeSaved() {
        AppPrefProvider.latitude = AppStart.LAT.toString()
        AppPrefProvider.longitude = AppStart.LON.toString()
        AppPrefProvider.city = "Chicago"
        AppPrefProvider.state = "Illinois"
        AppPrefProvider.country = "United States"
    }
}
