/*
 * Holds typed references to the scan button and result text of the activity_qrcode_reader layout,
 * whose root is a RelativeLayout. inflate builds the tree and hands it to bind. bind looks up
 * btn_scan and then tv_result, and throws if either is absent.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.directoryprolite.R;

public final class ActivityQrcodeReaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnScan;

    @NonNull
    public final TextView tvResult;

    private ActivityQrcodeReaderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnScan,
            @NonNull TextView tvResult) {
        this.rootView = rootView;
        this.btnScan = btnScan;
        this.tvResult = tvResult;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQrcodeReaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQrcodeReaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout root that bind expects
        // rather than the parent. The parent only supplies layout params here.
        View root = inflater.inflate(R.layout.activity_qrcode_reader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQrcodeReaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If btn_scan is missing, the break leaves id at R.id.btn_scan and tv_result is never
            // looked up, so the message names only btn_scan.
            id = R.id.btn_scan;
            Button btnScan = ViewBindings.findChildViewById(rootView, id);
            if (btnScan == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout.
            return new ActivityQrcodeReaderBinding((RelativeLayout) rootView, btnScan, tvResult);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
