/*
 * Declares the view fields shared by every implementation of the activity_dua_trans binding, plus
 * static factories that create one. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with the layout id, and each bind overload ends in ViewDataBinding.bind, which picks the
 * implementation for the view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and filled once by the constructor,
 * so callers read views straight from the binding instead of searching the tree.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.sylalor.directoryprolite.R;

/**
 * Binding for activity_dua_trans: one dua of a category with its texts, two rows of favourite, save
 * and share actions (above and below the text), and previous/next buttons.
 */
public abstract class ActivityDuaTransBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btNext;

  @NonNull
  public final AppCompatImageView btPrevious;

  @NonNull
  public final AppCompatTextView duaArabic;

  @NonNull
  public final AppCompatTextView duaCategory;

  @NonNull
  public final AppCompatTextView duaEnglish;

  @NonNull
  public final AppCompatTextView duaTitle;

  /**
   * faveDua, saveDua and shareDuas each have a twin with the Second suffix; each is a distinct
   * view, and this class does nothing to keep a twin's state in step with the other.
   */
  @NonNull
  public final AppCompatCheckBox faveDua;

  @NonNull
  public final AppCompatCheckBox faveDuaSecond;

  @NonNull
  public final AppCompatTextView pageNo;

  @NonNull
  public final AppCompatCheckBox saveDua;

  @NonNull
  public final AppCompatCheckBox saveDuaSecond;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView shareDuas;

  @NonNull
  public final AppCompatImageView shareDuasSecond;

  @NonNull
  public final MaterialToolbar toolbarDuaDetails;

  @NonNull
  public final AppCompatTextView translation;

  @NonNull
  public final AppCompatTextView tvCount;

  /**
   * Parameters run in alphabetical order of field name, and implementations must pass views in
   * exactly this order; since many share a type, a swap still compiles but wires the wrong view.
   */
  protected ActivityDuaTransBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btNext, AppCompatImageView btPrevious, AppCompatTextView duaArabic,
      AppCompatTextView duaCategory, AppCompatTextView duaEnglish, AppCompatTextView duaTitle,
      AppCompatCheckBox faveDua, AppCompatCheckBox faveDuaSecond, AppCompatTextView pageNo,
      AppCompatCheckBox saveDua, AppCompatCheckBox saveDuaSecond, NestedScrollView scrollView,
      AppCompatImageView shareDuas, AppCompatImageView shareDuasSecond,
      MaterialToolbar toolbarDuaDetails, AppCompatTextView translation, AppCompatTextView tvCount) {
    // _localFieldCount is the number of observable fields the subclass tracks; the implementations
    // pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.btPrevious = btPrevious;
    this.duaArabic = duaArabic;
    this.duaCategory = duaCategory;
    this.duaEnglish = duaEnglish;
    this.duaTitle = duaTitle;
    this.faveDua = faveDua;
    this.faveDuaSecond = faveDuaSecond;
    this.pageNo = pageNo;
    this.saveDua = saveDua;
    this.saveDuaSecond = saveDuaSecond;
    this.scrollView = scrollView;
    this.shareDuas = shareDuas;
    this.shareDuasSecond = shareDuasSecond;
    this.toolbarDuaDetails = toolbarDuaDetails;
    this.translation = translation;
    this.tvCount = tvCount;
  }

  /**
   * Inflates the layout; with attachToRoot true the new tree is added to root, while false uses
   * root only for layout parameters.
   */
  @NonNull
  public static ActivityDuaTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_dua_trans, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDuaTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDuaTransBinding>inflateInternal(inflater, R.layout.activity_dua_trans, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself,
   * for example with setContentView.
   */
  @NonNull
  public static ActivityDuaTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_dua_trans, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDuaTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDuaTransBinding>inflateInternal(inflater, R.layout.activity_dua_trans, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_dua_trans; the result is cast to this
   * type.
   */
  public static ActivityDuaTransBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDuaTransBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which implementation class to build for this view.
    return (ActivityDuaTransBinding)bind(component, view, R.layout.activity_dua_trans);
  }
}
