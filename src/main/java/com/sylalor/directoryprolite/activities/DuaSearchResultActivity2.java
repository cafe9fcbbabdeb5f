/*
 * Runs a dua search on the server for the key passed in the intent and shows the result as one
 * flat list of category header rows, each followed by its dua rows, with bookmarked rows flagged
 * from the local database. onCreate attaches the adapter to the still-empty row list and then
 * starts the request, or shows an offline message if there is no connection. The response callback
 * refills `originalList` and `duaList` in place and notifies the adapter. Each resume re-reads
 * bookmarks and rebuilds the adapter on the same rows. A tap is handled as in the activity that
 * receives results through the intent: the tapped dua's category is looked up, and its index
 * travels in `position`.
 */
package com.sylalor.directoryprolite.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.adapter.dua.DuaSearchAdapter;
import com.sylalor.directoryprolite.api.Api;
import com.sylalor.directoryprolite.model.duas.DuaSearchItem;
import com.sylalor.directoryprolite.model.duas.DuaSearchResponseModel;
import com.sylalor.directoryprolite.roomdb.BookMarkTable;
import com.sylalor.directoryprolite.roomdb.DatabaseClient;
import com.sylalor.directoryprolite.util.Util;
import com.sylalor.directoryprolite.views.ProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DuaSearchResultActivity2 extends AppCompatActivity implements DuaSearchAdapter.DuaSearchItemAdapterInterface {
    private RecyclerView searchResultList;
    private ProgressHUD progressBar = null;
    private DuaSearchAdapter searchResultAdapter;
    private Group noData;
    ArrayList<DuaSearchResponseModel.DuaCategory> originalList = new ArrayList<>();
    int position = 0;
    private List<BookMarkTable> bookMarkListCopy = new ArrayList<>();
    /**
     * The adapter holds this same list object, so the response handler clears and refills it
     * rather than assigning a new list.
     */
    ArrayList<DuaSearchItem> duaList = new ArrayList<>();
    private TextView noItemText;
    private String searchKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dua_search_result2);

        noData = findViewById(R.id.noDataGroup);
        noItemText = findViewById(R.id.noItemText);
        searchKey = getIntent().getStringExtra("searchKey");

        searchResultList = findViewById(R.id.duaSearchResultList);
        bookMarkListCopy = DatabaseClient.getInstance(DuaSearchResultActivity2.this).getAppDatabase()
                .bookmarkDao().getBookmarksFull(Util.SET_BOOKMARK);

        // Built on an empty list; rows appear only after the callback fills duaList and calls
        // notifyDataSetChanged.
        searchResultAdapter = new DuaSearchAdapter(DuaSearchResultActivity2.this, duaList, bookMarkListCopy);
        searchResultAdapter.setListenerDuaSearchItemAdapter(DuaSearchResultActivity2.this);
        searchResultList.setAdapter(searchResultAdapter);

        // Without a network connection no request is sent, and both lists are emptied so that no
        // stale rows or lookups remain.
        if (Util.isNetworkConnected(DuaSearchResultActivity2.this)) {
            getSearchItem();
        }else {
            duaList.clear();
            originalList.clear();
            searchResultAdapter.notifyDataSetChanged();
            noData.setVisibility(View.VISIBLE);
            noItemText.setText("Please check your internet connection!");
        }

    }

    private void getSearchItem() {
        // The progress dialog is created on the first call and reused on later calls.
        if (progressBar != null) {
            progressBar.show();
        } else {
            progressBar = ProgressHUD.show(DuaSearchResultActivity2.this, "Loading..", true, false, null);
        }
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("searchKey", searchKey);
        // The call is asynchronous, and Retrofit on Android delivers the callbacks on the main
        // thread by default, so they update the views directly.
        Api.getInstance().getApiMethods().duaSearch(dataMap).enqueue(new Callback<DuaSearchResponseModel>() {
            @Override
            public void onResponse(Call<DuaSearchResponseModel> call, Response<DuaSearchResponseModel> response) {

                // Only HTTP 200 with a body counts as a reply. Any other status falls to the last
                // branch, which shows a toast and leaves noItemText unchanged.
                if (response.code() == 200 && response.body() != null) {
                    if (progressBar != null) {
                        progressBar.dismiss();
                    }
                    // The server's message must equal "Success". Any other message is shown to the
                    // user as the empty-state text.
                    if (response.body().getMessage().equals("Success")) {
                        noData.setVisibility(View.GONE);
                        if (!response.body().getData().isEmpty()) {

                            originalList.clear();
                            originalList.addAll(response.body().getData());

                            duaList.clear();
                            // Flattens the categories. For example, categories A with two duas and
                            // B with one dua give these rows: A header (count 0), A dua (1), A dua
                            // (2), B header (count 1), B dua (1).
                            for (int i = 0; i < response.body().getData().size(); i++) {

                                DuaSearchItem object = new DuaSearchItem();
                                object.setCount(i);
                                object.setCategoryName(response.body().getData().get(i).getCategoryName());
                                object.setImage(response.body().getData().get(i).getImage());
                                // "HEADER" and "NO" tell header rows from dua rows. Header rows
                                // carry only the name, image and count, with no category or dua
                                // id.
                                object.setIsHeader("HEADER");
                                duaList.add(object);


                                for (int j = 0; j < response.body().getData().get(i).getDuaDetails().size(); j++) {

                                    DuaSearchItem object2 = new DuaSearchItem();
                                    object2.setCount(j + 1);
                                    object2.setCategoryName(response.body().getData().get(i).getCategoryName());
                                    // The category id comes from the dua's own record. searchItem
                                    // later matches an id against each category's getCategoryId.
                                    object2.setCategoryId(response.body().getData().get(i).getDuaDetails().get(j).getCategoryId());
                                    object2.setDuaId(response.body().getData().get(i).getDuaDetails().get(j).getDuaId());
                                    object2.setPage(response.body().getData().get(i).getDuaDetails().get(j).getPage());
                                    object2.setTitle(response.body().getData().get(i).getDuaDetails().get(j).getTitle());
                                    object2.setTextArabic(response.body().getData().get(i).getDuaDetails().get(j).getTextArabic());
                                    object2.setTransliteration(response.body().getData().get(i).getDuaDetails().get(j).getTransliteration());
                                    object2.setTextEng(response.body().getData().get(i).getDuaDetails().get(j).getTextEng());
                                    object2.setIsHeader("NO");
                                    duaList.add(object2);

                                }


                            }


                            searchResultAdapter.notifyDataSetChanged();
                            Log.v("searchResultArraySin", new Gson().toJson(duaList));

                        } else {
                            // A successful reply with no data shows the server's message as the
                            // empty-state text.
                            noData.setVisibility(View.VISIBLE);
                            noItemText.setText(response.body().getMessage());
                            duaList.clear();
                            originalList.clear();
                            searchResultAdapter.notifyDataSetChanged();
                        }
                    } else {
                        noData.setVisibility(View.VISIBLE);
                        noItemText.setText(response.body().getMessage());
                        duaList.clear();
                        originalList.clear();
                        searchResultAdapter.notifyDataSetChanged();
                    }
                } else {
                    // The dialog is dismissed on every outcome, because each branch of this
                    // callback and onFailure closes it.
                    if (progressBar != null) {
                        progressBar.dismiss();
                    }
                    noData.setVisibility(View.VISIBLE);
                    duaList.clear();
                    originalList.clear();
                    searchResultAdapter.notifyDataSetChanged();
                    Toast.makeText(DuaSearchResultActivity2.this, "Connection failed.", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<DuaSearchResponseModel> call, Throwable t) {
                // onFailure runs when the request cannot be completed, such as a network error. It
                // clears the lists the same way as the offline path in onCreate.
                if (progressBar != null) {
                    progressBar.dismiss();
                }
                duaList.clear();
                originalList.clear();
                searchResultAdapter.notifyDataSetChanged();
                noData.setVisibility(View.VISIBLE);
                noItemText.setText("Please check your internet connection!");
                Toast.makeText(DuaSearchResultActivity2.this, "Connection failed.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so bookmark changes made in the details screen show on return.
        // The adapter is rebuilt even when no bookmarks remain.
        getBookmark();
        super.onResume();
    }

    private void getBookmark() {
        // Re-reading bookmarks on every resume picks up changes made in the details screen. A new
        // adapter is attached on the same duaList.
        bookMarkListCopy = DatabaseClient.getInstance(DuaSearchResultActivity2.this).getAppDatabase()
                .bookmarkDao().getBookmarksFull(Util.SET_BOOKMARK);
        if (bookMarkListCopy != null) {
            // The adapter only sets flags, so the old ones are cleared first.
            for (DuaSearchItem item : duaList) item.setBookmarked(false);
            searchResultAdapter = new DuaSearchAdapter(DuaSearchResultActivity2.this, duaList, bookMarkListCopy);
            searchResultAdapter.setListenerDuaSearchItemAdapter(DuaSearchResultActivity2.this);
            searchResultList.setAdapter(searchResultAdapter);
            searchResultAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void searchItem(String catId, String catName, String duaId) {
        Log.v("DuaClicked", "catId__" + catId + "__duaId___" + duaId);
        Log.v("selectedItemDetails", new Gson().toJson(findDuaInOriginalList(catId, duaId)));
        // This local list shadows the field and holds only the category that contains the tapped
        // dua. duaPosition selects the dua within it.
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
     * Looks up the category by catId, then the dua by duaId within it, and records the dua's index
     * in position. Returns null if there is no match, in which case position is left unchanged.
     */
    private DuaSearchResponseModel.DuaCategory findDuaInOriginalList(String catId, String duaId) {

        for (int i = 0; i < originalList.size(); i++) {

            if (originalList.get(i).getCategoryId().equals(catId)) {

                for (int j = 0; j < originalList.get(i).getDuaDetails().size(); j++) {
                    if (originalList.get(i).getDuaDetails().get(j).getDuaId().equals(duaId)) {
                        // This is the index inside the category's duaDetails, not the row's index
                        // in the flat duaList.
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
