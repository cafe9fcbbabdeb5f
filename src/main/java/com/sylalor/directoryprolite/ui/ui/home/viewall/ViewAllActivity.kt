/*
 * Shows a paged, searchable list of business posts for one category, or for a search by place or
 * business name. setArguments copies the launch extras into fields. setUi builds two lists and
 * sends the first-page request. The view model's two responses then fill the lists: the first
 * replaces filterList and starts the paged list, and each later page is appended to both.
 * currentPage, isLoading, isLastPage and TOTAL_PAGES hold paging state shared by the scroll
 * listener, the request builders and both observers. Call order matters: binding must be inflated
 * before setArguments runs, and setArguments must run before setUi.
 */
package com.sylalor.directoryprolite.ui.ui.home.viewall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivityViewAllBinding
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.models.MasjidData
import com.sylalor.directoryprolite.ui.models.RestaurantData
import com.sylalor.directoryprolite.ui.models.business.Post
import com.sylalor.directoryprolite.ui.networkmodel.NetworkResult
import com.sylalor.directoryprolite.ui.ui.addplace.AddBusinessActivity
import com.sylalor.directoryprolite.ui.ui.home.adapter.ViewAllAdapter
import com.sylalor.directoryprolite.ui.ui.home.adapter.ViewAllAdapter2
import com.sylalor.directoryprolite.ui.ui.home.adapter.page.PaginationScrollListener
import com.sylalor.directoryprolite.ui.ui.home.callback.HomeInterface
import com.sylalor.directoryprolite.ui.ui.home.mosque.MosqueActivity
import com.sylalor.directoryprolite.ui.ui.home.restaurant.RestaurantActivity
import com.sylalor.directoryprolite.ui.ui.login.LoginActivity
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import com.sylalor.directoryprolite.ui.utils.CommonFunctions

import dagger.hilt.android.AndroidEntryPoint

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@AndroidEntryPoint
class ViewAllActivity : Hilt_ViewAllActivity(), HomeInterface {
    private val viewModel by viewModels<ViewAllVm>()
    private lateinit var binding: ActivityViewAllBinding
    private lateinit var progressHub: ProgressHUD
    /**
     * adapter shows the paged list, which can end in a loading footer; filterAdapter shows
     * filterList, which holds every loaded post and is what text filtering searches.
     */
    private var adapter: ViewAllAdapter2? = null
    private var filterAdapter: ViewAllAdapter? = null
    /**
     * This list is passed to ViewAllAdapter2 as both of its list arguments. The activity never
     * changes it directly; new pages reach the adapter only through adapter.addAll.
     */
    private val businessArray = ArrayList<Post>()
    private var categoryName: String? = null
    private var categoryId: String? = null
    private var city: String? = null
    private var state: String? = null
    private var country: String? = null
    /**
     * These flags come from the launch extras and decide which request fields loadFirst and
     * loadNext keep.
     */
    private var isFromSearch: Boolean = false
    private var isUsingBusinessName: Boolean = false
    private var isCurrentLocation: Boolean = false


    override fun setUi() {

        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // categoryId!! throws if the CATEGORY_ID extra was missing, so setArguments must run
        // before this line.
        adapter = ViewAllAdapter2(categoryId!!, businessArray, businessArray, this)
        adapter!!.setHomeInterfaceListener(this)
        binding.allMasjid.layoutManager = linearLayoutManager
        binding.allMasjid.adapter = adapter

        filterAdapter =
            ViewAllAdapter(categoryId!!, filterList, filterList, this)
        filterAdapter!!.setHomeInterfaceListener(this)
        binding.allMasjidFilter.adapter = filterAdapter


        binding.allMasjid.addOnScrollListener(object :
            PaginationScrollListener(linearLayoutManager) {

            // currentPage is raised before loadNext because loadNext reads it to build the
            // request. The next-page observer later clears isLoading, or on error undoes the
            // increment.
            override fun loadMoreItems() {
                isLoading = true
                currentPage += 1
                loadNext()
            }

            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }
        })

        binding.etFindBusiness.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Any non-empty text filters the loaded posts and shows the filter list in place
                // of the paged list. Clearing the text brings the paged list back without
                // refiltering.
                if (charSequence.toString().isNotEmpty()) {
                    filterAdapter!!.getFilter().filter(charSequence.toString())
                    binding.allMasjidFilter.visibility = View.VISIBLE
                    binding.allMasjid.visibility = View.GONE
                } else {
                    binding.allMasjidFilter.visibility = View.GONE
                    binding.allMasjid.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        binding.fabAddBusiness.setOnClickListener {
            // A logged-in user goes to the add-business screen; anyone else is sent to login
            // first.
            if (AppPrefProvider.isLogin)
                AddBusinessActivity.start(this)
            else LoginActivity.start(this, false)
        }
        // The first request uses currentPage, which is 1 on a new activity.
        loadFirst()


    }

    override fun setArguments() {
        categoryId = intent.getStringExtra(CATEGORY_ID)
        categoryName = intent.getStringExtra(CATEGORY_NAME)
        city = intent.getStringExtra(CITY)
        state = intent.getStringExtra(STATE)
        country = intent.getStringExtra(COUNTRY)
        isFromSearch = intent.getBooleanExtra(IS_FROM_SEARCH, false)
        isCurrentLocation = intent.getBooleanExtra(IS_CURRENT_LOC, false)
        isUsingBusinessName = intent.getBooleanExtra(IS_USING_BUSINESS_NAME, false)
        // A normal category view gets the view_all string prefixed to the name. In a search, the
        // raw categoryName is used, which is the searched text; if it is null, the title is set to
        // null.
        if (categoryName != null && (!isFromSearch))
            binding.toolbarTitle.text = getString(R.string.view_all) + categoryName
        else binding.toolbarTitle.text = categoryName
    }

    private fun loadFirst() {
        // The request always starts with page, search_distance, km set to "0", the saved
        // coordinates and search_category. categoryId!! is read even when search_category is later
        // removed, so it must never be null.
        var sendParams = HashMap<String, RequestBody>()
        sendParams["page"] = currentPage.toString().toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        sendParams["search_distance"] = AppPrefProvider.distanceRange.toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        sendParams["km"] = "0".toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        sendParams["search_latitude"] = AppPrefProvider.latitude.toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        sendParams["search_longitude"] = AppPrefProvider.longitude.toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        sendParams["search_category"] = categoryId!!.toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )



        // Example: for a search that is not by current location and is by business name, the
        // request sends page, search_distance, km, search_city, search_state, search_country and
        // business_name, with no coordinates and no search_category.
        if (isFromSearch) {
            if (!isCurrentLocation) {
                sendParams.remove("search_longitude")
                sendParams.remove("search_latitude")

                sendParams["search_city"] = city!!.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
                sendParams["search_state"] = state!!.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
                sendParams["search_country"] = country!!.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            }
            // business_name is always added here, and then exactly one of business_name and
            // search_category is removed. A search therefore filters by either name or category,
            // never both.
            sendParams["business_name"] = categoryName!!.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            if (isUsingBusinessName)
                sendParams.remove("search_category")
            else
                sendParams.remove("business_name")

        }


        viewModel.getAllMasjid(sendParams)
    }

    /**
     * Builds the same fields as loadFirst, but for the already-raised currentPage. It goes through
     * getAllNext, so its result arrives on viewAllResponseNext rather than viewAllResponse.
     */
    fun loadNext() {
        var sendParams = HashMap<String, RequestBody>()
        sendParams["page"] = currentPage.toString().toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        sendParams["search_distance"] = AppPrefProvider.distanceRange.toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        sendParams["km"] = "0".toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        sendParams["search_latitude"] = AppPrefProvider.latitude.toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        sendParams["search_longitude"] = AppPrefProvider.longitude.toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        sendParams["search_category"] = categoryId!!.toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        if (isFromSearch) {
            if (!isCurrentLocation) {
                sendParams.remove("search_longitude")
                sendParams.remove("search_latitude")

                sendParams["search_city"] = city!!.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
                sendParams["search_state"] = state!!.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
                sendParams["search_country"] = country!!.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            }
            sendParams["business_name"] = categoryName!!.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            if (isUsingBusinessName)
                sendParams.remove("search_category")
            else
                sendParams.remove("business_name")

        }
        Log.e("sendParamsNext", sendParams.toString())

        viewModel.getAllNext(sendParams)
    }

    override fun setObservers() {
        viewModel.viewAllResponse.observe(this) { result ->

            when (result.status) {
                NetworkResult.Status.SUCCESS -> {
                    if (progressHub.isShowing) {
                        progressHub.dismiss()
                    }

                    // An empty first page only shows the no-data group. No footer is added and
                    // TOTAL_PAGES stays 0.
                    if (result.data!!.posts!!.isNotEmpty()) {
                        // The first page replaces filterList, so filtering never searches posts
                        // from an earlier load.
                        filterList.clear()
                        filterList.addAll(result.data.posts!!)
                        filterAdapter!!.notifyDataSetChanged()
                        adapter!!.addAll(result.data!!.posts!!)
                        // Example: if total_pages is 3 and this is page 1, then 1 < 3 adds a
                        // loading footer. If total_pages is 1, isLastPage becomes true and no
                        // footer is added.
                        TOTAL_PAGES = result.data.total_pages!!

                        if (currentPage < TOTAL_PAGES) adapter!!.addLoadingFooter() else isLastPage =
                            true
                    }else{

                        binding.groupNoData.visibility = View.VISIBLE

                    }
                }

                NetworkResult.Status.LOADING -> {

                    // progressHub is a lateinit field assigned only here. The SUCCESS and ERROR
                    // branches read it, so a LOADING result must arrive before either of them.
                    progressHub = ProgressHUD.show(this, "Loading..", true, false, null)
                }

                NetworkResult.Status.ERROR -> {
                    if (progressHub.isShowing) {
                        progressHub.dismiss()
                    }
                    CommonFunctions.showToast(result.message.toString(), this)
                }
            }
        }



        // Later pages show no progress dialog; the list's loading footer shows that a page is
        // loading. A non-empty page is appended to both filterList and the paged list.
        viewModel.viewAllResponseNext.observe(this) { result ->
            when (result.status) {
                NetworkResult.Status.SUCCESS -> {
                    if (result.data!!.posts!!.isNotEmpty()) {
                        filterList.addAll(result.data.posts!!)
                        filterAdapter!!.notifyDataSetChanged()
                        adapter!!.removeLoadingFooter()
                        isLoading = false
                        adapter!!.addAll(result.data!!.posts!!)
                        // TOTAL_PAGES comes only from the first response. With 3 pages, page 2
                        // adds a new footer and page 3 sets isLastPage.
                        if (currentPage != TOTAL_PAGES)
                            adapter!!.addLoadingFooter() else isLastPage = true
                    }
                }

                NetworkResult.Status.ERROR -> {
                    // A failed page drops the footer, rolls back `currentPage` and clears
                    // `isLoading`, so scrolling can request the same page again.
                    adapter!!.removeLoadingFooter()
                    currentPage -= 1
                    isLoading = false
                    CommonFunctions.showToast(result.message.toString(), this)
                }
                else -> {}
            }
        }

    }

    override fun getLayoutId(): View {
        // binding is assigned here and nowhere else. Every other method that touches binding
        // depends on this running first.
        binding = ActivityViewAllBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is lateinit, so getLayoutId must already have run by the time super.onCreate
        // returns; otherwise this line throws.
        setSupportActionBar(binding.toolbarViewAll)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.toolbarViewAll.setNavigationOnClickListener {
            finish()
        }
        setObservers()

    }

    companion object {
        const val CATEGORY_NAME = "categoryName"
        const val CATEGORY_ID = "categoryId"
        const val CITY = "city"
        const val STATE = "state"
        const val COUNTRY = "country"
        const val IS_FROM_SEARCH = "isFromSearch"
        const val IS_USING_BUSINESS_NAME = "isUsingBusinessName"
        const val IS_CURRENT_LOC = "isCurrentLocation"

        /**
         * categoryType is stored under CATEGORY_NAME. When isFromSearch is true, it becomes the
         * toolbar title and can be sent as business_name.
         */
        fun start(
            context: Context,
            categoryType: String?,
            categoryId: String?,
            city: String?,
            state: String?,
            country: String?,
            isFromSearch: Boolean,
            isUsingBusinessName: Boolean,
            isCurrentLocation: Boolean,
        ) {
            val starter = Intent(context, ViewAllActivity::class.java)
            starter.putExtra(CATEGORY_NAME, categoryType)
            starter.putExtra(CATEGORY_ID, categoryId)
            starter.putExtra(CITY, city)
            starter.putExtra(STATE, state)
            starter.putExtra(COUNTRY, country)
            starter.putExtra(IS_FROM_SEARCH, isFromSearch)
            starter.putExtra(IS_USING_BUSINESS_NAME, isUsingBusinessName)
            starter.putExtra(IS_CURRENT_LOC, isCurrentLocation)
            context.startActivity(starter)
        }
    }

    override fun showOrganization(masjidData: MasjidData) {

    }

    override fun viewCategory(categoryName: String, categoryId: String) {

    }

    override fun viewBusinessDetails(businessDetails: Post) {
        when {
            // Category "28" opens the mosque screen, everything else the restaurant screen
            businessDetails.categories.equals("28") -> {
                MosqueActivity.start(this, null, businessDetails, null)
            }
            else -> {
                RestaurantActivity.start(this, null, businessDetails, null)
            }
        }
    }

    override fun showRestaurant(restaurantData: RestaurantData) {

    }

    /**
     * The scroll listener reads isLoading and isLastPage through its overrides. currentPage moves
     * forward in loadMoreItems and back on a failed page.
     */
    internal var currentPage: Int = 1
    internal var isLastPage: Boolean = false
    internal var isLoading: Boolean = false
    /**
     * Set only from the first-page response. The next-page observer compares currentPage against
     * it to decide whether another footer is needed.
     */
    private var TOTAL_PAGES: Int = 0
    /**
     * Every loaded post goes here: the first page replaces the contents and each later page adds
     * to them. It is the data that filterAdapter filters.
     */
    private val filterList = ArrayList<Post>()
}
