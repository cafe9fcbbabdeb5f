/*
 * Binds the fragment_home layout. bind looks up each required child by id under the root
 * ConstraintLayout and builds a holder whose public final fields expose the views, but only if
 * every lookup succeeds. The lookups run inside a labeled block. The first missing view breaks out
 * with id still holding the failing id, and the code after the block turns that id into a
 * NullPointerException naming the resource. inflate inflates without attaching and adds the view
 * to the parent itself, so inflated and existing views share the same bind path.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.holoCircularProgress.HoloCircularProgressBar;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bottomCurve;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView couponsCount;

  public final androidx.appcompat.widget.AppCompatTextView currentPlace1;

  /**
   * A progress view from the app's own holoCircularProgress package, looked up like any other
   * child.
   */
  @NonNull
  public final HoloCircularProgressBar holoCircularProgressBar1;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView homeCategoryList;

  @NonNull
  public final LinearLayout labelCoupon;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCategoryList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCouponsList;

  @NonNull
  public final AppCompatImageView scrollCouponImage;

  public final androidx.appcompat.widget.AppCompatTextView todayDate1;

  public final androidx.appcompat.widget.AppCompatTextView todayEnglishDate1;

  public final android.widget.TextView txtNextPrayerDiff1;

  public final androidx.appcompat.widget.AppCompatTextView txtNextPrayerName1;

  public final androidx.appcompat.widget.AppCompatTextView txtNextPrayerTime1;

  /**
   * Private, so bind is the only way to build a binding. The parameter order must match the single
   * call in bind, and rootView and container are passed the same object.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bottomCurve, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView couponsCount, @NonNull AppCompatTextView currentPlace1,
      @NonNull HoloCircularProgressBar holoCircularProgressBar1,
      @NonNull RecyclerView homeCategoryList, @NonNull LinearLayout labelCoupon,
      @NonNull LinearLayout llLabel, @NonNull LinearLayout refreshLayout,
      @NonNull RecyclerView rvCategoryList, @NonNull RecyclerView rvCouponsList,
      @NonNull AppCompatImageView scrollCouponImage, @NonNull AppCompatTextView todayDate1,
      @NonNull AppCompatTextView todayEnglishDate1, @NonNull TextView txtNextPrayerDiff1,
      @NonNull AppCompatTextView txtNextPrayerName1, @NonNull AppCompatTextView txtNextPrayerTime1) {
    this.rootView = rootView;
    this.bottomCurve = bottomCurve;
    this.container = container;
    this.couponsCount = couponsCount;
    this.currentPlace1 = currentPlace1;
    this.holoCircularProgressBar1 = holoCircularProgressBar1;
    this.homeCategoryList = homeCategoryList;
    this.labelCoupon = labelCoupon;
    this.llLabel = llLabel;
    this.refreshLayout = refreshLayout;
    this.rvCategoryList = rvCategoryList;
    this.rvCouponsList = rvCouponsList;
    this.scrollCouponImage = scrollCouponImage;
    this.todayDate1 = todayDate1;
    this.todayEnglishDate1 = todayEnglishDate1;
    this.txtNextPrayerDiff1 = txtNextPrayerDiff1;
    this.txtNextPrayerName1 = txtNextPrayerName1;
    this.txtNextPrayerTime1 = txtNextPrayerTime1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params. With attachToParent true and a
    // null parent, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each failed lookup breaks to the end of this block, skipping the return, so the exception
    // code below runs only on a missing view.
    missingId: {
      id = R.id.bottomCurve;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. The result is cast to the variable's type, so a view of a different class fails with
      // ClassCastException rather than breaking.
      ShapeableImageView bottomCurve = ViewBindings.findChildViewById(rootView, id);
      if (bottomCurve == null) {
        break missingId;
      }

      // container is the root itself, not a child lookup, so it cannot be missing. It only fails
      // if the layout root stops being a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.couponsCount;
      AppCompatTextView couponsCount = ViewBindings.findChildViewById(rootView, id);
      if (couponsCount == null) {
        break missingId;
      }

      id = R.id.current_place1;
      AppCompatTextView currentPlace1 = ViewBindings.findChildViewById(rootView, id);
      if (currentPlace1 == null) {
        break missingId;
      }

      // Example: if the layout lacks this bar, id is set to R.id.holoCircularProgressBar1, the
      // break fires, and the thrown message names that id. The four views already found are
      // discarded.
      id = R.id.holoCircularProgressBar1;
      HoloCircularProgressBar holoCircularProgressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (holoCircularProgressBar1 == null) {
        break missingId;
      }

      id = R.id.homeCategoryList;
      RecyclerView homeCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (homeCategoryList == null) {
        break missingId;
      }

      id = R.id.labelCoupon;
      LinearLayout labelCoupon = ViewBindings.findChildViewById(rootView, id);
      if (labelCoupon == null) {
        break missingId;
      }

      id = R.id.llLabel;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      LinearLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvCategoryList;
      RecyclerView rvCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryList == null) {
        break missingId;
      }

      id = R.id.rvCouponsList;
      RecyclerView rvCouponsList = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponsList == null) {
        break missingId;
      }

      id = R.id.scrollCouponImage;
      AppCompatImageView scrollCouponImage = ViewBindings.findChildViewById(rootView, id);
      if (scrollCouponImage == null) {
        break missingId;
      }

      id = R.id.todayDate1;
      AppCompatTextView todayDate1 = ViewBindings.findChildViewById(rootView, id);
      if (todayDate1 == null) {
        break missingId;
      }

      id = R.id.todayEnglishDate1;
      AppCompatTextView todayEnglishDate1 = ViewBindings.findChildViewById(rootView, id);
      if (todayEnglishDate1 == null) {
        break missingId;
      }

      id = R.id.txtNextPrayerDiff1;
      // Typed as a plain TextView, unlike the other text fields, so the layout may use any
      // TextView here.
      TextView txtNextPrayerDiff1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNextPrayerDiff1 == null) {
        break missingId;
      }

      id = R.id.txtNextPrayerName1;
      AppCompatTextView txtNextPrayerName1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNextPrayerName1 == null) {
        break missingId;
      }

      id = R.id.txtNextPrayerTime1;
      AppCompatTextView txtNextPrayerTime1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNextPrayerTime1 == null) {
        break missingId;
      }

      // Reached only when all 16 lookups returned a view, so every field of the new binding is
      // non-null.
      return new FragmentHomeBinding((ConstraintLayout) rootView, bottomCurve, container,
          couponsCount, currentPlace1, holoCircularProgressBar1, homeCategoryList, labelCoupon,
          llLabel, refreshLayout, rvCategoryList, rvCouponsList, scrollCouponImage, todayDate1,
          todayEnglishDate1, txtNextPrayerDiff1, txtNextPrayerName1, txtNextPrayerTime1);
    }
    // getResourceName gives the full "package:type/name" form, for example
    // "com.sylalor.directoryprolite:id/couponsCount", which is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only after a break, so id is always the failed lookup. Binding aborts here and no
    // partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
