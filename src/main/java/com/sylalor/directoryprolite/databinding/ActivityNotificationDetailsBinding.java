/*
 * Declares the typed handle for the notification-details screen: eight view fields, plus static
 * factories that either inflate the layout or wrap a view already inflated from it. The protected
 * constructor only stores the views it receives, so a concrete subclass decides which view fills
 * which field. Every short overload passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart. Both routes therefore end in the same call with
 * R.layout.activity_notification_details.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

/**
 * Binding for activity_notification_details: one notification with its date, time and optional
 * link, and close, delete and mark-as-read actions.
 */
public abstract class ActivityNotificationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeNotification;

  @NonNull
  public final AppCompatImageView deleteNotification;

  @NonNull
  public final AppCompatButton markAsRead;

  @NonNull
  public final AppCompatTextView notificationDate;

  @NonNull
  public final AppCompatTextView notificationMessage;

  @NonNull
  public final AppCompatTextView notificationTime;

  @NonNull
  public final AppCompatTextView notificationTitle;

  @NonNull
  public final AppCompatTextView notificationUrl;

  /**
   * Parameters are sorted by field name, and subclasses must pass views in that order;
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
   */
  protected ActivityNotificationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeNotification, AppCompatImageView deleteNotification,
      AppCompatButton markAsRead, AppCompatTextView notificationDate,
      AppCompatTextView notificationMessage, AppCompatTextView notificationTime,
      AppCompatTextView notificationTitle, AppCompatTextView notificationUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeNotification = closeNotification;
    this.deleteNotification = deleteNotification;
    this.markAsRead = markAsRead;
    this.notificationDate = notificationDate;
    this.notificationMessage = notificationMessage;
    this.notificationTime = notificationTime;
    this.notificationTitle = notificationTitle;
    this.notificationUrl = notificationUrl;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it,
   * as with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component last set with DataBindingUtil.setDefaultComponent,
    // or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_notification_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id and this return type must stay paired, since the type argument only casts the
    // result.
    return ViewDataBinding.<ActivityNotificationDetailsBinding>inflateInternal(inflater, R.layout.activity_notification_details, root, attachToRoot, component);
  }

  /**
   * With no parent, the new root gets no container layout parameters and stays detached until the
   * caller adds it, e.g. through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_notification_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationDetailsBinding>inflateInternal(inflater, R.layout.activity_notification_details, null, false, component);
  }

  /**
   * Reuses a view already inflated from this layout instead of inflating a second copy.
   */
  public static ActivityNotificationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNotificationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which implementation class to build for this view.
    return (ActivityNotificationDetailsBinding)bind(component, view, R.layout.activity_notification_details);
  }
}
