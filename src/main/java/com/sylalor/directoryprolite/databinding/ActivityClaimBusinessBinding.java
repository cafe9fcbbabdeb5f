/*
 * Declares sixteen view fields of the business-claim layout on top of the data binding base class.
 * These are three Spinners, four edit texts, four text views, two images, a card, a submit button
 * and a toolbar. Inflate overloads build R.layout.activity_claim_business through inflateInternal.
 * Bind overloads attach to a tree that already exists. Every path without an explicit component
 * passes DataBindingUtil's default component, and the concrete binding object comes from the data
 * binding library.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.sylalor.directoryprolite.R;

public abstract class ActivityClaimBusinessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText addressTxt;

  @NonNull
  public final ShapeableImageView businessimage;

  @NonNull
  public final MaterialCardView cardMosque;

  @NonNull
  public final Spinner citySpinner;

  @NonNull
  public final AppCompatTextView claimText;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final AppCompatEditText emailTxt;

  @NonNull
  public final AppCompatTextView mosqueAddress;

  @NonNull
  public final AppCompatImageView mosqueImage;

  @NonNull
  public final AppCompatTextView mosqueName;

  @NonNull
  public final AppCompatTextView phoneHintText;

  @NonNull
  public final AppCompatEditText phoneTxt;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final AppCompatButton submitAction;

  @NonNull
  public final MaterialToolbar toolbarSugeestEdit;

  @NonNull
  public final AppCompatEditText zipCodeTxt;

  /**
   * Parameters run in the same order as the field declarations, and each is stored once. A
   * subclass must pass the views in exactly that order, since adjacent parameters such as
   * citySpinner and countrySpinner share a type and a swap would still compile.
   */
  protected ActivityClaimBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText addressTxt, ShapeableImageView businessimage, MaterialCardView cardMosque,
      Spinner citySpinner, AppCompatTextView claimText, Spinner countrySpinner,
      AppCompatEditText emailTxt, AppCompatTextView mosqueAddress, AppCompatImageView mosqueImage,
      AppCompatTextView mosqueName, AppCompatTextView phoneHintText, AppCompatEditText phoneTxt,
      Spinner stateSpinner, AppCompatButton submitAction, MaterialToolbar toolbarSugeestEdit,
      AppCompatEditText zipCodeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTxt = addressTxt;
    this.businessimage = businessimage;
    this.cardMosque = cardMosque;
    this.citySpinner = citySpinner;
    this.claimText = claimText;
    this.countrySpinner = countrySpinner;
    this.emailTxt = emailTxt;
    this.mosqueAddress = mosqueAddress;
    this.mosqueImage = mosqueImage;
    this.mosqueName = mosqueName;
    this.phoneHintText = phoneHintText;
    this.phoneTxt = phoneTxt;
    this.stateSpinner = stateSpinner;
    this.submitAction = submitAction;
    this.toolbarSugeestEdit = toolbarSugeestEdit;
    this.zipCodeTxt = zipCodeTxt;
  }

  @NonNull
  public static ActivityClaimBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; the root is added to the given ViewGroup only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityClaimBusinessBinding>inflateInternal(inflater, R.layout.activity_claim_business, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClaimBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // For a standalone tree with no parent, for example one passed straight to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root is unattached and has no parent
    // LayoutParams.
    return ViewDataBinding.<ActivityClaimBusinessBinding>inflateInternal(inflater, R.layout.activity_claim_business, null, false, component);
  }

  public static ActivityClaimBusinessBinding bind(@NonNull View view) {
    // Binds a tree that has already been inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClaimBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind is told which layout the view belongs to; its general ViewDataBinding
    // result is cast to this type.
    return (ActivityClaimBusinessBinding)bind(component, view, R.layout.activity_claim_business);
  }
}
