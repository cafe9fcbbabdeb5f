/*
 * Fetches businesses near the device or matching a search, and lists them vertically. onResume
 * picks a category string from the launching Intent's extras and passes it to getList. getList
 * builds a multipart form map from the cached location, the saved distance range and, for search
 * launches, the name and city, state and country extras, then posts it asynchronously. The
 * callback either installs a new BusinessListingAdapter holding the results or shows the
 * empty-state view, and each callback path dismisses the progress HUD shown before the request.
 * Because the request starts from onResume, every return to this screen fetches the list again.
 */
package com.sylalor.directoryprolite.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylalor.directoryprolite.MDApp;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.adapter.BusinessListingAdapter;
import com.sylalor.directoryprolite.api.Api;
import com.sylalor.directoryprolite.cache.ObjectCache;
import com.sylalor.directoryprolite.model.BusinessEntity;
import com.sylalor.directoryprolite.model.LocationData;
import com.sylalor.directoryprolite.model.response.SearchDataResponse;
import com.sylalor.directoryprolite.module.AppModule;
import com.sylalor.directoryprolite.util.AppPrefProvider;
import com.sylalor.directoryprolite.views.ProgressHUD;
import com.sylalor.directoryprolite.views.StyledTextView;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListOrganisationActivity extends AppCompatActivity {
    protected RecyclerView listBusiness;
    ImageView businImg;
    StyledTextView nodata;

    ProgressHUD mProgressHUD;
    ObjectCache oCache;

    Toolbar toolbar;
    /**
     * Starts as null, so initView attaches an empty adapter and the list shows no rows until a
     * successful response replaces it.
     */
    BusinessListingAdapter businessListingAdapter = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_list_organisation);
        toolbar = (Toolbar) findViewById(R.id.tool_bar1);
        setSupportActionBar(toolbar);
        // The up arrow set here is handled in onOptionsItemSelected, which finishes the activity;
        // the title is cleared so only the custom back icon shows.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        initView();
    }

    private void initView() {

        listBusiness = (RecyclerView) findViewById(R.id.listBusiness);

        // Vertical and not reversed, so the first result from the server appears at the top.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(AppModule.appContext(),
                LinearLayoutManager.VERTICAL, false);
        businImg=(ImageView)findViewById(R.id.businImg);
        nodata=(StyledTextView)findViewById(R.id.nodata);
        listBusiness.setLayoutManager(mLayoutManager);
        listBusiness.setAdapter(businessListingAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Extras are checked in a fixed order: "type" wins, then a "fromSearch" value of "0", and
        // anything else falls back to category "28". For example, fromSearch "0" with category "5"
        // calls getList("5"), and category "0" calls getList(""). When "type" is absent the Intent
        // must carry "fromSearch", and "category" when fromSearch is "0".
        if(getIntent().hasExtra("type")){
            // Prefixing an empty string keeps the argument a non-null String, so the equals call
            // in getList cannot be made on null from this path.
            getList(""+getIntent().getStringExtra("type"));
        }
        else if(getIntent().getStringExtra("fromSearch").equals("0")){
            if(!getIntent().getStringExtra("category").equals("0")){
                getList(getIntent().getStringExtra("category"));
            }else {
                getList("");
            }
        }

        else {
            getList("28");
        }
    }
    private void getList(String category) {
        // Only category "2" loads the busin drawable into the header image; other categories leave
        // businImg as it was.
        if(category.equals("2")){

            Glide.with(this).load(R.drawable.busin).into(businImg);
        }
        // Shown before the request starts and dismissed in both onResponse and onFailure.
        mProgressHUD = ProgressHUD.show(this, "Searching.. ", false, true, null);

        // Coordinates come from the location cached on the application object and are sent as text
        // through string concatenation.
        LocationData locationData = ((MDApp) AppModule.appContext()).getLocationData();
        String searchLatitude = "" + locationData.getLatitude();
        String searchLongitude = "" + locationData.getLongitude();
        String distance = AppPrefProvider.getInstance().getDistanceRange();

        // Every part is built with the multipart/form-data media type, and each key is the form
        // field name the API method receives.
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("search_latitude", RequestBody.create(MediaType.parse("multipart/form-data"), searchLatitude));
        map.put("search_longitude", RequestBody.create(MediaType.parse("multipart/form-data"), searchLongitude));
        map.put("search_category", RequestBody.create(MediaType.parse("multipart/form-data"), category));
        map.put("search_distance", RequestBody.create(MediaType.parse("multipart/form-data"), distance));
        map.put("km", RequestBody.create(MediaType.parse("multipart/form-data"), "0"));

        // A search launch drops the coordinates and queries by city, state and country instead.
        // business_name and search_category never go together: category "0" keeps the name and
        // drops the category, and any other value keeps the category and drops the name. For
        // example, category "7" sends search_category "7" without business_name. The distance and
        // a fixed page "1" are still sent.
        if (getIntent().hasExtra("fromSearch")){


            map.remove("search_longitude");
            map.remove("search_latitude");

            map.put("business_name", RequestBody.create(MediaType.parse("multipart/form-data"),
                    getIntent().getStringExtra("business")));
            if(getIntent().getStringExtra("category").equals("0")){
                map.remove("search_category");
            }else{
                map.remove("business_name");
            }
            map.put("page",RequestBody.create(MediaType.parse("multipart/form-data"),"1"));
            map.put("search_city",RequestBody.create(MediaType.parse("multipart/form-data"),getIntent().getStringExtra("city")));
            map.put("search_state",RequestBody.create(MediaType.parse("multipart/form-data"),getIntent().getStringExtra("state")));
            map.put("search_country",RequestBody.create(MediaType.parse("multipart/form-data"),getIntent().getStringExtra("country")));


        }

        // Resets visibility before each request so an empty-state view left by an earlier load
        // does not hide new results.
        nodata.setVisibility(View.GONE);
        listBusiness.setVisibility(View.VISIBLE);
        Api.getInstance().getApiMethods().getOrganisationList( map).enqueue(new Callback<SearchDataResponse>() {
            @Override
            public void onResponse(Call<SearchDataResponse> call, Response<SearchDataResponse> response) {
                // There are three outcomes. A 2xx response with rows shows them and a 2xx response
                // with an empty list shows the empty state. A 2xx response with no body only
                // toasts and leaves the list visible. A non-2xx response shows the empty state and
                // a toast.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        List<BusinessEntity> organizationListResponse = response.body().getPosts();

                    Log.e("sizeCountry", response.body().getPosts().toString());
                    if (organizationListResponse.size() > 0) {


                        // A new adapter is built on each response and replaces whatever list was
                        // shown before.
                        businessListingAdapter = new BusinessListingAdapter(AppModule.appContext(), organizationListResponse);
                        listBusiness.setAdapter(businessListingAdapter);
                    } else {
                       nodata.setVisibility(View.VISIBLE);
                        listBusiness.setVisibility(View.GONE);
                    }
                }else {
                        Toast.makeText(ListOrganisationActivity.this, "something went wrong", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    nodata.setVisibility(View.VISIBLE);
                    listBusiness.setVisibility(View.GONE);
                    Toast.makeText(ListOrganisationActivity.this, "something went wrong", Toast.LENGTH_SHORT).show();
                }
                // Runs after every onResponse branch, so the HUD closes whatever the outcome.
                if (mProgressHUD != null) {
                    mProgressHUD.dismiss();
                }
            }

            @Override
            public void onFailure(Call<SearchDataResponse> call, Throwable t) {
                if (mProgressHUD != null) {
                    mProgressHUD.dismiss();
                }
                // A network failure only toasts and does not switch to the empty-state view, so
                // the list area stays visible.
                Toast.makeText(ListOrganisationActivity.this, "Sorry, No data found", Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen, and the event is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
}
