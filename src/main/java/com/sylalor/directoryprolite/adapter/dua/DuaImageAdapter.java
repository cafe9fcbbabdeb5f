/*
 * Shows the dua categories as a dashboard of image cards. The categories named "My Favourites" and
 * "Bookmarks" get fixed local icons; every other category gets a remote icon plus a badge counting
 * the saved bookmarks that belong to it. The adapter keeps its own copy of the bookmark rows,
 * refreshed through setBookMarkTables, and counts matches against each category id on every bind.
 * A card tap reports the category's id and name to the dashboard listener, which has to be set
 * before the first tap.
 */
package com.sylalor.directoryprolite.adapter.dua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.model.duas.DuaImage;
import com.sylalor.directoryprolite.roomdb.BookMarkTable;
import com.sylalor.directoryprolite.util.Util;

import java.util.ArrayList;
import java.util.List;

public class DuaImageAdapter extends RecyclerView.Adapter<DuaImageAdapter.DuaImageHolder> {

    private Context context;
    private ArrayList<DuaImage.DuaImageItem> arrayList;
    /**
     * An adapter-owned list: the constructor and setBookMarkTables clear it and copy the given
     * entries in, so later changes to the caller's list are not seen here. The argument must not
     * be null, since addAll throws on null.
     */
    private ArrayList<BookMarkTable> bookMarkTables = new ArrayList<>();
    /**
     * Receives card taps; set through setDuaDashBoardListener.
     */
    private DuaDashBoardInterface mListener;
    private boolean isFromSearch = false;

    public interface DuaDashBoardInterface {
        void duaDashBoardItem(String id, String name, String getIdFrom);
    }

    public DuaImageAdapter(Context context, ArrayList<DuaImage.DuaImageItem> arrayList, List<BookMarkTable> bookMarkTables) {
        this.context = context;
        this.arrayList = arrayList;
        this.bookMarkTables.clear();
        this.bookMarkTables.addAll(bookMarkTables);
    }

    /**
     * Swaps in a new bookmark snapshot. Badge counts change only for rows bound after this call,
     * because nothing here notifies the view.
     */
    public void setBookMarkTables(List<BookMarkTable> bookMarkTables) {
        this.bookMarkTables.clear();
        this.bookMarkTables.addAll(bookMarkTables);

    }

    @NonNull
    @Override
    public DuaImageAdapter.DuaImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_dua_dashboard, parent, false);
        return new DuaImageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DuaImageAdapter.DuaImageHolder holder, final int position) {
        // The two special categories are matched by their exact category text and never show a
        // count badge, whatever the bookmarks hold.
        if (arrayList.get(position).getCategory().equals("My Favourites")) {
            holder.duaName.setText("My Favourites");
            Glide.with(context)
                    .load(((R.drawable.ic_favourite_n)))
                    .placeholder(R.drawable.ic_image_loader)
                    .into(holder.duaImage);
            holder.bookmarkCount.setVisibility(View.INVISIBLE);
        } else if (arrayList.get(position).getCategory().equals("Bookmarks")) {
            holder.duaName.setText("Bookmarks");
            Glide.with(context)
                    .load(((R.drawable.ic_bookmark_dashboard)))
                    .placeholder(R.drawable.ic_image_loader)
                    .into(holder.duaImage);
            holder.bookmarkCount.setVisibility(View.INVISIBLE);
        } else {
            holder.duaName.setText(arrayList.get(position).getCategory().trim());
            // Counts bookmarks whose category id equals this row's id. For example, bookmarks in
            // categories "2", "2" and "5" give row "2" a badge of 2 and leave row "9" without one.
            // The scan is linear in the bookmark count for every bind.
            int count = 0;
            for (int i = 0; i < bookMarkTables.size(); i++) {
                if (bookMarkTables.get(i).getCategoryId().equals(arrayList.get(position).getId())) {
                    count++;
                }
            }
            // INVISIBLE rather than GONE keeps the card layout the same with or without a badge.
            if (count > 0) {
                holder.bookmarkCount.setText(String.valueOf(count));
                holder.bookmarkCount.setVisibility(View.VISIBLE);
            } else {
                holder.bookmarkCount.setVisibility(View.INVISIBLE);
            }
            // The remote icon is loaded only when an image name is present; the name is appended
            // to a fixed base path.
            if (!arrayList.get(position).getImg().isEmpty()) {
                Glide.with(context)
                        .load("https://images.example/img/dua icons/" + arrayList.get(position).getImg())
                        .placeholder(R.drawable.ic_image_loader)
                        .into(holder.duaImage);
            }
        }
        holder.cardDua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every card, the two special ones included, reports its id, its category name and
                // Util.GET_FROM_API as the source marker. The position used is the one captured at
                // bind time.
                mListener.duaDashBoardItem(arrayList.get(position).getId(), arrayList.get(position).getCategory(), Util.GET_FROM_API);

            }
        });
    }

    public void setFromSearch() {
        this.isFromSearch = true;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Holds the views of one dashboard card, looked up once per created holder.
     */
    public class DuaImageHolder extends RecyclerView.ViewHolder {
        private ImageView duaImage;
        private TextView duaName;
        private CardView cardDua;
        private TextView bookmarkCount;

        public DuaImageHolder(@NonNull View itemView) {
            super(itemView);
            duaImage = itemView.findViewById(R.id.duaImage);
            duaName = itemView.findViewById(R.id.duaName);
            cardDua = itemView.findViewById(R.id.cardDua);
            bookmarkCount = itemView.findViewById(R.id.bookmarkCount);
        }
    }

    public void setDuaDashBoardListener(DuaDashBoardInterface mListener) {
        this.mListener = mListener;
    }
}
