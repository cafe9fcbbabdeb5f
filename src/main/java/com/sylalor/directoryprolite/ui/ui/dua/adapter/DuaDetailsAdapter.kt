/*
 * Shows dua entries in a RecyclerView in one of two modes, chosen by the constructor used. The
 * three-argument constructor fills arrayList and bookList for a dua list whose rows get bookmark
 * flags. The two-argument constructor fills only bookmarkList for a list of saved bookmarks.
 * getItemCount, onBindViewHolder and the card click each pick the mode by checking which list is
 * non-null. Bookmark flags are written onto the DuaDetails objects before rows are bound, and
 * setDuaSelectedListener must be called before any card is tapped.
 */
package com.sylalor.directoryprolite.ui.ui.dua.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.AdapterDuaDetailsBinding
import com.sylalor.directoryprolite.roomdb.BookMarkTable
import com.sylalor.directoryprolite.ui.models.dua.DuaDetails

class DuaDetailsAdapter : RecyclerView.Adapter<DuaDetailsAdapter.DuaDetailsHolder> {
    private lateinit var context: Context
    private var arrayList: ArrayList<DuaDetails>? = null
    private var bookmarkList: List<BookMarkTable>? = null
    private var listener: DuaSelected? = null

    private var bookList:List<BookMarkTable>?=null

    constructor(
        context: Context,
        duaImageList: ArrayList<DuaDetails>?,
        bookmarkList:List<BookMarkTable>?) {
        this.context = context
        this.arrayList = duaImageList
        this.bookList=bookmarkList

    }

    /**
     * Bookmark mode: arrayList stays null, so every list-mode branch below is skipped.
     */
    constructor(context: Context, duaImageList: ArrayList<BookMarkTable>?) {
        this.context = context
        this.bookmarkList = duaImageList
    }

    // Marks every dua whose id appears in the bookmark list
    private fun setBookmark(){
        if(bookList!=null){
            for (i in bookList!!){

                for (j in 0..arrayList!!.size-1){
                  if (arrayList!!.get(j).id.equals(i.duaId,false)){

                      arrayList!!.get(j).isBookmarked=true
                  }
                }
            }
        }

    }
    /**
     * Same matching as the private overload, but with a list passed in by the caller. Flags are
     * only ever set to true, and nothing here notifies the adapter, so rows already on screen
     * change only when they are rebound.
     */
    fun setBookmark(bookList: List<BookMarkTable>?){
        if(bookList!=null){
            for (i in bookList){

                for (j in 0..arrayList!!.size-1){
                  if (arrayList!!.get(j).id.equals(i.duaId,false)){

                      arrayList!!.get(j).isBookmarked=true
                  }
                }
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DuaDetailsHolder {
        val bind = DataBindingUtil.inflate<AdapterDuaDetailsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_dua_details, parent, false
        )
        // Runs the bookmark scan each time a holder is created, so flags are set before that
        // holder is first bound. The scan costs bookmarks × duas comparisons on every call.
        setBookmark()
        return DuaDetailsHolder(bind)
    }

    override fun onBindViewHolder(holder: DuaDetailsHolder, position: Int) {
// Bookmark mode binds from bookmarkList. In list mode bookmarkList is null, so bindData always
// takes its DuaDetails branch here.
if (bookmarkList!=null){
    holder.bindBookMarkData(position, bookmarkList!!)

}else{
    holder.bindData(arrayList!!.get(position), position,bookmarkList)
}


        // The listener is force-unwrapped, so a tap before setDuaSelectedListener throws. The
        // whole list and the tapped position are passed on.
        holder.bind.cardDua.setOnClickListener {

           if (arrayList!=null){
            listener!!.duaDetails(arrayList,position)

           }else{
               listener!!.duaBookmark(bookmarkList as ArrayList<BookMarkTable>, position)
           }
        }
    }

    fun setDuaSelectedListener(duaSelectedListener: DuaSelected) {
        this.listener = duaSelectedListener
    }

    /**
     * Sizes the list for the active mode: arrayList in list mode, bookmarkList in bookmark mode.
     */
    override fun getItemCount(): Int {
        if (arrayList!=null){
            return arrayList!!.size
        }else{
            return bookmarkList!!.size
        }


    }

    class DuaDetailsHolder(val bind: AdapterDuaDetailsBinding) :
        RecyclerView.ViewHolder(bind.root) {
        fun bindData(
            data: DuaDetails, position: Int,bookmarkList: List<BookMarkTable>?
        ) {
            if (bookmarkList!=null){
                bind.serialNo.setSolidColor("#EBF9F0")
                bind.title.text = bookmarkList.get(position).title!!.trim().toString()
                bind.serialNo.text = "${position + 1}"
            }else{
                bind.title.text = data.title!!.trim().toString()
                bind.serialNo.setSolidColor("#EBF9F0")
                bind.serialNo.text = "${position + 1}"
                // Both outcomes set visibility because holders are recycled. INVISIBLE keeps the
                // icon's space so titles stay aligned.
                if (data.isBookmarked){
                    Log.v("position","pos"+position)
                    bind.bookMark.visibility=View.VISIBLE
                }else bind.bookMark.visibility=View.INVISIBLE

            }


        }

        /**
         * Serial numbers come from the position, so the first row shows 1. This path never touches
         * the bookmark icon.
         */
        fun bindBookMarkData(position: Int, bookmarkList: List<BookMarkTable>) {
            bind.serialNo.setSolidColor("#EBF9F0")
            bind.title.text = bookmarkList.get(position).title!!.trim().toString()
            bind.serialNo.text = "${position + 1}"
        }

    }

    /**
     * duaDetails is called in list mode and duaBookmark in bookmark mode, each with the full list
     * and the tapped position.
     */
    interface DuaSelected {
        fun duaDetails(duaList: ArrayList<DuaDetails>?, position: Int)
        fun duaBookmark(duaList: List<BookMarkTable>?, position: Int)
    }


}
