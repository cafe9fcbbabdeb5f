/*
 * Collects the address, zip code, phone and email for a claim on a listing, then passes them to
 * VerifyBusiness as intent extras together with the chosen country, state and city IDs. The
 * location pickers cascade. The activity asks MosqueVm for countries, a country choice requests
 * states, and a state choice requests cities. Each reply arrives through a LiveData observer that
 * rebuilds its spinner. Each level keeps three parallel lists shared across these callbacks, with
 * a placeholder at spinner position 0 and "0" as the ID meaning nothing is chosen.
 */
package com.sylalor.directoryprolite.ui.ui.viewprayers

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivityClaimBusinessBinding
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.models.CityResponseClass
import com.sylalor.directoryprolite.ui.models.CountryResponses
import com.sylalor.directoryprolite.ui.models.business.countries
import com.sylalor.directoryprolite.ui.models.business.states
import com.sylalor.directoryprolite.ui.models.cities
import com.sylalor.directoryprolite.ui.models.stateResponseClass
import com.sylalor.directoryprolite.ui.ui.home.mosque.MosqueVm
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import com.sylalor.directoryprolite.ui.utils.checkIsNotEmpty
import com.sylalor.directoryprolite.ui.utils.validEmail
import com.sylalor.directoryprolite.ui.utils.validPhoneNumber
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClaimBusinessActivity : Hilt_ClaimBusinessActivity() {

    private lateinit var binding: ActivityClaimBusinessBinding
    private lateinit var mosqueVm: MosqueVm
    private var progressHub: ProgressHUD? = null
    /**
     * The Business fields are read from the launching intent's extras and stay null if those
     * extras are absent.
     */
    var BusinessName: String? = null
    var BusinessID: String? = null
    var BusinessImage: String? = null
    var BusinessAddress: String? = null
    /**
     * Starts as null and becomes "0" or a server country ID only once the country spinner reports
     * a selection.
     */
    var selectedCountryId: String? = null
    /**
     * Names shown in the country spinner, with "Select Country" at index 0. ArrayCountries holds
     * the same entries in the same order without the placeholder, so spinner position p maps to
     * ArrayCountries[p - 1]. countryList keeps the raw server objects.
     */
    var spinnerCountries: ArrayList<String>? = null
    var ArrayCountries: ArrayList<CountryResponses>? = null
    var ArrayStates: ArrayList<stateResponseClass>? = null
    var spinnerStates: ArrayList<String>? = null
    private var countryList = ArrayList<countries>()
    private var stateList = ArrayList<states>()
    /**
     * "0" is the "no state chosen" sentinel checked on submit, and it is restored whenever the
     * country changes.
     */
    var selectedStateId: String? = "0"
    var ArrayCities: ArrayList<CityResponseClass>? = null
    var spinnerCities: ArrayList<String>? = null
    private var cityList = ArrayList<cities>()
    /**
     * Same "0" sentinel for the city, also reset by a country change.
     */
    var selectedCityId: String? = "0"
    var BusinessCategory:String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_claim_business)
        setSupportActionBar(binding.toolbarSugeestEdit)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbarSugeestEdit.setNavigationOnClickListener { onBackPressed() }

        //ViewModel
        mosqueVm = ViewModelProvider(this)[MosqueVm::class.java]
        // Observers are registered here, before getCountry sends the first request, so that
        // request's reply reaches the country observer.
        setObservers()


        ArrayCountries = ArrayList<CountryResponses>()
        spinnerCountries = ArrayList<String>()

        ArrayStates = ArrayList<stateResponseClass>()
        spinnerStates = ArrayList<String>()

        ArrayCities = ArrayList<CityResponseClass>()
        spinnerCities = ArrayList<String>()



        // If the intent has no extras, the non-null assertion throws and the catch leaves every
        // Business field null.
        try {
            val extras = intent!!.extras!!
            BusinessName = extras.getString("BusinessName")
            BusinessID = extras.getString("BusinessID")
            BusinessImage = extras.getString("BusinessImage")
            BusinessAddress = extras.getString("BusinessAddress")
            BusinessCategory = extras.getString("Category")
        } catch (e: Exception) {

        }

        // Kotlin's nullable equals returns false for a null category, so a missing category takes
        // the business branch.
        if(BusinessCategory.equals("28")){

            binding.claimText.text = "Claim Masjid"
        }else{
            binding.claimText.text = "Claim Business"

            // Only the business branch changes the phone hint; the masjid branch keeps whatever
            // hint the layout defines.
            binding.phoneHintText.text = "Your Business Phone number ?"
        }

        binding.mosqueName.text = BusinessName
        binding.mosqueAddress.text = BusinessAddress
        // The placeholder drawable is shown until the image at BusinessImage has loaded.
        Glide.with(this)
            .load(BusinessImage)
            .placeholder(R.drawable.category_dummy).into(binding.businessimage);

        binding.submitAction.setOnClickListener(View.OnClickListener
        {

            // The field checks run in a fixed order: address, zip code, phone, then email. Each
            // runs only if the previous one passed, and if any fails this listener does nothing
            // more.
            if (binding.addressTxt.checkIsNotEmpty()) {
                    if (binding.zipCodeTxt.checkIsNotEmpty()) {
                        if (binding.phoneTxt.validPhoneNumber()) {
                            if (binding.emailTxt.validEmail()){

                                Log.e("selectedCountryId",selectedCountryId.toString())
                                Log.e("selectedStateId",selectedStateId.toString())
                                Log.e("selectedCityId",selectedCityId.toString())

                                // Location is checked only after all field checks pass, and only
                                // the first unset level is reported. For example, with a country
                                // chosen but selectedStateId still "0", the user sees "Please
                                // select state" and the city is not checked.
                                if (selectedCountryId.equals("0")) {
                                    Toast.makeText(this, "Please select country", Toast.LENGTH_SHORT).show()
                                }else if (selectedStateId.equals("0")) {
                                    Toast.makeText(this, "Please select state", Toast.LENGTH_SHORT).show()
                                }else if (selectedCityId.equals("0")) {
                                    Toast.makeText(this, "Please select city", Toast.LENGTH_SHORT).show()
                                }else
                                {
                                    // All text values are trimmed before being sent. The extra
                                    // keys are the names the next screen must read them by.
                                    val intent = Intent(applicationContext, VerifyBusiness::class.java).apply {
                                        putExtra("address",binding.addressTxt.text!!.trim().toString())
                                        putExtra("country",selectedCountryId.toString())
                                        putExtra("state",selectedStateId.toString())
                                        putExtra("city",selectedCityId.toString())
                                        putExtra("zipcode",binding.zipCodeTxt.text!!.trim().toString())
                                        putExtra("masjidphone",binding.phoneTxt.text!!.trim().toString())
                                        putExtra("masjidemail",binding.emailTxt.text!!.trim().toString())
                                        putExtra("BusinessID",BusinessID)
                                        putExtra("BusinessName",BusinessName)
                                        putExtra("BusinessCategory",BusinessCategory)
                                    }
                                    startActivity(intent)
                                }

                            }
                        }
                    }
            }
        })



        // The reply arrives asynchronously in the countryResponse observer, which refills the
        // country list and may preselect a saved country.
        getCountry()

        // Each list gets its placeholder at index 0, which is why every listener subtracts one
        // from the spinner position.
        spinnerCountries?.add("Select Country")
        spinnerStates?.add("Select State")
        spinnerCities?.add("Select City")

        // Each adapter wraps the same list object that the observers later clear and refill.
        val adapter = ArrayAdapter(
            applicationContext,
            R.layout.simple_spinner_item,
            spinnerCountries!!
        )
        binding.countrySpinner?.adapter = adapter

        val adapterStates = ArrayAdapter(
            applicationContext,
            R.layout.simple_spinner_item,
            spinnerStates!!
        )
        binding.stateSpinner?.adapter = adapterStates

        val adapterCities = ArrayAdapter(
            applicationContext,
            R.layout.simple_spinner_item,
            spinnerCities!!
        )

        binding.citySpinner?.adapter = adapterCities


        binding.countrySpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, l: Long) {
                // The reset runs before any branching, so picking the placeholder or a new country
                // always discards the previous state and city lists and IDs.
                resetStateAndCity()
                if (position == 0) {
                    selectedCountryId = "0"
                    Log.v("selectedCountryName", "No country selected")
                } else {
                    // Position 3, for example, reads ArrayCountries[2], the third country returned
                    // by the server.
                    selectedCountryId = ArrayCountries?.get(position - 1)?.getcountryId()
                    Log.v("selectedCountryName", selectedCountryId.toString())
                    // The state request uses the ID just stored, so selectedCountryId is non-null
                    // when getState asserts it.
                    getState()
                }
            }
            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }


    // Drops any state and city chosen for a previous country.
    private fun resetStateAndCity() {
        selectedStateId = "0"
        selectedCityId = "0"
        ArrayStates?.clear()
        stateList.clear()
        spinnerStates?.clear()
        spinnerStates?.add("Select State")
        // A fresh adapter is assigned so the spinner redraws from the cleared list and shows only
        // the placeholder.
        binding.stateSpinner?.adapter = ArrayAdapter(applicationContext, R.layout.simple_spinner_item, spinnerStates!!)
        ArrayCities?.clear()
        cityList.clear()
        spinnerCities?.clear()
        spinnerCities?.add("Select City")
        binding.citySpinner?.adapter = ArrayAdapter(applicationContext, R.layout.simple_spinner_item, spinnerCities!!)
    }

    /**
     * Shows the loader and sends email, business name and BusinessID (under the key businessType)
     * to submitClaim. Both Business values are asserted non-null. The result arrives through the
     * claimBusinessResponse observer.
     */
    private fun submitQuery() {
        mosqueVm.loader.value = true
        val postMap: HashMap<String, String> = HashMap()
        postMap["email"] = binding.emailTxt.text.toString()
        postMap["businessName"] = BusinessName!!
        postMap["businessType"] = BusinessID!!
        mosqueVm.submitClaim(postMap)
    }

    private fun getCountry(){

        mosqueVm.loader.value = true
        val params: HashMap<String, String> = HashMap()
        // BusinessID is asserted non-null here, so the country request depends on the intent
        // having supplied it.
        params["businessType"] = BusinessID!!
        mosqueVm.getCountry(params)

    }

    private fun getState() {


        mosqueVm.loader.value = true
        val params: HashMap<String, String> = HashMap()
        // This is only called from the country listener after a real country ID has been stored.
        params["country_id"] = selectedCountryId!!
        mosqueVm.getState(params)

    }


     internal fun getCity() {

        mosqueVm.loader.value = true
        val params: HashMap<String, String> = HashMap()
        // Both IDs are sent, and this is only called after the state listener stores a
        // non-placeholder state.
        params["country_id"] = selectedCountryId!!
        params["state_id"] = selectedStateId!!
        mosqueVm.getCity(params)

    }


    fun setObservers() {
        mosqueVm.loader.observe(this) {
            if (it) {
                // The HUD is created on first use and reshown on later loads rather than created
                // again.
                if (progressHub == null) {
                    progressHub = ProgressHUD.show(this, "Loading..", true, false, null)
                }
                else {
                    progressHub!!.show()
                }
            } else {
                // A false value before any HUD exists is ignored.
                if (progressHub != null) progressHub!!.dismiss()
            }
        }
        mosqueVm.serverError.observe(this) {
            // A toast appears only when the value is true.
            if (it) Toast.makeText(this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show()
        }
        mosqueVm.claimBusinessResponse.observe(this) { res ->

            if (res.posts.status.equals("success")) {
                // Only a status of exactly "success" shows the dialog; any other status gets the
                // failure toast.
                showSuccessMessage(
                   this,
                    "Your claim has been successfully submitted. Our team will review your claim and notify you via email!",
                    R.drawable.ic_success
                )
            } else {
                Toast.makeText(this, "Unable to post your claim request!!", Toast.LENGTH_SHORT).show()
            }
        }

        mosqueVm.countryResponse.observe(this) { it ->

            if (it.countries != null && it.countries.size > 0) {

                // All three country lists are cleared before refilling, so a repeated response
                // replaces entries instead of appending duplicates.
                ArrayCountries?.clear()

                spinnerCountries?.clear()
                countryList.clear()

                spinnerCountries?.add("Select Country")

                for ((i, country) in it.countries.withIndex()) {

                    countryList.add(country)

                    val cR = CountryResponses()
                    // Any country missing an id or a name throws on these non-null assertions.
                    cR.setcountryId(countryList[i].id!!)
                    cR.setcountryName(countryList[i].name!!)

                    ArrayCountries?.add(cR)

                    spinnerCountries?.add(countryList[i].name!!)

                    val adapter = ArrayAdapter(
                        applicationContext,
                        R.layout.simple_spinner_item,
                        spinnerCountries!!
                    )
                    binding.countrySpinner?.adapter = adapter
                }


                // Preselects the country whose name matches the saved preference. A match at
                // countryList index 4 becomes spinner position 5 because of the placeholder, and a
                // result of -1 (no match) leaves the selection alone.
                val cntryName = AppPrefProvider.country
                var i = countryList.indexOfFirst { it.name == cntryName}

                if (i != -1) {
                    i = i + 1
                    // Setting the selection invokes the country listener, which resets state and
                    // city and requests that country's states.
                    this.binding.countrySpinner?.setSelection(i)
                }

            }else {
                // A null or empty country list leaves the spinner as it was and only shows this
                // toast.
                Toast.makeText(this, "Fail to fetch countries list", Toast.LENGTH_SHORT).show()
            }
        }

        mosqueVm.stateResponse.observe(this) { it ->

            if (it.states != null && it.states.size > 0) {

                Log.e("spinnerStates",spinnerStates.toString())
                // Cleared and refilled in the same way as the country lists, keeping ArrayStates
                // aligned with spinner positions minus one.
                ArrayStates?.clear()
                spinnerStates?.clear()
                stateList.clear()
                spinnerStates?.add("Select State")

                for ((i, country) in it.states.withIndex()) {


                    stateList.add(country)

                    val cR = stateResponseClass()
                    cR.setstateId(stateList[i].id)
                    cR.setstateName(stateList[i].name)

                    ArrayStates?.add(cR)

                    spinnerStates?.add(stateList[i].name!!)

                    val adapter = ArrayAdapter(
                        applicationContext,
                        R.layout.simple_spinner_item,
                        spinnerStates!!
                    )
                    binding.stateSpinner?.adapter = adapter

                }


                // The state listener is attached only after states arrive, and each response
                // replaces it with a new one.
                binding.stateSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, l: Long) {
                        if (position == 0) {
                            selectedStateId = "0"
                        } else {
                            // Choosing a real state stores its ID and immediately requests that
                            // state's cities.
                            selectedStateId = ArrayStates?.get(position - 1)?.getstateId()
                            Log.v("selectedStateName", selectedStateId.toString())
                            getCity()
                        }
                    }
                    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                }
            }else {
                // A null or empty state list leaves the placeholder-only spinner from the last
                // reset, so no state can be chosen.
                Toast.makeText(this, "Fail to fetch state list", Toast.LENGTH_SHORT).show()
            }
        }


        mosqueVm.cityResponse.observe(this) { it ->

            if (it.cities != null && it.cities.size > 0) {


                // City lists are rebuilt the same way, with ArrayCities matching spinner positions
                // minus one.
                ArrayCities?.clear()
                spinnerCities?.clear()
                cityList.clear()
                spinnerCities?.add("Select City")

                for ((i, country) in it.cities.withIndex()) {


                    cityList.add(country)

                    val cR = CityResponseClass()
                    cR.setcityId(cityList[i].id!!)
                    cR.setcityName(cityList[i].name!!)

                    ArrayCities?.add(cR)

                    spinnerCities?.add(cityList[i].name!!)

                    val adapter = ArrayAdapter(
                        applicationContext,
                        R.layout.simple_spinner_item,
                        spinnerCities!!
                    )
                    binding.citySpinner?.adapter = adapter

                }


                // City is the last level, so choosing one only stores its ID and starts no further
                // request.
                binding.citySpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, l: Long) {
                        if (position == 0) {
                            selectedCityId = "0"
                        } else {
                            selectedCityId = ArrayCities?.get(position - 1)?.getcityId()
                            Log.v("selectedCityName", selectedCityId.toString())
                        }
                    }
                    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                }
            }else {
                // With no cities returned, selectedCityId stays "0" and submit keeps asking for a
                // city.
                Toast.makeText(this, "Fail to fetch city list", Toast.LENGTH_SHORT).show()
            }
        }

    }

    // Success dialog; its button closes this screen.
    fun showSuccessMessage(activity: Activity?, msg: String?, immg: Int?) {
        // Requires a non-null activity and image resource; a null for either throws on its
        // assertion.
        val dialog = Dialog(activity!!)
        // The window feature must be requested before setContentView, which is why this line comes
        // first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps do not close the dialog, so its button is the only way
        // out.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_layout_success_msg)
        val body = dialog.findViewById<View>(R.id.text_dialog) as TextView
        body.text = msg
        val ima = dialog.findViewById<View>(R.id.cstm_dilg_img) as ImageView
        ima.setImageResource(immg!!)
        val yesBtn = dialog.findViewById<View>(R.id.btn_dialog) as Button
        yesBtn.setOnClickListener {
            dialog.dismiss()
            // The dialog is dismissed first, then the back action leaves this screen.
            onBackPressed()

        }
        dialog.show()
    }
}
