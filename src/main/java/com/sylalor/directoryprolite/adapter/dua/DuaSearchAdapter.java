/*
 * Shows dua search results as one flat list. Header rows, marked by the text "HEADER" in
 * getIsHeader, introduce a category with its name and remote icon; the rows that follow are duas
 * with a serial number, title and bookmark icon. getItemViewType reads that marker to choose
 * between two layouts and two holder classes, and binding casts the holder to match. Before each
 * dua holder is created, the saved bookmarks are matched against dua ids to set the bookmarked
 * flags that binding turns into icon visibility. Tapping a dua row passes its category id,
 * category name and dua id to the registered listener, while header rows take no taps.
 */
package com.sylalor.directoryprolite.adapter.dua;

import android.content.Context;
import android.util.Log;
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
import com.sylalor.directoryprolite.model.duas.DuaSearchItem;
import com.sylalor.directoryprolite.roomdb.BookMarkTable;
import com.sylalor.directoryprolite.ui.utils.CircularTextView;

import java.util.ArrayList;
import java.util.List;

public class DuaSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder and onBindViewHolder branch
     * on the same two values.
     */
    private static final int ITEM_TYPE_HEADER = 0;
    private static final int ITEM = 1;
    private Context mContext;
    ArrayList<DuaSearchItem> duaList;
    private DuaSearchItemAdapterInterface mListener;
    /**
     * Saved bookmarks; when null, no row is flagged.
     */
    private List<BookMarkTable> bookList;

    public DuaSearchAdapter(Context mContext, ArrayList<DuaSearchItem> duaList, List<BookMarkTable> bookList) {
        this.duaList = duaList;
        this.mContext = mContext;
        this.bookList = bookList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only returns these two codes, so the trailing null return is not reached
        // for this adapter's own positions.
        if (viewType == ITEM_TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_header_item, parent, false);
            return new ViewHolder(view);
        } else if (viewType == ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_dua_search, parent, false);
            // Flags are recomputed before each dua holder's first bind, but not when header
            // holders are created.
            setBookmark();
            return new DuaSearchHolder(view);
        }

        return null;
    }

    /**
     * Skips header rows, which are never compared by dua id, and flags each dua whose id matches
     * any bookmark's duaId. It only sets flags and never clears one.
     */
    private void setBookmark() {
        if (bookList != null) {
            for (int i = 0; i < bookList.size(); i++) {
                for (int j = 0; j < duaList.size(); j++) {
                    if (!duaList.get(j).getIsHeader().equals("HEADER")) {
                        if (duaList.get(j).getDuaId().equals(bookList.get(i).getDuaId())) {
                            duaList.get(j).setBookmarked(true);
                        }
                    }

                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The same marker decides the holder class in onCreateViewHolder, so these casts match the
        // holder created for this position.
        int type = getItemViewType(position);
        if (type == ITEM_TYPE_HEADER) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tvName.setText(duaList.get(position).getCategoryName());
            // No icon load is started for an empty image name; a present name is appended to a
            // fixed base path.
            if (!duaList.get(position).getImage().isEmpty()) {
                Glide.with(mContext)
                        .load("https://images.example/img/dua icons/" + duaList.get(position).getImage())
                        .placeholder(R.drawable.ic_image_loader)
                        .into(viewHolder.duaIcon);
            }
        } else if (type == ITEM) {
            DuaSearchHolder duaSearchHolder = (DuaSearchHolder) holder;
            duaSearchHolder.title.setText(duaList.get(position).getTitle());
            // The number comes from the item's own count rather than its adapter position, which
            // would also count the header rows.
            duaSearchHolder.serialNo.setText(String.valueOf(duaList.get(position).getCount()));
            duaSearchHolder.serialNo.setSolidColor("#EBF9F0");
            // INVISIBLE keeps the row layout the same whether or not the dua is bookmarked.
            if (duaList.get(position).getBookmarked()) {
                Log.v("position", "pos" + position);
                duaSearchHolder.bookMark.setVisibility(View.VISIBLE);
            } else {
                duaSearchHolder.bookMark.setVisibility(View.INVISIBLE);
            }
            duaSearchHolder.cardDua.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position was captured at bind time, so the values sent are those of the
                    // row as it was bound.
                    mListener.searchItem(duaList.get(position).getCategoryId(), duaList.get(position).getCategoryName(), duaList.get(position).getDuaId());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return duaList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any value other than exactly "HEADER" makes a dua row; getIsHeader must not return null
        // here.
        if (duaList.get(position).getIsHeader().equals("HEADER")) {
            return ITEM_TYPE_HEADER;
        } else {
            return ITEM;
        }
    }

    /**
     * Header-row views: the category name and its icon.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView duaIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.text_view);
            duaIcon = itemView.findViewById(R.id.duaImage);
        }
    }

    /**
     * Dua-row views, looked up once per created holder.
     */
    class DuaSearchHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private CircularTextView serialNo;
        private CardView cardDua;
        private ImageView bookMark;

        public DuaSearchHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            serialNo = itemView.findViewById(R.id.serialNo);
            cardDua = itemView.findViewById(R.id.cardDua);
            bookMark = itemView.findViewById(R.id.bookMark);
        }
    }

    public void setListenerDuaSearchItemAdapter(DuaSearchItemAdapterInterface mListener) {
        this.mListener = mListener;
    }

    /**
     * Callback for a tapped dua row; the arguments are the category id, category name and dua id,
     * in that order.
     */
    public interface DuaSearchItemAdapterInterface {
        void searchItem(String categotyId, String categotyName, String duaId);
    }


}
