/*
 * Shows one mosque's detail screen. Basic name, address and coordinates come from the launching
 * Intent. Each onResume then asks MosqueVm for the full record, and the detailedResponse observer
 * fills every section: calculated prayer times, iqamah times, contacts, media links, services,
 * imams, events and photos. Prayer times are computed on the device by PrayerTime from the
 * record's own latitude and longitude. A next-prayer lookup then picks the coming prayer and the
 * one before it, stores them in datePrayer1 and datePrayer2, and starts a countdown that onPause
 * cancels. Adding a photo runs a permission check, a gallery or camera chooser, compression and a
 * multipart upload, after which the details are fetched again. Most state sits in fields that the
 * observers write and the click handlers read, so several handlers expect a details response to
 * have arrived first.
 */
package com.sylalor.directoryprolite.ui.ui.home.mosque

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.CountDownTimer
import android.os.Environment
import android.provider.MediaStore
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivityMosqueBinding
import com.sylalor.directoryprolite.prayer.PrayerTime
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.models.MasjidData
import com.sylalor.directoryprolite.ui.models.business.BusinessImage
import com.sylalor.directoryprolite.ui.models.business.DetailedData
import com.sylalor.directoryprolite.ui.models.business.Post
import com.sylalor.directoryprolite.ui.models.business.event_details
import com.sylalor.directoryprolite.ui.models.business.imam_details
import com.sylalor.directoryprolite.ui.models.home.Info
import com.sylalor.directoryprolite.ui.ui.BaseActivity
import com.sylalor.directoryprolite.ui.ui.login.LoginActivity
import com.sylalor.directoryprolite.ui.ui.organizationdetails.adapter.PhotosAdapter
import com.sylalor.directoryprolite.ui.ui.viewprayers.ClaimBusinessActivity
import com.sylalor.directoryprolite.ui.ui.viewprayers.EditPrayerActivity
import com.sylalor.directoryprolite.ui.ui.viewprayers.SuggestAnEditPage
import com.sylalor.directoryprolite.ui.ui.viewprayers.ViewPrayerActivity
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import com.sylalor.directoryprolite.ui.utils.CommonFunctions
import com.sylalor.directoryprolite.ui.utils.addTextChanged
import com.sylalor.directoryprolite.ui.utils.checkIsNotEmpty
import com.sylalor.directoryprolite.ui.utils.validEmail

import id.zelory.compressor.Compressor

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray

class MosqueActivity : BaseActivity() {

    /**
     * Set from menu_or_prayertable_url in the details observer, and only when that value is not
     * blank, so a blank value on a later reload keeps the earlier URL. The mosqueImage click opens
     * it in ZoomActivity only when it is non-empty.
     */
    private var imageUrl: String? = null
    private var masjidData: MasjidData? = null
    /**
     * Filled only by setArguments from the launching extras and read only by navigateToGoogleMap.
     * The prayer calculation instead uses Latitude and Longitude from the loaded record.
     */
    private var latitude: String? = null
    private var longitude: String? = null
    /**
     * Donate link taken from broad_cast_url. Both donate click handlers show the no-website toast
     * while it is null or empty.
     */
    private var businessUrl: String? = null
    /**
     * Taken in setArguments from whichever extra is present. Every request map and upload body
     * force-unwraps it, so each network call needs one of the three extras to have supplied it.
     */
    private var businessId: String? = null
    private var progressHub: ProgressHUD? = null
    private var adapterPhoto: PhotosAdapter? = null
    /**
     * The observer clears and refills these three lists in place and then notifies the adapter.
     * The fields are never reassigned after construction.
     */
    private var photoArray = ArrayList<BusinessImage>()
    private var eventList = ArrayList<event_details>()
    private var imamList = ArrayList<imam_details>()
    var servicesArray = JSONArray()
    /**
     * First element of the latest details response. It is assigned before setUiFromAPI runs
     * because that method, the next-prayer lookup and the prayer-screen click handlers all
     * force-unwrap it.
     */
    private var masjidPrayerDetails: DetailedData? = null
    /**
     * Twenty-four-hour "HH:mm" strings from PrayerTime. The screen reads index 0 as Fajr, 1 as
     * sunrise, 2 as Dhuhr, 3 as Asr, 5 as Maghrib and 6 as Isha. It keeps its old value, null on
     * the first load, when the calculation throws.
     */
    private var arrayPrayerTimes: ArrayList<String>? = null
    private var cal: Calendar? = null
    private var prayers: PrayerTime? = null
    /**
     * datePrayer1 holds the next prayer and datePrayer2 the one before it. Both start as today
     * with only the hour and minute replaced, and one of them is shifted by a day when the next
     * prayer wraps past midnight. runTimer reads both.
     */
    private var datePrayer1: Calendar? = null
    private var datePrayer2: Calendar? = null
    private var arrayPrayerNames: ArrayList<String>? = null
    /**
     * At most one countdown runs at a time: runTimer cancels the previous timer before storing a
     * new one, and onPause cancels it.
     */
    private var cTimer: CountDownTimer? = null
    private var prayerCurrent: String? = null
    private var prayerNext: String? = null
    private var businessDetails: Info? = null
    private var categoryData: Post? = null
    private var adapterEvents: EventsListAdapter? = null
    private var adapterImam: ImamListAdapter? = null
    private var phoneNumber: String? = null
    /**
     * Holds the text "true" or "false", not a Boolean. callLayout compares it with equals("true"),
     * so it also behaves as false while still null before the first response.
     */
    private var phoneExist: String? = null
    private var website: String? = null
    /**
     * Set to an empty string rather than left null when the record has no link. The click handlers
     * then turn it into an empty string and show the waiting toast.
     */
    private var youtubeVideo: String? = null
    private var youtubeChannel: String? = null
    private var mNameResponsibe: TextView? = null
    private var crossIcon: ImageView? = null
    /**
     * Holds the camera's target file between launching the camera and onActivityResult. After the
     * result it is replaced by the compressed copy, or by the gallery file when the image came
     * from the gallery.
     */
    private var photoFileCamera: File? = null
    private var photoURI: Uri? = null
    private lateinit var mosqueVm: MosqueVm
    private var businessName: String? = null
    private var businessAddress: String? = null
    private var businessImage: String? = null
    /**
     * Holds "Admin" or "Not Admin" as plain text, set per response from is_admin. It is passed as
     * text to PhotosAdapter and ZoomActivity.
     */
    private var isAdminCheck: String? = null
    private var btnISubmit: Button? = null
    private var personName: EditText? = null
    private var phoneNumbertxt: EditText? = null
    private var emailAddress: EditText? = null
    internal lateinit var binding: ActivityMosqueBinding

    /**
     * Inflates the view binding and stores it in the lateinit field. Every method that touches
     * binding needs this to have run first, or Kotlin throws on the uninitialised property.
     */
    override fun getLayoutId(): View {
        binding = ActivityMosqueBinding.inflate(layoutInflater)
        return binding.root
    }

    companion object {
        /**
         * Extra keys shared by start and setArguments. Both sides must use the same constant for
         * each value.
         */
        private const val ITEM_INFO = "itemInfo"
        private const val CATEGORY_INFO = "catInfo"
        private const val BUSINESS_ID = "businessId"
        /**
         * The three request codes are distinct, so onActivityResult and onRequestPermissionsResult
         * can tell the camera, gallery and permission results apart.
         */
        private const val REQUEST_TAKE_PHOTO = 1021
        private const val REQUEST_GALLERY = 1022
        private const val REQUEST_CAMERA_PERMISSION = 1020
        /**
         * Any of the three arguments may be null, but setArguments force-unwraps businessInfo when
         * the other two are null, so at least one must be given. The casts to Parcelable? pick the
         * Parcelable overload of putExtra and still let a null value through.
         */
        fun start(
            context: Context, masjidData: MasjidData?,
            categoryInfo: Post?, businessInfo: Info?,
        ) {
            val intent = Intent(context, MosqueActivity::class.java)
            intent.putExtra(CATEGORY_INFO, categoryInfo as Parcelable?)
            intent.putExtra(ITEM_INFO, masjidData as Parcelable?)
            intent.putExtra(BUSINESS_ID, businessInfo)
            context.startActivity(intent)
        }
    }

    override fun setArguments() {
        // Takes the first non-null source in this order: masjid data, then category post, then
        // business info. Only the first two also fill the name and address labels and
        // businessName.
        masjidData = intent.getParcelableExtra(ITEM_INFO) as MasjidData?
        categoryData = intent.getParcelableExtra(CATEGORY_INFO) as Post?
        businessDetails = intent.getParcelableExtra(BUSINESS_ID) as Info?

        if (masjidData != null) {
            Log.v("bundlData__", Gson().toJson(masjidData))
            // The address is trimmed and the state is appended with no separator. The details
            // observer later replaces this text when the record's City is not blank.
            binding.mosqueName.text = masjidData!!.name!!.trim()
            binding.mosqueAddress.text = masjidData!!.address!!.trim() + masjidData!!.state
            latitude = masjidData!!.latitude
            longitude = masjidData!!.longitude
            businessId = masjidData!!.bussinessID
            businessName = masjidData!!.name
        } else if (categoryData != null) {
            binding.mosqueName.text = categoryData!!.name!!.trim()
            binding.mosqueAddress.text = categoryData!!.address!!.trim() + categoryData!!.state
            latitude = categoryData!!.latitude
            longitude = categoryData!!.longitude
            businessId = categoryData!!.bussinessID
            businessName = categoryData!!.name
        } else {
            // This path sets no businessName, so the suggest-edit and claim extras carry null
            // until a details response fills it.
            businessId = businessDetails!!.businessId
            latitude = businessDetails!!.latitude
            longitude = businessDetails!!.longitude
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel has to exist before setObservers, which registers on its LiveData fields.
        mosqueVm = ViewModelProvider(this)[MosqueVm::class.java]
        setSupportActionBar(binding.toolbarMasjid)
        // The home-as-up arrow is handled by the navigation click listener below, which simply
        // finishes the activity.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        binding.toolbarMasjid.setNavigationOnClickListener {
            finish()
        }
        // Observers are registered once here. The data itself is requested in onResume, so each
        // return to the screen reloads it.
        setObservers()


        /*Horizontal layout manager for events recyclerView*/
        adapterEvents = EventsListAdapter(eventList, applicationContext)
        // The adapters are created once, before any data arrives. The details observer fills
        // eventList and imamList afterwards and calls notifyDataSetChanged on these adapters.
        binding.eventsListrecycler?.layoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
        binding.eventsListrecycler?.adapter = adapterEvents


        adapterImam = ImamListAdapter(imamList, applicationContext)
        binding.imamListRecycler?.layoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        binding.imamListRecycler?.adapter = adapterImam
    }

    /*Set UI Element Click*/
    override fun setUi() {
        // The order of checks is network, then login, then permissions. Missing permissions are
        // requested, and onRequestPermissionsResult opens the upload dialog once all are granted.
        // When all are already granted, the dialog is shown here straight away.
        binding.addMenu.setOnClickListener {
            // Each condition has its own outcome: no network shows a toast, a logged-out user is
            // sent to LoginActivity, and missing permissions only log here because the request has
            // already been launched.
            if (CommonFunctions.isNetworkConnected(this)) {
                if (AppPrefProvider.isLogin) {
                    if (!checkAndRequestPermission()) Log.e(
                        "camerapermisonnotset",
                        "camerapermisonnotset"
                    ) else showAlertDialog()
                } else {
                    LoginActivity.start(this, false)
                }
            } else {
                CommonFunctions.showToast(getString(R.string.check_internet), this)
            }
        }

        binding.navigate.setOnClickListener {
            navigateToGoogleMap()
        }

        binding.mapLayout?.setOnClickListener {
            navigateToGoogleMap()
        }

        binding.cardCall.setOnClickListener {
            makeCall()
        }

        binding.callLayout.setOnClickListener {
            // makeCall runs only when the last response had a non-blank phone number. The cardCall
            // handler above skips this flag, but makeCall itself ignores a null or blank number.
            if (phoneExist.equals("true")) {
                makeCall()
            } else {
                CommonFunctions.showToast(getString(R.string.no_phone), this)
            }
        }

        binding.cardWebsite.setOnClickListener {
            // The website card and the website row behave the same: the stored URL goes to any app
            // that handles ACTION_VIEW. A missing handler is caught and printed, so the tap does
            // nothing.
            if (website.isNullOrEmpty()) {
                CommonFunctions.showToast(getString(R.string.no_website), this)
            } else {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(website))
                try { startActivity(intent) } catch (e: ActivityNotFoundException) { e.printStackTrace() }
            }
        }

        binding.websiteLayout.setOnClickListener {
            if (website.isNullOrEmpty()) {
                CommonFunctions.showToast(getString(R.string.no_website), this)
            } else {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(website))
                try { startActivity(intent) } catch (e: ActivityNotFoundException) { e.printStackTrace() }
            }
        }

        binding.cardDonate.setOnClickListener {
            // Both donate entry points use businessUrl and reuse the no-website message when it is
            // empty.
            if (businessUrl.isNullOrEmpty()) {
                CommonFunctions.showToast(getString(R.string.no_website), this)
            } else {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(businessUrl))
                try { startActivity(intent) } catch (e: ActivityNotFoundException) { e.printStackTrace() }
            }
        }

        binding.donateLayout?.setOnClickListener {
            if (businessUrl.isNullOrEmpty()) {
                CommonFunctions.showToast(getString(R.string.no_website), this)
            } else {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(businessUrl))
                try { startActivity(intent) } catch (e: ActivityNotFoundException) { e.printStackTrace() }
            }
        }

        binding.viewPrayer.setOnClickListener {
            // This handler and the edit handler below pass masjidPrayerDetails with a
            // force-unwrap, so they expect the details response to have arrived.
            ViewPrayerActivity.start(this, masjidPrayerDetails!!)
        }

        binding.mosqueImage.setOnClickListener {
            if (!imageUrl.isNullOrEmpty()) {
                // Opens the stored image together with the business id and the admin flag text,
                // which ZoomActivity receives as its last argument.
                ZoomActivity.start(this, imageUrl!!, businessId!!, "", isAdminCheck.toString())
            }
        }

        binding.editPrayerTime.setOnClickListener {
            EditPrayerActivity.start(this, masjidPrayerDetails!!)
        }

        binding.cardFav.setOnClickListener {
            setfavUnFavOrganization()
        }

        binding.youtubeThumbnail!!.setOnClickListener {
            // An empty field becomes an empty string here and leads to the toast. Any non-empty
            // value is parsed as a URI and offered to apps through ACTION_VIEW.
            val youtubeVideoId = youtubeVideo.toString()

            if (youtubeVideoId.isNotEmpty()) {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(youtubeVideoId))

                // Use any app that can handle the link
                if (browserIntent.resolveActivity(packageManager) != null) {
                    startActivity(browserIntent)
                } else {
                    try { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(youtubeVideoId))) } catch (e: ActivityNotFoundException) { e.printStackTrace() }
                }
            } else {
                Toast.makeText(
                    this,
                    "Waiting for update by management",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }


        binding.visitChannel!!.setOnClickListener {
            // Works like the video thumbnail handler, but uses the channel link stored from
            // youtube_channel.
            val youtubeChannelId = youtubeChannel.toString()

            if (youtubeChannelId.isNotEmpty()) {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(youtubeChannelId))

                // Use any app that can handle the link
                if (browserIntent.resolveActivity(packageManager) != null) {
                    startActivity(browserIntent)
                } else {
                    try { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(youtubeChannelId))) } catch (e: ActivityNotFoundException) { e.printStackTrace() }
                }
            } else {
                Toast.makeText(
                    this,
                    "Waiting for update by management",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        binding.suggestEditAction?.setOnClickListener {
            // Needs a login. The extras come from fields filled by setArguments and the details
            // observer, so any of them may be null before the first response.
            if (AppPrefProvider.isLogin) {
                val intent: Intent = Intent(applicationContext, SuggestAnEditPage::class.java)
                Log.e("BusinessName", businessName.toString())
                intent.putExtra("BusinessName", businessName)
                intent.putExtra("BusinessID", businessId)
                intent.putExtra("BusinessImage", businessImage)
                intent.putExtra("BusinessAddress", businessAddress)

                startActivity(intent);
            } else {
                LoginActivity.start(this, false)
            }
        }

        binding.claimBusiness?.setOnClickListener {
            if (AppPrefProvider.isLogin) {
                // Like the suggest-edit handler, but also sends a fixed Category value to
                // ClaimBusinessActivity.
                val intent: Intent = Intent(applicationContext, ClaimBusinessActivity::class.java)
                Log.e("BusinessName", businessName.toString())
                intent.putExtra("BusinessName", businessName)
                intent.putExtra("BusinessID", businessId)
                intent.putExtra("BusinessImage", businessImage)
                intent.putExtra("BusinessAddress", businessAddress)
                intent.putExtra("Category", "28")
                startActivity(intent);

            } else {
                LoginActivity.start(this, false)
            }
        }
        // A TextView with marquee ellipsizing scrolls only while it is selected, so this keeps the
        // announcement moving without focus.
        binding.marqueeText?.isSelected = true

    }

    /**
     * Called by the details observer after masjidPrayerDetails is assigned. It recomputes
     * everything for the current moment: calculated times, then the six time labels, then the
     * iqamah labels and lists, then the next-prayer countdown. This order matters because each
     * step reads what the one before filled.
     */
    fun setUiFromAPI() {
        /*Edit prayer time only for logged-in users*/
        if (AppPrefProvider.isLogin) {
            // Prayer-time editing is offered only to logged-in users. Visibility is set both ways
            // on every load, so logging in or out takes effect on the next onResume.
            binding.editPrayerTime.visibility = View.VISIBLE
        } else {
            binding.editPrayerTime.visibility = View.GONE
        }

        /*Create prayer instance*/
        cal = Calendar.getInstance()
        // cal is set to now. getPrayerTIme uses it both as the date for the calculation and to
        // decide whether daylight saving is in effect.
        val date = Date()
        cal!!.time = date
        Log.v("time__manage", "begining_fills_here")


        // A fresh PrayerTime is built on every load. getPrayerTIme then applies the calculation
        // and juristic methods stored in preferences.
        prayers = PrayerTime()
        prayers!!.setTimeFormat(0)
        prayers!!.setHighLatsMethod(3)
        prayers!!.tune(intArrayOf(0, 0, 0, 0, 0, 2, 0))

        // The 24-hour strings from PrayerTime are parsed and reformatted for display. For example
        // "13:05" becomes "01:05 PM", and Locale.US keeps the AM/PM marker in English.
        val sdf24h = SimpleDateFormat("HH:mm", Locale.US)
        val sdf12h = SimpleDateFormat("hh:mm a", Locale.US)

        getPrayerTIme()


        /*Fills Prayer Time*/// Begin fills
        try {
            // Any failure here, such as a null arrayPrayerTimes after a failed calculation, shows
            // a long toast with the exception message and leaves the labels unchanged.
            Log.v("beginExceptionone____", sdf12h.format(sdf24h.parse(arrayPrayerTimes!![0])!!))
            binding.tvFajr.text = sdf12h.format(sdf24h.parse(arrayPrayerTimes!![0])!!)
            sdf12h.format(sdf24h.parse(arrayPrayerTimes!![0])!!)
            binding.tvSunrise.text = sdf12h.format(sdf24h.parse(arrayPrayerTimes!![1])!!)
            binding.tvDhuhr.text = sdf12h.format(sdf24h.parse(arrayPrayerTimes!![2])!!)
            binding.tvAsr.text = sdf12h.format(sdf24h.parse(arrayPrayerTimes!![3])!!)
            binding.tvMaghrib.text = sdf12h.format(sdf24h.parse(arrayPrayerTimes!![5])!!)
            binding.tvIshaa.text = sdf12h.format(sdf24h.parse(arrayPrayerTimes!![6])!!)
        } catch (e: Exception) {
            Toast.makeText(this, e.message.toString(), Toast.LENGTH_LONG).show()
            Log.v("beginExceptionText____", e.message.toString())
        }


        /**Fills Iqama Time**/
        if (masjidPrayerDetails!!.jama_time_updated_date.isNullOrEmpty()) {
            // An empty jama_time_updated_date means the mosque has no iqamah times. The Asr slot
            // becomes an underlined link to the request form. getNextPrayerTime checks the same
            // condition to pick its path, so the iqamah lists are filled only on the path that
            // reads them.
            binding.dhuhrIqamah.text = "Not available"
            binding.asrIqamah.text = "Request Form"
            binding.asrIqamah.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            binding.asrIqamah.setOnClickListener {
                showNoIquamaDialog()
            }
        } else {
            Log.v("time__manage", "iqama_fills_here")
            try {
                // Cleared before refilling so that a reload from onResume does not append to
                // earlier entries. Both lists stay index-aligned over the same five prayers: the
                // time at position i belongs to the name at position i.
                prayerTimeIqamah.clear()
                prayerNameIqamah.clear()
                prayerTimeIqamah.add(0, masjidPrayerDetails!!.Fajr!!)
                prayerTimeIqamah.add(1, masjidPrayerDetails!!.Dhuhr!!)
                prayerTimeIqamah.add(2, masjidPrayerDetails!!.Asr!!)
                // Maghrib uses the calculated time in the same "hh:mm a" form that the next-prayer
                // loop expects for every entry. The other four entries are taken from the server
                // record as they are.
                prayerTimeIqamah.add(3, sdf12h.format(sdf24h.parse(arrayPrayerTimes!![5])!!))//add as default
                prayerTimeIqamah.add(4, masjidPrayerDetails!!.Isha!!)

                prayerNameIqamah.add(0, "Fajr")
                prayerNameIqamah.add(1, "Dhuhr")
                prayerNameIqamah.add(2, "Asr")
                prayerNameIqamah.add(3, "Maghrib")
                prayerNameIqamah.add(4, "Isha")

                binding.fajrIqamah.text = masjidPrayerDetails!!.Fajr
                binding.dhuhrIqamah.text = masjidPrayerDetails!!.Dhuhr
                binding.asrIqamah.text = masjidPrayerDetails!!.Asr

                // Text longer than 10 characters after trimming gets a 14sp font. The same rule
                // applies to the second Juma line below.
                if (masjidPrayerDetails!!.Maghrib!!.trim().length > 10) {
                    binding.magribIqamah.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                }
                binding.magribIqamah.text = masjidPrayerDetails!!.Maghrib
                binding.ishaIqamah.text = masjidPrayerDetails!!.Isha


                /*Juma Days*/
                binding.jumaIqamah.text = masjidPrayerDetails!!.Juma1
                if (masjidPrayerDetails!!.Juma2!!.trim().length > 10) {
                    binding.juma2Iqamah.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                }
                binding.juma2Iqamah.text = masjidPrayerDetails!!.Juma2

                binding.juma3Iqamah.text = masjidPrayerDetails!!.Juma3
            } catch (e: Exception) {
            }
        }


        // Runs last because it reads arrayPrayerTimes and the iqamah lists filled above.
        getNextPrayerTime()
    }

    private fun showNoIquamaDialog() {

        // Get the Rect of current window
        val rectangle = Rect()
        // The visible display frame is measured first so that the dialog's minimum size can follow
        // it. For example, a 1080 by 2000 frame gives a minimum of 270 by 500.
        window.decorView.getWindowVisibleDisplayFrame(rectangle)

        /*dialog Builder with Style*/
        val alertDialog = AlertDialog.Builder(this, R.style.CustomPopupAlert)

        // The content view is passed as the parent only for layout parameters. With attach set to
        // false, the inflated form goes into the dialog, not into the activity's layout.
        val viewGroup: ViewGroup = findViewById(android.R.id.content)
        val view: View =
            LayoutInflater.from(applicationContext).inflate(
                R.layout.layout_noiquama_dilogue,
                viewGroup, false
            )


        // Minimum size of a quarter of the visible window
        view.minimumWidth = (rectangle.width() * 1f / 4f).toInt()
        view.minimumHeight = (rectangle.height() * 1f / 4f).toInt()

        alertDialog.setView(view)
        val dialog = alertDialog.create()


        /*Hooks*/
        crossIcon = view.findViewById(R.id.crossIcon)
        // The form fields are kept in activity fields so that the submit handler can read them
        // while the dialog is open.
        personName = view.findViewById(R.id.personName)
        phoneNumbertxt = view.findViewById(R.id.phoneNumbertxt)
        emailAddress = view.findViewById(R.id.emailAddress)
        mNameResponsibe = view.findViewById(R.id.mNameResponsibe)
        btnISubmit = view.findViewById(R.id.btnISubmit)

        personName?.addTextChanged()
        phoneNumbertxt?.addTextChanged()
        emailAddress?.addTextChanged()


        /*Set Dynmaic Text*/
        mNameResponsibe?.text =
            "Resposible Person at [ " + masjidPrayerDetails!!.Name!!.trim() + " ]"

        /*Cross icon click*/
        crossIcon?.setOnClickListener {
            dialog.dismiss()
        }

        /*Submit click*/
        btnISubmit?.setOnClickListener {
            // Validation runs in order: name not empty, then a valid email, then phone not empty
            // together with a network connection. Any failed step ends the click without sending
            // anything.
            if (personName!!.checkIsNotEmpty()) {
                if (emailAddress!!.validEmail()) {

                    if (phoneNumbertxt!!.checkIsNotEmpty() && CommonFunctions.isNetworkConnected(this)) {
                        val nameVale = personName?.text.toString()
                        val phone = phoneNumbertxt?.text.toString()
                        val email = emailAddress?.text.toString()


                        // The current response is captured before the request is sent. LiveData
                        // hands its latest value to any new observer straight away, and the
                        // identity check below ignores that replayed value, so only the reply to
                        // this submit shows a toast or closes the dialog.
                        val previousResponse = mosqueVm.MasjidResponse.value
                        setMosqueEmailPhone(nameVale, phone, email)
                        // Earlier observers from this owner are removed first, so repeated submits
                        // do not stack handlers that would each react to the same reply.
                        mosqueVm.MasjidResponse.removeObservers(this)
                        mosqueVm.MasjidResponse.observe(this) { masjidResponse ->
                            masjidResponse?.takeIf { it !== previousResponse }?.let {
                                if (it.status == "success") {
                                    Toast.makeText(this, "Data Updated successfully", Toast.LENGTH_LONG).show()
                                    dialog.dismiss()
                                } else {
                                    Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show()
                                }
                            }
                        }
                    }
                }
            }
        }

        dialog.show()
    }

    /**
     * Filled in setUiFromAPI only when iqamah times exist, and read by
     * getNextPrayerTimeFromIqamah.
     */
    private var prayerTimeIqamah: ArrayList<String> = ArrayList()
    private var prayerNameIqamah: ArrayList<String> = ArrayList()
    private fun getPrayerTIme() {
        /*Adjust Prayers */
        prayers!!.tune(intArrayOf(0, 0, 0, 0, 0, 2, 0))

        /*Set prayers methods*/
        prayers!!.setCalcMethod(AppPrefProvider.prayerTimeConventions)
        // The calculation and Asr juristic methods come from user preferences, so a change in
        // settings shows up on the next load.
        prayers!!.setAsrJuristic(AppPrefProvider.juristicsMethods)
        prayers!!.setHighLatsMethod(1)

        // The loop in getNextPrayerTimeFromLocation reads the names with the same index as
        // arrayPrayerTimes.
        arrayPrayerNames = prayers!!.getTimeNames()
        Log.v("prayerTimesNames", Gson().toJson(arrayPrayerNames))
        val timeZone = TimeZone.getTimeZone(TimeZone.getDefault().id)
        // The check uses the device's default time zone at the moment stored in cal.
        val isDaySavingTimeAvailable = timeZone.inDaylightTime(cal!!.time)
        // A stored value of 2 means one hour back
        var daylightSavingTime = AppPrefProvider.daylightSavingTime
        // The stored preference is turned into an hour adjustment before it is added to the
        // offset.
        if (daylightSavingTime == 2) {
            daylightSavingTime = -1
        }
        // d is the offset from UTC in hours. rawOffset is in milliseconds and 3.6e6 ms is one
        // hour. For example, a raw offset of -18,000,000 ms during daylight time with a stored
        // preference of 0 gives -5 + (0 + 1) = -4.
        val d = if (isDaySavingTimeAvailable) {
            TimeZone.getTimeZone(TimeZone.getDefault().id).rawOffset / 3.6e6 + (daylightSavingTime + 1)
        } else {
            TimeZone.getTimeZone(TimeZone.getDefault().id).rawOffset / 3.6e6 + daylightSavingTime
        }



        /*Access Prayer Time*/
        try {
            // Latitude and longitude are stored as strings. A null or non-numeric value throws
            // here and is logged, so arrayPrayerTimes keeps its previous value, which is null
            // on the first load.
            arrayPrayerTimes = prayers!!.getPrayerTimes(
                cal,
                masjidPrayerDetails!!.Latitude!!.toDouble(),
                masjidPrayerDetails!!.Longitude!!.toDouble(), d
            )
            // The calculated times are logged as JSON, next to the names logged above.
            Log.v("prayerTimestt", Gson().toJson(arrayPrayerTimes))
        } catch (e: Exception) {
            Log.e("prayerTimestt", e.message.toString())
        }
    }


    /*Next Prayer Time Check*/
    private fun getNextPrayerTime() {
        // Uses the same empty-date test as setUiFromAPI: the iqamah path when times exist,
        // otherwise the path based on the calculated times.
        if (!masjidPrayerDetails!!.jama_time_updated_date.isNullOrEmpty()) {
            getNextPrayerTimeFromIqamah()
            Log.e("heredate", "heredate")
        } else {
            getNextPrayerTimeFromLocation()
            Log.e("heredate1", "heredate1")
        }

    }

    /**
     * Both formatters are shared by the next-prayer methods. Values parsed with sdf24 fall on the
     * same epoch day, so before() compares only the time of day.
     */
    private val sdf24 = SimpleDateFormat("HH:mm")
    private var sdf13: SimpleDateFormat = SimpleDateFormat("hh:mm a", Locale.US)

    /*Next prayer Time using Location*/
    private fun getNextPrayerTimeFromLocation() {
        // Returns without starting a countdown when the calculation failed.
        if (arrayPrayerTimes == null) return
        val curTime: String
        val sdfCounter = SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa")

        curTime = sdf24.format(Date())
        val date1 = sdf24.parse(curTime)
        var nextPrayFound = false
        for (i in arrayPrayerTimes!!.indices) {
            // skip indices 1 (sunrise) and 4, which are not prayers
            if (i == 1 || i == 4)
                // Skipping these indices keeps non-prayer entries out of both the label and the
                // countdown.
                continue
            val date2 = sdf24.parse(arrayPrayerTimes!![i])
            if (date1!!.before(date2)) {
                // The first prayer later than now becomes the label. For example, at 13:20 with
                // Asr at "15:05", i is 3 and the label shows "03:05 PM" with the name at index 3.
                binding.prayerTime.text =
                    sdf13.format(sdf24.parse(arrayPrayerTimes!![i])!!)
                binding.prayerName.text =
                    String.format("%s", arrayPrayerNames!![i])
                // When i is 0, now is before Fajr. The loop breaks without setting nextPrayFound,
                // so the wrap-around block below sets the label again and starts the timer.
                if (i != 0) {
                    prayerNext = arrayPrayerTimes!![i]
                    // The previous prayer skips the gaps. From index 2 the code steps back to 0,
                    // past sunrise, and from 5 back to 3, past index 4. Otherwise it takes i - 1,
                    // so 3 gives 2 and 6 gives 5.
                    prayerCurrent = if (i == 2 || i == 5) {
                        arrayPrayerTimes!![i - 2]
                    } else arrayPrayerTimes!![i - 1]
                    date1.let {
                        val date4: Date = sdf24.parse(prayerNext!!)!!
                        val next = sdfCounter.parse(sdfCounter.format(date4))
                        // Each Calendar is today with only the hour and minute replaced. Seconds
                        // and milliseconds stay from the current moment, and runTimer's format
                        // round trip drops the milliseconds.
                        datePrayer1 = Calendar.getInstance()
                        datePrayer1!!.set(Calendar.HOUR_OF_DAY, next!!.hours)
                        datePrayer1!!.set(Calendar.MINUTE, next.minutes)

                        val date3: Date = sdf24.parse(prayerCurrent!!)!!
                        val current = sdfCounter.parse(sdfCounter.format(date3))

                        datePrayer2 = Calendar.getInstance()
                        datePrayer2!!.set(Calendar.HOUR_OF_DAY, current!!.hours)
                        datePrayer2!!.set(Calendar.MINUTE, current.minutes)

                        runTimer()
                    }
                    nextPrayFound = true
                }
                break
            }
        }

        /*Before the first prayer or after the last one: first prayer is next, last one is current*/
        if (!nextPrayFound) {
            // Reached before Fajr and after Isha. Fajr (index 0) is shown as next and Isha (index
            // 6) as current.
            binding.prayerTime.text =
                sdf13.format(sdf24.parse(arrayPrayerTimes!![0])!!)
            binding.prayerName.text =
                String.format("%s", arrayPrayerNames!![0])
            prayerNext = arrayPrayerTimes!![0]
            prayerCurrent = arrayPrayerTimes!![6]

            val date4: Date = sdf24.parse(prayerNext!!)!!
            val next = sdfCounter.parse(sdfCounter.format(date4))
            datePrayer1 = Calendar.getInstance()
            datePrayer1!!.set(Calendar.HOUR_OF_DAY, next!!.hours)
            datePrayer1!!.set(Calendar.MINUTE, next.minutes)

            val date3: Date = sdf24.parse(prayerCurrent!!)!!
            val current = sdfCounter.parse(sdfCounter.format(date3))
            datePrayer2 = Calendar.getInstance()
            datePrayer2!!.set(Calendar.HOUR_OF_DAY, current!!.hours)
            datePrayer2!!.set(Calendar.MINUTE, current.minutes)

            val calendar = Calendar.getInstance()

            // The hour picks which end wraps to another day. At 22:00, after Isha, the hour is
            // above 12, so Fajr moves to tomorrow. At 04:00 the hour is at most 12, so Isha moves
            // back to yesterday and the countdown runs to today's Fajr.
            if (calendar[Calendar.HOUR_OF_DAY] > 12) {
                datePrayer1!!.add(Calendar.DAY_OF_YEAR, 1)
            } else {
                datePrayer2!!.add(Calendar.DAY_OF_YEAR, -1)
            }

            runTimer()
        }
    }

    /*Next Prayer Time using Iqamah*/
    private fun getNextPrayerTimeFromIqamah() {
        // sdfCounter and the time-of-day formats are built per call. The iqamah strings are
        // expected in 12-hour "hh:mm a" form, for example "01:30 PM".
        val sdfCounter = SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa")

        val sdfNew =
            SimpleDateFormat("HH:mm")
        val date12Format =
            SimpleDateFormat(
                "hh:mm a"
            )
        val edPrayerformat12 = SimpleDateFormat(
            "HH:mm"
        )
        val curTime = sdfNew.format(Date())
        // Now is reduced to hours and minutes on the epoch day so that it compares directly with
        // each converted iqamah time.
        val date1 = sdfNew.parse(curTime)

        var nextPrayFound: Boolean = false

        for (i in prayerTimeIqamah.indices) {
            try {
                // Each iqamah time is converted from 12-hour to 24-hour form before comparing, for
                // example "01:30 PM" becomes "13:30". An entry that fails to parse is skipped by
                // the catch, and the loop goes on to the next one.
                val date2 = sdfNew.format(
                    date12Format.parse(prayerTimeIqamah[i])!!
                )

                val date3 = sdfNew.parse(date2)

                if (date1!!.before(date3)) {


                    binding.prayerTime.text = prayerTimeIqamah[i]
                    binding.prayerName.text =
                        String.format("%s", prayerNameIqamah[i])
                    if (i != 0) {

                        //Here Calculate Day And time of requested Prayer
                        val nextIqamah = prayerTimeIqamah[i]
                        // Unlike the calculated list, the five iqamah entries are all prayers, so
                        // the previous prayer is always at i - 1.
                        val currentIqamah = prayerTimeIqamah[i - 1]

                        val date4 = sdfCounter.parse(
                            sdfCounter.format(
                                date12Format.parse(
                                    nextIqamah
                                )!!
                            )
                        ) //Requested prayer
                        datePrayer1 = Calendar.getInstance()
                        datePrayer1!!.set(Calendar.HOUR_OF_DAY, date4!!.hours)
                        datePrayer1!!.set(Calendar.MINUTE, date4.minutes)

                        val current = sdfCounter.parse(
                            sdfCounter.format(date12Format.parse(currentIqamah)!!)
                        )

                        datePrayer2 =
                            Calendar.getInstance()
                        datePrayer2!!.set(Calendar.HOUR_OF_DAY, current!!.hours)
                        datePrayer2!!.set(Calendar.MINUTE, current.minutes)

                        runTimer()
                        nextPrayFound = true
                        // Returning here skips the wrap-around block. When i is 0, the break below
                        // leaves nextPrayFound false, so that block handles the time before Fajr.
                        return
                    }
                    break
                }
            } catch (e: java.lang.Exception) {
            }
        }

        /*If next upcomming prayer not found than fisrt prayer  or current day will be the next prayer*/
        if (!nextPrayFound) {
            // Fajr (index 0) is next and Isha (index 4) is current, and the same rule moves one of
            // them by a day depending on whether the hour is above 12. Any parse failure inside
            // this block leaves no countdown running.
            try {
                binding.prayerTime.text = date12Format.format(sdfNew.parse(prayerTimeIqamah[0])!!)
                binding.prayerName.text =
                    String.format("%s", prayerNameIqamah[0])

                //Here Calculate Day And time of requested Prayer
                val nextIqamah = prayerTimeIqamah[0]
                val currentIqamah = prayerTimeIqamah[4]

                val date4 = sdfCounter.parse(
                    sdfCounter.format(edPrayerformat12.parse(nextIqamah)!!)
                ) //Requested prayer
                datePrayer1 = Calendar.getInstance()
                datePrayer1!!.set(Calendar.HOUR_OF_DAY, date4!!.hours)
                datePrayer1!!.set(Calendar.MINUTE, date4.minutes)

                val current = sdfCounter.parse(
                    sdfCounter.format(edPrayerformat12.parse(currentIqamah)!!)
                )

                datePrayer2 = Calendar.getInstance()
                datePrayer2!!.set(Calendar.HOUR_OF_DAY, current!!.hours)
                datePrayer2!!.set(Calendar.MINUTE, current.minutes)

                val calendar = Calendar.getInstance()

                if (calendar[Calendar.HOUR_OF_DAY] > 12) {
                    datePrayer1!!.add(Calendar.DAY_OF_YEAR, 1)
                } else {
                    datePrayer2!!.add(Calendar.DAY_OF_YEAR, -1);
                }

                runTimer()
            } catch (e: Exception) {

            }
        }
    }

    fun getYoutubeThumbnailUrl(videoUrl: String): String? {
        // The lookbehind needs one of the markers "v=", "/videos/", "embed/", "youtu.be/" or
        // "/v/", and the match runs until the first '#', '&' or '?'. For example,
        // "watch?v=abc123&t=10" gives "abc123". With no marker the result is null.
        val pattern = Regex("(?<=v=|\\/videos\\/|embed\\/|youtu.be\\/|\\/v\\/)[^#&?]*")
        val matchResult = pattern.find(videoUrl)
        return matchResult?.let {
            val videoId = it.value
            "https://img.youtube.com/vi/$videoId/0.jpg"
        }
    }

    fun displayYoutubeThumbnail(videoUrl: String) {
        // Load the thumbnail URL into an ImageView using Glide
        val thumbnailUrl = getYoutubeThumbnailUrl(videoUrl)
        // A null result means no video id was found, so the default drawable is shown instead of a
        // remote thumbnail.
        if (thumbnailUrl != null) {
            Glide.with(applicationContext)
                .load(thumbnailUrl)
                .into(binding.youtubeThumbnail!!)
        } else {
            // No video id in the URL: show a default image
            binding.youtubeThumbnail?.setImageResource(R.drawable.masjid1)
        }
    }

    /**
     * Uses the next-prayer time in datePrayer1 and the current time. The format round trip drops
     * the milliseconds, which leaves whole minutes when both came from the same second. For
     * example, now at 13:20:45 with datePrayer1 at 15:05:45 gives a timeDiff of 6,300,000 ms.
     */
    private fun runTimer() {
        val date13Format = SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa")
        val curTime = date13Format.parse(
            date13Format.format(
                Calendar.getInstance().time
            )
        )
        val date1 = date13Format.parse(
            date13Format.format(
                datePrayer1!!.time
            )
        )
        val date2 = date13Format.parse(
            date13Format.format(
                datePrayer2!!.time
            )
        )
        val timeDiff = date1!!.time - curTime!!.time
        val timeDiffNext = date1.time - date2!!.time
        // The previous timer is cancelled before a new one starts, so reloads from onResume never
        // leave two countdowns updating the screen.
        cancelTimer()
        // Countdown until the next prayer
        cTimer = MosqueActivityRunTimer(timeDiff, this).start()
    }

    /*Menu Dialog*/
    private fun showAlertDialog() {
        // Gallery is the positive button and Camera the negative. Each starts an activity for a
        // result, which onActivityResult handles by request code.
        val choose = AlertDialog.Builder(this)
        choose.setTitle("Upload Photo").setPositiveButton("Gallery") { dialog, id ->
            val intent1 = Intent(Intent.ACTION_PICK)
            intent1.data = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            startActivityForResult(intent1, REQUEST_GALLERY)
            //intent gallery
        }.setNegativeButton("Camera") { dialog, id ->
            //intent camera
            pickCameraImage()
        }.show()

    }

    /**
     * The camera writes the full-size photo to the file behind the content URI given in
     * EXTRA_OUTPUT, which is why that file is kept in a field for onActivityResult.
     */
    private fun pickCameraImage() {

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Continue only if the File was successfully created

        photoFileCamera = null
        // The field is reset first. If creating the file fails, it stays null and the camera is
        // never launched.
        try {
            photoFileCamera = createImageFileForImageUploading()
        } catch (ex: IOException) {
            // Error occurred while creating the File
            ex.printStackTrace()
        }

        photoFileCamera?.also { file ->
            Log.i("photoFileForRC", file.toString())
        }

        photoFileCamera?.also {
            // FileProvider builds a content URI from this authority string, which has to match the
            // provider declared for the app. Otherwise getUriForFile throws.
            photoURI = FileProvider.getUriForFile(
                this,
                "com.sylalor.directoryprolite.fileprovider",
                it
            )
            Log.i("photoURI", photoURI.toString())
            takePictureIntent.putExtra(
                MediaStore.EXTRA_OUTPUT, photoURI
            )
            startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
        }
    }

    private fun createImageFileForImageUploading(): File? {

        // The name is "JPEG_", a timestamp and "_". createTempFile adds random characters before
        // ".jpg", so two photos taken in the same second still get different files.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        // This is the app's own external Pictures folder. When it is null, createTempFile falls
        // back to the system temporary directory.
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",         /* suffix */
            storageDir /* directory */
        )
    }

    /**
     * Permissions checked on devices below API 33. From API 33 on, storage_permissions_33 replaces
     * both storage permissions with READ_MEDIA_IMAGES.
     */
    private val appPermission = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    var storage_permissions_33 = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_MEDIA_IMAGES
    )


    //run time permission for image selection
    private fun checkAndRequestPermission(): Boolean {
        // Only the permissions not yet granted are collected and requested. It returns true only
        // when nothing is missing. Otherwise it launches the request and returns false.
        val listPermissionNeeded: MutableList<String> = ArrayList()
        if (Build.VERSION.SDK_INT >= 33) {
            for (permission in storage_permissions_33) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) listPermissionNeeded.add(permission)
            }

        } else {
            for (permission in appPermission) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) listPermissionNeeded.add(permission)
            }
        }
        if (listPermissionNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this, listPermissionNeeded.toTypedArray(),
                REQUEST_CAMERA_PERMISSION
            )
            return false
        }
        return true
    }


    override fun setObservers() {
        // The progress HUD is created on first use and then shown and hidden again, so a single
        // instance serves every load.
        mosqueVm.loader.observe(this) {
            if (it) {
                if (progressHub == null) {
                    progressHub = ProgressHUD.show(this, "Loading..", true, false, null)
                } else progressHub!!.show()
            } else {
                if (progressHub != null) {
                    progressHub!!.dismiss()
                }
            }
        }

        mosqueVm.serverError.observe(this) {
            // A server error swaps the no-data group to the no-internet icon and message. A false
            // value hides the group.
            if (it) {
                binding.noDataIcon.setImageResource(R.drawable.ic_no_internet)
                binding.noDataMessage.text = getString(R.string.check_internet)
                binding.groupNoData.isVisible = true
            } else binding.groupNoData.isVisible = false
        }

        mosqueVm.imageUploadResponse.observe(this) {
            if (it.posts!!.status.equals("success")) {
                // Image upload successful
                Toast.makeText(this, "Image uploaded successfully", Toast.LENGTH_SHORT).show()
                imageUrl = it.posts.filePath
                masjidData!!.iqama_or_menuurl = it.posts.filePath

            } else {
                // Image upload failed
                Toast.makeText(this, "Image upload failed", Toast.LENGTH_SHORT).show()
            }
        }

        mosqueVm.mosqueUploadResponse.observe(this) {
            // A successful mosque image upload triggers a new details request, so the photos list
            // is rebuilt from the server's updated record.
            if (it.status.equals("success")) {
                // Image upload successful
                Toast.makeText(this, "Image uploaded successfully", Toast.LENGTH_SHORT).show()
                getOrganizationDetails()

            } else {
                // Image upload failed
                Toast.makeText(this, "Image upload failed", Toast.LENGTH_SHORT).show()
            }
        }

        mosqueVm.detailedResponse.observe(this) {
            // Business details response
            if (it.posts!!.isNotEmpty()) {
                // Only the first record is used. An empty posts list leads to the no-data branch
                // at the end of this observer.
                val details = it.posts[0]
                Log.v("lat_long", Gson().toJson(it.posts))
                masjidPrayerDetails = details
                // setUiFromAPI needs masjidPrayerDetails, so this assignment must come before the
                // call.
                setUiFromAPI()

                /*check is admin*/

                if (details.is_admin == "1") {
                    // The admin flag text is set again on every response and passed on to the
                    // photos adapter and the zoom screen.
                    isAdminCheck = "Admin"
                } else {
                    isAdminCheck = "Not Admin"
                }
                // Set adapter for photos list
                adapterPhoto = PhotosAdapter(this, photoArray, businessId!!, isAdminCheck.toString())
                // A new PhotosAdapter is built on each response with the current admin flag, then
                // filled further down through photoArray.
                binding.photosList.adapter = adapterPhoto

                binding.mosqueName.text = details.Name!!.trim()

                // When City is blank, the address from setArguments stays on screen.
                // businessAddress below is always built with commas, for example "A", "B", "C"
                // gives "A,B,C".
                if (details.City!!.trim().isNotEmpty()) {
                    binding.mosqueAddress.text =
                        details.Address!!.trim() + "," + details.City + "," + details.State
                }

                businessAddress =
                    details.Address!!.trim() + "," + details.City + "," + details.State
                businessName = details.Name!!.trim()

                if (!details.menu_or_prayertable_url?.trim().isNullOrEmpty()) {
                    imageUrl = details.menu_or_prayertable_url
                }

                //Set Donate URL
                if (!details.broad_cast_url?.trim().isNullOrEmpty()) {
                    // Without a donate link, the donate icon is tinted grey, and the click
                    // handlers show the toast because businessUrl stays unset.
                    businessUrl = details.broad_cast_url
                } else {
                    binding.donateImage.setColorFilter(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.grey
                        )
                    )
                }

                //Set PhoneNumber
                if (details.PhoneNumber?.trim().isNullOrEmpty()) {
                    // No phone hides the number, greys the call icon and sets the text flag that
                    // callLayout checks.
                    binding.mosquePhone.visibility = View.GONE
                    binding.callicon.setColorFilter(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.grey
                        )
                    )
                    phoneExist = "false"
                } else {
                    binding.mosquePhone.text = details.PhoneNumber
                    phoneNumber = details.PhoneNumber
                    phoneExist = "true"
                }

                //Set WebSite
                if (details.WebsiteAddress!!.isEmpty()) {
                    // An empty website hides the label and greys the icon. website keeps any
                    // earlier value because it is set only in the other branch.
                    binding.mosqueWebsite.visibility = View.GONE
                    binding.websiteImage.setColorFilter(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.grey
                        )
                    )
                } else {
                    website = details.WebsiteAddress
                    binding.mosqueWebsite.text = details.WebsiteAddress
                }

                // These locals have the same names as the fields, so the fields are written below
                // through this.
                val youtubeVideo = details.youtube_video
                val youtubeChannel = details.youtube_channel

                if (youtubeVideo.isNullOrEmpty() && youtubeChannel.isNullOrEmpty()) {
                    // The whole YouTube card is hidden only when both the video link and the
                    // channel link are missing.
                    binding.cardYoutube!!.visibility = View.GONE
                }

                if (youtubeVideo.isNullOrEmpty()) {
                    this.youtubeVideo = ""
                    binding.youtubeThumbnail!!.visibility = View.GONE
                } else {
                    this.youtubeVideo = youtubeVideo.toString()
                    displayYoutubeThumbnail(youtubeVideo.toString())
                    binding.youtubeThumbnail!!.visibility = View.VISIBLE
                }

                // Set YouTube channel ID
                if (youtubeChannel.isNullOrEmpty()) {
                    this.youtubeChannel = ""
                    binding.visitChannel!!.visibility = View.GONE
                } else {
                    this.youtubeChannel = youtubeChannel.toString()
                    binding.visitChannel!!.visibility = View.VISIBLE
                }

                // Parking notes are shown with a bold black "Instructions: " label in front, or
                // hidden when blank.
                if (!details.parking_notes?.trim().isNullOrEmpty()) {
                    val message = "Instructions: " + details.parking_notes

                    val spannableString = SpannableString(message)

                    // Color and bold the "Instructions: " label
                    val txtcolor: Int = ContextCompat.getColor(applicationContext, R.color.black)
                    // 14 is the length of "Instructions: ", including the trailing space, so both
                    // spans cover exactly the label and not the notes.
                    val initialTextEnd: Int = 14

                    spannableString.setSpan(
                        ForegroundColorSpan(txtcolor),
                        0,
                        initialTextEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        initialTextEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )


                    binding.parkingInstruction!!.text = spannableString
                    binding.parkingInstruction!!.visibility = View.VISIBLE

                } else {
                    binding.parkingInstruction!!.visibility = View.GONE
                }

                // The announcement feeds the marquee that setUi marked as selected. An empty
                // message hides it.
                if (details.announcement_message!!.isNotEmpty()) {
                    binding.marqueeText!!.text = details.announcement_message
                    binding.marqueeText!!.visibility = View.VISIBLE
                } else {
                    binding.marqueeText!!.visibility = View.GONE
                }

                if (details.owner_available.equals("0")) {
                    // owner_available "0" offers the claim button. Otherwise the button is hidden,
                    // and suggestEditAction gets a fixed width with zero weight, so it does not
                    // stretch across the freed row and sits centred.
                    binding.claimBusiness!!.visibility = View.VISIBLE
                } else {
                    binding.claimBusiness!!.visibility = View.GONE
                    val layoutParams =
                        binding.suggestEditAction.layoutParams as LinearLayout.LayoutParams

                    // Change the width and weight
                    layoutParams.width =
                        resources.getDimensionPixelSize(R.dimen._200dp)
                    // The cast above requires suggestEditAction's parent to be a LinearLayout.
                    layoutParams.weight = 0f

                    // Apply the updated layout parameters to the view
                    binding.suggestEditAction.layoutParams = layoutParams
                    binding.suggestEditAction.gravity =
                        Gravity.CENTER
                }

                // Set Description
                if (details.Description.isNullOrEmpty()) {
                    // Both branches show the card and its label. Only the text differs, with a
                    // waiting message when there is no description.
                    binding.card2.visibility = View.VISIBLE
                    binding.labelDetails.visibility = View.VISIBLE
                    binding.restDetails.text = "Waiting for an update by management "
                } else {
                    binding.card2.visibility = View.VISIBLE
                    binding.labelDetails.visibility = View.VISIBLE
                    binding.restDetails.text = details.Description
                }

                /*Admin Check */
                if (details.is_admin == "1") {
                    // The add-photo layout is made visible only for admins. This code never hides
                    // it again.
                    binding.addMenuLayout.visibility = View.VISIBLE
                }

                // Load image using Glide
                try {
                    // businessImage is kept for the suggest-edit and claim extras. The placeholder
                    // shows until Glide loads the remote image.
                    businessImage = details.image_url
                    Glide.with(applicationContext).load(details.image_url)
                        .placeholder(R.drawable.img_masjid)
                        .into(binding.backgroundImage)
                } catch (e: Exception) {
                }

                // Set business images
                photoArray.clear()

                // Server images are copied into the adapter's list and shown with a notify. With
                // none, the photos section still shows, together with photosDetails.
                if (details.Businessimg!!.isNotEmpty()) {
                    for (imgurl in details.Businessimg!!) {
                        photoArray.add(imgurl)
                    }

                    binding.card2.visibility = View.VISIBLE
                    binding.labelPhotos!!.visibility = View.VISIBLE
                    binding.photosDiv!!.visibility = View.VISIBLE
                    binding.labelDetails.visibility = View.VISIBLE

                    adapterPhoto!!.notifyDataSetChanged()

                } else {
                    binding.labelPhotos!!.visibility = View.VISIBLE
                    binding.photosDiv!!.visibility = View.VISIBLE
                    binding.photosDetails!!.visibility = View.VISIBLE
                }

                // Set imam list
                imamList.clear()
                // A missing imam list hides both the section and its RecyclerView. A copy failure
                // is swallowed and the section stays visible.
                if (details.imam_list != null && !details.imam_list!!.equals("null")) {
                    binding.imamSection!!.visibility = View.VISIBLE
                    binding.imamListRecycler.visibility = View.VISIBLE
                    try {
                        for (i in details.imam_list!!.indices) {
                            imamList.add(details.imam_list!![i])
                        }
                        adapterImam!!.notifyDataSetChanged()
                    } catch (e: Exception) {
                    }
                } else {
                    binding.imamSection!!.visibility = View.GONE
                    binding.imamListRecycler.visibility = View.GONE
                }
                // Set eventlist
                eventList.clear()
                // Events follow the same pattern as imams: fill, notify and show, or hide both
                // views.
                if (details.event_details != null && !details.event_details!!.equals("null")) {
                    binding.eventSection!!.visibility = View.VISIBLE
                    binding.eventsListrecycler!!.visibility = View.VISIBLE
                    for (i in details.event_details!!.indices) {
                        eventList.add(details.event_details!![i])
                    }
                    adapterEvents!!.notifyDataSetChanged()
                } else {
                    binding.eventSection!!.visibility = View.GONE
                    binding.eventsListrecycler!!.visibility = View.GONE
                }


                // Set favorite icon
                if (details.follow_status == "follow") {
                    // The heart background follows follow_status, and setfavUnFavOrganization
                    // updates it through FavResponse.
                    binding.cardFav!!.setBackgroundResource(R.drawable.favourite)
                } else {
                    binding.cardFav!!.setBackgroundResource(R.drawable.unfavourite)
                }

                binding.groupNoData.visibility = View.GONE

                try {
                    val servicesString = details.masjid_services

                    // Build a JSON array from the services list
                    servicesArray = JSONArray(servicesString)

                    // masjid_services must be a JSON array string, for example
                    // ["Parking","Library"]. A parse failure is caught and leaves the services
                    // section as it was.
                    if (servicesArray.length() > 0) {
                        // Create and set up your checkboxes based on the servicesArray
                        val checkboxContainer = findViewById<LinearLayout>(R.id.checkboxContainer)
                        // The container is emptied first, so a reload on every onResume does not
                        // add duplicate checkboxes.
                        checkboxContainer.removeAllViews()

                        binding.scrollController!!.visibility = View.VISIBLE
                        binding.labelAvailbleServices!!.visibility = View.VISIBLE
                        binding.serviceDiv!!.visibility = View.VISIBLE

                        for (i in 0 until servicesArray.length()) {
                            val serviceName = servicesArray.getString(i)
                            val checkBox = CheckBox(this)
                            checkBox.text = serviceName
                            // Each service becomes a checked checkbox that only displays its name.
                            // Disabling click and focus stops the user from unticking it.
                            checkBox.isChecked = true
                            checkBox.textSize = 16F
                            // Make the checkboxes non-interactive
                            checkBox.isClickable = false
                            checkBox.isFocusable = false
                            checkBox.setTextColor(ContextCompat.getColor(this, R.color.blacklight))

                            checkboxContainer.addView(checkBox)
                        }
                    }
                } catch (e: Exception) {
                }
            } else {
                // An empty result shows the no-business icon and message in the same no-data group
                // that server errors use.
                binding.noDataIcon.setImageResource(R.drawable.ic_no_business)
                binding.noDataMessage.text = getString(R.string.no_locations_found)
                binding.groupNoData.visibility = View.VISIBLE
            }
        }
        mosqueVm.FavResponse.observe(this) {
            // The reply's message decides the icon: "Follow" shows the filled heart, and anything
            // else the empty one.
            val message = it.posts!!.message!!
            if (message == "Follow") {
                binding.cardFav!!.setBackgroundResource(R.drawable.favourite)
            } else {
                binding.cardFav!!.setBackgroundResource(R.drawable.unfavourite)
            }
        }
    }

    private fun getOrganizationDetails() {
        // Sets the loader before the request so that the HUD appears. The user id is sent only for
        // logged-in users.
        mosqueVm.loader.value = true
        val map = HashMap<String, String>()
        map["business_id"] = businessId!!
        if (AppPrefProvider.isLogin) {
            map["user_id"] = AppPrefProvider.userId
        }
        mosqueVm.getDetails(map)
    }

    private fun setfavUnFavOrganization() {
        mosqueVm.loader.value = true
        val map = HashMap<String, String>()
        // This request spells its keys differently from getOrganizationDetails, and each map goes
        // to its own ViewModel call.
        map["bussinessID"] = businessId!!
        if (AppPrefProvider.isLogin) {
            map["userID"] = AppPrefProvider.userId
        }
        mosqueVm.setFavUnfavDetails(map)
    }

    private fun setMosqueEmailPhone(name: String?, phone: String?, email: String?) {
        // The masjid id and all three form values are force-unwrapped. The dialog passes text from
        // its fields, so they are never null there.
        mosqueVm.loader.value = true
        val map = HashMap<String, String>()
        map["masjid_id"] = businessId!!
        map["name"] = name!!
        map["phone"] = phone!!
        map["email"] = email!!
        Log.v("requestParams", map.toString())
        mosqueVm.setDetails(map)
    }

    private fun makeCall() {
        // Only digits are kept before dialling, so "(12) 34-56" becomes "123456". ACTION_DIAL
        // opens the dialer with the number filled in rather than placing the call.
        if (phoneNumber != null && phoneNumber!!.trim().isNotEmpty()) {
            try {
                val phone = phoneNumber!!.filter { it.isDigit() }
                if (packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                    val dialIntent = Intent(Intent.ACTION_DIAL)
                    dialIntent.data = Uri.parse("tel:$phone")
                    startActivity(dialIntent)
                } else {
                    Toast.makeText(this, "SIM Card Not Dectected", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun navigateToGoogleMap() {
        // Builds a turn-by-turn navigation URI from the stored coordinates and limits the intent
        // to the Google Maps package. Without that app, the ActivityNotFoundException is caught
        // and printed.
        val uri = Uri.parse("google.navigation:q=${latitude},${longitude}")
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()))
        mapIntent.setPackage("com.google.android.apps.maps")
        try { startActivity(mapIntent) } catch (e: ActivityNotFoundException) { e.printStackTrace() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on first show and after every return, so changes made on the edit, zoom or upload
        // screens appear here again.
        if (CommonFunctions.isNetworkConnected(this)) {
            getOrganizationDetails()
        } else {
            binding.noDataIcon.setImageResource(R.drawable.ic_no_internet)
            binding.noDataMessage.text = getString(R.string.check_internet)
            binding.groupNoData.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored, which leaves the stored photo file as it was.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {


                /*For Camera*/REQUEST_TAKE_PHOTO -> {
                // The camera photo is compressed and the field is replaced with the smaller file.
                // An IOException keeps the uncompressed file, and the upload still goes ahead with
                // it.
                try {
                    if (photoFileCamera != null) {

                        photoFileCamera =
                            Compressor(this).compressToFile(photoFileCamera!!)

                    } else {
                        Toast.makeText(applicationContext, "Something went wrong", Toast.LENGTH_LONG)
                            .show()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                // A null file reaches uploadMosqueImageFiles, which catches the force-unwrap
                // failure and shows the upload-failed toast.
                if (CommonFunctions.isNetworkConnected(this)) {
                    uploadMosqueImageFiles(photoFileCamera)
                } else {
                    Toast.makeText(applicationContext, "No internet connection", Toast.LENGTH_SHORT)
                        .show()
                }
            }
            /*For Gallery*/
            REQUEST_GALLERY -> {
                if (data != null) {
                    // The picked image's URI is resolved to a file path and compressed. A null
                    // result from either step ends in the upload-failed toast from
                    // uploadMosqueImageFiles.
                    val selectedImageUri = data.data!!
                    photoFileCamera = compressImageFile(selectedImageUri)
                    Log.v("file_value", "file_value_" + photoFileCamera.toString())

                    if (CommonFunctions.isNetworkConnected(this)) {
                        uploadMosqueImageFiles(photoFileCamera)
                    } else {
                        Toast.makeText(
                            applicationContext,
                            "No internet connection",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
        }

    }

    private fun uploadImageFiles(file: File?) {
        binding.progressBar.visibility = View.VISIBLE
        mosqueVm.loader.value = true

        try {
            val file = file!!
            Log.v("file_value", "file_value_" + file.absolutePath)

            // Create a request body for the image
            val imageRequestBody =
                RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
            val imagePart =
                MultipartBody.Part.createFormData("task_data", file.name, imageRequestBody)

            // Create request bodies for masjid_id, image_type, and the user's email
            val masjidIdRequestBody =
                businessId!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val imageTypeRequestBody =
                "prayerTable".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val userIdRequestBody =
                AppPrefProvider.userEmail.toRequestBody("multipart/form-data".toMediaTypeOrNull())

            // Call the ViewModel function to upload the image
            mosqueVm.uploadImage(
                imagePart,
                masjidIdRequestBody,
                imageTypeRequestBody,
                userIdRequestBody
            )
        } catch (e: Exception) {
        }
    }

    private fun uploadMosqueImageFiles(file: File?) {
        // Sends the image as the "file" part, together with the business id, an image type of "0"
        // and the user id, each as a text part.
        mosqueVm.loader.value = true

        try {
            val file = file!!
            Log.v("file_value", "file_value_" + file.absolutePath)

            // Create a request body for the image
            val imageRequestBody =
                RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
            val imagePart =
                MultipartBody.Part.createFormData("file", file.name, imageRequestBody)

            // Create request bodies for masjid_id, image_type, and added_by_user_id
            val masjidIdRequestBody =
                businessId!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val imageTypeRequestBody =
                "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val userIdRequestBody =
                AppPrefProvider.userId.toRequestBody("multipart/form-data".toMediaTypeOrNull())

            // Call the ViewModel function to upload the image
            mosqueVm.uploadMosqueImage(
                imagePart,
                masjidIdRequestBody,
                imageTypeRequestBody,
                userIdRequestBody
            )
            Log.v("requestMosque__", businessId.toString())
        } catch (e: Exception) {
            // On any failure before the request is sent, the loader is switched off here and a
            // toast is shown, since no response will arrive to clear it.
            mosqueVm.loader.value = false
            Toast.makeText(this, "Image upload failed", Toast.LENGTH_SHORT).show()
        }
    }

    /*Compress Image*/
    private fun compressImageFile(selectedImageUri: Uri): File? {
        // Returns null when the URI has no file path. Otherwise the file is compressed, and any
        // IOException also gives null.
        val actualImageFile = File(getRealPathFromURI(selectedImageUri) ?: return null)
        var compressedImageFile: File?
        try {
            compressedImageFile = Compressor(this).compressToFile(actualImageFile)
        } catch (e: IOException) {
            Log.v("compressException", e.message!!)
            e.printStackTrace()
            compressedImageFile = null
        }
        return compressedImageFile
    }

    private fun getRealPathFromURI(contentUri: Uri): String? {
        // Reads the DATA column of the first row that the content resolver returns. The finally
        // block closes the cursor even when reading throws.
        val cursor = contentResolver.query(contentUri, null, null, null, null)
        try {
            cursor!!.moveToFirst()
            return cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
        } finally {
            cursor?.close()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The upload chooser opens only for this request code and only when every requested
        // permission was granted.
        if (requestCode == REQUEST_CAMERA_PERMISSION && checkPermissionGranted(grantResults)) {
            showAlertDialog()
        }
    }

    private fun checkPermissionGranted(grantResults: IntArray): Boolean {
        // check all permissions are granted or not
        var allSuccess = true
        // Returns false as soon as any entry is DENIED. An empty array gives true, since the loop
        // never runs.
        for (i in grantResults.indices) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                allSuccess = false
            }
        }
        return allSuccess
    }

    private fun cancelTimer() {
        // Calling this when no timer exists does nothing.
        if (cTimer != null) cTimer!!.cancel()
    }

    override fun onPause() {
        super.onPause()
        // The countdown stops while the screen is hidden. onResume reloads the details, and that
        // load starts a new timer for the current moment.
        cancelTimer()
    }
}
