/*
 * Shows a walkthrough screen with an overlay that highlights the llSetting layout, with a marker,
 * a description view and previous/next buttons below it. onCreate lays out the screen and
 * schedules showWalkThrough, which configures a ShowcaseViewBuilder and shows it.
 */
package com.sylalor.directoryprolite.activities;

import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.util.ShowcaseViewBuilder;

public class WalkThroughFive extends AppCompatActivity {

    LinearLayout llSetting;
    ImageView settings;
    ShowcaseViewBuilder showcaseViewBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walk_through_five);
        Toolbar toolbar = findViewById(R.id.tool_bar1);
        setSupportActionBar(toolbar);
        llSetting = findViewById(R.id.llSetting);
        settings=findViewById(R.id.settings);
        // Deferred by 100 ms rather than run inside onCreate, so the overlay is built after the
        // layout has had time to be measured and placed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showWalkThrough();
            }
        },100);

    }

    private void showWalkThrough() {

        showcaseViewBuilder = ShowcaseViewBuilder.init(this);
        // Colours are ARGB: 0xaa000000 is black at alpha 0xaa (170 of 255), and the ring colour
        // has alpha 0xcc (204 of 255). Every size is given in dp and converted to pixels for the
        // current screen, e.g. 170 dp at density 2.0 becomes 340 px. Both custom layouts are
        // anchored at the bottom; they differ only in their second offset, 200 dp versus 400 dp,
        // and their other offsets are zero.
        showcaseViewBuilder.setTargetView(llSetting)
                .setBackgroundOverlayColor(0xaa000000)
                .setBgOverlayShape(3)
                .setRoundRectCornerDirection(5)
                .setRoundRectOffset(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 170, getResources().getDisplayMetrics()))
                .setRingColor(0xcc109d58)
                .setShowcaseShape(0)
                .setRingWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, getResources().getDisplayMetrics()))
                .setMarkerDrawable(getResources().getDrawable(R.drawable.ic_down_arrow), Gravity.BOTTOM)
                .addCustomView(R.layout.description_view2, Gravity.BOTTOM,TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, getResources().getDisplayMetrics()),
                        TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, 200f,getResources().getDisplayMetrics()),
                        TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, 0f,getResources().getDisplayMetrics()),
                        0f)
                .addCustomView(R.layout.layout_next_prev, Gravity.BOTTOM,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, getResources().getDisplayMetrics()),
                        TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, 400f,getResources().getDisplayMetrics()),
                        TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, 0f,getResources().getDisplayMetrics()),
                        0f);


        showcaseViewBuilder.show();
        showcaseViewBuilder.setClickListenerOnView(R.id.btPrev, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        showcaseViewBuilder.setClickListenerOnView(R.id.btNext, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

}
