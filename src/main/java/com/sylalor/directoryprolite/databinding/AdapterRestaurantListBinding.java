/*
 * Declares the image view and the listItem variable shared by the binding classes of
 * adapter_restaurant_list, plus the static ways to create them. The inflate overloads either fill
 * in the default binding component or pass the layout id to inflateInternal, which inflates the
 * card and returns the concrete subclass. The bind overloads wrap a view that is already inflated.
 * A subclass's setListItem stores the RestaurantData in mListItem and schedules the name, address
 * and distance to be written.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.ui.models.RestaurantData;

/**
 * Base binding for R.layout.adapter_restaurant_list, one restaurant card.
 */
public abstract class AdapterRestaurantListBinding extends ViewDataBinding {
  /**
   * Image view found through its id; it is set once in the constructor and then never reassigned.
   */
  @NonNull
  public final ShapeableImageView businessImage;

  /**
   * The restaurant this card shows; its name, address and distance are written on each pass.
   */
  @Bindable
  protected RestaurantData mListItem;

  /**
   * Subclasses pass 0 for _localFieldCount because they watch no observable fields.
   */
  protected AdapterRestaurantListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView businessImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessImage = businessImage;
  }

  /**
   * Left abstract so that the concrete binding can raise its dirty bit and request a rebind along
   * with storing the item.
   */
  public abstract void setListItem(@Nullable RestaurantData listItem);

  @Nullable
  public RestaurantData getListItem() {
    // Returns the last item given to setListItem, or null before any call; the views catch up only
    // on the next pass.
    return mListItem;
  }

  @NonNull
  public static AdapterRestaurantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_restaurant_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterRestaurantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the card to root; false uses root only for layout parameters.
    return ViewDataBinding.<AdapterRestaurantListBinding>inflateInternal(inflater, R.layout.adapter_restaurant_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRestaurantListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated card is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_restaurant_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdapterRestaurantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterRestaurantListBinding>inflateInternal(inflater, R.layout.adapter_restaurant_list, null, false, component);
  }

  public static AdapterRestaurantListBinding bind(@NonNull View view) {
    // Binds a view already inflated from adapter_restaurant_list, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdapterRestaurantListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterRestaurantListBinding)bind(component, view, R.layout.adapter_restaurant_list);
  }
}
