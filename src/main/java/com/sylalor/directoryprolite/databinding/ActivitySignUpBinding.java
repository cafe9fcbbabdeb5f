/*
 * Declares the typed handle for the sign-up screen: seven view fields, plus static factories that
 * inflate the layout or wrap a view already inflated from it. The protected constructor only
 * stores the views a concrete subclass passes, sorted by field name. The short overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding with R.layout.activity_sign_up.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

/**
 * Binding for activity_sign_up: the registration form, the Google sign-in button and the link to
 * the login screen.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btSignUp;

  /**
   * An image view rather than a button; it reacts to taps only once the caller sets a click
   * listener.
   */
  @NonNull
  public final AppCompatImageView btnGoogleSignIN;

  @NonNull
  public final AppCompatEditText confirmPassword;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final AppCompatEditText password;

  /**
   * A plain TextView, not the AppCompat variant used by the other fields.
   */
  @NonNull
  public final TextView tvLogin;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btSignUp, AppCompatImageView btnGoogleSignIN,
      AppCompatEditText confirmPassword, AppCompatEditText email, AppCompatEditText name,
      AppCompatEditText password, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSignUp = btSignUp;
    this.btnGoogleSignIN = btnGoogleSignIN;
    this.confirmPassword = confirmPassword;
    this.email = email;
    this.name = name;
    this.password = password;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent gives the component set with DataBindingUtil.setDefaultComponent, or
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sign_up, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout parameters unless attachToRoot is true, in which case the new view is
    // added to it.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sign_up, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root stays detached until the caller adds it,
    // e.g. with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which implementation class to build for this view.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
