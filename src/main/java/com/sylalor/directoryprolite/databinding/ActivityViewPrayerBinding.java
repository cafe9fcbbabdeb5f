/*
 * Exposes typed references to every view with an id in the activity_view_prayer layout. These
 * include per-prayer pin icons, labels, begin-time and iqamah text views, three guidelines, a
 * scroll view and card, a next-prayer block and update labels. The class is abstract: concrete
 * subclasses pick views out of a mapped array and hand them to the constructor, which stores each
 * one in a final field. The static inflate and bind overloads resolve the layout only through
 * R.layout.activity_view_prayer and return this abstract type. Callers therefore never depend on
 * which concrete subclass was produced.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.sylalor.directoryprolite.R;

public abstract class ActivityViewPrayerBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order, not screen order. Each prayer row is spread across
   * a pin ImageView, a numbered textView, a tvX begin-time view and an xIqamah view. The sunrise
   * row has no iqamah field, and the two juma rows have no tvX field.
   */
  @NonNull
  public final TextView asrIqamah;

  @NonNull
  public final TextView dhuhrIqamah;

  @NonNull
  public final View divLast;

  @NonNull
  public final AppCompatTextView editPrayerTime;

  @NonNull
  public final TextView fajrIqamah;

  /**
   * The three Guideline fields are positioning helpers inside a ConstraintLayout. They carry no
   * content and are exposed only because they have ids.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final Guideline guide3;

  @NonNull
  public final ScrollView holder;

  @NonNull
  public final CardView holder1;

  @NonNull
  public final TextView ishaIqamah;

  @NonNull
  public final TextView juma2Iqamah;

  @NonNull
  public final TextView jumaIqamah;

  @NonNull
  public final TextView labelBegins;

  @NonNull
  public final TextView labelIqamah;

  @NonNull
  public final AppCompatTextView labelNext;

  @NonNull
  public final TextView labelPrayer;

  @NonNull
  public final TextView labelUpdated;

  @NonNull
  public final TextView magribIqamah;

  @NonNull
  public final TextView mosqueName;

  @NonNull
  public final ImageView pinAsr;

  @NonNull
  public final ImageView pinDhuhr;

  /**
   * Field names are the layout ids converted to camel case, for example pin_fajar1 becomes
   * pinFajar1. Renaming an id in the XML therefore renames the field and breaks every caller.
   */
  @NonNull
  public final ImageView pinFajar1;

  @NonNull
  public final ImageView pinIsha;

  @NonNull
  public final ImageView pinJuma1;

  @NonNull
  public final ImageView pinJuma2;

  @NonNull
  public final ImageView pinMagarib;

  @NonNull
  public final ImageView pinSun;

  /**
   * prayerName, prayerTime and prayerTimer sit in the id table next to labelNext and
   * viewNextPrayerBg. Together they form one block of the layout after the prayer rows.
   */
  @NonNull
  public final AppCompatTextView prayerName;

  @NonNull
  public final AppCompatTextView prayerTime;

  @NonNull
  public final AppCompatTextView prayerTimer;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final MaterialToolbar toolbarViewPrayer;

  @NonNull
  public final TextView tvAsr;

  @NonNull
  public final TextView tvDhuhr;

  @NonNull
  public final TextView tvFajr;

  @NonNull
  public final TextView tvIshaa;

  @NonNull
  public final TextView tvMaghrib;

  @NonNull
  public final TextView tvSunrise;

  @NonNull
  public final TextView tvuby;

  @NonNull
  public final TextView tvudate;

  @NonNull
  public final View view11;

  @NonNull
  public final View viewNextPrayerBg;

  /**
   * The parameters follow the same alphabetical order as the fields. A subclass must pass each
   * view in exactly its position: many neighbours share the TextView type, so a swapped argument
   * would still compile but wire the wrong view to a field.
   */
  protected ActivityViewPrayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView asrIqamah, TextView dhuhrIqamah, View divLast, AppCompatTextView editPrayerTime,
      TextView fajrIqamah, Guideline guide1, Guideline guide2, Guideline guide3, ScrollView holder,
      CardView holder1, TextView ishaIqamah, TextView juma2Iqamah, TextView jumaIqamah,
      TextView labelBegins, TextView labelIqamah, AppCompatTextView labelNext,
      TextView labelPrayer, TextView labelUpdated, TextView magribIqamah, TextView mosqueName,
      ImageView pinAsr, ImageView pinDhuhr, ImageView pinFajar1, ImageView pinIsha,
      ImageView pinJuma1, ImageView pinJuma2, ImageView pinMagarib, ImageView pinSun,
      AppCompatTextView prayerName, AppCompatTextView prayerTime, AppCompatTextView prayerTimer,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7, TextView textView8,
      MaterialToolbar toolbarViewPrayer, TextView tvAsr, TextView tvDhuhr, TextView tvFajr,
      TextView tvIshaa, TextView tvMaghrib, TextView tvSunrise, TextView tvuby, TextView tvudate,
      View view11, View viewNextPrayerBg) {
    // The base constructor runs before any field is assigned. _localFieldCount tells the base how
    // many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.asrIqamah = asrIqamah;
    this.dhuhrIqamah = dhuhrIqamah;
    this.divLast = divLast;
    this.editPrayerTime = editPrayerTime;
    this.fajrIqamah = fajrIqamah;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.holder = holder;
    this.holder1 = holder1;
    this.ishaIqamah = ishaIqamah;
    this.juma2Iqamah = juma2Iqamah;
    this.jumaIqamah = jumaIqamah;
    this.labelBegins = labelBegins;
    this.labelIqamah = labelIqamah;
    this.labelNext = labelNext;
    this.labelPrayer = labelPrayer;
    this.labelUpdated = labelUpdated;
    this.magribIqamah = magribIqamah;
    this.mosqueName = mosqueName;
    this.pinAsr = pinAsr;
    this.pinDhuhr = pinDhuhr;
    this.pinFajar1 = pinFajar1;
    this.pinIsha = pinIsha;
    this.pinJuma1 = pinJuma1;
    this.pinJuma2 = pinJuma2;
    this.pinMagarib = pinMagarib;
    this.pinSun = pinSun;
    this.prayerName = prayerName;
    this.prayerTime = prayerTime;
    this.prayerTimer = prayerTimer;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.toolbarViewPrayer = toolbarViewPrayer;
    this.tvAsr = tvAsr;
    this.tvDhuhr = tvDhuhr;
    this.tvFajr = tvFajr;
    this.tvIshaa = tvIshaa;
    this.tvMaghrib = tvMaghrib;
    this.tvSunrise = tvSunrise;
    this.tvuby = tvuby;
    this.tvudate = tvudate;
    this.view11 = view11;
    this.viewNextPrayerBg = viewNextPrayerBg;
  }

  @NonNull
  public static ActivityViewPrayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates, so the three- and four-argument forms inflate
    // the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewPrayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_view_prayer under the given parent. Whether the result is attached depends
    // on attachToRoot, which is passed through unchanged.
    return ViewDataBinding.<ActivityViewPrayerBinding>inflateInternal(inflater, R.layout.activity_view_prayer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewPrayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewPrayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the new hierarchy is detached and gets no parent layout
    // params.
    return ViewDataBinding.<ActivityViewPrayerBinding>inflateInternal(inflater, R.layout.activity_view_prayer, null, false, component);
  }

  public static ActivityViewPrayerBinding bind(@NonNull View view) {
    // Delegates with the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewPrayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_view_prayer, and the result is cast to this
    // abstract type. The view passed in must come from that layout.
    return (ActivityViewPrayerBinding)bind(component, view, R.layout.activity_view_prayer);
  }
}
