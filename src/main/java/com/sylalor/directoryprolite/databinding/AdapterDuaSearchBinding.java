/*
 * Exposes typed references to the five views of adapter_dua_search: two image views, a card, a
 * CircularTextView and a text view. The static inflate overloads build a new view tree, and the
 * bind overloads wrap one that is already inflated. Both routes resolve through the library with
 * R.layout.adapter_dua_search, which yields the concrete subclass. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.ui.utils.CircularTextView;

/**
 * Subclasses find the views and pass them to the protected constructor; callers read them through
 * the public final fields.
 */
public abstract class AdapterDuaSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bookMark;

  @NonNull
  public final CardView cardDua;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final CircularTextView serialNo;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores each view once; the fields cannot be reassigned afterward.
   */
  protected AdapterDuaSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bookMark, CardView cardDua, AppCompatImageView ivArrow,
      CircularTextView serialNo, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookMark = bookMark;
    this.cardDua = cardDua;
    this.ivArrow = ivArrow;
    this.serialNo = serialNo;
    this.title = title;
  }

  @NonNull
  public static AdapterDuaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag pass straight through, so attachToRoot true places the new tree
    // inside root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDuaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to the library untouched and may be null.
    return ViewDataBinding.<AdapterDuaSearchBinding>inflateInternal(inflater, R.layout.adapter_dua_search, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDuaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDuaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<AdapterDuaSearchBinding>inflateInternal(inflater, R.layout.adapter_dua_search, null, false, component);
  }

  public static AdapterDuaSearchBinding bind(@NonNull View view) {
    // Uses the default component and does not inflate anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDuaSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result, which relies on the view having come from adapter_dua_search.
    return (AdapterDuaSearchBinding)bind(component, view, R.layout.adapter_dua_search);
  }
}
