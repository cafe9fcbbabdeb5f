/*
 * Declares the views and the single bindable adapter of the activity_search_result layout, and
 * offers static factories to inflate that layout or bind an existing view of it. Every inflate
 * overload ends in inflateInternal with R.layout.activity_search_result, and the bind overloads
 * pass the same layout ID. When no component is given, DataBindingUtil's default component is
 * used. Applying the adapter to views is left to a subclass through the abstract setSearchAdapter.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.ui.ui.dua.adapter.DuaSearchAdapter;

/**
 * The view fields are final and set once in the constructor; subclasses must implement
 * setSearchAdapter.
 */
public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final View bottomCurve;

  @NonNull
  public final AppCompatTextView duaKeyword;

  @NonNull
  public final RecyclerView duaSearchResultList;

  @NonNull
  public final AppCompatImageView noItemImage;

  @NonNull
  public final AppCompatTextView noItemText;

  @NonNull
  public final Toolbar toolbarDuaCategory;

  /**
   * Holds the adapter last passed to setSearchAdapter and is null until then; getSearchAdapter
   * returns it as is.
   */
  @Bindable
  protected DuaSearchAdapter mSearchAdapter;

  /**
   * Subclasses pass views positionally, so this parameter order decides which view lands in which
   * field.
   */
  protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomCurve, AppCompatTextView duaKeyword, RecyclerView duaSearchResultList,
      AppCompatImageView noItemImage, AppCompatTextView noItemText, Toolbar toolbarDuaCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCurve = bottomCurve;
    this.duaKeyword = duaKeyword;
    this.duaSearchResultList = duaSearchResultList;
    this.noItemImage = noItemImage;
    this.noItemText = noItemText;
    this.toolbarDuaCategory = toolbarDuaCategory;
  }

  public abstract void setSearchAdapter(@Nullable DuaSearchAdapter searchAdapter);

  @Nullable
  public DuaSearchAdapter getSearchAdapter() {
    return mSearchAdapter;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true and a non-null root, the inflated view is
    // added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
  }

  public static ActivitySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an activity_search_result
    // layout.
    return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
  }
}
