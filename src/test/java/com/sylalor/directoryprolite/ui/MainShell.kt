package com.sylalor.directoryprolite.ui

import android.app.Application
import android.app.Dialog
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.server.ServerLauncher
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Shared steps of the main-shell and Home tests (issue 7). */
object MainShell {
    val app: Application get() = RuntimeEnvironment.getApplication()
    const val ANDROID_ID = "5e1f2a3b4c5d6e7f"

    /** Starts the replacement web service; the device has its ANDROID_ID and the app's permissions. */
    fun start() {
        AppStart.startServer()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, ANDROID_ID)
        AppStart.grantPermissions()
    }

    fun stop() = AppStart.stopServer()

    /** The place J2 saves: by default beside Masjid Al-Noor in Chicago's Loop. */
    fun savePlace(lat: String = "41.8925", lng: String = "-87.6262", city: String = "Chicago",
                  state: String = "Illinois", country: String = "United States") {
        AppPrefProvider.latitude = lat
        AppPrefProvider.longitude = lng
        AppPrefProvider.city = city
        AppPrefProvider.state = state
        AppPrefProvider.country = country
    }

    /** The signed-in state J7 leaves behind (seed user 1). */
    fun logIn() {
        AppPrefProvider.userId = "1"
        AppPrefProvider.isLogin = true
        AppPrefProvider.username = "Demo User"
        AppPrefProvider.userEmail = "demo@directory.test"
    }

    /** Opens Main as the launcher's routes do, and waits until Home shows the server's list. */
    fun launch(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the Home list") { AppPrefProvider.categoryListNew.isNotEmpty() }
        idle(100)
        return main
    }

    fun home(main: MainActivity): com.sylalor.directoryprolite.ui.ui.home.HomeFragment =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as com.sylalor.directoryprolite.ui.ui.home.HomeFragment

    /** Taps a drawer item as a user does, and lets its short delay pass. */
    fun tapDrawer(main: MainActivity, id: Int) {
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
        idle(300)
    }

    /** Runs the main looper until [done] holds, letting server replies arrive. */
    fun waitFor(what: String, timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The shown dialog whose texts include [text], or null. */
    fun dialogWith(text: String): Dialog? =
        ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && text in texts(it.window!!.decorView) }

    /** Every shown text under [view]. */
    fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /** A table of the server's data. */
    fun table(name: String): List<JsonObject> =
        (JsonParser.parseString(ServerLauncher.table(name)) as JsonArray).map { it.asJsonObject }

    fun JsonObject.s(key: String): String = get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""
}
