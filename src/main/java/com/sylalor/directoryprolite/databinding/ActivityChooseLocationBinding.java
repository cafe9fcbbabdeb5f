/*
 * Declares five view fields for the location-choice layout, covering an app name label, two
 * buttons, an image and a warning text, on top of the data binding base class. The inflate
 * overloads build R.layout.activity_choose_location through inflateInternal. The bind overloads
 * wrap a view that already exists. Overloads that take no component fill in DataBindingUtil's
 * default component before delegating.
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

public abstract class ActivityChooseLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final AppCompatButton enableLocation;

  @NonNull
  public final AppCompatButton enableManually;

  @NonNull
  public final AppCompatImageView imageViewcheck;

  @NonNull
  public final AppCompatTextView warningMessage;

  /**
   * Fields are final and set once here; the base class receives the root and the local field count
   * first.
   */
  protected ActivityChooseLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appName, AppCompatButton enableLocation,
      AppCompatButton enableManually, AppCompatImageView imageViewcheck,
      AppCompatTextView warningMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.enableLocation = enableLocation;
    this.enableManually = enableManually;
    this.imageViewcheck = imageViewcheck;
    this.warningMessage = warningMessage;
  }

  @NonNull
  public static ActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this and the component overload give the same
    // result when that component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root must be a non-null ViewGroup for the inflated tree to be
    // added to.
    return ViewDataBinding.<ActivityChooseLocationBinding>inflateInternal(inflater, R.layout.activity_choose_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is a detached tree whose root has no parent LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the other overloads; only the null root and false attach flag differ.
    return ViewDataBinding.<ActivityChooseLocationBinding>inflateInternal(inflater, R.layout.activity_choose_location, null, false, component);
  }

  public static ActivityChooseLocationBinding bind(@NonNull View view) {
    // Binds a tree that has already been inflated instead of building a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this type; the view passed in should come from
    // R.layout.activity_choose_location.
    return (ActivityChooseLocationBinding)bind(component, view, R.layout.activity_choose_location);
  }
}
