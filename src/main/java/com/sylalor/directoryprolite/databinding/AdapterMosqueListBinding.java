/*
 * Exposes the seven views of one business card as public final fields and provides the static
 * inflate and bind entry points for R.layout.adapter_mosque_list. The overloads that take no
 * component forward DataBindingUtil's default component to the deprecated overloads. Those
 * overloads inflate through inflateInternal or wrap an existing view through bind with the layout
 * id. Subclasses map the views and pass them to the protected constructor, which only stores them.
 * Code that fills a card works through these fields.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.sylalor.directoryprolite.R;

/**
 * Base binding for R.layout.adapter_mosque_list, one business card: picture, name, address, distance,
 * halal-certificate badge and a coupon label. couponAvailText is nullable for callers.
 */
public abstract class AdapterMosqueListBinding extends ViewDataBinding {
  /**
   * Text view for the card's distance value.
   */
  @NonNull
  public final AppCompatTextView btHomeBuisDist;

  @NonNull
  public final AppCompatTextView businessAddress;

  @NonNull
  public final ShapeableImageView businessImage;

  @NonNull
  public final AppCompatTextView businessName;

  /**
   * In both subclasses shown this is slot 0, the inflated root itself, so it is the same view
   * getRoot returns.
   */
  @NonNull
  public final CardView cardItem;

  @Nullable
  public final AppCompatTextView couponAvailText;

  /**
   * Image view for the halal-certificate badge, in slot 2 of both subclasses.
   */
  @NonNull
  public final AppCompatImageView halalCertified;

  /**
   * Parameters run in alphabetical order of field names, not slot order, and subclasses must pass
   * views in exactly this order.
   */
  protected AdapterMosqueListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btHomeBuisDist, AppCompatTextView businessAddress,
      ShapeableImageView businessImage, AppCompatTextView businessName, CardView cardItem,
      AppCompatTextView couponAvailText, AppCompatImageView halalCertified) {
    // Passes _localFieldCount up for observed-field tracking; both subclasses shown pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btHomeBuisDist = btHomeBuisDist;
    this.businessAddress = businessAddress;
    this.businessImage = businessImage;
    this.businessName = businessName;
    this.cardItem = cardItem;
    this.couponAvailText = couponAvailText;
    this.halalCertified = halalCertified;
  }

  @NonNull
  public static AdapterMosqueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, as list adapters need; true adds
    // the card to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_mosque_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterMosqueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMosqueListBinding>inflateInternal(inflater, R.layout.adapter_mosque_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMosqueListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_mosque_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdapterMosqueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMosqueListBinding>inflateInternal(inflater, R.layout.adapter_mosque_list, null, false, component);
  }

  /**
   * Use this for a view already inflated from adapter_mosque_list; it wraps the view instead of
   * inflating again.
   */
  public static AdapterMosqueListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdapterMosqueListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup check the view against adapter_mosque_list before the cast.
    return (AdapterMosqueListBinding)bind(component, view, R.layout.adapter_mosque_list);
  }
}
