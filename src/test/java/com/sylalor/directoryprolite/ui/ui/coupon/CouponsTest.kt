/*
 * Tests the user's coupon list and the QR screen against AppStart's test server, which issues
 * codes and records them in coupon_codes. setUp starts the server, logs in user "2" and saves a
 * place. openQr starts the QR screen with the four extras the coupon lists put in its intent.
 * decode reads the shown bitmap back with zxing, so the image is checked against the code label's
 * text. The last test logs in a second user partway through to show a coupon's limit refusing
 * another code.
 */
package com.sylalor.directoryprolite.ui.ui.coupon

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.sylalor.directoryprolite.AppStart
import com.sylalor.directoryprolite.AppStart.rows
import com.sylalor.directoryprolite.AppStart.texts
import com.sylalor.directoryprolite.AppStart.toast
import com.sylalor.directoryprolite.AppStart.waitUntil
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.ui.models.home.Info
import com.sylalor.directoryprolite.ui.ui.home.restaurant.RestaurantActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My coupons and showing a coupon's code as a QR, with the replacement server issuing codes. */
@RunWith(RobolectricTestRunner::class)
class CouponsTest {

    @Before
    fun setUp() {
        AppStart.startServer()
        // The logged-in id "2" is what the issued row's user_id must equal.
        AppStart.logIn("2", "Amina Khan", "amina@directory.test")
        AppStart.savePlace()
    }

    @After
    fun tearDown() = AppStart.stopServer()

    /** Opens a coupon's QR screen the way the coupon lists do. */
    private fun openQr(cId: String, businessId: String, businessName: String): QRCodegenerator {
        // The extra keys must match what the screen reads; no test here checks the coupon name.
        val intent = Intent(AppStart.app, QRCodegenerator::class.java)
            .putExtra("businessID", businessId).putExtra("c_id", cId)
            .putExtra("couponname", "Coupon").putExtra("businessName", businessName)
        return Robolectric.buildActivity(QRCodegenerator::class.java, intent).setup().get()
    }

    private fun decode(image: ImageView): String {
        // The cast expects the ImageView to hold a BitmapDrawable; a missing or different drawable
        // fails the test with a cast or null error.
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        // getPixels fills ARGB ints row by row with a stride equal to the width, the layout
        // RGBLuminanceSource expects.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // HybridBinarizer turns luminance into black and white, and decode throws if no QR code is
        // found, which fails the test.
        return com.google.zxing.qrcode.QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun myCouponsListsTheServersCouponsAndOneOpensItsQrScreen() {
        val list = Robolectric.buildActivity(BusinessListingCoupon::class.java).setup().get()
        val rv = list.requireViewById<RecyclerView>(R.id.BusinessListingRecycler)
        // Coupons arrive from the server asynchronously, so the test waits for rows before laying
        // the list out.
        waitUntil("the coupons") { rv.adapter!!.itemCount > 0 }
        // Layout creates the row views that texts and rowViews read.
        AppStart.layOut(rv)
        val shown = texts(rv)
        assertTrue(shown.containsAll(listOf("A free mint lemonade with any platter.", "$5 off any order over $30 after 5 PM.",
            "15% off family platters.", "20% off for the first guest only.")))
        // The expired coupon must not appear among the listed texts.
        assertTrue("expired coupon listed", "10% off lunch." !in shown)
        assertEquals(View.GONE, list.requireViewById<View>(R.id.noCouponTxt).visibility)

        // The row starts the QR screen through the app context, which is why the started intent is
        // read from AppStart.app rather than from the list activity.
        AppStart.rowViews(rv).first { "15% off family platters." in texts(it) }.performClick()
        val qr = shadowOf(AppStart.app).nextStartedActivity
        assertEquals(QRCodegenerator::class.java.name, qr.component!!.className)
        assertEquals("3", qr.getStringExtra("c_id"))
        assertEquals("102", qr.getStringExtra("businessID"))
        assertEquals("Halal Grill House", qr.getStringExtra("businessName"))
    }

    @Test
    fun theServerIssuesACodeWhichTheQrEncodesTapCopiesAndTheNameOpensTheBusiness() {
        val screen = openQr("1", "102", "Halal Grill House")
        val code = screen.requireViewById<TextView>(R.id.qrcodeTxt)
        // The label starts with "MD-" once the server's code has been shown.
        waitUntil("the code") { code.text.startsWith("MD-") }
        val issued = rows("coupon_codes").single()
        // There is exactly one row, and it ties coupon 1 and user 2 to the code on screen.
        assertEquals(listOf("1", "2", code.text.toString()), listOf(issued["c_id"], issued["user_id"], issued["code"]).map { it.asString })
        assertEquals(code.text.toString(), decode(screen.requireViewById(R.id.idIVQrcode)))
        // The QR screen also shows the logged-in user's name.
        assertTrue(texts(screen).contains("Amina Khan"))

        // Tapping the code label copies its text to the clipboard and shows a toast.
        code.performClick()
        val clipboard = AppStart.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Text copied to clipboard", toast())

        screen.requireViewById<View>(R.id.businessName).performClick()
        waitUntil("the business") { shadowOf(screen).peekNextStartedActivity() != null }
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(RestaurantActivity::class.java.name, opened.component!!.className)
        // The Info extra is found by type, whatever its key; single fails if there is none or more
        // than one.
        val info = opened.extras!!.keySet().mapNotNull { opened.extras!!.get(it) as? Info }.single()
        assertEquals("102", info.businessId)
    }

    @Test
    fun aCouponWhoseLimitIsReachedGivesNoCode() {
        // The first user gets a code for coupon 5, which uses up its limit.
        val first = openQr("5", "104", "Saffron Kabab")
        waitUntil("the only code") { first.requireViewById<TextView>(R.id.qrcodeTxt).text.startsWith("MD-") }

        // A different user logs in on the same server, so the first code row remains when the
        // second request is refused.
        AppStart.logIn("3", "Yusuf Ali", "yusuf@directory.test")
        val second = openQr("5", "104", "Saffron Kabab")
        waitUntil("the refusal") { toast() == "Coupon limit reached" }
        // No drawable means no QR code was drawn for the refused request.
        assertNull(second.requireViewById<ImageView>(R.id.idIVQrcode).drawable)
        assertEquals(1, rows("coupon_codes").size)
    }
}
