/*
 * Lists mosque entries, each showing an image loaded by Glide with a placeholder, and forwards a
 * tapped row's MasjidData to the HomeInterface listener's showOrganization.
 */
package com.sylalor.directoryprolite.ui.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.AdapterMosqueListBinding
import com.sylalor.directoryprolite.ui.models.MasjidData
import com.sylalor.directoryprolite.ui.ui.home.callback.HomeInterface

class MosqueAdapter(val masjidList: ArrayList<MasjidData>, val mContext: Context) :
    RecyclerView.Adapter<MosqueAdapter.MosqueHolder>() {


    /**
     * Declared lateinit, so setHomeInterfaceListener must run before any row is tapped, or reading
     * mListener throws UninitializedPropertyAccessException.
     */
    private lateinit var mListener: HomeInterface


    class MosqueHolder(val binding: AdapterMosqueListBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(data: MasjidData) {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MosqueHolder {
        val itemBinding: AdapterMosqueListBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.adapter_mosque_list,
                parent, false
            )
        return MosqueHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: MosqueHolder, position: Int) {
        // masjid_dummy is shown in the row until the image from image_url loads.
        Glide.with(mContext).load(masjidList[position].image_url).placeholder(R.drawable.masjid_dummy).into(holder.binding.businessImage)

        val item = masjidList[position]
        holder.bind(item)
        holder.itemView.setOnClickListener {
            mListener.showOrganization(masjidList[position])
        }



    }

    override fun getItemCount(): Int {
        return masjidList.size
    }

    /**
     * Stores the single listener shared by all rows; a later call replaces it.
     */
    fun setHomeInterfaceListener(listener: HomeInterface) {
        mListener = listener
    }
}
