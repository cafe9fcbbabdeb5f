/*
 * Holds direct references to the nine child views of the coupon layout plus its root. inflate
 * builds R.layout.activity_add_new_coupon and passes the tree to bind. bind finds each child by id
 * and, if any is absent, throws one exception naming the first missing one. After construction the
 * object only exposes these final fields and getRoot.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.sylalor.directoryprolite.R;

public final class ActivityAddNewCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button CancelCpn;

  @NonNull
  public final Button SaveCpn;

  @NonNull
  public final View bottomCurve;

  @NonNull
  public final AppCompatEditText couponPercent;

  @NonNull
  public final AppCompatEditText couponValFromDate;

  @NonNull
  public final AppCompatEditText couponValidityToDate;

  @NonNull
  public final Button deleteCpn;

  @NonNull
  public final Spinner spPromotion;

  @NonNull
  public final MaterialToolbar toolbarNewCoupon;

  /**
   * Private, so only bind creates instances, and only after every view has been found non-null.
   */
  private ActivityAddNewCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button CancelCpn, @NonNull Button SaveCpn, @NonNull View bottomCurve,
      @NonNull AppCompatEditText couponPercent, @NonNull AppCompatEditText couponValFromDate,
      @NonNull AppCompatEditText couponValidityToDate, @NonNull Button deleteCpn,
      @NonNull Spinner spPromotion, @NonNull MaterialToolbar toolbarNewCoupon) {
    this.rootView = rootView;
    this.CancelCpn = CancelCpn;
    this.SaveCpn = SaveCpn;
    this.bottomCurve = bottomCurve;
    this.couponPercent = couponPercent;
    this.couponValFromDate = couponValFromDate;
    this.couponValidityToDate = couponValidityToDate;
    this.deleteCpn = deleteCpn;
    this.spPromotion = spPromotion;
    this.toolbarNewCoupon = toolbarNewCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still gives the root the parent's LayoutParams.
    // The root is then attached by addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_new_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewCouponBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Each null lookup breaks out of this block; reaching the return means all nine views exist.
    missingId: {
      // Lookups run in this fixed order, so the earliest absent view is the one reported. For
      // example, a layout missing both deleteCpn and spPromotion reports deleteCpn.
      id = R.id.CancelCpn;
      Button CancelCpn = ViewBindings.findChildViewById(rootView, id);
      if (CancelCpn == null) {
        break missingId;
      }

      id = R.id.SaveCpn;
      Button SaveCpn = ViewBindings.findChildViewById(rootView, id);
      if (SaveCpn == null) {
        break missingId;
      }

      id = R.id.bottomCurve;
      View bottomCurve = ViewBindings.findChildViewById(rootView, id);
      if (bottomCurve == null) {
        break missingId;
      }

      id = R.id.couponPercent;
      AppCompatEditText couponPercent = ViewBindings.findChildViewById(rootView, id);
      if (couponPercent == null) {
        break missingId;
      }

      id = R.id.couponValFromDate;
      AppCompatEditText couponValFromDate = ViewBindings.findChildViewById(rootView, id);
      if (couponValFromDate == null) {
        break missingId;
      }

      id = R.id.couponValidityToDate;
      AppCompatEditText couponValidityToDate = ViewBindings.findChildViewById(rootView, id);
      if (couponValidityToDate == null) {
        break missingId;
      }

      id = R.id.deleteCpn;
      Button deleteCpn = ViewBindings.findChildViewById(rootView, id);
      if (deleteCpn == null) {
        break missingId;
      }

      id = R.id.spPromotion;
      Spinner spPromotion = ViewBindings.findChildViewById(rootView, id);
      if (spPromotion == null) {
        break missingId;
      }

      id = R.id.toolbarNewCoupon;
      MaterialToolbar toolbarNewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNewCoupon == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException, not with the exception below.
      return new ActivityAddNewCouponBinding((ConstraintLayout) rootView, CancelCpn, SaveCpn,
          bottomCurve, couponPercent, couponValFromDate, couponValidityToDate, deleteCpn,
          spPromotion, toolbarNewCoupon);
    }
    // getResourceName gives the package:type/entry form, for example
    // "com.sylalor.directoryprolite:id/SaveCpn".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id naming the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
