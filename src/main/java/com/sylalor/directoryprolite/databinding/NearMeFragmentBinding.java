/*
 * Abstract data-binding class for the near_me_fragment layout. It exposes the category
 * RecyclerView and the MapView, plus a bindable CategoryAdapter variable whose setter a subclass
 * must supply. The static inflate and bind methods go through ViewDataBinding and DataBindingUtil,
 * which create the concrete binding for this layout id. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.ui.ui.nearme.adapter.CategoryAdapter;

public abstract class NearMeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final MapView mapNearMe;

  /**
   * Read through getCatAdapter. The subclass writes it in setCatAdapter, and a later binding pass
   * applies it to categoryList.
   */
  @Bindable
  protected CategoryAdapter mCatAdapter;

  /**
   * Only the two view fields are stored here; the component, root and local field count are passed
   * on to ViewDataBinding.
   */
  protected NearMeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryList, MapView mapNearMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryList = categoryList;
    this.mapNearMe = mapNearMe;
  }

  /**
   * Implementations must store the adapter in mCatAdapter and request a rebind, so the list picks
   * it up on the next binding pass.
   */
  public abstract void setCatAdapter(@Nullable CategoryAdapter catAdapter);

  @Nullable
  public CategoryAdapter getCatAdapter() {
    return mCatAdapter;
  }

  @NonNull
  public static NearMeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the deprecated overload that takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NearMeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.near_me_fragment and returns the binding for it, attached
    // to root only when attachToRoot is true.
    return ViewDataBinding.<NearMeFragmentBinding>inflateInternal(inflater, R.layout.near_me_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NearMeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NearMeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<NearMeFragmentBinding>inflateInternal(inflater, R.layout.near_me_fragment, null, false, component);
  }

  public static NearMeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NearMeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from near_me_fragment and casts the result to this
    // type.
    return (NearMeFragmentBinding)bind(component, view, R.layout.near_me_fragment);
  }
}
