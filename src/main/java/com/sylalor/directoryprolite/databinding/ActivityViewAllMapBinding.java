/*
 * Holds direct references to the views of the activity_view_all_map layout: a plain View, a
 * MapView, a title text view and a toolbar. Callers use these fields instead of looking views up
 * by id. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * every bind overload ends in ViewDataBinding.bind with the same id. The short forms fill in
 * DataBindingUtil.getDefaultComponent() as the component. The class is abstract, so a subclass
 * passes the view instances in through the protected constructor.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;
import com.sylalor.directoryprolite.R;

public abstract class ActivityViewAllMapBinding extends ViewDataBinding {
  @NonNull
  public final View bottomCurve;

  @NonNull
  public final MapView mapBusiness;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final MaterialToolbar toolbarViewAll;

  /**
   * The base class records the component, the root view and the local field count first. The four
   * views are then stored in final fields, so they stay fixed for the life of the binding.
   */
  protected ActivityViewAllMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomCurve, MapView mapBusiness, AppCompatTextView toolbarTitle,
      MaterialToolbar toolbarViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCurve = bottomCurve;
    this.mapBusiness = mapBusiness;
    this.toolbarTitle = toolbarTitle;
    this.toolbarViewAll = toolbarViewAll;
  }

  @NonNull
  public static ActivityViewAllMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both forms share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewAllMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewAllMapBinding>inflateInternal(inflater, R.layout.activity_view_all_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewAllMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewAllMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new hierarchy is not attached to any parent and
    // receives no parent layout params.
    return ViewDataBinding.<ActivityViewAllMapBinding>inflateInternal(inflater, R.layout.activity_view_all_map, null, false, component);
  }

  public static ActivityViewAllMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewAllMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type depends on the lookup being keyed by R.layout.activity_view_all_map.
    // The view passed in must come from that layout.
    return (ActivityViewAllMapBinding)bind(component, view, R.layout.activity_view_all_map);
  }
}
