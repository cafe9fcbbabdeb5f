/*
 * Abstract binding for the dua category screen. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.activity_dua_category,
 * passing either the caller's binding component or DataBindingUtil's default one. The constructor
 * stores the five view references of the inflated layout in final fields, so they stay the same
 * for the binding's life. The adapter variable is written through the abstract setter, which a
 * concrete subclass implements, and read back unchanged by getDuaDetailsAdapter.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.ui.ui.dua.adapter.DuaDetailsAdapter;

/**
 * Binding for activity_dua_category. It exposes the category title, the dua list and the empty-
 * state views, and holds one bindable variable, the dua details adapter, which the implementation
 * applies to duaCategoryList.
 */
public abstract class ActivityDuaCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView duaCategory;

  @NonNull
  public final RecyclerView duaCategoryList;

  @NonNull
  public final AppCompatImageView noItemImage;

  @NonNull
  public final AppCompatTextView noItemText;

  @NonNull
  public final MaterialToolbar toolbarDuaCategory;

  /**
   * Null until setDuaDetailsAdapter is called; getDuaDetailsAdapter returns it as is.
   */
  @Bindable
  protected DuaDetailsAdapter mDuaDetailsAdapter;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding; each view argument is
   * kept in the final field of the same name.
   */
  protected ActivityDuaCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView duaCategory, RecyclerView duaCategoryList, AppCompatImageView noItemImage,
      AppCompatTextView noItemText, MaterialToolbar toolbarDuaCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duaCategory = duaCategory;
    this.duaCategoryList = duaCategoryList;
    this.noItemImage = noItemImage;
    this.noItemText = noItemText;
    this.toolbarDuaCategory = toolbarDuaCategory;
  }

  /**
   * The annotation allows null, so a caller may clear the adapter as well as set it.
   */
  public abstract void setDuaDetailsAdapter(@Nullable DuaDetailsAdapter duaDetailsAdapter);

  @Nullable
  public DuaDetailsAdapter getDuaDetailsAdapter() {
    return mDuaDetailsAdapter;
  }

  @NonNull
  public static ActivityDuaCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not supply one; it is the
    // non-deprecated path for inflating into a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_dua_category, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDuaCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's generic result come back as this binding
    // type without a cast.
    return ViewDataBinding.<ActivityDuaCategoryBinding>inflateInternal(inflater, R.layout.activity_dua_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDuaCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself, for
    // example through setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_dua_category, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDuaCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDuaCategoryBinding>inflateInternal(inflater, R.layout.activity_dua_category, null, false, component);
  }

  public static ActivityDuaCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDuaCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind takes the component first and returns a plain ViewDataBinding, hence the
    // reversed arguments and the cast.
    return (ActivityDuaCategoryBinding)bind(component, view, R.layout.activity_dua_category);
  }
}
