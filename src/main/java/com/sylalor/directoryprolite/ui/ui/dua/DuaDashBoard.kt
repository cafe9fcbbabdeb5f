/*
 * Shows a swipe-refreshable grid of dua categories from the view model, with tiles for "My
 * Favourites" and "Bookmarks" in front, plus a search box that opens the search results screen.
 * Bookmarks and favourites live in a Room bookmark table: rows read back with
 * getBookmarksFull("1") fill bookMarkList, and favourites are stored and read with the flag "0".
 * onActivityCreated wires the adapter and the LiveData observers, and this must happen before
 * onResume or a swipe refresh touches viewModel or the adapter. Those two paths reload both local
 * lists, then either request categories and favourites from the network or, when offline, show
 * only the local cards. The observers and refresh paths all change the single duaImageList that
 * the adapter was given.
 */
package com.sylalor.directoryprolite.ui.ui.dua

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.transition.MaterialElevationScale
import com.google.gson.Gson
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.DuaDashBoardFragmentBinding
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.roomdb.BookMarkTable
import com.sylalor.directoryprolite.roomdb.DatabaseClient
import com.sylalor.directoryprolite.ui.models.dua.DuaDetailsModel
import com.sylalor.directoryprolite.ui.models.dua.DuaImage
import com.sylalor.directoryprolite.ui.models.dua.DuaImageItem
import com.sylalor.directoryprolite.ui.ui.dua.adapter.DuaImageAdapter
import com.sylalor.directoryprolite.ui.ui.dua.duasearch.SearchResultActivity
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import com.sylalor.directoryprolite.ui.utils.CommonFunctions

class DuaDashBoard : Fragment(), DuaImageAdapter.DuaDashBoardInterface {
    private lateinit var viewModel: DuaDashBoardViewModel
    private var progressBar: ProgressHUD? = null
    /**
     * The same instance is handed to the adapter, so it is only ever changed in place with clear
     * and add followed by notifyDataSetChanged; assigning a new list would leave the adapter
     * showing the old one.
     */
    private var duaImageList: ArrayList<DuaImageItem>
    private var duaDashBoardAdapter: DuaImageAdapter? = null
    /**
     * Stays null until onActivityCreated loads it; the later !! accesses depend on that order.
     */
    private var bookMarkList: List<BookMarkTable>? = null
    private var favouritesList: List<BookMarkTable>? = null
    /**
     * Set in onCreateView; every later use goes through !!, so each one assumes the view has been
     * created.
     */
    private var binding: DuaDashBoardFragmentBinding? = null

    init {
        duaImageList = ArrayList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Elevation-scale transitions run as this fragment leaves for another screen and as it
        // comes back.
        exitTransition = MaterialElevationScale(false)
        reenterTransition = MaterialElevationScale(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with attachToRoot false because the fragment manager adds the
        // returned root to the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dua_dash_board_fragment, container, false)!!
        return binding!!.getRoot()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(DuaDashBoardViewModel::class.java)
        // Both DAO queries run synchronously at this point, so the lists are filled before the
        // adapter and observers use them.
        bookMarkList = DatabaseClient.getAppDateBase(requireActivity()).bookmarkDao()!!.getBookmarksFull("1")
        favouritesList = DatabaseClient.getAppDateBase(requireActivity()).bookmarkDao()!!.getBookmarksFull("0")
        duaDashBoardAdapter = DuaImageAdapter(requireActivity(), duaImageList)
        duaDashBoardAdapter!!.setDuaDashBoardListener(this)
        binding!!.setAdapter(duaDashBoardAdapter)
        setObservers()
        // Reloads both local lists first so that the offline branch and the next category response
        // see current rows; when online, the spinner is stopped later by the category observer.
        binding!!.swipeRefresh.setOnRefreshListener {
            bookMarkList = DatabaseClient.getAppDateBase(requireActivity()).bookmarkDao()!!.getBookmarksFull("1")
            favouritesList = DatabaseClient.getAppDateBase(requireActivity()).bookmarkDao()!!.getBookmarksFull("0")
            if (CommonFunctions.isNetworkConnected(requireActivity())) {
                viewModel.getDuaIcons()
                if (AppPrefProvider.isLogin) {
                    getFavourites(AppPrefProvider.userId)
                }
            } else {
                if (binding!!.swipeRefresh.isRefreshing()) binding!!.swipeRefresh.setRefreshing(false)
                // With nothing stored locally there is nothing to show offline, so the grid is
                // emptied and only the connection message remains.
                if (bookMarkList!!.isEmpty() && favouritesList!!.isEmpty()) {
                    duaImageList.clear()
                    duaDashBoardAdapter!!.notifyDataSetChanged()
                    showNoData(View.VISIBLE, "Please check your internet connection!")
                    binding!!.groupSearch.visibility = View.GONE
                    return@setOnRefreshListener
                }
                if (bookMarkList!!.isNotEmpty()) {
                    binding!!.swipeRefresh.isRefreshing = false
                    duaImageList.clear()
                    duaDashBoardAdapter!!.notifyDataSetChanged()
                    showBookmarkCard()
                    showNoData(View.GONE, "")
                    binding!!.groupSearch.visibility = View.GONE
                }
                // The favourites card is only offered to a logged-in user, even when favourite
                // rows exist locally.
                if (AppPrefProvider.isLogin) if (favouritesList!!.isNotEmpty()) {
                    duaImageList.clear()
                    duaDashBoardAdapter!!.notifyDataSetChanged()
                    showFavouriteCard()
                    showNoData(View.GONE, "")
                    binding!!.groupSearch.visibility = View.GONE
                }
            }
        }
        binding!!.cardBookmark.setOnClickListener {
            duaDashBoardItem("Bookmarks", "Bookmarks")
        }
        binding!!.cardFavourites.setOnClickListener {
            duaDashBoardItem("FavLocal", "FavLocal")
        }
        binding!!.searchDua.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            // Identifier of the action. This will be either the identifier you supplied,
            // or EditorInfo.IME_NULL if being called due to the enter key being pressed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimming drops every character up to and including space, so "  morning "
                // searches for "morning"; input of only whitespace sets an error and falls through
                // to false, leaving the action unconsumed.
                if (v.text.trim { it <= ' ' }.length > 0) {
                    performSearch(v.text.toString().trim { it <= ' ' })
                    return@setOnEditorActionListener true
                } else {
                    v.error = "Field should not be empty"
                }
            }
            false
        }
    }

    private fun performSearch(searchKey: String) {
        SearchResultActivity.start(requireActivity(), searchKey)
    }

    private fun setObservers() {
        // A successful, non-empty response rebuilds the whole grid: an optional favourites tile,
        // then an optional bookmarks tile, then the server categories in their given order.
        viewModel.duaDashBoardResponse.observe(viewLifecycleOwner) { image: DuaImage ->
            if (binding!!.swipeRefresh.isRefreshing) binding!!.swipeRefresh.isRefreshing = false
            if (image.message == "Success") {
                if (image.data!!.isNotEmpty()) {
                    showNoData(View.GONE, "")
                    binding!!.cardBookmark.visibility = View.GONE
                    binding!!.cardFavourites.visibility = View.GONE
                    binding!!.searchDua.setText("")
                    binding!!.searchDua.clearFocus()
                    binding!!.groupSearch.visibility = View.VISIBLE
                    duaImageList.clear()
                    var isFavAvailable = false
                    var count = 0
                    // Counts the items whose count is exactly "1"; for counts "1", "0", "1" the
                    // result is 2, and the favourites tile is added with count "2".
                    for (i in image.data!!.indices) {
                        if (image.data!![i].count == "1") {
                            count++
                            isFavAvailable = true
                            Log.v("inn__", count.toString())
                        }
                    }
                    if (isFavAvailable) {
                        val item = DuaImageItem()
                        item.category = "My Favourites"
                        item.count = count.toString()
                        item.id = AppPrefProvider.userId
                        duaImageList.add(item)
                    }
                    // The adapter receives the current bookmark rows on every rebuild, even when
                    // the list is empty and no bookmarks tile is added.
                    duaDashBoardAdapter!!.setBookMarkTables(bookMarkList!!)
                    if (bookMarkList!!.isNotEmpty()) {
                        val item = DuaImageItem()
                        item.category = "Bookmarks"
                        item.count = bookMarkList!!.size.toString()
                        item.id = AppPrefProvider.userId
                        duaImageList.add(item)
                    }
                    duaImageList.addAll(image.data!!)
                    duaDashBoardAdapter!!.notifyDataSetChanged()
                } else {
                    showNoData(View.VISIBLE, "")
                    binding!!.groupSearch.visibility = View.GONE
                    Toast.makeText(requireActivity(), "No Dua found.", Toast.LENGTH_SHORT).show()
                }
            } else {
                showNoData(View.VISIBLE, "")
                binding!!.groupSearch.visibility = View.GONE
                Toast.makeText(
                    requireActivity(),
                    "Something went wrong", Toast.LENGTH_SHORT
                ).show()
            }
        }
        // The server list replaces the local favourites: rows with flag "0" are deleted and each
        // returned dua is inserted with flag "0". If the server returns an empty list, the
        // existing local favourites are kept.
        viewModel.favouriteResponse.observe(viewLifecycleOwner) { duaDashBoardItem: DuaDetailsModel? ->
            if (duaDashBoardItem!!.message == "Success") {
                if (duaDashBoardItem.data!!.isNotEmpty()) {
                    DatabaseClient.getAppDateBase(requireActivity()).bookmarkDao()!!.deleteFavourites("0")
                    for (j in duaDashBoardItem.data!!.indices) {
                        val gson= Gson()
                        // The whole data list is serialised to JSON for the log once per item, not
                        // once per response.
                        Log.v("innnnnn", gson.toJson(duaDashBoardItem.data!!))
                        val table = BookMarkTable()
                        table.categoryId = duaDashBoardItem.data!![j].categoryId
                        table.duaId = duaDashBoardItem.data!![j].id
                        table.title = duaDashBoardItem.data!![j].title
                        table.page = duaDashBoardItem.data!![j].page
                        table.textArabic = duaDashBoardItem.data!![j].textArabic
                        table.textEnglish = duaDashBoardItem.data!![j].textEnglish
                        table.transliteration = duaDashBoardItem.data!![j].transliteration
                        table.bookmark = "0"
                        DatabaseClient.getAppDateBase(requireActivity()).bookmarkDao()!!.insert(table)
                    }
                }
            }
        }
        // The first true creates the HUD; later true values reuse that instance, and false
        // dismisses it when it exists.
        viewModel.loader.observe(viewLifecycleOwner) { aBoolean: Boolean ->
            if (aBoolean) {
                if (progressBar == null) {
                    progressBar = ProgressHUD.show(requireActivity(), "Please wait", true, false, null)
                } else {
                    progressBar!!.show()
                }
            } else {
                if (progressBar != null) progressBar!!.dismiss()
            }
        }
        // A server error empties the grid and hides the search group, so stale categories are not
        // left on screen under the error message.
        viewModel.serverError.observe(viewLifecycleOwner) { error: Boolean ->
            if (error) {
                duaImageList.clear()
                duaDashBoardAdapter!!.notifyDataSetChanged()
                binding!!.groupSearch.visibility = View.GONE
                showNoData(View.VISIBLE, getString(R.string.something_wrong))
            } else {
                showNoData(View.GONE, "")
            }
        }
    }

    /**
     * Called by the adapter for category tiles and by the two local cards, which pass "Bookmarks"
     * or "FavLocal" as both the id and the name; both values travel to DuaCategoryActivity as
     * intent extras.
     */
    override fun duaDashBoardItem(categoryId: String, name: String) {
        val intent = Intent(requireActivity(), DuaCategoryActivity::class.java)
        intent.putExtra("categoryId", categoryId)
        intent.putExtra("name", name)
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit_)
    }


    /**
     * Re-reads both local lists every time the fragment resumes, so rows changed on another screen
     * are reflected. When online it refetches; when offline it clears the grid and shows whichever
     * local cards have rows.
     */
    override fun onResume() {
        bookMarkList = DatabaseClient.getAppDateBase(requireActivity()).bookmarkDao()!!.getBookmarksFull("1")
        favouritesList = DatabaseClient.getAppDateBase(requireActivity()).bookmarkDao()!!.getBookmarksFull("0")
        if (CommonFunctions.isNetworkConnected(requireActivity())) {
            viewModel.getDuaIcons()
            if (AppPrefProvider.isLogin) {
                getFavourites(AppPrefProvider.userId)
            }
        } else {
            duaImageList.clear()
            duaDashBoardAdapter!!.notifyDataSetChanged()
            if (bookMarkList!!.isEmpty() && favouritesList!!.isEmpty()) {
                duaImageList.clear()
                duaDashBoardAdapter!!.notifyDataSetChanged()
                showNoData(View.VISIBLE, "Please check your internet connection!")
                binding!!.groupSearch.visibility = View.GONE
                // super.onResume must still run on this early return, because a Fragment that
                // skips it raises an exception.
                super.onResume()
                return
            }
            if (bookMarkList!!.isNotEmpty()) {
                binding!!.swipeRefresh.isRefreshing = false
                duaImageList.clear()
                duaDashBoardAdapter!!.notifyDataSetChanged()
                showBookmarkCard()
                showNoData(View.GONE, "")
            } else {
                // Without bookmarks the connection message is shown, and showBookmarkCard hides
                // the card.
                showNoData(View.VISIBLE, "Please check your internet connection!")
                showBookmarkCard()
            }
            binding!!.groupSearch.visibility = View.GONE
            if (AppPrefProvider.isLogin) {
                if (favouritesList!!.isNotEmpty()) {
                    binding!!.swipeRefresh.isRefreshing = false
                    duaImageList.clear()
                    duaDashBoardAdapter!!.notifyDataSetChanged()
                    showFavouriteCard()
                    showNoData(View.GONE, "")
                    binding!!.groupSearch.visibility = View.GONE
                } else {
                    if (bookMarkList!!.isEmpty()) showNoData(View.VISIBLE, "Please check your internet connection!")
                    showFavouriteCard()
                }
            }
        }
        super.onResume()
    }

    override fun onDestroyView() {
        // The loader observer now ends with the view, so its HUD goes with it; the next view
        // shows it again from the loader's current value.
        progressBar?.dismiss()
        super.onDestroyView()
    }

    /**
     * An empty msg leaves the previous text in place, so showNoData(VISIBLE, "") after an offline
     * call shows the connection message again.
     */
    private fun showNoData(visible: Int, msg: String) {
        binding!!.noItemImage.visibility = visible
        if (msg.isNotEmpty()) binding!!.noItemText.text = msg
        binding!!.noItemText.visibility = visible
    }

    /**
     * Card visibility follows bookMarkList alone, so callers must reload the list before calling
     * this.
     */
    private fun showBookmarkCard() {
        if (bookMarkList!!.isNotEmpty()) {
            binding!!.cardBookmark.visibility = View.VISIBLE
        } else binding!!.cardBookmark.visibility = View.GONE
    }

    private fun showFavouriteCard() {
        if (favouritesList!!.isNotEmpty()) {
            binding!!.cardFavourites.visibility = View.VISIBLE
        } else binding!!.cardFavourites.visibility = View.GONE
    }

    /**
     * The favourites request sends the user id as the only parameter, under the key "user_id".
     */
    private fun getFavourites(userId: String) {
        val params = HashMap<String, String>()
        params["user_id"] = userId
        viewModel.fetchFavourites(params)
    }

    companion object {
        /**
         * Returns a fragment with no arguments; all state is loaded from the database and view
         * model once the view exists.
         */
        fun newInstance(): DuaDashBoard {
            return DuaDashBoard()
        }
    }
}
