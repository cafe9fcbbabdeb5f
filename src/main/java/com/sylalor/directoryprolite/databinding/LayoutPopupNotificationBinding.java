/*
 * Binds the popup-notification layout, keeping final references to its eight child views: the card
 * container, title and content texts, a URL text, two image views, a show-more text and a
 * foreground container. inflate creates the tree and passes it to bind; bind finds each child by
 * id in a fixed order and stops at the first one missing, throwing with that id's resource name.
 * The returned binding exposes the root through getRoot and the children as public fields.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.directoryprolite.R;

public final class LayoutPopupNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final TextView contentNotification;

  /**
   * Typed as AppCompatTextView, so the view with id contentURL must be of that class, or the
   * assignment in bind fails.
   */
  @NonNull
  public final AppCompatTextView contentURL;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView showMoreBtn;

  @NonNull
  public final AppCompatTextView titleNotification;

  /**
   * Bound from the resource id view_foreground, whose name differs from this field's.
   */
  @NonNull
  public final LinearLayout viewForeground;

  private LayoutPopupNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout card, @NonNull TextView contentNotification,
      @NonNull AppCompatTextView contentURL, @NonNull ImageView crossIcon,
      @NonNull ImageView imageView, @NonNull TextView showMoreBtn,
      @NonNull AppCompatTextView titleNotification, @NonNull LinearLayout viewForeground) {
    this.rootView = rootView;
    this.card = card;
    this.contentNotification = contentNotification;
    this.contentURL = contentURL;
    this.crossIcon = crossIcon;
    this.imageView = imageView;
    this.showMoreBtn = showMoreBtn;
    this.titleNotification = titleNotification;
    this.viewForeground = viewForeground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. The root is inflated with parent only
   * for layout params and attached afterwards, so bind receives the layout root.
   */
  @NonNull
  public static LayoutPopupNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popup_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupNotificationBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the missing view.
    int id;
    // Any null result jumps past the return to the exception below; reaching the return means all
    // eight views were found.
    missingId: {
      id = R.id.card;
      RelativeLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.contentNotification;
      TextView contentNotification = ViewBindings.findChildViewById(rootView, id);
      if (contentNotification == null) {
        break missingId;
      }

      id = R.id.contentURL;
      AppCompatTextView contentURL = ViewBindings.findChildViewById(rootView, id);
      if (contentURL == null) {
        break missingId;
      }

      id = R.id.crossIcon;
      ImageView crossIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.showMoreBtn;
      TextView showMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (showMoreBtn == null) {
        break missingId;
      }

      id = R.id.titleNotification;
      AppCompatTextView titleNotification = ViewBindings.findChildViewById(rootView, id);
      if (titleNotification == null) {
        break missingId;
      }

      id = R.id.view_foreground;
      LinearLayout viewForeground = ViewBindings.findChildViewById(rootView, id);
      if (viewForeground == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutPopupNotificationBinding((LinearLayout) rootView, card, contentNotification,
          contentURL, crossIcon, imageView, showMoreBtn, titleNotification, viewForeground);
    }
    // Example: if showMoreBtn is absent, id equals R.id.showMoreBtn and the message ends with
    // com.sylalor.directoryprolite:id/showMoreBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
