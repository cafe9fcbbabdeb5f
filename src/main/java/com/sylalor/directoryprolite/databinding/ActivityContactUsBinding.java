/*
 * Declares the typed view fields of the contact form layout and the static methods that inflate or
 * bind it. A subclass for each layout variant finds the views and passes them in through the
 * protected constructor. The inflate and bind overloads without a component forward to the
 * overloads that take DataBindingUtil's default component. Those overloads call the
 * ViewDataBinding helpers with the contact layout id.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.sylalor.directoryprolite.R;

/**
 * Binding for activity_contact_us: the contact form (name, email, phone, message) and its send
 * button under a toolbar.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {
  /**
   * Each view field is public and final. It is assigned once in the constructor and refers to a
   * view of the inflated layout.
   */
  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final AppCompatEditText message;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final AppCompatEditText phone;

  @NonNull
  public final AppCompatButton sendMessage;

  @NonNull
  public final MaterialToolbar toolbarContactUs;

  /**
   * Subclasses must pass the views in this parameter order, which differs from the layout's slot
   * order: the implementations pass slot 3 (email) first. Four of the parameters are EditTexts, so
   * a swap would still compile.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText email, AppCompatEditText message, AppCompatEditText name,
      AppCompatEditText phone, AppCompatButton sendMessage, MaterialToolbar toolbarContactUs) {
    // _localFieldCount sizes the base's table of observed fields; the implementations in this
    // package pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.message = message;
    this.name = name;
    this.phone = phone;
    this.sendMessage = sendMessage;
    this.toolbarContactUs = toolbarContactUs;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil. That component is null unless one was
    // set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_contact_us, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the contact layout and returns the binding built for it, cast to
    // this type.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_contact_us, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which implementation class to build for this view.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
