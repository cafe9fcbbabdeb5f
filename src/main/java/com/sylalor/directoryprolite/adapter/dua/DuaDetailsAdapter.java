/*
 * Shows a list of duas as numbered cards in one of two modes: built from dua details plus saved
 * bookmarks, or built from bookmark rows alone. Each constructor fills only one of the two row
 * lists and leaves the other null. Which list is non-null decides the row count, the row content
 * and which listener callback a card tap fires. In details mode, bookmark rows are matched against
 * dua ids to set each dua's bookmarked flag, which binding turns into a shown or hidden bookmark
 * icon. The listener must be registered through setDuaSelectedListener before any card is tapped.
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

import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.model.duas.DuaDetailsModel;
import com.sylalor.directoryprolite.roomdb.BookMarkTable;
import com.sylalor.directoryprolite.ui.utils.CircularTextView;

import java.util.ArrayList;
import java.util.List;

public class DuaDetailsAdapter extends RecyclerView.Adapter<DuaDetailsAdapter.DuaDetailsHolder> {

    /**
     * Dua rows in details mode; null in bookmark-only mode, and that null is what routes taps to
     * duaBookmark.
     */
    private ArrayList<DuaDetailsModel.DuaDetails> arrayList;
    /**
     * Saved bookmarks used only to flag entries of arrayList; replaced by the public setBookmark.
     */
    private List<BookMarkTable> bookList;
    private Context context;
    private DuaSelected listener;
    /**
     * Rows shown in bookmark-only mode; onBindViewHolder tests this list before arrayList when
     * choosing what to display.
     */
    private List<BookMarkTable> bookmarkList = null;

    public interface DuaSelected {
        void duaDetails(ArrayList<DuaDetailsModel.DuaDetails> duaDetails, int position);

        void duaBookmark(List<BookMarkTable> bookMarkTables, int position);
    }

    public DuaDetailsAdapter(Context context, ArrayList<DuaDetailsModel.DuaDetails> arrayList,
                             List<BookMarkTable> bookList) {
        this.context = context;
        this.arrayList = arrayList;
        this.bookList = bookList;
    }

    public DuaDetailsAdapter(Context context, List<BookMarkTable> bList) {
        this.context = context;
        this.bookmarkList = bList;
    }

    /**
     * Flags every dua whose id equals some bookmark's duaId. For example, ids "3" and "7" with one
     * bookmark for "7" flag only "7". It only sets flags and never clears them, and it does
     * nothing when no bookmark list was given.
     */
    private void setBookmark() {
        if (bookList != null) {
            for (int i = 0; i < bookList.size(); i++) {
                for (int j = 0; j < arrayList.size(); j++) {
                    if (arrayList.get(j).getId().equals(bookList.get(i).getDuaId())) {
                        arrayList.get(j).setBookmarked(true);
                    }
                }
            }

        }
    }

    /**
     * Replaces the stored bookmarks and recomputes every flag. All flags are cleared first so a
     * removed bookmark stops showing, then the matches are set again. A null argument leaves both
     * the list and the flags untouched. No notify call is made here, so rows already on screen
     * keep their icon until they are bound again.
     */
    public void setBookmark(List<BookMarkTable> bookMarkTables) {
        if (bookMarkTables != null) {
            this.bookList = bookMarkTables;
            for (int j = 0; j < arrayList.size(); j++) {
                arrayList.get(j).setBookmarked(false);
            }
            for (int i = 0; i < bookMarkTables.size(); i++) {
                for (int j = 0; j < arrayList.size(); j++) {
                    if (arrayList.get(j).getId().equals(bookMarkTables.get(i).getDuaId())) {
                        arrayList.get(j).setBookmarked(true);
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public DuaDetailsAdapter.DuaDetailsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_dua_detais, parent, false);
        // Flags are refreshed each time a new holder is created, before its first bind, so new
        // rows reflect the current bookmark list.
        setBookmark();
        return new DuaDetailsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final DuaDetailsAdapter.DuaDetailsHolder holder, final int position) {
        // Both modes number rows from one (position 0 shows "1"). Only details mode sets the icon
        // visibility, using INVISIBLE so the row keeps its layout space.
        if (bookmarkList != null) {
            holder.serialNo.setSolidColor("#EBF9F0");
            holder.title.setText(bookmarkList.get(position).getTitle().trim());
            holder.serialNo.setText(String.valueOf(position + 1));
        } else {
            holder.serialNo.setSolidColor("#EBF9F0");
            holder.title.setText(arrayList.get(position).title.trim());
            holder.serialNo.setText(String.valueOf(position + 1));
            if (arrayList.get(position).getBookmarked()) {
                Log.v("position", "pos" + position);
                holder.bookMark.setVisibility(View.VISIBLE);
            } else {
                holder.bookMark.setVisibility(View.INVISIBLE);
            }
        }

        // The mode is chosen by whether arrayList is null. The listener receives the whole list
        // plus the position captured when this row was bound.
        holder.cardDua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (arrayList != null) {
                    listener.duaDetails(arrayList, position);
                } else {
                    listener.duaBookmark(bookmarkList, position);
                }
            }
        });
    }

    /**
     * The count follows arrayList when present, otherwise the bookmark rows.
     */
    @Override
    public int getItemCount() {
        if (arrayList != null) {
            return arrayList.size();
        } else {
            return bookmarkList.size();
        }
    }

    /**
     * Holds the views of one card, looked up once per created holder.
     */
    public class DuaDetailsHolder extends RecyclerView.ViewHolder {

        private CircularTextView serialNo;
        private TextView title;
        private CardView cardDua;
        private ImageView bookMark;

        public DuaDetailsHolder(@NonNull View itemView) {
            super(itemView);
            serialNo = itemView.findViewById(R.id.serialNo);
            title = itemView.findViewById(R.id.title);
            cardDua = itemView.findViewById(R.id.cardDua);
            bookMark = itemView.findViewById(R.id.bookMark);
        }
    }

    public void setDuaSelectedListener(DuaSelected listener) {
        this.listener = listener;
    }
}
