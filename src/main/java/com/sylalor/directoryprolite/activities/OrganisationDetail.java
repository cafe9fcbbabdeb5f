/*
 * Shows one business: name, address and rating come from the parcel passed in the launching intent
 * under "org", and the rest comes from the detail API. The detail request runs on every resume,
 * and its first result becomes currentBusiness, which every click handler and upload reads. The
 * embedded MapView gets the activity's lifecycle calls and hands over the map later through
 * onMapReady. drawMarker is called from both onMapReady and setDataUI, so the marker appears
 * whichever of the two finishes last. An image picked with ImagePicker is shown at once and
 * uploaded; the image field keeps it so that later detail reloads show the local pick instead of
 * the server URL.
 */
package com.sylalor.directoryprolite.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.adapter.PhotoAdapter;
import com.sylalor.directoryprolite.adapter.ReViewAdpater;
import com.sylalor.directoryprolite.api.Api;
import com.sylalor.directoryprolite.model.BusinessDetail;
import com.sylalor.directoryprolite.model.BusinessEntity;
import com.sylalor.directoryprolite.model.ReviewResponse;
import com.sylalor.directoryprolite.model.response.DetailResponse;
import com.sylalor.directoryprolite.model.upload.UploadModel;
import com.sylalor.directoryprolite.module.AppModule;
import com.sylalor.directoryprolite.util.AppPrefProvider;
import com.sylalor.directoryprolite.views.ProgressHUD;
import com.sylalor.directoryprolite.views.StyledTextView;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One activity is both the map callback and the shared click listener; onClick tells views apart
 * by their IDs.
 */
public class OrganisationDetail extends AppCompatActivity implements OnMapReadyCallback, View.OnClickListener {


    protected MapView loactionView;
    protected TextView businessName, businessAddress, navAdress, txtRate, callNumber,navWebsite;
    protected RatingBar rating;
    protected ImageView  menuIqma, isfollow, iqmaEdit;
    protected RelativeLayout direction,cvWebsite;
    protected RelativeLayout cvCall;
    protected TextView txtmenuIqma;
    protected LinearLayout busi_fav, busi_donate;
    protected TextView businessDetail;
    private RecyclerView photos, reviews;
    protected StyledTextView morereview;
    protected RelativeLayout prayerOrMenuContainer;
    private GoogleMap mGoogleMap;
    /**
     * Stays null until the first detail response that has at least one post, and click handlers
     * test it before use; each reload replaces it.
     */
    BusinessDetail currentBusiness = null;
    protected CardView cv_image;

    /**
     * The first dialog covers the detail request and the second covers the image upload, so each
     * callback dismisses only its own.
     */
    ProgressHUD mProgressHUD, mProgressHUD1;
    /**
     * The last image picked for the menu or prayer table. While it is non-null, setDataUI shows it
     * instead of the server URL. onIqmaUploadFailed resets it to null.
     */
    Image image=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_organisation_detail);
        setSupportActionBar((Toolbar) findViewById(R.id.tool_bar1));
        initView();

        // The MapView must receive the activity's lifecycle calls. onCreate is forwarded here
        // and the other calls in the matching overrides.
        loactionView.onCreate(savedInstanceState);
        if (loactionView != null)
            loactionView.getMapAsync(this);

        setData();
    }

    /**
     * Set only when the intent carries "org"; getDetailData reads its business ID for the request.
     */
    BusinessEntity businessEntity;

    /**
     * Fills what the intent parcel already holds, so the screen has content before the network
     * returns. An empty rating string counts as 0, so "4.5" shows 4.5 stars and the text "4.5",
     * while "" shows 0 stars and "0.0". The map is normally not ready yet here, so initMap at this
     * point mostly just runs the Play services check.
     */
    private void setData() {
        if (getIntent().hasExtra("org")) {
            businessEntity = getIntent().getParcelableExtra("org");
            businessAddress.setText(businessEntity.getAddress());
            navAdress.setText(businessEntity.getAddress());
            businessName.setText(businessEntity.getName());
            if (businessEntity.getAverageRating() != null) {
                float rate = 0;
                if (businessEntity.getAverageRating().equals(""))
                    rate = 0f;
                else
                    rate = Float.valueOf(businessEntity.getAverageRating());
                rating.setRating(rate);
                txtRate.setText(rate + "");
            }
            initMap();

        }
    }


    /**
     * Both lists start without an adapter and get one only in setDataUI. Photos scroll
     * horizontally and reviews vertically.
     */
    private void initView() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(null);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
        businessName = findViewById(R.id.business_name);
        rating = findViewById(R.id.rating);
        businessAddress = findViewById(R.id.business_address);
        navAdress = findViewById(R.id.navAdress);
        txtRate = findViewById(R.id.txtRate);
        loactionView = findViewById(R.id.loaction_view);
        menuIqma = findViewById(R.id.menu_iqma);
        isfollow = findViewById(R.id.isfollow);
        iqmaEdit = findViewById(R.id.iqmaEdit);
        direction = findViewById(R.id.direction);
        txtmenuIqma = findViewById(R.id.txtmenu_iqma);
        cvCall = findViewById(R.id.cv_call);
        cv_image = findViewById(R.id.cv_image);
        navWebsite=findViewById(R.id.navWebsite);
        callNumber=findViewById(R.id.callNumber);
        cvWebsite=findViewById(R.id.cv_website);
        prayerOrMenuContainer = (RelativeLayout) findViewById(R.id.rl_prayer_or_menu_container);

        busi_fav = findViewById(R.id.busi_fav);
        busi_donate = findViewById(R.id.busi_donate);
        businessDetail = findViewById(R.id.businessDetail);
        photos = (RecyclerView) findViewById(R.id.photos);
        LinearLayoutManager ll = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        photos.setLayoutManager(ll);
        photos.setAdapter(null);

        reviews = (RecyclerView) findViewById(R.id.reviews);
        morereview = findViewById(R.id.morereview);
        LinearLayoutManager ll2 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        reviews.setLayoutManager(ll2);
        reviews.setAdapter(null);

        cvCall.setOnClickListener(this);
        cvWebsite.setOnClickListener(this);
        busi_donate.setOnClickListener(this);
        busi_fav.setOnClickListener(this);
        morereview.setOnClickListener(this);
        direction.setOnClickListener(this);
        isfollow.setOnClickListener(this);
        iqmaEdit.setOnClickListener(this);
        menuIqma.setOnClickListener(this);

    }

    /**
     * The request runs on every resume, so returning from the picker, login or prayer-times
     * screens reloads the data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loactionView.onResume();
        getDetailData();

    }

    @Override
    protected void onStart() {
        super.onStart();
        loactionView.onStart();
    }

    /**
     * The map is paused and stopped before the activity's own call, the reverse of the start and
     * resume order.
     */
    @Override
    protected void onPause() {
        loactionView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        loactionView.onStop();
        super.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        loactionView.onLowMemory();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        loactionView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loactionView.onDestroy();
    }

    /**
     * user_id is sent only when the user is logged in, so guests get the public detail. Any dialog
     * still showing is dismissed first, so quick repeated resumes don't stack loading dialogs.
     */
    private void getDetailData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("business_id", businessEntity.getBussinessID());
        if (AppPrefProvider.getInstance().getloginStatus())
            map.put("user_id", AppPrefProvider.getInstance().getUserId());

        Call<DetailResponse> call = Api.getInstance().getApiMethods().getOrganisationDetail(map);
        if (mProgressHUD != null && mProgressHUD.isShowing())
            mProgressHUD.dismiss();
        mProgressHUD = ProgressHUD.show(this, "Loading...", false, true, null);
        call.enqueue(new Callback<DetailResponse>() {
            @Override
            public void onResponse(Call<DetailResponse> call, Response<DetailResponse> response) {
                // Only a successful response with at least one post changes the screen. An empty
                // list or a failure just dismisses the dialog and keeps the values from the
                // intent.
                if (response.isSuccessful())
                    if (response.body().getPosts().size() > 0)
                        setDataUI(response.body().getPosts());
                if (mProgressHUD != null)
                    mProgressHUD.dismiss();
            }

            @Override
            public void onFailure(Call<DetailResponse> call, Throwable t) {
                if (mProgressHUD != null)
                    mProgressHUD.dismiss();
            }
        });
    }

    /**
     * Uses only the first post. Categories "2", "28", "Masjid" and "Restaurants" get the menu or
     * prayer card; any other category hides cv_image.
     */
    private void setDataUI(List<BusinessDetail> posts) {
        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.dismiss();
        }
        currentBusiness = posts.get(0);
        drawMarker(currentBusiness.getLatitude(), currentBusiness.getLongitude(), currentBusiness.getName());
        RequestOptions options = new RequestOptions();
        options.centerCrop();

        if (currentBusiness.getCategory().equals("2")
                || currentBusiness.getCategory().equals("28")
                || currentBusiness.getCategory().equals("Masjid")
                || currentBusiness.getCategory().equals("Restaurants")) {
            // With no local pick, a non-empty server URL is loaded into the image. An empty URL
            // hides the image. Either way the edit button shows unless the category is the literal
            // "Masjid".
            if(image==null){
            if (!currentBusiness.getMenuOrPrayertableUrl().equalsIgnoreCase("")) {
                Glide.with(this).load(currentBusiness.getMenuOrPrayertableUrl()).apply(options).into(menuIqma);
                if(!currentBusiness.getCategory().equals("Masjid"))
                iqmaEdit.setVisibility(View.VISIBLE);

            } else {
                menuIqma.setVisibility(View.GONE);
                if(!currentBusiness.getCategory().equals("Masjid"))
                iqmaEdit.setVisibility(View.VISIBLE);

            }
            } else{
                menuIqma.setVisibility(View.VISIBLE);
                Glide.with(this).load(image.getPath()).apply(options).into(menuIqma);
            }

            // "28" and "Masjid" are treated the same here. The card is shown but the image is
            // hidden, the label and icon switch to prayer times, and the rating is hidden. Taps on
            // the icon or the whole container open ViewPrayerTimes with the current business.
            if (currentBusiness.getCategory().equals("28") || currentBusiness.getCategory().equals("Masjid")) {
                cv_image.setVisibility(View.VISIBLE);
                menuIqma.setVisibility(View.GONE);
                if (currentBusiness.getMenuOrPrayertableUrl().equalsIgnoreCase(""))
                    menuIqma.setVisibility(View.GONE);
                txtmenuIqma.setText("Prayer Time Schedule");
                Glide.with(this).load(R.drawable.ic_setting_prayer).apply(options).into((ImageView) findViewById(R.id.imageView5));
                rating.setVisibility(View.GONE);
                txtRate.setVisibility(View.GONE);
                findViewById(R.id.imageView5).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks currentBusiness at tap time, so a later reload with a different
                        // category stops this listener from opening prayer times.
                        if (currentBusiness.getCategory().equals("28") || currentBusiness.getCategory().equals("Masjid"))
                            startActivity(new Intent(OrganisationDetail.this, ViewPrayerTimes.class).putExtra("org", currentBusiness));
                    }
                });

                prayerOrMenuContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (currentBusiness.getCategory().equals("28") || currentBusiness.getCategory().equals("Masjid"))
                            startActivity(new Intent(OrganisationDetail.this, ViewPrayerTimes.class).putExtra("org", currentBusiness));
                    }
                });

            }
        }
        else{
            cv_image.setVisibility(View.GONE);

        }

        if(currentBusiness.getWebsiteAddress()!=null)
            navWebsite.setText(currentBusiness.getWebsiteAddress());
        callNumber.setText(currentBusiness.getPhoneNumber());
        if (mProgressHUD != null)
            mProgressHUD.dismiss();

        businessDetail.setText("" + currentBusiness.getDescription());
        // With no broadcast URL the donate button is hidden. With one, the click listener is set
        // again.
        if (currentBusiness.getBroadCastUrl() != null && currentBusiness.getBroadCastUrl().length() != 0)
            findViewById(R.id.busi_donate).setOnClickListener(this);
        else
            findViewById(R.id.busi_donate).setVisibility(View.GONE);
        // Only the "Unfollow" status swaps in the ic_fav_no icon; any other status keeps the
        // layout's default icon.
        if (currentBusiness.getFollowStatus().equalsIgnoreCase("Unfollow"))
            Glide.with(this).load(R.drawable.ic_fav_no).apply(options).into(isfollow);
        photos.setAdapter(new PhotoAdapter(OrganisationDetail.this, currentBusiness.getBusinessimg()));
        // A null or empty review list hides the whole review card instead of showing an empty
        // list.
        if (currentBusiness.getReviews() != null && currentBusiness.getReviews().size() > 0)
            reviews.setAdapter(new ReViewAdpater(OrganisationDetail.this, currentBusiness.getReviews()));
        else
            findViewById(R.id.cv_review).setVisibility(View.GONE);
    }


    /**
     * Covers the case where the detail response came first: drawMarker skipped the map then
     * because mGoogleMap was null, so the marker is drawn now.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.mGoogleMap = googleMap;
        initMap();
        if (currentBusiness != null)
            drawMarker(currentBusiness.getLatitude(), currentBusiness.getLongitude(), currentBusiness.getName());
    }

    /**
     * If Play services is unavailable, its error dialog is shown and the activity finishes.
     * Otherwise, once the map exists, the my-location layer is turned on.
     */
    private void initMap() {

        int ret = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (ret != ConnectionResult.SUCCESS) {

            GooglePlayServicesUtil.getErrorDialog(ret, this, -1).show();
            finish();
        } else if (mGoogleMap != null) {

            // On API 23 and up, the method returns without asking if neither fine nor coarse
            // location is granted. Below 23 these permissions are granted at install, so the check
            // is skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;

            }
            mGoogleMap.setMyLocationEnabled(true);
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(true);
            mGoogleMap.getUiSettings().setAllGesturesEnabled(true);

        }


    }


    /**
     * Coordinates arrive as strings; an empty string counts as 0, so "" and "" put the marker at
     * (0, 0). For example "12.5" and "77.25" become floats and then the LatLng (12.5, 77.25), and
     * the camera animates there at zoom 12. Values pass through float, so only about seven
     * significant digits survive.
     */
    private void drawMarker(String latitude, String longitude, String name) {
        Float lat = 0f;
        if (latitude.equals(""))
            lat = 0.0f;
        else
            lat = Float.valueOf(latitude);

        Float lang = 0f;
        if (longitude.equals(""))
            lang = 0.0f;
        else
            lang = Float.valueOf(longitude);

        if (mGoogleMap != null) {
            // Clearing first means that calls from both onMapReady and setDataUI leave one marker,
            // not two.
            mGoogleMap.clear();
            LatLng hhs = new LatLng(lat, lang);
            mGoogleMap.addMarker(new
                    MarkerOptions().
                    position(hhs).
                    title(name + ""));
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(hhs, 12f));

        }
    }

    @Override
    public void onClick(View v) {
          // These actions need currentBusiness, so they do nothing until the detail has loaded.
          // busi_fav checks for null itself. isfollow and iqmaEdit pass through.
          if (currentBusiness == null && (v.getId() == R.id.direction || v.getId() == R.id.cv_call
                  || v.getId() == R.id.cv_website || v.getId() == R.id.morereview
                  || v.getId() == R.id.busi_donate || v.getId() == R.id.menu_iqma))
              return;
          if (v.getId() == R.id.direction) {
            // Builds a navigation URI such as "google.navigation:q=12.5,77.25" from the raw
            // coordinate strings and sends it only to the Google Maps package.
            String xml1 = "google.navigation:q=" + currentBusiness.getLatitude() + "," + currentBusiness.getLongitude();
            Uri gmmIntentUri = Uri.parse(xml1);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            startActivity(mapIntent);
        } else if (v.getId() == R.id.cv_call) {
            // ACTION_CALL needs the CALL_PHONE permission. Without it startActivity throws a
            // SecurityException, which is caught here and reported with a toast.
            try {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + currentBusiness.getPhoneNumber()));
                startActivity(callIntent);
            } catch (Exception e) {
                Toast.makeText(this, "Permission not granted for calling", Toast.LENGTH_SHORT).show();
            }

        } else if (v.getId() == R.id.cv_website) {
              String web = currentBusiness.getWebsiteAddress();
              if(web != null && !web.equals("Not Available")) {
              if (!web.toLowerCase().startsWith("http://") && !web.toLowerCase().startsWith("https://"))
                  web = "http://" + web;
              Intent intent = new Intent(Intent.ACTION_VIEW);
              intent.setData(Uri.parse(web));
              startActivity(intent);
              }
        }
        else if (v.getId() == R.id.busi_donate) {
            if (currentBusiness.getBroadCastUrl() != null && currentBusiness.getBroadCastUrl().length() > 0) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(currentBusiness.getBroadCastUrl()));
                startActivity(intent);
            } else {
                Toast.makeText(this, "Contact Organisation admin for donate", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.busi_fav) {
            // Guests go to the login screen instead.
            if (!AppPrefProvider.getInstance().getloginStatus())
                startActivity(new Intent(this, LoginActivity.class));
            else if (currentBusiness != null) {
                sendFavData();
            }
          } else if (v.getId() == R.id.iqmaEdit) {
            if (!AppPrefProvider.getInstance().getloginStatus()) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                // Opens a picker for one still image. The choice comes back through
                // onActivityResult.
                ImagePicker.create(this)
                        .toolbarFolderTitle("Iqma Timings")
                        .toolbarImageTitle("Tap to select")
                        .single()
                        .limit(1)
                        .includeVideo(false)
                        .start();
            }
        } else if (v.getId() == R.id.morereview) {
            // The button text is the toggle state. "MORE" fetches the full review list, which sets
            // the text to "LESS" on success. Any other text puts back the reviews from the detail
            // response and resets the text to "MORE".
            if (morereview.getText().toString().contains("MORE")) {
                updateReview();
            } else {
                reviews.setAdapter(new ReViewAdpater(OrganisationDetail.this, currentBusiness.getReviews()));
                reviews.getAdapter().notifyDataSetChanged();
                morereview.setText("MORE");
            }
        } else if (v.getId() == R.id.menu_iqma) {
            // Opens the current menu or prayer-table URL full screen. After a successful upload
            // that URL is the server's new file path.
            if (currentBusiness.getMenuOrPrayertableUrl() != null)
                startActivity(new Intent(this, FullImage.class)
                        .putExtra("imagePath", currentBusiness.getMenuOrPrayertableUrl()));
            else
                Toast.makeText(this, "Sorry,No Data found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the ID under the key "bussinessID", not the detail request's "business_id". A failure
     * or an empty list changes nothing, so the button keeps saying "MORE".
     */
    private void updateReview() {
        HashMap<String, String> map = new HashMap<>();
        map.put("bussinessID", currentBusiness.getBussinessID());
        Api.getInstance()
                .getApiMethods()
                .getReview(map)
                .enqueue(new Callback<ReviewResponse>() {
                    @Override
                    public void onResponse(Call<ReviewResponse> call, Response<ReviewResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getPosts() != null && response.body().getPosts().size() > 0) {

                                // The adapter here gets the application context from AppModule,
                                // not the activity.
                                reviews.setAdapter(new ReViewAdpater(AppModule.appContext(), response.body().getPosts()));
                                reviews.getAdapter().notifyDataSetChanged();
                                morereview.setText("LESS");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ReviewResponse> call, Throwable t) {

                    }
                });
    }

    /**
     * Changes only the in-memory follow status: "Unfollow" becomes "Follow". The toasts depend on
     * the old status, and the last toast shows in every case.
     */
    private void sendFavData() {

        if (!(currentBusiness.getFollowStatus().equalsIgnoreCase("Unfollow")))
            Toast.makeText(this, "Removed " + currentBusiness.getName() + "from Fav List", Toast.LENGTH_SHORT).show();
        else {
            currentBusiness.setFollowStatus("Follow");
            Toast.makeText(this, "Add " + currentBusiness.getName() + " to Fav List", Toast.LENGTH_SHORT).show();
        }
        Toast.makeText(this, "Add " + currentBusiness.getName() + " to Fav List", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Back in the toolbar closes this screen, and the item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * ImagePicker.shouldHandle filters out results that are not from the picker. The picked file
     * is shown and uploaded at once. Because onActivityResult runs before onResume, the reload
     * that follows finds image non-null and keeps showing this local file.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            image = ImagePicker.getFirstImageOrNull(data);
            if (image != null) {
                Glide.with(this).load(image.getPath()).into(menuIqma);
                updateiqma(image);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Clearing image lets the next reload show the server URL again; the old server image is also
     * put back at once.
     */
    private void onIqmaUploadFailed() {
        image = null;
        Glide.with(this).load(currentBusiness.getMenuOrPrayertableUrl()).into(menuIqma);
        Toast.makeText(this, "Upload failed", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends a multipart request: the file under "task_data", the business ID, the task type
     * "prayerTable", and the stored user email in the userId part. It reads currentBusiness for
     * the ID, so it runs only after the detail has loaded.
     */
    private void updateiqma(Image imageUrl) {
        String userEmail = AppPrefProvider.getInstance().getUserEmail();
        File file = new File(imageUrl.getPath());

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("task_data", file.getName(), requestFile);
        RequestBody businessId = RequestBody.create(MediaType.parse("multipart/form-data"), currentBusiness.getBussinessID());
        RequestBody task_type = RequestBody.create(MediaType.parse("multipart/form-data"), "prayerTable");
        RequestBody userId = RequestBody.create(MediaType.parse("multipart/form-data"), userEmail);
        Call<UploadModel> call = Api.getInstance()
                .getApiMethods()
                .uploadCertificate(businessId, task_type, body, userId);
        mProgressHUD1 = ProgressHUD.show(this, "", false, true, null);
        call.enqueue(new Callback<UploadModel>() {
            @Override
            public void onResponse(Call<UploadModel> call, Response<UploadModel> response) {
                if (response.isSuccessful()) {
                    // Only the status "success" (any case) stores the returned file path as the
                    // new URL. The image field stays set, so the local preview keeps showing. Any
                    // other status in a successful response just closes the dialog and leaves the
                    // preview in place.
                    if (response.body().getPosts().getStatus().equalsIgnoreCase("success")) {
                        Toast.makeText(OrganisationDetail.this, "" + response.body().getPosts().getMessage(), Toast.LENGTH_SHORT).show();
                        currentBusiness.setMenuOrPrayertableUrl(response.body().getPosts().getFilePath());
                    }

                    if (mProgressHUD1 != null)
                        mProgressHUD1.dismiss();
                } else {
                    if (mProgressHUD1 != null)
                        mProgressHUD1.dismiss();
                    onIqmaUploadFailed();
                    // an unsuccessful response carries no parsed body
                    if (response.body() != null)
                        Toast.makeText(OrganisationDetail.this, "" + response.body().getPosts().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UploadModel> call, Throwable t) {
                // A network failure undoes the preview the same way an unsuccessful HTTP response
                // does.
                if (mProgressHUD1 != null)
                    mProgressHUD1.dismiss();
                onIqmaUploadFailed();
            }
        });


    }


}
