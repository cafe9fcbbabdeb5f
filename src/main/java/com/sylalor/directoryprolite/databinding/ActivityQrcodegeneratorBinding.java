/*
 * Exposes the views of the activity_qrcodegenerator layout as typed final fields on one holder:
 * business name and address, coupon and content texts, a QR image, validity and user-id texts, two
 * LinearLayout containers and a toolbar. Calls flow from either inflate overload into bind. bind
 * resolves the twelve ids in field order and constructs the holder with all of them at once, so no
 * partially filled instance exists. Any absent id aborts binding with an exception naming that id.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.sylalor.directoryprolite.R;

public final class ActivityQrcodegeneratorBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the view it receives to that type, and getRoot
     * returns it with that narrower type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView businessAddress;

    @NonNull
    public final TextView businessName;

    @NonNull
    public final TextView contentTxt;

    @NonNull
    public final TextView couponDescTxt;

    @NonNull
    public final LinearLayout descriptionLayout;

    @NonNull
    public final TextView freeType;

    @NonNull
    public final ImageView idIVQrcode;

    @NonNull
    public final LinearLayout imageSec;

    @NonNull
    public final TextView qrcodeTxt;

    @NonNull
    public final MaterialToolbar toolbarQRCode;

    @NonNull
    public final TextView useridTxt;

    @NonNull
    public final TextView validFromTxt;

    /**
     * Private, so the only way to obtain an instance is through bind, which passes a view here
     * only after finding it non-null.
     */
    private ActivityQrcodegeneratorBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView businessAddress, @NonNull TextView businessName,
            @NonNull TextView contentTxt, @NonNull TextView couponDescTxt,
            @NonNull LinearLayout descriptionLayout, @NonNull TextView freeType,
            @NonNull ImageView idIVQrcode, @NonNull LinearLayout imageSec,
            @NonNull TextView qrcodeTxt, @NonNull MaterialToolbar toolbarQRCode,
            @NonNull TextView useridTxt, @NonNull TextView validFromTxt) {
        this.rootView = rootView;
        this.businessAddress = businessAddress;
        this.businessName = businessName;
        this.contentTxt = contentTxt;
        this.couponDescTxt = couponDescTxt;
        this.descriptionLayout = descriptionLayout;
        this.freeType = freeType;
        this.idIVQrcode = idIVQrcode;
        this.imageSec = imageSec;
        this.qrcodeTxt = qrcodeTxt;
        this.toolbarQRCode = toolbarQRCode;
        this.useridTxt = useridTxt;
        this.validFromTxt = validFromTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQrcodegeneratorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent returns the root unattached, and its layout_* attributes have
        // no parent to be resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQrcodegeneratorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root instead of the
        // parent, which is the view bind must search and cast.
        View root = inflater.inflate(R.layout.activity_qrcodegenerator, parent, false);
        if (attachToParent) {
            // The root is added to parent before bind runs, so if bind then throws for a missing
            // id, the view stays attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQrcodegeneratorBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so at the break id names the view that was not found. For
        // example, if contentTxt and imageSec were both absent, the sequence stops at contentTxt,
        // the third lookup, and imageSec is never checked.
        missingId: {
            id = R.id.businessAddress;
            TextView businessAddress = ViewBindings.findChildViewById(rootView, id);
            if (businessAddress == null) {
                break missingId;
            }

            id = R.id.businessName;
            TextView businessName = ViewBindings.findChildViewById(rootView, id);
            if (businessName == null) {
                break missingId;
            }

            id = R.id.contentTxt;
            TextView contentTxt = ViewBindings.findChildViewById(rootView, id);
            if (contentTxt == null) {
                break missingId;
            }

            id = R.id.couponDescTxt;
            TextView couponDescTxt = ViewBindings.findChildViewById(rootView, id);
            if (couponDescTxt == null) {
                break missingId;
            }

            id = R.id.descriptionLayout;
            LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (descriptionLayout == null) {
                break missingId;
            }

            id = R.id.freeType;
            TextView freeType = ViewBindings.findChildViewById(rootView, id);
            if (freeType == null) {
                break missingId;
            }

            id = R.id.idIVQrcode;
            ImageView idIVQrcode = ViewBindings.findChildViewById(rootView, id);
            if (idIVQrcode == null) {
                break missingId;
            }

            id = R.id.imageSec;
            LinearLayout imageSec = ViewBindings.findChildViewById(rootView, id);
            if (imageSec == null) {
                break missingId;
            }

            id = R.id.qrcodeTxt;
            TextView qrcodeTxt = ViewBindings.findChildViewById(rootView, id);
            if (qrcodeTxt == null) {
                break missingId;
            }

            id = R.id.toolbarQRCode;
            MaterialToolbar toolbarQRCode = ViewBindings.findChildViewById(rootView, id);
            if (toolbarQRCode == null) {
                break missingId;
            }

            id = R.id.useridTxt;
            TextView useridTxt = ViewBindings.findChildViewById(rootView, id);
            if (useridTxt == null) {
                break missingId;
            }

            id = R.id.validFromTxt;
            TextView validFromTxt = ViewBindings.findChildViewById(rootView, id);
            if (validFromTxt == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly. Adding or removing a
            // view means changing the fields, the constructor and this call together.
            return new ActivityQrcodegeneratorBinding((ConstraintLayout) rootView, businessAddress,
                    businessName, contentTxt, couponDescTxt, descriptionLayout, freeType,
                    idIVQrcode, imageSec, qrcodeTxt, toolbarQRCode, useridTxt, validFromTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
