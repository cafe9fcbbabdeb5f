/*
 * Shows a list of Post rows in a RecyclerView, with an optional loading footer as the last row and
 * a name filter. masjidList holds what is displayed and is shared by binding, the footer methods
 * and the filter. The filter always searches masjidListCopy and then swaps the masjidList
 * reference. addLoadingFooter appends a placeholder Post and sets a flag so the last position is
 * drawn as a footer; removeLoadingFooter clears the flag and drops the last entry.
 * setHomeInterfaceListener must be called before any card is tapped.
 */
package com.sylalor.directoryprolite.ui.ui.home.adapter.paging

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.AdapterLoadingBinding
import com.sylalor.directoryprolite.databinding.AdapterViewAllBinding
import com.sylalor.directoryprolite.ui.models.business.Post
import com.sylalor.directoryprolite.ui.ui.home.callback.HomeInterface
import java.util.Locale

class ViewAllAdapter3(
    private val categoryType: String,
    private var masjidList: ArrayList<Post>,
    private val masjidListCopy: ArrayList<Post>,
    private var mContext: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * ITEM and LOADING are the view-type codes that getItemViewType returns and that both
     * onCreateViewHolder and onBindViewHolder switch on, so the two values must stay distinct.
     */
    private val ITEM = 1
    private var LOADING = 0
    /**
     * True while the last entry of masjidList is the placeholder footer; getItemViewType reads it
     * to decide the type of the last position.
     */
    private var isLoadingAdded = false
    /**
     * Being lateinit, tapping a card before setHomeInterfaceListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mListener: HomeInterface

    /**
     * Passes the Post to the layout's listItem variable; onBindViewHolder sets the image, rating
     * and other views directly on this binding.
     */
    class DataHolder(itemView: AdapterViewAllBinding) : RecyclerView.ViewHolder(itemView.root) {
        val binding: AdapterViewAllBinding

        init {
            binding = itemView
        }

        fun bind(data: Post) {
            binding.setListItem(data)
        }
    }

    /**
     * The footer's only state is the layout's visibl variable, which set writes.
     */
    class LoadingHolder(binding: AdapterLoadingBinding) : RecyclerView.ViewHolder(binding.root) {
        val link: AdapterLoadingBinding = binding
        fun set(isLoading: Boolean) {
            link.visibl = (isLoading)
        }
    }

    /**
     * Inflates with attachToRoot false, because the RecyclerView attaches the returned holder's
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM -> {
                val itemBinding: AdapterViewAllBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.adapter_view_all,
                        parent, false
                    )
                DataHolder(itemBinding)
            }
            LOADING -> {
                val loadingBinding: AdapterLoadingBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.adapter_loading,
                        parent, false
                    )
                LoadingHolder(loadingBinding)
            }
            else -> null!!
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the type the holder was created with, which getItemViewType chose for this
        // position.
        val viewType = holder.itemViewType
        when (viewType) {
            ITEM -> {
                val dataHolder = holder as DataHolder

                // Glide shows the placeholder drawable until image_url finishes loading into
                // businessImage.
                Glide.with(mContext).load(masjidList[position].image_url)
                    .placeholder(R.drawable.masjid_dummy)
                    .into(dataHolder.binding.businessImage)

                dataHolder.bind(masjidList[position])
                // For any categoryType except "28", the row shows the rating and certificate badge
                // and hides the juma and khutba views; for "28" it is the reverse. Both branches
                // set every one of these visibilities, so a recycled holder never keeps another
                // row's state.
                if (!categoryType.equals("28")) {
                    var averageRating = 0.0f
                    // An empty average_rating gives 0.0; otherwise the string is parsed, so "4.5"
                    // shows 4.5 stars and the text "4.5". A null value throws at the !! and a
                    // non-numeric one throws NumberFormatException.
                    averageRating = if (masjidList[position].average_rating.equals("")) {
                        0.0f
                    } else {
                        masjidList[position].average_rating!!.toFloat()
                    }
                    dataHolder.binding.rating.visibility = View.VISIBLE
                    dataHolder.binding.txtRate.visibility = View.VISIBLE
                    dataHolder.binding.rating.rating = averageRating
                    dataHolder.binding.txtRate.text = averageRating.toString()
                    dataHolder.binding.firstKhutba.visibility = View.GONE
                    dataHolder.binding.labelFirstKhutba.visibility = View.GONE
                    dataHolder.binding.secondKhutba.visibility = View.GONE
                    dataHolder.binding.labelSecondKhutba.visibility = View.GONE
                    // The badge is shown only when isCertified is "1" and certificateId is
                    // non-null and not blank; every other case hides it.
                    if (masjidList[position].isCertified.equals("1")) {
                        if (masjidList[position].certificateId != null) {
                            if (masjidList[position].certificateId!!.trim().length > 0) {
                                // Clearing the image first means an id outside "1" to "7" leaves a
                                // visible but empty badge instead of a drawable from a previously
                                // bound row.
                                dataHolder.binding.halalCertified.setImageDrawable(null)
                                when (masjidList[position].certificateId) {
                                    "1" -> {
                                        dataHolder.binding.halalCertified.setImageResource(R.drawable.certificate_hms)
                                    }
                                    "2" -> {
                                        dataHolder.binding.halalCertified
                                            .setImageResource(R.drawable.cert_america_halal_found)
                                    }
                                    "3" -> {
                                        dataHolder.binding.halalCertified
                                            .setImageResource(R.drawable.cert_halal_omaha)
                                    }
                                    "4" -> {
                                        dataHolder.binding.halalCertified
                                            .setImageResource(R.drawable.cert_hfsaa)
                                    }
                                    "5" -> {
                                        dataHolder.binding.halalCertified
                                            .setImageResource(R.drawable.cert_ifanca)
                                    }
                                    "6" -> {
                                        dataHolder.binding.halalCertified
                                            .setImageResource(R.drawable.cert_isa_halal)
                                    }
                                    "7" -> {
                                        dataHolder.binding.halalCertified
                                            .setImageResource(R.drawable.cert_iswa)
                                    }
                                }
                                dataHolder.binding.halalCertified.visibility = View.VISIBLE
                            } else {
                                dataHolder.binding.halalCertified.visibility = View.GONE
                            }
                        } else {
                            dataHolder.binding.halalCertified.visibility = View.GONE
                        }
                    } else {
                        dataHolder.binding.halalCertified.visibility = View.GONE
                    }
                } else {
                    dataHolder.binding.rating.visibility = View.GONE
                    dataHolder.binding.txtRate.visibility = View.GONE
                    dataHolder.binding.halalCertified.visibility = View.GONE
                    // A time is shown only if it is not "00:00:00" and not blank, so "13:30:00"
                    // appears with its label while "00:00:00" hides both. A null value throws at
                    // the !! because the equals check returns false for null.
                    if (!masjidList[position].juma1.equals("00:00:00") &&
                        masjidList[position].juma1!!.trim().isNotEmpty()
                    ) {
                        dataHolder.binding.labelFirstKhutba.visibility = View.VISIBLE
                        dataHolder.binding.firstKhutba.text = masjidList[position].juma1
                        dataHolder.binding.firstKhutba.visibility = View.VISIBLE
                    } else {
                        dataHolder.binding.labelFirstKhutba.visibility = View.GONE
                        dataHolder.binding.firstKhutba.visibility = View.GONE
                    }
                    // Same rule as juma1, applied to juma2 and the second label and text view.
                    if (!masjidList[position].juma2.equals("00:00:00") &&
                        masjidList[position].juma2!!.trim().isNotEmpty()
                    ) {
                        dataHolder.binding.labelSecondKhutba.visibility = View.VISIBLE
                        dataHolder.binding.secondKhutba.text = masjidList[position].juma2
                        dataHolder.binding.secondKhutba.visibility = View.VISIBLE
                    } else {
                        dataHolder.binding.labelSecondKhutba.visibility = View.GONE
                        dataHolder.binding.secondKhutba.visibility = View.GONE
                    }
                }

                // The lambda captures the position at bind time and hands that row's Post to the
                // listener.
                dataHolder.binding.cardItem.setOnClickListener {
                    mListener.viewBusinessDetails(masjidList[position])
                }
            }
            LOADING -> {
                // A footer row is always bound as visible; it is hidden only by removing it from
                // the list.
                run {
                    val loadingViewHolder = holder as LoadingHolder
                    loadingViewHolder.set(true)
                }
            }
        }
    }

    /**
     * The count includes the placeholder footer entry while it is present.
     */
    override fun getItemCount(): Int {
        return masjidList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position is a footer, and only while the flag is set; with the flag
        // cleared the same placeholder would be bound as a normal ITEM.
        return if (position == masjidList.size - 1 && isLoadingAdded) {
            LOADING
        } else {
            ITEM
        }
    }

    /**
     * The flag is set before the insert so that the newly inserted last row is created as a
     * LoadingHolder.
     */
    fun addLoadingFooter() {
        isLoadingAdded = true
        add(Post())
    }

    /**
     * Clears the flag and removes whatever entry is last. On an empty list the position is -1 and
     * getItem throws IndexOutOfBoundsException.
     */
    fun removeLoadingFooter() {
        isLoadingAdded = false
        val position: Int = masjidList.size - 1
        var item: Post? = getItem(position)
        if (item != null) {
            masjidList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * A null post throws at the !! before the list or the RecyclerView is changed.
     */
    fun add(post: Post?) {
        masjidList.add(post!!)
        notifyItemInserted(masjidList.size - 1)
    }

    /**
     * Each post is inserted and notified on its own, so N posts produce N insert notifications.
     */
    fun addAll(posts: List<Post>) {
        for (result in posts) {
            add(result)
        }
    }

    /**
     * Reads masjidList directly and throws IndexOutOfBoundsException for a position outside its
     * range.
     */
    fun getItem(position: Int): Post {
        return masjidList[position]
    }

    // must be called on adapter
    fun setHomeInterfaceListener(mHomeInterfaceListener: HomeInterface) {
        mListener = mHomeInterfaceListener
    }

    fun getFilter(): Filter {
        // Matches are always taken from masjidListCopy, never from the current masjidList, so
        // successive queries do not narrow each other.
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val result: ArrayList<Post>
                // An empty query returns the copy list object itself, so once it is published
                // masjidList and masjidListCopy are the same list.
                if (charString.isEmpty()) {
                    result = masjidListCopy
                } else {
                    Log.v("sizeeeee", "" + masjidList.size)
                    val filteredList: ArrayList<Post> = ArrayList<Post>()
                    // The match is a case-insensitive substring test under Locale.ROOT, so "ali"
                    // matches "Al Ali Center"; rows are kept in copy order.
                    for (row in masjidListCopy) {
                        // rows without a name never match
                        if (row.name != null && row.name!!.toLowerCase(Locale.ROOT).contains(
                                charString.toLowerCase(Locale.ROOT)
                            )
                        ) {
                            filteredList.add(row)
                        }
                    }
                    Log.v("sizeeeee_", Gson().toJson(filteredList))
                    result = filteredList
                }
                // Only values is filled in; publishResults reads nothing else.
                val filterResults = FilterResults()
                filterResults.values = result
                Log.v("sizeeeee__", Gson().toJson(filterResults))
                return filterResults
            }

            /**
             * A non-null result replaces the masjidList reference and then redraws everything,
             * since positions can change arbitrarily.
             */
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                if (filterResults.values != null) {
                    masjidList = filterResults.values as ArrayList<Post>
                    notifyDataSetChanged()
                }
            }
        }
    }
}
