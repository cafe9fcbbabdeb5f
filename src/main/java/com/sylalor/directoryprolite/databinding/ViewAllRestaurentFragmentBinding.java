/*
 * Ties the view_all_restaurent_fragment layout to typed view fields and a single bindable adapter
 * variable. Its field set and its inflate and bind methods mirror the masjid binding. The list
 * field keeps the name allMasjid even for this layout. Overloads lacking a component fall back to
 * DataBindingUtil.getDefaultComponent() and then delegate to inflateInternal or bind with this
 * layout's id. Applying the adapter to the list is left to the concrete subclass through the
 * abstract setter.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.ui.ui.home.adapter.ViewAllAdapter;

public abstract class ViewAllRestaurentFragmentBinding extends ViewDataBinding {
  /**
   * Named allMasjid although it belongs to the restaurent layout; code shared between the two
   * bindings can rely on the same field name.
   */
  @NonNull
  public final RecyclerView allMasjid;

  @NonNull
  public final View backgroundImage;

  @NonNull
  public final Group groupNoData;

  @NonNull
  public final AppCompatImageView noDataIcon;

  @NonNull
  public final AppCompatTextView noDataMessage;

  /**
   * Holds the last adapter given to the setter; it is null until a setter call, and getAdapterView
   * simply returns it.
   */
  @Bindable
  protected ViewAllAdapter mAdapterView;

  protected ViewAllRestaurentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView allMasjid, View backgroundImage, Group groupNoData,
      AppCompatImageView noDataIcon, AppCompatTextView noDataMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allMasjid = allMasjid;
    this.backgroundImage = backgroundImage;
    this.groupNoData = groupNoData;
    this.noDataIcon = noDataIcon;
    this.noDataMessage = noDataMessage;
  }

  /**
   * An implementation must both store the value and request a rebind, otherwise the list would
   * keep its previous adapter.
   */
  public abstract void setAdapterView(@Nullable ViewAllAdapter adapterView);

  @Nullable
  public ViewAllAdapter getAdapterView() {
    return mAdapterView;
  }

  @NonNull
  public static ViewAllRestaurentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new root is added to
    // root or only measured against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAllRestaurentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAllRestaurentFragmentBinding>inflateInternal(inflater, R.layout.view_all_restaurent_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAllRestaurentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAllRestaurentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller is responsible for adding the returned root to
    // a container.
    return ViewDataBinding.<ViewAllRestaurentFragmentBinding>inflateInternal(inflater, R.layout.view_all_restaurent_fragment, null, false, component);
  }

  public static ViewAllRestaurentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAllRestaurentFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of a view_all_restaurent_fragment layout; the cast depends on
    // the lookup for that id returning this binding type.
    return (ViewAllRestaurentFragmentBinding)bind(component, view, R.layout.view_all_restaurent_fragment);
  }
}
