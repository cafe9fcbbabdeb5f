/*
 * Abstract data-binding base for the view_all_map_fragment layout, exposing its single MapView
 * field. The overloads without a component fetch DataBindingUtil's default component and delegate
 * to the matching overload that takes one. Those overloads call ViewDataBinding.inflateInternal or
 * bind with this layout's ID, and the data binding library picks the concrete subclass to return
 * from that ID.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.sylalor.directoryprolite.R;

public abstract class ViewAllMapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapBusiness;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks, passed
   * straight to ViewDataBinding.
   */
  protected ViewAllMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapBusiness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapBusiness = mapBusiness;
  }

  @NonNull
  public static ViewAllMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that set no custom DataBindingComponent do not have
    // to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAllMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike a plain view binding, inflateInternal receives attachToRoot directly and does any
    // attaching itself.
    return ViewDataBinding.<ViewAllMapFragmentBinding>inflateInternal(inflater, R.layout.view_all_map_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAllMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAllMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means no layout params come from a parent. The caller has to
    // add the returned root to a container itself.
    return ViewDataBinding.<ViewAllMapFragmentBinding>inflateInternal(inflater, R.layout.view_all_map_fragment, null, false, component);
  }

  /**
   * Expects the root view of this layout, already inflated elsewhere, and binds it using the
   * default component.
   */
  public static ViewAllMapFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAllMapFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind returns a ViewDataBinding chosen for this layout ID. The cast narrows it to
    // this type, and the view must be that layout's root.
    return (ViewAllMapFragmentBinding)bind(component, view, R.layout.view_all_map_fragment);
  }
}
