/*
 * Shows dua search results that another screen passes in through the intent, marks the entries
 * that are bookmarked in the local database, and opens a details screen when an entry is tapped.
 * The flat row list drives the adapter, and the category list is kept for looking up the tapped
 * dua. Each resume re-reads bookmarks and rebuilds the adapter. A tap reaches searchItem through
 * the adapter listener. It finds the dua's category, and `position` carries the dua's index within
 * that category into the intent.
 */
package com.sylalor.directoryprolite.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.adapter.dua.DuaSearchAdapter;
import com.sylalor.directoryprolite.model.duas.DuaSearchItem;
import com.sylalor.directoryprolite.model.duas.DuaSearchResponseModel;
import com.sylalor.directoryprolite.roomdb.BookMarkTable;
import com.sylalor.directoryprolite.roomdb.DatabaseClient;
import com.sylalor.directoryprolite.util.Util;

import java.util.ArrayList;
import java.util.List;

public class DuaSearchResultActivity extends AppCompatActivity implements DuaSearchAdapter.DuaSearchItemAdapterInterface {
    private RecyclerView searchResultList;
    private DuaSearchAdapter searchResultAdapter;
    ArrayList<DuaSearchResponseModel.DuaCategory> originalList = new ArrayList<>();
    int position = 0;
    private List<BookMarkTable> bookMarkListCopy = new ArrayList<>();
    ArrayList<DuaSearchItem> duaList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dua_search_result);

        duaList.clear();
        originalList.clear();
        // "duaList" holds the flat rows the adapter shows, and "originalSearchResult" holds whole
        // categories with their duas, used only to look up a tapped dua.
        duaList = getIntent().getParcelableArrayListExtra("duaList");
        originalList = getIntent().getParcelableArrayListExtra("originalSearchResult");

        searchResultList = findViewById(R.id.duaSearchResultList);
        bookMarkListCopy = DatabaseClient.getInstance(DuaSearchResultActivity.this).getAppDatabase()
                .bookmarkDao().getBookmarksFull(Util.SET_BOOKMARK);

        // The adapter gets both the rows and the stored bookmarks, so it can flag bookmarked rows
        // when it is built.
        searchResultAdapter = new DuaSearchAdapter(DuaSearchResultActivity.this, duaList, bookMarkListCopy);
        searchResultAdapter.setListenerDuaSearchItemAdapter(DuaSearchResultActivity.this);
        searchResultList.setAdapter(searchResultAdapter);

    }

    @Override
    protected void onResume() {
        getBookmark();
        super.onResume();
    }

    private void getBookmark() {
        bookMarkListCopy = DatabaseClient.getInstance(DuaSearchResultActivity.this).getAppDatabase()
                .bookmarkDao().getBookmarksFull(Util.SET_BOOKMARK);
        // The adapter is rebuilt even when no bookmarks are stored, so removals show up.
        if (bookMarkListCopy != null) {
            // The adapter only sets flags, so the old ones are cleared first.
            for (DuaSearchItem item : duaList) item.setBookmarked(false);
            searchResultAdapter = new DuaSearchAdapter(DuaSearchResultActivity.this, duaList, bookMarkListCopy);
            searchResultAdapter.setListenerDuaSearchItemAdapter(DuaSearchResultActivity.this);
            searchResultList.setAdapter(searchResultAdapter);
            searchResultAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void searchItem(String catId, String catName, String duaId) {
        Log.v("DuaClicked", "catId__" + catId + "__duaId___" + duaId);
        // Each call to findDuaInOriginalList also sets position, so the value put into the intent
        // below matches the tapped dua.
        Log.v("selectedItemDetails", new Gson().toJson(findDuaInOriginalList(catId, duaId)));
        // This local list shadows the field and holds one whole category, so the details screen
        // can page through its duas starting at duaPosition.
        ArrayList<DuaSearchResponseModel.DuaCategory> duaList = new ArrayList<>();
        duaList.add(findDuaInOriginalList(catId, duaId));
        Log.v("selectedItemDetails_", new Gson().toJson(duaList));
        Intent intent = new Intent(this, DuaSearchDetailsActivity.class);
        intent.putParcelableArrayListExtra("duaList", duaList);
        intent.putExtra("duaPosition", position);
        intent.putExtra("catName", catName);
        startActivity(intent);
    }

    /**
     * Finds the category whose id equals catId, then the dua with duaId inside it, and returns the
     * category. For example, if a category holds duas d1, d2 and d3 and d3 is tapped, position
     * becomes 2. If nothing matches, the method returns null and position keeps its previous
     * value.
     */
    private DuaSearchResponseModel.DuaCategory findDuaInOriginalList(String catId, String duaId) {

        for (int i = 0; i < originalList.size(); i++) {

            if (originalList.get(i).getCategoryId().equals(catId)) {

                for (int j = 0; j < originalList.get(i).getDuaDetails().size(); j++) {
                    if (originalList.get(i).getDuaDetails().get(j).getDuaId().equals(duaId)) {
                        position = j;
                        Log.v("position_", String.valueOf(position));
                        return originalList.get(i);
                    }
                }

            }
        }

        return null;
    }
}
