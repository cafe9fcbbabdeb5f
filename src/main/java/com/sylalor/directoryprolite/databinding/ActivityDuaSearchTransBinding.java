/*
 * Declares typed fields for every view of the dua search-result screen and the static methods that
 * inflate or bind that layout. The views are text views, checkboxes, navigation and share images,
 * a scroll view and a toolbar. A subclass supplies the views through the protected constructor,
 * which assigns each one to its final field. The inflate and bind overloads without a component
 * forward to the overloads that take DataBindingUtil's default component. No bindable variable is
 * declared, so callers fill the views directly through these fields.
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
 * Binding for activity_dua_search_trans: one dua found by search, with its Arabic text,
 * transliteration and translation, the favourite, save and share actions, and previous/next
 * buttons.
 */
public abstract class ActivityDuaSearchTransBinding extends ViewDataBinding {
  /**
   * All fourteen view fields are public and final. Each is set once in the constructor from a view
   * that the subclass found in the layout.
   */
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
   * The two checkbox fields expose checked state that callers can read and change directly.
   */
  @NonNull
  public final AppCompatCheckBox faveDua;

  @NonNull
  public final AppCompatTextView pageNo;

  @NonNull
  public final AppCompatCheckBox saveDua;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView shareDuas;

  @NonNull
  public final MaterialToolbar toolbarDuaDetails;

  @NonNull
  public final AppCompatTextView translation;

  @NonNull
  public final AppCompatTextView tvCount;

  /**
   * The parameters follow the fields' alphabetical order. A subclass must put each view in its
   * exact position, because the seven AppCompatTextView parameters would accept one another's
   * views without a compile error.
   */
  protected ActivityDuaSearchTransBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btNext, AppCompatImageView btPrevious, AppCompatTextView duaArabic,
      AppCompatTextView duaCategory, AppCompatTextView duaEnglish, AppCompatTextView duaTitle,
      AppCompatCheckBox faveDua, AppCompatTextView pageNo, AppCompatCheckBox saveDua,
      NestedScrollView scrollView, AppCompatImageView shareDuas, MaterialToolbar toolbarDuaDetails,
      AppCompatTextView translation, AppCompatTextView tvCount) {
    // The superclass keeps the component and root and sizes its observed-field table from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.btPrevious = btPrevious;
    this.duaArabic = duaArabic;
    this.duaCategory = duaCategory;
    this.duaEnglish = duaEnglish;
    this.duaTitle = duaTitle;
    this.faveDua = faveDua;
    this.pageNo = pageNo;
    this.saveDua = saveDua;
    this.scrollView = scrollView;
    this.shareDuas = shareDuas;
    this.toolbarDuaDetails = toolbarDuaDetails;
    this.translation = translation;
    this.tvCount = tvCount;
  }

  /**
   * Inflates under root using the default component; the four-argument form does the work.
   */
  @NonNull
  public static ActivityDuaSearchTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_dua_search_trans, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDuaSearchTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding built for it, cast to this
    // type.
    return ViewDataBinding.<ActivityDuaSearchTransBinding>inflateInternal(inflater, R.layout.activity_dua_search_trans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDuaSearchTransBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_dua_search_trans, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDuaSearchTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view unattached.
    return ViewDataBinding.<ActivityDuaSearchTransBinding>inflateInternal(inflater, R.layout.activity_dua_search_trans, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityDuaSearchTransBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDuaSearchTransBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which implementation class to build for this view.
    return (ActivityDuaSearchTransBinding)bind(component, view, R.layout.activity_dua_search_trans);
  }
}
