/*
 * Opens the Our Promise page the way its drawer item does, from a MainActivity reached through the
 * first-run path. It checks that the promise texts are shown and that the toolbar's up arrow
 * finishes the page, with the server running around the test.
 */
package com.sylalor.directoryprolite.ui.ui.ourpromise

import android.view.View
import android.widget.TextView
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.ui.ui.DrawerScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OurPromiseActivityTest {
    @Before
    fun setUp() { AppStart.startServer() }

    @After
    fun tearDown() = AppStart.stopServer()

    @Test
    fun fromTheDrawerThePageShowsThePromisesAndUpCloses() {
        val main = AppStart.firstRunToMain()
        // fromDrawer supplies the intent the drawer item starts, so the page is built with that
        // intent's extras.
        val activity = Robolectric.buildActivity(OurPromiseActivity::class.java, DrawerScreens.fromDrawer(main, R.id.nav_our_promise)).setup().get()
        val promise = activity.findViewById<TextView>(R.id.promise1)!!
        assertEquals(View.VISIBLE, promise.visibility)
        assertTrue(promise.text.isNotBlank())
        assertTrue(activity.findViewById<TextView>(R.id.promise3)!!.text.isNotBlank())
        DrawerScreens.clickUp(activity.findViewById(R.id.toolbarOurPromise)!!)
        assertTrue(activity.isFinishing)
    }
}
