/*
 * RecyclerView adapter that renders each Info as a business card with name, address, distance
 * text, a coupon label, an image loaded through Glide and an optional certification badge.
 * onBindViewHolder picks the image placeholder and error drawables from the item's categories
 * string and, outside category "28", shows the badge only for certified items with a non-blank
 * certificateId. Taps hand the bound Info to the CategoryInterface set through
 * setCategoryListener. Badge visibility is set on every path of each bind, so a recycled holder
 * does not keep a previous item's badge state.
 */
package com.sylalor.directoryprolite.ui.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.AdapterMosqueListBinding
import com.sylalor.directoryprolite.ui.models.home.Info

class CategoryItemAdapter(var context: Context, var chapters: List<Info>) :
    RecyclerView.Adapter<CategoryItemAdapter.CustomViewHolder>() {
    /**
     * Stays null until setCategoryListener is called; the card click handler dereferences it with
     * !!, so it must be set before the first tap.
     */
    private var listener: CategoryInterface? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding: AdapterMosqueListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_mosque_list,
            parent,
            false
        )
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        // s is captured by the click handler below, so a tap reports the Info bound here.
        val s: Info = chapters[position]
        holder.binding.businessName.text = s.name
        holder.binding.businessAddress.text = chapters[position].address
        // Exceptions from this block are caught and ignored, leaving the coupon label's visibility
        // as it was.
        try {
            // Only the exact string "1" shows the label; "0", null or any other value hides it.
            if (chapters[position].coupon_available == "1") {
                holder.binding.couponAvailText!!.visibility = View.VISIBLE
            } else {
                holder.binding.couponAvailText!!.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
        // Built fresh on each bind and filled in by the category branch below.
        val options = RequestOptions()
        // categories is compared as a whole string, so "28" matches but "28,2" does not; this
        // category never shows the badge.
        if (chapters[position].categories == "28") {
            options.placeholder(R.drawable.masjid_dummy)
            options.error(R.drawable.masjid_dummy)
            holder.binding.halalCertified.visibility = View.GONE
        }
        else if (chapters[position].categories == "2") {
            options.placeholder(R.drawable.rest_dummy)
            options.error(R.drawable.rest_dummy)
            // The badge needs isCertified exactly "1" and a certificateId that is non-null and not
            // blank after trimming; otherwise it is hidden.
            if (chapters[position].isCertified=="1") {
                if (chapters[position].certificateId!=null && chapters[position].certificateId!!.trim().length>0) {
                    // Cleared first, so an id outside "1" to "7" leaves the badge visible but
                    // empty, e.g. "9" shows no drawable instead of a recycled holder's old one.
                    holder.binding.halalCertified.setImageDrawable(null)
                    // Matches the untrimmed id, so " 3" passes the blank check above yet selects
                    // no drawable.
                    when (chapters[position].certificateId ) {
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
                }
                else{
                    holder.binding.halalCertified.visibility = View.GONE
                }
            }
            else{
                holder.binding.halalCertified.visibility = View.GONE
            }
        }
        else {
            options.placeholder(R.drawable.category_dummy)
            options.error(R.drawable.category_dummy)
            if (chapters[position].isCertified=="1") {
                if (chapters[position].certificateId!=null && chapters[position].certificateId!!.trim().length>0) {
                    holder.binding.halalCertified.setImageDrawable(null)
                    when (chapters[position].certificateId ) {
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
                }
                else{
                    holder.binding.halalCertified.visibility = View.GONE
                }
            }
            else{
                holder.binding.halalCertified.visibility = View.GONE
            }
        }

        // The options are applied to this load only.
        Glide.with(context).load(chapters[position].imageUrl).apply(options)
            .into(holder.binding.businessImage)
        // distance is shown as given, with no formatting.
        holder.binding.btHomeBuisDist.text = chapters[position].distance
        // A null listener makes the !! throw on tap.
        holder.binding.cardItem.setOnClickListener {
            listener!!.viewCardItem(s)
        }
    }

    override fun getItemCount(): Int {
        return chapters.size
    }

    fun setCategoryListener(interfaceListener: CategoryInterface?) {
        listener = interfaceListener
    }

    /**
     * Callback for card taps; catInfo is the Info bound when the tap handler was set.
     */
    interface CategoryInterface {
        fun viewCardItem(catInfo: Info?)
    }

    /**
     * Holds the inflated binding that onBindViewHolder writes into.
     */
    class CustomViewHolder(itemView: AdapterMosqueListBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val binding: AdapterMosqueListBinding = itemView

    }
}
