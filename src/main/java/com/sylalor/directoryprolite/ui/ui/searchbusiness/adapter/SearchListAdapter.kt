/*
 * Lists Post items in a RecyclerView. Each row gets its image_url loaded by Glide into
 * businessImage and the Post set as the layout's listItem binding variable. A tap anywhere on the
 * row passes that Post to a SearchInterface listener.
 */
package com.sylalor.directoryprolite.ui.ui.searchbusiness.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.AdapterViewAllBinding
import com.sylalor.directoryprolite.ui.models.business.Post

class SearchListAdapter(
    val masjidList: ArrayList<Post>,
    val mContext: Context
) : RecyclerView.Adapter<SearchListAdapter.SearchListHolder>() {

    /**
     * Because this is lateinit, setSearchInterfaceListener must be called before a row is tapped;
     * reading it unset throws UninitializedPropertyAccessException.
     */
    private lateinit var mListener: SearchInterface

    class SearchListHolder(val binding: AdapterViewAllBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Post) {
            // Layout expressions read the row's fields from this variable; the image is set
            // separately in onBindViewHolder.
            binding.listItem = data
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchListHolder {
        val binding: AdapterViewAllBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_view_all, parent, false
        )
        return SearchListHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchListHolder, position: Int) {
        // The placeholder image shows while Glide loads image_url.
        Glide.with(mContext).load(masjidList[position].image_url)
            .placeholder(R.drawable.masjid_dummy).into(holder.binding.businessImage)
        holder.bind(masjidList[position])
        holder.itemView.setOnClickListener {
            mListener.searchItemSelected(masjidList[position])
        }
    }

    override fun getItemCount(): Int {
        return masjidList.size
    }

    interface SearchInterface {
        fun searchItemSelected(business: Post)
    }

    fun setSearchInterfaceListener(listener: SearchInterface) {
        this.mListener = listener
    }
}
