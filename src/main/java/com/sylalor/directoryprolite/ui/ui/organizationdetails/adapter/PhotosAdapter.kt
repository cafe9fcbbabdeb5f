/*
 * Binds business images into adapter_image rows and loads each image_url with Glide behind a
 * rest_dummy placeholder. Tapping an image starts ZoomActivity with that image's details. A null
 * image_url throws at the !! inside the try. The catch then clears the view, so a reused row does
 * not keep the previous item's picture.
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

/**
 * businessId and isAdmin are not used in this adapter. They are passed straight to ZoomActivity.
 */
class PhotosAdapter(
        val mContext: Context,
        val imageList: ArrayList<BusinessImage>, var businessId: String, var isAdmin: String) :
        RecyclerView.Adapter<PhotosAdapter.PhotoHolder>() {

    /**
     * Each holder gets its own inflated binding, which is not attached to parent so that
     * RecyclerView can attach it itself.
     */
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
        holder.binding.photo.setOnClickListener{
            // The !! calls throw if image_url or img_id is null.
            ZoomActivity.start(mContext,imageList[position].image_url!!, businessId, imageList[position].img_id!!, isAdmin )
        }
        // On failure any pending load is cleared and the placeholder is shown.
        try {
            var url = imageList[position].image_url!!
            // Every percent sign becomes %25. For example, 50%off.jpg becomes 50%25off.jpg, so a
            // literal percent in the stored URL is sent percent-encoded.
            url = url.replace("%", "%25")
            Glide.with(mContext).load(url).placeholder(R.drawable.rest_dummy)
                    .into(holder.binding.photo)
        }
        catch(e: Exception){
            Glide.with(mContext).clear(holder.binding.photo)
            holder.binding.photo.setImageResource(R.drawable.rest_dummy)
        }

    }

    /**
     * The count reads imageList directly, so new items need a notify call before their rows
     * appear.
     */
    override fun getItemCount(): Int {
        return imageList.size
    }

    class PhotoHolder(root: AdapterImageBinding) : RecyclerView.ViewHolder(root.root){
        val binding = root
    }


}
