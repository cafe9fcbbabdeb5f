/*
 * Declares the views and the listItem variable shared by every binding class of adapter_near_me,
 * and the static entry points that create such a binding. Each inflate overload either fills in
 * the default binding component or hands the layout id and component to inflateInternal, which
 * inflates the layout and returns the concrete subclass. The bind overloads do the same for a view
 * that is already inflated. Subclasses supply setListItem, which stores the Category in mListItem
 * and schedules the label to be rewritten.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.ui.models.home.Category;

/**
 * Base binding for R.layout.adapter_near_me, one category chip above the Near Me map.
 */
public abstract class AdapterNearMeBinding extends ViewDataBinding {
  /**
   * Card found through its id during mapping. It is final and set once by the constructor, so it
   * refers to the same view for the whole life of the binding.
   */
  @NonNull
  public final CardView itemCategory;

  /**
   * The category this chip shows; its name is written on each pass.
   */
  @Bindable
  protected Category mListItem;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; both subclasses in
   * this document pass 0.
   */
  protected AdapterNearMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView itemCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCategory = itemCategory;
  }

  /**
   * Abstract so that each layout variant can raise its own dirty bit and request a rebind; the
   * getter below only reads the field back.
   */
  public abstract void setListItem(@Nullable Category listItem);

  @Nullable
  public Category getListItem() {
    // Returns the last value given to setListItem, or null before any call. The views show it only
    // after the scheduled pass has run.
    return mListItem;
  }

  @NonNull
  public static AdapterNearMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_near_me, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterNearMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AdapterNearMeBinding>inflateInternal(inflater, R.layout.adapter_near_me, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNearMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same chain without a parent, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_near_me, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdapterNearMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterNearMeBinding>inflateInternal(inflater, R.layout.adapter_near_me, null, false, component);
  }

  public static AdapterNearMeBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from adapter_near_me; the cast in the overload below
    // assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdapterNearMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterNearMeBinding)bind(component, view, R.layout.adapter_near_me);
  }
}
