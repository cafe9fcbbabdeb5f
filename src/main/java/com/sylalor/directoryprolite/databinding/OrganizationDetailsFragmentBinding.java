/*
 * Declares the fifteen view fields of the organization_details_fragment layout and the static
 * entry points that create a binding for it. The fields are final and are filled once by the
 * constructor, which a subclass calls with views it has pulled out of the inflated tree. Each
 * inflate overload ends in inflateInternal with the layout id, and each bind overload ends in the
 * library's bind lookup. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

public abstract class OrganizationDetailsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton call;

    @NonNull
    public final CardView card1;

    @NonNull
    public final CardView card2;

    @NonNull
    public final AppCompatButton donate;

    @NonNull
    public final AppCompatTextView labelDetails;

    /**
     * A MapView needs its host to forward lifecycle calls to it; this binding only holds the
     * reference.
     */
    @NonNull
    public final com.google.android.gms.maps.MapView mapView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mosqueAddress;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mosqueName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mosquePhone;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mosqueWebsite;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton navigate;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView photosList;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView restDetails;

    @NonNull
    public final AppCompatButton viewPrayer;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton website;

    /**
     * Parameter order is fixed, and the subclass passes its bindings-array slots in exactly this
     * order, so adding or moving a view means changing both sides together.
     */
    protected OrganizationDetailsFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.floatingactionbutton.FloatingActionButton call,
        CardView card1, CardView card2, AppCompatButton donate, AppCompatTextView labelDetails,
        com.google.android.gms.maps.MapView mapView,
        androidx.appcompat.widget.AppCompatTextView mosqueAddress,
        androidx.appcompat.widget.AppCompatTextView mosqueName,
        androidx.appcompat.widget.AppCompatTextView mosquePhone,
        androidx.appcompat.widget.AppCompatTextView mosqueWebsite,
        com.google.android.material.floatingactionbutton.FloatingActionButton navigate,
        androidx.recyclerview.widget.RecyclerView photosList,
        androidx.appcompat.widget.AppCompatTextView restDetails, AppCompatButton viewPrayer,
        com.google.android.material.floatingactionbutton.FloatingActionButton website) {
        // _localFieldCount is the number of observable fields the subclass tracks; the subclass
        // shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.call = call;
        this.card1 = card1;
        this.card2 = card2;
        this.donate = donate;
        this.labelDetails = labelDetails;
        this.mapView = mapView;
        this.mosqueAddress = mosqueAddress;
        this.mosqueName = mosqueName;
        this.mosquePhone = mosquePhone;
        this.mosqueWebsite = mosqueWebsite;
        this.navigate = navigate;
        this.photosList = photosList;
        this.restDetails = restDetails;
        this.viewPrayer = viewPrayer;
        this.website = website;
    }

    public static OrganizationDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app registered one with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrganizationDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters and may be null.
        return ViewDataBinding.<OrganizationDetailsFragmentBinding>inflateInternal(inflater, R.layout.organization_details_fragment, root, attachToRoot, component);
    }

    public static OrganizationDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view's layout parameters are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrganizationDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same inflation with a null parent and no attachment, plus the caller's component.
        return ViewDataBinding.<OrganizationDetailsFragmentBinding>inflateInternal(inflater, R.layout.organization_details_fragment, null, false, component);
    }

    public static OrganizationDetailsFragmentBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrganizationDetailsFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The library looks the binding class up by layout id; the cast assumes the result derives
        // from this type.
        return (OrganizationDetailsFragmentBinding)bind(component, view, R.layout.organization_details_fragment);
    }
}
