package com.sylalor.directoryprolite.ui.ui.listings

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.gson.JsonParser
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.server.ServerLauncher
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shared steps of the listing and business-detail tests. */
object Listings {
    /** Starts the replacement web service, and sets the saved place to the Chicago Loop as a first run would. */
    fun start() {
        AppStart.startServer()
        AppStart.savePlace()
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
            AppStart.waitUntil("row $i") { !list.isLayoutRequested }
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in AppStart.texts(it) }?.let { return it }
        }
        throw AssertionError("no row shows $text")
    }

    /** The intent the activity fired last, or null. */
    fun next(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /** A business the user [userId] added earlier, which makes them its admin; returns its id. */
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
        AppStart.idle(50) // the chooser's button click arrives through the main looper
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
    fun allowPhotos() = shadowOf(AppStart.app).grantPermissions(android.Manifest.permission.CAMERA,
        android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_MEDIA_IMAGES)
}
