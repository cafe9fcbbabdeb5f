/*
 * Shows the current user's business coupons in a vertical list. onCreate sets up a toolbar whose
 * Up arrow closes the screen, then sendParam asks BusinessCouponVM for the list using the user id
 * stored in AppPrefProvider and attaches an observer to the response. On LOADING the observer
 * shows a progress HUD. On SUCCESS it hides the HUD, refills businessList from couponlist and
 * refreshes the adapter, showing an empty-state text when nothing came back. On ERROR it hides the
 * HUD and shows the message as a toast.
 */
package com.sylalor.directoryprolite.ui.ui.coupon

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivityBusinessListingCouponBinding
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.models.business.BusinessPost
import com.sylalor.directoryprolite.ui.models.home.Coupons
import com.sylalor.directoryprolite.ui.networkmodel.NetworkResult
import com.sylalor.directoryprolite.ui.ui.home.adapter.CouponsAdapter
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import com.sylalor.directoryprolite.ui.utils.CommonFunctions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BusinessListingCoupon : Hilt_BusinessListingCoupon() {

    private lateinit var binding: ActivityBusinessListingCouponBinding
    /**
     * Created on the first LOADING emission and reused for every later one.
     */
    private var progressBar: ProgressHUD? = null
    /**
     * This list is shared by reference with adapterBusinessCoupons, so filling it in place and
     * notifying is enough to update the screen.
     */
    private var businessList: ArrayList<BusinessPost> = arrayListOf()
    private var couponList: ArrayList<Coupons> = arrayListOf()
    private val businessCouponVM: BusinessCouponVM by viewModels()
    private var adapterBusinessCoupons: BusinessCouponAdapter? = null
    private var adapterCoupons: CouponsAdapter? = null

    companion object {
        /**
         * Starts this screen with no extras, because everything it shows comes from the stored
         * user id.
         */
        fun start(context: Context) {
            Intent(context, BusinessListingCoupon::class.java).run {
                context.startActivity(this)
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout through data binding, so binding must be set before the toolbar and
        // recycler lines below use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_business_listing_coupon)

        setSupportActionBar(binding.toolbarBusinessListCou)
        // Enable the Up button
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Hides the default title text, so the toolbar shows only the navigation arrow.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        // The Up arrow simply finishes this activity and returns to whatever screen is beneath it.
        binding.toolbarBusinessListCou.setNavigationOnClickListener {
            finish()
        }

        // Sends the request and attaches the observer; the adapter created next wraps the same
        // businessList that the observer refills.
        sendParam()
        adapterBusinessCoupons = BusinessCouponAdapter(businessList, applicationContext,"0")

        // The recycler is reached with a safe call, so if the binding has no such view the list
        // setup is skipped.
        binding.BusinessListingRecycler?.layoutManager = LinearLayoutManager(
            applicationContext, LinearLayoutManager.VERTICAL, false
        )
        binding.BusinessListingRecycler?.adapter = adapterBusinessCoupons

    }

    /**
     * Builds a request map with a single user_id entry, starts the fetch, then registers the
     * response observer.
     */
    private fun sendParam() {
        val param = HashMap<String, String>().apply {
            put("user_id", AppPrefProvider.userId)
        }

        businessCouponVM.getBusinessList(param)
        setObserver()
    }

    private fun setObserver() {
        // Each emission is logged first, and then its status picks one branch.
        businessCouponVM.businessCouListResponse.observe(this) {
            Log.v("itmessage",it.toString())
            when (it.status) {
                NetworkResult.Status.LOADING -> {
                    // The first LOADING creates the HUD, and later ones reshow the same instance
                    // instead of opening another dialog.
                    if (progressBar == null) {
                        progressBar =
                            ProgressHUD.show(
                                this,
                                "Please wait..",
                                true,
                                false,
                                null
                            )
                    } else {
                        progressBar!!.show()
                    }
                }

                NetworkResult.Status.SUCCESS -> {
                    progressBar.let { progressBar ->
                        if (progressBar!!.isShowing) {
                            progressBar.dismiss()
                        }
                    }
                    invalidateOptionsMenu()
                    // Clears the list before refilling, so repeated successes replace the rows
                    // instead of appending to them.
                    businessList.clear()

                    if (it.data?.couponlist!!.isEmpty()) {
                        binding.noCouponTxt.visibility = View.VISIBLE
                    }else{
                        binding.noCouponTxt.visibility = View.GONE

                        // Copies the entries one at a time; for example, a response with 3 coupons
                        // leaves businessList holding those 3 entries in their original order.
                        val size = it.data!!.couponlist!!.size
                        for (index in 0 until size) {
                            businessList.add(it.data?.couponlist!![index])
                        }
                    }

                    // Runs a full refresh on both the empty and non-empty paths, because the whole
                    // list was replaced.
                    adapterBusinessCoupons!!.notifyDataSetChanged()
                }

                NetworkResult.Status.ERROR -> {
                    if (progressBar!!.isShowing) {
                        progressBar!!.dismiss()
                    }
                    // The list keeps whatever it last held, and only the message is shown.
                    CommonFunctions.showToast(it.message.toString(), this)
                }

            }
        }

    }


}
