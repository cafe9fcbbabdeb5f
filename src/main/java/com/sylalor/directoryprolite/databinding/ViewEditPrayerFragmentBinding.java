/*
 * Ties the view_edit_prayer_fragment layout to one final, non-null field per id-bearing view, with
 * no bindable variables and so no rebinding logic of its own. Callers obtain an instance through
 * inflate or bind and then read or write the views directly through these fields. Every inflate
 * path resolves to ViewDataBinding.inflateInternal with this layout id, and bind resolves to
 * ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is given, so any
 * view logic lives in whatever code uses the binding.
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

import com.sylalor.directoryprolite.R;

public abstract class ViewEditPrayerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView asrIqamah;

  @NonNull
  public final TextView dhuhrIqamah;

  /**
   * Typed as plain View, so only base View operations such as visibility and background are
   * available without a cast.
   */
  @NonNull
  public final View divLast;

  /**
   * AppCompatTextView extends TextView, so code written against TextView fields works on this one
   * as well.
   */
  @NonNull
  public final AppCompatTextView editPrayerTime;

  @NonNull
  public final TextView fajrIqamah;

  /**
   * Guideline objects take part only in ConstraintLayout positioning and draw nothing; changing
   * their visibility has no visible effect.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final Guideline guide3;

  /**
   * This ScrollView is the scrolling container, so content taller than the screen scrolls inside
   * it rather than being clipped.
   */
  @NonNull
  public final ScrollView holder;

  /**
   * CardView is a FrameLayout subclass, so its children are laid out by frame rules.
   */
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

  /**
   * The pin fields are ImageViews, so their content is changed through ImageView methods such as
   * setImageResource.
   */
  @NonNull
  public final ImageView pinAsr;

  @NonNull
  public final ImageView pinDhuhr;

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

  /**
   * Another plain View field; setting text on it requires a cast to a concrete type that the
   * layout must actually use.
   */
  @NonNull
  public final View view11;

  @NonNull
  public final View viewNextPrayerBg;

  /**
   * The arguments are positional and follow alphabetical order of the field names. Many
   * neighbouring parameters share the TextView type, so a swapped argument still compiles but
   * wires a field to the wrong view. Adding a view to the layout shifts every later position.
   */
  protected ViewEditPrayerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView asrIqamah, TextView dhuhrIqamah, View divLast,
      AppCompatTextView editPrayerTime, TextView fajrIqamah, Guideline guide1, Guideline guide2,
      Guideline guide3, ScrollView holder, CardView holder1, TextView ishaIqamah,
      TextView juma2Iqamah, TextView jumaIqamah, TextView labelBegins, TextView labelIqamah,
      AppCompatTextView labelNext, TextView labelPrayer, TextView labelUpdated,
      TextView magribIqamah, TextView mosqueName, ImageView pinAsr, ImageView pinDhuhr,
      ImageView pinFajar1, ImageView pinIsha, ImageView pinJuma1, ImageView pinJuma2,
      ImageView pinMagarib, ImageView pinSun, AppCompatTextView prayerName,
      AppCompatTextView prayerTime, AppCompatTextView prayerTimer, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, TextView tvAsr, TextView tvDhuhr,
      TextView tvFajr, TextView tvIshaa, TextView tvMaghrib, TextView tvSunrise, TextView tvuby,
      TextView tvudate, View view11, View viewNextPrayerBg) {
    // The parent constructor records the component, root and local field count before the views
    // are stored; the fields below are assigned exactly once.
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
  public static ViewEditPrayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the inflated root becomes a child of
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEditPrayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the fixed layout id, so the binding always matches
    // view_edit_prayer_fragment.
    return ViewDataBinding.<ViewEditPrayerFragmentBinding>inflateInternal(inflater, R.layout.view_edit_prayer_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEditPrayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEditPrayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ViewEditPrayerFragmentBinding>inflateInternal(inflater, R.layout.view_edit_prayer_fragment, null, false, component);
  }

  public static ViewEditPrayerFragmentBinding bind(@NonNull View view) {
    // Binds an existing view tree; view should be the root of this layout, or the lookup will not
    // produce a matching binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEditPrayerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type; a view from another
    // layout would not satisfy it.
    return (ViewEditPrayerFragmentBinding)bind(component, view, R.layout.view_edit_prayer_fragment);
  }
}
