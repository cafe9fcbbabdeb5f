/*
 * Wraps a layout whose ConstraintLayout root holds a single TextView for a notification count.
 * bind finds that view by id and throws a NullPointerException naming the id when it is absent.
 * Both inflate overloads end in bind, so every path returns a binding with a non-null text view.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.directoryprolite.R;

public final class LayoutNotificationCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCountNotifications;

  private LayoutNotificationCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCountNotifications) {
    this.rootView = rootView;
    this.tvCountNotifications = tvCountNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. Inflation never attaches, so bind always
   * receives the layout root itself.
   */
  @NonNull
  public static LayoutNotificationCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_notification_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is tv_count_notifications, while the Java field is tvCountNotifications;
      // lookups use the resource id.
      id = R.id.tv_count_notifications;
      TextView tvCountNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvCountNotifications == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root view is a ConstraintLayout.
      return new LayoutNotificationCountBinding((ConstraintLayout) rootView, tvCountNotifications);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
