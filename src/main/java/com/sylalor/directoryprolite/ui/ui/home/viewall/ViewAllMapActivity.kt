/*
 * Shows the businesses of one category as markers on a Google map. The launcher passes the
 * category id and name in the Intent, and onCreate reads them, forwards lifecycle calls to the
 * MapView, asks for the map asynchronously and subscribes to the ViewModel. When the map is ready,
 * onMapReady stores it and picks the marker icon. It then either requests the list through setData
 * and viewModel.getList, or redraws a response the retained ViewModel already holds. The response
 * observer draws markers only once the map exists, so a response that arrives earlier is picked up
 * by onMapReady instead.
 */
package com.sylalor.directoryprolite.ui.ui.home.viewall

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivityViewAllMapBinding
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.models.business.Post
import com.sylalor.directoryprolite.ui.models.business.ViewAllResponse
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ViewAllMapActivity : AppCompatActivity(), OnMapReadyCallback {
    /**
     * Set in onMapReady before any marker is drawn, and read by drawMarker for every post marker.
     */
    private var markerIcon: BitmapDescriptor? = null
    private var binding: ActivityViewAllMapBinding? = null
    private var categoryName: String? = null
    private var category: String? = null
    private lateinit var viewModel: ViewAllMapViewModel
    private var progressHub: ProgressHUD? = null
    /**
     * Assigned only in onMapReady, which is why the response observer checks isInitialized before
     * drawing.
     */
    private lateinit var map: GoogleMap


    companion object {

        const val CATEGORY_NAME = "categoryName"
        const val CATEGORY_ID = "categoryId"
        /**
         * Either extra may be null; a null category id later fails at category!! in onMapReady.
         */
        fun start(context: Context, categoryId: String?, categoryName: String?) {
            val intent = Intent(context, ViewAllMapActivity::class.java)
            intent.putExtra(CATEGORY_NAME, categoryName)
            intent.putExtra(CATEGORY_ID, categoryId)
            context.startActivity(intent)
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_all_map)
        viewModel = ViewModelProvider(this).get(ViewAllMapViewModel::class.java)

        // MapView needs onCreate forwarded before getMapAsync, and the overrides at the end of the
        // class forward the remaining lifecycle events.
        binding!!.mapBusiness.onCreate(savedInstanceState)
        binding!!.mapBusiness.getMapAsync(this)

        setSupportActionBar(binding!!.toolbarViewAll)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding!!.toolbarViewAll.setNavigationOnClickListener { finish() }
        category = intent.getStringExtra(CATEGORY_ID)
        categoryName = intent.getStringExtra(CATEGORY_NAME)
        binding!!.toolbarTitle.text = getString(R.string.view_all) + categoryName

        setObservers()


    }

    /**
     * Rasterises a vector drawable at its intrinsic size into an ARGB_8888 bitmap, for example a
     * 24×24 vector into a 24×24 bitmap, because the map takes only bitmap icons. Below Lollipop it
     * loads the resource directly.
     */
    private fun bitmapDescriptorFromVector(iconId: Int): BitmapDescriptor {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val vectorDrawable = ContextCompat.getDrawable(this, iconId) as VectorDrawable?
            vectorDrawable!!.setBounds(
                0,
                0,
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight
            )
            val bitmap = Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            vectorDrawable.draw(canvas)
            BitmapDescriptorFactory.fromBitmap(bitmap)
        } else {
            BitmapDescriptorFactory.fromResource(iconId)
        }
    }

    private fun setObservers() {
        // Creates the HUD only when none is held yet and keeps it in the field; a false value
        // dismisses it, and onDestroy dismisses it as well.
        viewModel.loader.observe(this, Observer { aBoolean: Boolean? ->
            if (aBoolean!!) {
                if (progressHub == null)
                    progressHub = ProgressHUD.show(this, "Loading..", true, false, null)
            } else {
                if (progressHub != null) {
                    progressHub!!.dismiss()
                }
            }
        })

        // A non-empty post list is logged and drawn; an empty one shows a toast. A null response
        // or null posts fail at the !! operators.
        viewModel.viewAllResponse.observe(this, Observer { listOfBusiness: ViewAllResponse? ->
            if (!listOfBusiness!!.posts!!.isEmpty()) {
                val gson = Gson()
                Log.v("lat_long", gson.toJson(listOfBusiness.posts))
                if (::map.isInitialized) loadDataToMap(listOfBusiness.posts!!)

            } else {
                Toast.makeText(this, "failed", Toast.LENGTH_SHORT).show()
            }
        })
    }

   private fun loadDataToMap(posts: List<Post>) {
        val gson = Gson()
        Log.v("lat_long", gson.toJson(posts))
        // Each drawMarker call also animates the camera, so the view ends centred on the last post
        // at zoom 12.
        for (p in posts) {
            drawMarker(p.latitude, p.longitude, p.name)

        }
    }

    private fun drawMarker(latitude: String?, longitude: String?, name: String?) {
        val latd: Double = if (latitude == "") 0.0 else latitude!!.toDouble()
        val lond: Double = if (longitude == "") 0.0 else longitude!!.toDouble()

        Log.v("lat_long", latd.toString())
        val latLng = LatLng(latd, lond)

        // An anchor of (0.5, 0.5) centres the icon on the coordinate instead of placing its bottom
        // edge there.
        map.addMarker(
            MarkerOptions().icon(markerIcon).position(latLng).anchor(0.5f, 0.5f).title("" + name)
                .snippet("")
        )
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f))
    }

   private fun initMap() {
        // The my-location layer is enabled only if fine or coarse location permission is already
        // granted; no permission request is made here.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        } else {
            map.isMyLocationEnabled = true
            map.uiSettings.isMyLocationButtonEnabled = true
            map.uiSettings.setAllGesturesEnabled(true)

        }
    }

    private fun setData(category: String) {
        // This local map shadows the GoogleMap field. It builds multipart form parts from the
        // stored search coordinates, the category id, a distance of "20" and km "0".
        val map = HashMap<String, RequestBody>()
        map["search_latitude"] =
            AppPrefProvider.latitude.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        map["search_longitude"] =
            AppPrefProvider.longitude.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        map["search_category"] = category.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        map["search_distance"] =
            "20".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        map["km"] =
            "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())

        viewModel.getList(map)
    }

    /**
     * Clears every marker on the map first and then adds a single pin. The text is parsed as Float
     * and widened to Double, so it keeps only Float precision.
     */
    private fun drawMarkerMyLoc(latitude: String?, longitude: String?, name: String?) {
        val latd = if (latitude == "") 0.0f else latitude!!.toFloat()
        val lond = if (longitude == "") 0.0f else longitude!!.toFloat()

        map.clear()

        val latLng = LatLng(latd.toDouble(), lond.toDouble())
        map.addMarker(
            MarkerOptions().position(latLng).anchor(0.5f, 0.5f).title("" + name)
                .snippet("See Near me").icon(bitmapDescriptorFromVector(R.drawable.ic_pins))
        )
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f))

    }


    /**
     * The map must be assigned and markerIcon set before loadDataToMap runs, because drawMarker
     * uses both.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // category "28" is shown with the mosque marker
        markerIcon = if (category == "28") {
            bitmapDescriptorFromVector(R.drawable.ic_map_masjid)
        } else {
            bitmapDescriptorFromVector(R.drawable.ic_map_restaurants)
        }
        initMap()
        // The ViewModel survives configuration changes, so a response loaded earlier is redrawn
        // instead of being requested again.
        val loaded = viewModel.viewAllResponse.value
        if (loaded == null) {
            setData(category!!)
        } else {
            loaded.posts?.let { if (it.isNotEmpty()) loadDataToMap(it) }
        }
    }


    /**
     * Each of these overrides forwards the matching Activity lifecycle event to the MapView, as
     * MapView requires.
     */
    override fun onResume() {
        super.onResume()
        binding!!.mapBusiness.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding!!.mapBusiness.onPause()
    }

    override fun onDestroy() {
        progressHub?.dismiss()
        super.onDestroy()
        binding!!.mapBusiness.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding!!.mapBusiness.onLowMemory()
    }

}
