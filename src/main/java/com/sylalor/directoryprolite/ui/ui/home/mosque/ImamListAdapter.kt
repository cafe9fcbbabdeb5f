/*
 * Shows a list of imam_details as expandable cards that bind the name, title, about text and
 * photo. A per-item isExpanded flag on the model decides whether the detail section is visible and
 * which arrow is drawn. Tapping the section or the arrow flips that flag and calls
 * notifyItemChanged, so the row is rebound from the model. The call and email buttons pass a
 * non-empty value to makeCall or openEmailClient, and otherwise show a short toast saying the
 * value is missing.
 */
package com.sylalor.directoryprolite.ui.ui.home.mosque

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.AdapterImamDetailsBinding
import com.sylalor.directoryprolite.ui.models.business.imam_details

import java.util.ArrayList

class ImamListAdapter (private val imamList:ArrayList<imam_details>, private val context: Context) : RecyclerView.Adapter<ImamListAdapter.EventsHolder>(){

    class EventsHolder(itemView: AdapterImamDetailsBinding) : RecyclerView.ViewHolder(itemView.root){
        val binding: AdapterImamDetailsBinding = itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventsHolder {
        return EventsHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_imam_details, parent, false))
    }

    override fun onBindViewHolder(holder: EventsHolder, position: Int) {
        // The !! calls require imam_name, imam_title and imam_about_imam to be non-null on every
        // item.
        holder.binding.imamNames.text = imamList[position].imam_name!!.trim()
        holder.binding.imamTitle.text = imamList[position].imam_title!!.trim()
        holder.binding.imamInfo.text = imamList[position].imam_about_imam!!.trim()
        Glide.with(context).load(imamList[position].imam_photo).placeholder(R.drawable.category_dummy).into(holder.binding.imamPic)
        // Expanded rows get arrowdown and collapsed rows get uparrow, and the detail layout is
        // GONE when collapsed.
        holder.binding.downArrow.setImageResource(if (imamList[position].isExpanded) R.drawable.arrowdown else R.drawable.uparrow)
        holder.binding.visibilityLayout.visibility = if (imamList[position].isExpanded) View.VISIBLE else View.GONE

        holder.binding.visibilityLayout.setOnClickListener {
            // The expansion state is stored on the list item rather than the view, so it survives
            // view recycling. notifyItemChanged rebinds the row so the new visibility takes
            // effect.
            imamList[position].isExpanded = !imamList[position].isExpanded
            notifyItemChanged(position)
        }
        holder.binding.downArrow.setOnClickListener {
            imamList[position].isExpanded = !imamList[position].isExpanded
            notifyItemChanged(position)
            // This sets the arrow directly using the same rule as the bind step, so it agrees with
            // what the rebind will draw.
            var img =R.drawable.arrowdown
            if (imamList[position].isExpanded){
                img = R.drawable.arrowdown
            }else{
                img = R.drawable.uparrow
            }
            holder.binding.downArrow.setImageResource(img)
        }

        holder.binding.callPerson.setOnClickListener {
            // equals(null) is true only for a null phone value. An empty string also falls through
            // to the toast.
            if (!imamList[position].imam_phone.equals(null) && !imamList[position].imam_phone.equals("")){
                makeCall(imamList[position].imam_phone)
            }else
                Toast.makeText(context,"Phone Number Not Available",Toast.LENGTH_SHORT).show()

        }

        holder.binding.imamEmail.setOnClickListener {
            if (!imamList[position].imam_email.equals(null) && !imamList[position].imam_email.equals("")){
                // The address goes to openEmailClient as a string because the null and empty cases
                // have already been excluded.
                openEmailClient(imamList[position].imam_email.toString())
                }else
                    Toast.makeText(context,"Email ID Not Available",Toast.LENGTH_SHORT).show()
        }

    }

    override fun getItemCount(): Int {
        return imamList.size
    }

    /**
     * A null or blank number is ignored without any message. Any exception from the feature check
     * or startActivity, such as a missing dialer, is caught and only printed.
     */
    private fun makeCall(phoneNumber: String?) {
        try {
            if (phoneNumber != null && phoneNumber.trim().isNotEmpty()){
                // Keep only the digits and the plus sign of the number for the dialer
                val pNumber=phoneNumber.filter { it.isDigit() || it == '+' }
                // The dialer is offered only on devices with telephony. For example, "+1 (555)
                // 010" is dialed as "+1555010".
                if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                    val dialIntent = Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse("tel:$pNumber")
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(dialIntent)
                } else { Toast.makeText(context,"SIM Card Not Detected",Toast.LENGTH_SHORT).show() }
            }
        } catch (e: Exception) {  e.printStackTrace() }
    }

    /**
     * Builds an ACTION_SEND intent with the address as the single EXTRA_EMAIL recipient and
     * restricts it to the com.google.android.gm package. If that app is absent, the
     * ActivityNotFoundException is swallowed and nothing opens.
     */
    private fun openEmailClient(email:String) {
        val i = Intent(Intent.ACTION_SEND)
        Log.e("emailString",email)
        i.putExtra(Intent.EXTRA_EMAIL, arrayOf(
            email)
        )

        i.type = "text/html"
        i.setPackage("com.google.android.gm")
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(i)
        } catch (e: android.content.ActivityNotFoundException) {
            // No Gmail app to take the message
        }
    }
}
