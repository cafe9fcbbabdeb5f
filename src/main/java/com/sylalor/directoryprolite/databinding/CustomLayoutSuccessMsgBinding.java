/*
 * Binds a RelativeLayout-rooted success message layout to typed fields for its button, image and
 * text children. The inflate overloads both end in bind, and a caller can also pass an already
 * inflated root straight to bind. bind resolves every child by id before it builds the object, so
 * a returned binding always has all three fields set. A layout lacking any of them fails with a
 * NullPointerException naming the resource.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.directoryprolite.R;

public final class CustomLayoutSuccessMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDialog;

  @NonNull
  public final ImageView cstmDilgImg;

  @NonNull
  public final TextView textDialog;

  private CustomLayoutSuccessMsgBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDialog,
      @NonNull ImageView cstmDilgImg, @NonNull TextView textDialog) {
    this.rootView = rootView;
    this.btnDialog = btnDialog;
    this.cstmDilgImg = cstmDilgImg;
    this.textDialog = textDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static CustomLayoutSuccessMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutSuccessMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with true it would return the parent rather
    // than the inflated root. Passing the parent with false still lets it build matching layout
    // params.
    View root = inflater.inflate(R.layout.custom_layout_success_msg, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutSuccessMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_dialog;
      Button btnDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog == null) {
        break missingId;
      }

      id = R.id.cstm_dilg_img;
      ImageView cstmDilgImg = ViewBindings.findChildViewById(rootView, id);
      if (cstmDilgImg == null) {
        break missingId;
      }

      id = R.id.text_dialog;
      TextView textDialog = ViewBindings.findChildViewById(rootView, id);
      if (textDialog == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CustomLayoutSuccessMsgBinding((RelativeLayout) rootView, btnDialog, cstmDilgImg,
          textDialog);
    }
    // Reached only through a break, so id holds the first id that was not found; a layout missing
    // both btn_dialog and text_dialog reports btn_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
