/*
 * Declares typed view fields for one coupon row and the static entry points that create a binding
 * for it. The class is abstract: each inflate and bind overload passes
 * R.layout.adapter_businesslist_coupons to ViewDataBinding, which builds the concrete
 * implementation and returns it cast to this type. The no-component overloads use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take a
 * component. A caller inflates once per row and then reads the fields directly to fill in text and
 * images.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

/**
 * Base binding for R.layout.adapter_businesslist_coupons, one coupon of a business: the offer, the
 * business name and picture, the description and the validity dates.
 */
public abstract class AdapterBusinesslistCouponsBinding extends ViewDataBinding {
  /**
   * The card is the layout root: the implementation fills this field from slot 0.
   */
  @NonNull
  public final CardView cardCategory;

  @NonNull
  public final AppCompatTextView contentTxt;

  @NonNull
  public final AppCompatImageView couponRestaurant;

  @NonNull
  public final AppCompatTextView descriptionTxt;

  @NonNull
  public final AppCompatTextView freeType;

  @NonNull
  public final AppCompatTextView restaurantNameTxt;

  @NonNull
  public final AppCompatTextView validTxt;

  /**
   * Each field is assigned once and stays final; the implementation passes its slots in exactly
   * this parameter order.
   */
  protected AdapterBusinesslistCouponsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardCategory, AppCompatTextView contentTxt,
      AppCompatImageView couponRestaurant, AppCompatTextView descriptionTxt,
      AppCompatTextView freeType, AppCompatTextView restaurantNameTxt, AppCompatTextView validTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCategory = cardCategory;
    this.contentTxt = contentTxt;
    this.couponRestaurant = couponRestaurant;
    this.descriptionTxt = descriptionTxt;
    this.freeType = freeType;
    this.restaurantNameTxt = restaurantNameTxt;
    this.validTxt = validTxt;
  }

  @NonNull
  public static AdapterBusinesslistCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_businesslist_coupons, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterBusinesslistCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding made for the new view.
    return ViewDataBinding.<AdapterBusinesslistCouponsBinding>inflateInternal(inflater, R.layout.adapter_businesslist_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBusinesslistCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_businesslist_coupons, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdapterBusinesslistCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root is left unattached; the caller adds getRoot() to a view tree.
    return ViewDataBinding.<AdapterBusinesslistCouponsBinding>inflateInternal(inflater, R.layout.adapter_businesslist_coupons, null, false, component);
  }

  public static AdapterBusinesslistCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdapterBusinesslistCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which implementation class to build for this view.
    return (AdapterBusinesslistCouponsBinding)bind(component, view, R.layout.adapter_businesslist_coupons);
  }
}
