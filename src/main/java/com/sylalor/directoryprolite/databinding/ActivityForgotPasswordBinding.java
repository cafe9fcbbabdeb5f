/*
 * Gives typed access to the six named views of activity_forgot_password through plain view
 * binding, with no data binding. inflate builds the tree, and bind looks up each view under the
 * root by id in a fixed order. bind stops at the first view it cannot find and turns that view's
 * id into a resource name for a NullPointerException. Only when all six are found does it
 * construct the binding. The root is kept privately and returned by getRoot.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind. That view must therefore be a ConstraintLayout, or bind
   * fails with ClassCastException after all the lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btSignUp;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final AppCompatTextView labelEnterEmail;

  @NonNull
  public final LinearLayout labelForgotPassword;

  @NonNull
  public final AppCompatImageView topImageView;

  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btSignUp, @NonNull ImageView crossIcon,
      @NonNull AppCompatEditText email, @NonNull AppCompatTextView labelEnterEmail,
      @NonNull LinearLayout labelForgotPassword, @NonNull AppCompatImageView topImageView) {
    this.rootView = rootView;
    this.btSignUp = btSignUp;
    this.crossIcon = crossIcon;
    this.email = email;
    this.labelEnterEmail = labelEnterEmail;
    this.labelForgotPassword = labelForgotPassword;
    this.topImageView = topImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching. Inflating with true would return the
    // parent instead of the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required id throws here instead of returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path with id still
    // holding the failing id. For example, if email is absent, id is R.id.email, and btSignUp and
    // crossIcon were already found.
    missingId: {
      id = R.id.btSignUp;
      AppCompatButton btSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btSignUp == null) {
        break missingId;
      }

      id = R.id.crossIcon;
      ImageView crossIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.labelEnterEmail;
      AppCompatTextView labelEnterEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEnterEmail == null) {
        break missingId;
      }

      id = R.id.labelForgotPassword;
      LinearLayout labelForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (labelForgotPassword == null) {
        break missingId;
      }

      id = R.id.topImageView;
      AppCompatImageView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, btSignUp, crossIcon,
          email, labelEnterEmail, labelForgotPassword, topImageView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
