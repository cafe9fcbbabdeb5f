/*
 * Shows the donation screen. onCreate sets the toolbar title and back arrow, makes one image open
 * a donation web page through an ACTION_VIEW intent, and makes a contact text start
 * ContactUsActivity. The nested Plugin class is a WebViewClient that keeps link navigation inside
 * a WebView and ties a progress HUD to page loading.
 */
package com.sylalor.directoryprolite.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.views.ProgressHUD;

/**
 * This activity shows the donation screen.
 */
public class InAppBrowserActivity extends AppCompatActivity {
    public static final String KEY_URL = "key_url";
    public static final String IS_EDIT = "isEdit";
    public static final String EDIT_TYPE = "editType";
    public static final String B_ID = "bId";
    public static final String ADMIN_EMAIL = "adminEmail";

    private ProgressHUD mProgressHUD;
    private WebView inapp_webview;
    String url;
    boolean isEdit = false, loadingFinished = true, redirect = false;
    String edittype, bid, admin_email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app_browser);

        Toolbar toolbar = findViewById(R.id.tool_bar1);
        final TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.donate);
        ImageView clickToDonate = findViewById(R.id.clickToDonate);
        TextView contactUs = findViewById(R.id.contactUs);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(null);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
        clickToDonate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An ACTION_VIEW intent with an https URI hands the page to whichever installed
                // app handles web links, such as a browser.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.paypal.com/donate/?hosted_button_id=YOUR_BUTTON_ID"));
                startActivity(intent);

            }
        });
        contactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(InAppBrowserActivity.this, ContactUsActivity.class));
            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Both page callbacks dereference the HUD passed to the constructor, so it must not be null.
     */
    private class Plugin extends WebViewClient {
        private ProgressHUD mProgressHUD;

        public Plugin(ProgressHUD mProgressHUD) {
            this.mProgressHUD = mProgressHUD;
        }


        public void onPageStarted(WebView web, String url, Bitmap favicon) {

            super.onPageStarted(web, url, favicon);
            // Once a page starts loading, the user can cancel the HUD.
            mProgressHUD.setCancelable(true);
        }

        public void onPageFinished(WebView web, String url) {

            super.onPageFinished(web, url);
            // The isShowing check avoids dismissing a HUD the user has already cancelled.
            if (mProgressHUD.isShowing())
                mProgressHUD.dismiss();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Every link is loaded in the same WebView, and returning true tells WebView the app
            // has handled it, so no external browser opens.
            view.loadUrl(url);

            return true;
        }

    }


}
