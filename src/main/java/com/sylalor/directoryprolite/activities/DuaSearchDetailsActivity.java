/*
 * Shows one dua from a list passed in the launching intent and lets the user step through that
 * list, bookmark the dua, mark it as a favourite and share a screenshot of the screen. Each
 * navigation step copies the current dua's id, category, title, page and texts into activity
 * fields, and the bookmark, favourite and share handlers read those fields rather than the list.
 * Bookmarks and favourites live in one local table, told apart by a flag; a bookmark is written
 * only locally, while a favourite change is first sent to the server and mirrored locally only
 * after a success status. The two toggles keep their state in a tag under R.id.color, "white" for
 * off and "red" for on. The cached lists must be loaded before checkBookMarked or setFavourites
 * compare against them.
 */
package com.sylalor.directoryprolite.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.api.Api;
import com.sylalor.directoryprolite.model.AddBusinessResponse;
import com.sylalor.directoryprolite.model.duas.DuaSearchResponseModel;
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

public class DuaSearchDetailsActivity extends AppCompatActivity {
    ArrayList<DuaSearchResponseModel.DuaCategory> duaList = new ArrayList<>();
    private Button duaNext,duaPrecious;
    private String categoryId;
    /**
     * textEnglish holds the transliteration and textTranslation the English translation, so the
     * row builders store them crosswise: textEnglish goes to setTransliteration and
     * textTranslation to setTextEnglish.
     */
    private String duaId, title, textEnglish, textArabic, page,addedFavourite,isBookmark;
    private TextView duaTitle, duaEnglish, duaArabic, duaCount, pageNo, translation,catName;
    private ToggleButton faveDua, saveDua;
    /**
     * Index of the shown dua inside a category's detail list; next and previous move it by one and
     * use it to index the first category of duaList.
     */
    private int currentDuaPosition;
    private AppCompatImageView shareDua;
    private String categoryName;
    private List<BookMarkTable> duaBookmarked = new ArrayList<>();
    private String textTranslation = null;
    /**
     * Cached bookmark rows that checkBookMarked compares by dua id; that method reads its size
     * without a null check, so it must be loaded before every call.
     */
    List<BookMarkTable> list = null;
    /**
     * Cached favourite rows that setFavourites compares by dua id; setFavourites treats null the
     * same as an empty list.
     */
    List<BookMarkTable> favouriteListFromLocal = null;
    /**
     * A single progress overlay, created on first use and then reused by both the share action and
     * the favourite request.
     */
    private ProgressHUD progressBar = null;
    /**
     * Screenshot source for sharing; getScreenShot climbs to this view's root, so the captured
     * image covers the whole window, not only this container.
     */
    private View rootView;
    private File screenShotLocation = null;
    private Uri photoURI;
    /**
     * Values sent as the isFavourite request parameter: 1 asks the server to add the favourite, 0
     * asks it to remove it.
     */
    private int addToFav = 1, removeFav = 0;
    private ConstraintLayout duaContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dua_search_details);

        //Find RootView
        rootView = getWindow().getDecorView().findViewById(R.id.duaContainer);

        duaContainer = findViewById(R.id.duaContainer);

        Toolbar toolbar = findViewById(R.id.toolbarDuaDetails);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //Get Extras
        duaList =  getIntent().getParcelableArrayListExtra("duaList");
        // Defaults to 0 when the extra is absent, so the first dua of a category is shown.
        int position = getIntent().getIntExtra("duaPosition", 0);
        categoryName=getIntent().getStringExtra("catName");
        final Gson gson = new Gson();
        Log.v("selectedItemDetails", gson.toJson(duaList));
        Log.v("position_", String.valueOf(position));

        initViews();


        // The match tests only the inner index j against position, so it fires in every category
        // holding more than position duas, and the fields end up with the values of the last such
        // category; with position 2 and categories of sizes 5 and 1, only the first category
        // matches.
        if (!duaList.isEmpty()){
            for (int i = 0; i < duaList.size(); i++) {
                for (int j = 0; j < duaList.get(i).getDuaDetails().size(); j++) {
                    if (j == position) {
                        Log.v("whereAm","inDuaList");

                        // Here categoryId comes from the category object, while the next and
                        // previous handlers read it from the individual dua detail.
                        categoryId=duaList.get(i).getCategoryId();
                        // Both caches are loaded before checkBookMarked and setFavourites run
                        // below, since each compares the current dua id against them.
                        list = DatabaseClient.getInstance(DuaSearchDetailsActivity.this).getAppDatabase().bookmarkDao().
                                getBookmarks(Util.SET_BOOKMARK);
                        favouriteListFromLocal = DatabaseClient.getInstance(DuaSearchDetailsActivity.this).getAppDatabase().bookmarkDao().
                                getBookmarks(Util.SET_FAVOURITE);

                        duaId=duaList.get(i).getDuaDetails().get(j).getDuaId();
                        title=duaList.get(i).getDuaDetails().get(j).getTitle().trim();
                        textEnglish=duaList.get(i).getDuaDetails().get(j).getTransliteration().trim();
                        textArabic=duaList.get(i).getDuaDetails().get(j).getTextArabic().trim();
                        page=duaList.get(i).getDuaDetails().get(j).getPage().trim();
                        textTranslation=duaList.get(i).getDuaDetails().get(j).getTextEng().trim();

                        duaTitle.setText(duaList.get(i).getDuaDetails().get(j).getTitle().trim());
                        duaArabic.setText(duaList.get(i).getDuaDetails().get(j).getTextArabic().trim());
                        duaEnglish.setText(duaList.get(i).getDuaDetails().get(j).getTransliteration().trim());
                        pageNo.setText(duaList.get(i).getDuaDetails().get(j).getPage().trim());
                        translation.setText(duaList.get(i).getDuaDetails().get(j).getTextEng().trim());
                        // The counter is one-based: position 2 in a list of 7 duas shows "3/7".
                        duaCount.setText(String.format("%d/%d", position +1, duaList.get(i).getDuaDetails().size()));

                        setFavourites();

                        // Only hides arrows at the ends; with a single dua index 0 is also the
                        // last index, so both arrows are hidden.
                        currentDuaPosition = j;
                        if (currentDuaPosition == duaList.get(i).getDuaDetails().size()-1){
                            duaNext.setVisibility(View.INVISIBLE);
                        }
                        if (currentDuaPosition==0){
                            duaPrecious.setVisibility(View.INVISIBLE);
                        }

                        //Check For Bookmark
                        checkBookMarked(duaId);
                    }
                }
            }
        }
    }

    private void initViews() {
        catName=findViewById(R.id.catName);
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
        catName.setText(categoryName);

        shareDua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                //Show ProgressBar
                if (progressBar == null) {
                    // Created once with the wait message; later clicks reuse the same overlay
                    // through show().
                    progressBar = ProgressHUD.show(DuaSearchDetailsActivity.this, "Please wait..", true, false, null);
                } else {
                    progressBar.show();
                }
                //Create file for the screenshot
                try {
                    // Each share gets a new uniquely named file; if creation throws, the field
                    // keeps whatever it held before, and the share below is skipped only while it
                    // is still null.
                    screenShotLocation = createImageFileForImageUploading();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (screenShotLocation != null) {
                    // FileProvider.getUriForFile turns the file into a content URI under the given
                    // authority, which has to match a provider declared for the app, so the
                    // receiving app can read it.
                    Log.i("photoFileForRC", screenShotLocation.toString());

                    //Get URI for sharing the screenshot
                    photoURI = FileProvider.getUriForFile(DuaSearchDetailsActivity.this, "com.sylalor.directoryprolite.fileprovider", screenShotLocation);
                    // The window is drawn to a bitmap and written to the file synchronously,
                    // before the overlay is dismissed and the chooser opens, so the file is
                    // complete when another app reads it.
                    Log.i("photoURI", photoURI.toString());
                    //Convert View/Layout to Bitmap and Save to File
                    store(getScreenShot(rootView), screenShotLocation);

                    //Hide ProgressBar
                    if (progressBar != null) {
                        progressBar.dismiss();
                    }

                    //Create Share Intent
                    Intent i = new Intent();
                    // ACTION_SEND carries the image through EXTRA_STREAM; subject and text are
                    // sent as empty strings.
                    i.setAction(Intent.ACTION_SEND);
                    i.setType("image/*");
                    i.putExtra(Intent.EXTRA_SUBJECT, "");
                    i.putExtra(Intent.EXTRA_TEXT, "");
                    i.putExtra(Intent.EXTRA_STREAM, photoURI);
                    try {
                        // The chooser lists apps that accept image sends; when none can handle it,
                        // ActivityNotFoundException is caught and only a short message is shown.
                        startActivity(Intent.createChooser(i, "Share Image"));
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(DuaSearchDetailsActivity.this, "No App Available", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


        faveDua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A ToggleButton flips its checked state before this listener runs, but the tag
                // still holds the state from before the click, so "white" means the user is asking
                // to add the favourite.
                String tag = (String)view.getTag(R.id.color);

                // Only a connected, logged-in user reaches the server call; both other branches
                // undo the click's visual flip.
                if(isNetworkConnected()){
                    if (AppPrefProvider.getInstance().getloginStatus()) {
                        if (tag.equals("white")) {
                            //add to fav
                            addToFavourites(true);
                        } else {
                            //remove fav
                            addToFavourites(false);
                        }
                    }
                    else {
                        // Restores the checked state that the click flipped, using the unchanged
                        // tag, then opens the login screen instead of changing anything.
                        if (tag.equals("white")) {
                            faveDua.setChecked(false);
                            faveDua.setTag(R.id.color, "white");
                        }
                        else {
                            faveDua.setChecked(true);
                            faveDua.setTag(R.id.color, "red");
                        }
                        Intent iLogin = new Intent(DuaSearchDetailsActivity.this, LoginActivity.class);
                        startActivity(iLogin);
                    }
                }
                else {
                    // Same restore as for a logged-out user, followed by a message asking the user
                    // to check the connection.
                    if (tag.equals("white")) {
                        faveDua.setChecked(false);
                        faveDua.setTag(R.id.color, "white");
                    }
                    else {
                        faveDua.setChecked(true);
                        faveDua.setTag(R.id.color, "red");
                    }
                    Toast.makeText(DuaSearchDetailsActivity.this,"Please check your internet connection",Toast.LENGTH_LONG).show();
                }
            }
        });

        saveDua.setOnClickListener(view -> {
            String tag = (String)view.getTag(R.id.color);
            // As with the favourite toggle, the tag is the state before the click; bookmarks need
            // no network or login and touch only the local table.
            if (tag.equals("white")) {
                //add bookmark
                saveDua.setTag(R.id.color, "red");
                saveDua.setChecked(true);

                // The row is built from the current dua fields and flagged SET_BOOKMARK, so it
                // shares the table with favourites without being read as one.
                BookMarkTable bookMark = new BookMarkTable();

                bookMark.setCategoryId(categoryId);
                bookMark.setDuaId(duaId);
                bookMark.setTitle(title);
                bookMark.setPage(page);
                bookMark.setTextArabic(textArabic);
                bookMark.setTextEnglish(textTranslation);
                bookMark.setTransliteration(textEnglish);
                bookMark.setBookmark(Util.SET_BOOKMARK);

                //adding to db
                DatabaseClient.getInstance(DuaSearchDetailsActivity.this).getAppDatabase()
                        .bookmarkDao()
                        .insert(bookMark);

                Toast.makeText(DuaSearchDetailsActivity.this, "Dua Bookmarked.", Toast.LENGTH_SHORT).show();

            } else {
                saveDua.setTag(R.id.color, "white");
                saveDua.setChecked(false);

                // The delete matches dua id, category id and the bookmark flag, so a favourite row
                // for the same dua stays in place.
                DatabaseClient.getInstance(DuaSearchDetailsActivity.this).getAppDatabase()
                        .bookmarkDao()
                        .deleteBookmark(duaId,categoryId, Util.SET_BOOKMARK);

                Toast.makeText(DuaSearchDetailsActivity.this, "Bookmark removed.", Toast.LENGTH_SHORT).show();
            }

            // This reload covers only the current category, while onCreate and the navigation
            // handlers load bookmarks of all categories; checkBookMarked compares dua ids against
            // whichever list was loaded last.
            list = DatabaseClient.getInstance(DuaSearchDetailsActivity.this).getAppDatabase().bookmarkDao().
                    getBookmarks(categoryId, Util.SET_BOOKMARK);
        });

        duaNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!duaList.isEmpty()) {
                    // Bounds come from the first category's detail list; the index only advances
                    // while below the last index, so with 5 duas it moves 3 to 4 and then stops.
                    if (currentDuaPosition < (duaList.get(0).getDuaDetails().size()-1)) {
                        currentDuaPosition = currentDuaPosition + 1;

                        Log.v("currentPOs",String.valueOf(currentDuaPosition));

                        // The bookmark cache is reloaded before checkBookMarked below reads it.
                        list = DatabaseClient.getInstance(DuaSearchDetailsActivity.this).getAppDatabase().bookmarkDao().
                                getBookmarks(Util.SET_BOOKMARK);

                        categoryId=duaList.get(0).getDuaDetails().get(currentDuaPosition).getCategoryId();
                        duaId=duaList.get(0).getDuaDetails().get(currentDuaPosition).getDuaId();
                        title=duaList.get(0).getDuaDetails().get(currentDuaPosition).getTitle().trim();
                        textEnglish=duaList.get(0).getDuaDetails().get(currentDuaPosition).getTransliteration().trim();
                        textArabic=duaList.get(0).getDuaDetails().get(currentDuaPosition).getTextArabic().trim();
                        page=duaList.get(0).getDuaDetails().get(currentDuaPosition).getPage().trim();
                        textTranslation=duaList.get(0).getDuaDetails().get(currentDuaPosition).getTextEng().trim();


                        duaTitle.setText(duaList.get(0).getDuaDetails().get(currentDuaPosition).getTitle().trim());
                        duaArabic.setText(duaList.get(0).getDuaDetails().get(currentDuaPosition).getTextArabic().trim());
                        duaEnglish.setText(duaList.get(0).getDuaDetails().get(currentDuaPosition).getTransliteration().trim());
                        translation.setText(duaList.get(0).getDuaDetails().get(currentDuaPosition).getTextEng().trim());
                        pageNo.setText(duaList.get(0).getDuaDetails().get(currentDuaPosition).getPage().trim());

                        // After stepping from index 3 to 4 of 5 duas, this shows "5/5".
                        duaCount.setText(String.format("%d/%d", currentDuaPosition +1, duaList.get(0).getDuaDetails().size()));

                        //Check If BookMarked
                        checkBookMarked(duaList.get(0).getDuaDetails().get(currentDuaPosition).getDuaId());
                        favouriteListFromLocal = DatabaseClient.getInstance(DuaSearchDetailsActivity.this).getAppDatabase().bookmarkDao().
                                getBookmarks(Util.SET_FAVOURITE);

                        setFavourites();

                        // Reaching the last index hides next and shows previous; with 5 duas that
                        // happens at index 4.
                        if (currentDuaPosition == duaList.get(0).getDuaDetails().size()-1){
                            duaNext.setVisibility(View.INVISIBLE);
                            duaPrecious.setVisibility(View.VISIBLE);
                        }

                      else if (currentDuaPosition==0){
                            duaPrecious.setVisibility(View.INVISIBLE);
                            duaNext.setVisibility(View.VISIBLE);
                        }

                        else {
                            duaPrecious.setVisibility(View.VISIBLE);
                            duaNext.setVisibility(View.VISIBLE);
                        }
                    }
                }


            }
        });

        duaPrecious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!duaList.isEmpty()) {
                    // Steps back only from index 1 or above that still lies inside the first
                    // category's list; going from 1 to 0 hides previous and shows next below.
                    if (currentDuaPosition > 0 && currentDuaPosition < duaList.get(0).getDuaDetails().size()) {
                        currentDuaPosition = currentDuaPosition - 1;

                        categoryId=duaList.get(0).getDuaDetails().get(currentDuaPosition).getCategoryId();
                        duaId=duaList.get(0).getDuaDetails().get(currentDuaPosition).getDuaId();
                        title=duaList.get(0).getDuaDetails().get(currentDuaPosition).getTitle().trim();
                        textEnglish=duaList.get(0).getDuaDetails().get(currentDuaPosition).getTransliteration().trim();
                        textArabic=duaList.get(0).getDuaDetails().get(currentDuaPosition).getTextArabic().trim();
                        page=duaList.get(0).getDuaDetails().get(currentDuaPosition).getPage().trim();
                        textTranslation=duaList.get(0).getDuaDetails().get(currentDuaPosition).getTextEng().trim();

                        duaTitle.setText(duaList.get(0).getDuaDetails().get(currentDuaPosition).getTitle().trim());
                        duaArabic.setText(duaList.get(0).getDuaDetails().get(currentDuaPosition).getTextArabic().trim());
                        duaEnglish.setText(duaList.get(0).getDuaDetails().get(currentDuaPosition).getTransliteration().trim());
                        translation.setText(duaList.get(0).getDuaDetails().get(currentDuaPosition).getTextEng().trim());
                        pageNo.setText(duaList.get(0).getDuaDetails().get(currentDuaPosition).getPage().trim());

                        duaCount.setText(String.format("%d/%d", currentDuaPosition +1, duaList.get(0).getDuaDetails().size()));

                        // Here the caches are reloaded after the fields and counter are set, but
                        // still before checkBookMarked and setFavourites read them.
                        list = DatabaseClient.getInstance(DuaSearchDetailsActivity.this).getAppDatabase().bookmarkDao().
                                getBookmarks(Util.SET_BOOKMARK);
                        checkBookMarked(duaList.get(0).getDuaDetails().get(currentDuaPosition).getDuaId());
                        favouriteListFromLocal = DatabaseClient.getInstance(DuaSearchDetailsActivity.this).getAppDatabase().bookmarkDao().
                                getBookmarks(Util.SET_FAVOURITE);
                        setFavourites();

                        if (currentDuaPosition == duaList.get(0).getDuaDetails().size()-1){
                            duaNext.setVisibility(View.INVISIBLE);
                            duaPrecious.setVisibility(View.VISIBLE);
                        }
                        else if (currentDuaPosition==0){
                            duaPrecious.setVisibility(View.INVISIBLE);
                            duaNext.setVisibility(View.VISIBLE);
                        }
                        else {
                            duaPrecious.setVisibility(View.VISIBLE);
                            duaNext.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Resets the bookmark toggle to off, then turns it on if any cached bookmark row has the given
     * dua id; an empty cache leaves it off. It compares the parameter, not the duaId field.
     */
    private void checkBookMarked(String duaId) {
        saveDua.setChecked(false);
        saveDua.setTag(R.id.color, "white");

        if (list.size() > 0) {

            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).getDuaId().equals(duaId)) {
                    saveDua.setChecked(true);
                    saveDua.setTag(R.id.color, "red");
                }
            }
        } else {
            saveDua.setChecked(false);
            saveDua.setTag(R.id.color, "white");
        }

    }

    /**
     * Resets the favourite toggle to off and turns it on if any cached favourite row matches the
     * duaId field, so that field must be set first, as every caller does.
     */
    private void setFavourites() {
        faveDua.setChecked(false);
        faveDua.setTag(R.id.color, "white");
        if (favouriteListFromLocal!=null && favouriteListFromLocal.size()>0){
            for (int j=0;j<favouriteListFromLocal.size();j++) {
                if (favouriteListFromLocal.get(j).getDuaId().equals(duaId)) {
                    faveDua.setChecked(true);
                    faveDua.setTag(R.id.color, "red");
                }
            }
        }
    }

    /**
     * createTempFile inserts a random part between the timestamp prefix and the ".jpg" suffix, so
     * two shares within the same second still get distinct files; if the app's external pictures
     * directory is unavailable and null is returned, the system temp directory is used instead.
     */
    private File createImageFileForImageUploading() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir =  getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        return image;
    }

    /**
     * Enables the drawing cache of the view's root, builds a bitmap from that cache and disables
     * the cache again; the bitmap is created before the cache is turned off.
     */
    public static Bitmap getScreenShot(View view) {
        View screenView = view.getRootView();
        screenView.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(screenView.getDrawingCache());
        screenView.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Writes the bitmap as PNG; PNG is lossless, so the 85 quality hint has no effect. Exceptions
     * are printed and swallowed, so the caller goes on to share even if writing failed.
     */
    public static void store(Bitmap bm, File fileName) {
        try {
            FileOutputStream fOut = new FileOutputStream(fileName);
            bm.compress(Bitmap.CompressFormat.PNG, 85, fOut);
            fOut.flush();
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * true requests an add and false a removal; the toggle has already flipped on screen when this
     * runs.
     */
    private void addToFavourites(boolean check) {
        if (progressBar == null) {
            progressBar = ProgressHUD.show(DuaSearchDetailsActivity.this, "Please wait..", true, false, null);
        } else {
            progressBar.show();
        }

        HashMap<String, String> params = new HashMap<>();
        // The request carries the logged-in user's id together with the category and dua ids taken
        // from the current fields.
        params.put("user_id", AppPrefProvider.getInstance().getUserId());
        params.put("Category_id", categoryId);
        params.put("Dua_id", duaId);

        if (check){

            params.put("isFavourite", String.valueOf(addToFav));
        }
        else {

            params.put("isFavourite", String.valueOf(removeFav));
        }


        // Retrofit's enqueue runs the request in the background and delivers these callbacks on
        // the main thread, so the views and overlay can be updated directly.
        Api.getInstance().getApiMethods().addToFavourite(params).enqueue(new Callback<AddBusinessResponse>() {
            @Override
            public void onResponse(Call<AddBusinessResponse> call, Response<AddBusinessResponse> response) {
                if (progressBar != null) {
                    progressBar.dismiss();
                }
                // Only an HTTP 200 response with a body whose status is "success" changes the
                // local table.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().getPosts().getStatus().equals("success")) {

                        // On success the local table mirrors the server: an add inserts a row
                        // flagged SET_FAVOURITE, a removal deletes the row matching dua, category
                        // and that flag, and tag and toggle are set to match.
                        if (check){
                            BookMarkTable bookMark = new BookMarkTable();
                            bookMark.setCategoryId(categoryId);
                            bookMark.setDuaId(duaId);
                            bookMark.setTitle(title);
                            bookMark.setPage(page);
                            bookMark.setTextArabic(textArabic);
                            bookMark.setTextEnglish(textTranslation);
                            bookMark.setTransliteration(textEnglish);
                            bookMark.setBookmark(Util.SET_FAVOURITE);

                            DatabaseClient.getInstance(DuaSearchDetailsActivity.this).getAppDatabase()
                                    .bookmarkDao()
                                    .insert(bookMark);

                            Toast.makeText(DuaSearchDetailsActivity.this, "Dua has been added to favourites.", Toast.LENGTH_LONG).show();
                            faveDua.setTag(R.id.color, "red");
                            faveDua.setChecked(true);
                        }

                        else {
                            DatabaseClient.getInstance(DuaSearchDetailsActivity.this).getAppDatabase()
                                    .bookmarkDao()
                                    .deleteBookmark(duaId,categoryId, Util.SET_FAVOURITE);

                            Toast.makeText(DuaSearchDetailsActivity.this, "Dua has been removed from favourites.", Toast.LENGTH_LONG).show();
                            faveDua.setTag(R.id.color, "white");
                            faveDua.setChecked(false);
                        }

                        // The favourite cache is reloaded so the next setFavourites call, after a
                        // step or a return to this dua, sees the change.
                        favouriteListFromLocal = DatabaseClient.getInstance(DuaSearchDetailsActivity.this).getAppDatabase().bookmarkDao().
                                getBookmarks(Util.SET_FAVOURITE);

                    } else {

                        // The server refused the change, so the toggle and tag go back to the
                        // state before the click, which is the opposite of the requested one.
                        if (check) {
                            faveDua.setChecked(false);
                            faveDua.setTag(R.id.color, "white");
                        } else {
                            faveDua.setChecked(true);
                            faveDua.setTag(R.id.color, "red");
                        }
                        Toast.makeText(DuaSearchDetailsActivity.this, "Your request has been failed.", Toast.LENGTH_LONG).show();
                    }

                } else {
                    // Any other status code or an empty body only shows a message; the local table
                    // and the favourite cache are left as they were.
                    Toast.makeText(DuaSearchDetailsActivity.this, "Something went wrong, try after some time.", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<AddBusinessResponse> call, Throwable t) {
                if (progressBar != null) {
                    progressBar.dismiss();
                }
                // Concatenating with "" means a null message from the throwable is shown as the
                // text "null" rather than causing an error.
                Toast.makeText(DuaSearchDetailsActivity.this, "" + t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * True only when an active network exists and reports itself connected; with no active network
     * getActiveNetworkInfo returns null and the result is false.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }
}
