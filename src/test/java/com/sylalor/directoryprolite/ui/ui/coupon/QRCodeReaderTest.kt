/*
 * Starts the QR reader, taps scan and checks the intent it sends to the zxing scanner. It then
 * feeds a result back through Robolectric's shadow and reads what the screen shows.
 */
package com.sylalor.directoryprolite.ui.ui.coupon

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.sylalor.directoryprolite.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The host starts the QR reader; its scan button opens the zxing scanner and the scanner's result is shown. */
@RunWith(RobolectricTestRunner::class)
class QRCodeReaderTest {

    private fun scan(result: Int, data: Intent?): String {
        val reader = Robolectric.buildActivity(QRCodeReader::class.java).setup().get()
        reader.requireViewById<android.view.View>(R.id.btn_scan).performClick()
        // This holds the started intent and its request code, so receiveResult can replay the
        // reply to match the reader's request.
        val scanner = shadowOf(reader).nextStartedActivityForResult
        assertEquals("com.google.zxing.client.android.SCAN", scanner.intent.action)
        assertEquals("QR_CODE", scanner.intent.getStringExtra("SCAN_FORMATS"))
        // The result code and data are passed through unchanged; null data goes with a cancelled
        // scan.
        shadowOf(reader).receiveResult(scanner.intent, result, data)
        return reader.requireViewById<TextView>(R.id.tv_result).text.toString()
    }

    @Test
    fun theScannedCodeIsShown() {
        // These extras use the key names of the scanner's reply.
        val data = Intent().putExtra("SCAN_RESULT", "MD-102-1-3F2A").putExtra("SCAN_RESULT_FORMAT", "QR_CODE")
        assertEquals("Scanned: MD-102-1-3F2A", scan(Activity.RESULT_OK, data))
    }

    @Test
    fun aCancelledScanSaysSo() {
        assertEquals("Cancelled", scan(Activity.RESULT_CANCELED, null))
    }
}
