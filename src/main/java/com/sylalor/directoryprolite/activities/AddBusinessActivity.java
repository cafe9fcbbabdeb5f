/*
 * Shows a three-step form for adding a business listing and submits it as a multipart request.
 * onCreate sets up the toolbar, then initViews, then initLocationParams. initLocationParams fills
 * city, state, country and email from a cached LocationData. If no location is cached, it asks for
 * fine location permission, registers a receiver for the "com.md.location" broadcast and shows a
 * waiting HUD; the broadcast or a granted permission re-runs it. Three view Groups are shown one
 * at a time, each Continue button validating its step first. The last step calls addPlace, which
 * posts every field through Retrofit and finishes the activity after any response or failure.
 */
package com.sylalor.directoryprolite.activities;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.api.Api;
import com.sylalor.directoryprolite.cache.ObjectCache;
import com.sylalor.directoryprolite.model.AddBusinessResponse;
import com.sylalor.directoryprolite.model.Category;
import com.sylalor.directoryprolite.model.LocationData;
import com.sylalor.directoryprolite.util.AppPrefProvider;
import com.sylalor.directoryprolite.views.ProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddBusinessActivity extends AppCompatActivity {

    /**
     * Radio group on step three; submission is blocked until some button is checked, but addPlace
     * never reads which one.
     */
    private RadioGroup selectOption;
    private EditText
            etPhoneNUmber,
            etWebSite,
            etEmail,
            etZipCode,
            placeName,
            etStreet,
            etCity,
            etStateProvince,
            etDetails,
            etCountry;



    /**
     * Connector lines and step circles of the progress indicator; advancing paints them sea green
     * and going back paints them grey again.
     */
    private View line1,line2, circle2,circle3;

    /**
     * Shared by the location wait and the submission wait; the receiver and the permission
     * callback dismiss it only when it is not null.
     */
    ProgressHUD progressHUD = null;

    private Spinner spinnerCategory;

    /**
     * Parsed from preferences in initViews; entry i appears at spinner position i + 1 because
     * categoryName starts with a placeholder.
     */
    List<Category> categoryList;

    /**
     * Spinner labels: "select" at index 0, then one category name per categoryList entry in the
     * same order.
     */
    List<String> categoryName = new ArrayList<>();

    /**
     * When checked, addPlace sends the cached latitude and longitude; otherwise both are sent as
     * empty strings.
     */
    private CheckBox inLocation;

    /**
     * Step one, two and three of the form; the click handlers keep exactly one of them visible.
     */
    private Group group1,group2,group3;

    /**
     * Replaced with a new instance on each initLocationParams call, so unregister calls must
     * happen before that call to reach the registered instance.
     */
    MyBroadCastReceiver myBroadCastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_business);

        Log.v("userUser", AppPrefProvider.getInstance().getUserId());


        setUpToolbar();

        // Must run before initLocationParams, which writes into etCity, etStateProvince, etCountry
        // and etEmail, found here.
        initViews();

        initLocationParams();
    }

    private void setUpToolbar() {

        Toolbar mToolbar = findViewById(R.id.tool_bar1);

        TextView toolbarTitle = findViewById(R.id.toolbar_title);

        toolbarTitle.setText(getResources().getString(R.string.nav_add_business));

        setSupportActionBar(mToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(null);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);

        // The toolbar's up arrow goes through the same confirmation dialog as the back button.
        mToolbar.setNavigationOnClickListener(v -> {
            cancelBusiness();
        });

    }

    /**
     * Read from ObjectCache under "LOCATION_DATA"; addPlace reads its coordinates when inLocation
     * is checked.
     */
    LocationData locationData = null;

    /**
     * Called from onCreate, from the receiver after a location broadcast, and after the permission
     * is granted; each call reads the cache again and either prefills fields or waits once more.
     */
    private void initLocationParams() {

        // The field is replaced on every call, so any registered instance is unregistered before
        // this runs again.
        myBroadCastReceiver = new MyBroadCastReceiver();

        locationData = (LocationData) ObjectCache.read(this,"LOCATION_DATA");
        // No cached location yet, so the screen waits for one instead of prefilling.
        if (locationData == null) {
            // Asks only when not yet granted; request code 122 is what onRequestPermissionsResult
            // matches.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION},122);
            }

            // A failed registration is only printed, and the HUD below is still shown.
            try {
                IntentFilter intentFilterBR = new IntentFilter();
                intentFilterBR.addAction("com.md.location");
                registerReceiver(myBroadCastReceiver, intentFilterBR);

            }catch (Exception e){
                e.printStackTrace();
            }

            // This HUD stays up until the receiver or a permission grant dismisses it.
            progressHUD = ProgressHUD.show(this, "Waiting for Location ", true, false, null);
        }
        else{

            etCity.setText(locationData.getCity());
            etStateProvince.setText(locationData.getState());
            // Only the exact name "United States" is shortened to "USA"; any other country name is
            // copied as given.
            if (locationData.getCountry().equals("United States")){
                etCountry.setText("USA");
            }
            else{
                etCountry.setText(locationData.getCountry());
            }
            // Email is prefilled only on this cached-location branch.
            etEmail.setText(AppPrefProvider.getInstance().getUserEmail());
        }
    }

    /**
     * Builds the category spinner, looks up every view, and wires the step buttons; the Continue
     * handlers check fields in a fixed order and report only the first failure.
     */
    private void initViews() {

        // The stored preference is a JSON array that Gson turns into a list of Category objects.
        categoryList = new Gson().fromJson(AppPrefProvider.getInstance().getListCatogery(), new TypeToken<List<Category>>() {
        }.getType());



        // Clearing first keeps repeated calls from duplicating labels; with the placeholder at 0,
        // spinner position 3 maps to categoryList.get(2).
        categoryName.clear();
        categoryName.add("select");
        for (Category ca:categoryList) {
            categoryName.add(ca.getCategory());
        }

        spinnerCategory = findViewById(R.id.spCategory);

        placeName = findViewById(R.id.spName);
        etDetails = findViewById(R.id.etDetails);

        Button btContinueOne = findViewById(R.id.btContinueOne);
        Button btAddBusiness2Back = findViewById(R.id.btAddBusiness2Back);
        Button backToPrev = findViewById(R.id.backToPrev);

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categoryName); //selected item will look like a spinner set from XML
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCategory.setAdapter(spinnerArrayAdapter);


         etStreet = findViewById(R.id.etStreet);
         etCity = findViewById(R.id.etCity);
         etStateProvince = findViewById(R.id.etStateProvince);
         etCountry = findViewById(R.id.etCountry);
         etZipCode = findViewById(R.id.etZipcode);

        Button btContinue2 = findViewById(R.id.btContinue2);
        inLocation = findViewById(R.id.cbIamInLocation);

         selectOption = findViewById(R.id.selectOption);

         etPhoneNUmber = findViewById(R.id.etPhoneNumber);
         etWebSite = findViewById(R.id.etWebsite);
         etEmail = findViewById(R.id.etEmail);


         Button addPLace = findViewById(R.id.addPLace);

         group1 = findViewById(R.id.group1);
         group2 = findViewById(R.id.group2);
         group3 = findViewById(R.id.group3);


         line1 = findViewById(R.id.line1);
         line2 = findViewById(R.id.line2);

         circle2 = findViewById(R.id.viewSettingsTwo);
         circle3 = findViewById(R.id.viewSettingThree);


       // Step one checks category, then name, then details; for example, an empty name stops there
       // and details is not checked.
       btContinueOne.setOnClickListener(v -> {

           if (spinnerCategory.getSelectedItemPosition()==0){
               Toast.makeText(AddBusinessActivity.this,"Please select the category.",Toast.LENGTH_SHORT).show();
           }
           else if (placeName.getText().toString().trim().isEmpty()){
               placeName.setError("Enter Name");
           }
           else if (etDetails.getText().toString().trim().isEmpty()){
               etDetails.setError("Enter details");
           }
           else {
               group1.setVisibility(View.GONE);
               group2.setVisibility(View.VISIBLE);
               line1.setBackgroundColor(getResources().getColor(R.color.colorSeaGreen));
               circle2.setBackground(getResources().getDrawable(R.drawable.green_circle));
           }
       });


        // Step two checks street, city, state, country and zip in order; on success it paints both
        // connectors and circles green, including those already set by step one.
        btContinue2.setOnClickListener(v -> {

            if (etStreet.getText().toString().trim().isEmpty()){
                etStreet.setError("Enter Street");
            }
            else if (etCity.getText().toString().trim().isEmpty()){
                etCity.setError("Enter City");
            }
            else if (etStateProvince.getText().toString().trim().isEmpty()){
                etStateProvince.setError("Enter state/province");
            }
            else if (etCountry.getText().toString().trim().isEmpty()){
                etCountry.setError("Enter Country");
            }
            else if (etZipCode.getText().toString().trim().isEmpty()){
                etZipCode.setError("Enter Zip Code");
            }

            else {
                group2.setVisibility(View.GONE);
                group3.setVisibility(View.VISIBLE);
                line1.setBackgroundColor(getResources().getColor(R.color.colorSeaGreen));
                circle2.setBackground(getResources().getDrawable(R.drawable.green_circle));
                line2.setBackgroundColor(getResources().getColor(R.color.colorSeaGreen));
                circle3.setBackground(getResources().getDrawable(R.drawable.green_circle));
            }

        });



        // Step three requires phone, website and email to be non-empty, the email to match a
        // pattern, and a radio option chosen, before submitting.
        addPLace.setOnClickListener(v -> {
            if(etPhoneNUmber.getText().toString().trim().isEmpty()){
                etPhoneNUmber.setError("Enter phone number");
            }

            else if(etWebSite.getText().toString().trim().isEmpty()){
                etWebSite.setError("Enter web site");
            }
            else if(etEmail.getText().toString().trim().isEmpty()){
                etEmail.setError("Enter Email");
            }

            else if(!Patterns.EMAIL_ADDRESS.matcher(etEmail.getText().toString().trim()).matches()){
                etEmail.setError("Enter a valid Email");

            }

            else if(selectOption.getCheckedRadioButtonId()==-1){
                Toast.makeText(AddBusinessActivity.this,"choose an option",Toast.LENGTH_SHORT).show();
            }

            else{
                addPlace();
            }



        });

        // Back from step two to step one greys only line1 and circle2.
        btAddBusiness2Back.setOnClickListener(v -> {
            group2.setVisibility(View.GONE);
            group1.setVisibility(View.VISIBLE);
            line1.setBackgroundColor(getResources().getColor(R.color.grey));
            circle2.setBackground(getResources().getDrawable(R.drawable.grey_circle));
        });


        // Back from step three to step two greys only line2 and circle3; line1 stays green.
        backToPrev.setOnClickListener(v -> {
            group3.setVisibility(View.GONE);
            group2.setVisibility(View.VISIBLE);
            line2.setBackgroundColor(getResources().getColor(R.color.grey));
            circle3.setBackground(getResources().getDrawable(R.drawable.grey_circle));
        });
    }

    /**
     * Builds a map from form field name to multipart/form-data body, sends it through Api's
     * addBusiness call, and shows a HUD until a callback arrives.
     */
    private void addPlace() {

        progressHUD = ProgressHUD.show(this, "please wait..", true, false, null);

        // Position minus one undoes the placeholder offset; step one's check keeps position 0,
        // which would give index -1, from reaching this point.
        Log.v("selectedItem",categoryList.get(spinnerCategory.getSelectedItemPosition()-1).getCatid());
        Log.v("selectedItem",categoryList.get(spinnerCategory.getSelectedItemPosition()-1).getCategory());

        Map<String, RequestBody> map = new HashMap<>();

        RequestBody bT = RequestBody.create(MediaType.parse("multipart/form-data"), categoryList.get(spinnerCategory.getSelectedItemPosition()-1).getCatid());
        map.put("businesstype", bT);

        RequestBody street = RequestBody.create(MediaType.parse("multipart/form-data"), "" + etStreet.getText().toString().trim());
        map.put("address", street);

        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "" + etDetails.getText().toString().trim());
        map.put("details", description);

        // Both coordinate keys are always present, either with cached values or as empty strings.
        if (inLocation.isChecked()) {

            RequestBody lat = RequestBody.create(MediaType.parse("multipart/form-data"), "" + locationData.getLatitude());
            map.put("latitude", lat);

            RequestBody longT = RequestBody.create(MediaType.parse("multipart/form-data"), "" + locationData.getLongitude());
            map.put("longitude", longT);
        } else {

            RequestBody lat = RequestBody.create(MediaType.parse("multipart/form-data"), "");
            map.put("latitude", lat);

            RequestBody longT = RequestBody.create(MediaType.parse("multipart/form-data"), "");
            map.put("longitude", longT);
        }

        RequestBody name = RequestBody.create(MediaType.parse("multipart/form-data"), placeName.getText().toString().trim());
        map.put("name", name);

        RequestBody phone = RequestBody.create(MediaType.parse("multipart/form-data"), etPhoneNUmber.getText().toString().trim());
        map.put("phone", phone);

        RequestBody email = RequestBody.create(MediaType.parse("multipart/form-data"), etEmail.getText().toString().trim());
        map.put("email", email);

        RequestBody webSite = RequestBody.create(MediaType.parse("multipart/form-data"), etWebSite.getText().toString().trim());
        map.put("website", webSite);

        // The broadcast field is always sent empty.
        RequestBody broadcast = RequestBody.create(MediaType.parse("multipart/form-data"), "");
        map.put("broadcast", broadcast);

        RequestBody city = RequestBody.create(MediaType.parse("multipart/form-data"), etCity.getText().toString().trim());
        map.put("city", city);

        RequestBody state = RequestBody.create(MediaType.parse("multipart/form-data"), etStateProvince.getText().toString().trim());
        map.put("state", state);

        RequestBody country = RequestBody.create(MediaType.parse("multipart/form-data"), etCountry.getText().toString().trim());
        map.put("country", country);

        RequestBody zip = RequestBody.create(MediaType.parse("multipart/form-data"), etZipCode.getText().toString().trim());
        map.put("zip", zip);

        // The "authority" part carries the user id from AppPrefProvider.
        RequestBody author = RequestBody.create(MediaType.parse("multipart/form-data"), AppPrefProvider.getInstance().getUserId());
        map.put("authority", author);

        // The call is queued asynchronously; on Android, Retrofit runs these callbacks on the main
        // thread, so toasts and finish are called directly.
        Api.getInstance().getApiMethods().addBusiness(map)
                .enqueue(new Callback<AddBusinessResponse>() {
                    @Override
                    public void onResponse(Call<AddBusinessResponse> call, Response<AddBusinessResponse> response) {

                        progressHUD.dismiss();

                        // Needs both a successful response and exactly code 200; a body whose
                        // status is not "success" shows no toast but still leads to finish.
                        if (response.isSuccessful() && response.code()==200){

                                AddBusinessResponse.Posts done = response.body().getPosts();

                                if (done.getStatus().equals("success")){
                                    Toast.makeText(AddBusinessActivity.this,done.getMessage(),Toast.LENGTH_SHORT).show();
                                }

                        }

                        else{

                                // error case
                                Toast.makeText(AddBusinessActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                            }


                        // The activity closes after every HTTP response, successful or not.
                        finish();
                    }

                    @Override
                    public void onFailure(Call<AddBusinessResponse> call, Throwable t) {
                        // A network or conversion failure also dismisses the HUD, shows a toast
                        // and closes the activity.
                        progressHUD.dismiss();
                        Toast.makeText(AddBusinessActivity.this, "Failed.", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });


    }


    /**
     * Ends the wait for a location: it dismisses the HUD, unregisters itself and re-runs
     * initLocationParams, which registers a new receiver and shows a new HUD if the cache is still
     * empty.
     */
    class MyBroadCastReceiver extends BroadcastReceiver {
        @Override public void onReceive(Context context, Intent intent) {
            if(progressHUD!=null){
                progressHUD.dismiss();
            }

            Log.d("ffff", "onReceive() called");
            try{
                // Unregistering must come before initLocationParams, which replaces the field with
                // a fresh, unregistered instance.
                unregisterReceiver(myBroadCastReceiver);
                initLocationParams();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * Handles the answer to the code-122 request made in initLocationParams.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 122) {
            // Only a granted fine-location result restarts the setup; a denial leaves the HUD and
            // receiver in place.
            if (permissions.length > 0 && grantResults.length > 0 && permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                if (progressHUD != null) {
                    progressHUD.dismiss();
                }
                try {
                    // Removes the receiver registered by the earlier wait; unregisterReceiver
                    // throws if that instance is not registered, and that exception is caught
                    // here.
                    unregisterReceiver(myBroadCastReceiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                initLocationParams();
            }
        }
    }

    /**
     * Back does not close the screen directly; the dialog decides.
     */
    @Override
    public void onBackPressed() {
            cancelBusiness();
    }

    /**
     * Shows a dialog that cannot be dismissed by tapping outside it: Yes finishes the activity, No
     * only closes the dialog.
     */
    private void cancelBusiness(){
        new AlertDialog.Builder(this)
                .setMessage("Do you want to cancel the entry?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setCancelable(false)
                .show();
    }

}
