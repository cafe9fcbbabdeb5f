/*
 * Ties the view_all_masjid_fragment layout to typed fields for its list, background, empty-state
 * group, icon and message, plus one bindable adapter variable. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The
 * overloads without a component argument substitute DataBindingUtil.getDefaultComponent(). The
 * concrete subclass implements setAdapterView and decides when the stored adapter reaches the
 * RecyclerView. This class only keeps the value and hands it back through getAdapterView.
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

public abstract class ViewAllMasjidFragmentBinding extends ViewDataBinding {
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
   * Protected so the subclass setter can write it directly; until a setter runs it stays null, and
   * getAdapterView returns that null.
   */
  @Bindable
  protected ViewAllAdapter mAdapterView;

  protected ViewAllMasjidFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allMasjid, View backgroundImage, Group groupNoData, AppCompatImageView noDataIcon,
      AppCompatTextView noDataMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allMasjid = allMasjid;
    this.backgroundImage = backgroundImage;
    this.groupNoData = groupNoData;
    this.noDataIcon = noDataIcon;
    this.noDataMessage = noDataMessage;
  }

  /**
   * Implementations are expected to store the adapter in mAdapterView and schedule a rebind so the
   * list picks it up.
   */
  public abstract void setAdapterView(@Nullable ViewAllAdapter adapterView);

  @Nullable
  public ViewAllAdapter getAdapterView() {
    return mAdapterView;
  }

  @NonNull
  public static ViewAllMasjidFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAllMasjidFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAllMasjidFragmentBinding>inflateInternal(inflater, R.layout.view_all_masjid_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAllMasjidFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAllMasjidFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view has no layout
    // parameters from a container until the caller places it.
    return ViewDataBinding.<ViewAllMasjidFragmentBinding>inflateInternal(inflater, R.layout.view_all_masjid_fragment, null, false, component);
  }

  public static ViewAllMasjidFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAllMasjidFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_all_masjid_fragment layout; the cast relies on the
    // lookup for that layout id yielding this binding type.
    return (ViewAllMasjidFragmentBinding)bind(component, view, R.layout.view_all_masjid_fragment);
  }
}
