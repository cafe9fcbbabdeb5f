/*
 * Declares the four view fields of the coupon business-listing layout on top of the data binding
 * base class. Every static inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.activity_business_listing_coupon. The overloads without a component fill in
 * DataBindingUtil's default component. The object returned is built by the data binding library,
 * not by this abstract class.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.sylalor.directoryprolite.R;

public abstract class ActivityBusinessListingCouponBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView BusinessListingRecycler;

  @NonNull
  public final View bottomCurve;

  @NonNull
  public final TextView noCouponTxt;

  @NonNull
  public final MaterialToolbar toolbarBusinessListCou;

  /**
   * Protected, so only subclasses construct it. Each view is assigned once after the base class
   * has taken the root and the local field count.
   */
  protected ActivityBusinessListingCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView BusinessListingRecycler, View bottomCurve,
      TextView noCouponTxt, MaterialToolbar toolbarBusinessListCou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BusinessListingRecycler = BusinessListingRecycler;
    this.bottomCurve = bottomCurve;
    this.noCouponTxt = noCouponTxt;
    this.toolbarBusinessListCou = toolbarBusinessListCou;
  }

  @NonNull
  public static ActivityBusinessListingCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessListingCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and creates the binding for it, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityBusinessListingCouponBinding>inflateInternal(inflater, R.layout.activity_business_listing_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessListingCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessListingCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root is neither attached nor given a parent's
    // LayoutParams.
    return ViewDataBinding.<ActivityBusinessListingCouponBinding>inflateInternal(inflater, R.layout.activity_business_listing_coupon, null, false, component);
  }

  /**
   * Works on a view tree that is already inflated, so nothing new is built.
   */
  public static ActivityBusinessListingCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessListingCouponBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class bind returns a general ViewDataBinding, hence the cast to this type.
    return (ActivityBusinessListingCouponBinding)bind(component, view, R.layout.activity_business_listing_coupon);
  }
}
