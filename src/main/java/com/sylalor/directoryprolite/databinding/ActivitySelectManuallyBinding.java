/*
 * Declares the five views of the activity_select_manually layout, a button, a marker image, a
 * MapView, a title and a toolbar, with no bindable variables. It provides static helpers that
 * inflate that layout or bind an existing view of it. The short overloads fetch DataBindingUtil's
 * default component and delegate to the deprecated ones, which call inflateInternal or bind with
 * the layout ID.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;
import com.sylalor.directoryprolite.R;

/**
 * It has no Bindable fields, so the binding only carries view references and has no data to push
 * into them.
 */
public abstract class ActivitySelectManuallyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton done;

  @NonNull
  public final AppCompatImageView imageMarker;

  /**
   * This class calls nothing on the MapView, so any lifecycle calls it needs are left to the code
   * holding the binding.
   */
  @NonNull
  public final MapView mapSelectLocation;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  protected ActivitySelectManuallyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton done, AppCompatImageView imageMarker,
      MapView mapSelectLocation, AppCompatTextView title, MaterialToolbar toolbar) {
    // _localFieldCount is forwarded to ViewDataBinding, which uses it to track observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.done = done;
    this.imageMarker = imageMarker;
    this.mapSelectLocation = mapSelectLocation;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySelectManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to that parent.
    return ViewDataBinding.<ActivitySelectManuallyBinding>inflateInternal(inflater, R.layout.activity_select_manually, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<ActivitySelectManuallyBinding>inflateInternal(inflater, R.layout.activity_select_manually, null, false, component);
  }

  public static ActivitySelectManuallyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectManuallyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an activity_select_manually
    // layout.
    return (ActivitySelectManuallyBinding)bind(component, view, R.layout.activity_select_manually);
  }
}
