/*
 * Checks that the alarm list activity is exported in the manifest Robolectric loads. It then
 * starts the screen with an explicit component intent, as an outside host would, and confirms its
 * RecyclerView is visible and holds rows.
 */
package com.sylalor.directoryprolite.ui.ui.alarm

import android.content.ComponentName
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylalor.directoryprolite.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The alarm list screen opens from its host (the manifest's exported component). */
@RunWith(RobolectricTestRunner::class)
class AlarmListTest {
    @Test
    fun alarmListOpensFromItsHost() {
        val app = RuntimeEnvironment.getApplication()
        val component = ComponentName(app, AlarmActivity::class.java)
        // getActivityInfo reads the merged manifest, so an unexported activity fails here before
        // the screen is built.
        assertTrue(app.packageManager.getActivityInfo(component, 0).exported)

        val screen = Robolectric.buildActivity(AlarmActivity::class.java, Intent().setComponent(component)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.alarmList)!!
        assertEquals(View.VISIBLE, list.visibility)
        assertTrue(list.isShown)
        // childCount counts row views that have been laid out, not adapter items, so this shows
        // that rows were actually bound.
        assertTrue(list.childCount > 0) // its rows show
    }
}
