/*
 * Shows one dua at a time, taken either from a list passed in the intent or from rows of the local
 * bookmark table, and lets the user step through them, bookmark them, favourite them and share
 * them as an image. onCreate picks the source and fills the text views and the per-dua fields
 * (categoryId, duaId, title, texts, page) that every later action reads, and the Next and Previous
 * listeners repeat the same fill for the new currentDuaPosition. Bookmarks are written to or
 * removed from the local table at once under the flag "1". Favourites are sent to the view model
 * and are stored locally under flag "0" only when the observed response reports success. Each
 * button pair (faveDua/faveDuaSecond, saveDua/saveDuaSecond) is updated together, and the "red" or
 * "white" string tag under R.id.color is what the click handlers read as the current state.
 * Sharing draws the scroll view's content into a bitmap, writes it to a PNG file and sends it
 * through a chooser with a FileProvider URI.
 */
package com.sylalor.directoryprolite.ui.ui.dua

import android.content.ActivityNotFoundException
import android.content.Context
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
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivityDuaTransBinding
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.roomdb.BookMarkTable
import com.sylalor.directoryprolite.roomdb.DatabaseClient
import com.sylalor.directoryprolite.ui.models.dua.DuaDetails
import com.sylalor.directoryprolite.ui.ui.login.LoginActivity
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import com.sylalor.directoryprolite.ui.utils.CommonFunctions
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DuaTransActivity : AppCompatActivity() {
    lateinit var binding: ActivityDuaTransBinding
    lateinit var viewModel: DuaTransViewModel
    /**
     * These two values are sent as the "isFavourite" field by addToFavourites: "1" asks for an add
     * and "0" asks for a removal.
     */
    private val addToFav=1
    private val removeFav=0
    /**
     * title, the three text fields, page, categoryId and duaId describe the dua at
     * currentDuaPosition. They are copied out of the active list on every move and are what the
     * bookmark insert, the favourite request and the favourite insert read.
     */
    private var title: String?=null
    /**
     * Holds the entry's textEnglish value and is written back to BookMarkTable.textEnglish.
     */
    private var textTranslation: String?=null
    /**
     * Despite the name, this holds the entry's transliteration and is written back to
     * BookMarkTable.transliteration, so the stored columns line up with the source fields.
     */
    private var textEnglish: String?=null
    private var textArabic: String?=null
    private var page: String?=null
    private var categoryId: String?=null
    private var duaId: String?=null
    /**
     * Filled only when isBookmark is not "Bookmark". Its emptiness is the switch every handler
     * uses to choose between this list and duaBookmarked. It stays a mutable var so setFavourite
     * can be updated after a favourite response.
     */
    var duaList = ArrayList<DuaDetails>()
    /**
     * Rows read from the bookmark table in onCreate, either the "0" (favourite) rows or the "1"
     * (bookmark) rows. Used only when duaList is empty.
     */
    private var duaBookmarked: List<BookMarkTable>? = null
    /**
     * Bookmark rows that checkBookMarked scans. It is reloaded before each checkBookMarked call,
     * so the category-filtered list written after a bookmark toggle is kept only until the next
     * move.
     */
    private var list: List<BookMarkTable>? = null
    /**
     * Local favourite rows (flag "0") that setFavourites scans. Only the bookmark path and the
     * favourite response handler reload it.
     */
    private var favouriteListFromLocal: List<BookMarkTable>? = null
    /**
     * The setFavourite value of the current duaList entry: "1", "0" or null.
     * setFavouritesUsingAPIData turns it into the fave button state.
     */
    private var addedFavourite: String? = null
    /**
     * Zero-based index into whichever list is active. The counter shows it plus one.
     */
    private var currentDuaPosition: Int=0
    /**
     * Holds the "isBookmark" extra. Only the exact value "Bookmark" makes onCreate read rows from
     * the database instead of the "duaList" extra.
     */
    private var isBookmark: String?=null
    private var isFavourite: Boolean=false
    /**
     * Holds the direction of the last favourite request (true for add). The response observer
     * reads it to choose between an insert and a delete, or to decide which state to restore on
     * failure.
     */
    private var isChecked: Boolean=false
    private var catName: String?=null
    /**
     * File made by the most recent share. It is replaced on each share that succeeds in creating a
     * file.
     */
    private var screenShotLocation: File?=null
    private var photoURI: Uri? =null
    /**
     * Shared by the loader observer and both share handlers. It is created on first use and then
     * shown again, so only one dialog instance exists.
     */
    private var progressBar: ProgressHUD? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_dua_trans
            )
        // A ViewModelProvider scoped to the activity returns the same view model after a
        // configuration change, so the observers below reattach to the same LiveData.
        viewModel = ViewModelProvider(this).get(DuaTransViewModel::class.java)
        setSupportActionBar(binding.toolbarDuaDetails)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbarDuaDetails.setNavigationOnClickListener {
            finish()
        }
        // The two extras decide the data source. For example, "Bookmark" with isFavourite true
        // reads the "0" rows, "Bookmark" with false reads the "1" rows, and any other value takes
        // the parcelable list.
        isBookmark = intent.getStringExtra("isBookmark")
        isFavourite = intent.getBooleanExtra("isFavourite",false)
        if (isBookmark != "Bookmark") {
            duaList =
                intent.getParcelableArrayListExtra("duaList")!!
        } else {
            // Rows with flag "0" are the ones the favourite response handler inserts, and rows
            // with "1" are the ones the save handlers insert.
            duaBookmarked=if (isFavourite){
                DatabaseClient.getAppDateBase(this).bookmarkDao()!!.getBookmarks("0") as ArrayList<BookMarkTable>
            }else{
                DatabaseClient.getAppDateBase(this).bookmarkDao()!!.getBookmarks("1") as ArrayList<BookMarkTable>
            }
        }
        catName=intent.getStringExtra("name")
        // Index of the dua to open first. It defaults to 0 when the extra is absent, as it is when
        // the activity is opened through start.
        val position = intent.getIntExtra("duaPosition", 0)
        // "FavLocal" is the name start passes for the favourites view, and it is shown as the
        // translated "my favourites" label. Any other name is shown trimmed, and the name extra
        // must be present because of the !!.
        if (catName == "FavLocal"){
            binding.duaCategory.text=getString(R.string.my_favourites)
        }else {
            binding.duaCategory.text = catName!!.trim()
        }
        Log.v("added", "gittest")
        initViews()
        setObervers()
        // The loop shows only the entry whose index equals position. If position is outside the
        // list, nothing matches, the views keep their layout text and the per-dua fields stay
        // null.
        if (duaList.isNotEmpty()) {
            for (i in 0 until duaList.size) {
                if (i == position) {
                    Log.v("whereAm","inDuaList")
                    categoryId = duaList[i].categoryId
                    // Loaded before checkBookMarked, which reads this list through !!.
                    list = DatabaseClient.getAppDateBase(this).bookmarkDao()!!.getBookmarks("1")
                    duaId = duaList[i].id
                    title = duaList[i].title!!.trim()
                    textEnglish = duaList[i].transliteration!!.trim()
                    textArabic = duaList[i].textArabic!!.trim()
                    page = duaList[i].page!!.trim()
                    textTranslation = duaList[i].textEnglish!!.trim()
                    binding.duaTitle.text = duaList[i].title!!.trim()
                    binding.duaArabic.text = duaList[i].textArabic!!.trim()
                    binding.duaEnglish.text = duaList[i].transliteration!!.trim()
                    binding.pageNo.text = duaList[i].page!!.trim()
                    binding.translation.text = duaList[i].textEnglish!!.trim()
                    // Example: position 2 in a list of 7 shows "3/7".
                    binding.tvCount.text = String.format("%d/%d", position+1, duaList.size)
                    addedFavourite = duaList[i].setFavourite
                    // On this path the favourite state comes from the entry's own setFavourite
                    // value, not from the local "0" rows.
                    setFavouritesUsingAPIData()
                    currentDuaPosition=i
                    // For a one-entry list both checks hold, so both Next and Previous are hidden.
                    if(i==duaList.size-1){
                        binding.btNext.visibility=View.INVISIBLE
                    }
                    if(currentDuaPosition==0){
                        binding.btPrevious.visibility=View.INVISIBLE
                    }
                    checkBookMarked(duaId!!)
                }
            }
        }
        else{
            // Bookmark path: duaBookmarked must be non-null here, which is the case whenever the
            // database branch above ran.
            for (i in duaBookmarked?.indices!!) {
                if (i == position) {
                    Log.v("whereAm","notInDuaList"+ Gson().toJson(duaBookmarked))
                    categoryId = duaBookmarked!![i].categoryId
                    list = DatabaseClient.getAppDateBase(this).bookmarkDao()!!.getBookmarks("1")
                    // Loaded before setFavourites, which marks the fave buttons red only if this
                    // list holds a row with the same duaId.
                    favouriteListFromLocal = DatabaseClient.getAppDateBase(this).bookmarkDao()!!.getBookmarks("0")
                    duaId = duaBookmarked!![i].duaId
                    title = duaBookmarked!![i].title!!.trim()
                    textEnglish = duaBookmarked!![i].transliteration!!.trim()
                    textArabic = duaBookmarked!![i].textArabic!!.trim()
                    page = duaBookmarked!![i].page!!.trim()
                    textTranslation = duaBookmarked!![i].textEnglish!!.trim()
                    binding.duaTitle.text = duaBookmarked!![i].title!!.trim()
                    binding.duaArabic.text = duaBookmarked!![i].textArabic!!.trim()
                    binding.duaEnglish.text = duaBookmarked!![i].transliteration!!.trim()
                    binding.pageNo.text = duaBookmarked!![i].page!!.trim()
                    binding.translation.text = duaBookmarked!![i].textEnglish!!.trim()
                    binding.tvCount.text = String.format("%d/%d", position+1, duaBookmarked!!.size)
                   setFavourites()
                    currentDuaPosition=i
                    if(i==duaBookmarked!!.size-1){
                        binding.btNext.visibility=View.INVISIBLE
                    }
                    if(currentDuaPosition==0){
                        binding.btPrevious.visibility=View.INVISIBLE
                    }
                    checkBookMarked(duaId!!)
                }
            }
        }
    }


      private fun setObervers() {
          // A true value shows a generic error toast. A false value does nothing.
          viewModel.serverError.observe(this, Observer {
              if (it) {
                  CommonFunctions.showToast(getString(R.string.something_wrong), this)
              }
          })
        // true shows the shared progress dialog, creating it once, and false dismisses it if it
        // exists.
        viewModel.loader.observe(this, Observer {
            if (it) {
                if (progressBar == null) {
                    progressBar = ProgressHUD.show(this, "Please wait", true, false, null)
                } else {
                    progressBar?.show()
                }
            }
            else {
                if(progressBar!=null)
                progressBar?.dismiss()
            }
        })

        // Handles the reply to addToFavourites. posts must be non-null. Only the status text
        // "success" counts as success, and any other value takes the failure branch.
        viewModel.duaFavouriteResponse.observe(this, androidx.lifecycle.Observer {
            val response = it.posts!!
           if (response.status=="success"){
               // An add request succeeded: the current dua is stored locally with flag "0", and
               // both fave buttons become red.
               if (isChecked){
                   val book = BookMarkTable()
                   book.categoryId=categoryId
                   book.duaId=duaId
                   book.title=title
                   book.page=page
                   book.textArabic=textArabic
                   book.textEnglish=textTranslation
                   book.transliteration=textEnglish
                   book.bookmark="0"
                   DatabaseClient.getAppDateBase(this).bookmarkDao()!!.insert(book)
                   Toast.makeText(
                       this,
                       "Dua has been added to favourites.",
                       Toast.LENGTH_LONG
                   ).show()
                   binding.faveDua.setTag(R.id.color, "red")
                   binding.faveDua.isChecked=true
                   binding.faveDuaSecond.setTag(R.id.color, "red")
                   binding.faveDuaSecond.isChecked=true
                   // Updating the in-memory entry means a later move back to this index shows the
                   // new state through setFavouritesUsingAPIData.
                   if (duaList.isNotEmpty())
                       duaList[currentDuaPosition].setFavourite = "1"
               }
               else{
                   // A remove request succeeded: the local favourite row matching duaId,
                   // categoryId and flag "0" is deleted.
                   DatabaseClient.getAppDateBase(this).bookmarkDao()!!.deleteBookmark(duaId,categoryId,"0")
                   Toast.makeText(this, "Dua has been removed from favourites.", Toast.LENGTH_LONG)
                       .show()
                   binding.faveDua.setTag(R.id.color, "white")
                   binding.faveDua.isChecked=false
                   binding.faveDuaSecond.setTag(R.id.color, "white")
                   binding.faveDuaSecond.isChecked=false
                   if (duaList.isNotEmpty())
                       duaList[currentDuaPosition].setFavourite = "0"
               }
               // Reloaded so setFavourites on the bookmark path reflects the change made just
               // above.
               favouriteListFromLocal = DatabaseClient.getAppDateBase(this).bookmarkDao()!!
                   .getBookmarks("0")
           }else{
               // Failure: the buttons go back to the state held before the request. A failed add
               // returns to white, and a failed remove returns to red.
               if (isChecked){
                   binding.faveDua.isChecked=false
                   binding.faveDua.setTag(R.id.color, "white")
                   binding.faveDuaSecond.isChecked=false
                   binding.faveDuaSecond.setTag(R.id.color, "white")
               }else{
                   binding.faveDua.isChecked=true
                   binding.faveDua.setTag(R.id.color, "red")
                   binding.faveDuaSecond.isChecked=true
                   binding.faveDuaSecond.setTag(R.id.color, "red")
               }
               Toast.makeText(
                   this,
                   "Your request has been failed.",
                   Toast.LENGTH_LONG
               ).show()
           }
        })
    }

    private fun initViews() {
        // Share: show the dialog, create a new PNG file, draw the scroll content into it, then
        // offer it through a chooser with a content URI.
        binding.shareDuas.setOnClickListener {
            if (progressBar == null) {
                progressBar = ProgressHUD.show(this, "Please wait..", true, false, null)
            } else {
                progressBar!!.show()
            }
            try {
                // A creation failure is printed and the progress dialog dismissed. screenShotLocation then keeps its previous
                // value (null on the first share), and the block below is skipped when it is null.
                screenShotLocation = createImageFileForImageUploading()
            } catch (ex: IOException) {
                ex.printStackTrace()
                progressBar?.dismiss()
            }
            screenShotLocation?.let {
                Log.i("photoFileForRC", it.toString())
                // getScreenShot always returns a bitmap. It is drawn and stored before the URI is
                // built, so the receiving app reads a complete file.
                val bitmap: Bitmap = getScreenShot(binding.scrollView)!!
                store(bitmap, screenShotLocation!!)
                progressBar?.dismiss()
                // The authority must match a FileProvider declared for this app, and getUriForFile
                // throws IllegalArgumentException for a file outside that provider's configured
                // paths.
                photoURI = FileProvider.getUriForFile(
                    this,
                    "com.sylalor.directoryprolite.fileprovider",
                    screenShotLocation!!
                )
                Log.i("photoURI", photoURI.toString())
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "image/*"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "\nLet me recommend you this application for this Ramadan\n\nhttps://play.google.com/store/apps/details?id=com.sylalor.directoryprolite"
                )
                // The image travels as a content URI in EXTRA_STREAM, with the app name as subject
                // and a recommendation text beside it.
                shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)

                // The chooser is started inside a try so a device with no handler gets a toast
                // rather than a crash.
                try {
                    startActivity(Intent.createChooser(shareIntent, "Share Dua"))
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(this, "No App Available", Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Moves one entry forward in whichever list is active and refills the views and per-dua
        // fields exactly as onCreate does.
        binding.btNext.setOnClickListener {
            if(duaList.isNotEmpty()) {
                // At the last index the click does nothing. Example: in a list of 5, index 4 is
                // the end.
                if (currentDuaPosition < duaList.size - 1) {
                    currentDuaPosition++
                    Log.v("currentPOs", currentDuaPosition.toString())
                    list =
                        DatabaseClient.getAppDateBase(this).bookmarkDao()!!.getBookmarks("1")
                    categoryId = duaList[currentDuaPosition].categoryId
                    duaId = duaList[currentDuaPosition].id
                    title = duaList[currentDuaPosition].title!!.trim()
                    textEnglish = duaList[currentDuaPosition].transliteration!!.trim()
                    textArabic = duaList[currentDuaPosition].textArabic!!.trim()
                    page = duaList[currentDuaPosition].page!!.trim()
                    textTranslation = duaList[currentDuaPosition].textEnglish!!.trim()
                    binding.duaTitle.text = duaList[currentDuaPosition].title!!.trim()
                    binding.duaArabic.text = duaList[currentDuaPosition].textArabic!!.trim()
                    binding.duaEnglish.text = duaList[currentDuaPosition].transliteration!!.trim()
                    binding.translation.text = duaList[currentDuaPosition].textEnglish!!.trim()
                    binding.pageNo.text = duaList[currentDuaPosition].page!!.trim()
                    binding.tvCount.text = String.format("%d/%d", currentDuaPosition + 1, duaList.size)
                    // list was reloaded a few lines above, so this check sees every current "1"
                    // row.
                    checkBookMarked(duaList[currentDuaPosition].id!!)
                    addedFavourite = duaList[currentDuaPosition].setFavourite
                    setFavouritesUsingAPIData()
                    // Button visibility follows the new index: at the last index Next is hidden,
                    // at 0 Previous is hidden, and otherwise both are shown. Example: size 5 and a
                    // move from 3 to 4 hides Next and shows Previous.
                    if(currentDuaPosition==duaList.size-1){
                        binding.btNext.visibility=View.INVISIBLE
                        binding.btPrevious.visibility=View.VISIBLE
                    }else if(currentDuaPosition==0){
                        binding.btPrevious.visibility=View.INVISIBLE
                        binding.btNext.visibility=View.VISIBLE
                    }else{
                        binding.btPrevious.visibility=View.VISIBLE
                        binding.btNext.visibility=View.VISIBLE
                    }

                }
            }
            else{
                    // Bookmark path: both local lists are reloaded so the bookmark and favourite
                    // states reflect any toggles made since the last move.
                    if (currentDuaPosition < duaBookmarked?.size!! - 1) {
                        currentDuaPosition++
                        Log.v("currentPOs", currentDuaPosition.toString())
                        list =
                            DatabaseClient.getAppDateBase(this).bookmarkDao()!!.getBookmarks("1")
                        favouriteListFromLocal = DatabaseClient.getAppDateBase(this).bookmarkDao()!!.getBookmarks("0")
                        categoryId = duaBookmarked!![currentDuaPosition].categoryId
                        duaId = duaBookmarked!![currentDuaPosition].duaId
                        title = duaBookmarked!![currentDuaPosition].title!!.trim()
                        textEnglish = duaBookmarked!![currentDuaPosition].transliteration!!.trim()
                        textArabic = duaBookmarked!![currentDuaPosition].textArabic!!.trim()
                        page = duaBookmarked!![currentDuaPosition].page!!.trim()
                        textTranslation = duaBookmarked!![currentDuaPosition].textEnglish!!.trim()
                        binding.duaTitle.text = duaBookmarked!![currentDuaPosition].title!!.trim()
                        binding.duaArabic.text = duaBookmarked!![currentDuaPosition].textArabic!!.trim()
                        binding.duaEnglish.text = duaBookmarked!![currentDuaPosition].transliteration!!.trim()
                        binding.translation.text = duaBookmarked!![currentDuaPosition].textEnglish!!.trim()
                        binding.pageNo.text = duaBookmarked!![currentDuaPosition].page!!.trim()
                        binding.tvCount.text = String.format("%d/%d", currentDuaPosition + 1, duaBookmarked?.size!!)
                        checkBookMarked(duaBookmarked!![currentDuaPosition].duaId!!)
                        setFavourites()
                        if(currentDuaPosition==duaBookmarked?.size!! -1){
                            binding.btNext.visibility=View.INVISIBLE
                            binding.btPrevious.visibility=View.VISIBLE
                        }else if(currentDuaPosition==0){
                            binding.btPrevious.visibility=View.INVISIBLE
                            binding.btNext.visibility=View.VISIBLE
                        }else{
                            binding.btPrevious.visibility=View.VISIBLE
                            binding.btNext.visibility=View.VISIBLE
                        }

                    }
                }
        }

        // Mirror of the Next handler: steps back one entry, refills the same fields and views,
        // then sets the button visibility for the new index.
        binding.btPrevious.setOnClickListener {
            if (duaList.isNotEmpty()) {
                // The upper bound keeps the index valid before it is decremented. At index 0 the
                // click does nothing.
                if (currentDuaPosition > 0 && currentDuaPosition < duaList.size) {
                    --currentDuaPosition
                    categoryId = duaList[currentDuaPosition].categoryId
                    duaId = duaList[currentDuaPosition].id
                    title = duaList[currentDuaPosition].title!!.trim()
                    textEnglish = duaList[currentDuaPosition].transliteration!!.trim()
                    textArabic = duaList[currentDuaPosition].textArabic!!.trim()
                    page = duaList[currentDuaPosition].page!!.trim()
                    textTranslation = duaList[currentDuaPosition].textEnglish!!.trim()
                    binding.duaTitle.text = duaList[currentDuaPosition].title!!.trim()
                    binding.duaArabic.text = duaList[currentDuaPosition].textArabic!!.trim()
                    binding.duaEnglish.text = duaList[currentDuaPosition].transliteration!!.trim()
                    binding.translation.text = duaList[currentDuaPosition].textEnglish!!.trim()
                    binding.pageNo.text = duaList[currentDuaPosition].page!!.trim()
                    binding.tvCount.text =
                        String.format("%d/%d", currentDuaPosition + 1, duaList.size)
                    list = DatabaseClient.getAppDateBase(this).bookmarkDao()!!
                        .getBookmarks("1")
                    checkBookMarked(duaList[currentDuaPosition].id!!)
                    addedFavourite = duaList[currentDuaPosition].setFavourite
                    setFavouritesUsingAPIData()
                    if (currentDuaPosition == duaList.size - 1) {
                        binding.btNext.visibility = View.INVISIBLE
                        binding.btPrevious.visibility = View.VISIBLE
                    } else if (currentDuaPosition == 0) {
                        binding.btPrevious.visibility = View.INVISIBLE
                        binding.btNext.visibility = View.VISIBLE
                    } else {
                        binding.btPrevious.visibility = View.VISIBLE
                        binding.btNext.visibility = View.VISIBLE
                    }

                }
            }
            else{
                // Same bounds as the list branch. Example: from index 1 the click moves to 0 and
                // hides Previous.
                if(currentDuaPosition>0){
                    if(currentDuaPosition<duaBookmarked!!.size) {
                        currentDuaPosition--
                        categoryId = duaBookmarked!![currentDuaPosition].categoryId
                        duaId = duaBookmarked!![currentDuaPosition].duaId
                        title = duaBookmarked!![currentDuaPosition].title!!.trim()
                        textEnglish =
                            duaBookmarked!![currentDuaPosition].transliteration!!.trim()
                        textArabic = duaBookmarked!![currentDuaPosition].textArabic!!.trim()
                        page = duaBookmarked!![currentDuaPosition].page!!.trim()
                        textTranslation = duaBookmarked!![currentDuaPosition].textEnglish!!.trim()
                        binding.duaTitle.text = duaBookmarked!![currentDuaPosition].title!!.trim()
                        binding.duaArabic.text =
                            duaBookmarked!![currentDuaPosition].textArabic!!.trim()
                        binding.duaEnglish.text =
                            duaBookmarked!![currentDuaPosition].transliteration!!.trim()
                        binding.translation.text =
                            duaBookmarked!![currentDuaPosition].textEnglish!!.trim()
                        binding.pageNo.text = duaBookmarked!![currentDuaPosition].page!!.trim()
                        binding.tvCount.text =
                            String.format(
                                "%d/%d",
                                currentDuaPosition + 1,
                                duaBookmarked!!.size
                            )
                        favouriteListFromLocal = DatabaseClient.getAppDateBase(this).bookmarkDao()!!.getBookmarks("0")
                        list = DatabaseClient.getAppDateBase(this).bookmarkDao()!!.getBookmarks("1")
                        checkBookMarked(duaBookmarked!![currentDuaPosition].duaId!!)
                        setFavourites()
                        if (currentDuaPosition == duaBookmarked!!.size - 1) {
                            binding.btNext.visibility = View.INVISIBLE
                            binding.btPrevious.visibility = View.VISIBLE
                        } else if (currentDuaPosition == 0) {
                            binding.btPrevious.visibility = View.INVISIBLE
                            binding.btNext.visibility = View.VISIBLE
                        } else {
                            binding.btPrevious.visibility = View.VISIBLE
                            binding.btNext.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        // Toggles the local bookmark for the current dua. The tag must already be a String, which
        // checkBookMarked sets, or the cast throws.
        binding.saveDua.setOnClickListener {
            // "white" means not bookmarked, so the click inserts a row. Any other tag value
            // removes the row.
            if ((it.getTag(R.id.color) as String) == "white"){
                binding.saveDua.setTag(R.id.color, "red")
                binding.saveDua.isChecked = true
                binding.saveDuaSecond.setTag(R.id.color, "red")
                binding.saveDuaSecond.isChecked = true
                val bookmark = BookMarkTable()
                bookmark.categoryId=categoryId
                bookmark.duaId=duaId
                bookmark.title=title
                bookmark.page=page
                bookmark.textArabic=textArabic
                bookmark.textEnglish=textTranslation
                bookmark.transliteration=textEnglish
                // Flag "1" marks a bookmark row, as opposed to the "0" rows used for favourites.
                bookmark.bookmark="1"
                DatabaseClient.getAppDateBase(this).bookmarkDao()!!.insert(bookmark)
                Toast.makeText(this, "Dua Bookmarked.", Toast.LENGTH_SHORT).show()
            }
            else{
                binding.saveDua.setTag(R.id.color, "white")
                binding.saveDua.isChecked = false
                binding.saveDuaSecond.setTag(R.id.color, "white")
                binding.saveDuaSecond.isChecked = false
                // Removes only the row that matches duaId, categoryId and flag "1", so a favourite
                // row for the same dua stays.
                DatabaseClient.getAppDateBase(this).bookmarkDao()!!.deleteBookmark(duaId,categoryId,"1")
                Toast.makeText(this, "Bookmark removed.", Toast.LENGTH_SHORT).show()
            }
            // This reload uses the category-filtered query, unlike the navigation handlers.
            list =
                DatabaseClient.getAppDateBase(this).bookmarkDao()!!
                    .getBookmarks(categoryId,"1")
        }

        // Favourite toggle. A request is sent only when a network connection is reported and the
        // user is logged in.
        binding.faveDua.setOnClickListener {
            val color = it.getTag(R.id.color) as String
            if (CommonFunctions.isNetworkConnected(this)) {
                if (AppPrefProvider.isLogin) {
                    // The tag is not changed here. The response observer sets both buttons once
                    // the result is known.
                    if (color == "white") {
                        addToFavourites(true)
                    } else
                        addToFavourites(false)
                } else {
                    // Not logged in: both buttons are put back to the state their tag records, so
                    // the view shows no change, and the login screen is opened.
                    if (color == "white") {
                        binding.faveDua.isChecked = false
                        binding.faveDua.setTag(R.id.color, "white")
                        binding.faveDuaSecond.isChecked = false
                        binding.faveDuaSecond.setTag(R.id.color, "white")
                    } else {
                        binding.faveDua.isChecked = true
                        binding.faveDua.setTag(R.id.color, "red")
                        binding.faveDuaSecond.isChecked = true
                        binding.faveDuaSecond.setTag(R.id.color, "red")
                    }
                    startActivity(Intent(this, LoginActivity::class.java))
                }
            } else {
                // No network: the displayed state is restored in the same way and a toast explains
                // why.
                if (color == "white") {
                    binding.faveDua.isChecked = false
                    binding.faveDua.setTag(R.id.color, "white")
                    binding.faveDuaSecond.isChecked = false
                    binding.faveDuaSecond.setTag(R.id.color, "white")
                } else {
                    binding.faveDua.isChecked = true
                    binding.faveDua.setTag(R.id.color, "red")
                    binding.faveDuaSecond.isChecked = true
                    binding.faveDuaSecond.setTag(R.id.color, "red")
                }
                Toast.makeText(this,"Please check your internet connection", Toast.LENGTH_LONG).show()
            }
        }
        // Same steps as the shareDuas listener, for the second share button.
        binding.shareDuasSecond.setOnClickListener {
            if (progressBar == null) {
                progressBar = ProgressHUD.show(this, "Please wait..", true, false, null)
            } else {
                progressBar!!.show()
            }
            try {
                screenShotLocation = createImageFileForImageUploading()
            } catch (ex: IOException) {
                ex.printStackTrace()
                progressBar?.dismiss()
            }
            screenShotLocation?.let {
                Log.i("photoFileForRC", it.toString())
                val bitmap: Bitmap = getScreenShot(binding.scrollView)!!
                store(bitmap, screenShotLocation!!)
                progressBar?.dismiss()
                photoURI = FileProvider.getUriForFile(
                    this,
                    "com.sylalor.directoryprolite.fileprovider",
                    screenShotLocation!!
                )
                Log.i("photoURI", photoURI.toString())
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "image/*"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "\nLet me recommend you this application for this Ramadan\n\nhttps://play.google.com/store/apps/details?id=com.sylalor.directoryprolite"
                )
                shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)

                try {
                    startActivity(Intent.createChooser(shareIntent, "Share Dua"))
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(this, "No App Available", Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Same behaviour as the saveDua listener. It reads its own tag, which the code keeps equal
        // to saveDua's tag.
        binding.saveDuaSecond.setOnClickListener {
            if ((it.getTag(R.id.color) as String) == "white"){
                binding.saveDua.setTag(R.id.color, "red")
                binding.saveDua.isChecked = true
                binding.saveDuaSecond.setTag(R.id.color, "red")
                binding.saveDuaSecond.isChecked = true
               val bookmark = BookMarkTable()
                bookmark.categoryId=categoryId
                bookmark.duaId=duaId
                bookmark.title=title
                bookmark.page=page
                bookmark.textArabic=textArabic
                bookmark.textEnglish=textTranslation
                bookmark.transliteration=textEnglish
                bookmark.bookmark="1"
                DatabaseClient.getAppDateBase(this).bookmarkDao()!!.insert(bookmark)
                Toast.makeText(this, "Dua Bookmarked.", Toast.LENGTH_SHORT).show()
            }
            else{
                binding.saveDua.setTag(R.id.color, "white")
                binding.saveDua.isChecked = false
                binding.saveDuaSecond.setTag(R.id.color, "white")
                binding.saveDuaSecond.isChecked = false
                DatabaseClient.getAppDateBase(this).bookmarkDao()!!.deleteBookmark(duaId,categoryId,"1")
                Toast.makeText(this, "Bookmark removed.", Toast.LENGTH_SHORT).show()
            }
           list=DatabaseClient.getAppDateBase(this).bookmarkDao()!!.getBookmarks(categoryId,"1")

        }
        // Same behaviour as the faveDua listener, for the second fave button.
        binding.faveDuaSecond.setOnClickListener {
            val color = it.getTag(R.id.color) as String
            if (CommonFunctions.isNetworkConnected(this)) {
                if (AppPrefProvider.isLogin) {
                    if (color == "white") {
                        addToFavourites(true)
                    } else
                        addToFavourites(false)
                } else {
                    if (color == "white") {
                        binding.faveDua.isChecked = false
                        binding.faveDua.setTag(R.id.color, "white")
                        binding.faveDuaSecond.isChecked = false
                        binding.faveDuaSecond.setTag(R.id.color, "white")
                    } else {
                        binding.faveDua.isChecked = true
                        binding.faveDua.setTag(R.id.color, "red")
                        binding.faveDuaSecond.isChecked = true
                        binding.faveDuaSecond.setTag(R.id.color, "red")
                    }
                    startActivity(Intent(this, LoginActivity::class.java))
                }
            } else {
                if (color == "white") {
                    binding.faveDua.isChecked = false
                    binding.faveDua.setTag(R.id.color, "white")
                    binding.faveDuaSecond.isChecked = false
                    binding.faveDuaSecond.setTag(R.id.color, "white")
                } else {
                    binding.faveDua.isChecked = true
                    binding.faveDua.setTag(R.id.color, "red")
                    binding.faveDuaSecond.isChecked = true
                    binding.faveDuaSecond.setTag(R.id.color, "red")
                }
                Toast.makeText(this,"Please check your internet connection", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Builds the request fields and hands them to the view model. The result is handled by the
     * duaFavouriteResponse observer, which reads isChecked.
     */
    private fun addToFavourites(favourited:Boolean) {
        isChecked=favourited
        val map = HashMap<String, String>()
        map["user_id"] = AppPrefProvider.userId
        // categoryId and duaId must have been set by onCreate or a move. The !! throws if no entry
        // was ever shown.
        map["Category_id"] = categoryId!!
        map["Dua_id"] = duaId!!
        if (favourited){
            map["isFavourite"] = addToFav.toString()
        }else{
            map["isFavourite"] = removeFav.toString()
        }
        viewModel.addFavouriteDua(map)
    }

    /**
     * Resets both save buttons to white, then marks them red if any row in list has the given
     * duaId. Only duaId is compared, not categoryId.
     */
    private fun checkBookMarked(duaId:String) {
        binding.saveDua.isChecked=false
        binding.saveDua.setTag(R.id.color, "white")
        binding.saveDuaSecond.isChecked=false
        binding.saveDuaSecond.setTag(R.id.color, "white")
        list!!.let {
            if (it.isNotEmpty()) {
                for (i in it.indices) {
                    if (it[i].duaId == duaId) {
                        binding.saveDua.isChecked = true
                        binding.saveDua.setTag(R.id.color, "red")
                        binding.saveDuaSecond.isChecked = true
                        binding.saveDuaSecond.setTag(R.id.color, "red")
                    }
                }
            } else {
                    binding.saveDua.isChecked = false
                    binding.saveDua.setTag(R.id.color, "white")
                   binding.saveDuaSecond.isChecked=false
                   binding.saveDuaSecond.setTag(R.id.color, "white")
            }
        }
    }

    /**
     * "1" gives red, and "0" or null gives white. Any other non-null value leaves both fave
     * buttons as they were.
     */
    private fun setFavouritesUsingAPIData() {
        if (addedFavourite!= null) {
            if (addedFavourite == "1") {
                binding.faveDua.isChecked=true
                binding.faveDua.setTag(R.id.color, "red")
                binding.faveDuaSecond.isChecked=true
                binding.faveDuaSecond.setTag(R.id.color, "red")
            }
            if (addedFavourite ==  "0") {
                binding.faveDua.isChecked=false
                binding.faveDua.setTag(R.id.color, "white")
                binding.faveDuaSecond.isChecked=false
                binding.faveDuaSecond.setTag(R.id.color, "white")
            }
        }
        else{
            binding.faveDua.isChecked=false
            binding.faveDua.setTag(R.id.color, "white")
            binding.faveDuaSecond.isChecked=false
            binding.faveDuaSecond.setTag(R.id.color, "white")
        }
    }

    /**
     * Resets both fave buttons to white, then marks them red when favouriteListFromLocal holds a
     * row with the current duaId. A null or empty list leaves them white.
     */
    private fun setFavourites() {
        binding.faveDua.isChecked=false
        binding.faveDua.setTag(R.id.color, "white")
        binding.faveDuaSecond.isChecked=false
        binding.faveDuaSecond.setTag(R.id.color, "white")
        favouriteListFromLocal?.let {
            if (it.isNotEmpty()) {
                for (i in it.indices) {
                    if (it[i].duaId == duaId) {
                        binding.faveDua.isChecked=true
                        binding.faveDua.setTag(R.id.color, "red")
                        binding.faveDuaSecond.isChecked=true
                        binding.faveDuaSecond.setTag(R.id.color, "red")
                    }
                }
            }
        }
    }





    /**
     * Creates a new empty file named "PNG_", a timestamp, "_", random digits and ".png".
     * createTempFile guarantees that the name is unused.
     */
    @Throws(IOException::class)
    private fun createImageFileForImageUploading(): File {
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val imageFileName = "PNG_" + timeStamp + "_"
        val storageDir =
            getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            imageFileName,  /* prefix */
            ".png",  /* suffix */
            storageDir /* directory */
        )
    }

    /**
     * Renders the full content of the scroll view, not only the visible part, by drawing its first
     * child into a bitmap of that child's size.
     */
    private fun getScreenShot(view: NestedScrollView): Bitmap? {
        // ARGB_8888 uses 4 bytes per pixel. For example, a 1080 by 4000 child needs 17,280,000
        // bytes. A zero width or height makes createBitmap throw.
        val returnedBitmap: Bitmap = Bitmap.createBitmap(
            view.getChildAt(0).width,
            view.getChildAt(0).height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(returnedBitmap)
        val bgDrawable = view.background
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        } else {
            // With no view background, the fill follows the night-mode bits: black for night, and
            // white for not-night or undefined. If the configuration is null, nothing is filled
            // and the pixels stay transparent.
            when (applicationContext.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
                Configuration.UI_MODE_NIGHT_YES -> canvas.drawColor(Color.BLACK)
                Configuration.UI_MODE_NIGHT_NO -> canvas.drawColor(Color.WHITE)
                Configuration.UI_MODE_NIGHT_UNDEFINED -> canvas.drawColor(Color.WHITE)
            }

        }
        // The child is drawn last so its content lies on top of the background fill.
        view.getChildAt(0).draw(canvas)
        return returnedBitmap
    }

    /**
     * Writes the bitmap as a PNG. Any exception is printed and not rethrown, so the caller goes on
     * to share whatever the file holds.
     */
    private fun store(bm: Bitmap, fileName: File) {
        try {
            val fOut = FileOutputStream(fileName)
            try {
                // PNG is lossless, so the quality value of 100 is ignored by compress.
                bm.compress(Bitmap.CompressFormat.PNG, 100, fOut)
                fOut.flush()
            } finally {
                // The stream is closed in finally even when compress or flush fails.
                fOut.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Opens the activity on stored rows with only a category name. Example: "FavLocal" gives
         * isFavourite true, so the "0" rows are read and the favourites label is shown. Any other
         * name reads the "1" rows under that name.
         */
        fun start(context: Context, name: String) {
            val starter = Intent(context, DuaTransActivity::class.java)
            starter.putExtra("name", name)
            // With only a name there is no duaList, so the stored rows are read, as for duaBookmark.
            starter.putExtra("isBookmark", "Bookmark")
            // Only the exact name "FavLocal" selects the favourite rows.
            starter.putExtra("isFavourite", name == "FavLocal")
            context.startActivity(starter)
        }
    }

    /**
     * Dismissing the dialog here keeps it from outliving the activity's window.
     */
    override fun onDestroy() {
        progressBar?.dismiss()
        super.onDestroy()
    }
}
