/*
 * Shows a single image full screen, taken from the URL in the "imagePath" extra and loaded by
 * Glide into a zoomable TouchImageView. The request carries a Cookie header with a session_id
 * built from the stored user id, and the toolbar's back arrow closes the screen.
 */
package com.sylalor.directoryprolite.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.util.AppPrefProvider;
import com.sylalor.directoryprolite.views.TouchImageView;

/**
 *  This activity is used to show the gallery images in screen
 *
 */
public class FullImage extends AppCompatActivity implements View.OnClickListener {


    String URLstring1;
    protected TouchImageView bigImage;
    protected RelativeLayout activityFullImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_full_image);
        Toolbar toolbar = findViewById(R.id.tool_bar1);
        setSupportActionBar(toolbar);
        initView();
    }



    @Override
    public void onClick(View view) {

        // The switch has no cases, so tapping the image does nothing.
        switch (view.getId()) {


        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void initView() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(null);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
        bigImage = findViewById(R.id.bigImage);

        bigImage.setOnClickListener(this);

        activityFullImage = findViewById(R.id.activity_full_image);

        URLstring1 = getIntent().getStringExtra("imagePath");

        // setHeader replaces any values already added for the same key, so only one Cookie value
        // is sent.
        GlideUrl glideUrl = new GlideUrl(URLstring1, new LazyHeaders.Builder()
                .addHeader("Cookie", "session_id=" + AppPrefProvider.getInstance().getUserId())
                .setHeader("Cookie", "session_id=" + AppPrefProvider.getInstance().getUserId())
                .build());
        // If loading fails, the launcher drawable is shown; fitCenter scales the image to fit
        // inside the view.
        Glide.with(this).load(glideUrl).error(R.drawable.ic_launcher_md).fitCenter().into(bigImage);
    }


}
