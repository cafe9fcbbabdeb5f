/*
 * Lists the duas of one category, or the user's bookmarks or favourites, depending on the "name"
 * and "categoryId" extras it is started with. onCreate reads the extras, loads stored bookmark
 * rows and builds the list adapter. onResume chooses the source each time the screen returns:
 * local bookmark rows for "Bookmarks", local favourite rows for "FavLocal", and otherwise a server
 * call. That call goes to the favourites endpoint when categoryId equals the logged-in user id,
 * and to the category endpoint otherwise. The server callbacks refill duaDetailsArrayList, which
 * the adapter shares, and toggle the empty-state views; getFavourites also rewrites the stored
 * favourite rows. Taps come back through duaDetails or duaBookmark, which open DuaActivity with
 * the chosen list and position.
 */
package com.sylalor.directoryprolite.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.adapter.dua.DuaDetailsAdapter;
import com.sylalor.directoryprolite.api.Api;
import com.sylalor.directoryprolite.model.duas.DuaDetailsModel;
import com.sylalor.directoryprolite.roomdb.BookMarkTable;
import com.sylalor.directoryprolite.roomdb.DatabaseClient;
import com.sylalor.directoryprolite.util.AppPrefProvider;
import com.sylalor.directoryprolite.util.Util;
import com.sylalor.directoryprolite.views.ProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DuaDetailsActivity extends AppCompatActivity implements DuaDetailsAdapter.DuaSelected
{
    private ProgressHUD progressBar;
    private RecyclerView duaList;
    private DuaDetailsAdapter adapter;

    /**
     * Shared with the adapter built in onCreate. The server callbacks clear and refill this list
     * in place.
     */
    private ArrayList<DuaDetailsModel.DuaDetails> duaDetailsArrayList = new ArrayList<>();
    /**
     * Every stored row flagged SET_BOOKMARK; getBookmark reloads it and shows it through its own
     * adapter.
     */
    private List<BookMarkTable> bookMarkListCopy = new ArrayList<>();
    /**
     * Every stored row flagged SET_FAVOURITE; getFavouritesLocal reloads it and shows it through
     * its own adapter.
     */
    private List<BookMarkTable> favouriteList = new ArrayList<>();
    /**
     * Bookmark rows passed to the adapter next to the dua list. After each server load it is
     * reassigned and handed over again with setBookmark.
     */
    private List<BookMarkTable> bookMArkList = null;
    private ImageView noDuaFoundIcon;
    private TextView noDuaFoundText;
    private TextView toolbarTitle;
    String name;
    String categoryId;
    String path;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dua_details);
        // The "name" extra is required: onCreate and onResume call equals on it, so a null value
        // would throw.
        name = getIntent().getStringExtra("name");
        categoryId = getIntent().getStringExtra("categoryId");
        path = getIntent().getStringExtra("path");
        noDuaFoundIcon = findViewById(R.id.noItemImage);
        noDuaFoundText = findViewById(R.id.noItemText);
        bookMarkListCopy = DatabaseClient.getInstance(this).getAppDatabase().bookmarkDao().getBookmarksFull(Util.SET_BOOKMARK);
        favouriteList = DatabaseClient.getInstance(this).getAppDatabase().bookmarkDao().getBookmarksFull(Util.SET_FAVOURITE);
        Toolbar toolbar = findViewById(R.id.toolbarDua);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });
        toolbarTitle = findViewById(R.id.toolbar_title);

        // "FavLocal" is an internal marker for the local favourites view, so the title shows
        // readable text in its place.
        if (name.equals("FavLocal"))
            toolbarTitle.setText("My Favourites");
        else
            toolbarTitle.setText(name);

        // Bookmarks stored for this category only, read from the local database.
        bookMArkList = DatabaseClient.getInstance(this).getAppDatabase().bookmarkDao().getBookmarks(categoryId,Util.SET_BOOKMARK);

        duaList = findViewById(R.id.duaList);
        // Three-argument adapter over the server list. getBookmark and getFavouritesLocal later
        // swap in a two-argument adapter over database rows and replace this field.
        adapter = new DuaDetailsAdapter(this,duaDetailsArrayList,bookMArkList);
        adapter.setDuaSelectedListener(this);
        duaList.setAdapter(adapter);
    }

    /**
     * Sends the category id, plus the user id when logged in. The progress dialog shown before the
     * call is dismissed in every callback branch.
     */
    private void getDuaDetails(String id)
    {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        if (AppPrefProvider.getInstance().getloginStatus())
            map.put("user_id", AppPrefProvider.getInstance().getUserId());

        progressBar = ProgressHUD.show(this, "Loading..", true, false, null);
        Api.getInstance().getApiMethods().getDuaDetails(map).enqueue(new Callback<DuaDetailsModel>()
        {
            @Override
            public void onResponse(Call<DuaDetailsModel> call, Response<DuaDetailsModel> response)
            {
                // Only a 200 status with a body counts as a reply. Any other status, or a missing
                // body, falls to the connection-failed branch below.
                if (response.code() == 200 && response.body() != null)
                {
                    if (progressBar != null)
                        progressBar.dismiss();

                    // "Success" with data fills the list, and "Success" with no data shows the
                    // empty state and a toast. Any other message shows the empty state without a
                    // toast.
                    if (response.body().getMessage().equals("Success"))
                    {
                        if (!response.body().getData().isEmpty())
                        {
                            noDuaFoundIcon.setVisibility(View.GONE);
                            noDuaFoundText.setVisibility(View.GONE);
                            duaDetailsArrayList.clear();
                            duaDetailsArrayList.addAll(response.body().getData());
                            // Bookmarks are read again for this id after each load, so rows added
                            // or removed since onCreate are reflected in the list.
                            bookMArkList.clear();
                            bookMArkList = DatabaseClient.getInstance(DuaDetailsActivity.this).getAppDatabase().bookmarkDao().getBookmarks(id,Util.SET_BOOKMARK);
                            adapter.setBookmark(bookMArkList);
                            adapter.notifyDataSetChanged();
                        }
                        else
                        {
                            duaDetailsArrayList.clear();
                            adapter.notifyDataSetChanged();
                            noDuaFoundIcon.setVisibility(View.VISIBLE);
                            noDuaFoundText.setVisibility(View.VISIBLE);
                            Toast.makeText(DuaDetailsActivity.this, "No Dua found.", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else
                    {
                        duaDetailsArrayList.clear();
                        adapter.notifyDataSetChanged();
                        noDuaFoundIcon.setVisibility(View.VISIBLE);
                        noDuaFoundText.setVisibility(View.VISIBLE);
                    }
                }
                else
                {
                    if (progressBar != null)
                        progressBar.dismiss();

                    duaDetailsArrayList.clear();
                    adapter.notifyDataSetChanged();
                    noDuaFoundIcon.setVisibility(View.VISIBLE);
                    // Replaces the empty-state text so that it points to the connection rather
                    // than to an empty result.
                    noDuaFoundText.setText("Please check your internet connection!");
                    noDuaFoundText.setVisibility(View.VISIBLE);
                    Toast.makeText(DuaDetailsActivity.this, "Connection failed.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DuaDetailsModel> call, Throwable t)
            {
                // Network errors arrive here, separately from non-200 replies handled in
                // onResponse. Both end in the same cleared list, connection message and toast.
                if (progressBar != null)
                    progressBar.dismiss();

                noDuaFoundIcon.setVisibility(View.VISIBLE);
                noDuaFoundText.setVisibility(View.VISIBLE);
                duaDetailsArrayList.clear();
                adapter.notifyDataSetChanged();
                noDuaFoundText.setText("Please check your internet connection!");
                Toast.makeText(DuaDetailsActivity.this, "Connection failed.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void duaDetails(ArrayList<DuaDetailsModel.DuaDetails> duaDetailsList,int position)
    {
        Intent intent = new Intent(DuaDetailsActivity.this, DuaActivity.class);
        intent.putExtra("isBookmark","NO");
        intent.putParcelableArrayListExtra("duaList", duaDetailsList);
        intent.putExtra("duaPosition",position);
        intent.putExtra("name", name);
        // Only the literal name "My Favourites" sets isFavourite here, while duaBookmark also
        // accepts "FavLocal".
        intent.putExtra("isFavourite", name.equals("My Favourites"));
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    @Override
    public void duaBookmark(List<BookMarkTable> duaDetailsList, int position)
    {
        Intent intent = new Intent(DuaDetailsActivity.this, DuaActivity.class);
        intent.putExtra("isBookmark","Bookmark");
        intent.putParcelableArrayListExtra("duaList", ((ArrayList<BookMarkTable>)duaDetailsList));
        intent.putExtra("duaPosition",position);
        intent.putExtra("name", name);
        intent.putExtra("isFavourite", name.equals("My Favourites") || name.equals("FavLocal"));
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    @Override
    protected void onResume()
    {
        // Loading happens here rather than in onCreate, so the list is rebuilt each time the user
        // comes back from another screen.
        Log.v("executed", "exe");
        if (name.equals("Bookmarks"))
            getBookmark();
        else if (name.equals("FavLocal"))
            getFavouritesLocal();
        else
        {
            if (Util.isNetworkConnected(DuaDetailsActivity.this))
            {
                // When the category id equals the logged-in user's id, the screen shows that
                // user's server-side favourites instead of a category.
                if (categoryId.equals(AppPrefProvider.getInstance().getUserId()))
                    getFavourites(categoryId);
                else
                    getDuaDetails(categoryId);
            }
            else
            {
                // Offline, no request is made: the list is cleared and the connection message is
                // shown.
                duaDetailsArrayList.clear();
                adapter.notifyDataSetChanged();
                noDuaFoundIcon.setVisibility(View.VISIBLE);
                noDuaFoundText.setText("Please check your internet connection!");
                noDuaFoundText.setVisibility(View.VISIBLE);
            }
        }

        super.onResume();
    }

    /**
     * Reads all local favourite rows and installs a fresh adapter over them in place of the field
     * adapter. The empty-state views follow the row count.
     */
    private void getFavouritesLocal()
    {
        favouriteList = DatabaseClient.getInstance(DuaDetailsActivity.this).getAppDatabase().bookmarkDao().getBookmarksFull(Util.SET_FAVOURITE);
        adapter = new DuaDetailsAdapter(DuaDetailsActivity.this,favouriteList);
        adapter.setDuaSelectedListener(this);
        duaList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        if (favouriteList.size() <= 0)
        {
            noDuaFoundIcon.setVisibility(View.VISIBLE);
            noDuaFoundText.setVisibility(View.VISIBLE);
        }
        else
        {
            noDuaFoundIcon.setVisibility(View.GONE);
            noDuaFoundText.setVisibility(View.GONE);
        }
    }

    /**
     * Same steps as getFavouritesLocal, but for rows flagged SET_BOOKMARK.
     */
    private void getBookmark()
    {
        bookMarkListCopy =DatabaseClient.getInstance(this).getAppDatabase().bookmarkDao().getBookmarksFull(Util.SET_BOOKMARK);
        adapter = new DuaDetailsAdapter(DuaDetailsActivity.this,bookMarkListCopy);
        adapter.setDuaSelectedListener(this);
        duaList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        if (bookMarkListCopy.size() <= 0)
        {
            noDuaFoundIcon.setVisibility(View.VISIBLE);
            noDuaFoundText.setVisibility(View.VISIBLE);
        }
        else
        {
            noDuaFoundIcon.setVisibility(View.GONE);
            noDuaFoundText.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the user's favourites from the server by user id and copies them into the local
     * table, where getFavouritesLocal can read them.
     */
    private void getFavourites(String id)
    {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", id);

        progressBar = ProgressHUD.show(this, "Loading..", true, false, null);
        Api.getInstance().getApiMethods().getFavourites(map).enqueue(new Callback<DuaDetailsModel>()
        {
            @Override
            public void onResponse(Call<DuaDetailsModel> call, Response<DuaDetailsModel> response)
            {
                if (response.code() == 200 && response.body() != null)
                {
                    if (progressBar != null)
                        progressBar.dismiss();

                    if (response.body().getMessage().equals("Success"))
                    {
                        if (!response.body().getData().isEmpty())
                        {
                            noDuaFoundIcon.setVisibility(View.GONE);
                            noDuaFoundText.setVisibility(View.GONE);
                            duaDetailsArrayList.clear();
                            duaDetailsArrayList.addAll(response.body().getData());

                            // Stored favourite rows are cleared through deleteFavourites before
                            // the server's list is inserted.
                            DatabaseClient.getInstance(DuaDetailsActivity.this).getAppDatabase().bookmarkDao().deleteFavourites(Util.SET_FAVOURITE);

                            for (int a=0;a<duaDetailsArrayList.size();a++)
                            {
                                // Each server dua is copied field by field into a new row flagged
                                // SET_FAVOURITE. For example, 3 returned duas mean 3 insert calls.
                                BookMarkTable bookMarkTable = new BookMarkTable();
                                bookMarkTable.setCategoryId(duaDetailsArrayList.get(a).getCategoryId());
                                bookMarkTable.setDuaId(duaDetailsArrayList.get(a).getId());
                                bookMarkTable.setTitle(duaDetailsArrayList.get(a).getTitle());
                                bookMarkTable.setPage(duaDetailsArrayList.get(a).getPage());
                                bookMarkTable.setTextArabic(duaDetailsArrayList.get(a).getTextArabic());
                                bookMarkTable.setTextEnglish(duaDetailsArrayList.get(a).getTextEnglish());
                                bookMarkTable.setTransliteration(duaDetailsArrayList.get(a).getTransliteration());
                                bookMarkTable.setBookmark(Util.SET_FAVOURITE);
                                DatabaseClient.getInstance(DuaDetailsActivity.this).getAppDatabase().bookmarkDao().insert(bookMarkTable);
                            }
                            bookMArkList.clear();
                            // Unlike getDuaDetails, this reloads every bookmark row rather than
                            // one category's, because categoryId holds the user id on this path.
                            bookMArkList = DatabaseClient.getInstance(DuaDetailsActivity.this).getAppDatabase().bookmarkDao().getBookmarksFull(Util.SET_BOOKMARK);
                            adapter.setBookmark(bookMArkList);
                            adapter.notifyDataSetChanged();
                        }
                        else
                        {
                            duaDetailsArrayList.clear();
                            adapter.notifyDataSetChanged();
                            noDuaFoundIcon.setVisibility(View.VISIBLE);
                            noDuaFoundText.setVisibility(View.VISIBLE);
                            Toast.makeText(DuaDetailsActivity.this, "No Dua found.", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else
                    {
                        // A non-"Success" message here shows a connection toast, while
                        // getDuaDetails shows no toast in the same case.
                        noDuaFoundIcon.setVisibility(View.VISIBLE);
                        noDuaFoundText.setVisibility(View.VISIBLE);
                        duaDetailsArrayList.clear();
                        adapter.notifyDataSetChanged();
                        Toast.makeText(DuaDetailsActivity.this, "Connection failed.", Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    if (progressBar != null)
                        progressBar.dismiss();

                    noDuaFoundIcon.setVisibility(View.VISIBLE);
                    noDuaFoundText.setVisibility(View.VISIBLE);
                    duaDetailsArrayList.clear();
                    adapter.notifyDataSetChanged();
                    Toast.makeText(DuaDetailsActivity.this, "Connection failed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DuaDetailsModel> call, Throwable t)
            {
                if (progressBar != null)
                    progressBar.dismiss();

                // The empty-state views are shown, but their text is left as it was.
                noDuaFoundIcon.setVisibility(View.VISIBLE);
                noDuaFoundText.setVisibility(View.VISIBLE);
                duaDetailsArrayList.clear();
                adapter.notifyDataSetChanged();

                Toast.makeText(DuaDetailsActivity.this, "Connection failed.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
