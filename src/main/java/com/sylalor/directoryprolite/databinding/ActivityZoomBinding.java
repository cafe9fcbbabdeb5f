/*
 * Declares the view fields of the zoom screen layout, a zoomable TouchImageView and a delete
 * ImageView, and offers static entry points that either inflate that layout or bind an existing
 * view to it.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.ui.utils.TouchImageView;

/**
 * Subclasses fill the two final fields through the constructor, and callers get instances only
 * from inflate or bind.
 */
public abstract class ActivityZoomBinding extends ViewDataBinding {
  @NonNull
  public final TouchImageView bigImage;

  @NonNull
  public final ImageView deleteImage;

  protected ActivityZoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchImageView bigImage, ImageView deleteImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImage = bigImage;
    this.deleteImage = deleteImage;
  }

  /**
   * Falls through to the four-argument form with the default binding component, so every inflate
   * path ends in inflateInternal with R.layout.activity_zoom.
   */
  @NonNull
  public static ActivityZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_zoom, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZoomBinding>inflateInternal(inflater, R.layout.activity_zoom, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, the same as a call with root null and
   * attachToRoot false.
   */
  @NonNull
  public static ActivityZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_zoom, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZoomBinding>inflateInternal(inflater, R.layout.activity_zoom, null, false, component);
  }

  /**
   * Uses the default component. The view must be the root of an activity_zoom layout, because the
   * layout id passed on decides which binding is built.
   */
  public static ActivityZoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityZoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityZoomBinding)bind(component, view, R.layout.activity_zoom);
  }
}
