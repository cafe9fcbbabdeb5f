/*
 * Declares the typed view handles and the listItem variable that the default and sw600dp
 * subclasses of this binding share, plus static factories that inflate or bind
 * R.layout.adapter_view_all. A subclass fills every final view field once through the protected
 * constructor and implements setListItem so that a new Post is stored, marked dirty and scheduled
 * for a rebind. Callers keep the result as this base type, so code that uses the fields works the
 * same with either subclass. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which do the work.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.ui.models.business.Post;

/**
 * Base binding for R.layout.adapter_view_all, one business in the View All, search and paged lists:
 * picture, name and address (from listItem), rating, Friday khutbah times, certificate badge and a
 * coupon label.
 */
public abstract class AdapterViewAllBinding extends ViewDataBinding {
  /**
   * These fields are final, marked non-null and set only by the constructor below, so a subclass
   * must supply a view for each one.
   */
  @NonNull
  public final ShapeableImageView businessImage;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final AppCompatTextView firstKhutba;

  @NonNull
  public final AppCompatImageView halalCertified;

  @NonNull
  public final AppCompatTextView labelFirstKhutba;

  @NonNull
  public final AppCompatTextView labelSecondKhutba;

  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final AppCompatTextView secondKhutba;

  @NonNull
  public final AppCompatTextView txtCouponAvailable;

  @NonNull
  public final AppCompatTextView txtRate;

  /**
   * The business this row shows; its name and address are written on each pass.
   */
  @Bindable
  protected Post mListItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * AdapterViewAllBindingImpl and AdapterViewAllBindingSw600dpImpl pass 0 because they observe
   * none.
   */
  protected AdapterViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView businessImage, CardView cardItem, AppCompatTextView firstKhutba,
      AppCompatImageView halalCertified, AppCompatTextView labelFirstKhutba,
      AppCompatTextView labelSecondKhutba, AppCompatRatingBar rating,
      AppCompatTextView secondKhutba, AppCompatTextView txtCouponAvailable,
      AppCompatTextView txtRate) {
    // Java requires the ViewDataBinding constructor to run first. The views then arrive in
    // parameter order, which is alphabetical and not the slot order the subclasses use.
    super(_bindingComponent, _root, _localFieldCount);
    this.businessImage = businessImage;
    this.cardItem = cardItem;
    this.firstKhutba = firstKhutba;
    this.halalCertified = halalCertified;
    this.labelFirstKhutba = labelFirstKhutba;
    this.labelSecondKhutba = labelSecondKhutba;
    this.rating = rating;
    this.secondKhutba = secondKhutba;
    this.txtCouponAvailable = txtCouponAvailable;
    this.txtRate = txtRate;
  }

  /**
   * Implementations store the value, set dirty bit 0x1, notify property 7 and request a rebind.
   * Null is accepted and blanks the name and address texts on the next pass.
   */
  public abstract void setListItem(@Nullable Post listItem);

  @Nullable
  public Post getListItem() {
    // Returns the last Post given to setListItem, or null if none has been set.
    return mListItem;
  }

  @NonNull
  public static AdapterViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_view_all, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, cast to this type.
    return ViewDataBinding.<AdapterViewAllBinding>inflateInternal(inflater, R.layout.adapter_view_all, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_view_all, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdapterViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is neither attached nor given parent layout parameters.
    return ViewDataBinding.<AdapterViewAllBinding>inflateInternal(inflater, R.layout.adapter_view_all, null, false, component);
  }

  public static AdapterViewAllBinding bind(@NonNull View view) {
    // Uses the default component for the same lookup the two-argument bind performs.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdapterViewAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated adapter_view_all, since this layout id is the one
    // passed for the lookup; the cast assumes the binding found there extends this class.
    return (AdapterViewAllBinding)bind(component, view, R.layout.adapter_view_all);
  }
}
