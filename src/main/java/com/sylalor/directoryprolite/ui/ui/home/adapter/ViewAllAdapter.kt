/*
 * Feeds a RecyclerView with business posts, loading each image through Glide and showing either a
 * rating with an optional certificate badge or up to two Juma khutba times, depending on
 * categoryType. The displayed list, masjidList, is replaced by the Filter from getFilter, which
 * always searches the untouched masjidListCopy and then redraws every row with
 * notifyDataSetChanged. Card clicks go to the HomeInterface passed to setHomeInterfaceListener,
 * which must be called before any card is clicked because the listener is lateinit.
 */
package com.sylalor.directoryprolite.ui.ui.home.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.AdapterViewAllBinding
import com.sylalor.directoryprolite.ui.models.business.Post
import com.sylalor.directoryprolite.ui.ui.home.callback.HomeInterface

/**
 * masjidList is what the rows show and may be swapped by filtering, while masjidListCopy is the
 * full set that every search starts from.
 */
class ViewAllAdapter(
    private val categoryType: String,
    private var masjidList: ArrayList<Post>,
    private val masjidListCopy: ArrayList<Post>,
    private var mContext: Context
) :
    RecyclerView.Adapter<ViewAllAdapter.ViewAllHolder>() {
    private lateinit var mListener: HomeInterface

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewAllHolder {
        return ViewAllHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_view_all,
                parent,
                false
            ) as AdapterViewAllBinding
        )
    }

    override fun onBindViewHolder(holder: ViewAllHolder, position: Int) {

        // The placeholder drawable stays in the image view until Glide finishes loading image_url.
        Glide.with(mContext)
            .load(masjidList[position].image_url)
            .placeholder(R.drawable.category_dummy_new)
            .into(holder.binding.businessImage)

        holder.bind(masjidList[position])
        // Category "28" shows Juma khutba times instead of rating and certificate
        if (categoryType != "28") {
            // An empty average_rating becomes 0.0f, and any other value is parsed, so "4.5" gives
            // four and a half stars and the text "4.5".
            val rating: Float = if (masjidList[position].average_rating == ""){
                0.0f
            } else{
                masjidList[position].average_rating!!.toFloat()
            }
            // Each branch sets the visibility of every optional view explicitly, because a
            // recycled holder still carries whatever the previous item left visible.
            holder.binding.rating.visibility = View.VISIBLE
            holder.binding.txtRate.visibility = View.VISIBLE
            holder.binding.rating.rating = rating
            holder.binding.txtRate.text = rating.toString()
            holder.binding.firstKhutba.visibility = View.GONE
            holder.binding.labelFirstKhutba.visibility = View.GONE
            holder.binding.secondKhutba.visibility = View.GONE
            holder.binding.labelSecondKhutba.visibility = View.GONE
            if (masjidList[position].isCertified == "1"){
                if (masjidList[position].certificateId != null && masjidList[position].certificateId!!.trim().isNotEmpty()){
                    // Clearing first means a certificateId outside "1" to "7" leaves a visible but
                    // empty badge instead of the previous item's image.
                    holder.binding.halalCertified.setImageDrawable(null)
                    when(masjidList[position].certificateId){
                        "1" -> {
                            holder.binding.halalCertified.setImageResource(R.drawable.certificate_hms)
                        }
                        "2" -> {
                            holder.binding.halalCertified.setImageResource(R.drawable.cert_america_halal_found)
                        }
                        "3" -> {
                            holder.binding.halalCertified.setImageResource(R.drawable.cert_halal_omaha)
                        }
                        "4" -> {
                            holder.binding.halalCertified.setImageResource(R.drawable.cert_hfsaa)
                        }
                        "5" -> {
                            holder.binding.halalCertified.setImageResource(R.drawable.cert_ifanca)
                        }
                        "6" -> {
                            holder.binding.halalCertified.setImageResource(R.drawable.cert_isa_halal)
                        }
                        "7" -> {
                            holder.binding.halalCertified.setImageResource(R.drawable.cert_iswa)
                        }
                    }
                    holder.binding.halalCertified.visibility = View.VISIBLE
                } else{
                    holder.binding.halalCertified.visibility = View.GONE
                }
            } else{
                holder.binding.halalCertified.visibility = View.GONE
            }
        } else {
            holder.binding.rating.visibility = View.GONE
            holder.binding.txtRate.visibility = View.GONE
            holder.binding.halalCertified.visibility = View.GONE

            // A time is shown verbatim only when it is neither "00:00:00" nor blank, so "13:30:00"
            // appears with its label, while "00:00:00" hides both views.
            if (masjidList[position].juma1 != "00:00:00" && masjidList[position].juma1!!.trim().isNotEmpty()) {
                holder.binding.labelFirstKhutba.visibility = View.VISIBLE
                holder.binding.firstKhutba.text = masjidList[position].juma1
                holder.binding.firstKhutba.visibility = View.VISIBLE
            } else {
                holder.binding.labelFirstKhutba.visibility = View.GONE
                holder.binding.firstKhutba.visibility = View.GONE
            }
            if (masjidList[position].juma2 != "00:00:00" && masjidList[position].juma2!!.trim().isNotEmpty()) {
                holder.binding.labelSecondKhutba.visibility = View.VISIBLE
                holder.binding.secondKhutba.text = masjidList[position].juma2
                holder.binding.secondKhutba.visibility = View.VISIBLE
            } else {
                holder.binding.labelSecondKhutba.visibility = View.GONE
                holder.binding.secondKhutba.visibility = View.GONE
            }
        }
        // The lambda captures the position at bind time and reads masjidList when clicked, so it
        // opens whatever post that index holds in the current list.
        holder.binding.cardItem.setOnClickListener { view ->
            mListener.viewBusinessDetails(masjidList[position])
        }
    }

    override fun getItemCount(): Int {
        return masjidList.size
    }
    fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android runs this on a worker thread; a non-empty query is matched as a
             * case-insensitive substring of each name in the full copy, so "nor" keeps "North
             * Center" even after an earlier narrower search.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                Log.v("sizeeeee", masjidList.size.toString() + "" + "")

                val searchText = charSequence.toString()
                val filteredList = if (searchText.isEmpty()) {
                    // An empty query returns the copy itself, so after publishing, masjidList and
                    // masjidListCopy refer to the same list object.
                    masjidListCopy
                } else {
                    Log.v("sizeeeee", masjidList.size.toString() + "" + "")
                    val masjidListFiltered = ArrayList<Post>()

                    for (masjid in masjidListCopy) {
                        if (masjid.name!!.lowercase().contains(searchText.lowercase())) {
                            masjidListFiltered.add(masjid)
                        }
                    }
                    masjidListFiltered
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // Android calls this on the main thread, so replacing the list reference and
                // redrawing all rows happen where views may be touched.
                masjidList = filterResults.values as ArrayList<Post>
                notifyDataSetChanged()
            }
        }
    }

    fun setHomeInterfaceListener(listener: HomeInterface){
        this.mListener = listener
    }
    class ViewAllHolder(val binding: AdapterViewAllBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Post) {
            // Sets the layout's listItem variable, which the bound layout reads for the fields not
            // filled in by onBindViewHolder.
            binding.listItem = data
        }

    }
}
