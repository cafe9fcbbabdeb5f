/*
 * Declares the views of adapter_search_business: the root card, an image and a name label. The
 * layout has no variables, so callers set the image and text themselves through these fields. The
 * inflate overloads either fill in the default binding component or pass the layout id to
 * inflateInternal, which returns the concrete subclass. The bind overloads wrap a view that is
 * already inflated in the same way.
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

/**
 * Base binding for R.layout.adapter_search_business, one category tile on the search screen.
 */
public abstract class AdapterSearchBusinessBinding extends ViewDataBinding {
  /**
   * The card is the layout's root view, not a child found by id; the constructor receives it from
   * slot 0.
   */
  @NonNull
  public final CardView cardSearch;

  /**
   * Image of the tile; nothing in the binding assigns a drawable to it.
   */
  @NonNull
  public final AppCompatImageView itemImage;

  /**
   * Name label; its text is left to callers because no expression writes it.
   */
  @NonNull
  public final AppCompatTextView tvItemName;

  /**
   * _localFieldCount is 0 from the subclass because nothing observable is watched.
   */
  protected AdapterSearchBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardSearch, AppCompatImageView itemImage, AppCompatTextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSearch = cardSearch;
    this.itemImage = itemImage;
    this.tvItemName = tvItemName;
  }

  @NonNull
  public static AdapterSearchBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_search_business, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterSearchBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tile to root; false uses root only for layout parameters.
    return ViewDataBinding.<AdapterSearchBusinessBinding>inflateInternal(inflater, R.layout.adapter_search_business, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSearchBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tile is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_search_business, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdapterSearchBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSearchBusinessBinding>inflateInternal(inflater, R.layout.adapter_search_business, null, false, component);
  }

  public static AdapterSearchBusinessBinding bind(@NonNull View view) {
    // Binds a view already inflated from adapter_search_business using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdapterSearchBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSearchBusinessBinding)bind(component, view, R.layout.adapter_search_business);
  }
}
