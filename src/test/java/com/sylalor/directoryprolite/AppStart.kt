package com.sylalor.directoryprolite

import android.Manifest
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sylalor.directoryprolite.server.ServerLauncher
import com.sylalor.directoryprolite.ui.MainActivity
import com.sylalor.directoryprolite.ui.ui.onboard.OnBoardActivity
import com.sylalor.directoryprolite.ui.ui.splash.ChooseLocationActivity
import com.sylalor.directoryprolite.ui.ui.splash.SplashActivity
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.Locale

/**
 * Runs the app as a user starts it, with Robolectric as the device: the replacement server, the launcher the manifest
 * names (through the real MDApp), granted permissions, a location fix and its address, and each screen the app starts
 * in turn, and what a test waits for and reads there. Used by the start command (StartApp) and by the tests.
 */
object AppStart {
    /** Chicago, where the server's seed has places. */
    const val LAT = 41.8781
    const val LON = -87.6298

    /** The device's ANDROID_ID (Robolectric leaves it unset; the app sends it to the server). */
    const val ANDROID_ID = "5a1c0ffee0d15ea5"

    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Starts a fresh replacement server (seed data); the device has its ANDROID_ID. */
    fun startServer(): String {
        // each test has its own app folders, while FileProvider keeps the first test's roots in a static cache
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, ANDROID_ID)
        return ServerLauncher.start()
    }

    fun stopServer() = ServerLauncher.stop()

    /** The server goes away: requests now meet a closed local port and fail at once. */
    fun serverDown() {
        ServerLauncher.stop()
        System.setProperty(ServerLauncher.PROPERTY, "http://127.0.0.1:1/")
    }

    /** The place a first run saved, as every later run has it: by default Chicago. */
    fun savePlace(lat: String = LAT.toString(), lng: String = LON.toString(), city: String = "Chicago",
                  state: String = "Illinois", country: String = "United States") {
        AppPrefProvider.latitude = lat
        AppPrefProvider.longitude = lng
        AppPrefProvider.city = city
        AppPrefProvider.state = state
        AppPrefProvider.country = country
    }

    /** The signed-in state a login leaves behind; user 1 of the seed by default. */
    fun logIn(id: String = "1", name: String = "Demo User", email: String = "demo@directory.test") {
        AppPrefProvider.userId = id
        AppPrefProvider.isLogin = true
        AppPrefProvider.username = name
        AppPrefProvider.userEmail = email
    }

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

    /** Runs the main looper, where the server's replies arrive, until [done] holds; fails after [timeoutMs]. */
    fun waitUntil(what: String, timeoutMs: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle(20)
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Lets [ms] of device time pass. */
    fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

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
    fun firstRunToMain(): MainActivity {
        grantPermissions()
        setAddress()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val choose = awaitScreen(ChooseLocationActivity::class.java)
        choose.findViewById<View>(R.id.enableLocation).performClick()
        settle(300)
        feedFix()
        val onBoard = awaitScreen(OnBoardActivity::class.java)
        onBoard.findViewById<View>(R.id.btSkip).performClick()
        return awaitScreen(MainActivity::class.java)
    }

    /** The texts a person sees under [view], top to bottom. */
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

    /** The texts a person sees on the activity's window. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** Lays [view] out on a phone-sized screen now (a list's rows appear), as the next frame would. */
    fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /** The list's rows as laid out now. */
    fun rowViews(list: RecyclerView): List<View> {
        layOut(list)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The rows the server now holds in [table]. */
    fun rows(table: String): List<JsonObject> =
        JsonParser.parseString(ServerLauncher.table(table)).asJsonArray.map { it.asJsonObject }

    fun JsonObject.s(key: String): String = get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""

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
