/*
 * Wraps the fragment_blank1 layout, whose root is a FrameLayout with no child views looked up.
 * inflate builds the view tree and hands it to bind, which only null-checks and casts the root.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylalor.directoryprolite.R;

public final class FragmentBlank1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentBlank1Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlank1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlank1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent only supplies layout params. The view joins
    // the parent only through the addView below. If attachToParent is true and parent is null,
    // that addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_blank1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlank1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is ever something other than a FrameLayout.
    return new FragmentBlank1Binding((FrameLayout) rootView);
  }
}
