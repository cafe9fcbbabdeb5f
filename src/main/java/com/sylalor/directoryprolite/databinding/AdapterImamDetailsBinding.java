/*
 * Gives typed access to nine views of adapter_imam_details: image views for the call and email
 * icons, a ShapeableImageView, text views, two LinearLayouts and an arrow ImageView. It also
 * offers the standard static inflate and bind entry points. The four inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.adapter_imam_details. The two bind overloads reach
 * ViewDataBinding.bind with the same id, and overloads missing a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.sylalor.directoryprolite.R;

/**
 * A subclass finds the nine views and passes them in; callers reach them only through the public
 * final fields.
 */
public abstract class AdapterImamDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView callPerson;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final AppCompatImageView imamEmail;

  @NonNull
  public final TextView imamInfo;

  @NonNull
  public final LinearLayout imamLayout;

  @NonNull
  public final TextView imamNames;

  @NonNull
  public final ShapeableImageView imamPic;

  @NonNull
  public final TextView imamTitle;

  @NonNull
  public final LinearLayout visibilityLayout;

  /**
   * The nine views arrive in one fixed order. Several share a type (three TextViews, two
   * LinearLayouts, two AppCompatImageViews), so a subclass that swaps two of them would still
   * compile but wire the wrong view.
   */
  protected AdapterImamDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView callPerson, ImageView downArrow, AppCompatImageView imamEmail,
      TextView imamInfo, LinearLayout imamLayout, TextView imamNames, ShapeableImageView imamPic,
      TextView imamTitle, LinearLayout visibilityLayout) {
    // The superclass receives the component, root and field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.callPerson = callPerson;
    this.downArrow = downArrow;
    this.imamEmail = imamEmail;
    this.imamInfo = imamInfo;
    this.imamLayout = imamLayout;
    this.imamNames = imamNames;
    this.imamPic = imamPic;
    this.imamTitle = imamTitle;
    this.visibilityLayout = visibilityLayout;
  }

  @NonNull
  public static AdapterImamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot; true places the new tree inside root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterImamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands a possibly null component to the library and casts the result to this type.
    return ViewDataBinding.<AdapterImamDetailsBinding>inflateInternal(inflater, R.layout.adapter_imam_details, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterImamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterImamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached and lacks parent layout
    // parameters.
    return ViewDataBinding.<AdapterImamDetailsBinding>inflateInternal(inflater, R.layout.adapter_imam_details, null, false, component);
  }

  public static AdapterImamDetailsBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterImamDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from adapter_imam_details.
    return (AdapterImamDetailsBinding)bind(component, view, R.layout.adapter_imam_details);
  }
}
