/*
 * Runs the app's main screen, where a toolbar, a side drawer and a bottom bar share one navigation
 * controller, and shows dialogs driven by a view model. onCreate wires the views and the
 * navigation, starts the version-check and last-notification requests, and registers LiveData
 * observers that act when the responses arrive. A version response can open an update dialog. A
 * notification response opens a popup, and closing that popup with its close icon reports the
 * notification as read. Drawer choices switch bottom-bar tabs, start other screens after a 200 ms
 * delay, or log the user out by resetting stored preferences and header views, which onResume
 * refills from the same preferences.
 */
package com.sylalor.directoryprolite.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.ui.addplace.AddBusinessActivity
import com.sylalor.directoryprolite.ui.ui.contactuss.ContactUsActivity
import com.sylalor.directoryprolite.ui.ui.coupon.BusinessListingCoupon
import com.sylalor.directoryprolite.ui.ui.hirjicalender.HijriCalenderActivity
import com.sylalor.directoryprolite.ui.ui.login.LoginActivity
import com.sylalor.directoryprolite.ui.ui.nearme.NearMeActivity
import com.sylalor.directoryprolite.ui.ui.notification.NotificationActivity
import com.sylalor.directoryprolite.ui.ui.ourpromise.OurPromiseActivity
import com.sylalor.directoryprolite.ui.ui.settings.SettingsActivity
import com.sylalor.directoryprolite.ui.ui.splash.VersionResVM
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import com.sylalor.directoryprolite.ui.utils.CommonFunctions

import dagger.hilt.android.AndroidEntryPoint

/**
 * Registered in onCreate as the drawer's item-selection listener, so every drawer tap goes through
 * onNavigationItemSelected.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Built once in onCreate and reused by onSupportNavigateUp, so both treat the same five
     * destinations as top level.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    private var drawerLayout: DrawerLayout? = null
    private var bottomNavigationView: BottomNavigationView? = null
    private var navView: NavigationView? = null
    /**
     * Drawer header views, filled in onResume from stored preferences and reset to guest values on
     * logout.
     */
    private var userName: TextView? = null
    private var userEmail: TextView? = null
    private var imageView: ImageView? = null
    private lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Created on the first loader=true event and reused afterwards; it stays null until then.
     */
    private var progressBar: ProgressHUD? = null
    /**
     * Holds the latest-version text from the version response and becomes the update dialog's
     * message.
     */
    var messageString: String? = null
    private lateinit var viewModel: VersionResVM
    /**
     * Set by the Android ID lookups. If a lookup throws, the previous value is kept, and a null is
     * sent as the text "null" because of toString().
     */
    private var android_id: String? = null
    private var titleNotification: TextView? = null
    private var contentNotification: TextView? = null
    private var crossIcon: ImageView? = null
    private var showMoreBtn: TextView? = null
    private var contentURL: AppCompatTextView? = null
    /**
     * These fields are copied from the last-notification response before the popup is built;
     * showLastNotification and read() both depend on them being set first.
     */
    var notificationTitle: String? = null
    var notificationBody: String? = null
    var notificationId: String? = null
    var notificationURL: String? = null

    private lateinit var firebaseAuth: FirebaseAuth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main2)
        val toolbar: Toolbar = findViewById(R.id.toolbarMain)
        setSupportActionBar(toolbar)
        drawerLayout = findViewById(R.id.drawer_layout)
        bottomNavigationView = findViewById(R.id.bottomNavView)
        navView = findViewById(R.id.nav_view)

        // Must exist before sendParams, which calls into it.
        viewModel = ViewModelProvider(this)[VersionResVM::class.java]

        // The request may finish before any observer is attached. LiveData still hands its latest
        // value to the observers added in setObservers once the activity is started.
        sendParams()


        // Looks the controller up through the fragment manager, which works in onCreate before the
        // view-based lookup used later is ready.
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

        setObservers()
        // Header index 0 is the drawer's first header layout, which holds the name, email and
        // photo views.
        userName = navView!!.getHeaderView(0).findViewById(R.id.username)
        userEmail = navView!!.getHeaderView(0).findViewById(R.id.userEmail)
        imageView = navView!!.getHeaderView(0).findViewById(R.id.imageView)
        setVersionCode()
        getLastNotification()
        // The options ask for an ID token and an email. In this class the client is used only to
        // sign out during logout.
        var gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        googleSignInClient = GoogleSignIn.getClient(this, gso)

        // Initialize Firebase Auth
        firebaseAuth = FirebaseAuth.getInstance()

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.nav_home,R.id.navigation_search,R.id.navigation_view_payer,R.id.navigation_qbila,R.id.navigation_dua)
        ).setOpenableLayout(drawerLayout).setFallbackOnNavigateUpListener { false }.build()
        // Adds an up arrow on non-top-level destinations. On the five top-level ones the toolbar
        // shows the drawer toggle instead.
        setupActionBarWithNavController(navController, appBarConfiguration)
        bottomNavigationView!!.setupWithNavController(navController)
        // Shows the bottom bar only on the five top-level destinations; any other destination
        // hides it with GONE.
        navController.addOnDestinationChangedListener { _: NavController?, destination: NavDestination, _: Bundle? ->
            when (destination.id) {
                R.id.nav_home, R.id.navigation_search, R.id.navigation_view_payer,R.id.navigation_qbila,R.id.navigation_dua -> bottomNavigationView!!.visibility =
                    VISIBLE
                else -> bottomNavigationView!!.visibility = GONE
            }
        }

        navView!!.setNavigationItemSelectedListener(this)
        // A null tint list keeps each drawer icon's own colours instead of tinting them.
        navView!!.itemIconTintList = null

    }

    /**
     * On a top-level destination, navigateUp opens the drawer. Elsewhere it pops the back stack,
     * and if that fails the fallback listener returns false, so super's result decides.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * Sends the installed versionName with fixed labels, for example version 1.2 gives
     * {version=1.2, device=Android, app=Production}. Without a network only a toast appears and no
     * version response will arrive.
     */
    private fun sendParams() {
        if (CommonFunctions.isNetworkConnected(this@MainActivity)) {
            val packageInfoCurrent =
                packageManager.getPackageInfo(packageName, 0)
            val version = packageInfoCurrent.versionName
            val requestParams = HashMap<String, String>()
            requestParams["version"] = version
            requestParams["device"] = "Android"
            requestParams["app"] = "Production"
            Log.v("requestParams", requestParams.toString())
            viewModel.versionUs(requestParams)
        } else {
            CommonFunctions.showToast(getString(R.string.check_internet), this@MainActivity)
        }
    }

    /**
     * Builds a device-registration request from the stored push token and user id plus the Android
     * ID; the reply comes back through devidResponse.
     */
    private fun sendDeviceId() {
        try
        {
            android_id =
                Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        }catch (e: Exception)
        {
        }

        val requestParams = HashMap<String, String>()
        requestParams["device_token"] = AppPrefProvider.firebaseToken
        requestParams["device_type"] = "android"
        requestParams["user_id"] = AppPrefProvider.userId
        requestParams["dev_id"] = android_id.toString()
        Log.v("requestDeviceId__", requestParams.toString())
        viewModel.devIdSend(requestParams)
    }

    /**
     * Requests the most recent notification for this device, keyed by the Android ID. The reply
     * arrives through lastNotificationResponse and may open the popup.
     */
    private fun getLastNotification() {
        try
        {
            android_id =
                Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        }catch (e: Exception)
        {
        }

        val requestParams = HashMap<String, String>()
        requestParams["device_id"] = android_id.toString()
        Log.v("requestLastNoti__", requestParams.toString())
        viewModel.lastNotification(requestParams)
    }


    /**
     * Every observer is tied to this activity's lifecycle, so it stops receiving values when the
     * activity is destroyed and is never removed by hand.
     */
    private fun setObservers() {
        viewModel.versionResponse.observe(this) { response ->
            Log.e("successMsg", response.msg)
            // Only this exact msg together with status "0" opens the update dialog; any other
            // response is only logged.
            if (response.msg == "Sucess" && response.status == "0")
            {
                messageString = response.latest_v
                UpdateApplicationDialog()
            }
        }

        viewModel.devidResponse.observe(this) { response ->
            Log.e("successMsgDeviceId", response.posts!!.message.toString())
            if (response.posts!!.status == "sucess")
            {

            }
        }

        // Status "1" means a notification exists. A missing field, such as null data, throws
        // inside the try, and the popup is then skipped without any message.
        viewModel.lastNotificationResponse.observe(this@MainActivity){ response ->
            if (response.status == "1")
            {
                try
                {
                    notificationTitle = response.data!!.title
                    notificationBody = response.data!!.notification
                    notificationId = response.data!!.id
                    notificationURL = response.data!!.url
                    showLastNotification()
                }catch (e: Exception)
                {

                }
            }
        }


        // true shows the HUD, creating it only once. false dismisses it only if it was ever
        // created, so a false that comes before any true does nothing.
        viewModel.loader.observe(
            this
        ) {
            if (it) {
                if (progressBar == null) {
                    progressBar =
                        ProgressHUD.show(
                            this, "Please wait", true,
                            false, null
                        )
                }
                progressBar!!.show()
            } else {
                if (progressBar != null) {
                    progressBar!!.dismiss()
                }
            }
        }
        viewModel.serverError.observe(this) { isServerError ->
            if (isServerError) {
                CommonFunctions.showToast(getString(R.string.something_wrong), this@MainActivity)
            }
        }
    }

    /**
     * Builds and shows a non-cancelable popup for the last notification, sized relative to the
     * visible window.
     */
    private fun showLastNotification()
    {
        val r = Rect()
        val window: Window = this@MainActivity.window
        window.decorView.getWindowVisibleDisplayFrame(r)
        val builder = AlertDialog.Builder(this@MainActivity, R.style.CustomPopupAlertBlack)
        val viewGroup: ViewGroup = findViewById(android.R.id.content)
        // Inflated against the content view so its layout params resolve, but attach is false so
        // the dialog can own the view.
        val dialogView: View =
            LayoutInflater.from(applicationContext).inflate(R.layout.layout_popup_notification, viewGroup, false)
        // For a visible frame of 1080x1920, width = 1080*3.5/4 = 945 and height = 1920*3/4 = 1440.
        // Both are applied as minimum sizes, not fixed sizes.
        val width = (r.width() * 3.5 / 4.0f).toInt()
        val height = (r.height() * 3 / 4.0f).toInt()
        dialogView.minimumWidth = width
        dialogView.minimumHeight = height
        builder.setView(dialogView)
        // The back button and outside taps do nothing, so the close icon and "show more" are the
        // only ways out.
        builder.setCancelable(false)
        val alertDialog = builder.create()
        titleNotification = dialogView.findViewById(R.id.titleNotification);
        contentNotification = dialogView.findViewById(R.id.contentNotification);
        crossIcon = dialogView.findViewById(R.id.crossIcon);
        showMoreBtn = dialogView.findViewById(R.id.showMoreBtn);
        contentURL = dialogView.findViewById(R.id.contentURL)
        try {
            // A blank URL hides the link. A null URL throws here and is caught, so the link view
            // keeps its layout default and gets no click handler.
            if (notificationURL!!.trim().isEmpty())
            {
                contentURL!!.visibility = GONE
            } else {
                // Wrapping the URL in an anchor makes Html.fromHtml render it as link text. The
                // click listener below opens the same URL with ACTION_VIEW.
                val str = "<a href=" + notificationURL + ">" + notificationURL + "</a>"
                contentURL!!.text = Html.fromHtml(str)
                contentURL!!.visibility = View.VISIBLE
            }
            contentURL!!.setOnClickListener {
                startActivity(Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(notificationURL)
                ))
            }
        } catch (e: Exception) {
        }
        titleNotification!!.text=notificationTitle
        contentNotification!!.text=notificationBody

        // Only closing with the cross reports the notification as read with status "1". "Show
        // more" just opens the notification list and sends nothing.
        crossIcon?.setOnClickListener {
            alertDialog.dismiss()
            read("1")
        }
        showMoreBtn?.setOnClickListener {
            alertDialog.dismiss()
            startActivity(Intent(this@MainActivity, NotificationActivity::class.java))
        }
        // The window animation is set before show() so it applies when the dialog appears.
        val window1: Window? = alertDialog.window
        val wlp: WindowManager.LayoutParams? = window1?.getAttributes()
        wlp?.windowAnimations = R.style.DialogAnimation
        alertDialog.show()
    }

    /**
     * Sends the read status for notificationId. The device_id sent here is the stored push token,
     * while getLastNotification keys its request by the Android ID.
     */
    private fun read(status: String)
    {
        val requestParams = HashMap<String, String>()
        requestParams["device_id"] = AppPrefProvider.firebaseToken
        requestParams["notif_id"] = notificationId!!
        requestParams["r_status"] = status
        Log.v("reqestread__", requestParams.toString())
        viewModel.readNotification(requestParams)
    }


    /**
     * Returning false leaves the tapped item unchecked. Every branch falls through to close the
     * drawer at the end.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.nav_login)
        {
            // The same item logs in when logged out and logs out when logged in; its title is
            // switched between "Login" and "Logout" to match.
            if (!AppPrefProvider.isLogin)
            {
                LoginActivity.start(this, false)
            } else
            {
                //logout
                AppPrefProvider.isLogin = false
                // Logout stores a single space, not an empty string, in the user fields. onResume
                // treats " " as having no name.
                AppPrefProvider.userId = " "
                AppPrefProvider.userEmail = " "
                AppPrefProvider.username = " "
                AppPrefProvider.socialLoginPhoto = ""
                navView!!.menu.findItem(R.id.nav_login).title = "Login"
                userName!!.text = "Guest"
                userName!!.visibility = View.VISIBLE
                userEmail!!.text = " "
                Toast.makeText(this, "Logout successfully from Muslim Directory", Toast.LENGTH_SHORT).show()
                imageView!!.setImageResource(R.drawable.ic_launcher_round)
                try {
                    // Signs out of Firebase, and of the Google client, only when a Firebase user
                    // exists; any exception here is ignored.
                    if (firebaseAuth.currentUser != null) {
                        firebaseAuth.signOut()
                        // Google sign out
                        googleSignInClient.signOut().addOnCompleteListener(this
                        ) { task ->

                        }
                    }
                }catch (ex:Exception)
                {

                }
                // If the dua tab is showing, it is popped and opened again so that destination is
                // created anew after logout.
                if (bottomNavigationView!!.selectedItemId == R.id.navigation_dua) {
                    findNavController(R.id.nav_host_fragment).navigateUp()
                    findNavController(R.id.nav_host_fragment).navigate(R.id.navigation_dua)
                }
            }
        } else if (item.itemId == R.id.nav_near_me) {
            // The 200 ms delay runs the launch after closeDrawer, at the end of this method, has
            // already started.
            Handler(Looper.myLooper()!!).postDelayed({
                NearMeActivity.start(
                    context = this,
                    type = "",
                    catName = ""
                )
            }, 200)
        } else if (item.itemId == R.id.nav_home)
        {
            // Selecting the bottom tab makes the bottom bar's navigation setup move the nav
            // controller there.
            bottomNavigationView!!.setSelectedItemId(R.id.nav_home)
        } else if (item.itemId == R.id.nav_add_place)
        {
            Handler(Looper.myLooper()!!).postDelayed({
                // Login is checked when the delayed task runs, not when the item was tapped.
                if (AppPrefProvider.isLogin)
                {
                    AddBusinessActivity.start(context = this)
                } else {
                    startActivity(Intent(this, LoginActivity::class.java))
                }
            }, 200)
        } else if (item.itemId == R.id.nav_contact) {
            Handler(Looper.myLooper()!!).postDelayed({
                ContactUsActivity.start(context = this)
            }, 200)
        } else if (item.itemId == R.id.nav_hirji) {
            Handler(Looper.myLooper()!!).postDelayed({
                HijriCalenderActivity.start(context = this)
            }, 200)
        } else if (item.itemId == R.id.nav_mydua) {
            bottomNavigationView!!.setSelectedItemId(R.id.navigation_dua)
        }
        else if (item.itemId == R.id.nav_setting)
        {
            Handler(Looper.myLooper()!!).postDelayed({
                SettingsActivity.start(context = this)
            }, 200)
        }
        else if (item.itemId == R.id.nav_rate)
        {
            Handler(Looper.myLooper()!!).postDelayed({
                showRateDialog()
            }, 200)
        }
       else if (item.itemId == R.id.nav_share)
        {
            Handler(Looper.myLooper()!!).postDelayed({
                // Opens a chooser for plain-text sharing with the app name as subject; any failure
                // is ignored.
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                    val shareMessage =
                        "\nLet me recommend you this application for this Ramadan\n\nhttps://play.google.com/store/apps/details?id=com.sylalor.directoryprolite"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                    startActivity(Intent.createChooser(shareIntent, "choose one"))
                } catch (e: java.lang.Exception) {
                }
            }, 200)
        }
       else if (item.itemId == R.id.nav_our_promise)
        {
            Handler(Looper.myLooper()!!).postDelayed({
                OurPromiseActivity.start(context = this)
            }, 200)
        }
        else if (item.itemId == R.id.couponIcon)
        {
            // Coupons need a login; a logged-out user is sent to the login screen with no delay.
            if (!AppPrefProvider.isLogin) {
                LoginActivity.start(this, false)
            } else
            {
                Handler(Looper.myLooper()!!).postDelayed({
                    BusinessListingCoupon.start(context = this)
                }, 200)
            }
        } else if (item.itemId == R.id.eula)
        {
            // The terms and privacy items open their pages through ACTION_VIEW in whatever app
            // handles web links.
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse("https://www.listings-site.example/appterms.html")
            startActivity(i)
        }
        else if (item.itemId == R.id.privacyTxt)
        {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse("https://www.listings-site.example/appprivacy.html")
            startActivity(i)
        }
        drawerLayout!!.closeDrawer(GravityCompat.START)
        return false
    }
    /**
     * Refreshes the header from preferences each time the activity returns, for example after
     * LoginActivity. When logged out, the header text is left unchanged.
     */
    override fun onResume() {
        super.onResume()
        if (AppPrefProvider.isLogin)
        {
            // A name of " " or null hides the name view instead of showing blank text.
            if (AppPrefProvider.username != " " && AppPrefProvider.username != null) {
                userName!!.text = AppPrefProvider.username
                userName!!.visibility = View.VISIBLE
            } else {
                userName!!.visibility = View.GONE
            }
            userEmail!!.text = AppPrefProvider.userEmail
            navView!!.menu.findItem(R.id.nav_login).title = "Logout"
        }
        // The photo is reloaded on every resume, with the launcher icon shown as the placeholder
        // while Glide loads.
        Glide.with(this).load(AppPrefProvider.socialLoginPhoto).placeholder(R.drawable.ic_launcher_round).into(imageView!!)
    }

    /**
     * Shows the installed versionName as a drawer item title, for example "V: 1.2". A lookup
     * failure only prints the stack trace.
     */
    private fun setVersionCode() {
        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            val version = pInfo.versionName
            navView!!.menu.findItem(R.id.nav_appversion).title = "V: $version"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Back closes an open drawer first and only otherwise takes the default back action.
     */
    override fun onBackPressed() {
        if (drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
            drawerLayout!!.closeDrawer(GravityCompat.START)
        }
        else
        {
            super.onBackPressed()
        }
    }

    /**
     * Tries the store app's URI first. If no activity handles it, it falls back to the store's web
     * page for the same package name.
     */
    private fun showRateDialog() {
        AlertDialog.Builder(this)
                .setTitle("Rate application")
                .setMessage("Rate this app at PlayStore")
            .setPositiveButton("RATE") { dialog, which ->
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + packageName)
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                "https://play.google.com/store/apps/details?id="
                                        + packageName
                            )
                        )
                    )
                }
            }
            .setNegativeButton("CANCEL", null)
            .show()
    }

    /**
     * Uses the same store-opening fallback as showRateDialog, with messageString as the body.
     * CANCEL only dismisses, and nothing is sent back to the server.
     */
    private fun UpdateApplicationDialog()
    {
        AlertDialog.Builder(this)
            .setTitle("Update Your App")
            .setMessage(messageString)
            .setPositiveButton("Update") { dialog, which ->
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + packageName)
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                "https://play.google.com/store/apps/details?id="
                                        + packageName
                            )
                        )
                    )
                }
            }
            .setNegativeButton("CANCEL", null)
            .show()
    }

}
