/*
 * Shows a map centred on the location held by the application object, with markers for nearby
 * businesses in one category fetched from a search API. onCreate sets up the toolbar, the category
 * strip and the MapView, then asks for the map asynchronously. onMapReady stores the map and calls
 * getList with the intent's "type" extra, or "28" when the extra is absent. getList picks the
 * marker icon, clears the map down to a single "You are here" marker, cancels any search still
 * running and posts a multipart request; a successful reply draws one marker per business. Tapping
 * a category in the horizontal strip runs getList again, and the activity forwards its lifecycle
 * callbacks to the MapView.
 */
package com.sylalor.directoryprolite.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylalor.directoryprolite.MDApp;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.api.Api;
import com.sylalor.directoryprolite.model.BusinessEntity;
import com.sylalor.directoryprolite.model.Category;
import com.sylalor.directoryprolite.model.LocationData;
import com.sylalor.directoryprolite.model.response.SearchDataResponse;
import com.sylalor.directoryprolite.module.AppModule;
import com.sylalor.directoryprolite.util.AppPrefProvider;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NearMeActivity extends AppCompatActivity implements OnMapReadyCallback{

    /**
     * Stays null until onMapReady runs; both marker methods draw nothing while it is null.
     */
    private GoogleMap mGoogleMap;
    protected MapView loactionView;
    /**
     * Set by getList before each search and read by drawMarker when the reply arrives, so every
     * business marker from one search shares the icon chosen for its category.
     */
    BitmapDescriptor markerIcon = null;
    /**
     * Holds the latest search request so that the next getList call can cancel it.
     */
    private Call<SearchDataResponse> searchCall;
    protected RecyclerView catList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_near_me);
        Toolbar toolbar = findViewById(R.id.tool_bar1);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        initView();

        // MapView needs the activity's lifecycle calls forwarded to it, and onCreate must come
        // before getMapAsync; the bundle lets the map restore its saved state.
        loactionView.onCreate(savedInstanceState);
        if (loactionView != null) {
            loactionView.getMapAsync(this);
        }
        // The map is not ready at this point, so this call only checks Play services; the location
        // layer is turned on later, when onMapReady calls initMap again.
        initMap();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loactionView.onResume();
    }
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        // With mGoogleMap now set, initMap can enable the my-location layer if a location
        // permission has been granted.
        initMap();
        if (getIntent().hasExtra("type")) {
            String type = getIntent().getStringExtra("type");
            getList("" + type);
        } else {
            getList("28");
        }
    }
    private void initView() {
        loactionView = findViewById(R.id.loaction_view);
        catList=findViewById(R.id.catList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mLayoutManager.setStackFromEnd(false);
        catList.setLayoutManager(mLayoutManager);
        catListAdapter adapter=new catListAdapter();
        catList.setAdapter(adapter);
    }
    private void initMap() {
        // If Play services are missing or out of date, the platform error dialog is shown and the
        // activity closes.
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (status != ConnectionResult.SUCCESS) {
            int requestCode = -1;
            Dialog dialog = GooglePlayServicesUtil.getErrorDialog(status,
                    this, requestCode);
            dialog.show();
            finish();
        } else if (mGoogleMap != null) {
            final String fineLocationPermission = Manifest.permission.ACCESS_FINE_LOCATION;
            final String coarseLocationPermission = Manifest.permission.ACCESS_COARSE_LOCATION;

            // Before Android M, permissions are granted at install time; from M on, either fine or
            // coarse location is enough. Without either, the map still works but shows no
            // my-location dot or button.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(fineLocationPermission) == PackageManager.PERMISSION_GRANTED || checkSelfPermission(coarseLocationPermission) == PackageManager.PERMISSION_GRANTED) {
                mGoogleMap.setMyLocationEnabled(true);
                mGoogleMap.getUiSettings().setMyLocationButtonEnabled(true);
                mGoogleMap.getUiSettings().setAllGesturesEnabled(true);
            }
        }
    }
    /**
     * An empty coordinate string becomes 0, so latitude "" with longitude "3.5" places the marker
     * at (0, 3.5). Non-empty values must parse as numbers, because Float.valueOf throws otherwise.
     */
    private void drawMarker(String mLat, String mLog, String title) {
        Float mLati = 0f;
        Float maLong = 0f;
        if (!mLat.equals("")) {
            mLati = Float.valueOf(mLat);
        }
        if (!mLog.equals("")) {
            maLong = Float.valueOf(mLog);
        }
        if (mGoogleMap != null) {
            MarkerOptions mMarkerOptions;
            LatLng latLng = new LatLng(mLati, maLong);
            mMarkerOptions = new MarkerOptions()
                    .icon(markerIcon)
                    .position(latLng)
                    .anchor(0.5f, 0.5f).title("" + title).snippet("");
            // Markers build up on the map, and only drawMarkerMyLoc clears them.
            mGoogleMap.addMarker(mMarkerOptions);
        }
    }

    private void drawMarkerMyLoc(String mLat, String mLog, String title) {
        Float mLati = 0f;
        Float maLong = 0f;
        if (!mLat.equals("")) {
            mLati = Float.valueOf(mLat);
        }
        if (!mLog.equals("")) {
            maLong = Float.valueOf(mLog);
        }
        if (mGoogleMap != null) {
            MarkerOptions mMarkerOptions;
            // Clearing removes every earlier marker, so each search starts with just the user's
            // own marker.
            mGoogleMap.clear();
            LatLng latLng = new LatLng(mLati, maLong);
            mMarkerOptions = new MarkerOptions()
                    .position(latLng)
                    .anchor(0.5f, 0.5f)
                    .title("" + title)
                    .snippet("See Near me")
                    .icon(bitmapDescriptorFromVector(this, R.drawable.ic_pins));

            mGoogleMap.addMarker(mMarkerOptions);
            // Moves the camera to the user's position at zoom level 12.
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng,12f));
        }
    }

    private void getList(String cat_id) {

        // Only the category ids "28" and "2" have their own icons; every other id uses the generic
        // pin.
        if (cat_id.equals("28")){
            markerIcon = bitmapDescriptorFromVector(this, R.drawable.ic_map_masjid);

        }else if (cat_id.equals("2")){
            markerIcon = bitmapDescriptorFromVector(this, R.drawable.ic_map_restaurants);
        }else{
            markerIcon = bitmapDescriptorFromVector(this, R.drawable.ic_map_pin);
        }
        // Uses the location stored in the application object rather than asking for a fresh fix.
        LocationData loc = ((MDApp) AppModule.appContext()).getLocationData();
        drawMarkerMyLoc("" + loc.getLatitude(), "" + loc.getLongitude(), "You are here");
        // The distance range is read from preferences and sent unchanged.
        String distance = AppPrefProvider.getInstance().getDistanceRange();

        HashMap<String, RequestBody> params = new HashMap<>();
        // Each search field is sent as a multipart text part under its own key.
        params.put("search_latitude", RequestBody.create(MediaType.parse("multipart/form-data"), "" + loc.getLatitude()));
        params.put("search_longitude", RequestBody.create(MediaType.parse("multipart/form-data"), "" + loc.getLongitude()));
        params.put("search_category", RequestBody.create(MediaType.parse("multipart/form-data"), "" + cat_id));
        params.put("search_distance", RequestBody.create(MediaType.parse("multipart/form-data"), distance));
        Log.v("Hash_map_data", params.toString());

        // Cancelling the earlier call stops a slow reply for the previous category from adding
        // markers to the new map. Its onFailure sees isCanceled and returns without showing a
        // toast.
        if (searchCall != null) {
            searchCall.cancel();
        }
        Call<SearchDataResponse> call = Api.getInstance().getApiMethods().getOrganisationList(params);
        searchCall = call;
        call.enqueue(new Callback<SearchDataResponse>() {
            @Override
            public void onResponse(Call<SearchDataResponse> call, Response<SearchDataResponse> response) {
                if (response.isSuccessful()) {
                    List<BusinessEntity> locationDatas = response.body().getPosts();
                    // An empty list draws nothing, so only the user's marker remains and no
                    // message is shown.
                    if (locationDatas.size() > 0) {

                        loadMap(locationDatas);
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchDataResponse> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                // This message appears only when the request fails; an unsuccessful HTTP status
                // shows nothing.
                Toast.makeText(NearMeActivity.this, "No Data Found on this Location", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loadMap(List<BusinessEntity> locationDatas) {
        // Draws one marker per business, with the business name as the marker title.
        for (BusinessEntity locationData : locationDatas) {
            drawMarker(locationData.getLatitude(), locationData.getLongitude(), locationData.getName());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loactionView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        loactionView.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        loactionView.onLowMemory();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow in the toolbar closes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Converts a drawable resource into a marker icon. On Lollipop and later it casts the resource
     * to VectorDrawable and draws it at its intrinsic size onto an ARGB_8888 bitmap; a 48×48
     * drawable, for example, gives a 48×48 bitmap. Earlier versions load the resource directly
     * with fromResource.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            VectorDrawable vectorDrawable = (VectorDrawable) ContextCompat.getDrawable(context, vectorResId);
            int w = vectorDrawable.getIntrinsicWidth();
            int h = vectorDrawable.getIntrinsicHeight();
            vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
            Bitmap bm = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bm);
            vectorDrawable.draw(canvas);
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bm);
            return bitmapDescriptor;
        } else {
            return BitmapDescriptorFactory.fromResource(vectorResId);
        }
    }


    /**
     * Lists the categories stored as JSON in preferences. The JSON is parsed once, when the
     * adapter is created, so later changes to the preference are not seen until the activity is
     * recreated.
     */
    private class catListAdapter extends RecyclerView.Adapter<catListAdapter.ViewHolder> {


        List<Category> categoryList = new Gson().fromJson(AppPrefProvider.getInstance().getListCatogery(), new TypeToken<List<Category>>() {
        }.getType());

        public catListAdapter() {
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cat_textview, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.catName.setText(categoryList.get(position).getCategory());
            // The category id is stored as the button's tag, but the click handler looks the
            // category up by list position instead.
            holder.catName.setTag(""+categoryList.get(position).getCatid());
        }

        @Override
        public int getItemCount() {
            // A null list, which happens when the stored JSON is empty or missing, is treated as
            // having no items.
            return categoryList == null ? 0 : categoryList.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

            protected Button catName;


            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                initView(itemView);
                // Both the row view and its button send clicks to onClick, so a tap on either one
                // starts a search.
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {

                // getAdapterPosition gives the row's current position. The search that follows
                // clears the map and cancels any search still running.
                getList(categoryList.get(getAdapterPosition()).getCatid());

            }




            private void initView(View view) {
                catName = view.findViewById(R.id.view_cat);
                catName.setOnClickListener(this);

            }
        }
    }
}
