/*
 * Binds the views of the layout_noiquama_dilogue layout: a submit button, a close icon, three text
 * entry fields and one text view, each resolved once by id and kept in a final field. Callers get
 * an instance from inflate, which creates the tree and delegates to bind, or by calling bind on an
 * existing view. bind throws if any of the six children is missing, so a returned binding never
 * holds a null view.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.directoryprolite.R;

public final class LayoutNoiquamaDilogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnISubmit;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final EditText emailAddress;

  /**
   * Displays text rather than taking input, unlike the three EditText fields in this binding.
   */
  @NonNull
  public final AppCompatTextView mNameResponsibe;

  @NonNull
  public final EditText personName;

  @NonNull
  public final EditText phoneNumbertxt;

  private LayoutNoiquamaDilogueBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnISubmit, @NonNull ImageView crossIcon,
      @NonNull EditText emailAddress, @NonNull AppCompatTextView mNameResponsibe,
      @NonNull EditText personName, @NonNull EditText phoneNumbertxt) {
    this.rootView = rootView;
    this.btnISubmit = btnISubmit;
    this.crossIcon = crossIcon;
    this.emailAddress = emailAddress;
    this.mNameResponsibe = mNameResponsibe;
    this.personName = personName;
    this.phoneNumbertxt = phoneNumbertxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoiquamaDilogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. The root is always inflated detached and
   * added afterwards, so bind gets the layout root rather than parent.
   */
  @NonNull
  public static LayoutNoiquamaDilogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_noiquama_dilogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoiquamaDilogueBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it names the first missing view in the order
    // below.
    int id;
    // A failed lookup breaks to the exception after this block; the return inside is reached only
    // when all six views exist.
    missingId: {
      id = R.id.btnISubmit;
      AppCompatButton btnISubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnISubmit == null) {
        break missingId;
      }

      id = R.id.crossIcon;
      ImageView crossIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.emailAddress;
      EditText emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.mNameResponsibe;
      AppCompatTextView mNameResponsibe = ViewBindings.findChildViewById(rootView, id);
      if (mNameResponsibe == null) {
        break missingId;
      }

      id = R.id.personName;
      EditText personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.phoneNumbertxt;
      EditText phoneNumbertxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumbertxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutNoiquamaDilogueBinding((LinearLayout) rootView, btnISubmit, crossIcon,
          emailAddress, mNameResponsibe, personName, phoneNumbertxt);
    }
    // Turns the numeric id into a readable resource name for the message, e.g.
    // com.sylalor.directoryprolite:id/emailAddress when that field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
