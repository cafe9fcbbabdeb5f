/*
 * Holds the inflated verify-email root and its two child views, which are found by id. Both
 * inflate overloads inflate without attaching, add the root to the parent themselves when asked,
 * and then call bind. bind looks up each required child and either builds the binding or fails
 * with the missing id's name.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.sylalor.directoryprolite.R;

/**
 * View binding for activity_verify_email: the one-time code field and the button that submits it.
 */
public final class ActivityVerifyEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btSignUp;

  @NonNull
  public final PinView otpView;

  private ActivityVerifyEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btSignUp, @NonNull PinView otpView) {
    this.rootView = rootView;
    this.btSignUp = btSignUp;
    this.otpView = otpView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // bind needs that root to cast to ConstraintLayout. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_verify_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyEmailBinding bind(@NonNull View rootView) {
    // Checks run in field order and stop at the first missing view.
    int id;
    missingId: {
      id = R.id.btSignUp;
      AppCompatButton btSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btSignUp == null) {
        break missingId;
      }

      id = R.id.otpView;
      PinView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      return new ActivityVerifyEmailBinding((ConstraintLayout) rootView, btSignUp, otpView);
    }
    // Example: if otpView is absent, id still holds R.id.otpView here, so the message names that
    // resource, for example com.sylalor.directoryprolite:id/otpView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
