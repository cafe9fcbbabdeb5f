/*
 * Fills a RecyclerView with category cards, each showing a trimmed category name and an image
 * loaded by Glide. A tap on a card reports that category's name and id to a SearchItemSelected
 * listener. All view setup happens in onBindViewHolder, and the item count is the size of the list
 * passed to the constructor.
 */
package com.sylalor.directoryprolite.ui.ui.searchbusiness.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.AdapterSearchBusinessBinding
import com.sylalor.directoryprolite.ui.models.home.Category

class SearchBusinessAdapter(val context: Context, val categoryList: ArrayList<Category>) :
    RecyclerView.Adapter<SearchBusinessAdapter.SearchBusinessHolder>() {


    /**
     * Stays null until setOnSearchItemSelectedListener is called, and card taps go through !!, so
     * a listener has to be set before any card is tapped.
     */
    private var mListener: SearchItemSelected? = null

    class SearchBusinessHolder(val binding: AdapterSearchBusinessBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchBusinessHolder {
        val binding: AdapterSearchBusinessBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_search_business,
            parent,
            false
        )
        return SearchBusinessHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchBusinessHolder, position: Int) {
        // category must be non-null. Only the shown text is trimmed, so " Cafe " displays as
        // "Cafe" while a tap still passes " Cafe ".
        holder.binding.tvItemName.text = categoryList[position].category!!.trim()
        Glide.with(context).load(categoryList[position].categoryImageUrl)
            .placeholder(R.drawable.ic_launcher_background).into(holder.binding.itemImage)
        holder.binding.cardSearch.setOnClickListener {
            mListener!!.searchItemClick(
                categoryList[position].category!!,
                categoryList[position].catId!!
            )
        }

    }

    override fun getItemCount() = categoryList.size


    interface SearchItemSelected {
        fun searchItemClick(categoryName: String, categoryId: String)
    }


    fun setOnSearchItemSelectedListener(listener: SearchItemSelected) {
        this.mListener = listener
    }


}
