/*
 * Shows one dua at a time from a list passed in the launching intent, and lets the user step
 * through that list with next and previous buttons. The list holds either server-provided
 * DuaDetails items or locally stored BookMarkTable rows. The bookmark, favourite and share
 * handlers all read the same state: the index currentDuaPosition and the copied text fields
 * (duaId, categoryId, title and the rest), which every navigation step refreshes. Bookmarks are
 * written straight to the Room table with the SET_BOOKMARK flag. Favourites go to the server first
 * and are mirrored into the same table as SET_FAVOURITE rows only after a "success" reply. The
 * share button renders the scroll view's full content into an image file and hands it to other
 * apps through a FileProvider URI.
 */
package com.sylalor.directoryprolite.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.api.Api;
import com.sylalor.directoryprolite.model.AddBusinessResponse;
import com.sylalor.directoryprolite.model.duas.DuaDetailsModel;
import com.sylalor.directoryprolite.roomdb.BookMarkTable;
import com.sylalor.directoryprolite.roomdb.DatabaseClient;
import com.sylalor.directoryprolite.util.AppPrefProvider;
import com.sylalor.directoryprolite.util.Util;
import com.sylalor.directoryprolite.views.ProgressHUD;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DuaActivity extends AppCompatActivity {

    private TextView duaTitle, duaArabic, duaCount, duaEnglish, duaCategory, translation, pageNo;
    private Button duaNext, duaPrecious;
    /**
     * saveDua and faveDua each carry a String tag under R.id.color, either "white" or "red", and
     * the click handlers decide from that tag rather than from isChecked, because a ToggleButton
     * has already flipped its checked state by the time onClick runs.
     */
    private ToggleButton saveDua, faveDua;
    private NestedScrollView scrollView;
    private ConstraintLayout duaContainer;
    private ImageView shareDua;

    private View rootView;

    /**
     * Stays the initial empty list when the screen is opened in "Bookmark" mode, and every handler
     * tests duaList.isEmpty() to choose between this list and duaBookmarked.
     */
    private ArrayList<DuaDetailsModel.DuaDetails> duaList = new ArrayList<>();

    /**
     * Filled from the intent only in "Bookmark" mode; it is read only when duaList is empty.
     */
    private List<BookMarkTable> duaBookmarked = new ArrayList<>();

    /**
     * Copies of the shown dua's fields, so the bookmark insert and the favourite request always
     * describe the dua on screen; textEnglish holds the transliteration and textTranslation holds
     * the English text, and the inserts map them back the same way.
     */
    private String categoryId, duaId, title, textEnglish, textArabic, page, textTranslation, isBookmark;
    private String catName;
    /**
     * Index into whichever list is active; it starts at the intent's duaPosition and moves by one
     * per next or previous click.
     */
    private int currentDuaPosition;

    /**
     * SET_BOOKMARK rows last read from Room; checkBookMarked scans this field, so each caller
     * reloads it first.
     */
    List<BookMarkTable> list = null;
    /**
     * SET_FAVOURITE rows read from Room, loaded only in local mode and after a favourite change;
     * setFavourites scans it.
     */
    List<BookMarkTable> favouriteListFromLocal = null;

    /**
     * The server item's "isFavourite" string for the shown dua, consumed by
     * setFavouritesUsingAPIData.
     */
    private String addedFavourite;

    /**
     * Created on first use by the share or favourite action and reused afterwards through show().
     */
    private ProgressHUD progressBar = null;

    /**
     * Values sent as the "isFavourite" request field: 1 adds a favourite, 0 removes it.
     */
    private int addToFav = 1, removeFav = 0;

    private boolean isFavourite = false;

    /**
     * The file from the most recent share; if creating a new file throws, this keeps the earlier
     * file and that one is written again.
     */
    private File screenShotLocation = null;
    private Uri photoURI = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dua);

        // rootView and duaContainer both resolve the same R.id.duaContainer view.
        rootView = getWindow().getDecorView().findViewById(R.id.duaContainer);
        duaContainer = findViewById(R.id.duaContainer);
        scrollView = findViewById(R.id.scrollView);

        Toolbar toolbarDuaDetails = findViewById(R.id.toolbarDuaDetails);
        setSupportActionBar(toolbarDuaDetails);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarDuaDetails.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's up arrow closes this screen and returns to the caller.
                finish();
            }
        });

        isBookmark = getIntent().getStringExtra("isBookmark");

        // In "Bookmark" mode only duaBookmarked is replaced, so duaList stays empty and the later
        // isEmpty() tests route every handler to the local branch.
        if (isBookmark.equals("Bookmark")) {
            duaBookmarked = getIntent().getParcelableArrayListExtra("duaList");
        } else {
            duaList = getIntent().getParcelableArrayListExtra("duaList");
        }

        // Defaults to 0, the first dua, when the extra is absent.
        int duaPosition = getIntent().getIntExtra("duaPosition", 0);
        isFavourite = getIntent().getBooleanExtra("isFavourite", false);

        catName = getIntent().getStringExtra("name");

        // Must run before the display loop below, which writes into the views looked up there; it
        // also reads catName, so catName is fetched first.
        initViews();

        // Loops over every index but acts only where i equals duaPosition; a position outside the
        // list leaves the texts unfilled and currentDuaPosition at 0.
        if (!duaList.isEmpty()) { // duas from the API response
            for (int i = 0; i < duaList.size(); i++) {
                if (i == duaPosition) {
                    Log.v("whereAm", "inDuaList");
                    categoryId = duaList.get(i).getCategoryId();
                    // Loads all bookmark rows rather than one category, so checkBookMarked matches
                    // on duaId alone.
                    list = DatabaseClient.getInstance(this).getAppDatabase().bookmarkDao().getBookmarks(Util.SET_BOOKMARK);

                    duaId = duaList.get(i).getId();
                    title = duaList.get(i).title.trim();
                    textEnglish = duaList.get(i).transliteration.trim();
                    textArabic = duaList.get(i).textArabic.trim();
                    page = duaList.get(i).page.trim();
                    textTranslation = duaList.get(i).textEnglish.trim();

                    duaTitle.setText(duaList.get(i).title.trim());
                    duaArabic.setText(duaList.get(i).textArabic.trim());
                    duaEnglish.setText(duaList.get(i).transliteration.trim());
                    pageNo.setText(duaList.get(i).page.trim());
                    translation.setText(duaList.get(i).textEnglish.trim());
                    // The counter is one-based: duaPosition 2 in a list of 5 shows "3/5".
                    duaCount.setText(String.format("%d/%d", duaPosition + 1, duaList.size()));

                    // In server mode the favourite state comes from the item's isFavourite string,
                    // not from Room.
                    addedFavourite = duaList.get(i).isFavourite;
                    setFavouritesUsingAPIData();

                    currentDuaPosition = i;

                    // With a one-item list, both this check and the next one fire, so both
                    // navigation buttons are hidden.
                    if (currentDuaPosition == duaList.size() - 1) {
                        duaNext.setVisibility(View.INVISIBLE);
                    }

                    if (currentDuaPosition == 0) {
                        duaPrecious.setVisibility(View.INVISIBLE);
                    }

                    checkBookMarked(duaId);

                }
            }
        } else { // from local data base
            for (int i = 0; i < duaBookmarked.size(); i++) {
                if (i == duaPosition) {
                    Log.v("whereAm", "notInDuaList");
                    categoryId = duaBookmarked.get(i).getCategoryId();
                    list = DatabaseClient.getInstance(this).getAppDatabase().bookmarkDao().getBookmarks(Util.SET_BOOKMARK);
                    // In local mode the favourite state is found by duaId among these
                    // SET_FAVOURITE rows, which setFavourites reads below.
                    favouriteListFromLocal = DatabaseClient.getInstance(this).getAppDatabase().bookmarkDao().getBookmarks(Util.SET_FAVOURITE);

                    duaId = duaBookmarked.get(i).getDuaId();
                    title = duaBookmarked.get(i).getTitle().trim();
                    textEnglish = duaBookmarked.get(i).getTransliteration().trim();
                    textArabic = duaBookmarked.get(i).getTextArabic().trim();
                    page = duaBookmarked.get(i).getPage().trim();
                    textTranslation = duaBookmarked.get(i).getTextEnglish().trim();

                    duaTitle.setText(duaBookmarked.get(i).getTitle().trim());
                    duaArabic.setText(duaBookmarked.get(i).getTextArabic().trim());
                    duaEnglish.setText(duaBookmarked.get(i).getTransliteration().trim());
                    pageNo.setText(duaBookmarked.get(i).getPage().trim());
                    translation.setText(duaBookmarked.get(i).getTextEnglish().trim());
                    // The same one-based counter, taken over the local list.
                    duaCount.setText(String.format("%d/%d", duaPosition + 1, duaBookmarked.size()));

                    setFavourites();

                    currentDuaPosition = i;

                    if (currentDuaPosition == duaBookmarked.size() - 1) {
                        duaNext.setVisibility(View.INVISIBLE);
                    }

                    if (currentDuaPosition == 0) {
                        duaPrecious.setVisibility(View.INVISIBLE);
                    }

                    checkBookMarked(duaId);

                }
            }
        }

    }

    /**
     * Maps the server flag onto the button. "1" gives checked and red, while "0" and null give
     * unchecked and white. Any other value leaves the checked state and the tag as they were.
     */
    private void setFavouritesUsingAPIData() {
        if (addedFavourite != null) {
            if (addedFavourite.equals("1")) {
                faveDua.setChecked(true);
                faveDua.setTag(R.id.color, "red");
            }

            if (addedFavourite.equals("0")) {
                faveDua.setChecked(false);
                faveDua.setTag(R.id.color, "white");
            }
        } else {
            faveDua.setChecked(false);
            faveDua.setTag(R.id.color, "white");
        }
    }

    /**
     * Resets to unchecked and white, then turns the button red and checked if any SET_FAVOURITE
     * row has the shown duaId. A null or empty favouriteListFromLocal, which is the case in server
     * mode, leaves it white. The loop does not stop at the first match, so duplicate rows just set
     * the same state again.
     */
    private void setFavourites() {
        faveDua.setChecked(false);
        faveDua.setTag(R.id.color, "white");
        if (favouriteListFromLocal != null && favouriteListFromLocal.size() > 0) {
            for (int i1 = 0; i1 < favouriteListFromLocal.size(); i1++) {
                if (favouriteListFromLocal.get(i1).getDuaId().equals(duaId)) {
                    faveDua.setChecked(true);
                    faveDua.setTag(R.id.color, "red");
                }
            }
        }
    }

    /**
     * Works the same way for bookmarks: it resets the button, then searches the field list by
     * duaId only, so a bookmark row with the same id in another category also marks this dua. list
     * must be non-null when this runs.
     */
    private void checkBookMarked(String duaId) {

        saveDua.setChecked(false);
        saveDua.setTag(R.id.color, "white");

        if (list.size() > 0) {
            for (int i1 = 0; i1 < list.size(); i1++) {
                if (list.get(i1).getDuaId().equals(duaId)) {
                    saveDua.setChecked(true);
                    saveDua.setTag(R.id.color, "red");
                }
            }
        } else {
            // Repeats the reset done above, so an empty list yields white.
            saveDua.setChecked(false);
            saveDua.setTag(R.id.color, "white");
        }
    }

    /**
     * Looks up the views, sets the category label and wires five click handlers, all of which
     * share the fields that onCreate and navigation keep current.
     */
    private void initViews() {

        duaCategory = findViewById(R.id.duaCategory);
        duaArabic = findViewById(R.id.duaArabic);
        duaCount = findViewById(R.id.tvCount);
        duaEnglish = findViewById(R.id.duaEnglish);
        translation = findViewById(R.id.translation);
        pageNo = findViewById(R.id.pageNo);
        duaTitle = findViewById(R.id.duaTitle);
        duaPrecious = findViewById(R.id.btPrevious);
        duaNext = findViewById(R.id.btNext);
        saveDua = findViewById(R.id.saveDua);
        faveDua = findViewById(R.id.faveDua);
        shareDua = findViewById(R.id.shareDuas);

        // "FavLocal" is shown as "My Favourites"; any other name is shown as it is.
        if (catName.equals("FavLocal")) {
            duaCategory.setText("My Favourites");
        } else {
            duaCategory.setText(catName);
        }
        shareDua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (progressBar == null) {
                    progressBar = ProgressHUD.show(DuaActivity.this, "Please wait..", true, false, null);
                } else {
                    progressBar.show();
                }
                // A failure while creating the file is only logged, and the share continues only
                // if screenShotLocation is non-null.
                try {
                    screenShotLocation = createImageFileForImageUploading();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (screenShotLocation != null) {
                    Log.i("photoFileForRC", screenShotLocation.toString());
                    // Captures the scroll view's whole content, including parts scrolled off
                    // screen, and writes it to disk before a URI is made for the file.
                    store(getScreenShot1(scrollView), screenShotLocation);


                    if (progressBar != null) {
                        progressBar.dismiss();
                    }

                    // The authority must match a FileProvider declared for this app, or
                    // getUriForFile throws IllegalArgumentException; the content URI lets the
                    // receiving app read a file kept in this app's own external files directory.
                    photoURI = FileProvider.getUriForFile(DuaActivity.this, "com.sylalor.directoryprolite.fileprovider", screenShotLocation);
                    Log.i("photoURI", photoURI.toString());
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("image/*");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "");
                    sendIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
                    try {
                        startActivity(Intent.createChooser(sendIntent, "Share Image"));
                    } catch (ActivityNotFoundException ex) {
                        // Shown when no activity can take the send intent.
                        Toast.makeText(DuaActivity.this, "No App Available", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


        faveDua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag records the state before this click, so "white" means the user is adding
                // a favourite.
                String toggle = (String) v.getTag(R.id.color);

                // Only a connected, logged-in user reaches the server call. The other two paths
                // set the button back to the state the tag records, which undoes the automatic
                // toggle. The user is then sent to the login screen or shown a toast.
                if (isNetworkConnected()) {
                    if (AppPrefProvider.getInstance().getloginStatus()) {
                        if (toggle.equals("white")) {
                            // The button isn't updated here; addToFavourites sets it once the
                            // server answers.
                            addToFavourites(true); // add to favourite
                        } else {
                            addToFavourites(false); // remove from favourite
                        }
                    } else {
                        if (toggle.equals("white")) {
                            faveDua.setChecked(false);
                            faveDua.setTag(R.id.color, "white");
                        } else {
                            faveDua.setChecked(true);
                            faveDua.setTag(R.id.color, "red");
                        }
                        startActivity(new Intent(DuaActivity.this, LoginActivity.class));
                    }

                } else {
                    if (toggle.equals("white")) {
                        faveDua.setChecked(false);
                        faveDua.setTag(R.id.color, "white");
                    } else {
                        faveDua.setChecked(true);
                        faveDua.setTag(R.id.color, "red");
                    }
                    Toast.makeText(DuaActivity.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Bookmarks are purely local, so this handler makes no network or login check.
        saveDua.setOnClickListener(view -> {
            String toggle = (String) view.getTag(R.id.color);

            // "white" means not yet bookmarked, so this click inserts a SET_BOOKMARK row built
            // from the current copied fields.
            if (toggle.equals("white")) {
                saveDua.setTag(R.id.color, "red");
                saveDua.setChecked(true);

                BookMarkTable bookMarkTable = new BookMarkTable();

                bookMarkTable.setCategoryId(categoryId);
                bookMarkTable.setDuaId(duaId);
                bookMarkTable.setTitle(title);
                bookMarkTable.setPage(page);
                bookMarkTable.setTextArabic(textArabic);
                bookMarkTable.setTextEnglish(textTranslation);
                // textTranslation goes to TextEnglish and textEnglish, the transliteration, goes
                // to Transliteration, matching how onCreate read them.
                bookMarkTable.setTransliteration(textEnglish);

                bookMarkTable.setBookmark(Util.SET_BOOKMARK);

                DatabaseClient.getInstance(DuaActivity.this).getAppDatabase().bookmarkDao().insert(bookMarkTable);
                Toast.makeText(DuaActivity.this, "Dua Bookmarked.", Toast.LENGTH_SHORT).show();
            } else {
                saveDua.setTag(R.id.color, "white");
                saveDua.setChecked(false);

                // Deletes by duaId, categoryId and the bookmark flag, so a SET_FAVOURITE row for
                // the same dua is kept.
                DatabaseClient.getInstance(DuaActivity.this).getAppDatabase().bookmarkDao().deleteBookmark(duaId, categoryId, Util.SET_BOOKMARK);
                Toast.makeText(DuaActivity.this, "Bookmark removed.", Toast.LENGTH_SHORT).show();

            }
            // Reloads with the category-filtered overload; the next navigation step reloads the
            // full list again before it calls checkBookMarked.
            list = DatabaseClient.getInstance(DuaActivity.this).getAppDatabase().bookmarkDao().getBookmarks(categoryId, Util.SET_BOOKMARK);
        });


        // Advances one step in the active list. It refreshes the copied fields and texts, reloads
        // the Room state, re-derives both toggles and then sets the buttons' visibility from the
        // new index. At the last index a click does nothing.
        duaNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!duaList.isEmpty()) {
                    if (currentDuaPosition < duaList.size() - 1) {
                        currentDuaPosition = currentDuaPosition + 1;
                        Log.v("currentPOs", String.valueOf(currentDuaPosition));

                        list = DatabaseClient.getInstance(DuaActivity.this).getAppDatabase().bookmarkDao().getBookmarks(Util.SET_BOOKMARK);

                        categoryId = duaList.get(currentDuaPosition).categoryId;
                        duaId = duaList.get(currentDuaPosition).getId();
                        title = duaList.get(currentDuaPosition).title.trim();
                        textEnglish = duaList.get(currentDuaPosition).transliteration.trim();
                        textArabic = duaList.get(currentDuaPosition).textArabic.trim();
                        page = duaList.get(currentDuaPosition).page.trim();
                        textTranslation = duaList.get(currentDuaPosition).textEnglish.trim();

                        duaTitle.setText(duaList.get(currentDuaPosition).title.trim());
                        duaArabic.setText(duaList.get(currentDuaPosition).textArabic.trim());
                        duaEnglish.setText(duaList.get(currentDuaPosition).transliteration.trim());

                        translation.setText(duaList.get(currentDuaPosition).textEnglish.trim());
                        pageNo.setText(duaList.get(currentDuaPosition).page.trim());

                        duaCount.setText(String.format("%d/%d", currentDuaPosition + 1, duaList.size()));

                        // Needs the freshly loaded list above, since checkBookMarked scans that
                        // field.
                        checkBookMarked(duaList.get(currentDuaPosition).getId());

                        addedFavourite = duaList.get(currentDuaPosition).isFavourite;

                        setFavouritesUsingAPIData();

                        // Example: in a list of 5, moving from index 3 to index 4 hides next and
                        // shows previous.
                        if (currentDuaPosition == duaList.size() - 1) {
                            duaNext.setVisibility(View.INVISIBLE);
                            duaPrecious.setVisibility(View.VISIBLE);
                        } else if (currentDuaPosition == 0) {
                            duaPrecious.setVisibility(View.INVISIBLE);
                            duaNext.setVisibility(View.VISIBLE);
                        } else {
                            duaPrecious.setVisibility(View.VISIBLE);
                            duaNext.setVisibility(View.VISIBLE);
                        }

                    }
                } else {
                    // The local-mode counterpart of the branch above. It also reloads the
                    // SET_FAVOURITE rows, because setFavourites reads them instead of a server
                    // flag.
                    if (currentDuaPosition < duaBookmarked.size() - 1) {
                        currentDuaPosition = currentDuaPosition + 1;
                        Log.v("currentPOs", String.valueOf(currentDuaPosition));

                        list = DatabaseClient.getInstance(DuaActivity.this).getAppDatabase().bookmarkDao().getBookmarks(Util.SET_BOOKMARK);
                        favouriteListFromLocal = DatabaseClient.getInstance(DuaActivity.this).getAppDatabase().bookmarkDao().getBookmarks(Util.SET_FAVOURITE);

                        categoryId = duaBookmarked.get(currentDuaPosition).getCategoryId();
                        duaId = duaBookmarked.get(currentDuaPosition).getDuaId();
                        title = duaBookmarked.get(currentDuaPosition).getTitle().trim();
                        textEnglish = duaBookmarked.get(currentDuaPosition).getTransliteration().trim();
                        textArabic = duaBookmarked.get(currentDuaPosition).getTextArabic().trim();
                        page = duaBookmarked.get(currentDuaPosition).getPage().trim();
                        textTranslation = duaBookmarked.get(currentDuaPosition).getTextEnglish().trim();

                        duaTitle.setText(duaBookmarked.get(currentDuaPosition).getTitle().trim());
                        duaArabic.setText(duaBookmarked.get(currentDuaPosition).getTextArabic().trim());
                        duaEnglish.setText(duaBookmarked.get(currentDuaPosition).getTransliteration().trim());

                        translation.setText(duaBookmarked.get(currentDuaPosition).getTextEnglish().trim());
                        pageNo.setText(duaBookmarked.get(currentDuaPosition).getPage().trim());

                        duaCount.setText(String.format("%d/%d", currentDuaPosition + 1, duaBookmarked.size()));

                        checkBookMarked(duaBookmarked.get(currentDuaPosition).getDuaId());

                        setFavourites();

                        if (currentDuaPosition == duaBookmarked.size() - 1) {
                            duaNext.setVisibility(View.INVISIBLE);
                            duaPrecious.setVisibility(View.VISIBLE);
                        } else if (currentDuaPosition == 0) {
                            duaPrecious.setVisibility(View.INVISIBLE);
                            duaNext.setVisibility(View.VISIBLE);
                        } else {
                            duaPrecious.setVisibility(View.VISIBLE);
                            duaNext.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

        // Mirrors the next handler: it steps back one place when the index is above 0, with the
        // same refresh and visibility rules.
        duaPrecious.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (!duaList.isEmpty()) {
                    // The upper bound keeps get() in range; at index 0 a click does nothing.
                    if (currentDuaPosition > 0 && currentDuaPosition < duaList.size()) {
                        currentDuaPosition = currentDuaPosition - 1;
                        categoryId = duaList.get(currentDuaPosition).categoryId;
                        duaId = duaList.get(currentDuaPosition).getId();
                        title = duaList.get(currentDuaPosition).title.trim();
                        textEnglish = duaList.get(currentDuaPosition).transliteration.trim();
                        textArabic = duaList.get(currentDuaPosition).textArabic.trim();
                        page = duaList.get(currentDuaPosition).page.trim();
                        textTranslation = duaList.get(currentDuaPosition).textEnglish.trim();

                        duaTitle.setText(duaList.get(currentDuaPosition).title.trim());
                        duaArabic.setText(duaList.get(currentDuaPosition).textArabic.trim());
                        duaEnglish.setText(duaList.get(currentDuaPosition).transliteration.trim());

                        translation.setText(duaList.get(currentDuaPosition).textEnglish.trim());
                        pageNo.setText(duaList.get(currentDuaPosition).page.trim());

                        duaCount.setText(String.format("%d/%d", currentDuaPosition + 1, duaList.size()));

                        // The list is loaded after the texts are set, but still before
                        // checkBookMarked, and that order is the part that matters.
                        list = DatabaseClient.getInstance(DuaActivity.this).getAppDatabase().bookmarkDao().getBookmarks(Util.SET_BOOKMARK);

                        checkBookMarked(duaList.get(currentDuaPosition).getId());

                        addedFavourite = duaList.get(currentDuaPosition).isFavourite;

                        setFavouritesUsingAPIData();

                        if (currentDuaPosition == duaList.size() - 1) {
                            duaNext.setVisibility(View.INVISIBLE);
                            duaPrecious.setVisibility(View.VISIBLE);
                        } else if (currentDuaPosition == 0) {
                            duaPrecious.setVisibility(View.INVISIBLE);
                            duaNext.setVisibility(View.VISIBLE);
                        } else {
                            duaPrecious.setVisibility(View.VISIBLE);
                            duaNext.setVisibility(View.VISIBLE);
                        }

                    }
                } else {
                    if (currentDuaPosition > 0 && currentDuaPosition < duaBookmarked.size()) {

                        currentDuaPosition = currentDuaPosition - 1;
                        categoryId = duaBookmarked.get(currentDuaPosition).getCategoryId();
                        duaId = duaBookmarked.get(currentDuaPosition).getDuaId();
                        title = duaBookmarked.get(currentDuaPosition).getTitle().trim();
                        textEnglish = duaBookmarked.get(currentDuaPosition).getTransliteration().trim();
                        textArabic = duaBookmarked.get(currentDuaPosition).getTextArabic().trim();
                        page = duaBookmarked.get(currentDuaPosition).getPage().trim();
                        textTranslation = duaBookmarked.get(currentDuaPosition).getTextEnglish().trim();

                        duaTitle.setText(duaBookmarked.get(currentDuaPosition).getTitle().trim());
                        duaArabic.setText(duaBookmarked.get(currentDuaPosition).getTextArabic().trim());
                        duaEnglish.setText(duaBookmarked.get(currentDuaPosition).getTransliteration().trim());

                        translation.setText(duaBookmarked.get(currentDuaPosition).getTextEnglish().trim());
                        pageNo.setText(duaBookmarked.get(currentDuaPosition).getPage().trim());

                        duaCount.setText(String.format("%d/%d", currentDuaPosition + 1, duaBookmarked.size()));

                        // Both Room lists are reloaded before the two toggle checks that read
                        // them.
                        favouriteListFromLocal = DatabaseClient.getInstance(DuaActivity.this).getAppDatabase().bookmarkDao().getBookmarks(Util.SET_FAVOURITE);
                        list = DatabaseClient.getInstance(DuaActivity.this).getAppDatabase().bookmarkDao().getBookmarks(Util.SET_BOOKMARK);

                        checkBookMarked(duaBookmarked.get(currentDuaPosition).getDuaId());

                        setFavourites();

                        if (currentDuaPosition == duaBookmarked.size() - 1) {
                            duaNext.setVisibility(View.INVISIBLE);
                            duaPrecious.setVisibility(View.VISIBLE);
                        } else if (currentDuaPosition == 0) {
                            duaPrecious.setVisibility(View.INVISIBLE);
                            duaNext.setVisibility(View.VISIBLE);
                        } else {
                            duaPrecious.setVisibility(View.VISIBLE);
                            duaNext.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

    }

    /**
     * Sends the favourite change for the shown dua to the server, where true means add and false
     * means remove. On a "success" status it mirrors the change into Room as a SET_FAVOURITE row
     * and into the cached server item. The callback reads the copied fields when the reply
     * arrives, not when the request was built.
     */
    private void addToFavourites(final boolean isChecked) {
        if (progressBar == null) {
            progressBar = ProgressHUD.show(DuaActivity.this, "Please wait..", true, false, null);
        } else {
            progressBar.show();
        }

        HashMap<String, String> hashMap = new HashMap<>();

        // The request body holds the user id from preferences plus the shown dua's category and
        // id; "isFavourite" carries "1" to add or "0" to remove.
        hashMap.put("user_id", AppPrefProvider.getInstance().getUserId());
        hashMap.put("Category_id", categoryId);
        hashMap.put("Dua_id", duaId);

        if (isChecked) { // add to fav
            hashMap.put("isFavourite", String.valueOf(addToFav));
        } else { // remove from fav
            hashMap.put("isFavourite", String.valueOf(removeFav));
        }

        // enqueue runs the call in the background, and Retrofit on Android delivers the callback
        // on the main thread, so the callback can touch views directly.
        Api.getInstance().getApiMethods().addToFavourite(hashMap).enqueue(new Callback<AddBusinessResponse>() {
            @Override
            public void onResponse(Call<AddBusinessResponse> call, Response<AddBusinessResponse> response) {
                if (progressBar != null) {
                    progressBar.dismiss();
                }
                // Only an HTTP 200 with a body is examined; any other code, or an empty body,
                // shows a generic toast and leaves the button as the click set it.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().getPosts().getStatus().equals("success")) {
                        if (isChecked) {
                            BookMarkTable bookMarkTable = new BookMarkTable();

                            bookMarkTable.setCategoryId(categoryId);
                            bookMarkTable.setDuaId(duaId);
                            bookMarkTable.setTitle(title);
                            bookMarkTable.setPage(page);
                            bookMarkTable.setTextArabic(textArabic);
                            bookMarkTable.setTextEnglish(textTranslation);
                            bookMarkTable.setTransliteration(textEnglish);

                            bookMarkTable.setBookmark(Util.SET_FAVOURITE);

                            // The row reuses the bookmark table with the favourite flag, so
                            // setFavourites can find it by duaId.
                            DatabaseClient.getInstance(DuaActivity.this).getAppDatabase().bookmarkDao().insert(bookMarkTable);

                            Toast.makeText(DuaActivity.this, "Dua has been added to favourites.", Toast.LENGTH_LONG).show();

                            faveDua.setTag(R.id.color, "red");
                            faveDua.setChecked(true);

                            if (!duaList.isEmpty()) {
                                // Also updates the cached server item, so stepping away and back
                                // shows the new state through setFavouritesUsingAPIData; in local
                                // mode duaList is empty and this is skipped.
                                duaList.get(currentDuaPosition).setIsFavourite("1");
                            }

                        } else {
                            DatabaseClient.getInstance(DuaActivity.this).getAppDatabase().bookmarkDao().deleteBookmark(duaId, categoryId, Util.SET_FAVOURITE);

                            Toast.makeText(DuaActivity.this, "Dua has been removed from favourites.", Toast.LENGTH_LONG).show();

                            faveDua.setTag(R.id.color, "white");
                            faveDua.setChecked(false);

                            if (!duaList.isEmpty()) {
                                duaList.get(currentDuaPosition).setIsFavourite("0");
                            }
                        }
                        // Reloaded so that setFavourites, in local mode, sees the change on the
                        // next navigation step.
                        favouriteListFromLocal = DatabaseClient.getInstance(DuaActivity.this).getAppDatabase().bookmarkDao().getBookmarks(Util.SET_FAVOURITE);

                    } else {
                        // A status other than "success" puts the button back to its state before
                        // the click.
                        if (isChecked) {
                            faveDua.setChecked(false);
                            faveDua.setTag(R.id.color, "white");
                        } else {
                            faveDua.setChecked(true);
                            faveDua.setTag(R.id.color, "red");
                        }
                        Toast.makeText(DuaActivity.this, "Your request has been failed.", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(DuaActivity.this, "Something went wrong, try after some time.", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<AddBusinessResponse> call, Throwable t) {
                // A network or conversion error only dismisses the HUD and shows the message; the
                // button keeps the state the click gave it, and "" + prints a null message as
                // "null".
                if (progressBar != null) {
                    progressBar.dismiss();
                }
                Toast.makeText(DuaActivity.this, "" + t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    // Network Connectivity

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means there is no default network, which counts as offline.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    // Temp file in the app's pictures directory that holds the shared screenshot

    private File createImageFileForImageUploading() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The timestamp has second resolution, and createTempFile inserts its own random digits
        // between this prefix and ".jpg", so two shares within the same second still get distinct
        // files.
        String imageFileName = "JPEG_" + timeStamp + "_";
        // If this returns null, createTempFile falls back to the system's default temporary
        // directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        return image;
    }


    // Dua details screen screen shot

    public static Bitmap getScreenShot(View view) {
        // Copies the drawing cache of the window's root view, so only what is currently on screen
        // is captured; the copy is made before the cache is disabled, because disabling it can
        // release the cached bitmap.
        View screenView = view.getRootView();
        screenView.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(screenView.getDrawingCache());
        screenView.setDrawingCacheEnabled(false);
        return bitmap;
    }

    public static Bitmap getScreenShot1(NestedScrollView view) {
        // Sizes the bitmap from the scroll view's first child, so it covers that child's full
        // height; a child with zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getChildAt(0).getWidth(), view.getChildAt(0).getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Paints the view's background first, or plain white when there is none, so areas the
        // content leaves undrawn don't come out transparent in the ARGB_8888 image.
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.getChildAt(0).draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap as PNG, which is lossless and ignores the quality argument of 100. Any
     * exception, including a failure to open the file, is only printed, so the caller goes on to
     * share whatever the file holds.
     */
    public static void store(Bitmap bm, File file) {
        try {
            FileOutputStream out = new FileOutputStream(file);
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
