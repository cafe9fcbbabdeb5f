/*
 * Holds the single AppCompatTextView title of the notification title layout and exposes static
 * inflate and bind methods that route to the library with R.layout.adap_noti_title.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

public abstract class AdapNotiTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView title;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the title view is stored as given.
   */
  protected AdapNotiTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Supplies the default binding component and delegates, so the three-argument and four-argument
   * calls inflate the same layout.
   */
  @NonNull
  public static AdapNotiTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adap_noti_title, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapNotiTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapNotiTitleBinding>inflateInternal(inflater, R.layout.adap_noti_title, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and attachToRoot false.
   */
  @NonNull
  public static AdapNotiTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adap_noti_title, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdapNotiTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapNotiTitleBinding>inflateInternal(inflater, R.layout.adap_noti_title, null, false, component);
  }

  public static AdapNotiTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdapNotiTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for adap_noti_title for this view.
    return (AdapNotiTitleBinding)bind(component, view, R.layout.adap_noti_title);
  }
}
