/*
 * Declares the typed view fields for the suggest-an-edit screen and the static entry points that
 * create them. The inflate overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads, which inflate R.layout.activity_suggest_an_edit_page through
 * inflateInternal. The bind methods wrap an already-inflated view. The binding mapper decides from
 * the layout id which concrete subclass gets built, and subclasses pass all ten views to the
 * protected constructor.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.sylalor.directoryprolite.R;

/**
 * Binding for activity_suggest_an_edit_page: the business being corrected, three problem
 * checkboxes, the reporter's email and the free-text reason.
 */
public abstract class ActivitySuggestAnEditPageBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView businessimage;

  @NonNull
  public final AppCompatCheckBox checkBox1;

  @NonNull
  public final AppCompatCheckBox checkBox2;

  @NonNull
  public final AppCompatCheckBox checkBox3;

  @NonNull
  public final AppCompatTextView mosqueAddress;

  @NonNull
  public final AppCompatTextView mosqueName;

  @NonNull
  public final AppCompatEditText reasonText;

  @NonNull
  public final AppCompatButton submitAction;

  @NonNull
  public final MaterialToolbar toolbarSugeestEdit;

  @NonNull
  public final AppCompatEditText useridTxt;

  /**
   * Parameters are in alphabetical field order, and a subclass must pass views in exactly this
   * order. Several parameters share a type, so a swap would not fail at runtime.
   */
  protected ActivitySuggestAnEditPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView businessimage, AppCompatCheckBox checkBox1, AppCompatCheckBox checkBox2,
      AppCompatCheckBox checkBox3, AppCompatTextView mosqueAddress, AppCompatTextView mosqueName,
      AppCompatEditText reasonText, AppCompatButton submitAction,
      MaterialToolbar toolbarSugeestEdit, AppCompatEditText useridTxt) {
    // _localFieldCount is the number of observable fields the binding tracks; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.businessimage = businessimage;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.mosqueAddress = mosqueAddress;
    this.mosqueName = mosqueName;
    this.reasonText = reasonText;
    this.submitAction = submitAction;
    this.toolbarSugeestEdit = toolbarSugeestEdit;
    this.useridTxt = useridTxt;
  }

  @NonNull
  public static ActivitySuggestAnEditPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the parent supply layout params for the
    // inflated root without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_suggest_an_edit_page, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySuggestAnEditPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuggestAnEditPageBinding>inflateInternal(inflater, R.layout.activity_suggest_an_edit_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestAnEditPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_suggest_an_edit_page, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySuggestAnEditPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySuggestAnEditPageBinding>inflateInternal(inflater, R.layout.activity_suggest_an_edit_page, null, false, component);
  }

  /**
   * Use this for a root that was inflated from activity_suggest_an_edit_page by other means.
   */
  public static ActivitySuggestAnEditPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySuggestAnEditPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which implementation class to build for this view.
    return (ActivitySuggestAnEditPageBinding)bind(component, view, R.layout.activity_suggest_an_edit_page);
  }
}
