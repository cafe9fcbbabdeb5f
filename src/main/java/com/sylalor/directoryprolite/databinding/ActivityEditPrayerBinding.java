/*
 * Exposes the views of the activity_edit_prayer layout as typed fields: a label and an editable
 * time box for each daily prayer, three Friday sermon time boxes, a toolbar, a scrolling holder
 * and an update button. The static inflate and bind methods pass the work to ViewDataBinding,
 * which builds or walks the view tree and returns a concrete subclass. That subclass maps each
 * view into the protected constructor, which only stores the references. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), so every path ends in inflateInternal or
 * the library's bind with this layout id. All fields are final, so the views captured at
 * construction stay fixed for the life of the binding.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.sylalor.directoryprolite.R;

/**
 * Subclasses decide which views exist. In this document, one subclass fills every field except
 * divider. The Sw600dp subclass fills divider and leaves the row containers, fridayLayout and
 * bottomBar null.
 */
public abstract class ActivityEditPrayerBinding extends ViewDataBinding {
  /**
   * Row container for the Asr entry. It is null when the Sw600dp subclass builds the binding, and
   * so are the other *Layout fields and bottomBar.
   */
  @NonNull
  public final LinearLayout asrLayout;

  @NonNull
  public final MaterialCardView bottomBar;

  @NonNull
  public final AppCompatButton btUpdatePrayerTime;

  @NonNull
  public final LinearLayout dhuhrLayout;

  /**
   * Nullable because the first subclass always passes null here; only the Sw600dp subclass
   * supplies a view.
   */
  @Nullable
  public final View divider;

  @NonNull
  public final LinearLayout fajrLayout;

  @NonNull
  public final LinearLayout fridayLayout;

  @NonNull
  public final NestedScrollView holder;

  @NonNull
  public final LinearLayout ishaLayout;

  @NonNull
  public final AppCompatTextView labelAsr;

  @NonNull
  public final AppCompatTextView labelDhuhr;

  @NonNull
  public final AppCompatTextView labelFajr;

  @NonNull
  public final AppCompatTextView labelIsha;

  @NonNull
  public final AppCompatTextView labelKutba1;

  @NonNull
  public final AppCompatTextView labelKutba2;

  @NonNull
  public final AppCompatTextView labelKutba3;

  @NonNull
  public final AppCompatTextView labelMaghrib;

  @NonNull
  public final AppCompatTextView labelMasjidName;

  @NonNull
  public final LinearLayout maghribLayout;

  @NonNull
  public final LinearLayout secondKutbaLayout;

  @NonNull
  public final LinearLayout thirdKutbaLayout;

  @NonNull
  public final MaterialToolbar toolbarEditPrayer;

  @NonNull
  public final AppCompatEditText tvAsr;

  @NonNull
  public final AppCompatEditText tvDhuhr;

  @NonNull
  public final AppCompatEditText tvFajr;

  @NonNull
  public final AppCompatEditText tvIshaa;

  @NonNull
  public final AppCompatEditText tvMaghrib;

  @NonNull
  public final AppCompatEditText tvjuma1;

  @NonNull
  public final AppCompatEditText tvjuma2;

  @NonNull
  public final AppCompatEditText tvjuma3;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks; both subclasses
   * here pass 0. Each view argument is stored unchanged in the matching field, with no lookup or
   * check.
   */
  protected ActivityEditPrayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout asrLayout, MaterialCardView bottomBar, AppCompatButton btUpdatePrayerTime,
      LinearLayout dhuhrLayout, View divider, LinearLayout fajrLayout,
      LinearLayout fridayLayout, NestedScrollView holder, LinearLayout ishaLayout,
      AppCompatTextView labelAsr, AppCompatTextView labelDhuhr, AppCompatTextView labelFajr,
      AppCompatTextView labelIsha, AppCompatTextView labelKutba1, AppCompatTextView labelKutba2,
      AppCompatTextView labelKutba3, AppCompatTextView labelMaghrib,
      AppCompatTextView labelMasjidName, LinearLayout maghribLayout,
      LinearLayout secondKutbaLayout, LinearLayout thirdKutbaLayout,
      MaterialToolbar toolbarEditPrayer, AppCompatEditText tvAsr, AppCompatEditText tvDhuhr,
      AppCompatEditText tvFajr, AppCompatEditText tvIshaa, AppCompatEditText tvMaghrib,
      AppCompatEditText tvjuma1, AppCompatEditText tvjuma2, AppCompatEditText tvjuma3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asrLayout = asrLayout;
    this.bottomBar = bottomBar;
    this.btUpdatePrayerTime = btUpdatePrayerTime;
    this.dhuhrLayout = dhuhrLayout;
    this.divider = divider;
    this.fajrLayout = fajrLayout;
    this.fridayLayout = fridayLayout;
    this.holder = holder;
    this.ishaLayout = ishaLayout;
    this.labelAsr = labelAsr;
    this.labelDhuhr = labelDhuhr;
    this.labelFajr = labelFajr;
    this.labelIsha = labelIsha;
    this.labelKutba1 = labelKutba1;
    this.labelKutba2 = labelKutba2;
    this.labelKutba3 = labelKutba3;
    this.labelMaghrib = labelMaghrib;
    this.labelMasjidName = labelMasjidName;
    this.maghribLayout = maghribLayout;
    this.secondKutbaLayout = secondKutbaLayout;
    this.thirdKutbaLayout = thirdKutbaLayout;
    this.toolbarEditPrayer = toolbarEditPrayer;
    this.tvAsr = tvAsr;
    this.tvDhuhr = tvDhuhr;
    this.tvFajr = tvFajr;
    this.tvIshaa = tvIshaa;
    this.tvMaghrib = tvMaghrib;
    this.tvjuma1 = tvjuma1;
    this.tvjuma2 = tvjuma2;
    this.tvjuma3 = tvjuma3;
  }

  @NonNull
  public static ActivityEditPrayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPrayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_edit_prayer and returns the binding subclass that
    // matches the layout resource chosen for the current configuration. The type argument only
    // types the result.
    return ViewDataBinding.<ActivityEditPrayerBinding>inflateInternal(inflater, R.layout.activity_edit_prayer, null, false, component);
  }

  @NonNull
  public static ActivityEditPrayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the two-argument form, but the parent is used for layout params and optionally for
    // attachment.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPrayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent as part of inflation.
    return ViewDataBinding.<ActivityEditPrayerBinding>inflateInternal(inflater, R.layout.activity_edit_prayer, parent, attachToParent, component);
  }

  public static ActivityEditPrayerBinding bind(@NonNull View view) {
    // Binds an already inflated tree; view is expected to be the root of activity_edit_prayer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPrayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the base ViewDataBinding type.
    return (ActivityEditPrayerBinding)bind(component, view, R.layout.activity_edit_prayer);
  }
}
