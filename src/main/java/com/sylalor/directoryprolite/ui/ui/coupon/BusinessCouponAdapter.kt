/*
 * Shows a list of BusinessPost entries as coupon cards in a RecyclerView: the business image is
 * loaded with Glide, and the card shows the business name, a reformatted validity range, the
 * description and a value label chosen by coupon type. The viewEdit string decides what a tap
 * does. With "1" it sends a local "EditPopup" broadcast carrying the coupon's raw fields. With any
 * other value it opens QRCodegenerator, passing some fields as the text already shown on the card.
 * Each holder records the content text's inflated size, so a recycled card can be put back to it
 * after a discount coupon enlarged it.
 */
package com.sylalor.directoryprolite.ui.ui.coupon

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.AdapterBusinesslistCouponsBinding
import com.sylalor.directoryprolite.ui.models.business.BusinessPost
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class BusinessCouponAdapter(
    private val businessList: ArrayList<BusinessPost>,
    private val context: Context,
    private val viewEdit: String
) :
    RecyclerView.Adapter<BusinessCouponAdapter.CouponHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusinessCouponAdapter.CouponHolder {
        // DataBindingUtil returns the generic ViewDataBinding; the cast holds because this
        // layout's generated binding class is AdapterBusinesslistCouponsBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_businesslist_coupons, parent, false
        ) as AdapterBusinesslistCouponsBinding
        return BusinessCouponAdapter.CouponHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BusinessCouponAdapter.CouponHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {

        // The coupondefault drawable stays in place until Glide has loaded the image.
        Glide.with(context).load(businessList[position].image)
            .placeholder(R.drawable.coupondefault).into(holder.binding.couponRestaurant)

        holder.binding.restaurantNameTxt.text = businessList[position].b_name
        // If either date fails to parse, the exception is swallowed and validTxt is cleared.
        try {
            // A null date becomes the string "null" here, which fails to parse and so leaves the
            // validity text empty.
            val inputValidFromDate = businessList[position].valid_from.toString()
            val inputValidToDate = businessList[position].valid_to.toString()
            val formattedFromDate = formatDate(inputValidFromDate)
            val formattedToDate = formatDate(inputValidToDate)
            holder.binding.validTxt.text = "Valid From $formattedFromDate to $formattedToDate"
        }
        catch (e:Exception)
        {
            holder.binding.validTxt.text = ""
        }
        holder.binding.descriptionTxt.text = businessList[position].desc

        // For type "2" with type_value "10" the card reads "Discount" and "$ 10"; type "3" gives
        // "10 %". Both use a fixed 23sp size.
        if(businessList[position].type.equals("2")) {
            holder.binding.freeType.text = "Discount"
            holder.binding.contentTxt.text = "$ " + businessList[position].type_value
            holder.binding.contentTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23.toFloat())
        }else if(businessList[position].type.equals("3")) {
            holder.binding.contentTxt.text = businessList[position].type_value+ " %"
            holder.binding.freeType.text = "Discount"
            holder.binding.contentTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23.toFloat())
        }
        else {
            // Any other type, including one that is missing, is shown as FREE with type_value
            // unchanged.
            holder.binding.freeType.text = "FREE"
            holder.binding.contentTxt.text = businessList[position].type_value
            // textSize is reported in pixels, so it is restored with COMPLEX_UNIT_PX. Without
            // this, a recycled holder would keep the 23sp size from a discount coupon it showed
            // before.
            holder.binding.contentTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultContentTextSize)
        }

        if(viewEdit == "1") {

        // The listener captures the position from this bind call and reads the list entry only
        // when the card is tapped.
        holder.binding.cardCategory.setOnClickListener {
            val intent = Intent("EditPopup")
            intent.putExtra("couponid", businessList[position].c_id)
            intent.putExtra("couponName", businessList[position].c_name)
            intent.putExtra("couponType", businessList[position].type)
            intent.putExtra("couponTypeValue", businessList[position].type_value)
            intent.putExtra("validFrom", businessList[position].valid_from)
            intent.putExtra("validTo", businessList[position].valid_to)
            intent.putExtra("about",businessList[position].desc)
            intent.putExtra("img",businessList[position].image)
            intent.putExtra("c_limit",businessList[position].c_limit)
            // LocalBroadcastManager delivers only inside this app's process, to receivers
            // registered for the "EditPopup" action.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
        }else {
            holder.binding.cardCategory.setOnClickListener {
                val intent = Intent(context, QRCodegenerator::class.java)
                intent.putExtra("businessID", businessList[position].business_id)
                intent.putExtra("c_id", businessList[position].c_id)
                // This sends the text shown on the card, such as "$ 10" or "10 %", rather than the
                // raw type_value. Likewise, validFrom carries the whole "Valid From … to …"
                // sentence, or an empty string if parsing failed.
                intent.putExtra("contentTxt", holder.binding.contentTxt.text)
                intent.putExtra("couponname", businessList[position].c_name)
                intent.putExtra("validFrom", holder.binding.validTxt.text)
                intent.putExtra("businessName", businessList[position].b_name)
                intent.putExtra("coupondesc", businessList[position].desc)
                intent.putExtra("address", businessList[position].b_address)
                intent.putExtra("freeType", holder.binding.freeType.text)
                // The adapter holds a plain Context that may not be an Activity, and starting an
                // activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context?.startActivity(intent)
            }
        }

    }

    override fun getItemCount(): Int {
        return businessList.size
    }

    class CouponHolder(itemView: AdapterBusinesslistCouponsBinding) : RecyclerView.ViewHolder(itemView.root){
        val binding=itemView
        /**
         * This is read when the holder is created, before any bind changes the size, so it keeps
         * the layout's original pixel size.
         */
        val defaultContentTextSize = itemView.contentTxt.textSize
    }

    /**
     * Turns a year-month-day value into a short month and day, so month 03 and day 05 become "Mar
     * 05" on an English device. Only the start of the string has to match the pattern, so a
     * trailing time is ignored. Input that does not parse throws, and onBindViewHolder catches it.
     */
    fun formatDate(inputDate: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = SimpleDateFormat("MMM dd", Locale.getDefault())
        val date = inputFormat.parse(inputDate)
        return outputFormat.format(date)
    }
}
