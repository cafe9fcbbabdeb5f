/*
 * Holds typed references to the views of the add-coupons layout, so callers reach its text fields,
 * radio buttons, submit button and close icon without repeated lookups. Both inflate overloads
 * build the view tree and hand it to bind, which resolves every required child by id and throws if
 * any is absent. Callers can also use bind directly on an already inflated view. All fields are
 * final and set once in the private constructor, so every instance holds the root plus all twelve
 * child views.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.directoryprolite.R;

public final class LayoutAddCouponsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it is given to LinearLayout
   * before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText aboutCouponTxt;

  @NonNull
  public final AppCompatButton btnISubmit;

  @NonNull
  public final EditText couponLimitTxt;

  @NonNull
  public final EditText couponName;

  @NonNull
  public final EditText couponTypeTxt;

  @NonNull
  public final ImageView crossIcon;

  /**
   * The three type buttons are bound as separate fields alongside radioGroupType, so callers can
   * check a single button or read the group's selection.
   */
  @NonNull
  public final RadioButton radioButtonDollar;

  @NonNull
  public final RadioButton radioButtonFree;

  @NonNull
  public final RadioButton radioButtonPercent;

  @NonNull
  public final RadioGroup radioGroupType;

  @NonNull
  public final EditText validFromTxt;

  @NonNull
  public final EditText validToTxt;

  /**
   * Private so instances come only from bind, which has already checked each argument for null.
   */
  private LayoutAddCouponsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText aboutCouponTxt, @NonNull AppCompatButton btnISubmit,
      @NonNull EditText couponLimitTxt, @NonNull EditText couponName,
      @NonNull EditText couponTypeTxt, @NonNull ImageView crossIcon,
      @NonNull RadioButton radioButtonDollar, @NonNull RadioButton radioButtonFree,
      @NonNull RadioButton radioButtonPercent, @NonNull RadioGroup radioGroupType,
      @NonNull EditText validFromTxt, @NonNull EditText validToTxt) {
    this.rootView = rootView;
    this.aboutCouponTxt = aboutCouponTxt;
    this.btnISubmit = btnISubmit;
    this.couponLimitTxt = couponLimitTxt;
    this.couponName = couponName;
    this.couponTypeTxt = couponTypeTxt;
    this.crossIcon = crossIcon;
    this.radioButtonDollar = radioButtonDollar;
    this.radioButtonFree = radioButtonFree;
    this.radioButtonPercent = radioButtonPercent;
    this.radioGroupType = radioGroupType;
    this.validFromTxt = validFromTxt;
    this.validToTxt = validToTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent to build layout params for the root
   * from.
   */
  @NonNull
  public static LayoutAddCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but never attaches here.
    // Attaching is done by hand below so bind receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.layout_add_coupons, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddCouponsBinding bind(@NonNull View rootView) {
    // Assigned just before each search, so after a break it holds the id of the first view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path after it; only the path
    // where every view is found reaches the return inside it.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // earliest one in this order.
      id = R.id.aboutCouponTxt;
      EditText aboutCouponTxt = ViewBindings.findChildViewById(rootView, id);
      if (aboutCouponTxt == null) {
        break missingId;
      }

      id = R.id.btnISubmit;
      AppCompatButton btnISubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnISubmit == null) {
        break missingId;
      }

      id = R.id.couponLimitTxt;
      EditText couponLimitTxt = ViewBindings.findChildViewById(rootView, id);
      if (couponLimitTxt == null) {
        break missingId;
      }

      id = R.id.couponName;
      EditText couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.couponTypeTxt;
      EditText couponTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (couponTypeTxt == null) {
        break missingId;
      }

      id = R.id.crossIcon;
      ImageView crossIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.radioButtonDollar;
      RadioButton radioButtonDollar = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDollar == null) {
        break missingId;
      }

      id = R.id.radioButtonFree;
      RadioButton radioButtonFree = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFree == null) {
        break missingId;
      }

      id = R.id.radioButtonPercent;
      RadioButton radioButtonPercent = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPercent == null) {
        break missingId;
      }

      id = R.id.radioGroupType;
      RadioGroup radioGroupType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupType == null) {
        break missingId;
      }

      id = R.id.validFromTxt;
      EditText validFromTxt = ViewBindings.findChildViewById(rootView, id);
      if (validFromTxt == null) {
        break missingId;
      }

      id = R.id.validToTxt;
      EditText validToTxt = ViewBindings.findChildViewById(rootView, id);
      if (validToTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new LayoutAddCouponsBinding((LinearLayout) rootView, aboutCouponTxt, btnISubmit,
          couponLimitTxt, couponName, couponTypeTxt, crossIcon, radioButtonDollar,
          radioButtonFree, radioButtonPercent, radioGroupType, validFromTxt, validToTxt);
    }
    // Example: if couponName is absent, id still equals R.id.couponName, and getResourceName
    // returns a package:type/entry name such as com.sylalor.directoryprolite:id/couponName, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
