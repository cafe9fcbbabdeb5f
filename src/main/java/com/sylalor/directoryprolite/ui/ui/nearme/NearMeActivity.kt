/*
 * Shows posts near the stored user latitude and longitude as markers on a Google Map, with an
 * optional strip of categories for switching the search. A non-blank "type" extra fixes one
 * category and hides the strip. Otherwise category "28" is loaded first, and the strip lists
 * categories parsed from the cached JSON in AppPrefProvider. The first search starts in onMapReady
 * and each category tap starts another through getList. Results come back through NearMeVm's
 * LiveData, where the observer clears the map and draws one marker per post. The MapView's
 * lifecycle is driven by forwarding the activity's own callbacks to it.
 */
package com.sylalor.directoryprolite.ui.ui.nearme

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivityNearMeBinding
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.models.business.Post
import com.sylalor.directoryprolite.ui.models.business.ViewAllResponse
import com.sylalor.directoryprolite.ui.models.home.Category
import com.sylalor.directoryprolite.ui.ui.nearme.adapter.CategoryAdapter
import com.sylalor.directoryprolite.ui.ui.nearme.callback.NearMeInterface
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import com.sylalor.directoryprolite.ui.utils.CommonFunctions
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@AndroidEntryPoint
class NearMeActivity : Hilt_NearMeActivity(), OnMapReadyCallback, NearMeInterface {
    private lateinit var viewModel: NearMeVm
    private lateinit var binding: ActivityNearMeBinding
    private var progressHub: ProgressHUD? = null
    /**
     * Set only in onMapReady. The response observer checks isInitialized, so results that arrive
     * before the map exists are ignored.
     */
    private lateinit var map: GoogleMap
    /**
     * The icon used for every marker of the current search. getList sets it before sending, so
     * results are drawn with the icon of the category requested last.
     */
    private var markerIcon: BitmapDescriptor? = null
    private var adapter: CategoryAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_near_me)
        viewModel = ViewModelProvider(this).get(NearMeVm::class.java)
        setSupportActionBar(binding.toolbarNearMe)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        // A blank "type" means the generic near-me view. Any other value is a category id, read
        // again in onMapReady to start the search.
        val type = intent.getStringExtra("type")

        if (type!!.trim().isNotEmpty()) {
            binding.categoryList.visibility = View.GONE
            binding.toolbarTitle.text = intent.getStringExtra("catName")
        } else {
            binding.toolbarTitle.text = "Near Me"
            binding.categoryList.visibility = View.VISIBLE
        }
        binding.toolbarNearMe.setNavigationOnClickListener { finish() }
        // The MapView needs onCreate with the saved state before getMapAsync. The lifecycle
        // overrides below forward the remaining calls.
        binding.mapNearMe.onCreate(savedInstanceState)
        binding.mapNearMe.getMapAsync(this)
        // When the cached category JSON is blank, the adapter gets an empty list instead of
        // parsing.
        var catList: ArrayList<Category>? = null
        if (AppPrefProvider.categoryListNew.trim().isNotEmpty()) {
            val catListType = object : TypeToken<List<Category?>?>() {}.type
            catList = Gson().fromJson(AppPrefProvider.categoryListNew, catListType)
        } else {
            catList = ArrayList()
        }
        adapter = CategoryAdapter(catList!!)
        // The activity is the adapter's listener, so a tap reaches onCategoryClick and reruns the
        // search.
        adapter!!.listener = this
        binding.catAdapter = adapter
        setObservers()
    }

    /**
     * Searching starts here rather than in onCreate, because drawing the results needs the map.
     */
    override fun onMapReady(p0: GoogleMap) {
        this.map = p0
        val type = intent.getStringExtra("type")
        if (type!!.trim().isNotEmpty()) {
            getList(intent.getStringExtra("type")!!)
        } else {
            getList("28")
        }
    }

    /**
     * Builds a multipart search request from the stored coordinates, the category id, a fixed
     * search_distance of "20" and a km of "0". It then picks the marker icon and hands the request
     * to the view model.
     */
    private fun getList(catType: String) {
        val params = HashMap<String, RequestBody>()
        params["search_latitude"] = AppPrefProvider.latitude.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        params["search_longitude"] = AppPrefProvider.longitude.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        params["search_category"] = catType.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        params["search_distance"] = "20".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        params["km"] = "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())

        // The icon is chosen by category id. "28" gives ic_map_masjid, "2" gives
        // ic_map_restaurants, and any other id, for example "5", gives the generic pin.
        markerIcon = if (catType == "28") {
            bitmapDescriptorFromVector(R.drawable.ic_map_masjid)
        } else if (catType == "2") {
            bitmapDescriptorFromVector(R.drawable.ic_map_restaurants)
        } else {
            bitmapDescriptorFromVector(R.drawable.ic_map_pin)
        }
        viewModel.getList(params)
    }

    private fun setObservers() {
        // The HUD is created on the first true value and reused after that. False dismisses it
        // only if it exists.
        viewModel.loader.observe(this) { aBoolean ->
            if (aBoolean) {
                if (progressHub == null) progressHub =  ProgressHUD.show(this, "Loading..", true, false, null)
                else progressHub!!.show()
            } else {
                if (progressHub != null) progressHub!!.dismiss()
            }
        }
        // Only true shows a toast. The view model resets the flag to false at the start of every
        // request.
        viewModel.serverError.observe(this) { aBoolean ->
            if (aBoolean) CommonFunctions.showToast(getString(R.string.something_wrong), this)
        }
        // Each response replaces all markers, because map.clear runs first. An empty post list
        // leaves the map blank and shows a toast.
        viewModel.viewAllResponse.observe(this, { resp: ViewAllResponse ->
            if (!::map.isInitialized) return@observe
            map.clear()
            if (resp.posts!!.isNotEmpty()) {
                Log.v("lat_long", Gson().toJson(resp.posts))
                loadDataToMap(resp.posts!!)
            } else {
                Toast.makeText(this, "No locations found.", Toast.LENGTH_SHORT).show()
            }


        })
    }

    /**
     * Draws one marker per post. drawMarker animates the camera each time, so the camera ends on
     * the last post that could be drawn.
     */
    private fun loadDataToMap(posts: List<Post>) {
        Log.v("lat_long", Gson().toJson(posts))
        for (p in posts) {
            drawMarker(p.latitude, p.longitude, p.name)
        }
    }

    private fun drawMarker(lat: String?, lon: String?, name: String?) {
        // An empty coordinate becomes 0.0. A null or non-numeric value skips the marker.
        val latitude: Double = if (lat == "") 0.0 else lat?.toDoubleOrNull() ?: return
        val longitude = if (lon == "") 0.0 else lon?.toDoubleOrNull() ?: return
        Log.v("lat_long", latitude.toString())
        val latLng = LatLng(latitude, longitude)
        // An anchor of 0.5, 0.5 centres the icon on the point instead of standing it on its bottom
        // edge.
        map.addMarker(MarkerOptions().icon(this.markerIcon)
                .position(latLng).anchor(0.5f, 0.5f)
                .title("" + name).snippet(""))
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f))

    }

    /**
     * Rasterises a vector drawable into an ARGB_8888 bitmap at its intrinsic size, because
     * BitmapDescriptorFactory takes bitmaps or resources. Below Lollipop it loads the resource id
     * directly.
     */
    private fun bitmapDescriptorFromVector(vectorResId: Int): BitmapDescriptor {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val vectorDrawable = ContextCompat.getDrawable(this, vectorResId) as VectorDrawable
            // The bounds must match the bitmap size. A drawable with empty bounds would paint
            // nothing onto the canvas.
            vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
            val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            vectorDrawable.draw(canvas)
            BitmapDescriptorFactory.fromBitmap(bitmap)
        } else {
            BitmapDescriptorFactory.fromResource(vectorResId)
        }
    }

    /**
     * A MapView does not follow the activity lifecycle by itself, so each callback here is
     * forwarded to it.
     */
    override fun onResume() {
        super.onResume()
        binding.mapNearMe.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapNearMe.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapNearMe.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapNearMe.onLowMemory()
    }

    /**
     * position is unused. The tapped category id alone drives the new search.
     */
    override fun onCategoryClick(position: Int, categoryId: String) {
        getList(categoryId)
    }

    companion object {
        /**
         * type is a category id, or blank for the generic view. catName becomes the toolbar title
         * only when type is non-blank.
         */
        fun start(context: Context, type: String?, catName: String?) {
            val mIntent = Intent(context, NearMeActivity::class.java)
            mIntent.putExtra("type", type)
            mIntent.putExtra("catName", catName)
            context.startActivity(mIntent)
        }
    }
}
