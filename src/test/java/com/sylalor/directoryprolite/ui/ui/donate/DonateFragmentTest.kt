/*
 * Hosts DonateFragment in a bare AppCompatActivity through a NavHostFragment built on the app's
 * own navigation graph, with its start destination switched to nav_donate. It then taps the
 * fragment's two links and reads the intents the hosting activity records.
 */
package com.sylalor.directoryprolite.ui.ui.donate

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.ui.ui.contactuss.ContactUsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Nothing navigates to nav_donate, so the test hosts the app's graph as MainActivity's nav host does, opened there. */
@RunWith(RobolectricTestRunner::class)
class DonateFragmentTest {
    @Test
    fun pageShowsDonateOpensTheLinkAndContactOpensContactUs() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        // commitNow attaches the host at once, so its navController exists for the lines that
        // follow.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.mobile_navigation)
        // The start destination has to be set before the graph is assigned, because assigning the
        // graph navigates to it.
        graph.startDestination = R.id.nav_donate
        host.navController.graph = graph
        // Running the main looper lets the navigation transaction finish, so the fragment is in
        // childFragmentManager.
        shadowOf(Looper.getMainLooper()).idle()
        val donate = host.childFragmentManager.fragments.single()
        assertTrue(donate is DonateFragment)
        val page = donate.requireView()
        assertEquals("Click to donate", page.findViewById<TextView>(R.id.clickToDonate)!!.text.toString())

        page.findViewById<TextView>(R.id.clickToDonate)!!.performClick()
        // The donate tap starts a browser VIEW intent on the donate page's link.
        val browse = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browse.action)
        assertTrue(browse.dataString!!.startsWith("https://www.paypal.com/donate/"))

        page.findViewById<TextView>(R.id.contactUs)!!.performClick()
        // Intents the fragment starts are recorded on its hosting activity, so the shadow of
        // activity shows them.
        assertEquals(ContactUsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
