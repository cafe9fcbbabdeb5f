/*
 * Declares the data-binding holder for the activity_our_promise layout. It holds a background
 * view, three bullet images, three promise texts and a toolbar as final fields set once by the
 * constructor. The static inflate and bind methods pass the layout id to ViewDataBinding, which
 * builds or attaches to the view tree and returns the binding. The non-deprecated overloads only
 * supply DataBindingUtil's default component before delegating.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.sylalor.directoryprolite.R;

public abstract class ActivityOurPromiseBinding extends ViewDataBinding {
  @NonNull
  public final View bgImage;

  @NonNull
  public final AppCompatImageView bullet1;

  @NonNull
  public final AppCompatImageView bullet2;

  @NonNull
  public final AppCompatImageView bullet3;

  @NonNull
  public final AppCompatTextView promise1;

  @NonNull
  public final AppCompatTextView promise2;

  @NonNull
  public final AppCompatTextView promise3;

  @NonNull
  public final MaterialToolbar toolbarOurPromise;

  protected ActivityOurPromiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgImage, AppCompatImageView bullet1, AppCompatImageView bullet2,
      AppCompatImageView bullet3, AppCompatTextView promise1, AppCompatTextView promise2,
      AppCompatTextView promise3, MaterialToolbar toolbarOurPromise) {
    // The binding component, root view and local field count are handed unchanged to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.bullet3 = bullet3;
    this.promise1 = promise1;
    this.promise2 = promise2;
    this.promise3 = promise3;
    this.toolbarOurPromise = toolbarOurPromise;
  }

  @NonNull
  public static ActivityOurPromiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default, which is null unless
    // one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOurPromiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflation against R.layout.activity_our_promise and returns the
    // binding typed by the explicit type argument.
    return ViewDataBinding.<ActivityOurPromiseBinding>inflateInternal(inflater, R.layout.activity_our_promise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOurPromiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOurPromiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated layout comes back detached from
    // any view group.
    return ViewDataBinding.<ActivityOurPromiseBinding>inflateInternal(inflater, R.layout.activity_our_promise, null, false, component);
  }

  public static ActivityOurPromiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOurPromiseBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type for this layout id, and the cast
    // narrows it. The given view is expected to be the root of an activity_our_promise layout.
    return (ActivityOurPromiseBinding)bind(component, view, R.layout.activity_our_promise);
  }
}
