/*
 * Gives typed access to the views of the activity_login layout: eight required views and one
 * optional image button, under a ConstraintLayout root. inflate inflates without attaching,
 * attaches by hand if asked, and passes the root to bind. bind checks the required ids in order
 * and throws a NullPointerException naming the first one absent. The optional view is looked up
 * without a check and may be stored as null.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.directoryprolite.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btLogin;

  /**
   * Null when the inflated layout lacks this view, so callers must test it before use, unlike
   * every other field.
   */
  @Nullable
  public final AppCompatImageView btnGoogleSignIN;

  @NonNull
  public final AppCompatTextView forgotPassword;

  @NonNull
  public final AppCompatTextView labelLogin;

  @NonNull
  public final AppCompatTextView labelNoAccount;

  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final AppCompatTextView signUp;

  @NonNull
  public final AppCompatImageView topImageView;

  @NonNull
  public final AppCompatEditText username;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btLogin, @Nullable AppCompatImageView btnGoogleSignIN,
      @NonNull AppCompatTextView forgotPassword, @NonNull AppCompatTextView labelLogin,
      @NonNull AppCompatTextView labelNoAccount, @NonNull AppCompatEditText password,
      @NonNull AppCompatTextView signUp, @NonNull AppCompatImageView topImageView,
      @NonNull AppCompatEditText username) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.btnGoogleSignIN = btnGoogleSignIN;
    this.forgotPassword = forgotPassword;
    this.labelLogin = labelLogin;
    this.labelNoAccount = labelNoAccount;
    this.password = password;
    this.signUp = signUp;
    this.topImageView = topImageView;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself, which bind casts to ConstraintLayout.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Tracks the id of the first required view that is missing.
    int id;
    // id is set before each required lookup, so after a break it names the first absent view. For
    // example, if password is missing, the message names password, and signUp, topImageView and
    // username are never searched.
    missingId: {
      id = R.id.btLogin;
      // findChildViewById searches below rootView, not rootView itself.
      AppCompatButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      AppCompatImageView btnGoogleSignIN = ViewBindings.findChildViewById(rootView, R.id.btnGoogleSignIN);

      id = R.id.forgotPassword;
      AppCompatTextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.labelLogin;
      AppCompatTextView labelLogin = ViewBindings.findChildViewById(rootView, id);
      if (labelLogin == null) {
        break missingId;
      }

      id = R.id.labelNoAccount;
      AppCompatTextView labelNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (labelNoAccount == null) {
        break missingId;
      }

      id = R.id.password;
      AppCompatEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.signUp;
      AppCompatTextView signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.topImageView;
      AppCompatImageView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      id = R.id.username;
      AppCompatEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout root
      // is of another type.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btLogin, btnGoogleSignIN,
          forgotPassword, labelLogin, labelNoAccount, password, signUp, topImageView, username);
    }
    // Only reached through a break. The id is converted to its resource name so that the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
