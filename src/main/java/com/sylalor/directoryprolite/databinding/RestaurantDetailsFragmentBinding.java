/*
 * Holds direct references to the views of the restaurant_details_fragment layout, plus one
 * bindable ReviewsAdapter, and offers static factories that either inflate that layout or attach
 * to a view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload asks
 * ViewDataBinding to build the binding object for the layout. setAdapterReview is abstract, so the
 * subclass decides how the adapter reaches the views; the view fields are final and fixed once
 * construction ends.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.imageview.ShapeableImageView;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.ui.ui.organizationdetails.adapter.ReviewsAdapter;

public abstract class RestaurantDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addMenu;

  @NonNull
  public final AppCompatToggleButton addToFavourites;

  @NonNull
  public final AppCompatTextView call;

  @NonNull
  public final CardView card1;

  @NonNull
  public final AppCompatTextView labelDetails;

  @NonNull
  public final AppCompatTextView labelReviews;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatTextView navigate;

  @NonNull
  public final RecyclerView photosList;

  @NonNull
  public final AppCompatTextView rating;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView restDetails;

  @NonNull
  public final ShapeableImageView restImage;

  @NonNull
  public final AppCompatTextView restaurantAddress;

  @NonNull
  public final AppCompatTextView restaurantName;

  @NonNull
  public final AppCompatTextView restaurantPhone;

  @NonNull
  public final AppCompatTextView restaurantWebsite;

  @NonNull
  public final RecyclerView reviews;

  @NonNull
  public final AppCompatTextView website;

  /**
   * Backing value for the adapterReview variable. It is null until setAdapterReview runs, and only
   * the subclass setter writes it; getAdapterReview reads it.
   */
  @Bindable
  protected ReviewsAdapter mAdapterReview;

  /**
   * Receives every view already located by the caller and stores each in its final field.
   * _localFieldCount tells ViewDataBinding how many observable fields it must track for this
   * binding.
   */
  protected RestaurantDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addMenu, AppCompatToggleButton addToFavourites, AppCompatTextView call,
      CardView card1, AppCompatTextView labelDetails, AppCompatTextView labelReviews,
      MapView mapView, AppCompatTextView navigate, RecyclerView photosList,
      AppCompatTextView rating, AppCompatRatingBar ratingBar, AppCompatTextView restDetails,
      ShapeableImageView restImage, AppCompatTextView restaurantAddress,
      AppCompatTextView restaurantName, AppCompatTextView restaurantPhone,
      AppCompatTextView restaurantWebsite, RecyclerView reviews, AppCompatTextView website) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMenu = addMenu;
    this.addToFavourites = addToFavourites;
    this.call = call;
    this.card1 = card1;
    this.labelDetails = labelDetails;
    this.labelReviews = labelReviews;
    this.mapView = mapView;
    this.navigate = navigate;
    this.photosList = photosList;
    this.rating = rating;
    this.ratingBar = ratingBar;
    this.restDetails = restDetails;
    this.restImage = restImage;
    this.restaurantAddress = restaurantAddress;
    this.restaurantName = restaurantName;
    this.restaurantPhone = restaurantPhone;
    this.restaurantWebsite = restaurantWebsite;
    this.reviews = reviews;
    this.website = website;
  }

  /**
   * The implementation stores the adapter, marks it dirty and schedules a rebind, so the reviews
   * list picks it up on the next binding pass rather than at once.
   */
  public abstract void setAdapterReview(@Nullable ReviewsAdapter adapterReview);

  @Nullable
  public ReviewsAdapter getAdapterReview() {
    // Returns the last value given to setAdapterReview, or null if it was never called.
    return mAdapterReview;
  }

  @NonNull
  public static RestaurantDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.restaurant_details_fragment. Layout parameters come from root, and the
    // result is added to root only when attachToRoot is true. Returns the binding ViewDataBinding
    // creates for the new view tree.
    return ViewDataBinding.<RestaurantDetailsFragmentBinding>inflateInternal(inflater, R.layout.restaurant_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the layout_ attributes of the layout's root element,
    // and the view is never attached; the caller must add it to a hierarchy.
    return ViewDataBinding.<RestaurantDetailsFragmentBinding>inflateInternal(inflater, R.layout.restaurant_details_fragment, null, false, component);
  }

  public static RestaurantDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestaurantDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a restaurant_details_fragment tree; the cast assumes the
    // returned binding belongs to that layout.
    return (RestaurantDetailsFragmentBinding)bind(component, view, R.layout.restaurant_details_fragment);
  }
}
