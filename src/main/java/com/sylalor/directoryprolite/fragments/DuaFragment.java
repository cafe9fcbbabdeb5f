/*
 * Shows a dashboard of dua categories loaded from a server, and falls back to cards for locally
 * stored bookmarks and favourites when the device is offline. Each resume and each
 * swipe-to-refresh re-reads the bookmark and favourite rows from the Room database. When online,
 * it then requests the dashboard icons and, for a logged-in user, the user's favourites, which are
 * written back into the same local table. The dashboard response is merged with generated "My
 * Favourites" and "Bookmarks" entries into the list the adapter holds. Search submissions and card
 * taps leave the fragment by starting another activity with string extras.
 */
package com.sylalor.directoryprolite.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.activities.DuaDetailsActivity;
import com.sylalor.directoryprolite.activities.DuaSearchResultActivity2;
import com.sylalor.directoryprolite.adapter.dua.DuaImageAdapter;
import com.sylalor.directoryprolite.api.Api;
import com.sylalor.directoryprolite.model.duas.DuaDetailsModel;
import com.sylalor.directoryprolite.model.duas.DuaImage;
import com.sylalor.directoryprolite.model.duas.DuaSearchItem;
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

/**
 * Also acts as the adapter's tap listener, so tapping a dashboard row and tapping either card both
 * end in duaDashBoardItem.
 */
public class DuaFragment extends Fragment implements DuaImageAdapter.DuaDashBoardInterface {
    private EditText searchDua;
    private ImageView noDuaFoundIcon;
    private TextView noDuaFoundText;
    private TextView duaDashboardSubTitle;
    private Group groupSearch;
    private CardView cardBookmark;
    private CardView cardFavourites;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Progress dialog for the dashboard request; it is only created when the swipe spinner is not
     * already running, and both Retrofit callbacks dismiss it.
     */
    private ProgressHUD progressBar = null;
    /**
     * Separate progress dialog for the favourites request, so the two requests started together in
     * onResume each dismiss their own dialog.
     */
    private ProgressHUD progressBar1 = null;
    private DuaImageAdapter adapter;
    /**
     * This exact list instance is handed to the adapter, so it is only ever cleared and refilled
     * in place followed by notifyDataSetChanged; reassigning the field would detach it from the
     * RecyclerView.
     */
    private ArrayList<DuaImage.DuaImageItem> duaImageItems = new ArrayList<>();
    /**
     * Rebuilt alongside duaImageItems on each successful dashboard load, holding the same
     * generated and server entries in the same order.
     */
    private ArrayList<DuaImage.DuaImageItem> duaImageItemsCopy = new ArrayList<>();
    /**
     * Scratch list for filterData, cleared at the start of every call.
     */
    private ArrayList<DuaImage.DuaImageItem> temp = new ArrayList<>();
    /**
     * Reassigned with a fresh query result on view creation, refresh and resume. The adapter keeps
     * whichever list it was last given, so the dashboard callback passes the current one again via
     * setBookMarkTables.
     */
    private List<BookMarkTable> bookMarkList = new ArrayList<>();
    private List<BookMarkTable> favouritesList = new ArrayList<>();
    private ArrayList<DuaSearchItem> searchResultList = new ArrayList<>();

    /**
     * Attaches an empty argument Bundle; the fragment reads no arguments.
     */
    public static DuaFragment newInstance() {
        DuaFragment fragment = new DuaFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_dua, container, false);
    }

    /**
     * Only binds views and listeners here. The actual content is loaded in onResume, which runs
     * after this. Both DAO queries run synchronously on the calling thread before any view is
     * looked up.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //get bookmark list
        bookMarkList = DatabaseClient.getInstance(view.getContext()).getAppDatabase().bookmarkDao().
                getBookmarksFull(Util.SET_BOOKMARK);
        //get favourites list
        favouritesList = DatabaseClient.getInstance(view.getContext()).getAppDatabase().bookmarkDao().
                getBookmarksFull(Util.SET_FAVOURITE);
        groupSearch = view.findViewById(R.id.groupSearch);
        cardBookmark = view.findViewById(R.id.cardBookmark);
        cardFavourites = view.findViewById(R.id.cardFavourites);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefresh);
        searchDua = view.findViewById(R.id.searchDua);
        noDuaFoundIcon = view.findViewById(R.id.noItemImage);
        noDuaFoundText = view.findViewById(R.id.noItemText);
        duaDashboardSubTitle = view.findViewById(R.id.subTitle);
        RecyclerView duaList = view.findViewById(R.id.duaList);
        // The adapter receives the shared duaImageItems instance and the bookmark list as it was
        // read just above.
        duaList.setAdapter(adapter = new DuaImageAdapter(requireActivity(), duaImageItems, bookMarkList));
        adapter.setDuaDashBoardListener(this);
        // Mirrors onResume's logic. When online, the spinner is stopped inside the dashboard
        // callbacks; when offline, no request is made, so it has to be stopped here directly.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //get bookmark list fresh
                bookMarkList = DatabaseClient.getInstance(view.getContext()).getAppDatabase().bookmarkDao().
                        getBookmarksFull(Util.SET_BOOKMARK);
                //get favourites list fresh
                favouritesList = DatabaseClient.getInstance(view.getContext()).getAppDatabase().bookmarkDao().
                        getBookmarksFull(Util.SET_FAVOURITE);
                if (Util.isNetworkConnected(requireActivity())) {
                    getDashBoardIcons();
                    if (AppPrefProvider.getInstance().getloginStatus()) {
                        getFavourites(AppPrefProvider.getInstance().getUserId());
                    }
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    // Neither local list has rows, so there is nothing to show offline: the
                    // dashboard is emptied and the connection message replaces it.
                    if (bookMarkList.size() <= 0 && favouritesList.size() <= 0) {
                        duaImageItems.clear();
                        adapter.notifyDataSetChanged();
                        showNoData(View.VISIBLE, "Please check your internet connection!");
                        groupSearch.setVisibility(View.GONE);
                    } else {
                        //bookmark
                        if (bookMarkList.size() > 0) {
                            swipeRefreshLayout.setRefreshing(false);
                            duaImageItems.clear();
                            adapter.notifyDataSetChanged();
                            showBookmarkCard();
                            showNoData(View.GONE, "");
                            groupSearch.setVisibility(View.GONE);
                        }
                        //Favourites
                        if (AppPrefProvider.getInstance().getloginStatus()) {
                            if (favouritesList.size() > 0) {
                                duaImageItems.clear();
                                adapter.notifyDataSetChanged();
                                showFavouriteCard();
                                showNoData(View.GONE, "");
                                groupSearch.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });
        searchDua.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removes the "Field should not be empty" error as soon as the user types again.
                searchDua.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        searchDua.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. For example, a query of "  " trims
                // to empty, so the field gets an error and false is returned, leaving the action
                // to default handling; a non-empty trimmed query is consumed with true.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!v.getText().toString().trim().isEmpty()) {
                        performSearch(v.getText().toString().trim());
                        return true;
                    } else {
                        v.setError("Field should not be empty");
                        return false;
                    }
                }
                return false;
            }
        });
        // The literal "Bookmarks" is passed as both the category id and the name, and the path
        // constant tells DuaDetailsActivity to read the local bookmark rows.
        cardBookmark.setOnClickListener(v -> {
            duaDashBoardItem("Bookmarks", "Bookmarks",
                    Util.GET_FROM_BOOKMARK);
        });

        cardFavourites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for the favourites card: "FavLocal" serves as both id and name, and
                // the path selects the locally stored favourites.
                duaDashBoardItem("FavLocal", "FavLocal",
                        Util.GET_FROM_LOCAL_FAVORITES);
            }
        });
    }

    /**
     * Passes the trimmed query under the "searchKey" extra and applies the enter/exit slide
     * animation to the switch.
     */
    private void performSearch(String searchKey) {
        Intent intent = new Intent(requireActivity(), DuaSearchResultActivity2.class);
        intent.putExtra("searchKey", searchKey);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    /**
     * Card visibility follows the list size read at the last refresh or resume, not the database
     * at call time.
     */
    private void showBookmarkCard() {
        if (bookMarkList.size() > 0) {
            cardBookmark.setVisibility(View.VISIBLE);
        } else {
            cardBookmark.setVisibility(View.GONE);
        }
    }

    /**
     * Case-insensitive substring match on category, filtering duaImageItems in place, so a later
     * call only narrows the already-filtered list; the full list returns only with the next
     * dashboard load. For example, categories "Morning", "Evening" and "Travel" with "NING" keep
     * the first two. It also hides the subtitle.
     */
    private void filterData(String txt) {
        duaDashboardSubTitle.setVisibility(View.GONE);
        temp.clear();
        for (int i = 0; i < duaImageItems.size(); i++) {
            if (duaImageItems.get(i).getCategory().toLowerCase().contains(txt.toLowerCase())) {
                temp.add(duaImageItems.get(i));
            }
        }
        if (temp.size() > 0) {
            duaImageItems.clear();
            duaImageItems.addAll(temp);
            adapter.notifyDataSetChanged();
            showNoData(View.GONE, "");
        } else {
            duaImageItems.clear();
            adapter.notifyDataSetChanged();
            showNoData(View.VISIBLE, "");
        }
    }

    /**
     * Applies the same visibility to the icon and the text. A blank message keeps whatever text
     * was set before, so showNoData(VISIBLE, "") displays the last message, or the layout's own
     * text if none was set.
     */
    private void showNoData(int visible, String message) {
        noDuaFoundIcon.setVisibility(visible);
        if (!message.trim().isEmpty()) {
            noDuaFoundText.setText(message);
        }
        noDuaFoundText.setVisibility(visible);
    }

    /**
     * Avoids stacking a dialog on top of the swipe spinner. Logged-out users are sent with an
     * empty user_id rather than omitting the key.
     */
    private void getDashBoardIcons() {
        if (!swipeRefreshLayout.isRefreshing()) {
            progressBar = ProgressHUD.show(requireActivity(), "Loading..", true, false, null);
        }
        HashMap<String, String> params = new HashMap<>();
        if (AppPrefProvider.getInstance().getloginStatus()) {
            params.put("user_id", AppPrefProvider.getInstance().getUserId());
        } else {
            params.put("user_id", "");
        }
        Api.getInstance().getApiMethods().getDuaDashBoardIcons(params).enqueue(new Callback<DuaImage>() {
            @Override
            public void onResponse(Call<DuaImage> call, Response<DuaImage> response) {
                // Both loading indicators are cleared first, whatever the outcome of the response.
                if (progressBar != null) {
                    progressBar.dismiss();
                }
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // Any of the four failures — a non-200 code, a null body, a message other than
                // "Success", or an empty data list — shows the empty state and hides the search
                // group, with a toast.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        if (response.body().getMessage().equals("Success")) {
                            if (!response.body().getData().isEmpty()) {
                                showNoData(View.GONE, "");
                                cardBookmark.setVisibility(View.GONE);
                                cardFavourites.setVisibility(View.GONE);
                                duaImageItems.clear();
                                duaImageItemsCopy.clear();
                                // Resets the search box each time fresh data arrives; the text
                                // watcher also clears any error as this fires.
                                searchDua.setText("");
                                searchDua.clearFocus();
                                groupSearch.setVisibility(View.VISIBLE);
                                showNoData(View.GONE, "");
                                // Counts server items whose count is exactly the string "1". For
                                // example, counts "1", "0", "1" give favouritesCount 2, so a "My
                                // Favourites" entry with count "2" and the user id as its id is
                                // placed first.
                                boolean foundFavourites = false;
                                int favouritesCount = 0;
                                for (int i = 0; i < response.body().getData().size(); i++) {
                                    if (response.body().getData().get(i).getCount().equals("1")) {
                                        foundFavourites = true;
                                        favouritesCount = favouritesCount + 1;
                                    }
                                }
                                if (foundFavourites) {
                                    DuaImage.DuaImageItem item = new DuaImage.DuaImageItem();
                                    item.setCategory("My Favourites");
                                    item.setCount(String.valueOf(favouritesCount));
                                    item.setId(AppPrefProvider.getInstance().getUserId());
                                    duaImageItems.add(item);
                                    duaImageItemsCopy.add(item);
                                }
                                // The field may have been reassigned since the adapter was built,
                                // so the current list is handed over before the bookmark entry is
                                // added.
                                adapter.setBookMarkTables(bookMarkList);
                                // The Bookmarks entry goes after My Favourites and before all
                                // server items, with its count taken from the local row count,
                                // e.g. 3 rows give "3".
                                if (bookMarkList.size() > 0) {
                                    DuaImage.DuaImageItem item = new DuaImage.DuaImageItem();
                                    item.setCategory("Bookmarks");
                                    item.setCount(String.valueOf(bookMarkList.size()));
                                    item.setId(AppPrefProvider.getInstance().getUserId());
                                    duaImageItems.add(item);
                                    duaImageItemsCopy.add(item);
                                }
                                // Server items follow the generated entries, in the order the
                                // response returns them.
                                duaImageItems.addAll(response.body().getData());
                                duaImageItemsCopy.addAll(response.body().getData());
                                adapter.notifyDataSetChanged();
                            } else {
                                showNoData(View.VISIBLE, "");
                                groupSearch.setVisibility(View.GONE);
                                Toast.makeText(requireActivity(), "No Dua found.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            showNoData(View.VISIBLE, "");
                            groupSearch.setVisibility(View.GONE);
                            Toast.makeText(requireActivity(), "Some thing went wrong.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        showNoData(View.VISIBLE, "");
                        groupSearch.setVisibility(View.GONE);
                        Toast.makeText(requireActivity(), "Some thing went wrong.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showNoData(View.VISIBLE, "");
                    groupSearch.setVisibility(View.GONE);
                    Toast.makeText(requireActivity(), "Some thing went wrong.", Toast.LENGTH_SHORT).show();
                }
            }

            // Only the indicators are stopped. The list and empty state are left as they were, so
            // previously shown content stays on screen.
            @Override
            public void onFailure(Call<DuaImage> call, Throwable t) {
                if (progressBar != null) {
                    progressBar.dismiss();
                }
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                Toast.makeText(requireActivity(), "Some thing went wrong.", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Opens the details screen with three extras; a category tap from the adapter and both card
     * taps all arrive here, differing only in the values passed.
     */
    @Override
    public void duaDashBoardItem(String id, String name, String path) {
        Intent intent = new Intent(requireActivity(), DuaDetailsActivity.class);
        intent.putExtra("categoryId", id);
        intent.putExtra("name", name);
        intent.putExtra("path", path);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    /**
     * Re-reads both lists every time the fragment becomes visible, so changes made on the details
     * screen appear on return. When offline, the list is emptied before the card logic runs.
     */
    @Override
    public void onResume() {
        //get bookmark list fresh
        bookMarkList = DatabaseClient.getInstance(requireActivity()).getAppDatabase().bookmarkDao().
                getBookmarksFull(Util.SET_BOOKMARK);
        //get favourites list fresh
        favouritesList = DatabaseClient.getInstance(requireActivity()).getAppDatabase().bookmarkDao().
                getBookmarksFull(Util.SET_FAVOURITE);
        if (Util.isNetworkConnected(requireActivity())) {
            getDashBoardIcons();
            if (AppPrefProvider.getInstance().getloginStatus()) {
                getFavourites(AppPrefProvider.getInstance().getUserId());
            }
        } else {
            duaImageItems.clear();
            adapter.notifyDataSetChanged();
            if (bookMarkList.size() <= 0 && favouritesList.size() <= 0) {
                duaImageItems.clear();
                adapter.notifyDataSetChanged();
                showNoData(View.VISIBLE, "Please check your internet connection!");
                groupSearch.setVisibility(View.GONE);
            } else {
                //bookmark
                if (bookMarkList.size() > 0) {
                    swipeRefreshLayout.setRefreshing(false);
                    duaImageItems.clear();
                    adapter.notifyDataSetChanged();
                    showBookmarkCard();
                    showNoData(View.GONE, "");
                } else {
                    showNoData(View.VISIBLE, "Please check your internet connection!");
                    showBookmarkCard();
                }
                // The search group is hidden in every offline case, since there are no categories
                // to search.
                groupSearch.setVisibility(View.GONE);
                //Favourites
                if (AppPrefProvider.getInstance().getloginStatus()) {
                    if (favouritesList.size() > 0) {
                        swipeRefreshLayout.setRefreshing(false);
                        duaImageItems.clear();
                        adapter.notifyDataSetChanged();
                        showFavouriteCard();
                        showNoData(View.GONE, "");
                        groupSearch.setVisibility(View.GONE);
                    } else {
                        if (bookMarkList.size() <= 0)
                            showNoData(View.VISIBLE, "Please check your internet connection!");
                        showFavouriteCard();
                    }
                }

            }
        }
        // The base implementation is called only after all of the refresh work above.
        super.onResume();
    }

    /**
     * Uses the favourites list from the last database read, so rows inserted by getFavourites
     * appear only after the next resume or refresh reads the table again.
     */
    private void showFavouriteCard() {
        if (favouritesList.size() > 0) {
            cardFavourites.setVisibility(View.VISIBLE);
        } else {
            cardFavourites.setVisibility(View.GONE);
        }
    }

    /**
     * Always shows its own dialog, even during a swipe refresh. On a successful, non-empty reply
     * it replaces the local favourite rows with the server's list; an empty reply or any failure
     * leaves the existing local rows untouched. The favouritesList field is not updated here.
     */
    private void getFavourites(String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        progressBar1 = ProgressHUD.show(requireActivity(), "Loading..", true, false, null);
        Api.getInstance().getApiMethods().getFavourites(params).enqueue(new Callback<DuaDetailsModel>() {
            @Override
            public void onResponse(Call<DuaDetailsModel> call, Response<DuaDetailsModel> response) {
                if (progressBar1 != null) {
                    progressBar1.dismiss();
                }
                if (response.code() == 200) {
                    if (response.body() != null) {
                        if (response.body().getMessage().equals("Success")) {
                            if (!response.body().getData().isEmpty()) {
                                // The reply can arrive after the fragment is detached; with no
                                // activity there is no Context for the database, so the result is
                                // dropped.
                                FragmentActivity activity = getActivity();
                                if (activity == null) {
                                    return;
                                }
                                // All favourite-flagged rows are deleted before inserting, so the
                                // table ends up holding exactly the server's items rather than
                                // accumulating duplicates on each resume.
                                DatabaseClient.getInstance(activity).getAppDatabase().bookmarkDao().deleteFavourites(Util.SET_FAVOURITE);
                                for (int i = 0; i < response.body().getData().size(); i++) {
                                    // Each server item is copied into a new row flagged as a
                                    // favourite, keeping its category id, dua id, title, page, and
                                    // the three text fields.
                                    BookMarkTable bt = new BookMarkTable();
                                    bt.setCategoryId(response.body().getData().get(i).getCategoryId());
                                    bt.setDuaId(response.body().getData().get(i).getId());
                                    bt.setTitle(response.body().getData().get(i).getTitle());
                                    bt.setPage(response.body().getData().get(i).getPage());
                                    bt.setTextArabic(response.body().getData().get(i).getTextArabic());
                                    bt.setTextEnglish(response.body().getData().get(i).getTextEnglish());
                                    bt.setTransliteration(response.body().getData().get(i).getTransliteration());
                                    bt.setBookmark(Util.SET_FAVOURITE);
                                    DatabaseClient.getInstance(activity)
                                            .getAppDatabase()
                                            .bookmarkDao()
                                            .insert(bt);
                                }
                            }
                        }
                    }
                }
            }

            // A failed request only dismisses the dialog; the local favourites and the screen are
            // left as they were.
            @Override
            public void onFailure(Call<DuaDetailsModel> call, Throwable t) {
                if (progressBar1 != null) {
                    progressBar1.dismiss();
                }
            }
        });
    }
}
