/*
 * Declares the typed view fields of the intro video layout and the static entry points that create
 * a binding for it. The class is abstract: every inflate and bind overload hands the layout id to
 * ViewDataBinding, which builds the concrete implementation for that layout and returns it cast to
 * this type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
 * the deprecated overloads that take a component are the only place where that choice differs.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

/**
 * Binding for activity_video: the intro video and the skip button shown over it.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btSkip;

  @NonNull
  public final VideoView videoView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks;
   * ActivityVideoBindingImpl passes 0.
   */
  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btSkip, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSkip = btSkip;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_video, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding built for the new view.
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_video, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and left unattached, so the caller must add getRoot() to
    // a view tree itself.
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  public static ActivityVideoBinding bind(@NonNull View view) {
    // Uses the default component, the same one the no-component inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which implementation class to build for this view.
    return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
  }
}
