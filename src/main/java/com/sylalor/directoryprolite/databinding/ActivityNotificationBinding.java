/*
 * Holds typed references to nine views of the notification layout. It also provides static
 * factories that inflate R.layout.activity_notification, or bind an existing view to it, and
 * return the binding. There is no bindable variable, so the class only stores the views given to
 * its constructor.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.sylalor.directoryprolite.R;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final View bottomCurve;

  @NonNull
  public final Group groupNoData;

  @NonNull
  public final AppCompatImageView ivNoNotification;

  @NonNull
  public final AppCompatTextView markAllRead;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final SwipeRefreshLayout swipeNotification;

  @NonNull
  public final MaterialToolbar tbNotifications;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvNoNotification;

  /**
   * Assigns each view exactly as passed, in parameter order, so a caller must supply the views in
   * this order. _localFieldCount goes to ViewDataBinding, which tracks that many observable
   * fields.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomCurve, Group groupNoData, AppCompatImageView ivNoNotification,
      AppCompatTextView markAllRead, RecyclerView rvNotifications,
      SwipeRefreshLayout swipeNotification, MaterialToolbar tbNotifications,
      AppCompatTextView toolbarTitle, AppCompatTextView tvNoNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCurve = bottomCurve;
    this.groupNoData = groupNoData;
    this.ivNoNotification = ivNoNotification;
    this.markAllRead = markAllRead;
    this.rvNotifications = rvNotifications;
    this.swipeNotification = swipeNotification;
    this.tbNotifications = tbNotifications;
    this.toolbarTitle = toolbarTitle;
    this.tvNoNotification = tvNoNotification;
  }

  /**
   * Same as the four-argument overload, using DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the notification layout. root and attachToRoot follow LayoutInflater's rules: with
    // attachToRoot false, root only supplies layout params and the inflated view is not added to
    // it.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, passing the default component through the two-argument overload.
   */
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the new view hierarchy is returned
    // detached and without parent layout params.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_notification, using the default
   * component.
   */
  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_notification, since that layout id is passed to bind
    // and the result is cast to this type.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
