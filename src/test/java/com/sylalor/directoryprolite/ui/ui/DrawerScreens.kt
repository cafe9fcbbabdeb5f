package com.sylalor.directoryprolite.ui.ui

import android.app.Activity
import android.content.Intent
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.google.android.material.navigation.NavigationView
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.R
import org.robolectric.Shadows.shadowOf

/** What the drawer's screens' tests add to AppStart: a drawer entry tapped, the toolbar's up button. */
object DrawerScreens {
    /** Taps the toolbar's navigation (up) button. */
    fun clickUp(toolbar: Toolbar) =
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()

    /** Opens a drawer entry of the main screen, as the user taps it, and returns the intent the app starts. */
    fun fromDrawer(main: Activity, item: Int): Intent {
        main.findViewById<NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(item, 0)
        var started: Intent? = null
        AppStart.waitUntil("the drawer entry's screen") { started = shadowOf(AppStart.app).nextStartedActivity; started != null }
        return started!!
    }
}
