/*
 * Shows the dua category dashboard, binding one card per DuaImageItem. Two categories, matched by
 * the exact names "My Favourites" and "Bookmarks", get bundled drawables and no badge. Every other
 * category shows its own name, a badge counting the stored bookmarks that carry its id, and an
 * icon loaded with Glide behind a placeholder. Bookmark rows reach the adapter through
 * setBookMarkTables, which does not refresh the list itself. setDuaDashBoardListener must be
 * called before a card is tapped.
 */
package com.sylalor.directoryprolite.ui.ui.dua.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.AdapterDuaDashboardBinding
import com.sylalor.directoryprolite.roomdb.BookMarkTable
import com.sylalor.directoryprolite.ui.models.dua.DuaImageItem

class DuaImageAdapter(var context: Context, var duaImageList: ArrayList<DuaImageItem>) :
    RecyclerView.Adapter<DuaImageAdapter.DuaImageHolder>() {

    private var mListener: DuaDashBoardInterface? = null
    /**
     * The adapter's own list. setBookMarkTables replaces its contents, so changes the caller later
     * makes to the list it passed in do not show here.
     */
    private var bookMarkTables: ArrayList<BookMarkTable> = ArrayList()

    class DuaImageHolder(val binding: AdapterDuaDashboardBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DuaImageHolder {
        val bind =
            DataBindingUtil.inflate<AdapterDuaDashboardBinding>(
                LayoutInflater.from(parent.context),
                R.layout.adapter_dua_dashboard,
                parent,
                false
            )

        return DuaImageHolder(bind)

    }

    override fun getItemCount(): Int {
        return duaImageList.size


    }

    /**
     * Clears and then refills, so repeated calls never pile up rows. Counts change on screen only
     * after the caller triggers a rebind.
     */
    fun setBookMarkTables(bookMarkList: List<BookMarkTable>) {
        this.bookMarkTables.clear()
        this.bookMarkTables.addAll(bookMarkList)

    }

    override fun onBindViewHolder(
        holder: DuaImageHolder, @SuppressLint("RecyclerView") position: Int
    ) {
        when {
            // The match is exact and case-sensitive. A name that differs in any way falls through
            // to the generic branch below.
            duaImageList.get(position).category.equals("My Favourites") -> {
                holder.binding.duaName.text = context.getString(R.string.my_favourites)
                Glide.with(context).load(R.drawable.ic_favourite_home)
                    .placeholder(R.drawable.ic_image_loader).into(holder.binding.duaImage)

                holder.binding.bookmarkCountRl.visibility = View.INVISIBLE


            }
            duaImageList.get(position).category.equals("Bookmarks") -> {
                holder.binding.duaName.text = context.getString(R.string.bookmarks)
                Glide.with(context).load(R.drawable.ic_bookmark_dashboard)
                    .placeholder(R.drawable.ic_image_loader).into(holder.binding.duaImage)

                // Badges are hidden for both fixed categories, since their cards never show a
                // count.
                holder.binding.bookmarkCountRl.visibility = View.INVISIBLE
            }
            else -> {
                holder.binding.duaName.text = duaImageList.get(position).category


                // Number of bookmarks that belong to this category
                var count = 0
                // Example: bookmarks with categoryIds "3", "3" and "5", bound to an item with id
                // "3", give a count of 2 and a badge reading "2".
                for (i in 0..bookMarkTables.size - 1) {
                    if (bookMarkTables.get(i).categoryId == duaImageList.get(position).id) {
                        count++

                    }
                }
                // Both branches set the badge's visibility, because a recycled holder may still
                // show a count from its previous category.
                if (count > 0) {
                    holder.binding.bookmarkCount.text = (count).toString()
                    holder.binding.bookmarkCountRl.visibility = View.VISIBLE

                } else {
                    holder.binding.bookmarkCountRl.visibility = View.INVISIBLE

                }

                // img must not be null. An empty name shows the placeholder drawable in place of a
                // remote icon.
                if (duaImageList.get(position).img!!.length > 0) {
                    Glide.with(context).load("https://media.example/img/dua icons/" + duaImageList.get(position).img).placeholder(R.drawable.ic_image_loader).into(holder.binding.duaImage)
                }
                else{
                    Glide.with(context).load(R.drawable.ic_image_loader).placeholder(R.drawable.ic_image_loader).into(holder.binding.duaImage)
                }
            }

        }


        // Uses the position captured when the row was bound. The listener, id and category are all
        // force-unwrapped. The fixed cards send their literal category names.
        holder.binding.card1.setOnClickListener {
            mListener!!.duaDashBoardItem(
                duaImageList.get(position).id!!, duaImageList.get(position).category!!
            )


        }
    }

    fun setDuaDashBoardListener(listener: DuaDashBoardInterface) {
        mListener = listener
    }

    interface DuaDashBoardInterface {
        fun duaDashBoardItem(categoryId: String, name: String)
    }
}
