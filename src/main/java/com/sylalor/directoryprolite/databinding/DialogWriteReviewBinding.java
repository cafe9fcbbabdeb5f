package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.sylalor.directoryprolite.R;

/**
 * Abstract base for dialog_write_review. All eight views are required, final, and set once in this
 * constructor.
 */
public abstract class DialogWriteReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelDialog;

  @NonNull
  public final View centerShim;

  @NonNull
  public final AppCompatTextView labelWriteReview;

  @NonNull
  public final MaterialTextView labelYourReview;

  @NonNull
  public final AppCompatButton okDialog;

  /**
   * getRating returns a float, so a stored rating is not limited to whole numbers by this type.
   */
  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final CheckBox sendAsAnonymous;

  /**
   * AppCompatEditText annotates getText() as nullable, so check it for null before calling
   * toString().
   */
  @NonNull
  public final AppCompatEditText yourReview;

  /**
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected DialogWriteReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelDialog, View centerShim, AppCompatTextView labelWriteReview,
      MaterialTextView labelYourReview, AppCompatButton okDialog, AppCompatRatingBar ratingBar,
      CheckBox sendAsAnonymous, AppCompatEditText yourReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelDialog = cancelDialog;
    this.centerShim = centerShim;
    this.labelWriteReview = labelWriteReview;
    this.labelYourReview = labelYourReview;
    this.okDialog = okDialog;
    this.ratingBar = ratingBar;
    this.sendAsAnonymous = sendAsAnonymous;
    this.yourReview = yourReview;
  }

  @NonNull
  public static DialogWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is the auto-generated inflate.
   *
   * <p>This method is deprecated. This is used by the DataBinding library to inflate the layout.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The parent view that the inflated view will be attached to.
   * @param attachToRoot Whether the inflated view should be attached to the root view.
   * @param component The DataBindingComponent used by the DataBinding library.
   *
   * @return The inflated DialogWriteReviewBinding.
   */
  @Deprecated
  @NonNull
  public static DialogWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<DialogWriteReviewBinding>inflateInternal(inflater, R.layout.dialog_write_review, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWriteReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from XML are not applied until it is
    // added with params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is the auto-generated inflate.
   *
   * <p>This method is deprecated. This is used by the DataBinding library to inflate the layout.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param component The DataBindingComponent used by the DataBinding library.
   *
   * @return The inflated DialogWriteReviewBinding.
   */
  @Deprecated
  @NonNull
  public static DialogWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWriteReviewBinding>inflateInternal(inflater, R.layout.dialog_write_review, null, false, component);
  }

  public static DialogWriteReviewBinding bind(@NonNull View view) {
    // Non-deprecated entry point; it supplies the default component the same way the inflate
    // overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is the auto-generated bind.
   *
   * <p>This method is deprecated. This is used by the DataBinding library to bind the layout.
   *
   * @param view The view that you want to bind to this layout.
   * @param component The DataBindingComponent used by the DataBinding library.
   *
   * @return The bound DialogWriteReviewBinding.
   */
  @Deprecated
  public static DialogWriteReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_write_review layout, because the binding is
    // looked up by that layout id.
    return (DialogWriteReviewBinding)bind(component, view, R.layout.dialog_write_review);
  }
}
