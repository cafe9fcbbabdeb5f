/*
 * Feeds a RecyclerView from a mutable list of Post items, where the last row becomes a loading
 * spinner while a footer flag is set. addLoadingFooter appends a blank Post and sets the flag, so
 * getItemViewType reports LOADING for the final position, and removeLoadingFooter clears the flag
 * and drops that last entry. onBindViewHolder loads the image with Glide, binds the Post, then
 * shows or hides the rating, certificate, coupon and khutba views depending on whether
 * categoryType is "28". Card taps go to the HomeInterface listener, so setHomeInterfaceListener
 * must be called before any row is tapped.
 */
package com.sylalor.directoryprolite.ui.ui.home.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.AdapterLoadingBinding
import com.sylalor.directoryprolite.databinding.AdapterViewAllBinding
import com.sylalor.directoryprolite.ui.models.business.Post
import com.sylalor.directoryprolite.ui.ui.home.HmaCertificateView
import com.sylalor.directoryprolite.ui.ui.home.callback.HomeInterface

/**
 * masjidList is the same ArrayList the caller passed in, and add and removeLoadingFooter change it
 * in place, so the caller sees those inserts and removals.
 */
class ViewAllAdapter2(
    private val categoryType: String,
    private var masjidList: ArrayList<Post>,
    private val masjidListCopy: ArrayList<Post>,
    private var mContext: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * ITEM and LOADING are the view type ids shared by getItemViewType, onCreateViewHolder and
     * onBindViewHolder, so they must stay distinct.
     */
    private val ITEM = 1
    /**
     * Reading this before setHomeInterfaceListener throws UninitializedPropertyAccessException,
     * which happens on the first card tap.
     */
    private lateinit var mListener: HomeInterface
    /**
     * True only between addLoadingFooter and removeLoadingFooter, while the last list entry is the
     * blank footer Post.
     */
    private var isLoadingAdded = false
    private var LOADING = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        when (viewType) {
            ITEM -> {

                // attachToRoot is false because RecyclerView attaches the row view itself.
                val viewHomeAdapterBinding = DataBindingUtil.inflate<AdapterViewAllBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_view_all,
                    parent,
                    false
                )
                return DataHolder(viewHomeAdapterBinding)

            }
            LOADING -> {

                val loading = DataBindingUtil.inflate<AdapterLoadingBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_loading,
                    parent,
                    false
                )
                return LoadingHolder(loading)

            }
            else -> throw NullPointerException()
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder.itemViewType) {
            ITEM -> {

                val holder1 = holder as DataHolder
                // The placeholder shows until the image arrives, and Glide replaces any earlier
                // request on this recycled ImageView.
                Glide.with(mContext)
                    .load(masjidList[position].image_url)
                    .placeholder(R.drawable.masjid_dummy)
                    .into(holder1.binding.businessImage)


                holder1.bind(masjidList[position])

                // Outside category "28" the rows show the rate text, certificate badge and coupon
                // label, and the khutba fields are hidden.
                if (categoryType != "28") {
                    Log.e("notmasjid", "notmasjid")

                    holder1.binding.txtRate.visibility = View.VISIBLE

                    holder1.binding.firstKhutba.visibility = View.GONE
                    holder1.binding.labelFirstKhutba.visibility = View.GONE

                    holder1.binding.secondKhutba.visibility = View.GONE
                    holder1.binding.labelSecondKhutba.visibility = View.GONE
                    // The badge is visible only when isCertified is "1" and certificateId is
                    // non-blank. Otherwise it is GONE.
                    if (masjidList[position].isCertified == "1") {
                        if (masjidList[position].certificateId != null && masjidList[position].certificateId!!.trim().isNotEmpty()) {
                            // A reused holder may still carry the previous row's image and
                            // listener, so both are cleared before the id picks new ones. Ids "2",
                            // "3" and "6" get an image but stay unclickable. An id such as "9"
                            // matches no branch and leaves an empty but visible badge.
                            holder1.binding.halalCertified.setImageDrawable(null)

                            holder1.binding.halalCertified.setOnClickListener(null)
                            holder1.binding.halalCertified.isClickable = false
                            when (masjidList[position].certificateId) {
                                "1" -> {
                                    holder1.binding.halalCertified.setImageResource(R.drawable.certificate_hms)
                                    holder1.binding.halalCertified.setOnClickListener {
                                        // Each clickable badge opens HmaCertificateView with a
                                        // certID extra naming the certifier. The Intent is built
                                        // from applicationContext but started from mContext.
                                        val intent = Intent(
                                            mContext.applicationContext,
                                            HmaCertificateView::class.java
                                        )
                                        intent.putExtra("certID", "HMS")
                                        mContext.startActivity(intent)
                                    }

                                }
                                "2" -> holder1.binding.halalCertified.setImageResource(R.drawable.cert_america_halal_found)
                                "3" -> holder1.binding.halalCertified.setImageResource(R.drawable.cert_halal_omaha)
                                "4" -> {
                                    holder1.binding.halalCertified.setImageResource(R.drawable.cert_hfsaa)
                                    holder1.binding.halalCertified.setOnClickListener {
                                        val intent = Intent(
                                            mContext.applicationContext,
                                            HmaCertificateView::class.java
                                        )
                                        intent.putExtra("certID", "HSFAA")
                                        mContext.startActivity(intent)
                                    }

                                }
                                "5" -> {
                                    holder1.binding.halalCertified.setImageResource(R.drawable.cert_ifanca)
                                    holder1.binding.halalCertified.setOnClickListener {
                                        val intent = Intent(
                                            mContext.applicationContext,
                                            HmaCertificateView::class.java
                                        )
                                        intent.putExtra("certID", "IFANCA")
                                        mContext.startActivity(intent)
                                    }
                                }

                                "6" -> holder1.binding.halalCertified.setImageResource(R.drawable.cert_isa_halal)
                                "7" -> {
                                    holder1.binding.halalCertified.setImageResource(R.drawable.cert_iswa)
                                    holder1.binding.halalCertified.setOnClickListener {
                                        val intent = Intent(
                                            mContext.applicationContext,
                                            HmaCertificateView::class.java
                                        )
                                        intent.putExtra("certID", "ISWA")
                                        mContext.startActivity(intent)
                                    }
                                }


                            }


                            holder1.binding.halalCertified.visibility = View.VISIBLE
                        } else {
                            holder1.binding.halalCertified.visibility = View.GONE
                        }
                    } else {
                        holder1.binding.halalCertified.visibility = View.GONE
                    }
                    // The coupon label shows only for the exact string "1".
                    if (masjidList[position].coupon_available == "1") {
                        holder1.binding.txtCouponAvailable.visibility = View.VISIBLE
                    } else {
                        holder1.binding.txtCouponAvailable.visibility = View.GONE
                    }

                } else {
                    // In category "28" rating, rate text and badge are hidden, and each Friday
                    // time is shown only when it is set.
                    holder1.binding.rating.visibility = View.GONE
                    holder1.binding.txtRate.visibility = View.GONE
                    holder1.binding.halalCertified.visibility = View.GONE
                    // A time shows only if it is neither "00:00:00" nor blank. For example
                    // "13:30:00" is shown, while "00:00:00" and "  " hide both label and value.
                    // The !! requires juma1 to be non-null once it differs from "00:00:00".
                    if (masjidList[position].juma1 != "00:00:00") {
                        if (masjidList[position].juma1!!.trim().isNotEmpty()) {
                            holder1.binding.labelFirstKhutba.visibility = View.VISIBLE
                            holder1.binding.firstKhutba.text = masjidList[position].juma1
                            holder1.binding.firstKhutba.visibility = View.VISIBLE
                        } else {
                            holder1.binding.labelFirstKhutba.visibility = View.GONE
                            holder1.binding.firstKhutba.visibility = View.GONE
                        }
                    } else {
                        holder1.binding.labelFirstKhutba.visibility = View.GONE
                        holder1.binding.firstKhutba.visibility = View.GONE
                    }
                    // Same rule as juma1, applied to the second khutba label and value.
                    if (masjidList[position].juma2 != "00:00:00") {
                        if (masjidList[position].juma2!!.trim().isNotEmpty()) {
                            holder1.binding.labelSecondKhutba.visibility = View.VISIBLE
                            holder1.binding.secondKhutba.text = masjidList[position].juma2
                            holder1.binding.secondKhutba.visibility = View.VISIBLE
                        } else {
                            holder1.binding.labelSecondKhutba.visibility = View.GONE
                            holder1.binding.secondKhutba.visibility = View.GONE
                        }
                    } else {
                        holder1.binding.labelSecondKhutba.visibility = View.GONE
                        holder1.binding.secondKhutba.visibility = View.GONE
                    }
                }
                // The lambda captures position at bind time and reads masjidList when tapped.
                holder1.binding.cardItem.setOnClickListener {
                    mListener.viewBusinessDetails(masjidList[position])
                }

            } //case end
            LOADING -> {

                val loadingVH = holder as LoadingHolder
                // Sets the binding variable so the spinner is visible.
                loadingVH.set(true)
            }
        } //switch end
    } // onBindViewHolder end

    /**
     * The count includes the blank footer entry while loading is shown.
     */
    override fun getItemCount(): Int {
        return masjidList.size
    }

    override fun getItemViewType(position: Int): Int {
        // With 10 posts plus the footer, size is 11, so position 10 is LOADING and positions 0 to
        // 9 are ITEM.
        return if (position == masjidList.size - 1 && isLoadingAdded) LOADING else ITEM

    }

    fun addLoadingFooter() {
        isLoadingAdded = true
        // The blank Post only fills the footer slot and is never bound as data.
        add(Post())
    }

    /**
     * Removes whatever the last entry is, so it expects addLoadingFooter to have run. On an empty
     * list getItem(-1) throws IndexOutOfBoundsException.
     */
    fun removeLoadingFooter() {
        isLoadingAdded = false
        val position = masjidList.size - 1
        val item = getItem(position)
        if (item != null) {
            masjidList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun add(post: Post?) {
        // A null post throws NullPointerException here. Each insert notifies only its own new last
        // position.
        masjidList.add(post!!)
        notifyItemInserted(masjidList.size - 1)
    }

    /**
     * Inserts posts one at a time through add, giving one notifyItemInserted per post in list
     * order.
     */
    fun addAll(posts: List<Post>) {
        for (result in posts) {
            add(result)
        }
    }

    fun getItem(position: Int): Post {
        return masjidList[position]
    }


    class LoadingHolder(val link: AdapterLoadingBinding) :
        RecyclerView.ViewHolder(link.root) {
        fun set(b: Boolean) {
            // visibl is the data binding variable the loading layout reads.
            link.visibl = b
        }

    }

    class DataHolder(val binding: AdapterViewAllBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Post) {
            // listItem is the data binding variable the row layout expressions read from.
            binding.listItem = data
        }
    }


    /**
     * Must be called before rows can be tapped, since card clicks call
     * mListener.viewBusinessDetails.
     */
    fun setHomeInterfaceListener(listener: HomeInterface) {
        this.mListener = listener
    }
}
