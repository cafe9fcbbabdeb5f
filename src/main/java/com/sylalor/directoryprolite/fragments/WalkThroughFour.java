/*
 * Shows one walkthrough page with sample mosque and hotel lists and a two-step highlight overlay
 * over them. onCreateView builds two showcase builders and posts showFab after a 100 ms delay. The
 * first step's Next hides its overlay and calls showFab2, and Prev in either step navigates to the
 * base destination. The second step's Next navigates to settings and finishes the hosting
 * activity, which ends the walkthrough.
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

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.adapter.walkthrough.DummyHotelAdapter;
import com.sylalor.directoryprolite.adapter.walkthrough.DummyMosqueAdapter;
import com.sylalor.directoryprolite.util.ShowcaseViewBuilder;

public class WalkThroughFour extends Fragment {
    RecyclerView restaurantList, mosqueList;
    Button viewAllMosque, viewMapAllMosque;
    /**
     * One builder per step, so each keeps its own target and buttons; showFab uses this one and
     * showFab2 uses showcaseViewBuilder2.
     */
    ShowcaseViewBuilder showcaseViewBuilder;


    public WalkThroughFour() {
        // Required empty public constructor
    }

    public static WalkThroughFour newInstance() {
        WalkThroughFour fragment = new WalkThroughFour();
        return fragment;
    }

    ShowcaseViewBuilder showcaseViewBuilder2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_walk_through_four, container, false);
        showcaseViewBuilder = ShowcaseViewBuilder.init(getActivity());
        showcaseViewBuilder2 = ShowcaseViewBuilder.init(getActivity());
        restaurantList = view.findViewById(R.id.resturant_list);
        mosqueList = view.findViewById(R.id.mosque_list);
        DummyMosqueAdapter mosqueAdapter = new DummyMosqueAdapter(getActivity(), false);
        mosqueList.setAdapter(mosqueAdapter);
        DummyHotelAdapter hotelAdapter = new DummyHotelAdapter();
        restaurantList.setAdapter(hotelAdapter);
        viewMapAllMosque = view.findViewById(R.id.viewMapAll_Mosque);
        viewAllMosque = view.findViewById(R.id.viewAll_Mosque);
        Handler h = new Handler();
        // Handler() binds to the current thread's looper, so showFab runs on the UI thread 100 ms
        // after onCreateView has returned the view it highlights.
        h.postDelayed(() -> showFab(), 100);


        return view;
    }


    private void showFab() {
        // Offsets and widths are given in dp and converted to pixels for this screen; for example,
        // the 10 dp ring is 20 px at density 2.0 and 30 px at 3.0.
        showcaseViewBuilder.setTargetView(viewMapAllMosque)
                .setBackgroundOverlayColor(0xaa000000)
                .setBgOverlayShape(3)
                .setRoundRectCornerDirection(5)
                .setRoundRectOffset(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 170, getResources().getDisplayMetrics()))
                .setRingColor(0xcc109d58)
                .setShowcaseShape(1)
                .setRingWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()))
                .setMarkerDrawable(getResources().getDrawable(R.drawable.ic_left_top_arrow), Gravity.TOP)
                .addCustomView(R.layout.description_view4,
                        Gravity.TOP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -150, getResources().getDisplayMetrics()),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()),
                        0)
                .addCustomView(R.layout.layout_next_prev, Gravity.BOTTOM,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180, getResources().getDisplayMetrics()),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()),
                        0);
        // Listeners are attached right after show(), by the ids of the buttons in the
        // layout_next_prev view added above.
        showcaseViewBuilder.show();
        showcaseViewBuilder.setClickListenerOnView(R.id.btNext, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides this step before the second builder shows, so only one overlay is on
                // screen.
                showcaseViewBuilder.hide();
                showFab2();

            }
        });
        showcaseViewBuilder.setClickListenerOnView(R.id.btPrev, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // requireView() throws if the fragment has no view; navigation runs before the
                // overlay is hidden.
                NavController navController = Navigation.findNavController(requireView());
                navController.navigate(R.id.navigation_nav_base);
                showcaseViewBuilder.hide();
            }
        });
    }


    private void showFab2() {
        // Same styling as the first step, with another target and description, and that
        // description shifted by -20 dp instead of 20.
        showcaseViewBuilder2.setTargetView(viewAllMosque)
                .setBackgroundOverlayColor(0xaa000000)
                .setBgOverlayShape(3)
                .setRoundRectCornerDirection(5)
                .setRoundRectOffset(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 170, getResources().getDisplayMetrics()))
                .setRingColor(0xcc109d58)
                .setShowcaseShape(1)
                .setRingWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()))
                .setMarkerDrawable(getResources().getDrawable(R.drawable.ic_left_top_arrow), Gravity.TOP)
                .addCustomView(R.layout.description_view5,
                        Gravity.TOP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -20, getResources().getDisplayMetrics()),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -150, getResources().getDisplayMetrics()),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()),
                        0)
                .addCustomView(R.layout.layout_next_prev, Gravity.BOTTOM,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180, getResources().getDisplayMetrics()),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()),
                        0);
        showcaseViewBuilder2.show();
        showcaseViewBuilder2.setClickListenerOnView(R.id.btNext, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other handlers, this one does not hide its overlay; finishing the
                // activity closes the walkthrough.
                NavController navController = Navigation.findNavController(requireView());
                navController.navigate(R.id.navigation_settings);
                requireActivity().finish();

            }
        });
        showcaseViewBuilder2.setClickListenerOnView(R.id.btPrev, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavController navController = Navigation.findNavController(requireView());
                navController.navigate(R.id.navigation_nav_base);
                showcaseViewBuilder2.hide();
            }
        });
    }
}
