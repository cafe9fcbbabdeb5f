/*
 * Lists restaurant entries. Glide loads each image with a placeholder, data binding hands the
 * row's model to the layout, and a tap passes the RestaurantData to the HomeInterface listener's
 * showRestaurant.
 */
package com.sylalor.directoryprolite.ui.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.AdapterRestaurantListBinding
import com.sylalor.directoryprolite.ui.models.RestaurantData
import com.sylalor.directoryprolite.ui.ui.home.callback.HomeInterface

class RestaurantAdapter(
    private val restaurantList: ArrayList<RestaurantData>,
    val mContext: Context
) : RecyclerView.Adapter<RestaurantAdapter.RestaurantHolder>(){
    /**
     * Nullable but dereferenced with !! on tap, so setHomeInterfaceListener must be called before
     * the user taps a row.
     */
    private var mListener: HomeInterface? = null

    class RestaurantHolder(val binding: AdapterRestaurantListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: RestaurantData) {
            // Setting listItem lets the layout's own binding expressions read the row's fields;
            // the image is set separately by Glide in onBindViewHolder.
            binding.listItem = data
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantHolder {
        val itemBinding: AdapterRestaurantListBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.adapter_restaurant_list,
                parent, false
            )
        return RestaurantHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RestaurantHolder, position: Int) {
        // rest_dummy is shown in the row until the image from image_url loads.
        Glide.with(mContext).load(restaurantList[position].image_url).placeholder(R.drawable.rest_dummy).into(holder.binding.businessImage)

        val item = restaurantList[position]
        holder.bind(item)
        holder.itemView.setOnClickListener {
            mListener!!.showRestaurant(restaurantList[position])
        }
    }

    override fun getItemCount(): Int {
        return restaurantList.size
    }

    fun setHomeInterfaceListener(listener: HomeInterface) {
        mListener = listener
    }
}
