/*
 * Holds direct references to the views of the search_result_fragment layout, a list plus an
 * empty-state group, icon and message, along with one bindable SearchListAdapter. Static factories
 * inflate the layout or attach to an existing view from it. The overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * setAdapterView is abstract, so the subclass chosen by ViewDataBinding decides how the adapter
 * reaches the views.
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
import com.sylalor.directoryprolite.ui.ui.searchbusiness.adapter.SearchListAdapter;

public abstract class SearchResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Group groupNoData;

  @NonNull
  public final AppCompatImageView noDataIcon;

  @NonNull
  public final AppCompatTextView noDataMessage;

  @NonNull
  public final RecyclerView searchList;

  /**
   * Backing value for the adapterView variable, written only by the subclass setter and returned
   * by getAdapterView; it is null until the setter runs.
   */
  @Bindable
  protected SearchListAdapter mAdapterView;

  /**
   * Stores the caller-located views in final fields; _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  protected SearchResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupNoData, AppCompatImageView noDataIcon, AppCompatTextView noDataMessage,
      RecyclerView searchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupNoData = groupNoData;
    this.noDataIcon = noDataIcon;
    this.noDataMessage = noDataMessage;
    this.searchList = searchList;
  }

  public abstract void setAdapterView(@Nullable SearchListAdapter adapterView);

  @Nullable
  public SearchListAdapter getAdapterView() {
    // Returns the last adapter set, or null if setAdapterView was never called.
    return mAdapterView;
  }

  @NonNull
  public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.search_result_fragment, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<SearchResultFragmentBinding>inflateInternal(inflater, R.layout.search_result_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes are ignored and the view is left
    // unattached.
    return ViewDataBinding.<SearchResultFragmentBinding>inflateInternal(inflater, R.layout.search_result_fragment, null, false, component);
  }

  public static SearchResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a search_result_fragment tree.
    return (SearchResultFragmentBinding)bind(component, view, R.layout.search_result_fragment);
  }
}
