/*
 * RecyclerView adapter that shows each Category as a card with its image, loaded by Glide with
 * category_dummy as placeholder, and its name. Tapping a card passes the category name and catId
 * to the HomeInterface listener, so setHomeInterfaceListener has to be called before the first
 * tap.
 */
package com.sylalor.directoryprolite.ui.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.AdapterCategoryBinding
import com.sylalor.directoryprolite.ui.models.home.Category
import com.sylalor.directoryprolite.ui.ui.home.callback.HomeInterface

class CategoryAdapter(private val categoryList: ArrayList<Category>, private val context: Context) :
    RecyclerView.Adapter<CategoryAdapter.CategoryHolder>() {
    /**
     * lateinit: reading it before setHomeInterfaceListener throws
     * UninitializedPropertyAccessException, which a card tap would do.
     */
    private lateinit var mListener: HomeInterface

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        val binding = DataBindingUtil.inflate<AdapterCategoryBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_category, parent, false
        )
        return CategoryHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {

        Glide.with(context).load(categoryList[position].categoryImageUrl)
            .placeholder(R.drawable.category_dummy).into(holder.binding.categoryImage)

        // category must be non-null for each item; surrounding whitespace is trimmed, e.g. " Food
        // " shows "Food".
        holder.binding.tvItemName.text = categoryList[position].category!!.trim()

        holder.binding.cardCategory.setOnClickListener {
            // Both category and catId must be non-null, and the untrimmed name is sent, unlike the
            // displayed one.
            mListener.viewCategory(
                categoryList[position].category!!,
                categoryList[position].catId!!
            )
        }
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    fun setHomeInterfaceListener(listener: HomeInterface) {
        mListener = listener
    }

    class CategoryHolder(itemView: AdapterCategoryBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val binding: AdapterCategoryBinding = itemView
    }

}
