/*
 * Runs a three-step form for submitting a new business listing, then sends it as a multipart
 * request through the AddBusinessVm view model. onCreate fills the category spinner from a JSON
 * list in AppPrefProvider and prefills location and email. It then wires each step's continue and
 * back buttons, which swap the visible group and recolour the step indicator. On the first valid
 * submit, setObservers attaches the loader, error and response observers, and addPlace builds the
 * request map. A server response shows its message as a toast and closes the screen, whatever the
 * status.
 */
package com.sylalor.directoryprolite.ui.ui.addplace

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivityAddBusinessBinding
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.models.CategoryData
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import com.sylalor.directoryprolite.ui.utils.CommonFunctions
import com.sylalor.directoryprolite.ui.utils.checkIsNotEmpty
import com.sylalor.directoryprolite.ui.utils.validEmail
import com.sylalor.directoryprolite.ui.utils.validPhoneNumber

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class AddBusinessActivity : AppCompatActivity() {

    /**
     * Set in onCreate before anything reads it, so every later binding!! access relies on onCreate
     * having run first.
     */
    private var binding: ActivityAddBusinessBinding? = null
    /**
     * Created on the first loader=true emission and reused afterwards, so repeated submits show
     * the same HUD instead of stacking new ones.
     */
    private var progressBar: ProgressHUD? = null
    private lateinit var viewModel: AddBusinessVm

    /**
     * Built in onCreate from the stored user id and opened in a browser when a later category is
     * picked.
     */
    private lateinit var website: String
    /**
     * Guards setObservers so the LiveData observers are attached only once; attaching them again
     * would repeat every toast and finish call for a single emission.
     */
    private var observersSet = false

    /**
     * Spinner labels, with a "select" placeholder at index 0, so spinner position p maps to
     * categoryList[p - 1].
     */
    private val categoryName = ArrayList<String>()
    /**
     * Parsed category objects, in the same order as categoryName minus the placeholder.
     */
    private var categoryList = ArrayList<CategoryData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_business)
        viewModel = ViewModelProvider(this).get(AddBusinessVm::class.java)


        setSupportActionBar(binding!!.toolbarAddBusiness)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding!!.toolbarAddBusiness.setNavigationOnClickListener {

            showAlertDialog()

        }

        // cancel error message
        cancelErrorMessage(binding!!.textInputName)
        cancelErrorMessage(binding!!.textInputDetails)
        cancelErrorMessage(binding!!.textInputStreet)
        cancelErrorMessage(binding!!.textInputCity)
        cancelErrorMessage(binding!!.textInputState)
        cancelErrorMessage(binding!!.textInputCountry)
        cancelErrorMessage(binding!!.textInputZpiCode)
        cancelErrorMessage(binding!!.textInputPhone)
        cancelErrorMessage(binding!!.textInputWebsite)
        cancelErrorMessage(binding!!.textInputEmail)

        website =
            "https://listings.example/ad-bussiness/?userid=" + AppPrefProvider.userId

        // A TypeToken keeps the generic List<CategoryData> type so Gson can build typed elements
        // instead of plain maps.
        val type = object : TypeToken<List<CategoryData>>() {}.type
        // Gson returns null when the stored text holds no JSON value, so the elvis falls back to
        // an empty list and the spinner shows only the placeholder.
        categoryList = Gson().fromJson(AppPrefProvider.categoryListNew, type) ?: ArrayList()

        categoryName.clear()
        categoryName.add("select")
        for (c in categoryList) {
            // Each stored category must have a non-null name, or this throws while the screen is
            // being built.
            categoryName.add(c.category!!)
        }

        val categoryAdapter = ArrayAdapter(this,
            android.R.layout.simple_spinner_item, categoryName)
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding!!.spCategory.adapter = categoryAdapter

        // set city, state, country
        binding!!.textInputCity.setText(AppPrefProvider.city)
        binding!!.textInputState.setText(AppPrefProvider.state)
        // The stored name "United States" is shown as the R.string.usa text; any other country is
        // shown as stored.
        binding!!.textInputCountry.setText(
            if (AppPrefProvider.country == "United States") getString(R.string.usa) else AppPrefProvider.country
        )

        binding!!.textInputEmail.setText(AppPrefProvider.userEmail)

        binding!!.spCategory.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // categories past the first one are added through the website form
                    if (binding!!.spCategory.selectedItemPosition != 1 && binding!!.spCategory.selectedItemPosition != 0) {
                        val browserIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(website)
                        )
                        startActivity(browserIntent)
                    }
                }
            }


        // button first
        binding!!.btContinueOne.setOnClickListener {
            // Position 0 means the placeholder is still chosen, so step one cannot advance until a
            // real category is picked.
            if (binding!!.spCategory.selectedItemPosition == 0) {
                CommonFunctions.showToast("Please select the category.", this)
            } else if (binding!!.textInputName.checkIsNotEmpty() &&
                binding!!.textInputDetails.checkIsNotEmpty()
            ) {
                binding!!.group1.visibility = View.GONE
                binding!!.group2.visibility = View.VISIBLE

                binding!!.line1.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
                binding!!.viewSettingsTwo.background =
                    ContextCompat.getDrawable(this, R.drawable.green_circle)
            }
        }

        // button second
        binding!!.btContinue2.setOnClickListener {
            if (
                binding!!.textInputStreet.checkIsNotEmpty() &&
                binding!!.textInputCity.checkIsNotEmpty() &&
                binding!!.textInputState.checkIsNotEmpty() &&
                binding!!.textInputCountry.checkIsNotEmpty() &&
                binding!!.textInputZpiCode.checkIsNotEmpty()
            ) {
                binding!!.group2.visibility = View.GONE
                binding!!.group3.visibility = View.VISIBLE

                // Step one's indicator colours are set again here, so the bar stays correct even
                // though they were already set when leaving step one.
                binding!!.line1.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
                binding!!.viewSettingsTwo.background =
                    ContextCompat.getDrawable(this, R.drawable.green_circle)
                binding!!.line2.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
                binding!!.viewSettingThree.background =
                    ContextCompat.getDrawable(this, R.drawable.green_circle)
            }
        }


        // add place
        binding!!.addPLace.setOnClickListener {
            // Phone, website and email must pass before the radio choice is checked, so a missing
            // option is only reported once these three are valid.
            if (binding!!.textInputPhone.validPhoneNumber() &&
                binding!!.textInputWebsite.checkIsNotEmpty() &&
                binding!!.textInputEmail.validEmail()
            ) {

                // get selected option reffrencing
                if (binding!!.selectOption.checkedRadioButtonId == -1) {

                    CommonFunctions.showToast("Please choose an option", this)
                } else {
                    // Observers are attached lazily on the first real submit rather than in
                    // onCreate, and the flag keeps them from being attached twice.
                    if (!observersSet) {
                        setObservers()
                        observersSet = true
                    }
                    // With no connection nothing is sent and the form stays filled, so the user
                    // can retry.
                    if (CommonFunctions.isNetworkConnected(this))
                        addPlace()
                    else
                        CommonFunctions.showToast(
                            getString(R.string.check_internet),
                            this
                        )
                }
            }
        }

        // back from step two
        binding!!.btAddBusiness2Back.setOnClickListener {

            binding!!.group2.visibility = View.GONE
            binding!!.group1.visibility = View.VISIBLE

            // Undoes what step one's continue button applied, turning line1 and the step-two
            // circle back to grey.
            binding!!.line1.setBackgroundColor(ContextCompat.getColor(this, R.color.grey))
            binding!!.viewSettingsTwo.background =
                ContextCompat.getDrawable(this, R.drawable.grey_circle)
        }
        // back from step three
        binding!!.backToPrev.setOnClickListener {

            binding!!.group3.visibility = View.GONE
            binding!!.group2.visibility = View.VISIBLE

            // Only line2 and the third circle are reset, because step one's indicator stays
            // complete while the user is still in step two.
            binding!!.line2.setBackgroundColor(ContextCompat.getColor(this, R.color.grey))
            binding!!.viewSettingThree.background =
                ContextCompat.getDrawable(this, R.drawable.grey_circle)
        }

    }

    private fun setObservers() {
        viewModel.serverError.observe(this, {
            if (it) {
                CommonFunctions.showToast(getString(R.string.something_wrong), this)
            }
        })
        viewModel.loader.observe(this, {
            if (it) {
                // The HUD is created on the first true value and only shown again after that; a
                // false value before any HUD exists does nothing because of the safe call.
                if (progressBar == null)
                    progressBar = ProgressHUD.show(
                        this,
                        "Please wait..", true, false,
                        null
                    )
                else (progressBar!!).show()
            } else progressBar?.dismiss()
        })
        viewModel.response.observe(this, {

            // Both branches show the server's message, so status only separates the cases; the
            // screen closes either way once any response arrives.
            if (it.posts!!.status.equals("success")) {
                CommonFunctions.showToast(it.posts!!.message!!, this)
            } else {
                CommonFunctions.showToast(it.posts!!.message!!, this)
            }
            finish()
        })
    }

    /**
     * Converts the form into a map of text/plain-style multipart parts keyed by server field name
     * and hands it to the view model. The category id comes from categoryList at spinner position
     * minus one, for example position 1 sends categoryList[0].catid. Each text field is trimmed
     * before it is encoded.
     */
    private fun addPlace() {
        Log.v(
            "selectedItem",
            categoryList[binding!!.spCategory.selectedItemPosition - 1].catid!!
        )
        Log.v(
            "selectedItem", categoryList[binding!!.spCategory.selectedItemPosition - 1].category!!
        )
        val request = HashMap<String, RequestBody>()
        request["businesstype"] = categoryList[binding!!.spCategory.selectedItemPosition - 1].catid!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        request["address"] =
            binding!!.textInputStreet.text!!.trim().toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        request["details"] =
            binding!!.textInputDetails.text!!.trim().toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

        // With the checkbox cleared, latitude and longitude are still sent as empty parts, so the
        // request always carries both keys.
        if (binding!!.cbIamInLocation.isChecked) {
            request["latitude"] = AppPrefProvider.latitude.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            request["longitude"] = AppPrefProvider.longitude.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        } else {
            request["latitude"] = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            request["longitude"] = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        }

        request["name"] =
            binding!!.textInputName.text!!.trim().toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        request["phone"] =
            binding!!.textInputPhone.text!!.trim().toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        request["email"] =
            binding!!.textInputEmail.text!!.trim().toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        request["website"] =
            binding!!.textInputWebsite.text!!.trim().toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // Always sent empty; the form has no input for this field.
        request["broadcast"] =
            "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        request["city"] =
            binding!!.textInputCity.text!!.trim().toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        request["state"] =
            binding!!.textInputState.text!!.trim().toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        request["country"] =
            binding!!.textInputCountry.text!!.trim().toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        request["zip"] =
            binding!!.textInputZpiCode.text!!.trim().toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // Identifies the submitting user with the same stored id that is used in the website
        // address.
        request["authority"] =
            AppPrefProvider.userId.toRequestBody("multipart/form-data".toMediaTypeOrNull())

        Log.v("requestsave__", request.toString())

        viewModel.addPlace(request)
    }

    /**
     * Attaches a watcher that removes the field's error once it holds any non-blank text; text
     * made only of spaces leaves the error in place.
     */
    private fun cancelErrorMessage(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (editText.text.trim().isNotEmpty())
                    (editText).error = null
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })
    }

    /**
     * Asks before leaving: the negative button closes the activity and discards the entry, while
     * the positive one only closes the dialog.
     */
    private fun showAlertDialog() {
        val builder = AlertDialog.Builder(this)

        // Display a message on alert dialog
        builder.setMessage("Do you want to cancel the entry?")

        // Set a negative button that closes the screen
        builder.setNegativeButton("Cancel") { _, _ ->

            finish()
        }


        // Set a positive button that keeps the entry open
        builder.setPositiveButton("Continue") { dialog, _ ->

            dialog.dismiss()
        }

        builder.show()
    }

    /**
     * Back is sent through the same confirmation dialog as the toolbar arrow, so neither one
     * leaves the form without a prompt.
     */
    override fun onBackPressed() {
        showAlertDialog()
    }

    companion object {
        /**
         * Plain launcher with no extras; everything the screen needs is read from AppPrefProvider
         * in onCreate.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AddBusinessActivity::class.java))
        }
    }
}
