/*
 * Shows one business's detail screen and lets the user review it, follow it, check in, call, open
 * its website or navigation, upload photos and, as admin, manage coupons. onCreate takes the
 * business id and coordinates from whichever of three parcelable extras is present, wires the
 * click listeners, registers observers on RestaurantVm and then requests the details. Each
 * observer writes its response into views and into fields such as phoneNumber, website and
 * isAdminField, which later clicks read. Photo uploads share the ismenuUpload flag: it is set
 * before the gallery or camera opens and read again in onActivityResult. Coupon edits arrive as a
 * local broadcast that fills the get* fields and reopens the coupon dialog in edit mode.
 */
package com.sylalor.directoryprolite.ui.ui.home.restaurant

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.ParseException
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.Environment
import android.provider.MediaStore
import android.text.InputFilter
import android.text.InputType
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivityRestaurantBinding
import com.sylalor.directoryprolite.databinding.DialogWriteReviewBinding
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.models.RestaurantData
import com.sylalor.directoryprolite.ui.models.business.BusinessImage
import com.sylalor.directoryprolite.ui.models.business.BusinessPost
import com.sylalor.directoryprolite.ui.models.business.DetailedData
import com.sylalor.directoryprolite.ui.models.business.Post
import com.sylalor.directoryprolite.ui.models.business.Review
import com.sylalor.directoryprolite.ui.models.home.Info
import com.sylalor.directoryprolite.ui.ui.coupon.BusinessCouponAdapter
import com.sylalor.directoryprolite.ui.ui.home.HmaCertificateView
import com.sylalor.directoryprolite.ui.ui.home.mosque.ZoomActivity
import com.sylalor.directoryprolite.ui.ui.login.LoginActivity
import com.sylalor.directoryprolite.ui.ui.organizationdetails.adapter.MenuPhotosAdapter
import com.sylalor.directoryprolite.ui.ui.organizationdetails.adapter.PhotosAdapter
import com.sylalor.directoryprolite.ui.ui.organizationdetails.adapter.ReviewsAdapter
import com.sylalor.directoryprolite.ui.ui.viewprayers.ClaimBusinessActivity
import com.sylalor.directoryprolite.ui.ui.viewprayers.SuggestAnEditPage
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import com.sylalor.directoryprolite.ui.utils.CommonFunctions
import com.sylalor.directoryprolite.ui.utils.addTextChanged
import com.sylalor.directoryprolite.ui.utils.checkIsNotEmpty

import id.zelory.compressor.Compressor

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class RestaurantActivity : AppCompatActivity() , OnMapReadyCallback {

    private lateinit var binding: ActivityRestaurantBinding
    private lateinit var restVm: RestaurantVm
    /**
     * Filled once in onCreate from whichever extra is present. Every request builder below uses
     * businessId!!, so they all rely on onCreate having set it.
     */
    private var businessId: String? = null
    private var longitude: String? = null
    private var latitude: String? = null

    var isAdmin : Boolean= false
    private var adapter: ReviewsAdapter?=null
    private var adapterPhoto: PhotosAdapter?=null
    private var adapterMenuPhoto: MenuPhotosAdapter?=null
    private var adapterBusinessCoupons: BusinessCouponAdapter?=null
    private var restaurantData: RestaurantData?=null
    private var categoryDetails: Post?=null
    private var businessDetails: Info?=null
    private var detailedResponse: DetailedData?= null
    /**
     * This is the same list instance given to ReviewsAdapter in onCreate. The allReviewResponse
     * observer replaces its contents in place and notifies the adapter, so the list must not be
     * reassigned.
     */
    private var reviewArray = ArrayList<Review>()
    /**
     * Shared with PhotosAdapter (photoArray) and MenuPhotosAdapter (photoMenuArray). The details
     * observer splits Businessimg between the two lists by img_type.
     */
    private var photoArray = ArrayList<BusinessImage>()
    private var photoMenuArray = ArrayList<BusinessImage>()
    /**
     * Says which upload the next picked image belongs to. addMenu sets "0", addMenuNew sets "1"
     * and the coupon image listener sets "2". onActivityResult reads it after the gallery or
     * camera returns, and uploadRestaurantImageFiles also sends it as the third form part.
     */
    private var ismenuUpload :String?="0"
    /**
     * Starts at "0" and is replaced by the couponid extra of an EditPopup broadcast.
     * uploadCouponImageFiles sends whatever value it holds at that moment, and nothing in this
     * class resets it.
     */
    private var coupon_id :String?="0"

    /**
     * Holds the camera target file between pickCameraImage and onActivityResult, and is then
     * replaced by the compressed copy. The gallery path also stores its compressed file here.
     */
    private var photoFileCamera: File? = null
    /**
     * FileProvider content URI of photoFileCamera. It is handed to the camera app as EXTRA_OUTPUT
     * so the full-size image is written into that file.
     */
    private var photoURI: Uri? = null
    /**
     * Created on the first loader=true and reused for every later request. A later false only
     * dismisses it.
     */
    private var progressHub: ProgressHUD? = null
    private var map: GoogleMap? = null

    private var businessName: String? = null
    private var businessAddress : String? = null
    private var businessImage: String? = null
    private var imageUrl: String? = null
    private var businessUrl: String? = null
    private var phoneNumber: String? = null
    /**
     * Holds "true" or "false" as text and is set by the details observer. It stays null until
     * details arrive, so a call tap before then shows the no-phone toast.
     */
    private var phoneExist: String? = null
    /**
     * Set only when the details carry a non-empty WebsiteAddress. Otherwise it stays null and the
     * website tap shows the no-website toast.
     */
    private var website: String? = null

    /**
     * Intent extra keys and request codes. start() and onCreate share the extra keys, and
     * onActivityResult and onRequestPermissionsResult share the request codes.
     */
    companion object {
        private const val ITEM_INFO = "itemInfo"
        private const val CATEGORY_INFO = "catInfo"
        private const val BUSINESS_ID = "businessId"
        private const val COUPON_BUSINESS = "COUPON_BUSINESS"
        private const val REQUEST_CAMERA_PERMISSION = 1020
        private const val REQUEST_TAKE_PHOTO = 1021
        private const val REQUEST_GALLERY = 1022

        /**
         * Packs up to three parcelables under separate keys. onCreate uses the first non-null one
         * in the order restaurantData, categoryDetails, businessInfo, so callers may pass null for
         * the others. The Info object goes under the key named BUSINESS_ID, and the cast makes
         * categoryDetails use the Parcelable overload of putExtra.
         */
        fun start(context: Context, restaurantData: RestaurantData?, categoryDetails: Post?,businessInfo: Info?) {
            val intent = Intent(context, RestaurantActivity::class.java)
            intent.putExtra(ITEM_INFO, restaurantData)
            intent.putExtra(CATEGORY_INFO, categoryDetails as Parcelable?)
            intent.putExtra(BUSINESS_ID, businessInfo)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restaurant)
        restVm =  ViewModelProvider(this).get(RestaurantVm::class.java)

        // The keys must match those written by start(). A missing extra simply reads as null.
        restaurantData = intent.getParcelableExtra(ITEM_INFO)
        categoryDetails = intent.getParcelableExtra(CATEGORY_INFO)
        businessDetails = intent.getParcelableExtra(BUSINESS_ID)

        // With no extra there is no business to show, so the screen closes.
        if (restaurantData == null &&  categoryDetails == null && businessDetails == null){
            finish()
            return
        }else if(restaurantData != null){
            // restaurantData wins whenever it is present. The other extras are ignored even if
            // they were supplied too.
            businessId = restaurantData!!.bussinessID
            latitude = restaurantData!!.Latitude
            longitude = restaurantData!!.Longitude
            businessName = restaurantData!!.Name
            Log.v("bundlData__", Gson().toJson(restaurantData))
        }else if(categoryDetails != null){

            businessId = categoryDetails!!.bussinessID
            latitude = categoryDetails!!.latitude
            longitude = categoryDetails!!.longitude
            businessName = categoryDetails!!.name
        }
        else{
            businessId = businessDetails!!.businessId
            latitude = businessDetails!!.latitude
            longitude = businessDetails!!.longitude
            businessName = businessDetails!!.name
        }


        setSupportActionBar(binding.toolbarRestaurant)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true) //show back button
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        binding.toolbarRestaurant.setNavigationOnClickListener{
            finish()
        }

        // Built once over reviewArray. In this class reviewArray is filled only when the View All
        // Reviews response comes back.
        adapter =  ReviewsAdapter(this,reviewArray)
        binding.setAdapterReview(adapter)


        // Offline shows a toast and logged-out users go to login. Otherwise a review dialog opens
        // whose OK button stays disabled at half alpha until the rating bar reports a rating above
        // zero.
        binding.writeReview.setOnClickListener(View.OnClickListener {
            if(CommonFunctions.isNetworkConnected(this)) {
                if (AppPrefProvider.isLogin){
                    val dialog = Dialog(this)
                    val binding = DataBindingUtil.inflate<DialogWriteReviewBinding>(LayoutInflater.from(this),
                        R.layout.dialog_write_review,null,false)
                    dialog.setContentView(binding.root)
                    dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    dialog.setCancelable(true)

                    // detailedResponse is set only by the details observer, so this dialog needs a
                    // details response to have arrived first.
                    binding.labelWriteReview.text = detailedResponse!!.Name
                    binding.okDialog.isEnabled = false
                    binding.okDialog.alpha = .5f

                    // Shared by the rating listener and the OK listener. It holds the bar's value
                    // as text, so four stars becomes "4.0".
                    var ratingValue : String?= ""
                    binding.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, _ ->
                        ratingValue = ratingBar.rating.toString()
                        if (rating > 0){
                            binding.okDialog.isEnabled = true
                            binding.okDialog.alpha = 1f
                        }else{
                            binding.okDialog.isEnabled = false
                            binding.okDialog.alpha = .5f
                        }
                    }

                    binding.cancelDialog.setOnClickListener(View.OnClickListener {
                        dialog.dismiss()
                    })

                    // name_visibility is "1" when send-as-anonymous is checked and "0" otherwise.
                    // The dialog is dismissed whether or not the request was sent.
                    binding.okDialog.setOnClickListener(View.OnClickListener {

                        if(CommonFunctions.isNetworkConnected(this)) {
                            val reqParam = HashMap<String, String>()
                            reqParam["business_id"] = businessId!!
                            reqParam["review_rating"] = ratingValue!!
                            reqParam["review_description"] = binding.yourReview.text!!.toString().trim()
                            if(binding.sendAsAnonymous.isChecked)
                            reqParam["name_visibility"] = "1"
                            else
                                reqParam["name_visibility"] = "0"

                            if (AppPrefProvider.isLogin){
                                reqParam["uid"] = AppPrefProvider.userId
                            }

                            restVm.sendReview(reqParam)

                        }else
                            CommonFunctions.showToast(getString(R.string.check_internet), this)

                        dialog.dismiss()
                    })

                    dialog.show()

                }else{
                    LoginActivity.start(this,false)
                }
            }else
                CommonFunctions.showToast(getString(R.string.check_internet), this)
        })

        // Sends the id under the key bussinessID, spelled as the server expects it here. A
        // non-empty response replaces reviewArray and hides this button.
        binding.viewAllReviews.setOnClickListener(View.OnClickListener {
            if(CommonFunctions.isNetworkConnected(this)) {
                val reqParam = HashMap<String, String>()
                reqParam["bussinessID"] = businessId!!
                restVm.getAllReview(reqParam)
            }else
                CommonFunctions.showToast(getString(R.string.check_internet), this)
        })

        // Sends a toggle request. The FavResponse observer then picks the icon from the message
        // the server returns.
        binding.addToFavourites.setOnClickListener {
          setfavUnFavOrganization()
        }

        // Makes the coupon list visible and requests the coupons again. The couponsViewResponse
        // observer refills businessList.
        binding.viewEditCoupons?.setOnClickListener {
            binding.couponListingRecycler?.visibility = View.VISIBLE
            setCouponListing()
        }

        // phoneExist is compared as text. Only the exact value "true", written together with
        // phoneNumber, leads to makeCall.
        binding.callLayout?.setOnClickListener {
         if (phoneExist == "true"){
             makeCall()
         }
            else{
                val msg = getString(R.string.no_phone)
                CommonFunctions.showToast(msg,this)
           }
        }

        // Logged-out users go to login first. Otherwise name, id, image and address gathered from
        // the details response are passed on, together with a fixed Category extra of "2".
        binding.claimBusiness?.setOnClickListener(View.OnClickListener {
            if (!AppPrefProvider.isLogin){
                LoginActivity.start(this,false)
            }else{
                val intent = Intent(applicationContext, ClaimBusinessActivity::class.java)
                Log.e("BusinessName", businessName.toString())
                intent.putExtra("BusinessName",businessName)
                intent.putExtra("BusinessID", businessId)
                intent.putExtra("BusinessImage", businessImage)
                intent.putExtra("BusinessAddress", businessAddress)
                intent.putExtra("Category", "2")
                startActivity(intent)
            }

        })


        // The observers are registered before the first request so that the loader and details
        // responses update the views.
        setObservers()

        // There is no retry here. When offline, the screen stays in its layout-defined state until
        // the activity is recreated.
        if(CommonFunctions.isNetworkConnected(this)){
            getRestaurantDetails()
        }
        else{
            val msg = getString(R.string.check_internet)
            CommonFunctions.showToast(msg,this)
        }


        // If a permission is missing, checkAndRequestPermission asks for it and returns false. The
        // dialog then opens from onRequestPermissionsResult once every result is granted, and
        // ismenuUpload is already set by then.
        binding.addMenu.setOnClickListener(View.OnClickListener {

            if(CommonFunctions.isNetworkConnected(this)) {
                ismenuUpload="0"
                if (AppPrefProvider.isLogin) {
                    if (checkAndRequestPermission())
                    showAlertDialog()

                } else {
                    LoginActivity.start(this, false)
                }
            }
            else
                CommonFunctions.showToast(getString(R.string.check_internet), this)
        })

        // Same flow as addMenu, but it marks the upload with "1". That value reaches the server as
        // the third upload part.
        binding.addMenuNew?.setOnClickListener(View.OnClickListener {
            if(CommonFunctions.isNetworkConnected(this)) {
                ismenuUpload="1"
                if (AppPrefProvider.isLogin) {
                    if (checkAndRequestPermission())
                    showAlertDialog()
                } else {
                    LoginActivity.start(this, false)
                }
            }
            else
                CommonFunctions.showToast(getString(R.string.check_internet), this)
        })

        // imageUrl is set only by the imageUploadResponse observer. Until an upload succeeds,
        // tapping the image does nothing.
        binding.restImage.setOnClickListener{
            if (!imageUrl.isNullOrEmpty()){
                ZoomActivity.start(this,imageUrl!!,businessId!!,"","")
            }
          }


        // "0" opens an empty coupon form. Edit mode "1" is only reached through the EditPopup
        // broadcast.
        binding.addCoupons.setOnClickListener(View.OnClickListener {
            showAddCoupon("0")
        })

        // The stored text is parsed as a URI. When no app can handle it, the
        // ActivityNotFoundException is caught and only logged.
        binding.websiteLayout?.setOnClickListener {
            if (!website.isNullOrEmpty()) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(website)))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            } else{
                val msg = getString(R.string.no_website)
                CommonFunctions.showToast(msg,this)
            }
        }

        binding.mapLayout?.setOnClickListener {
                navigateToGoogleMap()
        }

        binding.checkinLayout?.setOnClickListener {
            setCheckin()
        }

        // Same login gate and extras as claim business, but without the Category extra.
        binding.suggestEditAction?.setOnClickListener {
            if (!AppPrefProvider.isLogin){
                LoginActivity.start(this,false)
            }else{
                val intent = Intent(applicationContext, SuggestAnEditPage::class.java)
                Log.e("BusinessName", businessName.toString())
                intent.putExtra("BusinessName",businessName)
                intent.putExtra("BusinessID", businessId)
                intent.putExtra("BusinessImage", businessImage)
                intent.putExtra("BusinessAddress", businessAddress)

                startActivity(intent)
            }

        }

    }

    /**
     * Gallery uses ACTION_PICK on external images and returns under REQUEST_GALLERY, while Camera
     * goes through pickCameraImage. Both results land in onActivityResult, which routes the image
     * by ismenuUpload.
     */
    private fun showAlertDialog() {
        AlertDialog.Builder(this)
            .setTitle("Upload Photo")
            .setPositiveButton("Gallery") { _, _ ->

                startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY)
            }.setNegativeButton("Camera") { _, _ ->
                // launch camera
                pickCameraImage()
            }.show()
    }

    /**
     * Creates an empty temp file first and passes its FileProvider URI as EXTRA_OUTPUT so the
     * camera writes the full image there. If the file can't be created, nothing launches. The
     * authority string must match a FileProvider declared for this app.
     */
    private fun pickCameraImage() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Cleared first so that a failed create can't reuse the previous photo's file.
        photoFileCamera = null
        try {
            // Create the File where the photo should go
            photoFileCamera = createImageFileForImageUploading()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Continue only if the File was successfully created
        if (photoFileCamera != null) {
            Log.i("photoFileForRC", photoFileCamera.toString())
            photoURI = FileProvider.getUriForFile(this, "com.sylalor.directoryprolite.fileprovider", photoFileCamera!!)
            Log.i("photoURI", photoURI.toString())
            /* Extra param */
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            startActivityForResult(intent, REQUEST_TAKE_PHOTO)
        }
    }



    /**
     * Keeps only digits, so "+1 (555) 010-0199" is dialled as "15550100199". ACTION_DIAL only
     * pre-fills the dialer; it does not place the call. Any exception is swallowed.
     */
    private fun makeCall() {
        // Reached only when phoneExist is "true", which the details observer sets together with
        // phoneNumber.
        val number = phoneNumber!!.trim()
        if (number.isNotEmpty()) {
            try {

                val phoneNumber = number.filter { it.isDigit() }

                // Devices without telephony get a toast instead of the dialer intent.
                if (packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$phoneNumber")
                    startActivity(intent)
                } else {
                    Toast.makeText(this, "SIM Card Not Dectected", Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * The prefix is "JPEG_" plus a yyyyMMdd_HHmmss stamp. createTempFile appends random digits
     * before ".jpg", so two calls in the same second still get distinct files. If
     * getExternalFilesDir returns null, createTempFile falls back to the default temp directory.
     */
    @Throws(IOException::class)
    private fun createImageFileForImageUploading(): File? {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val mImageCapturePath = File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).absolutePath
        // Wraps the absolute path in a new File pointing at the same temp file.
        return File(mImageCapturePath)
    }

    /**
     * Returns true only if every permission for this API level is already granted. From API 33 it
     * checks camera and READ_MEDIA_IMAGES, and below that camera plus the two legacy storage
     * permissions. Otherwise it requests just the missing ones and returns false.
     */
    private fun checkAndRequestPermission(): Boolean {
        val missingPermissions =  ArrayList<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            for (permission in storage_permissions_33) {
                val result = ContextCompat.checkSelfPermission(this, permission)
                if (result != PackageManager.PERMISSION_GRANTED) {
                    missingPermissions.add(permission)
                }
            }
        }else{
            for (permission in appPermission) {
                val result = ContextCompat.checkSelfPermission(this, permission)
                if (result != PackageManager.PERMISSION_GRANTED) {
                    missingPermissions.add(permission)
                }
            }
        }
        if (missingPermissions.isNotEmpty()) {
            // Request permissions
            ActivityCompat.requestPermissions(this, missingPermissions.toTypedArray(),
                REQUEST_CAMERA_PERMISSION
            )
            return false
        }
        return true
    }


    /**
     * These are property initialisers, so both arrays exist before onCreate runs even though they
     * are declared after the methods that use them.
     */
    private val appPermission = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    var storage_permissions_33: Array<String> = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_MEDIA_IMAGES
    )

    /**
     * Registers every observer this screen needs. Most of them read only the first entry or the
     * status field of a response and ignore other shapes.
     */
    private fun setObservers() {

        // Shows the no-internet view on a server error. The details observer also hides it on
        // success.
        restVm.serverError.observe(this, Observer {
         if (it){
                 binding.noInternet.visibility = View.VISIBLE
         }else{
             binding.noInternet.visibility = View.GONE
         }
        })

        // One spinner serves every request. Callers usually set loader to true themselves before
        // calling restVm, and a later false hides the spinner.
        restVm.loader.observe(this, Observer {
            if (it) {
                if (progressHub == null) {
                    progressHub =
                        ProgressHUD.show(this, "Loading..", true, false, null)
                } else {
                    progressHub?.show()
                }
            } else {
                if (progressHub != null) {
                    progressHub?.dismiss()
                }
            }
        })

        // When posts.status is "success", the header image is restored from its dimmed upload
        // state and filePath is loaded into it. filePath also becomes the zoom target. Both
        // listener callbacks return false, so Glide still applies the image or the error drawable
        // itself.
        restVm.imageUploadResponse.observe(this, Observer {
            if (it.posts!!.status == "success") {
                Toast.makeText(this, "Image uploaded successfully", Toast.LENGTH_SHORT).show()
                binding.restImage.alpha = 1f
                binding.restImage.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                imageUrl = it.posts?.filePath
               val builder =  Glide.with(this).load(imageUrl).placeholder(R.drawable.rest_dummy)
                   .error(R.drawable.ic_image_loader)
                   .listener(object : RequestListener<Drawable> {
                       override fun onLoadFailed(
                           e: GlideException?,
                           model: Any?,
                           target: Target<Drawable>?,
                           isFirstResource: Boolean
                       ): Boolean {
                           return false
                       }

                       override fun onResourceReady(
                           resource: Drawable?,
                           model: Any?,
                           target: Target<Drawable>?,
                           dataSource: DataSource?,
                           isFirstResource: Boolean
                       ): Boolean {
                           return false
                       }
                   })
                builder.into(binding.restImage)

            } else {
                Toast.makeText(this, "Image upload failed", Toast.LENGTH_SHORT).show()
            }

        })

        // On success the full details are fetched again, so the photo and menu lists rebuild from
        // the server's copy.
        restVm.restaurentUploadResponse.observe(this, Observer {
            if (it.status == "success") {
                Toast.makeText(this, "Image uploaded successfully", Toast.LENGTH_SHORT)
                    .show()
                getRestaurantDetails()
            } else {
                Toast.makeText(this, "Image upload failed", Toast.LENGTH_SHORT).show()
            }

        })

        // Only the first post is used. An empty list shows a "Success" toast and skips all the
        // view updates below.
        restVm.detailedResponse.observe(this, Observer {
            if (it.posts!!.isEmpty()) {
                Toast.makeText(this, "Success", Toast.LENGTH_SHORT).show()
            }else{
                Log.v("lat_long", Gson().toJson(it.posts))

                detailedResponse = it.posts!![0]
                binding.restaurantName.text = it.posts!![0].Name
                // Shows the trimmed address, a newline, then City,State with no space. Address "12
                // Main St", city "Austin" and state "TX" give "12 Main St\nAustin,TX".
                binding.restaurantAddress.text = it.posts!![0].Address!!.trim()+"\n"+it.posts!![0].City+","+it.posts!![0].State
                businessAddress = it.posts!![0].Address!!.trim()+"\n"+it.posts!![0].City+","+it.posts!![0].State
                businessName = it.posts!![0].Name
                // An empty string gives 0f. Any other text goes through toFloat, so "4.5" shows
                // 4.5 and non-numeric text throws NumberFormatException.
                if(it.posts!![0].average_rating!= null){
                    val ratingval = if(it.posts!![0].average_rating!= "") it.posts!![0].average_rating!!.toFloat()
                    else 0f
                    binding.ratingBar.rating = ratingval
                    binding.rating.text = ratingval.toString()
                }

                // The badge shows only when isCertified is "1" and certificateId is non-blank. The
                // variable is reused: it first holds the flag, then the id. The id picks a
                // drawable, and four of the ids also make the badge open HmaCertificateView with a
                // certID extra.
                var hala_certified = it.posts!![0].isCertified
                if(hala_certified == "1"){
                    hala_certified = it.posts!![0].certificateId
                    if(hala_certified != null && hala_certified.trim().isNotEmpty()){
                        when (hala_certified) {
                            "1"-> {
                                binding.halalCertified1.setImageResource(R.drawable.certificate_hms)
                                binding.halalCertified1.setOnClickListener(View.OnClickListener {
                                    val intent = Intent(applicationContext, HmaCertificateView::class.java)
                                    intent.putExtra("certID","HMS")
                                    startActivity(intent)
                                })
                            }
                            "2"-> binding.halalCertified1.setImageResource(R.drawable.cert_america_halal_found)
                            "3"-> binding.halalCertified1.setImageResource(R.drawable.cert_halal_omaha)
                            "4"-> {
                                binding.halalCertified1.setImageResource(R.drawable.cert_hfsaa)
                                binding.halalCertified1.setOnClickListener(View.OnClickListener {
                                    val intent = Intent(applicationContext, HmaCertificateView::class.java)
                                    intent.putExtra("certID","HSFAA")
                                    startActivity(intent)
                                })
                            }
                            "5"-> {
                                binding.halalCertified1.setImageResource(R.drawable.cert_ifanca)
                                binding.halalCertified1.setOnClickListener(View.OnClickListener {
                                    val intent = Intent(applicationContext, HmaCertificateView::class.java)
                                    intent.putExtra("certID","IFANCA")
                                    startActivity(intent)
                                })
                            }
                            "6"-> binding.halalCertified1.setImageResource(R.drawable.cert_isa_halal)
                            "7"-> {
                                binding.halalCertified1.setImageResource(R.drawable.cert_iswa)
                                binding.halalCertified1.setOnClickListener(View.OnClickListener {
                                    val intent = Intent(applicationContext, HmaCertificateView::class.java)
                                    intent.putExtra("certID","ISWA")
                                    startActivity(intent)
                                })
                            }
                        }
                        binding.halalCertified1.visibility = View.VISIBLE
                    }else
                        binding.halalCertified1.visibility = View.GONE
                }else{
                    binding.halalCertified1.visibility = View.GONE
                }

                // When owner_available is "0", the claim button shows. Otherwise it is hidden, and
                // suggest-edit gets a fixed width with weight 0 so it stays centred instead of
                // stretching into the freed space. The parent must be a LinearLayout for this cast
                // to work.
                if(it.posts!![0].owner_available == "0") {
                    binding.claimBusiness!!.visibility= View.VISIBLE
                }
                else {
                   binding.claimBusiness!!.visibility = View.GONE
                    val params = binding.suggestEditAction.layoutParams as LinearLayout.LayoutParams
                    params.width = resources.getDimensionPixelSize(R.dimen._200dp)
                    params.weight = 0.0f
                    binding.suggestEditAction.layoutParams = params

                    binding.suggestEditAction.gravity = Gravity.CENTER
                }

                // Admins get the menu and coupon controls. The "Admin"/"1" values set here are
                // passed to the adapters below.
                if(it.posts!![0].is_admin == "1") {
                    binding.addMenuLayout!!.visibility= View.VISIBLE
                    binding.addMenuNewLayout!!.visibility = View.VISIBLE
                    binding.addCouponsLayout!!.visibility = View.VISIBLE
                    isAdminCheck = "Admin"
                    isAdminField = "1"

                }
                else{

                    // Non-admins see coupons only when coupon_available is "1", and those coupons
                    // are requested right away.
                    if(it.posts!![0].coupon_available == "1"){
                        binding.labelCoupon!!.visibility = View.VISIBLE
                        binding.viewUnderline1!!.visibility = View.VISIBLE
                        binding.couponListingRecycler.visibility = View.VISIBLE
                        setCouponListing()

                    }
                    isAdminCheck = "Not Admin"
                    isAdminField = "0"

                }

                // The adapters are rebuilt on every details response and keep the same list
                // instances, which are emptied before they are filled again.
                adapterBusinessCoupons = BusinessCouponAdapter(businessList,applicationContext,isAdminField.toString())
                // New adapters are built on every details response and read isAdminField and
                // isAdminCheck as they stand at that point.
                binding.couponListingRecycler?.layoutManager = LinearLayoutManager(applicationContext,LinearLayoutManager.HORIZONTAL, false)
                binding.couponListingRecycler?.adapter = adapterBusinessCoupons

                adapterMenuPhoto =  MenuPhotosAdapter(this,photoMenuArray,businessId.toString(),isAdminCheck.toString())
                binding.menuPhotosList?.adapter = adapterMenuPhoto

                adapterPhoto =  PhotosAdapter(this,photoArray,businessId.toString(),isAdminCheck.toString())
                binding.photosList.adapter = adapterPhoto

                // The lists are cleared after the new adapters are attached and then refilled.
                // img_type "0" goes to the photo list and any other value to the menu list, with
                // one notify per item.
                photoArray.clear()
                photoMenuArray.clear()
                // Businessimg must be non-null. An empty list shows photosDetails instead.
                if(it.posts!![0].Businessimg!!.isNotEmpty()){
                    for (j in it.posts!![0].Businessimg!!.indices){
                        if(it.posts!![0].Businessimg!![j].img_type == "0"){
                        photoArray.add(it.posts!![0].Businessimg!![j])
                            binding.labelDetails.visibility =View.VISIBLE
                            adapterPhoto!!.notifyDataSetChanged()
                        }

                            else{
                            photoMenuArray.add(it.posts!![0].Businessimg!![j])
                            binding.menuTxt!!.visibility = View.VISIBLE
                            binding.viewTxt!!.visibility = View.VISIBLE
                            adapterMenuPhoto!!.notifyDataSetChanged()
                        }

                    }
                }else{
                    binding.photosDetails?.visibility =View.VISIBLE
                }

                // groupDetails becomes visible in both branches. Only the text differs: an empty
                // description shows a fixed placeholder.
                if(it.posts!![0].Description.isNullOrEmpty()){
                    binding.groupDetails.visibility =View.VISIBLE
                    binding.restDetails.text =  "Waiting for an update by Management"
                }
                else{
                    binding.groupDetails.visibility =View.VISIBLE
                    binding.restDetails.text =  it.posts!![0].Description
                }

                // A blank or missing number hides the phone text, greys the call icon and sets
                // phoneExist to "false". Otherwise the untrimmed text is stored, and makeCall
                // trims it later.
                if(it.posts!![0].PhoneNumber?.trim().isNullOrEmpty()){
                    binding.restaurantPhone.visibility = View.GONE
                    binding.callicon?.setColorFilter(ContextCompat.getColor(applicationContext, R.color.grey))
                    phoneExist = "false"
                }else {
                    binding.restaurantPhone.text = it.posts!![0].PhoneNumber
                    phoneNumber = it.posts!![0].PhoneNumber
                    phoneExist = "true"
                }

                businessImage =   it.posts!![0].image_url
                // restBackmage is a nullable binding field, so the image loads only when that view
                // exists in the inflated layout.
                binding.restBackmage?.let { it1 ->
                    Glide.with(this).load(businessImage).placeholder(R.drawable.restaurantdefault).into(
                        it1
                    )
                }

                // WebsiteAddress must be non-null. An empty value hides the text and greys the
                // icon, and website keeps its previous value.
                if(it.posts!![0].WebsiteAddress!!.isEmpty()){
                    binding.restaurantWebsite.visibility =View.GONE
                    binding.websiteImage?.setColorFilter(ContextCompat.getColor(applicationContext, R.color.grey))

                }
                else {
                    website = it.posts!![0].WebsiteAddress
                    binding.restaurantWebsite.text = it.posts!![0].WebsiteAddress
                }

                // Only the exact "follow" shows the favourite icon. Any other status shows
                // unfavourite.
                if (it.posts!![0].follow_status == "follow"){
                    binding.addToFavourites!!.setBackgroundResource(R.drawable.favourite)
                }else{
                    binding.addToFavourites!!.setBackgroundResource(R.drawable.unfavourite)
                }

                binding.groupContent.visibility = View.VISIBLE
                binding.noInternet.visibility = View.GONE

                // Total_reviews must be numeric text. "3" shows View All, while "2" or less hides
                // it.
                if ( it.posts!![0].Total_reviews!!.toInt() > 2){
                    binding.viewAllReviews.visibility = View.VISIBLE
                }else{
                    binding.viewAllReviews.visibility = View.GONE
                }
                // businessUrl is replaced only by a non-blank broadcast URL, so an earlier value
                // survives a blank one.
                if (!it.posts!![0].broad_cast_url?.trim().isNullOrEmpty())
                    businessUrl = it.posts!![0].broad_cast_url

            }
        })

        // An empty response leaves both the shown reviews and the button as they were.
        restVm.allReviewResponse.observe(this, Observer {
            if (it.posts!!.isNotEmpty()) {
                binding.viewAllReviews.visibility = View.GONE
                reviewArray.clear()
                reviewArray.addAll(it.posts!!)
                adapter!!.notifyDataSetChanged()
            }
        })

        // Nothing changes unless the status is "success". Then a "Follow" message shows the
        // favourite icon and any other message shows unfavourite.
        restVm.FavResponse.observe(this, Observer {
            if (it.posts!!.status == "success") {
                if (it.posts!!.message == "Follow"){

                    binding.addToFavourites!!.setBackgroundResource(R.drawable.favourite)

                }else{
                    Log.e("unfollowed", "unfolllowed")
                    binding.addToFavourites!!.setBackgroundResource(R.drawable.unfavourite)
               }

            }
        })

        // businessList is cleared and then copied from couponlist. The notify relies on the
        // adapter that the details observer created.
        restVm.couponsViewResponse.observe(this, Observer {

            businessList.clear()
            if (it.couponlist!!.isNotEmpty()) {

                for (j in 0 until it.couponlist!!.size){
                    businessList.add(it.couponlist!![j])
                }
                             }
            adapterBusinessCoupons!!.notifyDataSetChanged()
        })

        // Only a "success" status gives feedback. Any other reply is ignored silently.
        restVm.sendCheckinResponse.observe(this, Observer {
            if (it.status == "success"){
                Toast.makeText(this, "Checked In Successfully", Toast.LENGTH_SHORT).show()
                }
        })

    }

    private var getCouponLimit: String?=null

    /**
     * Registered only between onResume and onPause. It copies the broadcast's coupon fields, with
     * couponid going into coupon_id, and opens the dialog in edit mode "1", which reads them. A
     * missing extra becomes null.
     */
    var mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            coupon_id = intent.getStringExtra("couponid")
            getcouponName = intent.getStringExtra("couponName")
            getcouponType = intent.getStringExtra("couponType")
            getcouponTypeValue = intent.getStringExtra("couponTypeValue")
            getvalidFrom = intent.getStringExtra("validFrom")
            getvalidTo = intent.getStringExtra("validTo")
            getabout = intent.getStringExtra("about")
            getimg = intent.getStringExtra("img")
            getCouponLimit = intent.getStringExtra("c_limit")

            showAddCoupon("1")

        }
    }
    private var getcouponName :String?=null
    private var getvalidFrom :String?=null
    private var getvalidTo :String?=null
    private var getcouponType :String?=null
    private var getcouponTypeValue :String?=null
    private var getabout :String?=null
    private var getimg :String?=null
    /**
     * These hold yyyy-MM-dd text, which is what uploadCouponImageFiles sends. The date fields on
     * screen show MM-dd-yyyy instead.
     */
    private var formattedFromDate: String? = null
    private var formattedToDate: String? = null
    /**
     * Holds "1", "2" or "3" for the free, dollar and percent radio buttons. It is sent as
     * f_t_value.
     */
    private var typeID: String? = null


    /**
     * Reassigned every time showAddCoupon runs, so they point at the most recently opened coupon
     * dialog. uploadCouponImageFiles reads its values from them.
     */
    private var crossIcon: ImageView?= null
    private var couponImage: ImageView?= null
    private var couponName: EditText?= null
    private var aboutCouponTxt: EditText?= null
    private var couponTypeTxt: EditText?= null
    private var couponLimitTxt: EditText?= null
    private var validFromTxt: EditText?= null
    private var validToTxt: EditText?= null
    private var btnISubmit: Button?= null
    private var radioGroupType: RadioGroup?= null
    private var radioButtonDollar: RadioButton?= null
    private var radioButtonPercent: RadioButton?= null
    private var radioButtonFree: RadioButton?= null


    /**
     * Shared by both date pickers. Picking a start date moves it, and that moved date becomes the
     * end picker's default and minimum.
     */
    private val calendar = Calendar.getInstance()
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    /**
     * The same list instance backs every BusinessCouponAdapter built by the details observer. The
     * coupon observer refills it in place.
     */
    private var businessList = ArrayList<BusinessPost>()
    /**
     * The details observer sets these to "Admin"/"1" or "Not Admin"/"0". They stay null and "0"
     * until then.
     */
    private var isAdminCheck: String? = null
    private var isAdminField: String?= "0";

    /**
     * "0" opens an empty form for a new coupon, while "1" prefills it from the last EditPopup
     * broadcast. The same value is sent as pagename on submit.
     */
    private fun showAddCoupon(type: String) {

        val displayRec = Rect()
        val window = this.window
        window.decorView.getWindowVisibleDisplayFrame(displayRec)

        val builder = AlertDialog.Builder(this, R.style.CustomPopupAlert)
        // The content view only supplies layout parameters for inflation. The dialog view is not
        // attached to it.
        val viewGroup: ViewGroup = findViewById(android.R.id.content)
        val dialogView =
            LayoutInflater.from(applicationContext).inflate(R.layout.layout_add_coupons,
                viewGroup,false)

        // The minimum size is a quarter of the visible frame. A 1080 by 2000 frame gives at least
        // 270 by 500 pixels.
        dialogView.minimumWidth = (displayRec.width() * 1 / 4f).toInt()
        dialogView.minimumHeight = (displayRec.height() * 1 / 4f).toInt()

        // Set the custom layout as alert dialog view
        builder.setView(dialogView)
        // Get the custom alert dialog view widgets reference
        val dialog = builder.create()
        crossIcon = dialogView.findViewById<View>(R.id.crossIcon) as ImageView
        couponName = dialogView.findViewById<View>(R.id.couponName) as EditText
        validFromTxt = dialogView.findViewById<View>(R.id.validFromTxt) as EditText
        validToTxt = dialogView.findViewById<View>(R.id.validToTxt) as EditText
        aboutCouponTxt = dialogView.findViewById<View>(R.id.aboutCouponTxt) as EditText
        couponTypeTxt = dialogView.findViewById<View>(R.id.couponTypeTxt) as EditText
        couponLimitTxt = dialogView.findViewById<View>(R.id.couponLimitTxt) as EditText
        btnISubmit = dialogView.findViewById<View>(R.id.btnISubmit) as Button
        radioGroupType = dialogView.findViewById<View>(R.id.radioGroupType) as RadioGroup
        radioButtonDollar = dialogView.findViewById<View>(R.id.radioButtonDollar) as RadioButton
        radioButtonPercent = dialogView.findViewById<View>(R.id.radioButtonPercent) as RadioButton
        radioButtonFree = dialogView.findViewById<View>(R.id.radioButtonFree) as RadioButton

        couponName?.addTextChanged()

        // The server's yyyy-MM-dd text is shown as MM-dd-yyyy, and the start date is locked.
        // formattedFromDate and formattedToDate keep the server form, so unchanged dates are sent
        // back exactly as received.
        if (type == "1"){
            couponName?.setText(getcouponName)
            try {
                validFromTxt?.setText(convertDate(getvalidFrom))
                validToTxt?.setText(convertDate(getvalidTo))
                validFromTxt?.isEnabled = false
            }catch (e:Exception){

            }

            aboutCouponTxt?.setText(getabout)
            formattedFromDate = getvalidFrom
            formattedToDate = getvalidTo

            couponLimitTxt?.setText(getCouponLimit)
            // These checks run before the radio listener is attached further down, so they don't
            // clear couponTypeTxt. The stored value is written into it right after.
            if (getcouponType!! == "2"){
                typeID = "2"
                radioButtonDollar!!.isChecked = true
            }else if (getcouponType!! == "3") {
                typeID = "3"
                radioButtonPercent!!.isChecked = true
            }
            else{
                typeID = "1"
                radioButtonFree!!.isChecked = true
            }

            couponTypeTxt?.visibility = View.VISIBLE
            couponTypeTxt?.setText(getcouponTypeValue)
        }

        crossIcon?.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
        })

        // Every change clears the value and sets its hint, input type and length limit. Dollar
        // allows up to 8 digits, percent up to 2 digits (at most 99) and free up to 10 characters
        // of text.
        radioGroupType?.setOnCheckedChangeListener { radioGroup, checkedId ->


            when (checkedId) {

                R.id.radioButtonDollar -> {
                    couponTypeTxt?.setText("")
                    typeID = "2"
                    couponTypeTxt?.visibility = View.VISIBLE
                    couponTypeTxt?.hint = "$"
                    couponTypeTxt?.inputType = InputType.TYPE_CLASS_NUMBER
                    couponTypeTxt?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
                }

                R.id.radioButtonPercent ->{
                    couponTypeTxt?.setText("")
                    typeID = "3"
                    couponTypeTxt?.visibility = View.VISIBLE
                    couponTypeTxt?.hint = "%"
                    couponTypeTxt?.inputType = InputType.TYPE_CLASS_NUMBER
                    couponTypeTxt?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(2))
                }

                R.id.radioButtonFree -> {
                    couponTypeTxt?.setText("")
                    typeID = "1"
                    couponTypeTxt?.hint = ""
                    couponTypeTxt?.visibility = View.VISIBLE
                    couponTypeTxt?.inputType = InputType.TYPE_CLASS_TEXT
                    couponTypeTxt?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
                }

                else -> {
                }
            }
        }

        // The nested checks run in order and stop at the first failing one. A value of "0" or "00"
        // gets a toast, and nothing is sent when offline.
        btnISubmit?.setOnClickListener(View.OnClickListener {


            if (couponName?.let { it1 -> it1.checkIsNotEmpty() } == true){

                if (couponTypeTxt?.let { it1 -> it1.checkIsNotEmpty() } == true){

                    if (validFromTxt?.let { it1 -> it1.checkIsNotEmpty() } == true){
                        if (validToTxt?.let { it1 -> it1.checkIsNotEmpty() } == true){

                           if (aboutCouponTxt?.let { it1 -> it1.checkIsNotEmpty() } == true){
                               if (couponLimitTxt?.let { it1 -> it1.checkIsNotEmpty() } == true){
                                   if(couponTypeTxt!!.text.toString() != "0" && couponTypeTxt!!.text.toString() != "00"){
                                       if(CommonFunctions.isNetworkConnected(this)) {
                                           // LiveData replays its last value to a new observer. So
                                           // old observers are removed and the current value is
                                           // kept, and the identity check skips that replay. Only
                                           // a fresh response closes the dialog and reloads the
                                           // coupons.
                                           restVm.couponImageUploadResponse.removeObservers(this)
                                           val staleResponse = restVm.couponImageUploadResponse.value
                                           uploadCouponImageFiles(type)
                                           restVm.couponImageUploadResponse.observe(this, Observer {
                                               if (it !== staleResponse) {
                                               dialog.dismiss()
                                               setCouponListing()
                                               }
                                           })
                                       }
                                   }else
                                       Toast.makeText(this,"Please Enter Valid Coupon Type Value", Toast.LENGTH_SHORT).show()


                               }

                            }


                        }
                    }

                }

            }


        })


        couponImage?.setOnClickListener(View.OnClickListener {

            if(CommonFunctions.isNetworkConnected(this)) {
                ismenuUpload="2"
                if (AppPrefProvider.isLogin) {
                    if (checkAndRequestPermission())
                    showAlertDialog()

                } else {
                    LoginActivity.start(this, false)
                }
            }
            else {
                val msg = getString(R.string.check_internet)
                CommonFunctions.showToast(msg,this)
            }
        })


        // The month is zero-based, so month index 2 and day 5 show as "03-05-" plus the year and
        // are stored with "-03-05". The picked date also moves calendar.
        validFromTxt?.setOnClickListener {
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            val datePickerDialog = DatePickerDialog(this, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                // Handle the date selected by the user
                val formattedDay = String.format("%02d", dayOfMonth)
                val formattedMonth = String.format("%02d", month + 1)
                formattedFromDate = "$year-$formattedMonth-$formattedDay"

                val formattedDate = "$formattedMonth-$formattedDay-$year"
                validFromTxt?.setText(formattedDate)

                calendar.set(year, month, dayOfMonth)
            }, year, month, day)
            // The start date can't be earlier than the current moment.
            datePickerDialog.datePicker.minDate = System.currentTimeMillis()

            datePickerDialog.show()
        }

        validToTxt?.setOnClickListener {
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            val datePickerDialog = DatePickerDialog(this, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                // Handle the date selected by the user
                val formattedDay = String.format("%02d", dayOfMonth)
                val formattedMonth = String.format("%02d", month + 1)
                val formattedDate = "$formattedMonth-$formattedDay-$year"
                formattedToDate = "$year-$formattedMonth-$formattedDay"
                validToTxt?.setText(formattedDate)


            }, year, month, day)

            // The minimum is the last picked start date. Before any pick it is the moment calendar
            // was created.
            datePickerDialog.datePicker.minDate = calendar.timeInMillis
            datePickerDialog.show()
        }

        dialog.show()

    }

    @Throws(java.text.ParseException::class)
    fun convertDate(inputDate: String?): String? {
        // Define the input format
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = SimpleDateFormat("MM-dd-yyyy", Locale.getDefault())

        var date: Date? = null
        var outputDate: String? = null

        try {
            date = inputFormat.parse(inputDate)
            outputDate = outputFormat.format(date)
            return outputDate
        } catch (e: ParseException) {
            e.printStackTrace()
            return outputDate
        }
    }

    /**
     * Runs on start and after each successful restaurant image upload. user_id is added only for a
     * logged-in user.
     */
    private fun getRestaurantDetails() {
        restVm.loader.value = true
        val reqParam = HashMap<String, String>()
        reqParam["business_id"] = businessId!!
        if (AppPrefProvider.isLogin){
            reqParam["user_id"] = AppPrefProvider.userId
        }
        restVm.getDetails(reqParam)

    }

    /**
     * This endpoint uses the keys bussinessID and userID, unlike the details request.
     */
    private fun setfavUnFavOrganization() {
        restVm.loader.value = true
        val reqParam = HashMap<String, String>()
        reqParam["bussinessID"] = businessId!!
        if (AppPrefProvider.isLogin){
            reqParam["userID"] = AppPrefProvider.userId
        }
        restVm.setFavUnfavDetails(reqParam)
    }

    /**
     * Check-in names the business placeId. Only the success reply is acted on, in setObservers.
     */
    private fun setCheckin() {
        restVm.loader.value = true
        val reqParam = HashMap<String, String>()
        reqParam["placeId"] = businessId!!
        if (AppPrefProvider.isLogin){
            reqParam["userId"] = AppPrefProvider.userId
        }
        restVm.setCheckin(reqParam)
    }

     /**
      * Called from the viewEditCoupons tap, from the details observer and after a coupon submit.
      * Only business_id is sent.
      */
     fun setCouponListing() {
        restVm.loader.value = true
        val reqParam = HashMap<String, String>()
        reqParam["business_id"] = businessId!!
        restVm.getCouponDetails(reqParam)
    }


    /**
     * latitude and longitude must be numeric text. Adds one marker titled with businessName and
     * animates the camera there at zoom 12.
     */
    override fun onMapReady(gMap: GoogleMap) {
        map = gMap
        map!!.addMarker(
            MarkerOptions()
                .position(LatLng(latitude!!.toDouble(),  longitude!!.toDouble()))
                .title(businessName)
        )
        map!!.animateCamera(
            CameraUpdateFactory
                .newLatLngZoom(LatLng(latitude!!.toDouble(),  longitude!!.toDouble()), 12f)
        )
    }

    /**
     * Registered only while the activity is in the foreground, so EditPopup broadcasts sent while
     * it is paused are not received.
     */
    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, IntentFilter("EditPopup"))
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver was already removed in onPause. LocalBroadcastManager finds nothing to
        // remove here.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver)
    }

    override fun onLowMemory() {
        super.onLowMemory()
    }

    /**
     * Cancelled results are ignored. Each path compresses the image and then uploads it
     * (ismenuUpload "0" or "1") or previews it in the coupon dialog ("2").
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {


            when(requestCode){
                REQUEST_GALLERY  -> {
                    data?.let {
                        val selectedImage = it.data
                        // compressImageFile returns null when the URI has no file path or
                        // compression fails. The upload's null check then throws inside its try,
                        // which hides the loader and shows the failure toast.
                        photoFileCamera = compressImageFile(selectedImage!!)

                        Log.v("file_value", "file_value_"+photoFileCamera.toString())
                        if (ismenuUpload == "0" ||  ismenuUpload == "1") {
                            if (CommonFunctions.isNetworkConnected(this)) {
                                uploadRestaurantImageFiles(photoFileCamera)
                            } else {
                                Toast.makeText(applicationContext, "No internet connection", Toast.LENGTH_SHORT).show()

                            }

                        }else if (ismenuUpload == "2") {
                            photoFileCamera?.let { it1 ->
                                loadImageFromFile(it1,
                                    couponImage!!
                                )
                            }

                        }
                    }
                }

                // The camera has already written into photoFileCamera, which is replaced by its
                // compressed copy. On an IOException the uncompressed original is uploaded
                // instead.
                REQUEST_TAKE_PHOTO -> {
                    /* READ AND COMPRESS IMAGE FILE */
                    try {
                        if(photoFileCamera!= null) {
                            photoFileCamera = Compressor(this).compressToFile(photoFileCamera!!)// This will return compressed file
                        }else{
                            Toast.makeText(applicationContext, "Something went wrong", Toast.LENGTH_LONG).show()
                        }
                    }catch (e : IOException){
                        e.printStackTrace()
                    }

                    if (ismenuUpload == "0" ||  ismenuUpload == "1") {
                        if (CommonFunctions.isNetworkConnected(this)) {
                            uploadRestaurantImageFiles(photoFileCamera)
                        } else {
                            Toast.makeText(applicationContext, "No internet connection", Toast.LENGTH_SHORT).show()

                        }

                    }else if (ismenuUpload == "2") {
                        photoFileCamera?.let { it1 ->
                            loadImageFromFile(it1,
                                couponImage!!
                            )
                        }

                    }
                }
            }

        }
    }

    /**
     * A null file loads nothing and leaves the view unchanged.
     */
    private fun loadImageFromFile(file: File?, imageView: ImageView) {
        file?.let {
            Glide.with(this)
                .load(it)
                .into(imageView)
        }
    }

    private fun uploadImageFiles(photoFileCamera: File?) {
        binding.progressBar.visibility = View.VISIBLE

        binding.restImage.alpha = .5f
        restVm.loader.value = true
        Log.v("file_value", "file_value_"+photoFileCamera!!.absolutePath)

        val reqFile = photoFileCamera.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("task_data", photoFileCamera.name, reqFile)
        val bid = businessId!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())

        val coupon_id = "manu".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val email = AppPrefProvider.userEmail.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        restVm.uploadResaturentImage(body, bid, coupon_id,email)
    }

    /**
     * Sends the image under "file", then the business id, ismenuUpload as the third part and the
     * user id as the fourth. Any exception, including a null file, hides the loader and shows the
     * failure toast.
     */
    private fun uploadRestaurantImageFiles(photoFileCamera: File?) {

        restVm.loader.value = true
        try {
            Log.v("file_value", "file_value_"+photoFileCamera!!.absolutePath)

            val reqFile = photoFileCamera.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("file", photoFileCamera.name, reqFile)
            val bid = businessId!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val coupon_id = ismenuUpload.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val email = AppPrefProvider.userId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            restVm.uploadResaturentImage(body, bid, coupon_id,email)
        }catch (e:Exception){
            restVm.loader.value = false
            Toast.makeText(this, "Image upload failed", Toast.LENGTH_SHORT).show()

        }

    }

    /**
     * Builds the coupon fields as text parts with no file part. The order of arguments to
     * uploadCouponImage must match its parameters.
     */
    private fun uploadCouponImageFiles(s: String) {
        restVm.loader.value = true
        try {

            val bid = businessId!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val email = ismenuUpload.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val u_id = AppPrefProvider.userId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // A null EditText reference would be sent as the text "null", because toString is
            // called on a nullable value.
            val c_name = couponName?.text.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val f_value = formattedFromDate.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val t_value = formattedToDate.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val about_value = aboutCouponTxt?.text.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val f_t_value = typeID.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val f_type = couponTypeTxt?.text.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val pagename = s.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val coupon_id = coupon_id.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val c_limit = couponLimitTxt?.text.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

            restVm.uploadCouponImage(bid,c_name,f_value,t_value,about_value,u_id,f_t_value,f_type,pagename,coupon_id,c_limit)
        }catch (e:Exception){

        }

    }

    suspend fun downloadFileFromUrl(url: String, context: Context): File {
        return withContext(Dispatchers.IO) {
            Glide.with(context).asFile().load(url).submit().get()
        }
    }


    /**
     * Resolves the content URI to a file path and lets Compressor write a smaller copy. It returns
     * null if no path is found or compression throws an IOException.
     */
    private fun compressImageFile(uri: Uri): File? {
        val file = File(getRealPathFromURI(uri= uri) ?: return null)
        return try {
            Compressor(this).compressToFile(file)
        } catch (e: IOException) {
            e.message?.let { Log.v("compressException", it) }
            e.printStackTrace()
            null
        }
    }

    /**
     * Reads the DATA column of the first row. The cursor is closed by use, and a missing column
     * (index -1) gives null.
     */
    private fun getRealPathFromURI(uri: Uri): String? {
        val cursor: Cursor = contentResolver.query(uri, null, null, null, null)!!
        cursor.use {
            cursor.moveToFirst()
            val idx: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            return if (idx >= 0) cursor.getString(idx) else null
        }
    }

    /**
     * Only the permission request made by checkAndRequestPermission is handled. The upload dialog
     * reopens when every requested permission was granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == REQUEST_CAMERA_PERMISSION && checkPermissionGranted(grantResults)) {
            showAlertDialog()
        }
    }


    /**
     * Builds a turn-by-turn navigation intent to the stored coordinates, limited to the Google
     * Maps app. When that app is missing, the exception is caught and only logged.
     */
    private fun navigateToGoogleMap() {
        val gmmIntentUri = Uri.parse("google.navigation:q=$latitude,$longitude")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        try {
            startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }




        /**
         * Counts the granted results and compares the count with the array size. Three results
         * with two granted gives false, and an empty array gives 0 == 0, which is true.
         */
        private fun checkPermissionGranted(grantResults: IntArray): Boolean {
            var count = 0
            for (i in grantResults) {
                if (i == PackageManager.PERMISSION_GRANTED)
                    count++
            }
            return count == grantResults.size
        }

}
