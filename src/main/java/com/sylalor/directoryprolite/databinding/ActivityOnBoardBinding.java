/*
 * Wraps the activity_on_board layout so callers reach its two buttons, skip text, logo, dots
 * indicator and ViewPager through typed fields instead of repeated lookups. Both inflate overloads
 * create the view tree and pass it to bind. bind resolves each required id in a fixed order and
 * builds the holder only when all of them are found. If any is absent, it throws an exception
 * naming the first missing id. The instance holds only these final references, so its contents are
 * fixed once it is built.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sylalor.directoryprolite.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class ActivityOnBoardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton alreadyHaveAccount;

    @NonNull
    public final View bottomView;

    @NonNull
    public final AppCompatTextView btSkip;

    @NonNull
    public final AppCompatButton createAccount;

    @NonNull
    public final SpringDotsIndicator dot2;

    @NonNull
    public final AppCompatImageView mdLogo;

    /**
     * Bound from the id view_pager, the only field here whose id is spelled differently from the
     * field name.
     */
    @NonNull
    public final ViewPager viewPager;

    private ActivityOnBoardBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton alreadyHaveAccount, @NonNull View bottomView,
            @NonNull AppCompatTextView btSkip, @NonNull AppCompatButton createAccount,
            @NonNull SpringDotsIndicator dot2, @NonNull AppCompatImageView mdLogo,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.alreadyHaveAccount = alreadyHaveAccount;
        this.bottomView = bottomView;
        this.btSkip = btSkip;
        this.createAccount = createAccount;
        this.dot2 = dot2;
        this.mdLogo = mdLogo;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here even when attaching. With true, LayoutInflater.inflate
        // would return the parent instead of the layout's own root, and bind would then search and
        // cast the wrong view. The parent is still passed so that the root's layout params are
        // built from it.
        View root = inflater.inflate(R.layout.activity_on_board, parent, false);
        // parent.addView is called directly, so a non-null parent must be supplied whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnBoardBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // The lookups run in order and break on the first null. When several views are absent,
        // only the earliest in this sequence is reported.
        missingId: {
            id = R.id.alreadyHaveAccount;
            AppCompatButton alreadyHaveAccount = ViewBindings.findChildViewById(rootView, id);
            if (alreadyHaveAccount == null) {
                break missingId;
            }

            id = R.id.bottomView;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.btSkip;
            AppCompatTextView btSkip = ViewBindings.findChildViewById(rootView, id);
            if (btSkip == null) {
                break missingId;
            }

            id = R.id.createAccount;
            AppCompatButton createAccount = ViewBindings.findChildViewById(rootView, id);
            if (createAccount == null) {
                break missingId;
            }

            id = R.id.dot2;
            SpringDotsIndicator dot2 = ViewBindings.findChildViewById(rootView, id);
            if (dot2 == null) {
                break missingId;
            }

            id = R.id.mdLogo;
            AppCompatImageView mdLogo = ViewBindings.findChildViewById(rootView, id);
            if (mdLogo == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout. Any other root
            // type would throw ClassCastException here rather than the missing-view error.
            return new ActivityOnBoardBinding((ConstraintLayout) rootView, alreadyHaveAccount,
                    bottomView, btSkip, createAccount, dot2, mdLogo, viewPager);
        }
        // getResourceName gives the package:type/entry form, so the message reads e.g. "Missing
        // required view with ID: com.sylalor.directoryprolite:id/btSkip".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
