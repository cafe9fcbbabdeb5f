/*
 * Shows a business search form with a keyword field, a location box with suggestions and a
 * category list. The categories come from JSON kept in app preferences, and the location box is
 * prefilled with the app's saved place. The suggestions arrive later from a network request.
 * Picking a category fills the keyword and remembers its ID. The search button checks both fields,
 * splits the location into city, state and country, and opens the organisation list with them.
 */
package com.sylalor.directoryprolite.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylalor.directoryprolite.MDApp;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.activities.ListOrganisationActivity;
import com.sylalor.directoryprolite.adapter.CategoryAdapter;
import com.sylalor.directoryprolite.api.Api;
import com.sylalor.directoryprolite.model.Category;
import com.sylalor.directoryprolite.model.LocationData;
import com.sylalor.directoryprolite.model.country.CountryModel;
import com.sylalor.directoryprolite.model.country.CountryModelResponse;
import com.sylalor.directoryprolite.module.AppModule;
import com.sylalor.directoryprolite.util.AppPrefProvider;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


public class SearchFragment extends Fragment implements CategoryAdapter.onCategoryClickListener {



    private AppCompatEditText searchBusiness;
    private AppCompatAutoCompleteTextView searchLocation;
    private AppCompatButton searchButton;
    private RecyclerView searchBusinessRecycler;
    private CategoryAdapter categoryAdapter;
    /**
     * Fetched place records and the "city,state,country" strings built from them for autocomplete;
     * both are created empty in initViews.
     */
    private List<CountryModel> countryModelResponseList;
    private List<String> countryList;
    /**
     * Null until a category is picked; searches then send "0" in its place.
     */
    private String categoryID;


    public SearchFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment SearchFragment.
     */
    public static SearchFragment newInstance() {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();

        // The argument bundle is empty, and onCreate reads nothing back.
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
        View rootview = inflater.inflate(R.layout.fragment_search, container, false);
        return rootview;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run before getCountry, since it creates the lists the network callback
        // appends to and the view the callback fills.
        initViews(view);
        getCountry(getActivity());
        searchButton.setOnClickListener(rootView -> {
            // Checks run in order, so only the first empty field gets the error and focus.
            if (searchBusiness.getText().toString().isEmpty()) {
                searchBusiness.setError(getContext().getResources().getString(R.string.filed_cannot_be_empty));
                searchBusiness.requestFocus();
            } else if (searchLocation.getText().toString().isEmpty()) {
                searchLocation.setError(getContext().getResources().getString(R.string.filed_cannot_be_empty));
                searchLocation.requestFocus();
            } else {
                String loc = searchLocation.getText().toString();
                // city starts as the whole text, untrimmed, and is kept as is when there is no
                // comma, so "Springfield " keeps its trailing space.
                String city = searchLocation.getText().toString(), state="",country="";
                // Parts are trimmed, so "A, B, C" gives city "A",
                // state "B", country "C". One part leaves it all in city. Four or more parts
                // fill city and state only.
                String[] array = loc.split(",");
                // Two parts give city and state with an empty country, so "A, B" sends country "".
                // Trimming lets the prefilled ", " form and the suggestions' "," form parse the
                // same.
                if (array.length>=2){
                    city=array[0].trim();
                    state=array[1].trim();
                if (array.length==3)country=array[2].trim();
                }
                Log.e(state, state);
                // A picked category ID is sent as is; otherwise "0" is sent.
                if (categoryID==null)
                    gotoListOfOrganisation(city, state, country, "0", searchBusiness.getText().toString());
                else
                    gotoListOfOrganisation(city, state, country, categoryID, searchBusiness.getText().toString());
            }


        });

    }




    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    private void initViews(View view) {
        searchBusiness = view.findViewById(R.id.etFindBusiness);
        searchLocation = view.findViewById(R.id.etSearchLocation);
        searchButton = view.findViewById(R.id.btSearchBusiness);
        searchBusinessRecycler = view.findViewById(R.id.recyclerCategoryList);
        countryModelResponseList = new ArrayList<>();
        countryList = new ArrayList<>();
        // TypeToken carries the generic List<Category> type, which a plain class literal loses to
        // erasure, so Gson builds Category objects rather than maps.
        String json=AppPrefProvider.getInstance().getListCatogery();
        Type listType = new TypeToken<List<Category>>() {
        }.getType();
         List<Category> categories=new Gson().fromJson(json,listType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        searchBusinessRecycler.setLayoutManager(layoutManager);
        categoryAdapter = new CategoryAdapter(getContext(), categories, "1");
        categoryAdapter.setOnCategoryClickListener(this);
        searchBusinessRecycler.setAdapter(categoryAdapter);
        categoryAdapter.notifyDataSetChanged();
        LocationData data= ((MDApp) AppModule.appContext()).getLocationData();
        // The prefill uses ", " separators, which the search button's split and trim handle.
        searchLocation.setText(data.getCity()+", "+data.getState()+", "+data.getCountry());
    }


    private void getCountry(Context context) {
        // Asynchronous: suggestions appear only after the response arrives, and Retrofit on
        // Android delivers this callback on the main thread, so views can be touched here.
        Api.getInstance().getApiMethods().getCountryList().enqueue(new Callback<CountryModelResponse>() {
            @Override
            public void onResponse(Call<CountryModelResponse> call, Response<CountryModelResponse> response) {
                // A null body adds nothing and shows no message.
                if (response != null) {
                    if (response.body() != null) {
                        // Appends rather than replaces, so results follow anything already held in
                        // the list.
                        countryModelResponseList.addAll(response.body().getResult());
                        Log.e("sizeCountry", String.valueOf(countryModelResponseList.size()));
                        for (int i = 0; i < countryModelResponseList.size(); i++) {
                            // Each record becomes one "city,state,country" suggestion, in response
                            // order.
                            countryList.add(countryModelResponseList.get(i).getCity()+","
                                    + countryModelResponseList.get(i).getState() + ","
                                    + countryModelResponseList.get(i).getCountry());
                        }
                        for (int j = 0; j < countryList.size(); j++) {
                            Log.e("country", countryList.get(j));
                        }
                        // Uses the context passed in, which is the hosting activity at the time of
                        // the request.
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, android.R.layout.select_dialog_item, countryList);
                        searchLocation.setThreshold(1);//Will start working from first character
                        searchLocation.setAdapter(arrayAdapter);
                    }
                } else {
                    Toast.makeText(getContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CountryModelResponse> call, Throwable t) {
                // Failures are only logged; the box keeps working without suggestions.
                Log.e("countryException", String.valueOf(t.getMessage()));
                t.printStackTrace();
            }
        });

    }


    /**
     * The address argument is sent under the "city" key; fromSearch is always "0" from this
     * screen.
     */
    private void gotoListOfOrganisation(String address, String state, String country, String category, String keyword) {
        Intent i = new Intent(getContext(), ListOrganisationActivity.class);
        i.putExtra("city", address);
        i.putExtra("state", state);
        i.putExtra("country", country);
        i.putExtra("category", category);
        i.putExtra("business", keyword);
        i.putExtra("fromSearch", "0");
        startActivity(i);

    }

    @Override
    public void onCategoryClicked(String categoryName, String categoryID) {
        // The ID stays set even if the keyword is edited by hand afterwards, so the next search
        // still sends it.
        searchBusiness.setText(categoryName);
        this.categoryID = categoryID;
    }

    public void onButtonPressed(Uri uri) {

    }


}
