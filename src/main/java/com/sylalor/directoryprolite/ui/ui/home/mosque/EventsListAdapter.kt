/*
 * Binds a list of event_details into RecyclerView cards. Each row shows the trimmed name,
 * valid_from date and address, and loads the image through Glide. Tapping a card opens the event
 * link with an ACTION_VIEW intent. The adapter only reads the list by position and never changes
 * it, so getItemCount simply returns its size.
 */
package com.sylalor.directoryprolite.ui.ui.home.mosque

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.AdapterEventsLayoutBinding
import com.sylalor.directoryprolite.ui.models.business.event_details
import com.sylalor.directoryprolite.ui.ui.home.callback.HomeInterface

import java.util.ArrayList

class EventsListAdapter (private val eventList:ArrayList<event_details>, private val context: Context) : RecyclerView.Adapter<EventsListAdapter.EventsHolder>(){

    private var mListener: HomeInterface? = null

    /**
     * The holder keeps the data-binding object, so binding code can reach the row's views as typed
     * fields.
     */
    class EventsHolder(itemView: AdapterEventsLayoutBinding) : RecyclerView.ViewHolder(itemView.root){
        val binding: AdapterEventsLayoutBinding = itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventsHolder {
        return EventsHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_events_layout, parent, false))
    }
    override fun onBindViewHolder(holder: EventsHolder, position: Int) {
        // The !! calls throw a NullPointerException for any event whose event_name, valid_from or
        // address is null, so those fields must be set before the list is handed in.
        holder.binding.eventName.text = eventList[position].event_name!!.trim()
        holder.binding.txtDate.text = eventList[position].valid_from!!.trim()
        holder.binding.txtAdress.text = eventList[position].address!!.trim()
        // category_dummy is shown until the event image has loaded.
        Glide.with(context).load(eventList[position].image).placeholder(R.drawable.category_dummy).into(holder.binding.eventsImage)

        // Open the event link in an external viewer, if one is set
        holder.binding.cardeventsLayout.setOnClickListener {
            // A null or empty link makes the tap do nothing.
            if (eventList[position].link!=null&&eventList[position].link!!.isNotEmpty()){
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(eventList[position].link))
            // This flag lets startActivity work even when context is not an Activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(i)
            } catch (e: ActivityNotFoundException) {
                // No installed app can open this link
            }
        }
    }
    }

    override fun getItemCount(): Int {
        return eventList.size
    }



}
