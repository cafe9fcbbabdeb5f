/*
 * Gives typed access to the views of one dua dashboard tile and offers static factories that
 * inflate the adapter_dua_dashboard layout or bind to one already inflated. The overloads without
 * a component argument supply DataBindingUtil's default component to their siblings. Those
 * siblings pass the layout id on to ViewDataBinding, which returns the concrete subclass. The root
 * card itself is not among the fields, because subclasses keep it to themselves. Each field is
 * final and set once by the constructor.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.R;

/**
 * Base binding for R.layout.adapter_dua_dashboard, one tile of the dua dashboard: the category
 * picture and name, and a badge with the number of bookmarked duas.
 */
public abstract class AdapterDuaDashboardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bookmarkCount;

  /**
   * Container around the bookmark count text, kept separately from the count so the two can be
   * handled apart.
   */
  @NonNull
  public final RelativeLayout bookmarkCountRl;

  @NonNull
  public final LinearLayout card1;

  @NonNull
  public final AppCompatImageView duaImage;

  @NonNull
  public final AppCompatTextView duaName;

  /**
   * Subclasses pass the found views in this parameter order, whatever slots the ids were given.
   */
  protected AdapterDuaDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bookmarkCount, RelativeLayout bookmarkCountRl, LinearLayout card1,
      AppCompatImageView duaImage, AppCompatTextView duaName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkCount = bookmarkCount;
    this.bookmarkCountRl = bookmarkCountRl;
    this.card1 = card1;
    this.duaImage = duaImage;
    this.duaName = duaName;
  }

  @NonNull
  public static AdapterDuaDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In an adapter, pass the parent and false, so the tile gets layout params from the parent
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_dua_dashboard, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterDuaDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterDuaDashboardBinding>inflateInternal(inflater, R.layout.adapter_dua_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDuaDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied until the tile is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_dua_dashboard, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdapterDuaDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterDuaDashboardBinding>inflateInternal(inflater, R.layout.adapter_dua_dashboard, null, false, component);
  }

  /**
   * The view has to be the root of an inflated adapter_dua_dashboard layout, since the result is
   * cast to this type.
   */
  public static AdapterDuaDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdapterDuaDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterDuaDashboardBinding)bind(component, view, R.layout.adapter_dua_dashboard);
  }
}
