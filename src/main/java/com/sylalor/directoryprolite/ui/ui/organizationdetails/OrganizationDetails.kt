/*
 * Shows one organization's detail screen: name, address, a map marker, contact details,
 * description and photos. The arguments supply a basic record that fills the header, the
 * coordinates and the business id. That id goes to OrganizationDetailsViewModel, and the
 * detailedResponse observer then fills the phone, website, donate link, description and shared
 * photo list. The click handlers read the website, businessUrl and coordinate fields stored by
 * those two steps, and show a toast when a value is missing. The embedded MapView receives
 * lifecycle calls forwarded from the fragment and places a marker once the map is ready.
 */
package com.sylalor.directoryprolite.ui.ui.organizationdetails

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.OrganizationDetailsFragmentBinding
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.models.MasjidData
import com.sylalor.directoryprolite.ui.models.business.BusinessImage
import com.sylalor.directoryprolite.ui.models.business.DetailedData
import com.sylalor.directoryprolite.ui.models.business.Post
import com.sylalor.directoryprolite.ui.ui.organizationdetails.adapter.PhotosAdapter
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider

class OrganizationDetails : Fragment(), OnMapReadyCallback {
    /**
     * Declared nullable, but every use dereferences it with !!, so each method that touches it
     * relies on onCreateView having run first.
     */
    private var binding: OrganizationDetailsFragmentBinding? = null
    private lateinit var viewModel: OrganizationDetailsViewModel
    private lateinit var map: GoogleMap
    private var progressHub: ProgressHUD? = null
    private var masjidData: MasjidData? = null
    private var masjidDetails: Post? = null
    private var masjidPrayerDetails: DetailedData? = null
    private var adapterPhoto: PhotosAdapter? = null
    private var latitude: String? = null
    private var longitude: String? = null
    private var businessId: String? = null
    private var businessName: String? = null
    private var website: String? = null
    private var phoneNumber: String? = null
    private var businessUrl: String? = null
    /**
     * This list is passed to PhotosAdapter by reference, and the observer adds to the same list,
     * so adding items and calling notifyDataSetChanged updates the list without building a new
     * adapter.
     */
    var photoArray: ArrayList<BusinessImage> = arrayListOf()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.organization_details_fragment,
            container,
            false
        )
        // MapView must get onCreate with the saved state before getMapAsync, which later calls
        // this fragment's onMapReady with the GoogleMap.
        binding!!.mapView.onCreate(savedInstanceState);
        binding!!.mapView.getMapAsync(this);
        return binding!!.root
    }

    companion object {
        /**
         * Request code matched in onRequestPermissionsResult.
         */
        const val REQ_CODE_CALL: Int = 1021

        fun newInstance() = OrganizationDetails()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(OrganizationDetailsViewModel::class.java)
        // One of masjidData ("itemInfo") or masjidDetails ("catInfo") must come in the arguments;
        // the else branch throws when both are null.
        masjidData = arguments?.getParcelable("itemInfo")
        masjidDetails = arguments?.getParcelable("catInfo")
        if (masjidData != null) {
            Log.v("bundlData__", Gson().toJson(masjidData))
            binding!!.mosqueName.text = masjidData!!.name!!.trim()
            // Only the address is trimmed, and the state is appended directly: "12 Main St " with
            // state "TX" shows as "12 Main StTX".
            binding!!.mosqueAddress.text =
                masjidData!!.address!!.trim() + masjidData!!.state
            // Coordinates stay as strings here; onMapReady parses them and navigateToGoogleMap
            // embeds them in a URI.
            latitude = masjidData!!.latitude
            longitude = masjidData!!.longitude
            businessId = masjidData!!.bussinessID
            businessName = masjidData!!.name
        } else {
            binding!!.mosqueName.text = masjidDetails!!.name!!.trim()
            binding!!.mosqueAddress.text =
                masjidDetails!!.address!!.trim() + masjidDetails!!.state
            latitude = masjidDetails!!.latitude
            longitude = masjidDetails!!.longitude
            businessId = masjidDetails!!.bussinessID
            businessName = masjidDetails!!.name
        }

        // The adapter starts with photoArray still empty. businessId must be non-null at this
        // point.
        adapterPhoto = PhotosAdapter(requireActivity(), photoArray, businessId!!, "")
        binding!!.photosList.adapter = adapterPhoto
        // The request fires before the observers are attached. LiveData hands its latest value to
        // an observer when it subscribes, so a quick response is still delivered once setObservers
        // runs.
        getOrganizationDetails()
        setObservers()
        binding!!.navigate.setOnClickListener {
            navigateToGoogleMap()
        }
        binding!!.call.setOnClickListener {
            makeCall()
        }
        binding!!.website.setOnClickListener {
            // website is set only by the observer when WebsiteAddress is non-empty, so this toast
            // shows before the response arrives or when no site is given. Catching
            // ActivityNotFoundException covers devices with no app that can open the URI.
            if (!website.isNullOrEmpty()) {
                val intent =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(website)
                    )
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        requireActivity(), "Website details not available",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    requireActivity(), "Website details not available",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        binding!!.donate.setOnClickListener {
            // businessUrl comes from broad_cast_url, and the button is made visible only when that
            // value is present. The empty check still guards the click.
            if (!businessUrl.isNullOrEmpty()) {
                val intent =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(businessUrl)
                    )
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        requireActivity(), "Website details not available",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    requireActivity(), "Website details not available",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        binding!!.viewPrayer.setOnClickListener {
        }
    }




    private fun setObservers() {
        // A null progressHub means no HUD is showing. Checking it stops repeated true values from
        // stacking HUDs, and resetting it to null after dismiss lets the next true create a fresh
        // one.
        viewModel.loader.observe(viewLifecycleOwner, {
            if (it) {
                if (progressHub == null)
                    progressHub = ProgressHUD.show(
                        requireActivity(), "Loading..", true,
                        false, null
                    )
            } else if (progressHub != null) {
                progressHub!!.dismiss()
                progressHub = null
            }
        })

        viewModel.detailedResponse.observe(viewLifecycleOwner, {
            // posts!! throws on a null list, and only the first post is read.
            if (it.posts!!.isNotEmpty()) {
                Log.v("lat_long", Gson().toJson(it.posts))
                masjidPrayerDetails = it.posts[0]
                if (!it.posts[0].broad_cast_url.isNullOrEmpty()) {
                    binding!!.donate.visibility = View.VISIBLE
                    businessUrl = it.posts[0].broad_cast_url
                }
                // PhoneNumber and WebsiteAddress use !!, so a null field throws. An empty field
                // hides its row and leaves phoneNumber or website null.
                if (it.posts[0].PhoneNumber!!.isEmpty()) {
                    binding!!.mosquePhone.visibility = View.GONE
                } else {
                    binding!!.mosquePhone.text = it.posts[0].PhoneNumber
                    phoneNumber = it.posts[0].PhoneNumber
                }
                if (it.posts[0].WebsiteAddress!!.isEmpty()) {
                    binding!!.mosqueWebsite.visibility = View.GONE
                } else {
                    binding!!.mosqueWebsite.text = it.posts[0].WebsiteAddress
                    website = it.posts[0].WebsiteAddress
                }
                // Description is checked null-safely. card2 and labelDetails become visible when
                // either a description or photos are present.
                if (it.posts[0].Description.isNullOrEmpty()) {
                    binding!!.restDetails.visibility = View.GONE
                } else {
                    binding!!.card2.visibility = View.VISIBLE
                    binding!!.labelDetails.visibility = View.VISIBLE
                    binding!!.restDetails.text = it.posts[0].Description
                }
                if (it.posts[0].Businessimg!!.isNotEmpty()) {
                    // Images are appended to photoArray, and the adapter holding that list is then
                    // told to redraw.
                    for (post in it.posts[0].Businessimg!!) {
                        photoArray.add(post)
                    }
                    binding!!.card2.visibility = View.VISIBLE
                    binding!!.labelDetails.visibility = View.VISIBLE
                    adapterPhoto!!.notifyDataSetChanged()
                }


            } else {
                Toast.makeText(requireActivity(), "Success", Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun getOrganizationDetails() {
        // Setting loader to true before the call shows the HUD through the loader observer in
        // setObservers.
        viewModel.loader.value = true
        // Request parameters are, for example, {business_id=42} for a guest, or {business_id=42,
        // user_id=7} when logged in.
        val map = HashMap<String, String>()
        map["business_id"] = businessId!!
        if (AppPrefProvider.isLogin)
            map["user_id"] = AppPrefProvider.userId
        viewModel.getDetails(map)
    }


    // Calling is turned off; the user is only told so.
    private fun makeCall() {
        Toast.makeText(requireActivity(), "Permission disabled.", Toast.LENGTH_SHORT).show()
    }

    private fun navigateToGoogleMap() {
        // With latitude "40.7" and longitude "-74.0" this gives "google.navigation:q=40.7,-74.0".
        // A null field is written into the URI as "null".
        val uri = "google.navigation:q=$latitude,$longitude"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // Limits the intent to the Google Maps app. If that app is missing, the exception is only
        // printed and the user sees no message.
        intent.setPackage("com.google.android.apps.maps")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQ_CODE_CALL) {
            // A grant of the first permission leads to makeCall, which only shows its toast.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                makeCall()
            } else {
                Toast.makeText(requireActivity(), "Permission denied", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Parses the string coordinates, so a null or non-numeric value throws here. The marker is
     * titled with businessName, and the camera animates to the same point at zoom 12.
     */
    override fun onMapReady(p0: GoogleMap) {
        map = p0
        val markerOptions =
            MarkerOptions().position(LatLng(latitude!!.toDouble(), longitude!!.toDouble()))
        p0.addMarker(markerOptions.title(businessName))
        map.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    latitude!!.toDouble(),
                    longitude!!.toDouble()
                ), 12f
            )
        )
    }

    /**
     * MapView needs these lifecycle calls forwarded from its host in order to run, pause and
     * release its map.
     */
    override fun onResume() {
        super.onResume()
        binding!!.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding!!.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()

        binding!!.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding!!.mapView.onLowMemory()
    }
}
