package com.sylalor.directoryprolite.ui.ui.listings

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sylalor.directoryprolite.server.ServerLauncher
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Shared steps of the listing and business-detail tests (issue 9). */
object Listings {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Starts the replacement web service, and sets the saved place to the Chicago Loop as J2 would. */
    fun start() {
        ServerLauncher.start()
        // each test has its own app folders, while FileProvider keeps the first test's roots in a static cache
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        AppPrefProvider.latitude = "41.8781"
        AppPrefProvider.longitude = "-87.6298"
        AppPrefProvider.city = "Chicago"
        AppPrefProvider.state = "Illinois"
        AppPrefProvider.country = "United States"
    }

    fun stop() = ServerLauncher.stop()

    /** The signed-in state J7 leaves behind (user 1 of the seed owns business 102). */
    fun logIn(id: String = "1") {
        AppPrefProvider.userId = id
        AppPrefProvider.isLogin = true
        AppPrefProvider.userEmail = "demo@directory.test"
        AppPrefProvider.username = "Demo User"
    }

    /** Runs the main looper until [done] holds, letting server replies arrive. */
    fun waitFor(what: String, timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Runs [start] from a plain screen and returns the intent it fired (as a user's tap would). */
    fun fired(start: (Activity) -> Unit): Intent {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(from)
        return shadowOf(from).nextStartedActivity ?: throw AssertionError("no screen was started")
    }

    /**
     * Runs [block] while the server holds its replies, as a real network's latency does: a reply
     * cannot reach a screen before the screen has started (the server answers under its store's lock).
     */
    fun <T> whileServerWaits(block: () -> T): T {
        val server = ServerLauncher::class.java.getDeclaredField("server").apply { isAccessible = true }.get(null)
        val store = server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(server)
        synchronized(store) { return block() }
    }

    /** The screen an intent opens, created and shown. */
    inline fun <reified A : Activity> open(intent: Intent): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get()

    /** A view of the screen (or of a row) by id. */
    fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!

    /** The row of a list showing [text], scrolled into view. */
    fun rowWith(list: androidx.recyclerview.widget.RecyclerView, text: String): View {
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            waitFor("row $i") { !list.isLayoutRequested }
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }?.let { return it }
        }
        throw AssertionError("no row shows $text")
    }

    /** The intent the activity fired last, or null. */
    fun next(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /** Every shown text of the activity's window. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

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

    /** Lets [ms] of device time pass. */
    fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The application as the host sees it (activities started from an application context land here). */
    fun shadowApp() = shadowOf(app)

    /** A business the user [userId] added earlier (J30), which makes them its admin; returns its id. */
    fun addedBy(userId: String, category: String, name: String): String {
        val form = okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
        mapOf("businesstype" to category, "name" to name, "address" to "1 Test St", "city" to "Chicago", "state" to "Illinois",
            "country" to "United States", "latitude" to "41.8800", "longitude" to "-87.6300", "phone" to "", "authority" to userId)
            .forEach { (k, v) -> form.addFormDataPart(k, v) }
        val call = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder()
            .url(ServerLauncher.baseUrl() + "webservice/add_business_android.php").post(form.build()).build())
        call.execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject["posts"].asJsonObject["business_id"].asString }
    }

    /**
     * Plays the camera for a screen that asked for a photo: writes a small image into the file it
     * named in EXTRA_OUTPUT (its app-specific pictures folder) and returns RESULT_OK to it.
     */
    fun takePhoto(activity: Activity) {
        idle(50) // the chooser's button click arrives through the main looper
        var request = shadowOf(activity).nextStartedActivityForResult
        while (request != null && request.intent.action != android.provider.MediaStore.ACTION_IMAGE_CAPTURE) {
            request = shadowOf(activity).nextStartedActivityForResult
        }
        if (request == null) throw AssertionError("no camera was asked for")
        val file = activity.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)!!.listFiles()!!.maxByOrNull { it.lastModified() }!!
        val bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(android.graphics.Color.GREEN)
        file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
    }

    /** The permissions the upload flows ask for, as if the user allowed them earlier. */
    fun allowPhotos() = shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
        android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_MEDIA_IMAGES)

    /** A table of the server's data. */
    fun table(name: String): List<JsonObject> =
        (JsonParser.parseString(ServerLauncher.table(name)) as JsonArray).map { it.asJsonObject }

    fun JsonObject.s(key: String): String = get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""
}
