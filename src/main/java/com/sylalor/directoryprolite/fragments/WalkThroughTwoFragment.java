/*
 * Builds the second walkthrough screen: a MapView with one marker and a showcase overlay drawn
 * around the iqmaEdit image. onCreateView creates the map with the saved state, requests it
 * asynchronously so onMapReady can place the marker and move the camera, and posts showWalkThrough
 * to run 100 ms later. The lifecycle overrides forward each event to the MapView, which needs them
 * to create, resume, pause, save and release its state. Next and Prev in the overlay navigate to
 * other destinations and then hide it.
 */
package com.sylalor.directoryprolite.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.util.RippleBackground;
import com.sylalor.directoryprolite.util.ShowcaseViewBuilder;

/**
 * Implements OnMapReadyCallback so getMapAsync can hand the map to onMapReady.
 */
public class WalkThroughTwoFragment extends Fragment implements OnMapReadyCallback {
    RippleBackground rippleEdit;
    Button next ;
    MapView dummyView ;
    ShowcaseViewBuilder showcaseViewBuilder ;
    GoogleMap mGoogleMap ;
    ImageView imageEdit ;
    public WalkThroughTwoFragment() {
        // Required empty public constructor
    }
    public static WalkThroughTwoFragment newInstance(String param1, String param2) {
        WalkThroughTwoFragment fragment = new WalkThroughTwoFragment();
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
        View rootView = inflater.inflate(R.layout.fragment_walk_through_two, container, false);
        // The builder is shared by showWalkThrough and both click handlers.
        showcaseViewBuilder = ShowcaseViewBuilder.init(getActivity());
        rippleEdit = rootView.findViewById(R.id.rippleEdit);
        dummyView = rootView.findViewById(R.id.dummy_map_view);
        imageEdit = rootView.findViewById(R.id.iqmaEdit);
        // Passing savedInstanceState lets the map restore what onSaveInstanceState stored in the
        // same bundle.
        dummyView.onCreate(savedInstanceState);
        if (dummyView != null) {
            // getMapAsync returns at once; the map object only becomes usable inside onMapReady.
            dummyView.getMapAsync(this);
        }
        // Runs showWalkThrough on the main thread after 100 ms, once onCreateView has returned the
        // root view.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showWalkThrough();
            }
        }, 100);
        return rootView;
    }

    private void showWalkThrough() {
        // Differs from the other walkthrough screens in showcase shape 0, a left-pointing arrow
        // marker and a -80 dp second offset, which at density 2.0 becomes -160 px.
        showcaseViewBuilder.setTargetView(imageEdit)
                .setBackgroundOverlayColor(0xAA000000)
                .setBgOverlayShape(3)
                .setRoundRectCornerDirection(5)
                .setRoundRectOffset(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 170, getResources().getDisplayMetrics()))
                .setRingColor(0xCC109D58)
                .setShowcaseShape(0)
                .setRingWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()))
                .setMarkerDrawable(getResources().getDrawable(R.drawable.ic_left_top_arrow), Gravity.TOP)
                .addCustomView(R.layout.description_view2, Gravity.TOP,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics())
                        ,TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -80, getResources().getDisplayMetrics())
                        ,TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()) , 0)
        .addCustomView(R.layout.layout_next_prev , Gravity.BOTTOM);
        showcaseViewBuilder.show();
        // Prev returns to navigation_nav_base and Next moves on to navigation_show_drawer; each
        // hides the overlay after navigating.
        showcaseViewBuilder.setClickListenerOnView(R.id.btPrev, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(requireView()).navigate(R.id.navigation_nav_base);
                showcaseViewBuilder.hide();
            }
        });
        showcaseViewBuilder.setClickListenerOnView(R.id.btNext, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(getView()).navigate(R.id.navigation_show_drawer);
                showcaseViewBuilder.hide();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        dummyView.onResume();
    }

    /**
     * Stores the map, adds a marker and animates the camera to the same fixed point at zoom level
     * 10, so the marker is centred on screen.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap ;
        mGoogleMap.addMarker(new MarkerOptions().position(new LatLng( 39.584753 ,  -104.88274)));
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng( 39.584753 ,  -104.88274),
                10);
        mGoogleMap.animateCamera(cameraUpdate);
    }

    /**
     * Each override calls super first and then forwards the same event to dummyView, keeping the
     * MapView's lifecycle in step with the fragment.
     */
    @Override
    public void onPause() {
        super.onPause();
        dummyView.onPause();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        dummyView.onDestroy();
    }
    /**
     * Writes the map's state into outState, which comes back to onCreateView and reaches
     * dummyView.onCreate when the fragment is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        dummyView.onSaveInstanceState(outState);
    }
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        dummyView.onLowMemory();
    }
}
