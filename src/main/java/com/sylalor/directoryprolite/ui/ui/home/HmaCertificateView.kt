/*
 * Shows one certificate screen picked by the "certID" string extra, filling a heading, a
 * description string and an image drawable for each of four known IDs; any other or missing ID
 * leaves the layout as inflated.
 */
package com.sylalor.directoryprolite.ui.ui.home

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.sylalor.directoryprolite.R

class HmaCertificateView : AppCompatActivity() {

    var certID: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hma_certificate_view)


        val heading_txt = findViewById<TextView>(R.id.textHeading)
        val description_txt = findViewById<TextView>(R.id.txtDescription)
        val certImage = findViewById<ImageView>(R.id.txtCertImage)
        // The launching intent must carry an extras bundle, or this throws; a missing "certID" key
        // only gives null.
        val extras = intent.extras!!
        certID = extras.getString("certID")
        // equals on a nullable String returns false for null, so a null ID falls through every
        // branch.
        if (certID.equals("HMS")) {
            heading_txt.text = "HMS"
            description_txt.setText(R.string.hmsdesc)
            certImage.setImageResource(R.drawable.certificate_hms)
        } else if (certID.equals("ISWA")) {
            heading_txt.text = "ISWA"
            description_txt.setText(R.string.iswadesc)
            certImage.setImageResource(R.drawable.cert_iswa)
        } else if (certID.equals("HSFAA")) {
            heading_txt.text = "HSFAA"
            description_txt.setText(R.string.hsfaadesc)
            certImage.setImageResource(R.drawable.cert_hfsaa)
        } else if (certID.equals("IFANCA")) {
            heading_txt.text = "IFANCA"
            description_txt.setText(R.string.ifancadesc)
            certImage.setImageResource(R.drawable.cert_ifanca)
        }
    }
}
