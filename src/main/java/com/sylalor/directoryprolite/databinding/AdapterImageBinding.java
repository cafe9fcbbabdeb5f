/*
 * Typed binding for adapter_image, a layout with one ShapeableImageView, plus static inflate and
 * bind entry points. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.adapter_image. Every bind overload reaches ViewDataBinding.bind with that id, and
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.sylalor.directoryprolite.R;

/**
 * Abstract; a subclass supplies the photo view it found in the inflated tree.
 */
public abstract class AdapterImageBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView photo;

  /**
   * Stores the single view in a final field, fixed for the binding's life.
   */
  protected AdapterImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
  }

  @NonNull
  public static AdapterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated image view to root; false leaves it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library returns the concrete binding, cast here to this type.
    return ViewDataBinding.<AdapterImageBinding>inflateInternal(inflater, R.layout.adapter_image, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no parent layout parameters until it is added.
    return ViewDataBinding.<AdapterImageBinding>inflateInternal(inflater, R.layout.adapter_image, null, false, component);
  }

  public static AdapterImageBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_image.
    return (AdapterImageBinding)bind(component, view, R.layout.adapter_image);
  }
}
