package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

/**
 * Abstract base for donate_fragment. The four views are required, final, and set once in this
 * constructor.
 */
public abstract class DonateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btDonate;

  @NonNull
  public final AppCompatButton clickToDonate;

  @NonNull
  public final AppCompatTextView contactUs;

  /**
   * A NestedScrollView can hold only one direct child, so added content goes inside that child.
   */
  @NonNull
  public final NestedScrollView info;

  /**
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected DonateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btDonate, AppCompatButton clickToDonate, AppCompatTextView contactUs,
      NestedScrollView info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDonate = btDonate;
    this.clickToDonate = clickToDonate;
    this.contactUs = contactUs;
    this.info = info;
  }

  @NonNull
  public static DonateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is the auto-generated inflate.
   *
   * <p>This method is deprecated. This is used by the DataBinding library to inflate the layout.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The parent view that the inflated view will be attached to.
   * @param attachToRoot Whether the inflated view should be attached to the root view.
   * @param component The DataBindingComponent used by the DataBinding library.
   *
   * @return The inflated DonateFragmentBinding.
   */
  @Deprecated
  @NonNull
  public static DonateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<DonateFragmentBinding>inflateInternal(inflater, R.layout.donate_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DonateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from XML are not applied until it is
    // added with params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is the auto-generated inflate.
   *
   * <p>This method is deprecated. This is used by the DataBinding library to inflate the layout.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param component The DataBindingComponent used by the DataBinding library.
   *
   * @return The inflated DonateFragmentBinding.
   */
  @Deprecated
  @NonNull
  public static DonateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DonateFragmentBinding>inflateInternal(inflater, R.layout.donate_fragment, null, false, component);
  }

  public static DonateFragmentBinding bind(@NonNull View view) {
    // Non-deprecated entry point; it supplies the default component the same way the inflate
    // overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is the auto-generated bind.
   *
   * <p>This method is deprecated. This is used by the DataBinding library to bind the layout.
   *
   * @param view The view that you want to bind to this layout.
   * @param component The DataBindingComponent used by the DataBinding library.
   *
   * @return The bound DonateFragmentBinding.
   */
  @Deprecated
  public static DonateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated donate_fragment layout, because the binding is
    // looked up by that layout id.
    return (DonateFragmentBinding)bind(component, view, R.layout.donate_fragment);
  }
}
