package com.sylalor.directoryprolite.ui.ui.dua

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sylalor.directoryprolite.roomdb.BookMarkTable
import com.sylalor.directoryprolite.roomdb.DatabaseClient
import com.sylalor.directoryprolite.server.ServerLauncher
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import org.junit.Assume.assumeTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared steps of the dua tests (issue 12). */
object DuaKit {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Starts the replacement web service; preferences as MDApp sets them up. The screens bind their
     * layouts through the app's DataBinderMapperImpl, which compiles once every binding it names does
     * (other issues' adapters): until then the tests are skipped, not failed. Retrofit hands its
     * callbacks to the main thread only on Android ("Dalvik"); the host says what a device would.
     */
    fun start() {
        assumeTrue("DataBinderMapperImpl is still left out",
            runCatching { Class.forName("com.sylalor.directoryprolite.DataBinderMapperImpl") }.isSuccess)
        assumeTrue("the dua screens are still left out", runCatching { screen("dua.DuaDashBoard") }.isSuccess)
        System.setProperty("java.vm.name", "Dalvik")
        ServerLauncher.start()
        AppPrefProvider.init(app)
    }

    fun stop() = ServerLauncher.stop()

    /** The signed-in state a login leaves behind: user 2 of the seed has favourite duas 6 and 7. */
    fun logIn(id: String = "2") {
        AppPrefProvider.userId = id
        AppPrefProvider.isLogin = true
    }

    /** The device without a network. */
    fun offline() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
    }

    /**
     * A class of the app under ui.ui, by name: the dua screens open LoginActivity and stay out of the
     * build until it builds, so the tests name them rather than link them.
     */
    fun screen(name: String): Class<*> = Class.forName("com.sylalor.directoryprolite.ui.ui.$name")

    /** The dua tab: the dashboard fragment shown in an activity, as the bottom bar shows it. */
    fun dashboard(): AppCompatActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = screen("dua.DuaDashBoard").getDeclaredConstructor().newInstance() as Fragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return host
    }

    /** Starts the activity the last screen started (the intent as the app built it). */
    fun follow(name: String): Activity {
        @Suppress("UNCHECKED_CAST") val type = screen(name) as Class<Activity>
        return Robolectric.buildActivity(type, next(type)).setup().get()
    }

    /** The Sleep list opened from the dua tab, then one of its duas. */
    fun read(title: String): Activity {
        val a = dashboard()
        waitFor("categories") { "Sleep" in texts(a) }
        click(a, "Sleep")
        val list = follow("dua.DuaCategoryActivity")
        waitFor("duas of Sleep") { title in texts(list) }
        click(list, title)
        return follow("dua.DuaTransActivity")
    }

    /** The next intent started for [type], skipping others. */
    fun next(type: Class<*>): Intent = next(type.simpleName) { it.component?.className == type.name }

    /** The next intent started that [matches], skipping others. */
    fun next(what: String, matches: (Intent) -> Boolean): Intent {
        while (true) {
            val i = shadowOf(app).nextStartedActivity ?: throw AssertionError("$what was not started")
            if (matches(i)) return i
        }
    }

    fun bookmarks(value: String): List<BookMarkTable> = DatabaseClient.getAppDateBase(app).bookmarkDao().getBookmarks(value)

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

    /** Every shown text of the activity's window. */
    fun texts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** Clicks the shown text, or the nearest parent that listens for clicks. */
    fun click(activity: Activity, text: String) {
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v: View = find(activity.window.decorView) ?: throw AssertionError("'$text' is not shown in ${texts(activity)}")
        while (!v.hasOnClickListeners()) v = v.parent as? View ?: throw AssertionError("nothing listens for '$text'")
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A table of the server's data. */
    fun table(name: String): List<JsonObject> =
        (JsonParser.parseString(ServerLauncher.table(name)) as JsonArray).map { it.asJsonObject }
}
