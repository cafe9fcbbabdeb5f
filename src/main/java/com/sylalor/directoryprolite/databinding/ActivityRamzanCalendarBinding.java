/*
 * Binds the activity_ramzan_calendar layout, giving typed access to a claim text, a mosque image,
 * a progress bar, a toolbar and a WebView under a ConstraintLayout root. Inflation always leads to
 * bind. bind requires all five ids to be present and reports the first missing one by resource
 * name in a NullPointerException. The references are final and set once in the constructor, so a
 * view swapped into the tree later is not seen through this holder.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.sylalor.directoryprolite.R;

public final class ActivityRamzanCalendarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView claimText;

    @NonNull
    public final AppCompatImageView mosqueImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialToolbar toolbarRamzanCou;

    @NonNull
    public final WebView webView;

    private ActivityRamzanCalendarBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView claimText, @NonNull AppCompatImageView mosqueImage,
            @NonNull ProgressBar progressBar, @NonNull MaterialToolbar toolbarRamzanCou,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.claimText = claimText;
        this.mosqueImage = mosqueImage;
        this.progressBar = progressBar;
        this.toolbarRamzanCou = toolbarRamzanCou;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRamzanCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRamzanCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root rather than the
        // parent. Passing the parent still lets the root's layout params be built from it.
        View root = inflater.inflate(R.layout.activity_ramzan_calendar, parent, false);
        if (attachToParent) {
            // addView is called on parent directly, so parent must not be null when attachToParent
            // is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRamzanCalendarBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run claimText, mosqueImage, progressBar, toolbarRamzanCou, then webView. For
        // example, with only webView absent, the first four succeed, id ends as R.id.webView, and
        // the exception names it.
        missingId: {
            id = R.id.claimText;
            AppCompatTextView claimText = ViewBindings.findChildViewById(rootView, id);
            if (claimText == null) {
                break missingId;
            }

            id = R.id.mosqueImage;
            AppCompatImageView mosqueImage = ViewBindings.findChildViewById(rootView, id);
            if (mosqueImage == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.toolbarRamzanCou;
            MaterialToolbar toolbarRamzanCou = ViewBindings.findChildViewById(rootView, id);
            if (toolbarRamzanCou == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout. A different root
            // type fails here with ClassCastException.
            return new ActivityRamzanCalendarBinding((ConstraintLayout) rootView, claimText,
                    mosqueImage, progressBar, toolbarRamzanCou, webView);
        }
        // The integer id is turned into its full resource name so that the message identifies the
        // missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
