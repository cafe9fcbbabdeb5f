/*
 * Checks that the package manager resolves the test screen by its class name, then drives the
 * activity to the resumed state and expects a ConstraintLayout as the first child of the content
 * view.
 */
package com.sylalor.directoryprolite.test

import android.content.Intent
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The test screen opens when its host starts the manifest's component. */
@RunWith(RobolectricTestRunner::class)
class TestTestActivityTest {

    @Test
    fun theHostOpensTheTestScreen() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent().setClassName(app, "com.sylalor.directoryprolite.test.TestTestActivity")
        // Resolution by name fails here if the manifest lacks the activity, before any screen is
        // built.
        assertNotNull("the manifest declares it", app.packageManager.resolveActivity(intent, 0))

        // setup() runs create, start, post-create, resume and visible, so the layout is inflated
        // by the time it is inspected.
        val screen = Robolectric.buildActivity(TestTestActivity::class.java, intent).setup().get()
        assertEquals(Lifecycle.State.RESUMED, screen.lifecycle.currentState)
        assertTrue(screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) is ConstraintLayout)
    }
}
