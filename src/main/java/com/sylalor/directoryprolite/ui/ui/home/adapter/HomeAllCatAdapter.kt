/*
 * Builds one row per category, each holding a horizontal RecyclerView fed by a CategoryItemAdapter
 * over that category's info list. The outer adapter registers itself as every inner adapter's
 * CategoryInterface, so a tapped card comes back to viewCardItem and opens a detail screen. The
 * row's view-all and map buttons pass the category id and name to the HomeInterface listener.
 */
package com.sylalor.directoryprolite.ui.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.AdapterHomeCategoryListBinding
import com.sylalor.directoryprolite.ui.models.home.Category
import com.sylalor.directoryprolite.ui.models.home.Info
import com.sylalor.directoryprolite.ui.ui.home.mosque.MosqueActivity
import com.sylalor.directoryprolite.ui.ui.home.restaurant.RestaurantActivity

class HomeAllCatAdapter(
   var categories: ArrayList<Category>,
   var context : Context
) : RecyclerView.Adapter<HomeAllCatAdapter.HomeAllCatHolder>(),
    CategoryItemAdapter.CategoryInterface {

    private var listener: HomeInterface? = null

    /*------------------------------------------------------------------------*/
    class HomeAllCatHolder(val binding: AdapterHomeCategoryListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeAllCatHolder {
        val binding = DataBindingUtil.inflate<AdapterHomeCategoryListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_home_category_list,
            parent,
            false
        )
        return HomeAllCatHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeAllCatHolder, position: Int) {
        // A new inner adapter is created on every bind; info must be non-null or the !! throws.
        val adapterItem = CategoryItemAdapter(context,categories[position].info!!)
        adapterItem.setCategoryListener(this)
        holder.binding.rvChapters.adapter = adapterItem
        holder.binding.rvChapters.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        holder.binding.rvChapters.setHasFixedSize(true)
        holder.binding.tvSubjectName.text = categories[position].category
        holder.binding.viewAll.setOnClickListener {
            // setHomeInterfaceListener must be called before the user taps either button, since
            // listener is dereferenced with !!.
            listener!!.viewAll(categories[position].catId,categories[position].category)

        }
        holder.binding.viewMapAll.setOnClickListener {
            listener!!.viewAllMap(categories[position].catId,categories[position].category)

        }
    }

    override fun getItemCount(): Int {
        return categories.size
    }



    fun setHomeInterfaceListener(interfaceListener: HomeInterface) {
        listener = interfaceListener
    }

    /**
     * Distinct from the callback package's HomeInterface used by the other adapters; the host
     * implements this one to handle the two per-category buttons.
     */
    interface HomeInterface {

        fun viewAll(category_id: String?, categoryName: String?)
        fun viewAllMap(category_id: String?, category_name: String?)

    }

    override fun viewCardItem(catInfo: Info?) {

        // Only a categories value of "28" opens MosqueActivity; every other value opens
        // RestaurantActivity. Both receive the Info, with the other two arguments null.
        if(catInfo!!.categories.equals("28"))
        {
            //catInfo Masjid
            MosqueActivity.start(context,null,null,catInfo)
        }
        else
        {
            //catInfo Restaurant
            RestaurantActivity.start(context,null,null,catInfo)
        }
    }
}
