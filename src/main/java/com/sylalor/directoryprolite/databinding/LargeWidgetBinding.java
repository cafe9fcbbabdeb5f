/*
 * Turns the large_widget layout into typed fields for prayer names, times, labels, an image, and
 * the root container. inflate builds the tree and calls bind. bind looks up fifteen required
 * children by id, one after another, and on the first miss throws and names that id. The root is
 * not looked up; it is cast and stored twice, as rootView and as container. A successful bind
 * passes everything to the private constructor, so each public field is set once and is never
 * null.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.directoryprolite.R;

/**
 * Instances come only from bind, so each field below has already passed its null check.
 */
public final class LargeWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name starts with a capital letter, matching its view id R.id.PrayerName used in
   * bind.
   */
  @NonNull
  public final TextView PrayerName;

  @NonNull
  public final TextView asrTime;

  /**
   * Holds the same object as rootView. bind assigns it from the cast root, not from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView dhuhrTime;

  @NonNull
  public final TextView fajrTime;

  @NonNull
  public final TextView ishaTime;

  @NonNull
  public final TextView labelAsr;

  @NonNull
  public final TextView labelDhuhr;

  @NonNull
  public final TextView labelFajr;

  @NonNull
  public final TextView labelIsha;

  @NonNull
  public final TextView labelMagrib;

  @NonNull
  public final TextView labelSunrise;

  @NonNull
  public final TextView magribTime;

  /**
   * The only image field; all the others are TextView.
   */
  @NonNull
  public final ImageView prayerImage;

  @NonNull
  public final TextView prayerTime;

  @NonNull
  public final TextView sunriseTime;

  /**
   * Private, so callers must go through inflate or bind, which check every argument first.
   */
  private LargeWidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView PrayerName,
      @NonNull TextView asrTime, @NonNull LinearLayout container, @NonNull TextView dhuhrTime,
      @NonNull TextView fajrTime, @NonNull TextView ishaTime, @NonNull TextView labelAsr,
      @NonNull TextView labelDhuhr, @NonNull TextView labelFajr, @NonNull TextView labelIsha,
      @NonNull TextView labelMagrib, @NonNull TextView labelSunrise, @NonNull TextView magribTime,
      @NonNull ImageView prayerImage, @NonNull TextView prayerTime, @NonNull TextView sunriseTime) {
    this.rootView = rootView;
    this.PrayerName = PrayerName;
    this.asrTime = asrTime;
    this.container = container;
    this.dhuhrTime = dhuhrTime;
    this.fajrTime = fajrTime;
    this.ishaTime = ishaTime;
    this.labelAsr = labelAsr;
    this.labelDhuhr = labelDhuhr;
    this.labelFajr = labelFajr;
    this.labelIsha = labelIsha;
    this.labelMagrib = labelMagrib;
    this.labelSunrise = labelSunrise;
    this.magribTime = magribTime;
    this.prayerImage = prayerImage;
    this.prayerTime = prayerTime;
    this.sunriseTime = sunriseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens by hand below, so bind receives
    // the widget's own root.
    View root = inflater.inflate(R.layout.large_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw, with id still set to the view that failed.
    missingId: {
      id = R.id.PrayerName;
      TextView PrayerName = ViewBindings.findChildViewById(rootView, id);
      if (PrayerName == null) {
        break missingId;
      }

      id = R.id.asrTime;
      TextView asrTime = ViewBindings.findChildViewById(rootView, id);
      if (asrTime == null) {
        break missingId;
      }

      // No id check is needed here because the container is the root itself. If the root is not a
      // LinearLayout, this cast throws ClassCastException before the remaining lookups run.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups continue in declaration order. For example, if fajrTime is missing, dhuhrTime has
      // already succeeded and id becomes R.id.fajrTime before the break.
      id = R.id.dhuhrTime;
      TextView dhuhrTime = ViewBindings.findChildViewById(rootView, id);
      if (dhuhrTime == null) {
        break missingId;
      }

      id = R.id.fajrTime;
      TextView fajrTime = ViewBindings.findChildViewById(rootView, id);
      if (fajrTime == null) {
        break missingId;
      }

      id = R.id.ishaTime;
      TextView ishaTime = ViewBindings.findChildViewById(rootView, id);
      if (ishaTime == null) {
        break missingId;
      }

      id = R.id.labelAsr;
      TextView labelAsr = ViewBindings.findChildViewById(rootView, id);
      if (labelAsr == null) {
        break missingId;
      }

      id = R.id.labelDhuhr;
      TextView labelDhuhr = ViewBindings.findChildViewById(rootView, id);
      if (labelDhuhr == null) {
        break missingId;
      }

      id = R.id.labelFajr;
      TextView labelFajr = ViewBindings.findChildViewById(rootView, id);
      if (labelFajr == null) {
        break missingId;
      }

      id = R.id.labelIsha;
      TextView labelIsha = ViewBindings.findChildViewById(rootView, id);
      if (labelIsha == null) {
        break missingId;
      }

      id = R.id.labelMagrib;
      TextView labelMagrib = ViewBindings.findChildViewById(rootView, id);
      if (labelMagrib == null) {
        break missingId;
      }

      id = R.id.labelSunrise;
      TextView labelSunrise = ViewBindings.findChildViewById(rootView, id);
      if (labelSunrise == null) {
        break missingId;
      }

      id = R.id.magribTime;
      TextView magribTime = ViewBindings.findChildViewById(rootView, id);
      if (magribTime == null) {
        break missingId;
      }

      id = R.id.prayerImage;
      // Assigned to ImageView, so a view of a non-image class under R.id.prayerImage fails the
      // implicit cast with ClassCastException.
      ImageView prayerImage = ViewBindings.findChildViewById(rootView, id);
      if (prayerImage == null) {
        break missingId;
      }

      id = R.id.prayerTime;
      TextView prayerTime = ViewBindings.findChildViewById(rootView, id);
      if (prayerTime == null) {
        break missingId;
      }

      id = R.id.sunriseTime;
      TextView sunriseTime = ViewBindings.findChildViewById(rootView, id);
      if (sunriseTime == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and container hold the same
      // LinearLayout.
      return new LargeWidgetBinding((LinearLayout) rootView, PrayerName, asrTime, container,
          dhuhrTime, fajrTime, ishaTime, labelAsr, labelDhuhr, labelFajr, labelIsha, labelMagrib,
          labelSunrise, magribTime, prayerImage, prayerTime, sunriseTime);
    }
    // Only reached through a break. getResourceName turns the failed id into package:type/entry
    // form, for example "com.sylalor.directoryprolite:id/fajrTime".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name of the first missing view, so a mismatch between
    // this class and the layout file shows up at bind time, not later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
