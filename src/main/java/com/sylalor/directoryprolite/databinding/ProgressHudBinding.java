/*
 * Binds the progress_hud layout: a LinearLayout root with one required text view, message. Every
 * inflate path ends in bind, which returns the binding or throws a NullPointerException naming the
 * missing id.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.directoryprolite.R;

public final class ProgressHudBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView message;

  private ProgressHudBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressHudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so the root stays this layout's LinearLayout; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.progress_hud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressHudBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws.
      return new ProgressHudBinding((LinearLayout) rootView, message);
    }
    // Reached only through the break, so id here is always R.id.message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
