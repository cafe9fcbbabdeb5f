/*
 * Opens a ZXing QR scanner when the scan button is tapped and writes the result into a text view.
 * The button handler configures IntentIntegrator and launches the scanner as an activity for
 * result. onActivityResult then parses the returned intent and shows either a cancelled message or
 * the scanned text.
 */
package com.sylalor.directoryprolite.ui.ui.coupon

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.integration.android.IntentIntegrator
import com.sylalor.directoryprolite.R

class QRCodeReader: AppCompatActivity() {

    private var buttonQr: Button?=null
    private var tv_result: TextView?=null

    companion object {
        fun start(context: Context) {
            Intent(context, QRCodeReader::class.java).run {
                context.startActivity(this)
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qrcode_reader)
        // Fixes this screen to portrait, matching the locked orientation requested from the
        // scanner below.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        buttonQr = findViewById(R.id.btn_scan)
        tv_result = findViewById(R.id.tv_result)
        buttonQr?.setOnClickListener(View.OnClickListener {
            // IntentIntegrator starts the scanner activity for result, so the outcome arrives in
            // onActivityResult rather than here.
            val intentIntegrator = IntentIntegrator(this)
            // Limits decoding to QR codes, so other barcode formats are not reported.
            intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
            intentIntegrator.setPrompt("Scan a QR Code")
            intentIntegrator.setCameraId(0)
            intentIntegrator.setBeepEnabled(true)
            intentIntegrator.setBarcodeImageEnabled(true)
            intentIntegrator.setOrientationLocked(true)
            intentIntegrator.initiateScan()
        })
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // contents is null when the user leaves the scanner without a code, which is shown as
        // Cancelled. Otherwise the text gets a prefix, so a code holding ABC shows Scanned: ABC.
        val intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (intentResult.contents == null) {
            tv_result?.text = "Cancelled"
        } else {
            tv_result?.text = "Scanned: " + intentResult.contents
        }
    }


}
