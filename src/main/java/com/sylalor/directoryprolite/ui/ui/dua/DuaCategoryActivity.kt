/*
 * Lists the duas of one category, chosen by the intent extras "name" and "categoryId", from one of
 * four sources: the server category endpoint, the server favourites endpoint, local bookmarks
 * (flag "1") or local favourites (flag "0"). onCreate binds the layout, reads the extras and
 * installs an adapter over a list shared with the observers. onResume picks the source each time
 * the screen comes to the front. The view model's LiveData observers refill that list, reload
 * bookmarks from Room and toggle the empty-state views. Tapping an item opens DuaTransActivity
 * with the list and the tapped position.
 */
package com.sylalor.directoryprolite.ui.ui.dua

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivityDuaCategoryBinding
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.roomdb.BookMarkTable
import com.sylalor.directoryprolite.roomdb.DatabaseClient
import com.sylalor.directoryprolite.ui.models.dua.DuaDetails
import com.sylalor.directoryprolite.ui.ui.dua.adapter.DuaDetailsAdapter
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import com.sylalor.directoryprolite.ui.utils.CommonFunctions

class DuaCategoryActivity : AppCompatActivity(), DuaDetailsAdapter.DuaSelected {
    /**
     * The adapter from onCreate holds this same list object, so the observers clear and refill it
     * in place and then notify, without replacing the adapter.
     */
    private val duaDetailsArrayList = java.util.ArrayList<DuaDetails>()
    private var name: String? = null
    private var categoryId: String? = null
    private lateinit var binding: ActivityDuaCategoryBinding
    private lateinit var viewModel: DuaCategoryViewModel
    private lateinit var duaDetailAdapter: DuaDetailsAdapter
    /**
     * Rows with flag "1", handed to the adapter so it can mark bookmarked duas. The observers
     * reassign it after each load.
     */
    private lateinit var bookMArkList: MutableList<BookMarkTable>
    /**
     * Hold the lists shown in the two local modes, where the adapter is built directly over
     * BookMarkTable rows.
     */
    private var bookMarkListCopy: List<BookMarkTable>? = null
    private var favouriteList: List<BookMarkTable>? = null
    private var progressBar: ProgressHUD? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dua_category)
        viewModel = ViewModelProvider(this).get(
            DuaCategoryViewModel::class.java
        )

        setSupportActionBar(binding.toolbarDuaCategory)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbarDuaCategory.setNavigationOnClickListener { finish() }
        name = intent.getStringExtra("name")
        categoryId = intent.getStringExtra("categoryId")
        // "FavLocal" is a marker name that shows a string resource as the title. Any other name
        // must be non-null here, because of the !!.
        if (name == "FavLocal") {
            binding.duaCategory.text = getString(R.string.my_favourites)
        } else {
            binding.duaCategory.text = name!!.trim()
        }
        // Loads this category's bookmarks before any server response, so rows can be marked as
        // soon as data arrives.
        bookMArkList = DatabaseClient.getAppDateBase(this).bookmarkDao()!!.getBookmarks(categoryId, "1") as java.util.ArrayList<BookMarkTable>
        duaDetailAdapter = DuaDetailsAdapter(this, duaDetailsArrayList, bookMArkList)
        duaDetailAdapter.setDuaSelectedListener(this)
        binding.duaDetailsAdapter = duaDetailAdapter
        setObservers()
    }

    private fun setObservers() {
        // Only an exact "Success" message with non-empty data fills the list. Empty data and any
        // other message both end in an empty list, the empty-state views and a toast.
        viewModel.duaCategoryResponse.observe(this, Observer { detailsModel ->
            if (detailsModel.message!! == "Success") {
                if (detailsModel.data!!.isNotEmpty()) {
                    showNoData(View.GONE, "")
                    duaDetailsArrayList.clear()
                    duaDetailsArrayList.addAll(detailsModel.data!!)
                    // Clears the list object the adapter currently holds, then passes it a freshly
                    // queried one through setBookmark.
                    bookMArkList.clear()
                    bookMArkList = DatabaseClient.getAppDateBase(this).bookmarkDao()!!.getBookmarks(categoryId, "1") as MutableList<BookMarkTable>
                    binding.duaDetailsAdapter!!.setBookmark(bookMArkList)
                    binding.duaDetailsAdapter!!.notifyDataSetChanged()
                } else {
                    duaDetailsArrayList.clear()
                    binding.duaDetailsAdapter!!.notifyDataSetChanged()
                    showNoData(0, "")
                    Toast.makeText(this, "No Dua found.", Toast.LENGTH_SHORT).show()
                }
            } else {
                duaDetailsArrayList.clear()
                binding.duaDetailsAdapter!!.notifyDataSetChanged()
                showNoData(0, "")
                Toast.makeText(this, "No Dua found.", Toast.LENGTH_SHORT).show()
            }
        })
        // Works like the category observer, but also copies the received duas into the local table
        // that FavLocal mode reads.
        viewModel.favResponse.observe(this, Observer { detailsModel ->
            if (detailsModel.message.equals("Success")) {
                if (detailsModel.data!!.isNotEmpty()) {
                    showNoData(View.GONE, "")
                    duaDetailsArrayList.clear()
                    duaDetailsArrayList.addAll(detailsModel.data!!)
                    // Calls deleteFavourites("0") first, then inserts one flag-"0" row per
                    // received dua. The local copy then matches this response; for example, 5 duas
                    // received gives 5 new rows.
                    DatabaseClient.getAppDateBase(this).bookmarkDao()!!.deleteFavourites("0")
                    for (i in duaDetailsArrayList.indices) {
                        val favoriteModel = BookMarkTable()
                        favoriteModel.categoryId = duaDetailsArrayList[i].categoryId
                        favoriteModel.duaId = duaDetailsArrayList[i].id
                        favoriteModel.title = duaDetailsArrayList[i].title
                        favoriteModel.page = duaDetailsArrayList[i].page
                        favoriteModel.textArabic = duaDetailsArrayList[i].textArabic
                        favoriteModel.textEnglish = duaDetailsArrayList[i].textEnglish
                        favoriteModel.transliteration = duaDetailsArrayList[i].transliteration
                        favoriteModel.bookmark = "0"
                        DatabaseClient.getAppDateBase(this).bookmarkDao()!!.insert(favoriteModel)
                    }
                    bookMArkList.clear()
                    // Favourites can span categories, so bookmarks are read across all categories
                    // here rather than for categoryId.
                    bookMArkList = DatabaseClient.getAppDateBase(this).bookmarkDao()!!.getBookmarksFull("1") as java.util.ArrayList<BookMarkTable>
                    binding.duaDetailsAdapter!!.setBookmark(bookMArkList)
                    binding.duaDetailsAdapter!!.notifyDataSetChanged()
                } else {
                    showNoData(0, "")
                    duaDetailsArrayList.clear()
                    binding.duaDetailsAdapter!!.notifyDataSetChanged()
                    Toast.makeText(this, "No Dua found.", Toast.LENGTH_SHORT).show()
                }
            } else {
                showNoData(0, "")
                duaDetailsArrayList.clear()
                binding.duaDetailsAdapter!!.notifyDataSetChanged()
                // Unlike the category observer, a non-success message here is reported as a
                // connection failure.
                Toast.makeText(this, "Connection failed.", Toast.LENGTH_SHORT).show()
            }
        })
        // Creates one ProgressHUD on the first show and reuses it after that. onDestroy dismisses
        // it.
        viewModel.loader.observe(this, Observer { show ->
            if (show) {
                if (progressBar == null) {
                    progressBar = ProgressHUD.show(this, "Please wait", true, false, null)
                } else {
                    progressBar!!.show()
                }
            } else {
                if (progressBar != null) progressBar!!.dismiss()
            }
        })
        // true empties the list and shows the error text. false only hides the empty-state views.
        viewModel.serverError.observe(this, Observer { aBoolean ->
            if (aBoolean) {
                duaDetailsArrayList.clear()
                binding.duaDetailsAdapter!!.notifyDataSetChanged()
                showNoData(0, getString(R.string.something_wrong))
            } else {
                showNoData(View.GONE, "")
            }
        })
    }

    /**
     * visibility takes View constants, and callers pass 0, which equals View.VISIBLE. An empty
     * message keeps the earlier text: showNoData(0, "") after a server error shows the error text
     * again.
     */
    private fun showNoData(visibility: Int, message: String) {
        binding.noItemImage.visibility = visibility
        if (message.isNotEmpty()) {
            binding.noItemText.text = message
        }
        binding.noItemText.visibility = visibility
    }

    /**
     * Dispatch rules: "Bookmarks" loads local flag-"1" rows, "FavLocal" loads local flag-"0" rows,
     * and anything else needs the network. It runs on every resume, so changes made in
     * DuaTransActivity appear on return.
     */
    override fun onResume() {
        if (name!! == "Bookmarks") {
            getBookmark()
        } else if (name == "FavLocal") {
            getFavouritesLocal()
        } else {
            if (CommonFunctions.isNetworkConnected(this)) {
                // A categoryId equal to the stored user id selects the favourites request instead
                // of a category request.
                if (categoryId == AppPrefProvider.userId) {
                    getFavourites(categoryId!!)
                } else {
                    getDuaDetails(categoryId)
                }
            } else {
                // Offline, the list is emptied and the message is set explicitly, so no earlier
                // text remains.
                duaDetailsArrayList.clear()
                duaDetailAdapter!!.notifyDataSetChanged()
                showNoData(0, "Please check your internet connection!")
            }
        }
        super.onResume()
    }

    override fun onDestroy() {
        progressBar?.dismiss()
        super.onDestroy()
    }

    /**
     * The id received here is sent as the user_id parameter.
     */
    private fun getFavourites(categoryId: String) {
        val map = HashMap<String, String>()
        map["user_id"] = categoryId
        viewModel.getFavourites(map)
    }

    /**
     * Always sends the category id. user_id is added only while logged in.
     */
    private fun getDuaDetails(categoryId: String?) {
        val map = HashMap<String, String>()
        map["id"] = categoryId!!
        if (AppPrefProvider.isLogin)
            map["user_id"] = AppPrefProvider.userId
        viewModel.getDuaCategoryDetails(map)
    }

    /**
     * Replaces the adapter with one built over BookMarkTable rows from every category, so the
     * shared dua list is not shown in this mode.
     */
    private fun getBookmark() {
        bookMarkListCopy = DatabaseClient.getAppDateBase(this).bookmarkDao()!!.getBookmarksFull("1") as java.util.ArrayList<BookMarkTable>
        duaDetailAdapter = DuaDetailsAdapter(this, bookMarkListCopy as java.util.ArrayList<BookMarkTable>)
        duaDetailAdapter.setDuaSelectedListener(this)
        binding.duaDetailsAdapter = duaDetailAdapter
        binding.duaDetailsAdapter!!.notifyDataSetChanged()
        // A size of zero shows the empty state.
        if (bookMarkListCopy!!.size <= 0) {
            showNoData(0, "")
        } else {
            showNoData(View.GONE, "")
        }
    }

    /**
     * Same pattern as getBookmark, but over the flag-"0" rows that the favourites observer stores.
     */
    private fun getFavouritesLocal() {
        favouriteList = DatabaseClient.getAppDateBase(this).bookmarkDao()!!.getBookmarks("0") as java.util.ArrayList<BookMarkTable>
        duaDetailAdapter = DuaDetailsAdapter(this, favouriteList as java.util.ArrayList<BookMarkTable>)
        duaDetailAdapter.setDuaSelectedListener(this)
        binding.duaDetailsAdapter = duaDetailAdapter
        duaDetailAdapter.notifyDataSetChanged()
        if (favouriteList!!.size <= 0) {
            showNoData(0, "")
        } else {
            showNoData(View.GONE, "")
        }
    }

    /**
     * Called from the adapter for server-loaded duas. isFavourite is true only when the name is
     * exactly "My Favourites".
     */
    override fun duaDetails(duaList: ArrayList<DuaDetails>?, position: Int) {
        val intent = Intent(this, DuaTransActivity::class.java)
        intent.putExtra("isBookmark", "NO")
        intent.putParcelableArrayListExtra("duaList", duaList)
        intent.putExtra("duaPosition", position)
        intent.putExtra("name", name)
        intent.putExtra("isFavourite", name == "My Favourites")
        startActivity(intent)
        overridePendingTransition(R.anim.enter, R.anim.exit_)
    }

    /**
     * Called from the adapter for local rows. isFavourite is true only in FavLocal mode. The list
     * is logged as JSON before launching.
     */
    override fun duaBookmark(duaList: List<BookMarkTable>?, position: Int) {
        val gson = Gson()
        Log.v("whereAm", "notInDuaList" + gson.toJson(duaList))
        val intent = Intent(this, DuaTransActivity::class.java)
        intent.putExtra("isBookmark", "Bookmark")
        // The cast relies on the adapter passing back an ArrayList and on BookMarkTable being
        // Parcelable.
        intent.putParcelableArrayListExtra("duaList", duaList as ArrayList<out Parcelable?>?)
        intent.putExtra("duaPosition", position)
        intent.putExtra("name", name)
        intent.putExtra("isFavourite", name == "FavLocal")
        startActivity(intent)
        overridePendingTransition(R.anim.enter, R.anim.exit_)
    }
}
