/*
 * Shows dua search results as one flat list that mixes category header rows and dua rows.
 * getItemViewType marks a row as a header when its isHeader field equals "HEADER", and
 * onCreateViewHolder and onBindViewHolder use that type to pick the layout and the holder. Header
 * rows show the category name and icon. Dua rows show the title, a count as the serial number and
 * a bookmark icon. setBookmark turns the bookmark list passed to the constructor into isBookmarked
 * flags each time a dua holder is created. The listener has to be set before any row is tapped.
 */
package com.sylalor.directoryprolite.ui.ui.dua.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.AdapterDuaSearchBinding
import com.sylalor.directoryprolite.databinding.RecyclerViewHeaderItemBinding
import com.sylalor.directoryprolite.roomdb.BookMarkTable
import com.sylalor.directoryprolite.ui.models.dua.DuaSearchItem

class DuaSearchAdapter(var context: Context,
                       var duaList: ArrayList<DuaSearchItem>,
                       var bookMarkListCopy: List<BookMarkTable>?):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mListener: DuaSearchItemAdapterInterface? = null

    class DuaSearchHolder(val ids: AdapterDuaSearchBinding) :
        RecyclerView.ViewHolder(ids.root) {
        fun bindData(
            duaSearchItem: DuaSearchItem,
            mListener: DuaSearchItemAdapterInterface?
        ) {
            ids.title.text = duaSearchItem.title
            // The serial number is the item's own count field, not the adapter position.
            ids.serialNo.text=duaSearchItem.count.toString()
            ids.serialNo.setSolidColor("#EBF9F0")

            // Visibility is set both ways because holders are recycled between rows.
            if (duaSearchItem.isBookmarked){
                ids.bookMark.visibility=View.VISIBLE
            }
            else ids.bookMark.visibility=View.INVISIBLE

            // The listener was passed in at bind time, so a listener set later reaches a row only
            // after that row is rebound. With none set, a tap throws.
            ids.cardDua.setOnClickListener {
                mListener!!.searchItem(
                    duaSearchItem.categoryId,
                    duaSearchItem.categoryName,
                    duaSearchItem.duaId
                )


            }
        }

    }

    /**
     * Header holder, which has no click handling.
     */
    class ViewHolder(val ids: RecyclerViewHeaderItemBinding) :
        RecyclerView.ViewHolder(ids.root) {
        fun bindHeader(
            duaSearchItem: DuaSearchItem
        ) {


            ids.textView.text = duaSearchItem.categoryName

            // image must not be null. An empty name skips the load and clears the image.
            if (duaSearchItem.image!!.length > 0) {
                Glide.with(itemView)
                    .load("https://media.example/img/dua icons/" + duaSearchItem.image)
                    .placeholder(
                        R.drawable.ic_image_loader
                    ).into(ids.duaImage)
            } else {
                Glide.with(itemView).clear(ids.duaImage)
            }

        }

    }

    /**
     * These are the values getItemViewType returns and the two when blocks match on.
     */
    companion object {
        private const val ITEM_TYPE_HEADER = 0
        private const val ITEM = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_TYPE_HEADER -> {
                val recyclerViewHeaderItemBinding =
                    DataBindingUtil.inflate<RecyclerViewHeaderItemBinding>(
                        layoutInflater,
                        R.layout.recycler_view_header_item,
                        parent,
                        false
                    )
                ViewHolder(recyclerViewHeaderItemBinding)
            }

            ITEM-> {
                val adapterDuaSearchBinding =
                    DataBindingUtil.inflate<AdapterDuaSearchBinding>(
                        layoutInflater,
                        R.layout.adapter_dua_search,
                        parent,
                        false
                    )
                // Flags are refreshed before the new holder's first bind. Headers never trigger
                // the scan.
                setBookmark()
                DuaSearchHolder(adapterDuaSearchBinding)
            }

            // Unknown view types fail with a NullPointerException
            else -> null!!
        }

    }

    /**
     * Skips header rows and matches dua ids exactly and case-sensitively. Flags are only ever set
     * to true, so a bookmark removed from the list does not clear a flag. Example: one bookmark
     * with duaId "12" flags every non-header row whose duaId is "12".
     */
    private fun setBookmark(){
        if (bookMarkListCopy!=null){
            for (i in 0..bookMarkListCopy!!.size-1){
                for (j in 0..duaList.size-1){
                    if (!duaList.get(j).isHeader.equals("HEADER",false)){
                        if(duaList.get(j).duaId.equals(bookMarkListCopy!!.get(i).duaId,false)){
                            duaList.get(j).isBookmarked=true
                        }
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because onCreateViewHolder built the holder from the same view type for
        // that position.
        when (getItemViewType(position)) {
            ITEM_TYPE_HEADER -> {
                holder as ViewHolder
                holder.bindHeader(duaList.get(position))
            }
            ITEM -> {
                holder as DuaSearchHolder
                holder.bindData(duaList.get(position),mListener)
            }

        }
    }


    /**
     * Only the exact, case-sensitive string "HEADER" makes a header row. Any other value gives a
     * dua row.
     */
    override fun getItemViewType(position: Int): Int {

        if (duaList.get(position).isHeader.equals("HEADER",false)) {
            return ITEM_TYPE_HEADER
        }
        return ITEM
    }

    fun setListenerDuaSearchItemAdapter(listener: DuaSearchItemAdapterInterface) {
        mListener = listener
    }

    interface DuaSearchItemAdapterInterface {
        fun searchItem(categoryId: String?, categoryName: String?, duaId: String?)
    }

    override fun getItemCount(): Int {
        return duaList.size
    }
}
