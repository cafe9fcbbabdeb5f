/*
 * Builds the third walkthrough screen, which highlights the menuAddPlace text view with a showcase
 * overlay. onCreateView finds the target and posts showWalkThrough to run 100 ms later; that
 * method configures the builder, shows it and attaches the Next and Prev handlers that navigate
 * away and hide the overlay. onResume calls show() again each time the fragment resumes. onAttach
 * requires the host to be WalkThroughActivity and keeps it as an OpenDrawer.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.activities.WalkThroughActivity;
import com.sylalor.directoryprolite.util.ShowcaseViewBuilder;

public class WalkThroughThreeFragment extends Fragment  {
    TextView textView;
    /**
     * Holds the host activity, set in onAttach.
     */
    OpenDrawer listener ;
    ShowcaseViewBuilder showcaseViewBuilder;

    public WalkThroughThreeFragment() {
        // Required empty public constructor
    }

    public static WalkThroughThreeFragment newInstance() {
        WalkThroughThreeFragment fragment = new WalkThroughThreeFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_walk_through_three, container, false);
        textView = rootView.findViewById(R.id.menuAddPlace);
        // The same builder instance is shared by showWalkThrough, onResume and the click handlers.
        showcaseViewBuilder = ShowcaseViewBuilder.init(getActivity());
        // Deferring by 100 ms on the main thread lets onCreateView return the root view before the
        // overlay is configured around textView.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showWalkThrough();
            }
        }, 100);
        return rootView;
    }

    private void showWalkThrough(){
        // The second custom view is placed with offsets of 0, 228 and -80 dp; at density 3.0 those
        // become 0, 684 and -240 px, since applyDimension only multiplies and keeps the sign.
        showcaseViewBuilder.setTargetView(textView)
                .setBackgroundOverlayColor(0xAA000000)
                .setBgOverlayShape(3)
                .setRoundRectCornerDirection(5)
                .setRoundRectOffset(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 170, getResources().getDisplayMetrics()))
                .setRingColor(0xCC109D58)
                .setShowcaseShape(1)
                .setRingWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()))
                .addCustomView(R.layout.description_view3, Gravity.TOP,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics())
                        ,TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics())
                        ,TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()) , 0)

        .addCustomView(R.layout.layout_next_prev , Gravity.BOTTOM, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics())
        ,TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 228, getResources().getDisplayMetrics())
        ,TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -80, getResources().getDisplayMetrics()) , 0);
        showcaseViewBuilder.show();

        showcaseViewBuilder.setClickListenerOnView(R.id.btNext, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Next goes to navigation_home2, Prev to navigation_nav_base; both hide the
                // overlay after navigating.
                Navigation.findNavController(getView()).navigate(R.id.navigation_home2);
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
     * Runs on every resume, so the overlay is shown again when the user returns to this fragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        showcaseViewBuilder.show();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is hosted by any other activity, and
        // the assignment compiles only because WalkThroughActivity implements OpenDrawer.
        listener = (WalkThroughActivity)context ;
    }

    /**
     * Callback contract with a single open() method, filled by the host activity.
     */
    public interface OpenDrawer{
        void open();
    }
}
