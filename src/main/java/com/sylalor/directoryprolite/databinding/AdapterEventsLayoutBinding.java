/*
 * Gives typed access to the card, two text views, an image view and another text view in
 * adapter_events_layout. It also offers the standard static inflate and bind entry points. The
 * inflate overloads call ViewDataBinding.inflateInternal with R.layout.adapter_events_layout. The
 * bind overloads call ViewDataBinding.bind with that id. Where no component is supplied,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

/**
 * The protected constructor takes the views already located in the tree, so only a subclass
 * supplies them.
 */
public abstract class AdapterEventsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardeventsLayout;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final ImageView eventsImage;

  @NonNull
  public final TextView txtAdress;

  @NonNull
  public final TextView txtDate;

  /**
   * Assigns each view once to a final field; the order here is the order a subclass must pass them
   * in.
   */
  protected AdapterEventsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardeventsLayout, TextView eventName, ImageView eventsImage, TextView txtAdress,
      TextView txtDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardeventsLayout = cardeventsLayout;
    this.eventName = eventName;
    this.eventsImage = eventsImage;
    this.txtAdress = txtAdress;
    this.txtDate = txtDate;
  }

  @NonNull
  public static AdapterEventsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only gets root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterEventsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the library's result cast to this type for adapter_events_layout.
    return ViewDataBinding.<AdapterEventsLayoutBinding>inflateInternal(inflater, R.layout.adapter_events_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterEventsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterEventsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag give a detached root without parent layout parameters.
    return ViewDataBinding.<AdapterEventsLayoutBinding>inflateInternal(inflater, R.layout.adapter_events_layout, null, false, component);
  }

  public static AdapterEventsLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEventsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from adapter_events_layout.
    return (AdapterEventsLayoutBinding)bind(component, view, R.layout.adapter_events_layout);
  }
}
