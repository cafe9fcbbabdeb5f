/*
 * Feeds a RecyclerView a fixed ten rows inflated from adap_alarm_info, with no data source behind
 * them. onBindViewHolder leaves each row as inflated, so all rows show the layout's default
 * content. AlarmViewHolder looks up the date, time, prayerName and div views once per inflated
 * row.
 */
package com.sylalor.directoryprolite.ui.ui.alarm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylalor.directoryprolite.R

class AlarmAdapter : RecyclerView.Adapter<AlarmAdapter.AlarmViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.adap_alarm_info,parent,false)
        return AlarmViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: AlarmViewHolder, position: Int) {

    }

    override fun getItemCount(): Int {
        // The count is constant, so the list never grows or shrinks.
        return 10
    }

    class AlarmViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val date = itemView.findViewById<TextView>(R.id.date)
        val time = itemView.findViewById<TextView>(R.id.time)
        val prayerName = itemView.findViewById<TextView>(R.id.prayerName)
        val divider = itemView.findViewById<View>(R.id.div)
    }
}
