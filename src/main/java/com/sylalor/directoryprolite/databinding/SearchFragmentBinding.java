/*
 * Holds direct references to the views of the search_fragment layout and offers static factories
 * that inflate that layout or attach to a view already inflated from it. This binding declares no
 * variables, so after construction it only serves as a typed handle on the views. Each overload
 * without a component argument forwards DataBindingUtil.getDefaultComponent() to the overload that
 * takes one. That overload lets ViewDataBinding pick and build the concrete binding object.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.sylalor.directoryprolite.R;

public abstract class SearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView bgImage;

  @NonNull
  public final AppCompatButton btSearchBusiness;

  @NonNull
  public final LinearLayout businessLayout;

  @NonNull
  public final AppCompatImageView clearSearch;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etFindBusiness;

  @NonNull
  public final AppCompatAutoCompleteTextView etSearchLocation;

  @NonNull
  public final FloatingActionButton fabAddBusiness;

  @NonNull
  public final AppCompatTextView labelDescription;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final RecyclerView searchCategoryList;

  /**
   * Stores each view the caller located into its final field. _localFieldCount is the number of
   * observable fields ViewDataBinding must track for this binding.
   */
  protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView bgImage, AppCompatButton btSearchBusiness, LinearLayout businessLayout,
      AppCompatImageView clearSearch, View divider, AppCompatEditText etFindBusiness,
      AppCompatAutoCompleteTextView etSearchLocation, FloatingActionButton fabAddBusiness,
      AppCompatTextView labelDescription, LinearLayout locationLayout,
      RecyclerView searchCategoryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.btSearchBusiness = btSearchBusiness;
    this.businessLayout = businessLayout;
    this.clearSearch = clearSearch;
    this.divider = divider;
    this.etFindBusiness = etFindBusiness;
    this.etSearchLocation = etSearchLocation;
    this.fabAddBusiness = fabAddBusiness;
    this.labelDescription = labelDescription;
    this.locationLayout = locationLayout;
    this.searchCategoryList = searchCategoryList;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.search_fragment, using root for layout parameters and attaching the result
    // only when attachToRoot is true.
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the root element's layout_ attributes, and the caller
    // must attach the returned view itself.
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, null, false, component);
  }

  public static SearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a search_fragment tree.
    return (SearchFragmentBinding)bind(component, view, R.layout.search_fragment);
  }
}
