/*
 * Exposes a RecyclerView, a title text view, two buttons and a plain View from
 * adapter_home_category_list. It also provides the usual static inflate and bind entry points. All
 * four inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.adapter_home_category_list. Both bind overloads reach ViewDataBinding.bind with the
 * same id. Overloads lacking a component pass DataBindingUtil.getDefaultComponent().
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylalor.directoryprolite.R;

/**
 * Abstract holder: a subclass locates the five views and passes them in through the protected
 * constructor.
 */
public abstract class AdapterHomeCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChapters;

  @NonNull
  public final AppCompatTextView tvSubjectName;

  @NonNull
  public final AppCompatButton viewAll;

  @NonNull
  public final AppCompatButton viewMapAll;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewUnderline;

  /**
   * Parameters come in a fixed order: rvChapters, tvSubjectName, viewAll, viewMapAll,
   * viewUnderline. A subclass must keep that order, because several share a type and a swap would
   * still compile.
   */
  protected AdapterHomeCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvChapters, AppCompatTextView tvSubjectName,
      AppCompatButton viewAll, AppCompatButton viewMapAll, View viewUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChapters = rvChapters;
    this.tvSubjectName = tvSubjectName;
    this.viewAll = viewAll;
    this.viewMapAll = viewMapAll;
    this.viewUnderline = viewUnderline;
  }

  @NonNull
  public static AdapterHomeCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through; true adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHomeCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and reaches the library unchanged.
    return ViewDataBinding.<AdapterHomeCategoryListBinding>inflateInternal(inflater, R.layout.adapter_home_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHomeCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and lacks parent layout parameters.
    return ViewDataBinding.<AdapterHomeCategoryListBinding>inflateInternal(inflater, R.layout.adapter_home_category_list, null, false, component);
  }

  public static AdapterHomeCategoryListBinding bind(@NonNull View view) {
    // Binds a view that already exists, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the lookup result assumes the view came from adapter_home_category_list.
    return (AdapterHomeCategoryListBinding)bind(component, view, R.layout.adapter_home_category_list);
  }
}
