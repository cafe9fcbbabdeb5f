package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

/**
 * Base binding for R.layout.adapter_loading, the footer row of the paged lists. It has no view
 * fields; the variable visibl shows or hides its progress bar.
 */
public abstract class AdapterLoadingBinding extends ViewDataBinding {
  /**
   * Whether the footer shows its progress bar; null counts as false.
   */
  @Bindable
  protected Boolean mVisibl;

  protected AdapterLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVisibl(@Nullable Boolean visibl);

  @Nullable
  public Boolean getVisibl() {
    return mVisibl;
  }

  @NonNull
  public static AdapterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_loading, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterLoadingBinding>inflateInternal(inflater, R.layout.adapter_loading, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_loading, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdapterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterLoadingBinding>inflateInternal(inflater, R.layout.adapter_loading, null, false, component);
  }

  public static AdapterLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdapterLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterLoadingBinding)bind(component, view, R.layout.adapter_loading);
  }
}
