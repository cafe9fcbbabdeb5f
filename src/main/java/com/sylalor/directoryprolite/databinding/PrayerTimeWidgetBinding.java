/*
 * Holds typed references to the six views of the prayer_time_widget layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and then call bind. bind looks each
 * child up by id in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first id it could not find. This is plain view binding, with no variables, dirty
 * tracking or rebind pass.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.directoryprolite.R;

public final class PrayerTimeWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView PrayerName;

  @NonNull
  public final ProgressBar div1;

  @NonNull
  public final TextView hijriDate;

  @NonNull
  public final ImageView prayerImage;

  @NonNull
  public final TextView prayerTime;

  @NonNull
  public final ImageView refreshWidget;

  private PrayerTimeWidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView PrayerName,
      @NonNull ProgressBar div1, @NonNull TextView hijriDate, @NonNull ImageView prayerImage,
      @NonNull TextView prayerTime, @NonNull ImageView refreshWidget) {
    this.rootView = rootView;
    this.PrayerName = PrayerName;
    this.div1 = div1;
    this.hijriDate = hijriDate;
    this.prayerImage = prayerImage;
    this.prayerTime = prayerTime;
    this.refreshWidget = refreshWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrayerTimeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrayerTimeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself, so the tree handed to bind has
    // this layout's LinearLayout as its root rather than the parent.
    View root = inflater.inflate(R.layout.prayer_time_widget, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; with a null parent this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrayerTimeWidgetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups run top to bottom, so when both PrayerName and div1 are missing the error names
    // PrayerName.
    missingId: {
      id = R.id.PrayerName;
      TextView PrayerName = ViewBindings.findChildViewById(rootView, id);
      if (PrayerName == null) {
        break missingId;
      }

      id = R.id.div1;
      ProgressBar div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.hijriDate;
      TextView hijriDate = ViewBindings.findChildViewById(rootView, id);
      if (hijriDate == null) {
        break missingId;
      }

      id = R.id.prayerImage;
      ImageView prayerImage = ViewBindings.findChildViewById(rootView, id);
      if (prayerImage == null) {
        break missingId;
      }

      id = R.id.prayerTime;
      TextView prayerTime = ViewBindings.findChildViewById(rootView, id);
      if (prayerTime == null) {
        break missingId;
      }

      id = R.id.refreshWidget;
      ImageView refreshWidget = ViewBindings.findChildViewById(rootView, id);
      if (refreshWidget == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at the cast.
      return new PrayerTimeWidgetBinding((LinearLayout) rootView, PrayerName, div1, hijriDate,
          prayerImage, prayerTime, refreshWidget);
    }
    // id still holds the failed lookup, and getResourceName turns it into the resource's full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
