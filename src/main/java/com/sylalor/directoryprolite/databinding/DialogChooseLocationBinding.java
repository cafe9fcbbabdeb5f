package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

/**
 * Abstract base for dialog_choose_location. Instances come from inflate or bind, which pick the
 * concrete subclass by layout id; the seven views are set once here and never change.
 */
public abstract class DialogChooseLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final View div1;

  @NonNull
  public final AppCompatButton enableGps;

  @NonNull
  public final AppCompatButton selectManually;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RelativeLayout titleLocation;

  @NonNull
  public final AppCompatTextView warningMessage;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass shown
   * passes 0.
   */
  protected DialogChooseLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeDialog, View div1, AppCompatButton enableGps,
      AppCompatButton selectManually, AppCompatTextView title, RelativeLayout titleLocation,
      AppCompatTextView warningMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDialog = closeDialog;
    this.div1 = div1;
    this.enableGps = enableGps;
    this.selectManually = selectManually;
    this.title = title;
    this.titleLocation = titleLocation;
    this.warningMessage = warningMessage;
  }

  @NonNull
  public static DialogChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless the app sets one.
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
   * @return The inflated DialogChooseLocationBinding.
   */
  @Deprecated
  @NonNull
  public static DialogChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<DialogChooseLocationBinding>inflateInternal(inflater, R.layout.dialog_choose_location, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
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
   * @return The inflated DialogChooseLocationBinding.
   */
  @Deprecated
  @NonNull
  public static DialogChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChooseLocationBinding>inflateInternal(inflater, R.layout.dialog_choose_location, null, false, component);
  }

  public static DialogChooseLocationBinding bind(@NonNull View view) {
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
   * @return The bound DialogChooseLocationBinding.
   */
  @Deprecated
  public static DialogChooseLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated dialog_choose_location layout, because the binding
    // is looked up by that layout id.
    return (DialogChooseLocationBinding)bind(component, view, R.layout.dialog_choose_location);
  }
}
