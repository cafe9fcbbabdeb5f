/*
 * Shows each coupon as a card in a RecyclerView. onBindViewHolder loads the image with Glide,
 * formats the validity dates through formatDate, and picks the value label and text size from the
 * coupon type. Tapping a card opens LoginActivity when AppPrefProvider reports no login. Otherwise
 * it starts QRCodegenerator with the coupon's ids plus the texts already shown on the card. The
 * list passed in is read directly at every bind, so the cards reflect whatever it holds at that
 * moment.
 */
package com.sylalor.directoryprolite.ui.ui.home.adapter

import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.AdapterCouponsBinding
import com.sylalor.directoryprolite.ui.models.home.Coupons
import com.sylalor.directoryprolite.ui.ui.coupon.QRCodegenerator
import com.sylalor.directoryprolite.ui.ui.home.callback.HomeInterface
import com.sylalor.directoryprolite.ui.ui.login.LoginActivity
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import java.text.SimpleDateFormat
import java.util.Locale

class CouponsAdapter(private val couponsList: ArrayList<Coupons>, private val context: Context) :
    RecyclerView.Adapter<CouponsAdapter.CouponHolder>() {
    private var mListener: HomeInterface? = null

    class CouponHolder(val binding: AdapterCouponsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Read in pixels from the freshly inflated layout, before any bind changes it, so the FREE
         * branch can restore the layout's own size on a recycled holder.
         */
        val defaultContentTextSize: Float = binding.contentTxt.textSize
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponHolder {
        val itemBinding: AdapterCouponsBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.adapter_coupons,
                parent, false
            )
        return CouponHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: CouponHolder, position: Int) {
        Glide.with(context)
            .load(couponsList[position].image)
            .placeholder(R.drawable.coupondefault)
            .into(holder.binding.couponRestaurant)

        holder.binding.restaurantNameTxt.text=couponsList[position].b_name


        // A null date becomes the text "null", which fails to parse. Any parse failure is
        // swallowed and validTxt is cleared.
        try {
            // Both dates are formatted before the text is set, so a failure in either leaves
            // neither half shown.
            val validFromInput = formatDate(couponsList[position].valid_from.toString())
            val validToInput = formatDate(couponsList[position].valid_to.toString())

            holder.binding.validTxt.setText("Valid From ${validFromInput} to ${validToInput}")

        } catch (ex: Exception) {
            holder.binding.validTxt.setText("")
        }

        holder.binding. descriptionTxt.setText(couponsList[position].desc)


        // Type "2" puts a dollar sign before the value and type "3" puts a percent sign after it;
        // both are labelled Discount at 23sp. Any other type is labelled FREE and shows the raw
        // value.
        if (couponsList[position].type.equals("2")){
            holder.binding.freeType.setText("Discount")
            holder.binding.contentTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP,23F)
            holder.binding.contentTxt.setText("$ "+couponsList[position].type_value)

        }else if (couponsList[position].type.equals("3")){
            holder.binding.contentTxt.setText(couponsList[position].type_value +" %")
            holder.binding.contentTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP,23F)
            holder.binding.freeType.setText("Discount")
        }
        else{
            holder.binding.freeType.setText("FREE")
            // Every branch sets a size because holders are recycled: without this reset, a FREE
            // card reusing a discount card's holder would keep 23sp. textSize was read in pixels,
            // hence COMPLEX_UNIT_PX.
            holder.binding.contentTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultContentTextSize)
            holder.binding.contentTxt.setText(couponsList[position].type_value)
        }



        holder.binding.cardCategory.setOnClickListener {
            if (!AppPrefProvider.isLogin){
                LoginActivity.start(context,false)
            }
            else {

                val intent = Intent(context.applicationContext, QRCodegenerator::class.java)
                intent.putExtra("businessID",couponsList[position].business_id)
                intent.putExtra("c_id",couponsList[position].c_id)
                // The value, validity and label extras are the displayed CharSequences, so the
                // next screen receives the formatted text rather than raw model fields. If the
                // dates failed to parse, the validity extra is empty.
                intent.putExtra("contentTxt",holder.binding.contentTxt.text)
                intent.putExtra("couponname",couponsList[position].c_name)
                intent.putExtra("validFrom",holder.binding.validTxt.text)
                intent.putExtra("businessName",couponsList[position].b_name)
                intent.putExtra("coupondesc",couponsList[position].desc)
                intent.putExtra("freeType",holder.binding.freeType.text)
                intent.putExtra("address",couponsList[position].b_address)
                context.startActivity(intent)

            }
        }


    }

    /**
     * Converts a yyyy-MM-dd string to an abbreviated month plus a two-digit day in the device
     * locale, with no year; a day of 5 prints as 05. Input whose start cannot be parsed throws
     * ParseException, which onBindViewHolder catches.
     */
    fun formatDate(inputDate: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = SimpleDateFormat("MMM dd", Locale.getDefault())
        val date = inputFormat.parse(inputDate)
        return outputFormat.format(date)
    }



    override fun getItemCount(): Int {
        return couponsList.size
    }

    fun setHomeInterfaceListener(listener: HomeInterface) {
        mListener = listener
    }
}
