/*
 * Declares eight view fields for a notification list item: a RelativeLayout card, a LinearLayout
 * foreground, text views for name, time, description and link, an image, and a more icon. Static
 * inflate and bind methods pass R.layout.adap_notification to the library, which builds the
 * concrete binding that fills these fields.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

/**
 * The fields are final and set only in the constructor, so a binding always refers to the views
 * found when it was created.
 */
public abstract class AdapNotificationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView link;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final LinearLayout viewForeground;

  /**
   * The argument order is fixed: card, description, imageView, link, more, name, time,
   * viewForeground. A subclass that swaps two of the same type, such as name and time, still
   * compiles but binds them to the wrong views.
   */
  protected AdapNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout card, AppCompatTextView description, ImageView imageView,
      AppCompatTextView link, AppCompatImageView more, AppCompatTextView name,
      AppCompatTextView time, LinearLayout viewForeground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.description = description;
    this.imageView = imageView;
    this.link = link;
    this.more = more;
    this.name = name;
    this.time = time;
    this.viewForeground = viewForeground;
  }

  /**
   * Uses the default component; with attachToRoot true, the inflated layout is added to root.
   */
  @NonNull
  public static AdapNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adap_notification, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the library and returns its binding, typed as
    // this class by the type argument.
    return ViewDataBinding.<AdapNotificationBinding>inflateInternal(inflater, R.layout.adap_notification, root, attachToRoot, component);
  }

  @NonNull
  public static AdapNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adap_notification, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdapNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<AdapNotificationBinding>inflateInternal(inflater, R.layout.adap_notification, null, false, component);
  }

  public static AdapNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdapNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the adap_notification layout; the component is handed to the
    // library unchanged and may be null.
    return (AdapNotificationBinding)bind(component, view, R.layout.adap_notification);
  }
}
