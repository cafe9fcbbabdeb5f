/*
 * Builds the first walkthrough screen: two RecyclerViews filled by DummyMosqueAdapter and
 * DummyHotelAdapter, a running ripple animation, and a showcase overlay drawn around one row view.
 * onCreateView wires the adapters and posts showFab to run 100 ms later. getItem receives the row
 * view from the mosque adapter and stores it in itemView, which showFab then uses as the overlay
 * target, so that callback has to arrive before the delayed call. The overlay's Next and Prev
 * buttons each navigate to another destination and then hide the overlay.
 */
package com.sylalor.directoryprolite.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.adapter.walkthrough.DummyHotelAdapter;
import com.sylalor.directoryprolite.adapter.walkthrough.DummyMosqueAdapter;
import com.sylalor.directoryprolite.util.RippleBackground;
import com.sylalor.directoryprolite.util.ShowcaseViewBuilder;

/**
 * Implements the adapter's listener so the mosque list can pass a row view back through getItem.
 */
public class WalkThroughOneFragment extends Fragment implements DummyMosqueAdapter.DummyMosqueListener {

    RippleBackground rippleMosque ;
    Button next ;
    RecyclerView mosqueList , restaurantList ;
    Context context ;
    View itemView ;
    DummyMosqueAdapter.DummyMosqueListener listener ;
    ShowcaseViewBuilder showcaseViewBuilder ;
    public WalkThroughOneFragment() {
        // Required empty public constructor
    }

    public static WalkThroughOneFragment newInstance() {
        WalkThroughOneFragment fragment = new WalkThroughOneFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_walk_throgh_one, container, false);
        // The builder is created per view creation from the host activity and is reused by showFab
        // and both click handlers.
        showcaseViewBuilder = ShowcaseViewBuilder.init(getActivity());
        rippleMosque = rootView.findViewById(R.id.rippleMosque);
       restaurantList = rootView.findViewById(R.id.resturant_list);
       mosqueList = rootView.findViewById(R.id.mosque_list);
       // Registering this fragment as listener before the adapter is attached means getItem can
       // fire as soon as the list binds its rows.
       DummyMosqueAdapter mosqueAdapter = new DummyMosqueAdapter(getActivity() , true);
       mosqueAdapter.setAdapterListener(this);
       mosqueList.setAdapter(mosqueAdapter);
       DummyHotelAdapter hotelAdapter = new DummyHotelAdapter();
       restaurantList.setAdapter(hotelAdapter);
        rippleMosque.startRippleAnimation();
        // A Handler built with no arguments uses the calling thread's Looper, so showFab runs on
        // the main thread once onCreateView has returned and the list has had time to bind.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showFab();
            }
        }, 100);
        return rootView;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }


    private void showFab() {
        // Sizes in dp are turned into pixels by multiplying by the screen density, for example 170
        // dp at density 2.0 gives 340 px and the 10 dp ring gives 20 px; the colors are ARGB ints
        // with a partly transparent alpha byte.
        showcaseViewBuilder.setTargetView(itemView)
                .setBackgroundOverlayColor(0xAA000000)
                .setBgOverlayShape(3)
                .setRoundRectCornerDirection(5)
                .setRoundRectOffset(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 170, getResources().getDisplayMetrics()))
                .setRingColor(0xCC109D58)
                .setShowcaseShape(1)
                .setRingWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()))
                .setMarkerDrawable(getResources().getDrawable(R.drawable.ic_right_top_arrow2), Gravity.TOP)
                .addCustomView(R.layout.description_view, Gravity.TOP,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics())
                ,TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics())
                ,TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()) , 0)
                .addCustomView(R.layout.layout_next_prev , Gravity.BOTTOM);
        showcaseViewBuilder.show();

        // Click handlers are attached after show(), to views inside the layout_next_prev custom
        // view added above.
        showcaseViewBuilder.setClickListenerOnView(R.id.btNext, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // requireView throws if the fragment no longer has a view, so the navigation only
                // proceeds while the fragment's view exists.
                Navigation.findNavController(requireView()).navigate(R.id.navigation_bus);
                     showcaseViewBuilder.hide();
            }
        });
        showcaseViewBuilder.setClickListenerOnView(R.id.btPrev, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(requireView()).navigate(R.id.navigation_nav_base);
                showcaseViewBuilder.hide();
            }
        });
    }

    /**
     * Called by DummyMosqueAdapter; the latest view passed in replaces any earlier one as the
     * showcase target.
     */
    @Override
    public void getItem(View view) {
        itemView = view ;
    }
}
