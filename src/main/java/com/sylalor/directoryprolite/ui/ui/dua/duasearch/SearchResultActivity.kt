/*
 * Shows the backend's dua search results for a keyword passed in the launching Intent, grouped by
 * category, and opens the detail screen for a tapped dua. onCreate loads bookmarks, wires the
 * adapter to duaList, registers observers and then starts the search, or shows the offline message
 * when there is no network. The searchResponse observer keeps the server's categories in
 * originalList and flattens them into duaList for the adapter. On a tap, the category is looked up
 * again in originalList, and that lookup also sets position, which goes to the detail screen.
 */
package com.sylalor.directoryprolite.ui.ui.dua.duasearch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivitySearchResultBinding
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.roomdb.BookMarkTable
import com.sylalor.directoryprolite.roomdb.DatabaseClient
import com.sylalor.directoryprolite.ui.models.dua.DuaSearchData
import com.sylalor.directoryprolite.ui.models.dua.DuaSearchItem
import com.sylalor.directoryprolite.ui.ui.dua.adapter.DuaSearchAdapter
import com.sylalor.directoryprolite.ui.utils.CommonFunctions

class SearchResultActivity : AppCompatActivity(), DuaSearchAdapter.DuaSearchItemAdapterInterface {

    companion object {
        /**
         * Only the keyword travels in the Intent; onCreate reads it back under the same
         * "searchKey" key.
         */
        fun start(
            context: Context,
            searchKey: String
        ) {
            val starter = Intent(context, SearchResultActivity::class.java)
            starter.putExtra("searchKey", searchKey)
            context.startActivity(starter)
        }
    }

    private var progressHUD: ProgressHUD? = null
    private lateinit var binding: ActivitySearchResultBinding
    lateinit var viewModel: SearchResultViewModel
    private lateinit var adapter: DuaSearchAdapter
    /**
     * Read once in onCreate and handed to the adapter, so later bookmark changes are not reflected
     * while this screen is open.
     */
    private var bookMarkListCopy: List<BookMarkTable> = ArrayList()
    private var searchKey: String? = null
    var duaList: ArrayList<DuaSearchItem> = arrayListOf()
    /**
     * Written only as a side effect of findDuaInOriginalList: the index of the found dua inside
     * its category's duaDetails list.
     */
    private var position = 0
    /**
     * Unflattened server categories, kept beside duaList so a tapped row can be mapped back to its
     * whole category.
     */
    private val originalList = arrayListOf<DuaSearchData>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_result)
        viewModel = ViewModelProvider(this).get(SearchResultViewModel::class.java)
        setSupportActionBar(binding.toolbarDuaCategory)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbarDuaCategory.setNavigationOnClickListener { finish() }

        searchKey = intent.getStringExtra("searchKey")
        binding.duaKeyword.text = getString(R.string.search_for) +"'"+searchKey+"'"

        // The DAO result is cast to ArrayList, so getBookmarks must return an ArrayList or this
        // line throws.
        bookMarkListCopy = DatabaseClient.getAppDateBase(this).bookmarkDao()!!.getBookmarks("1") as ArrayList<BookMarkTable>
        adapter = DuaSearchAdapter(this, duaList, bookMarkListCopy)
        adapter.setListenerDuaSearchItemAdapter(this)
        binding.searchAdapter = adapter

        setObservers()
        // Observers are registered before the request, so the loader and response updates from the
        // search are all observed.
        if (CommonFunctions.isNetworkConnected(this))
            getSearchItem()
        else {
            duaList.clear()
            originalList.clear()
            adapter.notifyDataSetChanged()
            showNoData(View.VISIBLE, getString(R.string.check_internet))
        }
    }


    private fun setObservers() {
        viewModel.serverError.observe(this, Observer { err ->
            if (err) showNoData(View.VISIBLE, getString(R.string.something_wrong))
            else showNoData(View.GONE, "")
        })
        viewModel.loader.observe(this, Observer { ld ->
            if (ld) {
                // The HUD is created on the first load and reused after that.
                if (progressHUD == null) {
                    progressHUD = ProgressHUD.show(this, "Loading..", true, false, null)
                } else {
                    progressHUD!!.show()
                }
            } else {
                progressHUD!!.dismiss()
            }
        })

        // Rows are rebuilt only when msg is exactly "Success" and data is non-empty; any other
        // reply clears both lists and shows the server's msg text.
        viewModel.searchResponse.observe(this, Observer {
            if (it.msg == "Success") {
                showNoData(View.GONE, "")
                if (it.data!!.isNotEmpty()) {
                    originalList.clear()
                    originalList.addAll(it.data)
                    duaList.clear()
                    // Each category becomes a header row followed by one row per dua
                    for (i in 0 until it.data.size) {
                        var newSearchItem = DuaSearchItem()
                        // Header rows carry the zero-based category index, while dua rows carry a
                        // one-based position in their category; two categories with two and one
                        // duas give rows H0, 1, 2, H1, 1.
                        newSearchItem.count = i
                        newSearchItem.categoryName = it.data[i].category
                        newSearchItem.image = it.data[i].img
                        newSearchItem.isHeader = "HEADER"
                        duaList.add(newSearchItem)

                        for (j in it.data[i].duaDetails!!.indices) {
                            newSearchItem = DuaSearchItem()
                            newSearchItem.count = j + 1
                            newSearchItem.categoryName = it.data[i].category
                            newSearchItem.categoryId = it.data[i].duaDetails!![j].categoryId
                            newSearchItem.duaId = it.data[i].duaDetails!![j].duaId
                            newSearchItem.page = it.data[i].duaDetails!![j].page
                            newSearchItem.title = it.data[i].duaDetails!![j].title
                            newSearchItem.textArabic = it.data[i].duaDetails!![j].textArabic
                            newSearchItem.transliteration = it.data[i].duaDetails!![j].transliteration
                            newSearchItem.textEng = it.data[i].duaDetails!![j].textEng
                            newSearchItem.isHeader = "NO"
                            duaList.add(newSearchItem)
                        }
                    }
                    adapter.notifyDataSetChanged()
                    Log.v("searchResultArraySin", Gson().toJson(duaList))
                } else {
                    // A successful reply with no data shows the server's msg as the empty-state
                    // text.
                    showNoData(View.VISIBLE, it.msg!!)
                    duaList.clear()
                    originalList.clear()
                    adapter.notifyDataSetChanged()
                }
            } else {
                showNoData(View.VISIBLE, it.msg!!)
                duaList.clear()
                originalList.clear()
                adapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * searchKey comes from the Intent and must be non-null here.
     */
    private fun getSearchItem() {
        val param = hashMapOf<String, String>()
        param["searchKey"] = searchKey!!
        viewModel.getResults(param)
    }

    /**
     * Called by the adapter when a dua row is tapped; categoryId and duaId must be non-null and
     * present in originalList.
     */
    override fun searchItem(
        categoryId: String?,
        categoryName: String?,
        duaId: String?
    ) {
        Log.v("DuaClicked", "catId__" + categoryId + "__duaId___" + duaId)
        Log.v("selectedItemDetails",Gson().toJson(findDuaInOriginalList(categoryId!!, duaId!!)))
        var selectedSingleItemArrayList = ArrayList<DuaSearchData>()
        // This second lookup sets position again before it is read in putExtra, so the detail
        // screen gets the category's full dua list and the index of the tapped dua within it.
        selectedSingleItemArrayList.add(findDuaInOriginalList(categoryId, duaId)!!)
        Log.v("selectedItemDetails_", Gson().toJson(selectedSingleItemArrayList))
        startActivity(
            Intent(
                this, DuaSearchTransActivity::class.java
            ).putParcelableArrayListExtra(
                "duaList", selectedSingleItemArrayList
            ).putExtra(
                "duaPosition", position
            ).putExtra("catName", categoryName)
        )
    }

    /**
     * Finds the category by id, then the dua by id in its duaDetails, and returns the first match;
     * null when nothing matches, in which case position keeps its last value.
     */
    private fun findDuaInOriginalList(categoryId: String, duaId: String): DuaSearchData? {
        var selectedDua: DuaSearchData? = null
        for (i in originalList.indices) {
            if (originalList[i].id == categoryId) {
                for (j in originalList[i].duaDetails!!.indices) {
                    if (originalList[i].duaDetails!![j].duaId == duaId) {
                        position = j
                        selectedDua = originalList[i]
                        Log.v("position_", j.toString())
                        return selectedDua
                    }
                }
            }
        }
        return selectedDua
    }


    /**
     * An empty txt leaves the previous message text in place and changes only visibility.
     */
    private fun showNoData(visibility: Int, txt: String) {
        binding.noItemImage.visibility = visibility
        if (txt.isNotEmpty()) binding.noItemText.text = txt
        binding.noItemText.visibility = visibility
    }

    /**
     * Dismisses any HUD still showing as the activity goes away.
     */
    override fun onDestroy() {
        progressHUD?.dismiss()
        super.onDestroy()
    }
}
