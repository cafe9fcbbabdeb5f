package com.sylalor.directoryprolite.ui

import android.app.Dialog
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationView
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** Shared steps of the main-shell and Home tests. */
object MainShell {
    /** Opens Main as the launcher's routes do, and waits until Home shows the server's list. */
    fun launch(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStart.waitUntil("the Home list") { AppPrefProvider.categoryListNew.isNotEmpty() }
        AppStart.idle(100)
        return main
    }

    fun home(main: MainActivity): com.sylalor.directoryprolite.ui.ui.home.HomeFragment =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as com.sylalor.directoryprolite.ui.ui.home.HomeFragment

    /** Taps a drawer item as a user does, and lets its short delay pass. */
    fun tapDrawer(main: MainActivity, id: Int) {
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
        AppStart.idle(300)
    }

    /** The shown dialog whose texts include [text], or null. */
    fun dialogWith(text: String): Dialog? =
        ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && text in AppStart.texts(it.window!!.decorView) }
}
