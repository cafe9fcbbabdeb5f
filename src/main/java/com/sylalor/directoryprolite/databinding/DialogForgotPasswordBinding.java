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

import com.google.android.material.textfield.TextInputLayout;
import com.sylalor.directoryprolite.R;

/**
 * Abstract base for dialog_forgot_password. The five views are required, final, and set only
 * through this constructor.
 */
public abstract class DialogForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelDialog;

  @NonNull
  public final View centerShim;

  /**
   * A TextInputLayout, not the text field itself; entered text is read through its getEditText().
   */
  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final AppCompatTextView labelForgotPassword;

  @NonNull
  public final AppCompatButton okDialog;

  /**
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected DialogForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelDialog, View centerShim, TextInputLayout email,
      AppCompatTextView labelForgotPassword, AppCompatButton okDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelDialog = cancelDialog;
    this.centerShim = centerShim;
    this.email = email;
    this.labelForgotPassword = labelForgotPassword;
    this.okDialog = okDialog;
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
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
   * @return The inflated DialogForgotPasswordBinding.
   */
  @Deprecated
  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<DialogForgotPasswordBinding>inflateInternal(inflater, R.layout.dialog_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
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
   * @return The inflated DialogForgotPasswordBinding.
   */
  @Deprecated
  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogForgotPasswordBinding>inflateInternal(inflater, R.layout.dialog_forgot_password, null, false, component);
  }

  public static DialogForgotPasswordBinding bind(@NonNull View view) {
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
   * @return The bound DialogForgotPasswordBinding.
   */
  @Deprecated
  public static DialogForgotPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated dialog_forgot_password layout, because the binding
    // is looked up by that layout id.
    return (DialogForgotPasswordBinding)bind(component, view, R.layout.dialog_forgot_password);
  }
}
