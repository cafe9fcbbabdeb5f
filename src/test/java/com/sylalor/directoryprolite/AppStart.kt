package com.sylalor.directoryprolite

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sylalor.directoryprolite.server.ServerLauncher
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.Locale

/**
 * Runs the app as a user starts it, with Robolectric as the device: the replacement server, the launcher the manifest
 * names (through the real MDApp), granted permissions, a location fix and its address, and each screen the app starts
 * in turn. Used by the start command (StartApp) and by the tests.
 */
object AppStart {
    /** Chicago, where the server's seed has places. */
    const val LAT = 41.8781
    const val LON = -87.6298

    val app get() = RuntimeEnvironment.getApplication()

    fun startServer(): String = ServerLauncher.start()

    fun stopServer() = ServerLauncher.stop()

    fun grantPermissions() = shadowOf(app).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.POST_NOTIFICATIONS
    )

    /** The address the device's geocoder gives for any point. */
    fun setAddress(city: String = "Chicago", state: String = "Illinois", country: String = "United States") {
        val address = Address(Locale.US).apply {
            locality = city; adminArea = state; countryName = country
            latitude = LAT; longitude = LON
        }
        DeviceGeocoder.addresses = listOf(address)
    }

    /** Location services on, and a fix delivered to whoever listens now. */
    fun feedFix(lat: Double = LAT, lon: Double = LON) {
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; accuracy = 5f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(manager).simulateLocation(fix)
    }

    /** Lets the main looper run for [millis] of device time while the server answers on its own threads. */
    fun settle(millis: Long = 1500) {
        var left = millis
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            left -= 100
        }
    }

    /** The activity the app started last, brought up as Android would, or null. */
    @Suppress("UNCHECKED_CAST")
    fun next(): Activity? {
        var intent = shadowOf(app).nextStartedActivity ?: return null
        while (true) intent = shadowOf(app).nextStartedActivity ?: break
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Settles until the app starts an activity of [cls], and brings it up. */
    fun <T : Activity> awaitScreen(cls: Class<T>, millis: Long = 10_000): T {
        var waited = 0L
        while (waited < millis) {
            settle(200); waited += 200
            val started = shadowOf(app).peekNextStartedActivity()
            if (started != null && started.component?.className == cls.name) {
                @Suppress("UNCHECKED_CAST")
                return next() as T
            }
            if (started != null) next()
        }
        throw AssertionError("${cls.simpleName} was not started")
    }

    /** A user's first run: launcher, location by GPS, onboarding skipped; returns the main screen. */
    fun firstRunToMain(): Activity {
        grantPermissions()
        setAddress()
        Robolectric.buildActivity(Class.forName("com.sylalor.directoryprolite.ui.ui.splash.SplashActivity") as Class<Activity>).setup()
        val choose = awaitScreen(Class.forName("com.sylalor.directoryprolite.ui.ui.splash.ChooseLocationActivity") as Class<Activity>)
        choose.findViewById<View>(R.id.enableLocation).performClick()
        settle(300)
        feedFix()
        val onBoard = awaitScreen(Class.forName("com.sylalor.directoryprolite.ui.ui.onboard.OnBoardActivity") as Class<Activity>)
        onBoard.findViewById<View>(R.id.btSkip).performClick()
        return awaitScreen(Class.forName("com.sylalor.directoryprolite.ui.MainActivity") as Class<Activity>)
    }

    /** The texts a person sees on the activity's window, top to bottom. */
    fun visibleTexts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString().trim())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** Draws the activity's window into a PNG file (needs Robolectric's native graphics). */
    fun screenshot(activity: Activity, file: File): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
