/*
 * View binding for a small layout with a RelativeLayout root containing a name text, an image and
 * a time text. The inflate overloads inflate the layout and optionally attach it, then pass the
 * root to bind. bind looks up each child by ID in turn; at the first one that is absent, it throws
 * NullPointerException naming that ID's resource name. The container field is the root itself, not
 * a child lookup.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.directoryprolite.R;

public final class SmallWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView PrayerName;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView prayerImage;

  @NonNull
  public final TextView prayerTime;

  private SmallWidgetBinding(@NonNull RelativeLayout rootView, @NonNull TextView PrayerName,
      @NonNull RelativeLayout container, @NonNull ImageView prayerImage,
      @NonNull TextView prayerTime) {
    this.rootView = rootView;
    this.PrayerName = PrayerName;
    this.container = container;
    this.prayerImage = prayerImage;
    this.prayerTime = prayerTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is added to only when attachToParent is
    // true, and in that case a null parent makes addView throw.
    View root = inflater.inflate(R.layout.small_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallWidgetBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the error path can report which view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. Control then
    // reaches the exception code with id still set to the view that failed.
    missingId: {
      id = R.id.PrayerName;
      TextView PrayerName = ViewBindings.findChildViewById(rootView, id);
      if (PrayerName == null) {
        break missingId;
      }

      // Taken from the root rather than found by ID, so it cannot be missing. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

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

      // Only reached once all three children are found, so every field of the new binding is
      // non-null.
      return new SmallWidgetBinding((RelativeLayout) rootView, PrayerName, container, prayerImage,
          prayerTime);
    }
    // Turns the numeric ID into its resource name for the message. For example, if prayerImage is
    // absent, the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
