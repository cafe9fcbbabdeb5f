/*
 * Binds the navigation header layout: a shaped image view and two text views for the user's name
 * and email. All are looked up by id when bind runs and then held in final fields. inflate builds
 * the view tree and delegates to bind, and a missing child makes bind throw a NullPointerException
 * that names the resource id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.sylalor.directoryprolite.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a Material ShapeableImageView, so the view with id imageView must be of that class.
   */
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView username;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView imageView,
      @NonNull TextView userEmail, @NonNull TextView username) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.userEmail = userEmail;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. The inflater never attaches, so bind
   * gets the header root, not parent.
   */
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      // findChildViewById is generic and is cast by the assignment, so a view with this id of
      // another class would throw ClassCastException instead of returning null.
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NavHeaderMainBinding((LinearLayout) rootView, imageView, userEmail, username);
    }
    // After a break, id holds the first missing view's id, e.g. R.id.userEmail if the image view
    // was found but the email text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
