/*
 * Declares the eleven typed view references for the business verification screen and the static
 * factories that produce a binding for it. The inflate overloads without a component fill in
 * DataBindingUtil's default component and defer to the deprecated overloads, which inflate
 * R.layout.activity_verify_business through inflateInternal. The bind pair wraps a view that is
 * already inflated. The concrete subclass is chosen by layout id and hands every view to the
 * protected constructor, which only stores them.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.sylalor.directoryprolite.R;

/**
 * Binding for activity_verify_business, the second step of a business claim: the claimant's name,
 * role, email and phone, and two document pickers with their previews.
 */
public abstract class ActivityVerifyBusinessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView businessName;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final AppCompatEditText fullName;

  @NonNull
  public final AppCompatButton idCardPick;

  @NonNull
  public final AppCompatImageView idCardPreview;

  @NonNull
  public final AppCompatButton letterheadPick;

  @NonNull
  public final AppCompatImageView letterheadPreview;

  @NonNull
  public final AppCompatEditText phone;

  @NonNull
  public final Spinner roleSpinner;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final MaterialToolbar toolbarVerifyBusiness;

  /**
   * Parameters run in alphabetical field order, and the subclass maps its slot numbers onto this
   * order; for example, businessName comes first although its id is at slot 2.
   */
  protected ActivityVerifyBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView businessName, AppCompatEditText email, AppCompatEditText fullName,
      AppCompatButton idCardPick, AppCompatImageView idCardPreview, AppCompatButton letterheadPick,
      AppCompatImageView letterheadPreview, AppCompatEditText phone, Spinner roleSpinner,
      AppCompatButton submit, MaterialToolbar toolbarVerifyBusiness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessName = businessName;
    this.email = email;
    this.fullName = fullName;
    this.idCardPick = idCardPick;
    this.idCardPreview = idCardPreview;
    this.letterheadPick = letterheadPick;
    this.letterheadPreview = letterheadPreview;
    this.phone = phone;
    this.roleSpinner = roleSpinner;
    this.submit = submit;
    this.toolbarVerifyBusiness = toolbarVerifyBusiness;
  }

  @NonNull
  public static ActivityVerifyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false still lets the parent's LayoutParams be generated
    // for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_verify_business, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVerifyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyBusinessBinding>inflateInternal(inflater, R.layout.activity_verify_business, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to inflating with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_verify_business, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVerifyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyBusinessBinding>inflateInternal(inflater, R.layout.activity_verify_business, null, false, component);
  }

  /**
   * Wraps a root that was inflated from activity_verify_business elsewhere, exposing the same
   * field set.
   */
  public static ActivityVerifyBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityVerifyBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which implementation class to build for this view.
    return (ActivityVerifyBusinessBinding)bind(component, view, R.layout.activity_verify_business);
  }
}
