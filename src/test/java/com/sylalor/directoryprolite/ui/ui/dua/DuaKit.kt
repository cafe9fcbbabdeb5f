package com.sylalor.directoryprolite.ui.ui.dua

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.AppStart.texts
import com.sylalor.directoryprolite.AppStart.waitUntil
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.roomdb.BookMarkTable
import com.sylalor.directoryprolite.roomdb.DatabaseClient
import com.sylalor.directoryprolite.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shared steps of the dua tests. */
object DuaKit {
    /** Starts the replacement web service; the place a first run saved (Main's Home needs one). */
    fun start() {
        AppStart.startServer()
        AppStart.savePlace()
    }

    /** The device without a network. */
    fun offline() {
        val cm = AppStart.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
    }

    /** The dua tab, as Main's bottom bar opens it. */
    fun dashboard(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.navigation_dua
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /** Starts the activity the last screen started (the intent as the app built it). */
    inline fun <reified A : Activity> follow(): A = Robolectric.buildActivity(A::class.java, next(A::class.java)).setup().get()

    /** The Sleep list opened from the dua tab, then one of its duas. */
    fun read(title: String): DuaTransActivity {
        val a = dashboard()
        waitUntil("categories") { "Sleep" in texts(a) }
        click(a, "Sleep")
        val list = follow<DuaCategoryActivity>()
        waitUntil("duas of Sleep") { title in texts(list) }
        click(list, title)
        return follow()
    }

    /** The next intent started for [type], skipping others. */
    fun next(type: Class<*>): Intent = next(type.simpleName) { it.component?.className == type.name }

    /** The next intent started that [matches], skipping others. */
    fun next(what: String, matches: (Intent) -> Boolean): Intent {
        while (true) {
            val i = shadowOf(AppStart.app).nextStartedActivity ?: throw AssertionError("$what was not started")
            if (matches(i)) return i
        }
    }

    fun bookmarks(value: String): List<BookMarkTable> = DatabaseClient.getAppDateBase(AppStart.app).bookmarkDao().getBookmarks(value)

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
}
