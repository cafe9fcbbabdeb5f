/*
 * Shows a coupon whose details arrive as intent extras, asks BusinessCouponVM for the coupon's
 * code, and draws that code as a QR bitmap sized to three quarters of the screen's shorter side.
 * onCreate binds the views, fills in the text, wires the click handlers, reads the device ID and
 * then calls sendParam, which sends the request and registers both LiveData observers through
 * setObserver. Both observers share one ProgressHUD, created on the first LOADING status and
 * reused after that. Tapping the business name fetches the home category list through
 * HomeViewModel, and findInfoByBusinessId picks the matching business so RestaurantActivity can be
 * opened for it.
 */
package com.sylalor.directoryprolite.ui.ui.coupon

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.util.Base64
import android.util.Log
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidmads.library.qrgenearator.QRGEncoder
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar
import com.google.zxing.WriterException
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.models.home.HomeAllCatResponse
import com.sylalor.directoryprolite.ui.models.home.Info
import com.sylalor.directoryprolite.ui.networkmodel.NetworkResult
import com.sylalor.directoryprolite.ui.ui.home.HomeViewModel
import com.sylalor.directoryprolite.ui.ui.home.restaurant.RestaurantActivity
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import com.sylalor.directoryprolite.ui.utils.CommonFunctions
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen that needs three intent extras to make its request: businessID, c_id and the coupon text
 * fields. It also reads AppPrefProvider for the user and the location.
 */
@AndroidEntryPoint
class QRCodegenerator : Hilt_QRCodegenerator() {

    /**
     * Its qrCodeResponse LiveData carries the coupon code that is turned into the QR image.
     */
    private val businessCouponVM: BusinessCouponVM by viewModels()
    private var toolbarQRCode: MaterialToolbar? = null
    /**
     * Replaced on every successful code response. The bitmap below holds the last image this
     * encoder produced.
     */
    var qrgEncoder: QRGEncoder? = null
    var bitmap: Bitmap? = null
    private var qrCodeIV: ImageView? = null
    /**
     * Shared by both observers, so a LOADING status from either request shows the same dialog.
     */
    private var progressBar: ProgressHUD? = null
    private var dataEdt: EditText? = null
    private var couponDescTxt: TextView? = null
    private var businessName: TextView? = null
    private var validFromTxt: TextView? = null
    private var freeTypeTxt: TextView? = null
    private var qrcodeTxt: TextView? = null
    private var contentTypeTxt: TextView? = null
    private var businessAddressTxt: TextView? = null
    private var businessNameTxt: String? = null
    private var businessAddress: String? = null
    private var couponID: String? = null
    private var useridTxt: TextView? = null
    private var businessID: String? = null
    private var couponName: String? = null
    private var freeType: String? = null
    private var validFrom: String? = null
    private var coupondesc: String? = null
    private var contentTxt: String? = null
    /**
     * Filled in onCreate, with the fallback "Lite" if reading the secure setting throws. It is
     * sent as device_id with the category request.
     */
    private var android_id: String? = null
    private var couponTotalString: String? = null

    private val homeViewModel: HomeViewModel by viewModels()
    private var businessDetails: Info? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qrcodegenerator)


        qrCodeIV = findViewById(R.id.idIVQrcode)
        qrcodeTxt = findViewById(R.id.qrcodeTxt)
        toolbarQRCode = findViewById(R.id.toolbarQRCode)
        couponDescTxt = findViewById(R.id.couponDescTxt)
        businessName = findViewById(R.id.businessName)
        validFromTxt = findViewById(R.id.validFromTxt)
        freeTypeTxt = findViewById(R.id.freeType)
        contentTypeTxt = findViewById(R.id.contentTxt)
        businessAddressTxt = findViewById(R.id.businessAddress)
        useridTxt = findViewById(R.id.useridTxt)


        setSupportActionBar(toolbarQRCode)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbarQRCode!!.setNavigationOnClickListener { finish() }

        val intent = intent!!
        val bundle = intent.extras

        // An exception anywhere in here, such as a missing extras bundle, skips the rest of the
        // assignments and leaves those fields null. The screen carries on, and the later requests
        // send "null" for missing IDs.
        try {
            businessID = bundle!!.getString("businessID")
            couponID = bundle.getString("c_id")
            couponName = bundle.getString("couponname")
            freeType = bundle.getString("freeType")
            validFrom = bundle.getString("validFrom")
            coupondesc = bundle.getString("coupondesc")
            contentTxt = bundle.getString("contentTxt")
            businessNameTxt = bundle.getString("businessName")
            businessAddress = bundle.getString("address")

            couponDescTxt!!.text = coupondesc
            validFromTxt!!.text = validFrom
            // The <u> tag makes the business name render underlined. If businessNameTxt is null,
            // the concatenation produces the literal text "null".
            businessName!!.text =
                Html.fromHtml("<u>" + businessNameTxt + "</u>", Html.FROM_HTML_MODE_LEGACY)
            freeTypeTxt!!.text = freeType
            contentTypeTxt!!.text = contentTxt
            businessAddressTxt!!.text = businessAddress
            useridTxt!!.text = AppPrefProvider.username
        } catch (_: Exception) {

        }

        // Only starts the request. The response is handled by the homeAllCatResponse observer
        // registered in setObserver.
        businessName!!.setOnClickListener {
            loadAllCategoryList()
        }

        // Copies whatever the code view shows. Before a successful response, that is the layout's
        // initial text.
        qrcodeTxt?.setOnClickListener {
            val textToCopy = qrcodeTxt?.text.toString()
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", textToCopy)
            clipboard.setPrimaryClip(clip)

            // Let the user know the text has been copied
            Toast.makeText(this, "Text copied to clipboard", Toast.LENGTH_SHORT).show()
        }

        try {
            android_id = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            android_id = "Lite"
        }
        // Called last, so the observers are registered during onCreate, before any click can
        // trigger the category request.
        sendParam()


    }

    /**
     * When there is no network, nothing happens and no message is shown.
     */
    private fun loadAllCategoryList() {
        if (CommonFunctions.isNetworkConnected(this)) {
            val map: HashMap<String, String> = HashMap<String, String>()
            // Sent as "latitude,longitude" in a single value, for example "12.97,77.59".
            map["LatLong"] =
                AppPrefProvider.latitude.toString() + "," + AppPrefProvider.longitude.toString()
            map["device_id"] = android_id.toString()
            Log.v(
                "CurrentLoc",
                AppPrefProvider.latitude.toString() + "," + AppPrefProvider.longitude.toString()
            )

            homeViewModel.getHomeDataNew(map)
        }
    }

    /**
     * Kotlin's toString on a null String gives "null", so a missing extra is sent as that text
     * rather than being left out of the map.
     */
    private fun sendParam() {
        val map: HashMap<String, String> = HashMap()
        map["user_id"] = AppPrefProvider.userId
        map["business_id"] = businessID.toString()
        map["c_id"] = couponID.toString()
        businessCouponVM.getQrCodeList(map)
        Log.e("mapsss", map.toString())
        // LiveData hands the latest value to a new observer, so registering after the request
        // still delivers its result.
        setObserver()
    }

    private fun encodeToBase64(text: String): String {
        val data: ByteArray = text.toByteArray(Charsets.UTF_8)
        return Base64.encodeToString(data, Base64.DEFAULT)
    }

    private fun setObserver() {

        businessCouponVM.qrCodeResponse.observe(this) {
            Log.v("CouponMsg", it.toString())
            when (it.status) {
                NetworkResult.Status.LOADING -> {
                    // The first LOADING creates the HUD through ProgressHUD.show. Later ones
                    // re-show the same instance.
                    if (progressBar == null) {
                        progressBar = ProgressHUD.show(
                            this,
                            "Please wait..",
                            true,
                            false,
                            null
                        )
                    } else {
                        progressBar!!.show()
                    }
                }

                NetworkResult.Status.SUCCESS -> {
                    // The HUD is dereferenced here, and it exists only after a LOADING status from
                    // either observer has created it.
                    if (progressBar!!.isShowing) progressBar!!.dismiss()

                    it.data!!.let { data ->
                        if (data.status.equals("success")) {
                            qrcodeTxt?.text = data.code
                            val manager = getSystemService(WINDOW_SERVICE) as WindowManager


                            val display = manager.defaultDisplay


                            val point = Point()
                            display.getSize(point)
                            val width = point.x
                            val height = point.y
                            // Uses the shorter screen side so the code fits in either orientation.
                            // For example, 1080×2340 gives 1080, and three quarters of that is 810
                            // pixels.
                            val dimen = if (width < height) width else height
                            val smallerDimension = dimen * 3 / 4

                            //             creating a variable for our qr code encoder
                            //              and initializing it.
                            qrgEncoder = QRGEncoder(data.code, null, "TEXT_TYPE", smallerDimension)
                            // On a WriterException the error is only logged, and the ImageView
                            // keeps its previous image.
                            try {
                                //                Getting our qr code bitmap.
                                bitmap = qrgEncoder!!.encodeAsBitmap()
                                //                Setting our bitmap to imageview
                                qrCodeIV?.setImageBitmap(bitmap)

                            } catch (e: WriterException) {
                                Log.e("Tag", e.toString())
                            }

                        } else {
                            Toast.makeText(this, data.msg, Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                NetworkResult.Status.ERROR -> {
                    if (progressBar!!.isShowing) progressBar!!.dismiss()
                    CommonFunctions.showToast(it.message.toString(), this)
                }

            }
        }

        // Handles the category list requested by a tap on the business name, which may return
        // several categories.
        homeViewModel.homeAllCatResponse.observe(this) { it ->
            Log.v("itmessage", it.toString())

            when(it.status){
                NetworkResult.Status.LOADING->{
                    if (progressBar == null) {
                        progressBar = ProgressHUD.show(
                            this,
                            "Please wait..",
                            true,
                            false,
                            null
                        )
                    } else {
                        progressBar!!.show()
                    }
                }
                NetworkResult.Status.SUCCESS->{
                    if (progressBar!!.isShowing) progressBar!!.dismiss()

                    it.data?.let {  data->


                        val infoToFind = businessID.toString()
                        val foundInfo = findInfoByBusinessId(data, infoToFind)
                        if (foundInfo != null) {
                            Log.v("InfoItem", "Found Info: $foundInfo")
                            // Opens the business page for the match, passing null for its first
                            // two arguments. When there is no match, the result is only logged.
                            RestaurantActivity.start(this, null, null, foundInfo)

                        } else {
                            Log.v("InfoItem", "Info with businessId $infoToFind not found")
                        }

                    }
                }

                NetworkResult.Status.ERROR->{
                    if (progressBar!!.isShowing) progressBar!!.dismiss()
                    CommonFunctions.showToast(it.message.toString(), this)

                }


            }



        }

    }

    /**
     * Scans the categories in order and returns the first Info whose businessId equals the given
     * string. The return inside the inline forEach exits the whole function at the first match.
     * Categories with a null info list are skipped, and a null category list gives null.
     */
    fun findInfoByBusinessId(response: HomeAllCatResponse, businessId: String): Info? {
        response.category?.forEach { category ->
            category.info?.find { it.businessId == businessId }?.let { return it }
        }
        return null
    }
}
