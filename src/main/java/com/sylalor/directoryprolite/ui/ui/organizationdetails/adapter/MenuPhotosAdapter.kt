/*
 * Shows business images, loading each one's image_url with Glide, and opens ZoomActivity with that
 * image's URL, id, businessId and isAdmin when it is tapped. Items come from the imageList
 * reference passed to the constructor. The owner must call RecyclerView's notify methods after
 * changing that list.
 */
package com.sylalor.directoryprolite.ui.ui.organizationdetails.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.AdapterImageBinding
import com.sylalor.directoryprolite.ui.models.business.BusinessImage
import com.sylalor.directoryprolite.ui.ui.home.mosque.ZoomActivity

import java.util.ArrayList

class MenuPhotosAdapter(
        val mContext: Context,
        val imageList: ArrayList<BusinessImage>, var businessId: String, var isAdmin: String) :
        RecyclerView.Adapter<MenuPhotosAdapter.PhotoHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
        val binding: AdapterImageBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_image,
                parent,
                false
        )
        return PhotoHolder(binding)
    }

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        // The listener captures position at bind time, so it relies on the item staying at that
        // index until the view is rebound.
        holder.binding.photo.setOnClickListener{
            ZoomActivity.start(mContext,imageList[position].image_url!!, businessId, imageList[position].img_id!!, isAdmin )
        }
        try {
            var url: String? = imageList[position].image_url
            // Literal percent signs are escaped before loading, so an image_url of a%20b is
            // requested as a%2520b.
            url = url?.replace("%", "%25")
            Glide.with(mContext).load(url).placeholder(R.drawable.rest_dummy)
                    .into(holder.binding.photo)
        }
        catch(e: Exception){

        }

    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    class PhotoHolder(root: AdapterImageBinding) : RecyclerView.ViewHolder(root.root){
        val binding = root
    }


}
