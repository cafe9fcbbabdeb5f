/*
 * Shows one image full-screen and lets an admin delete it. The start method packs the image URL,
 * business id, image id and admin flag into string extras, which onCreate reads back. Glide loads
 * the image with a session cookie built from the stored user id. Tapping delete sends a request
 * through RestaurantVm and then attaches observers once. The loader value shows or hides a
 * ProgressHUD, and a "success" delete response shows a toast and closes the screen.
 */
package com.sylalor.directoryprolite.ui.ui.home.mosque

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivityZoomBinding
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.ui.home.restaurant.RestaurantVm
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import com.sylalor.directoryprolite.ui.utils.CommonFunctions

class ZoomActivity : AppCompatActivity(){

    var binding: ActivityZoomBinding? = null
    private var progressHub: ProgressHUD? = null
    private lateinit var restVm: RestaurantVm
    /**
     * Stops repeated delete taps from registering more observers; each extra pair would repeat the
     * toast and the back navigation on success.
     */
    private var observersSet = false

    companion object{
        /**
         * Only the exact isAdmin value "Admin" makes onCreate show the delete button.
         */
        fun start(
            context: Context,
            imageUrl: String,
            businessID: String,
            ImageID: String,
            isAdmin: String
        ){
            val starter = Intent(context, ZoomActivity::class.java).apply {
                putExtra("imageUrl", imageUrl)
                putExtra("businessID", businessID)
                putExtra("ImageID", ImageID)
                putExtra("isAdmin", isAdmin)
            }
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zoom)
        restVm= ViewModelProvider(this).get(RestaurantVm::class.java)

        // A null or empty URL skips the load and leaves bigImage as the layout sets it.
        if (!intent.getStringExtra("imageUrl").isNullOrEmpty()){
            val glideUrl = GlideUrl(
                intent.getStringExtra("imageUrl"), LazyHeaders.Builder()
                    .addHeader("Cookie", "session_id=${AppPrefProvider.userId}")
                    .setHeader("Cookie", "session_id=${AppPrefProvider.userId}")
                    .build()
            )

            // If the load fails, ic_image_loader is shown; fitCenter scales the whole image to fit
            // inside the view.
            Glide.with(this).load(glideUrl)
                .error(R.drawable.ic_image_loader)
                .fitCenter()
                .into(binding!!.bigImage)
        }


        Log.v("isadmincheck", intent.getStringExtra("isAdmin").toString())

      binding!!.deleteImage.setOnClickListener {
          if (CommonFunctions.isNetworkConnected(this)){
              val map = HashMap<String, String>()
              // A missing extra becomes the text "null" through toString, so the request is still
              // sent.
              map["businessid"] = intent.getStringExtra("businessID").toString()
              map["img_id"] = intent.getStringExtra("ImageID").toString()
              // Throws if no user id is stored.
              map["userid"] = AppPrefProvider.userId!!

              restVm.deleteMenuImage(map)
              Log.v("requestdelete__", map.toString())

              setObservers()

          }else{
              CommonFunctions.showToast(
                  getString(R.string.check_internet),
                  this
              )
          }
        }

        if ( intent.getStringExtra("isAdmin").equals("Admin")){
            binding!!.deleteImage.visibility = View.VISIBLE
        }


    }

    private fun setObservers() {
        if (observersSet) return
        observersSet = true
        // The first true creates the HUD, later trues show the same instance again, and false
        // dismisses it only if it exists.
        restVm.loader.observe(this) {
            if (it){
                if (progressHub == null) {
                    progressHub = ProgressHUD.show(this, "Loading..", true, false, null)
                }else{
                    progressHub!!.show()
                }
            }else if (progressHub != null){
                progressHub!!.dismiss()

            }
        }


        restVm.menuDeleteResponse.observe(this){
            // Any other status is ignored, so the screen stays open with no message.
            if (it.status.equals("success")) {
                Toast.makeText(applicationContext, "Image Deleted Successfully", Toast.LENGTH_SHORT).show()
                super.onBackPressed()
            }

        }
    }


}
