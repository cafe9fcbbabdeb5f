/*
 * Runs the business search screen: it fills a category list from JSON held in AppPrefProvider,
 * loads location suggestions through SearchViewModel, and on the search button opens
 * ViewAllActivity with the query, the parsed location and three flags. Tapping a category row
 * (searchItemClick) stores categoryId and catName, and the search click reads them back to pick
 * one of six ViewAllActivity.start calls. The location field starts with the stored
 * "city,state,country" string. It is compared to currentLocation to tell whether the user changed
 * it. A toolbar popup writes the chosen mile range into AppPrefProvider.distanceRange. The binding
 * is created in onCreateView and must exist before onViewCreated and the observers touch it.
 */
package com.sylalor.directoryprolite.ui.ui.searchbusiness

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.transition.MaterialElevationScale
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.SearchFragmentBinding
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.models.ResultCountry
import com.sylalor.directoryprolite.ui.models.home.Category
import com.sylalor.directoryprolite.ui.ui.addplace.AddBusinessActivity
import com.sylalor.directoryprolite.ui.ui.home.viewall.ViewAllActivity
import com.sylalor.directoryprolite.ui.ui.login.LoginActivity
import com.sylalor.directoryprolite.ui.ui.searchbusiness.adapter.SearchBusinessAdapter
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider

/**
 * Receives category taps from SearchBusinessAdapter through the SearchItemSelected callback, which
 * sets the fields that the search button reads.
 */
class SearchFragment : Fragment(), SearchBusinessAdapter.SearchItemSelected {

    private lateinit var viewModel: SearchViewModel
    /**
     * Set in onCreateView and reached with !! everywhere else, so it is only valid between view
     * creation and view destruction.
     */
    private var binding: SearchFragmentBinding? = null
    private var adapter: SearchBusinessAdapter ?= null
    private var categoryList: ArrayList<Category> ?= null
    private var countryList: ArrayList<String>?= null
    private var arrayAdapter: ArrayAdapter<String> ?= null
    /**
     * Stays null until a category row is tapped and is never reset afterwards; whether it is null
     * decides the outer branch of the search click.
     */
    private var categoryId: String ?= null
    /**
     * Snapshot of the stored location, in the same "city,state,country" form the location field is
     * pre-filled with, so an untouched field compares equal.
     */
    private var currentLocation = ""
    /**
     * Holds at most one visible HUD; the loader observer creates it only when null and nulls it
     * after dismissing.
     */
    private var progressBar: ProgressHUD?= null
    /**
     * Exact name of the last tapped category; it is compared untrimmed against the business field
     * text.
     */
    private var catName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exitTransition = MaterialElevationScale(false)
        reenterTransition = MaterialElevationScale(true)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected would not
        // be called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.search_fragment, container, false)
        return binding!!.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.settings_miles_options, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_settings)
            showSettingsMenu()
        // Runs for every menu item, not only the settings action; the result is whatever the
        // superclass returns.
        this.activity?.invalidateOptionsMenu()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Show setting menu
     */
    private fun showSettingsMenu() {
        // Looks up the toolbar action view in the host activity so the popup is anchored under the
        // settings icon.
        val menuItemView = requireActivity().findViewById<View>(R.id.action_settings)
        val popupMenu = PopupMenu(requireContext(), menuItemView)
        // Ids 1 to 4 are the keys the click listener below switches on.
        popupMenu.menu.add(Menu.NONE, 1, 0,"5 Miles")
        popupMenu.menu.add(Menu.NONE, 2, 0,"10 Miles")
        popupMenu.menu.add(Menu.NONE, 3, 0,"20 Miles")
        popupMenu.menu.add(Menu.NONE, 4, 0,"50 Miles")
        for (i in 0 until popupMenu.menu.size()) {
            val item = popupMenu.menu.getItem(i)
            // The popup is rebuilt on each opening, so the highlight follows the stored range; for
            // example, if the stored range renders as "20", the third item "20 Miles" matches and
            // is tinted with colorPrimary.
            if (item.title == "${AppPrefProvider.distanceRange} Miles"){
                val spanText = SpannableString(item.title)
                spanText.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorPrimary)), 0, spanText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                item.title = spanText
            }
        }
        // Each known id writes its DistanceRange type to preferences and returns true to consume
        // the click; any other id returns false.
        popupMenu.setOnMenuItemClickListener { item ->
            return@setOnMenuItemClickListener when (item.itemId) {
                1 -> {
                    AppPrefProvider.distanceRange = AppPrefProvider.DistanceRange.FIVE.type
                    true
                }

                2 -> {
                    AppPrefProvider.distanceRange = AppPrefProvider.DistanceRange.TEN.type
                    true
                }

                3 -> {
                    AppPrefProvider.distanceRange = AppPrefProvider.DistanceRange.TWENTY.type
                    true
                }

                4 -> {
                    AppPrefProvider.distanceRange = AppPrefProvider.DistanceRange.FIFTY.type
                    true
                }
                else -> false
            }
        }
        popupMenu.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentLocation = "${AppPrefProvider.city},${AppPrefProvider.state},${AppPrefProvider.country}"

        // A blank preference yields an empty list, so the adapter below always gets a non-null
        // list; the TypeToken keeps the generic element type that Gson needs.
        if (AppPrefProvider.categoryListNew.trim().isNotEmpty()){
            val categoryListType = object : TypeToken<List<Category>>() {}.type
            categoryList = Gson().fromJson(
                AppPrefProvider.categoryListNew,
                categoryListType
            )
        } else{
            categoryList = arrayListOf()
        }
        // Both fields clear their error as soon as their text changes.
        binding!!.etFindBusiness.setEditTextListener()
        binding!!.etSearchLocation.setEditTextListener()
        adapter = SearchBusinessAdapter(requireActivity(), categoryList!!)
        adapter!!.setOnSearchItemSelectedListener(this@SearchFragment)
        countryList = ArrayList()
        binding!!.searchCategoryList.adapter = adapter
        // Starts with an empty backing list; the country observer swaps in a filled adapter when
        // data arrives, and threshold 1 makes suggestions show after a single typed character.
        arrayAdapter = ArrayAdapter(requireActivity(), android.R.layout.select_dialog_item, countryList!!)
        binding!!.etSearchLocation.threshold = 1
        binding!!.etSearchLocation.setAdapter(arrayAdapter)

        viewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        binding!!.etSearchLocation.setText(
            "${AppPrefProvider.city},${AppPrefProvider.state},${AppPrefProvider.country}"
        )
        // The request starts before setObservers registers the observers that receive its result.
        viewModel.getCountryList()
        setObservers()
        binding!!.btSearchBusiness.setOnClickListener {
            when {
                // Only the first empty field gets an error and focus; the business field is
                // checked before the location field.
                binding!!.etFindBusiness.text.toString().trim().isEmpty() -> {
                    binding!!.etFindBusiness.error = "Field should not be empty."
                    binding!!.etFindBusiness.requestFocus()
                }
                binding!!.etSearchLocation.text.toString().trim().isEmpty() -> {
                    binding!!.etSearchLocation.error = "Field should not be empty."
                    binding!!.etSearchLocation.requestFocus()
                }
                else -> {
                        val lct = binding!!.etSearchLocation.text.toString().trim()
                        var city = binding!!.etSearchLocation.text.toString().trim()
                        var state = ""
                        var country = ""
                        // Location text is "city,state[,country]"
                        val location = lct.split(",").toTypedArray()
                        if (location.size >= 2){
                            city = location[0]
                            state = location[1]
                            if (location.size == 3)
                                country = location[2]
                        }
                        Log.e(state, state)
                        // With no category chosen, the typed text is passed as both the second and
                        // third arguments, and the eighth and ninth flags are true; the last flag
                        // is true only when the location field still equals currentLocation.
                        if(categoryId == null) {
                            if (currentLocation == binding!!.etSearchLocation.text.toString().trim()) {
                                ViewAllActivity.start(
                                    requireActivity(),
                                    binding!!.etFindBusiness.text.toString().trim(),
                                    binding!!.etFindBusiness.text.toString().trim(),
                                    city,
                                    state,
                                    country,
                                    true,
                                    true,
                                    true
                                )
                            } else {
                                ViewAllActivity.start(
                                    requireActivity(),
                                    binding!!.etFindBusiness.text.toString().trim(),
                                    binding!!.etFindBusiness.text.toString().trim(),
                                    city,
                                    state,
                                    country,
                                    true,
                                    true,
                                    false
                                )
                            }
                        }else{
                            // If the field still holds the tapped category name, categoryId is
                            // sent with the middle flag false. If the user edited the text after
                            // tapping, categoryId is still sent but the middle flag becomes true.
                            if (catName == binding!!.etFindBusiness.text.toString()) {
                                if (currentLocation == binding!!.etSearchLocation.text.toString().trim()) {
                                    ViewAllActivity.start(
                                        requireActivity(),
                                        binding!!.etFindBusiness.text.toString().trim(),
                                        categoryId,
                                        city,
                                        state,
                                        country,
                                        true,
                                        false,
                                        true
                                    )
                                } else {
                                    ViewAllActivity.start(
                                        requireActivity(),
                                        binding!!.etFindBusiness.text.toString().trim(),
                                        categoryId,
                                        city,
                                        state,
                                        country,
                                        true,
                                        false,
                                        false
                                    )
                                }
                            }else{
                                if (currentLocation == binding!!.etSearchLocation.text.toString().trim()) {
                                    ViewAllActivity.start(
                                        requireActivity(),
                                        binding!!.etFindBusiness.text.toString().trim(),
                                        categoryId,
                                        city,
                                        state,
                                        country,
                                        true,
                                        true,
                                        true
                                    )
                                } else {
                                    ViewAllActivity.start(
                                        requireActivity(),
                                        binding!!.etFindBusiness.text.toString().trim(),
                                        categoryId,
                                        city,
                                        state,
                                        country,
                                        true,
                                        true,
                                        false
                                    )
                                }
                            }
                        }
               }
           }
        }
        binding!!.fabAddBusiness.setOnClickListener {
            // Logged-in users go straight to adding a business; others are sent to login first.
            if (AppPrefProvider.isLogin)
                AddBusinessActivity.start(requireActivity())
            else
                LoginActivity.start(requireActivity(), false)
        }
        // The binding exposes this view as nullable, so the safe call skips the listener in
        // layouts that lack it.
        binding!!.clearSearch?.setOnClickListener {
            binding!!.etSearchLocation.text.clear()
        }
    }

    /**
     * Removing the error on any edit means a validation message disappears as soon as the user
     * types into that field.
     */
    private fun EditText.setEditTextListener() {
        addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                error = null
            }
        })
    }

    private fun setObservers() {
        viewModel.countryListResponse.observe(viewLifecycleOwner, {
                // A non-empty result replaces the suggestions with "City,State,Country" strings,
                // the same form as currentLocation. Picking the stored location from the list
                // therefore still counts as unchanged. An empty result shows a toast and keeps the
                // old suggestions.
                if (it.result!!.isNotEmpty()) {
                    countryList!!.clear()
                    val list: ArrayList<ResultCountry> = ArrayList()
                    list.addAll(it.result!!)
                    val cData = ArrayList<String>()

                    list.forEach {
                        cData.add("${it.City},${it.State},${it.Country}")
                    }
                    countryList!!.addAll(cData)
                    // A new adapter is built and attached rather than relying on the one from
                    // onViewCreated.
                    arrayAdapter = ArrayAdapter(requireActivity(), android.R.layout.select_dialog_item, countryList!!)
                    binding!!.etSearchLocation.threshold = 1
                    binding!!.etSearchLocation.setAdapter(arrayAdapter)
                    arrayAdapter!!.notifyDataSetChanged()
                } else {
                    Toast.makeText(requireActivity(), "Failed to load countries, please check your internet connection", Toast.LENGTH_SHORT).show()
                }
        })


        // A true value shows the HUD only if none is showing; false dismisses any existing one and
        // clears the reference so the next load creates a fresh HUD.
        viewModel.loader.observe(viewLifecycleOwner, {
            if (it){
                if (progressBar == null)
                    progressBar = ProgressHUD.show(requireActivity(), "Loading..", false, false, null)
            }else{
                if (progressBar != null)
                    progressBar!!.dismiss()
                progressBar = null
            }
        })
    }

    override fun searchItemClick(categoryName: String, categoryId: String) {
         // Fills the business field with the tapped name and moves the cursor to its end. It also
         // records the id and name that the search click checks.
         binding!!.etFindBusiness.setText(categoryName)
        binding!!.etFindBusiness.setSelection(categoryName.length)
        this.categoryId = categoryId
        catName = categoryName
    }


}
