/*
 * Turns the fragment_walk_one layout into an object with typed, non-null fields. inflate builds
 * the view tree from the layout resource and passes its root to bind. bind looks up seventeen
 * child views by id in a fixed order. If every lookup succeeds, bind passes them and the root to
 * the private constructor. If any lookup fails, it throws and names the missing id. Callers then
 * use the fields and getRoot instead of searching the tree themselves.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.holoCircularProgress.HoloCircularProgressBar;

/**
 * Each field is final and is set once in the constructor. Because bind only calls the constructor
 * after every lookup succeeds, no field is ever null.
 */
public final class FragmentWalkOneBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final ShapeableImageView bottomCurve;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final AppCompatTextView currentPlace1;

  /**
   * The lookup result is assigned to this declared type. If a view under this id has a different
   * class, the assignment in bind throws ClassCastException instead of storing it.
   */
  @NonNull
  public final HoloCircularProgressBar holoCircularProgressBar1;

  @NonNull
  public final AppCompatTextView labelNearByMosque;

  @NonNull
  public final AppCompatTextView labelRestaurants;

  @NonNull
  public final RecyclerView masjidList;

  @NonNull
  public final AppCompatTextView todayDate1;

  @NonNull
  public final AppCompatTextView todayEnglishDate1;

  /**
   * Declared as plain TextView, unlike the other text fields, so only the TextView API is
   * guaranteed on it.
   */
  @NonNull
  public final TextView txtNextPrayerDiff1;

  @NonNull
  public final AppCompatTextView txtNextPrayerName1;

  @NonNull
  public final AppCompatTextView txtNextPrayerTime1;

  @NonNull
  public final AppCompatTextView viewAllMosque;

  @NonNull
  public final AppCompatTextView viewAllMosqueMap;

  @NonNull
  public final AppCompatTextView viewAllRestaurant;

  @NonNull
  public final AppCompatTextView viewAllRestaurantMap;

  /**
   * Private, so bind is the only way to get an instance, and bind has already null-checked every
   * argument.
   */
  private FragmentWalkOneBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView appName,
      @NonNull ShapeableImageView bottomCurve, @NonNull AppCompatButton btNext,
      @NonNull AppCompatTextView currentPlace1,
      @NonNull HoloCircularProgressBar holoCircularProgressBar1,
      @NonNull AppCompatTextView labelNearByMosque, @NonNull AppCompatTextView labelRestaurants,
      @NonNull RecyclerView masjidList, @NonNull AppCompatTextView todayDate1,
      @NonNull AppCompatTextView todayEnglishDate1, @NonNull TextView txtNextPrayerDiff1,
      @NonNull AppCompatTextView txtNextPrayerName1, @NonNull AppCompatTextView txtNextPrayerTime1,
      @NonNull AppCompatTextView viewAllMosque, @NonNull AppCompatTextView viewAllMosqueMap,
      @NonNull AppCompatTextView viewAllRestaurant,
      @NonNull AppCompatTextView viewAllRestaurantMap) {
    this.rootView = rootView;
    this.appName = appName;
    this.bottomCurve = bottomCurve;
    this.btNext = btNext;
    this.currentPlace1 = currentPlace1;
    this.holoCircularProgressBar1 = holoCircularProgressBar1;
    this.labelNearByMosque = labelNearByMosque;
    this.labelRestaurants = labelRestaurants;
    this.masjidList = masjidList;
    this.todayDate1 = todayDate1;
    this.todayEnglishDate1 = todayEnglishDate1;
    this.txtNextPrayerDiff1 = txtNextPrayerDiff1;
    this.txtNextPrayerName1 = txtNextPrayerName1;
    this.txtNextPrayerTime1 = txtNextPrayerTime1;
    this.viewAllMosque = viewAllMosque;
    this.viewAllMosqueMap = viewAllMosqueMap;
    this.viewAllRestaurant = viewAllRestaurant;
    this.viewAllRestaurantMap = viewAllRestaurantMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached;
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater use the parent only to create
    // layout params for the root. The result is therefore always the layout's own root, never the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_walk_one, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, after the root already has its layout params. With
      // attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkOneBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below. At that point id still holds the id that failed.
    missingId: {
      // Lookups run in declaration order. For example, if btNext is absent, appName and
      // bottomCurve succeed, id becomes R.id.btNext, and the block exits there.
      id = R.id.appName;
      AppCompatTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.bottomCurve;
      ShapeableImageView bottomCurve = ViewBindings.findChildViewById(rootView, id);
      if (bottomCurve == null) {
        break missingId;
      }

      id = R.id.btNext;
      AppCompatButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.current_place1;
      AppCompatTextView currentPlace1 = ViewBindings.findChildViewById(rootView, id);
      if (currentPlace1 == null) {
        break missingId;
      }

      id = R.id.holoCircularProgressBar1;
      HoloCircularProgressBar holoCircularProgressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (holoCircularProgressBar1 == null) {
        break missingId;
      }

      id = R.id.labelNearByMosque;
      AppCompatTextView labelNearByMosque = ViewBindings.findChildViewById(rootView, id);
      if (labelNearByMosque == null) {
        break missingId;
      }

      id = R.id.labelRestaurants;
      AppCompatTextView labelRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (labelRestaurants == null) {
        break missingId;
      }

      id = R.id.masjidList;
      RecyclerView masjidList = ViewBindings.findChildViewById(rootView, id);
      if (masjidList == null) {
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

      id = R.id.viewAllMosque;
      AppCompatTextView viewAllMosque = ViewBindings.findChildViewById(rootView, id);
      if (viewAllMosque == null) {
        break missingId;
      }

      id = R.id.viewAllMosqueMap;
      AppCompatTextView viewAllMosqueMap = ViewBindings.findChildViewById(rootView, id);
      if (viewAllMosqueMap == null) {
        break missingId;
      }

      id = R.id.viewAllRestaurant;
      AppCompatTextView viewAllRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (viewAllRestaurant == null) {
        break missingId;
      }

      id = R.id.viewAllRestaurantMap;
      AppCompatTextView viewAllRestaurantMap = ViewBindings.findChildViewById(rootView, id);
      if (viewAllRestaurantMap == null) {
        break missingId;
      }

      // The root itself is not looked up. It is cast, so binding a tree whose root is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentWalkOneBinding((ConstraintLayout) rootView, appName, bottomCurve, btNext,
          currentPlace1, holoCircularProgressBar1, labelNearByMosque, labelRestaurants, masjidList,
          todayDate1, todayEnglishDate1, txtNextPrayerDiff1, txtNextPrayerName1, txtNextPrayerTime1,
          viewAllMosque, viewAllMosqueMap, viewAllRestaurant, viewAllRestaurantMap);
    }
    // getResourceName gives the package:type/entry form, for example
    // "com.sylalor.directoryprolite:id/btNext", which is readable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
