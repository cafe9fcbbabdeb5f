/*
 * Binds a list of DummyMasjidModel rows into a RecyclerView. Each row inflates
 * adapter_mosque_list, its holder looks up the three TextViews once, and binding copies name,
 * address and distance from the list entry at that position. The item count is the list size, so
 * edits to dataList appear only after the adapter is notified.
 */
package com.sylalor.directoryprolite.ui.ui.walkthrough.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.ui.models.walkthrough.DummyMasjidModel

import java.util.ArrayList

class DummyAdapter(val dataList: ArrayList<DummyMasjidModel>) : RecyclerView.Adapter<DummyAdapter.DummyHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DummyHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_mosque_list, parent,false)
        return DummyHolder(view)
    }

    /**
     * RecyclerView only passes positions below getItemCount, so indexing dataList stays in bounds
     * while the list is unchanged.
     */
    override fun onBindViewHolder(holder: DummyHolder, position: Int) {
        holder.name.text = dataList[position].name
        holder.address.text = dataList[position].address
        holder.distance.text = dataList[position].distance
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * findViewById runs once per holder, so recycled rows reuse these lookups; a field is null if
     * the layout lacks that id.
     */
    class DummyHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val name = itemView.findViewById<TextView>(R.id.businessName)
        val address = itemView.findViewById<TextView>(R.id.businessAddress)
        val distance = itemView.findViewById<TextView>(R.id.btHomeBuisDist)
    }
}
