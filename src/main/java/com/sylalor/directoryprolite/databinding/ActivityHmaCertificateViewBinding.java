/*
 * Gives typed access to the three required views of the activity_hma_certificate_view layout,
 * whose root is a ConstraintLayout. inflate always inflates detached, adds the root to the parent
 * itself when asked, and then delegates to bind. bind looks up each view by id and throws as soon
 * as one is absent, so a returned binding always has non-null fields.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.directoryprolite.R;

public final class ActivityHmaCertificateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textHeading;

  @NonNull
  public final AppCompatImageView txtCertImage;

  @NonNull
  public final AppCompatTextView txtDescription;

  private ActivityHmaCertificateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textHeading, @NonNull AppCompatImageView txtCertImage,
      @NonNull AppCompatTextView txtDescription) {
    this.rootView = rootView;
    this.textHeading = textHeading;
    this.txtCertImage = txtCertImage;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHmaCertificateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached while bind still checks the views.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHmaCertificateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent, which
    // bind needs. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hma_certificate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHmaCertificateViewBinding bind(@NonNull View rootView) {
    // Tracks the id of the first required view that is missing.
    int id;
    // Each lookup records its id before searching, so on break the id names the first missing
    // view. For example, if txtCertImage is absent, the message names that id and txtDescription
    // is never looked up.
    missingId: {
      id = R.id.textHeading;
      AppCompatTextView textHeading = ViewBindings.findChildViewById(rootView, id);
      if (textHeading == null) {
        break missingId;
      }

      id = R.id.txtCertImage;
      AppCompatImageView txtCertImage = ViewBindings.findChildViewById(rootView, id);
      if (txtCertImage == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityHmaCertificateViewBinding((ConstraintLayout) rootView, textHeading,
          txtCertImage, txtDescription);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
