/*
 * Declares typed view fields for the near-me layout and one bindable CategoryAdapter variable. It
 * also provides static factories that inflate R.layout.activity_near_me, or bind an existing view
 * to it, and return the binding. Subclasses pass the views in through the constructor and
 * implement setCatAdapter. getCatAdapter returns mCatAdapter, which stays null until that setter
 * runs.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.ui.ui.nearme.adapter.CategoryAdapter;

public abstract class ActivityNearMeBinding extends ViewDataBinding {
  @NonNull
  public final View bottomCurve;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final MapView mapNearMe;

  @NonNull
  public final MaterialToolbar toolbarNearMe;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Holds the adapter most recently passed to setCatAdapter. getCatAdapter reads it, and it is
   * null before the first call.
   */
  @Bindable
  protected CategoryAdapter mCatAdapter;

  /**
   * Stores each view exactly as passed. _localFieldCount goes to ViewDataBinding, which tracks
   * that many observable fields.
   */
  protected ActivityNearMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomCurve, RecyclerView categoryList, MapView mapNearMe,
      MaterialToolbar toolbarNearMe, AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCurve = bottomCurve;
    this.categoryList = categoryList;
    this.mapNearMe = mapNearMe;
    this.toolbarNearMe = toolbarNearMe;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implementations store the adapter and schedule a rebind that pushes it into the category list.
   */
  public abstract void setCatAdapter(@Nullable CategoryAdapter catAdapter);

  @Nullable
  public CategoryAdapter getCatAdapter() {
    return mCatAdapter;
  }

  /**
   * Same as the four-argument overload, using DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityNearMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNearMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have their LayoutInflater meaning: with attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityNearMeBinding>inflateInternal(inflater, R.layout.activity_near_me, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, so the result is not attached anywhere.
   */
  @NonNull
  public static ActivityNearMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNearMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNearMeBinding>inflateInternal(inflater, R.layout.activity_near_me, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_near_me, using the default component.
   */
  public static ActivityNearMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNearMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_near_me, since that layout id is passed to bind and
    // the result is cast to this type.
    return (ActivityNearMeBinding)bind(component, view, R.layout.activity_near_me);
  }
}
