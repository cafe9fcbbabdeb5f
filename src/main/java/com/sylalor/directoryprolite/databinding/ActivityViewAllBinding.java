/*
 * Declares the typed view fields of the category listing screen and the static entry points that
 * produce a binding for it. The class is abstract: every inflate and bind overload passes
 * R.layout.activity_view_all to ViewDataBinding, which builds a concrete implementation and
 * returns it cast to this type. Two implementations in this document extend it, one for layout and
 * one for layout-sw600dp, and both fill the same nine fields, so callers can work with this type
 * alone. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sylalor.directoryprolite.R;

/**
 * Binding for activity_view_all: the paged list of businesses of a category, a second list for name
 * filtering, the search field, the add-place button and an empty state.
 */
public abstract class ActivityViewAllBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allMasjid;

  @NonNull
  public final RecyclerView allMasjidFilter;

  @NonNull
  public final AppCompatEditText etFindBusiness;

  @NonNull
  public final FloatingActionButton fabAddBusiness;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides every view it references at
   * once.
   */
  @NonNull
  public final Group groupNoData;

  @NonNull
  public final AppCompatImageView noDataIcon;

  @NonNull
  public final AppCompatTextView noDataMessage;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final MaterialToolbar toolbarViewAll;

  /**
   * Each field is assigned once here and stays final; the parameter order is the order in which
   * both implementations pass their array slots.
   */
  protected ActivityViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allMasjid, RecyclerView allMasjidFilter, AppCompatEditText etFindBusiness,
      FloatingActionButton fabAddBusiness, Group groupNoData, AppCompatImageView noDataIcon,
      AppCompatTextView noDataMessage, AppCompatTextView toolbarTitle,
      MaterialToolbar toolbarViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allMasjid = allMasjid;
    this.allMasjidFilter = allMasjidFilter;
    this.etFindBusiness = etFindBusiness;
    this.fabAddBusiness = fabAddBusiness;
    this.groupNoData = groupNoData;
    this.noDataIcon = noDataIcon;
    this.noDataMessage = noDataMessage;
    this.toolbarTitle = toolbarTitle;
    this.toolbarViewAll = toolbarViewAll;
  }

  @NonNull
  public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_view_all, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding built for the new view.
    return ViewDataBinding.<ActivityViewAllBinding>inflateInternal(inflater, R.layout.activity_view_all, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_view_all, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and left unattached; the caller adds getRoot() to a view
    // tree.
    return ViewDataBinding.<ActivityViewAllBinding>inflateInternal(inflater, R.layout.activity_view_all, null, false, component);
  }

  public static ActivityViewAllBinding bind(@NonNull View view) {
    // Uses the default component, as the no-component inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityViewAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which implementation class to build for this view.
    return (ActivityViewAllBinding)bind(component, view, R.layout.activity_view_all);
  }
}
