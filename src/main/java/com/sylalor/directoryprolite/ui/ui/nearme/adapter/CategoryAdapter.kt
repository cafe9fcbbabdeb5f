/*
 * Shows a list of Category items in a RecyclerView, one data-bound near-me row per item. Each
 * row's binding receives its Category as listItem, and a tap passes the row position and the
 * category's catId to a NearMeInterface listener.
 */
package com.sylalor.directoryprolite.ui.ui.nearme.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.AdapterNearMeBinding
import com.sylalor.directoryprolite.ui.models.home.Category
import com.sylalor.directoryprolite.ui.ui.nearme.callback.NearMeInterface

class CategoryAdapter(private val categoryList: ArrayList<Category>) :
    RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {
    /**
     * Must be set before any row is tapped, because the click handler dereferences it with !!.
     */
    var listener: NearMeInterface? = null


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryViewHolder {
        val binding: AdapterNearMeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_near_me,
            parent, false
        )
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(categoryList[position])
        holder.binding.itemCategory.setOnClickListener {
            // Uses the position captured when the row was bound, and requires catId to be
            // non-null.
            listener!!.onCategoryClick(position, categoryList[position].catId!!)
        }
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    class CategoryViewHolder(val binding: AdapterNearMeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Category) {
            this.binding.listItem = data
        }
    }
}
