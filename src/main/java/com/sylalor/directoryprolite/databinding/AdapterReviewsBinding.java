/*
 * Declares the view handles of adapter_reviews: a divider, the profile image, a title label, a
 * user name label and a rating bar. The layout has no variables, so there is no setter and callers
 * fill these views directly. The inflate overloads either fill in the default binding component or
 * pass the layout id to inflateInternal, which returns the concrete subclass. The bind overloads
 * wrap a view that is already inflated in the same way.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

/**
 * Base binding for R.layout.adapter_reviews, one review: the writer's picture and name, the rating
 * and the text, under a divider.
 */
public abstract class AdapterReviewsBinding extends ViewDataBinding {
  /**
   * Divider view, typed only as View; it is final and set once by the constructor.
   */
  @NonNull
  public final View div;

  /**
   * Holds the reviewer's picture; nothing in the binding loads an image into it.
   */
  @NonNull
  public final AppCompatImageView imageprofpic;

  @NonNull
  public final AppCompatTextView labelTitle;

  @NonNull
  public final AppCompatTextView txtUsername;

  /**
   * Rating bar exposed for callers to set or read the rating; the binding itself never touches its
   * value.
   */
  @NonNull
  public final AppCompatRatingBar userRate;

  /**
   * The constructor order of the views differs from their slot order, so a subclass must pass each
   * view in the position of its parameter, not its slot.
   */
  protected AdapterReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View div, AppCompatImageView imageprofpic, AppCompatTextView labelTitle,
      AppCompatTextView txtUsername, AppCompatRatingBar userRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.div = div;
    this.imageprofpic = imageprofpic;
    this.labelTitle = labelTitle;
    this.txtUsername = txtUsername;
    this.userRate = userRate;
  }

  @NonNull
  public static AdapterReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_reviews, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return ViewDataBinding.<AdapterReviewsBinding>inflateInternal(inflater, R.layout.adapter_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_reviews, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdapterReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterReviewsBinding>inflateInternal(inflater, R.layout.adapter_reviews, null, false, component);
  }

  public static AdapterReviewsBinding bind(@NonNull View view) {
    // Binds a view already inflated from adapter_reviews using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdapterReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterReviewsBinding)bind(component, view, R.layout.adapter_reviews);
  }
}
