/*
 * Declares the typed handle for the wall-clock notification list: seven view fields, plus static
 * factories that inflate the layout or wrap an existing view inflated from it. The protected
 * constructor only stores the views a concrete subclass passes in. The short inflate and bind
 * overloads add DataBindingUtil.getDefaultComponent() and forward to their deprecated
 * counterparts. Those counterparts make the actual ViewDataBinding call with
 * R.layout.activity_notification_wall_clock.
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

/**
 * Binding for activity_notification_wall_clock: the notification list of the wall clock with pull
 * to refresh, "mark all as read" and an empty state.
 */
public abstract class ActivityNotificationWallClockBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: setting its visibility applies to every view the layout lists in it,
   * so one call can show or hide the whole set.
   */
  @NonNull
  public final Group groupNoData;

  @NonNull
  public final AppCompatImageView ivNoNotification;

  @NonNull
  public final AppCompatTextView markAllRead;

  /**
   * Shows no items until a LayoutManager and an adapter are set; this binding sets neither.
   */
  @NonNull
  public final RecyclerView rvNotifications;

  /**
   * After a pull, its refresh spinner keeps showing until setRefreshing(false) is called.
   */
  @NonNull
  public final SwipeRefreshLayout swipeNotification;

  @NonNull
  public final MaterialToolbar tbNotifications;

  @NonNull
  public final AppCompatTextView tvNoNotification;

  /**
   * Views arrive sorted by field name, and subclasses must pass them in that order.
   */
  protected ActivityNotificationWallClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupNoData, AppCompatImageView ivNoNotification, AppCompatTextView markAllRead,
      RecyclerView rvNotifications, SwipeRefreshLayout swipeNotification,
      MaterialToolbar tbNotifications, AppCompatTextView tvNoNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupNoData = groupNoData;
    this.ivNoNotification = ivNoNotification;
    this.markAllRead = markAllRead;
    this.rvNotifications = rvNotifications;
    this.swipeNotification = swipeNotification;
    this.tbNotifications = tbNotifications;
    this.tvNoNotification = tvNoNotification;
  }

  @NonNull
  public static ActivityNotificationWallClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent yields the component set through DataBindingUtil.setDefaultComponent, or
    // null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_notification_wall_clock, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNotificationWallClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout parameters unless attachToRoot is true, in which case the inflated
    // view is added to it.
    return ViewDataBinding.<ActivityNotificationWallClockBinding>inflateInternal(inflater, R.layout.activity_notification_wall_clock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationWallClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_notification_wall_clock, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNotificationWallClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root stays detached until the caller adds it.
    return ViewDataBinding.<ActivityNotificationWallClockBinding>inflateInternal(inflater, R.layout.activity_notification_wall_clock, null, false, component);
  }

  public static ActivityNotificationWallClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNotificationWallClockBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which implementation class to build for this view.
    return (ActivityNotificationWallClockBinding)bind(component, view, R.layout.activity_notification_wall_clock);
  }
}
