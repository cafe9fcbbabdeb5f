/*
 * Looks up the date, divider, prayer name and time views of the alarm info row once and keeps them
 * as fields beside the LinearLayout root. Every inflation goes through bind, which checks each
 * required view and throws with the missing id's resource name.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.directoryprolite.R;

public final class AdapAlarmInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final View div;

  @NonNull
  public final TextView prayerName;

  @NonNull
  public final TextView time;

  /**
   * Private, so the only way in is through bind, which has already checked each argument for null.
   */
  private AdapAlarmInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull View div, @NonNull TextView prayerName, @NonNull TextView time) {
    this.rootView = rootView;
    this.date = date;
    this.div = div;
    this.prayerName = prayerName;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapAlarmInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapAlarmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards, so bind receives the layout's own
    // root rather than the parent; passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.adap_alarm_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapAlarmInfoBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the first view not
    // found; a layout without a div, for example, stops at R.id.div.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.prayerName;
      TextView prayerName = ViewBindings.findChildViewById(rootView, id);
      if (prayerName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Assumes the given view is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new AdapAlarmInfoBinding((LinearLayout) rootView, date, div, prayerName, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
