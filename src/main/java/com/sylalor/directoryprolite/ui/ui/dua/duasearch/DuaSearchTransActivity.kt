/*
 * Shows one dua from a list passed in the launching intent and lets the user page through it,
 * bookmark it locally, mark it as a favourite on the server and share a screenshot of it. onCreate
 * reads the extras, picks the dua at the given index, and copies its texts into both the views and
 * a set of fields. The bookmark, favourite and share handlers read those fields, so each
 * navigation step must refresh them. Bookmarks and favourites live in one local table, told apart
 * by a bookmark flag of "1" or "0". list and favouriteListFromLocal cache those two sets and must
 * be loaded before checkBookMarked and setFavourites run. Favourite changes go through
 * DuaSearchTransViewModel, and its response observer writes the local row only after the server
 * reports success.
 */
package com.sylalor.directoryprolite.ui.ui.dua.duasearch

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivityDuaSearchTransBinding
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.roomdb.BookMarkTable
import com.sylalor.directoryprolite.roomdb.DatabaseClient
import com.sylalor.directoryprolite.ui.models.business.AddBusinessResponse
import com.sylalor.directoryprolite.ui.models.dua.DuaSearchData
import com.sylalor.directoryprolite.ui.ui.login.LoginActivity
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import com.sylalor.directoryprolite.ui.utils.CommonFunctions
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

/**
 * The faveDua and saveDua views carry a tag under R.id.color: "white" means not set and "red"
 * means set. The click handlers read this tag, not the checked state, to decide which way to
 * toggle, so every path that changes isChecked also resets the tag to match.
 */
class DuaSearchTransActivity : AppCompatActivity() {
    private lateinit var viewModel: DuaSearchTransViewModel
    private var binding: ActivityDuaSearchTransBinding? = null
    /**
     * Groups received from the intent. onCreate scans every entry, but next and previous read only
     * duaList[0].duaDetails.
     */
    var duaList = ArrayList<DuaSearchData>()
    /**
     * Index of the shown dua within duaList[0].duaDetails. It starts at the j matched in onCreate,
     * and the buttons keep it between 0 and size - 1.
     */
    private var currentDuaPosition = 0
    private var photoURI: Uri? = null
    private var progressBar: ProgressHUD? = null
    /**
     * File written for the last share. The field keeps its value across clicks.
     */
    private var screenShotLocation: File? = null
    /**
     * Rows with bookmark flag "1". checkBookMarked dereferences it with !!, so it must be loaded
     * before that call.
     */
    private var list: List<BookMarkTable>? = null
    /**
     * Rows with flag "0", the favourites. setFavourites treats null the same as an empty list.
     */
    private var favouriteListFromLocal: List<BookMarkTable>? = null

    /**
     * Sent as the isFavourite value in addToFavourites: "1" to add and "0" to remove.
     */
    private val addToFav = 1
    private val removeFav = 0
    /**
     * These fields hold the shown dua's data. They are copied into BookMarkTable rows and into the
     * favourite request.
     */
    private var categoryName: String? = null
    private var categoryId: String? = null
    private var duaId: String? = null
    private var title: String? = null
    /**
     * Holds the transliteration, not the English translation. The English text is kept in
     * textTranslation.
     */
    private var textEnglish: String? = null
    private var textArabic: String? = null
    private var page: String? = null
    private var textTranslation: String? = null

    /**
     * Direction of the last favourite request: true to add, false to remove. The response observer
     * reads it to choose between insert and delete, so addToFavourites sets it before calling the
     * view model.
     */
    private var isChecked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dua_search_trans)
        viewModel =
            ViewModelProvider(this).get(DuaSearchTransViewModel::class.java)
        setSupportActionBar(binding!!.toolbarDuaDetails)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding!!.toolbarDuaDetails.setNavigationOnClickListener { finish() }

        // The caller must supply the "duaList" extra; without it the !! throws during start.
        duaList = intent.getParcelableArrayListExtra<DuaSearchData>("duaList")!!
        // Indexes into a group's duaDetails, not into duaList, and defaults to 0.
        val position = intent.getIntExtra("duaPosition", 0)
        categoryName = intent.getStringExtra("catName")
        // The whole list is serialized only for the verbose log below.
        val selectedItemDetails = Gson().toJson(duaList)
        Log.v("selectedItemDetails", selectedItemDetails)

        Log.v("position_", position.toString())
        binding!!.duaCategory.text = categoryName
        setObserver()
        initListeners()

        // Any group whose duaDetails has an index equal to position matches. With several long
        // enough groups, each match overwrites the fields, so the last matching group's dua is
        // what stays shown.
        if (duaList.isNotEmpty()) {
            for (i in duaList.indices) {
                for (j in duaList[i].duaDetails!!.indices) {
                    if (j == position) {
                        Log.v("whereAm", "inDuaList")
                        // Here the category comes from the group's id. Next and previous instead
                        // take categoryId from the detail row itself.
                        categoryId = duaList[i].id
                        // Both caches are loaded here, before setFavourites and checkBookMarked
                        // below read them.
                        list = DatabaseClient.getAppDateBase(this).bookmarkDao()!!.getBookmarks("1")
                        favouriteListFromLocal =
                            DatabaseClient.getAppDateBase(this).bookmarkDao()!!.getBookmarks("0")


                        duaId = duaList[i].duaDetails!![j].duaId
                        // trim { it <= ' ' } strips leading and trailing spaces and control
                        // characters, so "\n Morning dua \t" becomes "Morning dua". Title,
                        // transliteration, textArabic, page and textEng must all be non-null
                        // because of the !! calls.
                        title = duaList[i].duaDetails!![j].title!!.trim { it <= ' ' }
                        textEnglish =
                            duaList[i].duaDetails!![j].transliteration!!.trim { it <= ' ' }
                        textArabic = duaList[i].duaDetails!![j].textArabic!!.trim { it <= ' ' }
                        page = duaList[i].duaDetails!![j].page!!.trim { it <= ' ' }
                        textTranslation = duaList[i].duaDetails!![j].textEng!!.trim { it <= ' ' }
                        binding!!.duaTitle.text = duaList[i].duaDetails!![j].title!!.trim { it <= ' ' }
                        binding!!.duaArabic.text =
                            duaList[i].duaDetails!![j].textArabic!!.trim { it <= ' ' }
                        binding!!.duaEnglish.text =
                            duaList[i].duaDetails!![j].transliteration!!.trim { it <= ' ' }
                        binding!!.pageNo.text = duaList[i].duaDetails!![j].page!!.trim { it <= ' ' }
                        binding!!.translation.text =
                            duaList[i].duaDetails!![j].textEng!!.trim { it <= ' ' }
                        // Shows a one-based position over the group size: position 2 in a group of
                        // 5 gives "3/5".
                        binding!!.tvCount.text = String.format(
                            "%d/%d",
                            position + 1, duaList[i].duaDetails!!.size
                        )
                        setFavourites()
                        currentDuaPosition = j
                        // These checks only hide buttons; otherwise they keep the layout's
                        // visibility. In a one-entry group j is both 0 and the last index, so both
                        // buttons hide.
                        if (j == duaList[i].duaDetails!!.size - 1) {
                            binding!!.btNext.visibility = View.INVISIBLE
                        }
                        if (currentDuaPosition == 0) {
                            binding!!.btPrevious.visibility = View.INVISIBLE
                        }
                        checkBookMarked(duaId!!)
                    }
                }
            }
        }
    }

    /**
     * Registers observers on the view model's LiveData with this activity as lifecycle owner, so
     * callbacks stop when the activity is destroyed.
     */
    private fun setObserver() {
        viewModel.serverError.observe(this) { isServerConnectionError ->
            if (isServerConnectionError) {
                val msg = getString(R.string.something_wrong)
                CommonFunctions.showToast(msg, this)
            }
        }

        // The HUD is created on first use and reused after that. Hiding only dismisses it, so
        // later shows call show() on the same instance. The share button uses this same HUD.
        viewModel.loader.observe(this) { isVisible ->
            if (isVisible) {
                if (progressBar == null) {
                    progressBar = ProgressHUD.show(this, "Please wait", true, false, null)
                } else {
                    progressBar!!.show()
                }
            } else {
                if (progressBar != null) {
                    progressBar!!.dismiss()
                }
            }
        }

        // Only a "success" status changes the local table. Any other status restores the button to
        // its state before the click.
        viewModel.duaFavouriteResponse.observe(this) { favouriteDuaResponse: AddBusinessResponse ->
            if (favouriteDuaResponse.posts!!.status == "success") {
                if (isChecked) {
                    val bookMarkTable = BookMarkTable()
                    bookMarkTable.categoryId = categoryId
                    bookMarkTable.duaId = duaId
                    bookMarkTable.title = title
                    bookMarkTable.page = page
                    bookMarkTable.textArabic = textArabic
                    // The names cross here but the content lines up: textTranslation holds textEng
                    // and textEnglish holds the transliteration, so each text lands in its
                    // matching column.
                    bookMarkTable.textEnglish = textTranslation
                    bookMarkTable.transliteration = textEnglish
                    // Flag "0" marks a favourite; saveDua uses "1" for bookmarks in the same
                    // table.
                    bookMarkTable.bookmark = "0"
                    DatabaseClient.getAppDateBase(this).bookmarkDao()!!.insert(bookMarkTable)
                    Toast.makeText(this, "Dua has been added to favourites.", Toast.LENGTH_LONG).show()
                    binding!!.faveDua.setTag(R.id.color, "red")
                    binding!!.faveDua.isChecked = true
                } else {
                    DatabaseClient.getAppDateBase(this).bookmarkDao()!!
                        .deleteBookmark(duaId, categoryId, "0")
                    Toast.makeText(this, "Dua has been removed from favourites.", Toast.LENGTH_LONG).show()
                    binding!!.faveDua.setTag(R.id.color, "white")
                    binding!!.faveDua.isChecked = false
                }
                // Reloaded so setFavourites sees the change after the next navigation step.
                favouriteListFromLocal =
                    DatabaseClient.getAppDateBase(this).bookmarkDao()!!.getBookmarks("0")
            } else {
                // Undoes the click. A failed add goes back to unchecked and "white"; a failed
                // remove goes back to checked and "red".
                if (isChecked) {
                    binding!!.faveDua.isChecked = false
                    binding!!.faveDua.setTag(R.id.color, "white")
                } else {
                    binding!!.faveDua.isChecked = true
                    binding!!.faveDua.setTag(R.id.color, "red")
                }
                Toast.makeText(this, "Your request has been failed.", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun initListeners() {
        // Creates an app-specific PNG file, then gets a content URI for it, draws the scroll
        // content into a bitmap, writes it and offers it through a share chooser.
        binding!!.shareDuas.setOnClickListener {
            if (progressBar == null) {
                progressBar = ProgressHUD.show(this, "Please wait..", true, false, null)
            } else {
                progressBar!!.show()
            }
            try {
                // createTempFile throws IOException on failure, and the HUD is dismissed in that
                // case.
                screenShotLocation = createImageFileForImageUploading()
            } catch (e: IOException) {
                e.printStackTrace()
                if (progressBar != null) {
                    progressBar!!.dismiss()
                }
            }
            if (screenShotLocation != null) {
                Log.i("photoFileForRC", screenShotLocation.toString())
                // The authority must match a FileProvider declared for the app. getUriForFile
                // throws IllegalArgumentException for a file outside the provider's configured
                // paths.
                photoURI = FileProvider.getUriForFile(
                    this,
                    "com.sylalor.directoryprolite.fileprovider",
                    screenShotLocation!!
                )
                Log.i("photoURI", photoURI.toString())
                val screenShot = getScreenShot(binding!!.scrollView)
                store(screenShot!!, screenShotLocation)
                if (progressBar != null) {
                    progressBar!!.dismiss()
                }
                // store deletes the file when writing fails, so this existence check detects a
                // failed write.
                if (!screenShotLocation!!.exists()) {
                    Toast.makeText(this, "Unable to share the dua.", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.type = "image/*"
                intent.putExtra(Intent.EXTRA_SUBJECT, "")
                intent.putExtra(Intent.EXTRA_TEXT, "")
                // The receiving app reads the content URI, not a file path.
                intent.putExtra(Intent.EXTRA_STREAM, photoURI)
                try {
                    startActivity(Intent.createChooser(intent, "Share Image"))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(this, "No App Available", Toast.LENGTH_SHORT).show()
                }
            }
        }
        // A request is sent only when there is a network connection and the user is logged in.
        // Otherwise the check state is put back to match the tag, and the user is either sent to
        // login or shown a toast. On the request path, the final state is set by the response
        // observer.
        binding!!.faveDua.setOnClickListener { v ->
            val type = v.getTag(R.id.color) as String
            if (CommonFunctions.isNetworkConnected(this)) {
                if (AppPrefProvider.isLogin) {
                    // A "white" tag means not yet a favourite, so this click adds it.
                    if (type == "white") {
                        addToFavourites(true)
                    } else {
                        addToFavourites(false)
                    }
                } else {
                    if (type == "white") {
                        binding!!.faveDua.isChecked = false
                        binding!!.faveDua.setTag(R.id.color, "white")
                    } else {
                        binding!!.faveDua.isChecked = true
                        binding!!.faveDua.setTag(R.id.color, "red")
                    }
                    val intent = Intent(
                        this,
                        LoginActivity::class.java
                    )
                    startActivity(intent)
                }
            } else {
                if (type == "white") {
                    binding!!.faveDua.isChecked = false
                    binding!!.faveDua.setTag(R.id.color, "white")
                } else {
                    binding!!.faveDua.isChecked = true
                    binding!!.faveDua.setTag(R.id.color, "red")
                }
                Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_LONG).show()
            }
        }
        // Bookmarks are local only. The tag and check state flip at once and the row is inserted
        // or deleted right away.
        binding!!.saveDua.setOnClickListener { v ->
            val type = v.getTag(R.id.color) as String
            if (type == "white") {
                binding!!.saveDua.setTag(R.id.color, "red")
                binding!!.saveDua.isChecked = true
                val bookMarkTable = BookMarkTable()
                bookMarkTable.categoryId = categoryId
                bookMarkTable.duaId = duaId
                bookMarkTable.title = title
                bookMarkTable.page = page
                bookMarkTable.textArabic = textArabic
                bookMarkTable.textEnglish = textTranslation
                bookMarkTable.transliteration = textEnglish
                bookMarkTable.bookmark = "1"
                DatabaseClient.getAppDateBase(this).bookmarkDao()!!.insert(bookMarkTable)
                Toast.makeText(this, "Dua Bookmarked.", Toast.LENGTH_SHORT).show()
            } else {
                binding!!.saveDua.setTag(R.id.color, "white")
                binding!!.saveDua.isChecked = false
                DatabaseClient.getAppDateBase(this).bookmarkDao()!!
                    .deleteBookmark(duaId, categoryId, "1")
                Toast.makeText(this, "Bookmark removed.", Toast.LENGTH_SHORT).show()
            }
            // This reload uses the overload filtered by categoryId. Next and previous reload with
            // getBookmarks("1") across all categories.
            list = DatabaseClient.getAppDateBase(this).bookmarkDao()!!
                .getBookmarks(categoryId, "1")
        }
        binding!!.btNext.setOnClickListener(View.OnClickListener {
            if (duaList.isEmpty()) {
                return@OnClickListener
            }
            // Stops at the last index: with 4 entries, positions run 0 to 3, and a click at 3 does
            // nothing.
            if (currentDuaPosition < duaList[0].duaDetails!!.size - 1) {
                currentDuaPosition += 1
                Log.v("currentPOs", currentDuaPosition.toString())

                // Reloaded before the fields change so checkBookMarked below compares against
                // current rows.
                list = DatabaseClient.getAppDateBase(this).bookmarkDao()!!.getBookmarks("1")

                categoryId = duaList[0].duaDetails!![currentDuaPosition].categoryId
                duaId = duaList[0].duaDetails!![currentDuaPosition].duaId
                title = duaList[0].duaDetails!![currentDuaPosition].title!!.trim { it <= ' ' }
                textEnglish =
                    duaList[0].duaDetails!![currentDuaPosition].transliteration!!.trim { it <= ' ' }
                textArabic = duaList[0].duaDetails!![currentDuaPosition].textArabic!!.trim { it <= ' ' }
                page = duaList[0].duaDetails!![currentDuaPosition].page!!.trim { it <= ' ' }
                // The fields are updated before setFavourites, which compares against the duaId
                // field rather than a parameter.
                textTranslation = duaList[0].duaDetails!![currentDuaPosition].textEng!!.trim { it <= ' ' }
                binding!!.duaTitle.text =
                    duaList[0].duaDetails!![currentDuaPosition].title!!.trim { it <= ' ' }
                binding!!.duaArabic.text =
                    duaList[0].duaDetails!![currentDuaPosition].textArabic!!.trim { it <= ' ' }
                binding!!.duaEnglish.text =
                    duaList[0].duaDetails!![currentDuaPosition].transliteration!!.trim { it <= ' ' }
                binding!!.translation.text =
                    duaList[0].duaDetails!![currentDuaPosition].textEng!!.trim { it <= ' ' }
                binding!!.pageNo.text = duaList[0].duaDetails!![currentDuaPosition].page!!.trim { it <= ' ' }
                binding!!.tvCount.text = String.format(
                    "%d/%d",
                    currentDuaPosition + 1, duaList[0].duaDetails!!.size
                )

                checkBookMarked(duaList[0].duaDetails!![currentDuaPosition].duaId!!)

                favouriteListFromLocal =
                    DatabaseClient.getAppDateBase(this).bookmarkDao()!!.getBookmarks("0")
                setFavourites()


                // Sets the buttons from the new index. With 3 entries, moving from 0 to 1 shows
                // both, and moving from 1 to 2 hides next.
                if (currentDuaPosition == duaList[0].duaDetails!!.size - 1) {
                    binding!!.btNext.visibility = View.INVISIBLE
                    binding!!.btPrevious.visibility = View.VISIBLE
                } else if (currentDuaPosition == 0) {
                    binding!!.btPrevious.visibility = View.INVISIBLE
                    binding!!.btNext.visibility = View.VISIBLE
                } else {
                    binding!!.btPrevious.visibility = View.VISIBLE
                    binding!!.btNext.visibility = View.VISIBLE
                }
            }
        })
        binding!!.btPrevious.setOnClickListener(View.OnClickListener {
            if (duaList.isEmpty()) {
                return@OnClickListener
            }
            // The lower bound keeps the index from going below 0, and the upper bound keeps it a
            // valid index into duaDetails.
            if (currentDuaPosition > 0 && currentDuaPosition < duaList[0].duaDetails!!.size) {
                currentDuaPosition -= 1
                categoryId = duaList[0].duaDetails!![currentDuaPosition].categoryId
                duaId = duaList[0].duaDetails!![currentDuaPosition].duaId
                title = duaList[0].duaDetails!![currentDuaPosition].title!!.trim { it <= ' ' }
                textEnglish =
                    duaList[0].duaDetails!![currentDuaPosition].transliteration!!.trim { it <= ' ' }
                textArabic = duaList[0].duaDetails!![currentDuaPosition].textArabic!!.trim { it <= ' ' }
                page = duaList[0].duaDetails!![currentDuaPosition].page!!.trim { it <= ' ' }
                textTranslation = duaList[0].duaDetails!![currentDuaPosition].textEng!!.trim { it <= ' ' }
                binding!!.duaTitle.text =
                    duaList[0].duaDetails!![currentDuaPosition].title!!.trim { it <= ' ' }
                binding!!.duaArabic.text =
                    duaList[0].duaDetails!![currentDuaPosition].textArabic!!.trim { it <= ' ' }
                binding!!.duaEnglish.text =
                    duaList[0].duaDetails!![currentDuaPosition].transliteration!!.trim { it <= ' ' }
                binding!!.translation.text =
                    duaList[0].duaDetails!![currentDuaPosition].textEng!!.trim { it <= ' ' }
                binding!!.pageNo.text = duaList[0].duaDetails!![currentDuaPosition].page!!.trim { it <= ' ' }
                binding!!.tvCount.text = String.format(
                    "%d/%d",
                    currentDuaPosition + 1, duaList[0].duaDetails!!.size
                )

                // The bookmark cache is reloaded after the fields change and before the check, as
                // in the next handler.
                list = DatabaseClient.getAppDateBase(this).bookmarkDao()!!.getBookmarks("1")
                checkBookMarked(duaList[0].duaDetails!![currentDuaPosition].duaId!!)

                favouriteListFromLocal =
                    DatabaseClient.getAppDateBase(this).bookmarkDao()!!.getBookmarks("0")
                setFavourites()


                if (currentDuaPosition == duaList[0].duaDetails!!.size - 1) {
                    binding!!.btNext.visibility = View.INVISIBLE
                    binding!!.btPrevious.visibility = View.VISIBLE
                } else if (currentDuaPosition == 0) {
                    binding!!.btPrevious.visibility = View.INVISIBLE
                    binding!!.btNext.visibility = View.VISIBLE
                } else {
                    binding!!.btNext.visibility = View.VISIBLE
                    binding!!.btPrevious.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Starts from "white" and unchecked, then switches to "red" if any cached bookmark has the
     * same duaId. The match is on duaId alone, whatever the category.
     */
    private fun checkBookMarked(duaId: String) {
        binding!!.saveDua.isChecked = false
        binding!!.saveDua.setTag(R.id.color, "white")
        if (list!!.isNotEmpty()) {
            for (i in list!!.indices) {
                if (list!![i].duaId == duaId) {
                    binding!!.saveDua.isChecked = true
                    binding!!.saveDua.setTag(R.id.color, "red")
                }
            }
        } else {
            binding!!.saveDua.isChecked = false
            binding!!.saveDua.setTag(R.id.color, "white")
        }
    }

    /**
     * Compares against the duaId field, so callers must update that field first.
     */
    private fun setFavourites() {
        binding!!.faveDua.isChecked = false
        binding!!.faveDua.setTag(R.id.color, "white")
        if (favouriteListFromLocal != null) {
            if (favouriteListFromLocal!!.isNotEmpty()) {
                for (j in favouriteListFromLocal!!.indices) {
                    if (favouriteListFromLocal!![j].duaId == duaId) {
                        binding!!.faveDua.isChecked = true
                        binding!!.faveDua.setTag(R.id.color, "red")
                    }
                }
            }
        }
    }

    /**
     * Builds the form map for the favourite request. categoryId and duaId must be non-null because
     * of the !!. The result comes back through the duaFavouriteResponse observer.
     */
    private fun addToFavourites(isFavourite: Boolean) {
        isChecked = isFavourite
        val jsonObject = HashMap<String, String>()
        jsonObject["user_id"] = AppPrefProvider.userId
        jsonObject["Category_id"] = categoryId!!
        jsonObject["Dua_id"] = duaId!!
        if (isFavourite) {
            jsonObject["isFavourite"] = addToFav.toString()
        } else {
            jsonObject["isFavourite"] = removeFav.toString()
        }
        viewModel.addFavouriteDua(jsonObject)
    }

    /**
     * An IOException from createTempFile reaches the share handler, which catches it.
     * getExternalFilesDir can return null, and createTempFile then uses the default temporary
     * directory.
     */
    @Throws(IOException::class)
    private fun createImageFileForImageUploading(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "PNG_$timeStamp" + "_"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // The name becomes "PNG_yyyyMMdd_HHmmss_" plus random digits added by createTempFile, so
        // two shares within one second still get distinct files. getExternalFilesDir is
        // app-specific storage, so no storage permission is needed to write there.
        return File.createTempFile(
            imageFileName,  /* prefix */
            ".png",  /* suffix */
            storageDir /* directory */
        )
    }

    /**
     * Captures the whole scroll content, not just the visible part, because the bitmap takes child
     * 0's full size. For example, 1080×4000 content in a 1080×1800 viewport gives a 1080×4000
     * bitmap of 17,280,000 bytes at 4 bytes per pixel. createBitmap throws when either size is 0,
     * so this must run after layout.
     */
    private fun getScreenShot(view: NestedScrollView): Bitmap? {
        val bitmap = Bitmap.createBitmap(
            view.getChildAt(0).width,
            view.getChildAt(0).height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // A background is painted first so that transparent areas of the content do not stay
        // transparent in the PNG.
        val bgDrawable = view.background
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        } else {
            val resources = applicationContext.resources
            val currentNightMode =
                resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
            when (currentNightMode) {
                Configuration.UI_MODE_NIGHT_NO -> canvas.drawColor(Color.WHITE)
                Configuration.UI_MODE_NIGHT_YES -> canvas.drawColor(Color.BLACK)
                Configuration.UI_MODE_NIGHT_UNDEFINED -> canvas.drawColor(Color.WHITE)
            }
        }
        view.getChildAt(0).draw(canvas)
        return bitmap
    }

    /**
     * Any exception is logged and the file is deleted, so a failed write is not shared.
     */
    private fun store(bm: Bitmap, fileName: File?) {
        try {
            val fOut = FileOutputStream(fileName)
            // The finally block closes the stream even when compress throws, and the outer catch
            // then removes the file.
            try {
                // PNG is lossless, and Android ignores the quality argument of 85 for this format.
                bm.compress(Bitmap.CompressFormat.PNG, 85, fOut)
                fOut.flush()
            } finally {
                fOut.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            fileName?.delete()
        }
    }

    /**
     * Dismisses the HUD before destruction so its dialog does not stay attached to the finishing
     * activity's window.
     */
    override fun onDestroy() {
        progressBar?.dismiss()
        super.onDestroy()
    }
}
