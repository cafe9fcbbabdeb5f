/*
 * Binds the restaurant screen's layout to code: the class holds one final reference to each view
 * the screen uses, plus one bindable variable, the adapter for the reviews list. A concrete
 * subclass receives the already-located views through the protected constructor and assigns them
 * once, so the fields never change after construction. The static inflate and bind methods are the
 * entry points, and each one ends in a ViewDataBinding call tied to R.layout.activity_restaurant.
 * Reading the adapter goes through the getter here, while setting it goes through the subclass's
 * implementation of the abstract setter.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.ui.ui.organizationdetails.adapter.ReviewsAdapter;

/**
 * Callers never build this type directly; they receive an instance from inflate or bind, which
 * return the concrete subclass for the activity_restaurant layout.
 */
public abstract class ActivityRestaurantBinding extends ViewDataBinding {
  /**
   * Every view field is marked NonNull because the constructor gets each view from the inflated
   * layout, so a view removed from the XML must also be removed from this list and from the
   * constructor.
   */
  @NonNull
  public final AppCompatButton addCoupons;

  @NonNull
  public final LinearLayout addCouponsLayout;

  @NonNull
  public final AppCompatImageView addMenu;

  @NonNull
  public final LinearLayout addMenuLayout;

  @NonNull
  public final AppCompatImageView addMenuNew;

  @NonNull
  public final LinearLayout addMenuNewLayout;

  @NonNull
  public final AppCompatImageView addToFavourites;

  @NonNull
  public final LinearLayout callLayout;

  @NonNull
  public final AppCompatImageView callicon;

  @NonNull
  public final CardView card1;

  /**
   * A ConstraintLayout Barrier is positioned from the edges of the views it references, so
   * card1Barrier moves with whichever of those views is largest rather than with one fixed view.
   */
  @NonNull
  public final Barrier card1Barrier;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final MaterialCardView cardIconAll;

  @NonNull
  public final AppCompatImageView checkinImage;

  @NonNull
  public final LinearLayout checkinLayout;

  @NonNull
  public final LinearLayout claimBusiness;

  @NonNull
  public final RecyclerView couponListingRecycler;

  /**
   * These ConstraintLayout Group fields change the visibility of all their referenced views at
   * once, so hiding groupContent, groupDetails or groupReviews hides a whole section without
   * touching each child view.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final Group groupDetails;

  @NonNull
  public final Group groupReviews;

  @NonNull
  public final AppCompatImageView halalCertified;

  @NonNull
  public final AppCompatImageView halalCertified1;

  @NonNull
  public final LinearLayout imageAddSection;

  @NonNull
  public final AppCompatTextView labelCoupon;

  @NonNull
  public final AppCompatTextView labelDetails;

  @NonNull
  public final AppCompatTextView labelPhotos;

  @NonNull
  public final AppCompatTextView labelReviews;

  @NonNull
  public final AppCompatImageView mapImage;

  @NonNull
  public final LinearLayout mapLayout;

  @NonNull
  public final LinearLayout menuImageAddSection;

  @NonNull
  public final RecyclerView menuPhotosList;

  @NonNull
  public final TextView menuTxt;

  @NonNull
  public final AppCompatTextView noInternet;

  @NonNull
  public final AppCompatTextView photosDetails;

  @NonNull
  public final RecyclerView photosList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView rating;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final ImageView restBackmage;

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

  /**
   * The reviews list is the only view whose content the binding sets itself: the subclass calls
   * setAdapter on it with mAdapterReview when bindings run.
   */
  @NonNull
  public final RecyclerView reviews;

  @NonNull
  public final LinearLayout suggestEditAction;

  @NonNull
  public final Toolbar toolbarRestaurant;

  @NonNull
  public final AppCompatImageView toolbarTitle;

  @NonNull
  public final AppCompatTextView viewAllReviews;

  @NonNull
  public final AppCompatButton viewEditCoupons;

  @NonNull
  public final View viewTxt;

  @NonNull
  public final View viewUnderline;

  @NonNull
  public final View viewUnderline1;

  @NonNull
  public final View viewUnderline2;

  @NonNull
  public final View viewUnderlinePhoto;

  @NonNull
  public final AppCompatImageView websiteImage;

  @NonNull
  public final LinearLayout websiteLayout;

  @NonNull
  public final AppCompatButton writeReview;

  /**
   * The bindable value behind getAdapterReview stays null until a setter stores an adapter; the
   * subclass writes it and then marks it dirty so the next binding pass hands it to the reviews
   * list.
   */
  @Bindable
  protected ReviewsAdapter mAdapterReview;

  /**
   * The parameter order must match the order in which the subclass passes its located views,
   * because every argument is assigned to the field of the same name by position, and a swapped
   * pair of same-typed views would bind the wrong widget without any error.
   */
  protected ActivityRestaurantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addCoupons, LinearLayout addCouponsLayout, AppCompatImageView addMenu,
      LinearLayout addMenuLayout, AppCompatImageView addMenuNew, LinearLayout addMenuNewLayout,
      AppCompatImageView addToFavourites, LinearLayout callLayout, AppCompatImageView callicon,
      CardView card1, Barrier card1Barrier, CardView card2, CardView card3,
      MaterialCardView cardIconAll, AppCompatImageView checkinImage, LinearLayout checkinLayout,
      LinearLayout claimBusiness, RecyclerView couponListingRecycler, Group groupContent,
      Group groupDetails, Group groupReviews, AppCompatImageView halalCertified,
      AppCompatImageView halalCertified1, LinearLayout imageAddSection, AppCompatTextView labelCoupon,
      AppCompatTextView labelDetails, AppCompatTextView labelPhotos, AppCompatTextView labelReviews,
      AppCompatImageView mapImage, LinearLayout mapLayout, LinearLayout menuImageAddSection,
      RecyclerView menuPhotosList, TextView menuTxt, AppCompatTextView noInternet,
      AppCompatTextView photosDetails, RecyclerView photosList, ProgressBar progressBar,
      AppCompatTextView rating, AppCompatRatingBar ratingBar, ImageView restBackmage,
      AppCompatTextView restDetails, ShapeableImageView restImage,
      AppCompatTextView restaurantAddress, AppCompatTextView restaurantName,
      AppCompatTextView restaurantPhone, AppCompatTextView restaurantWebsite, RecyclerView reviews,
      LinearLayout suggestEditAction, Toolbar toolbarRestaurant, AppCompatImageView toolbarTitle,
      AppCompatTextView viewAllReviews, AppCompatButton viewEditCoupons, View viewTxt,
      View viewUnderline, View viewUnderline1, View viewUnderline2, View viewUnderlinePhoto,
      AppCompatImageView websiteImage, LinearLayout websiteLayout, AppCompatButton writeReview) {
    // The super call comes first and stores the binding component and root view; _localFieldCount
    // is the number of observable fields the binding tracks, and the subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCoupons = addCoupons;
    this.addCouponsLayout = addCouponsLayout;
    this.addMenu = addMenu;
    this.addMenuLayout = addMenuLayout;
    this.addMenuNew = addMenuNew;
    this.addMenuNewLayout = addMenuNewLayout;
    this.addToFavourites = addToFavourites;
    this.callLayout = callLayout;
    this.callicon = callicon;
    this.card1 = card1;
    this.card1Barrier = card1Barrier;
    this.card2 = card2;
    this.card3 = card3;
    this.cardIconAll = cardIconAll;
    this.checkinImage = checkinImage;
    this.checkinLayout = checkinLayout;
    this.claimBusiness = claimBusiness;
    this.couponListingRecycler = couponListingRecycler;
    this.groupContent = groupContent;
    this.groupDetails = groupDetails;
    this.groupReviews = groupReviews;
    this.halalCertified = halalCertified;
    this.halalCertified1 = halalCertified1;
    this.imageAddSection = imageAddSection;
    this.labelCoupon = labelCoupon;
    this.labelDetails = labelDetails;
    this.labelPhotos = labelPhotos;
    this.labelReviews = labelReviews;
    this.mapImage = mapImage;
    this.mapLayout = mapLayout;
    this.menuImageAddSection = menuImageAddSection;
    this.menuPhotosList = menuPhotosList;
    this.menuTxt = menuTxt;
    this.noInternet = noInternet;
    this.photosDetails = photosDetails;
    this.photosList = photosList;
    this.progressBar = progressBar;
    this.rating = rating;
    this.ratingBar = ratingBar;
    this.restBackmage = restBackmage;
    this.restDetails = restDetails;
    this.restImage = restImage;
    this.restaurantAddress = restaurantAddress;
    this.restaurantName = restaurantName;
    this.restaurantPhone = restaurantPhone;
    this.restaurantWebsite = restaurantWebsite;
    this.reviews = reviews;
    this.suggestEditAction = suggestEditAction;
    this.toolbarRestaurant = toolbarRestaurant;
    this.toolbarTitle = toolbarTitle;
    this.viewAllReviews = viewAllReviews;
    this.viewEditCoupons = viewEditCoupons;
    this.viewTxt = viewTxt;
    this.viewUnderline = viewUnderline;
    this.viewUnderline1 = viewUnderline1;
    this.viewUnderline2 = viewUnderline2;
    this.viewUnderlinePhoto = viewUnderlinePhoto;
    this.websiteImage = websiteImage;
    this.websiteLayout = websiteLayout;
    this.writeReview = writeReview;
  }

  /**
   * Implementations must store the adapter in mAdapterReview and schedule a rebind; passing null
   * is allowed and clears the list's adapter on the next binding pass.
   */
  public abstract void setAdapterReview(@Nullable ReviewsAdapter adapterReview);

  /**
   * Returns the last adapter stored by the setter, or null if none has been set yet, without
   * reading the adapter back from the RecyclerView.
   */
  @Nullable
  public ReviewsAdapter getAdapterReview() {
    return mAdapterReview;
  }

  /**
   * Uses the same parent and attach flag as LayoutInflater.inflate, and fills in the default
   * binding component so callers don't need one.
   */
  @NonNull
  public static ActivityRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflating overloads end here or in the component-taking overload below; inflateInternal
   * inflates activity_restaurant and returns the binding attached to its root view.
   */
  @NonNull
  @Deprecated
  public static ActivityRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRestaurantBinding>inflateInternal(inflater, R.layout.activity_restaurant, root, attachToRoot, component);
  }

  /**
   * For activity content, where the layout is inflated without a parent and the root view is later
   * passed to setContentView.
   */
  @NonNull
  public static ActivityRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so layout parameters that depend on a parent are
   * not resolved during inflation.
   */
  @NonNull
  @Deprecated
  public static ActivityRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRestaurantBinding>inflateInternal(inflater, R.layout.activity_restaurant, null, false, component);
  }

  /**
   * For a view hierarchy that was already inflated from activity_restaurant; this wraps it with a
   * binding instead of inflating it again.
   */
  public static ActivityRestaurantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestaurantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type, so the view passed in must be
    // the root of an activity_restaurant hierarchy.
    return (ActivityRestaurantBinding)bind(component, view, R.layout.activity_restaurant);
  }
}
