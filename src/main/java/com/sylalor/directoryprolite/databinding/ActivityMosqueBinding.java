/*
 * Holds typed references to the many views of the activity_mosque layout, so callers reach each
 * widget through a final field instead of a lookup by id. The static inflate and bind methods hand
 * the layout id to ViewDataBinding and DataBindingUtil. Those produce the concrete binding, which
 * passes every view into the protected constructor. The plain overloads supply DataBindingUtil's
 * default component, while the deprecated ones take a component object from the caller. Every
 * field is set once in the constructor and never reassigned.
 */
package com.sylalor.directoryprolite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.sylalor.directoryprolite.R;

/**
 * Left abstract because it implements none of ViewDataBinding's abstract methods, such as
 * executeBindings and setVariable. The concrete subclass that DataBindingUtil picks for
 * activity_mosque supplies them, and callers keep working with this type.
 */
public abstract class ActivityMosqueBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionSection;

  @NonNull
  public final AppCompatImageView addMenu;

  @NonNull
  public final LinearLayout addMenuLayout;

  /**
   * One of eight TextView fields ending in Iqamah (asr, dhuhr, fajr, isha, juma, juma2, juma3,
   * magrib). They are plain TextView, so only TextView methods apply to them.
   */
  @NonNull
  public final TextView asrIqamah;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final LinearLayout callLayout;

  @NonNull
  public final AppCompatImageView callicon;

  /**
   * card2, card3 and cardYoutube are plain CardView, while cardCall, cardDonate, cardIconAll,
   * cardMosque, cardWebsite and editPrayerTime are MaterialCardView. MaterialCardView extends
   * CardView, so Material-only calls such as setStrokeColor or setStrokeWidth compile only on the
   * latter group.
   */
  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final MaterialCardView cardCall;

  @NonNull
  public final MaterialCardView cardDonate;

  /**
   * Despite the card prefix this is an AppCompatImageView, so only image and View methods apply to
   * it.
   */
  @NonNull
  public final AppCompatImageView cardFav;

  @NonNull
  public final MaterialCardView cardIconAll;

  @NonNull
  public final MaterialCardView cardMosque;

  @NonNull
  public final MaterialCardView cardWebsite;

  @NonNull
  public final CardView cardYoutube;

  @NonNull
  public final LinearLayout checkboxContainer;

  @NonNull
  public final LinearLayout claimBusiness;

  /**
   * Typed as plain View, as are photosDiv, serviceDiv, youtubeDiv, viewPrayerDiv and
   * viewNextPrayerBg. Only View methods such as setVisibility or setBackgroundColor are available
   * on these six without a cast.
   */
  @NonNull
  public final View detailDiv;

  @NonNull
  public final TextView dhuhrIqamah;

  @NonNull
  public final AppCompatImageView donateImage;

  @NonNull
  public final LinearLayout donateLayout;

  @NonNull
  public final MaterialCardView editPrayerTime;

  @NonNull
  public final LinearLayout eventSection;

  /**
   * Like imamListRecycler and photosList, this RecyclerView shows no items until it has an adapter
   * and a layout manager; the manager may also be set in the layout XML.
   */
  @NonNull
  public final RecyclerView eventsListrecycler;

  @NonNull
  public final TextView fajrIqamah;

  /**
   * A ConstraintLayout Group: changing its visibility is applied to each view listed in its
   * referenced ids. This lets groupContent and groupNoData each switch a whole set of views
   * together rather than one by one.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final Group groupNoData;

  @NonNull
  public final AppCompatImageView iconCall;

  @NonNull
  public final AppCompatImageView iconDonate;

  @NonNull
  public final AppCompatImageView iconImam;

  @NonNull
  public final AppCompatImageView iconWebSite;

  @NonNull
  public final RecyclerView imamListRecycler;

  @NonNull
  public final LinearLayout imamSection;

  @NonNull
  public final TextView ishaIqamah;

  @NonNull
  public final TextView juma2Iqamah;

  @NonNull
  public final TextView juma3Iqamah;

  @NonNull
  public final TextView jumaIqamah;

  @NonNull
  public final AppCompatTextView labelAvailbleServices;

  @NonNull
  public final TextView labelBegins;

  @NonNull
  public final AppCompatTextView labelCall;

  @NonNull
  public final AppCompatTextView labelDetails;

  @NonNull
  public final AppCompatTextView labelDonate;

  @NonNull
  public final TextView labelIqamah;

  @NonNull
  public final AppCompatTextView labelNext;

  @NonNull
  public final AppCompatTextView labelPhotos;

  @NonNull
  public final TextView labelPrayer;

  @NonNull
  public final AppCompatTextView labelWebSite;

  @NonNull
  public final TextView magribIqamah;

  @NonNull
  public final AppCompatImageView mapImage;

  @NonNull
  public final LinearLayout mapLayout;

  @NonNull
  public final TextView marqueeText;

  @NonNull
  public final AppCompatTextView mosqueAddress;

  /**
   * A ShapeableImageView, like youtubeThumbnail, so its corner shape can be changed in code
   * through setShapeAppearanceModel as well as in the layout.
   */
  @NonNull
  public final ShapeableImageView mosqueImage;

  @NonNull
  public final AppCompatTextView mosqueName;

  @NonNull
  public final AppCompatTextView mosquePhone;

  @NonNull
  public final AppCompatTextView mosqueWebsite;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final AppCompatImageView navigate;

  @NonNull
  public final AppCompatImageView noDataIcon;

  @NonNull
  public final AppCompatTextView noDataMessage;

  @NonNull
  public final AppCompatTextView parkingInstruction;

  @NonNull
  public final AppCompatTextView photosDetails;

  @NonNull
  public final View photosDiv;

  @NonNull
  public final RecyclerView photosList;

  /**
   * First of nine pin fields, pinAsr through pinSun, all typed as plain ImageView rather than
   * AppCompatImageView.
   */
  @NonNull
  public final ImageView pinAsr;

  @NonNull
  public final ImageView pinDhuhr;

  @NonNull
  public final ImageView pinFajar1;

  @NonNull
  public final ImageView pinIsha;

  @NonNull
  public final ImageView pinJuma1;

  @NonNull
  public final ImageView pinJuma2;

  @NonNull
  public final ImageView pinJuma3;

  @NonNull
  public final ImageView pinMagarib;

  @NonNull
  public final ImageView pinSun;

  @NonNull
  public final AppCompatTextView prayerName;

  @NonNull
  public final AppCompatTextView prayerTime;

  @NonNull
  public final TableLayout prayerTimeTable;

  @NonNull
  public final AppCompatTextView prayerTimer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView restDetails;

  @NonNull
  public final ScrollView scrollController;

  @NonNull
  public final View serviceDiv;

  @NonNull
  public final AppCompatImageView staffProfileClick;

  @NonNull
  public final LinearLayout suggestEditAction;

  /**
   * First of nine numbered TextView fields, textView1 through textView9.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final MaterialToolbar toolbarMasjid;

  /**
   * An AppCompatImageView, not a text view, so whatever shows here is set as an image rather than
   * with setText.
   */
  @NonNull
  public final AppCompatImageView toolbarTitle;

  @NonNull
  public final TextView tvAsr;

  @NonNull
  public final TextView tvDhuhr;

  @NonNull
  public final TextView tvFajr;

  @NonNull
  public final TextView tvIshaa;

  @NonNull
  public final TextView tvMaghrib;

  @NonNull
  public final TextView tvSunrise;

  @NonNull
  public final View viewNextPrayerBg;

  @NonNull
  public final AppCompatTextView viewPrayer;

  @NonNull
  public final View viewPrayerDiv;

  @NonNull
  public final LinearLayout visitChannel;

  @NonNull
  public final AppCompatImageView websiteImage;

  @NonNull
  public final LinearLayout websiteLayout;

  @NonNull
  public final View youtubeDiv;

  @NonNull
  public final ShapeableImageView youtubeThumbnail;

  /**
   * Takes the binding component, the root view and the count of observable local fields, then one
   * view per field in declaration order. Many neighbouring parameters share a type, such as the
   * runs of TextView and ImageView. A caller that swaps two of them still compiles but binds the
   * wrong views.
   */
  protected ActivityMosqueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionSection, AppCompatImageView addMenu, LinearLayout addMenuLayout,
      TextView asrIqamah, AppCompatImageView backgroundImage, LinearLayout callLayout,
      AppCompatImageView callicon, CardView card2, CardView card3, MaterialCardView cardCall,
      MaterialCardView cardDonate, AppCompatImageView cardFav, MaterialCardView cardIconAll,
      MaterialCardView cardMosque, MaterialCardView cardWebsite, CardView cardYoutube,
      LinearLayout checkboxContainer, LinearLayout claimBusiness, View detailDiv,
      TextView dhuhrIqamah, AppCompatImageView donateImage, LinearLayout donateLayout,
      MaterialCardView editPrayerTime, LinearLayout eventSection, RecyclerView eventsListrecycler,
      TextView fajrIqamah, Group groupContent, Group groupNoData, AppCompatImageView iconCall,
      AppCompatImageView iconDonate, AppCompatImageView iconImam, AppCompatImageView iconWebSite,
      RecyclerView imamListRecycler, LinearLayout imamSection, TextView ishaIqamah,
      TextView juma2Iqamah, TextView juma3Iqamah, TextView jumaIqamah,
      AppCompatTextView labelAvailbleServices, TextView labelBegins, AppCompatTextView labelCall,
      AppCompatTextView labelDetails, AppCompatTextView labelDonate, TextView labelIqamah,
      AppCompatTextView labelNext, AppCompatTextView labelPhotos, TextView labelPrayer,
      AppCompatTextView labelWebSite, TextView magribIqamah, AppCompatImageView mapImage,
      LinearLayout mapLayout, TextView marqueeText, AppCompatTextView mosqueAddress,
      ShapeableImageView mosqueImage, AppCompatTextView mosqueName, AppCompatTextView mosquePhone,
      AppCompatTextView mosqueWebsite, LinearLayout nameLayout, AppCompatImageView navigate,
      AppCompatImageView noDataIcon, AppCompatTextView noDataMessage,
      AppCompatTextView parkingInstruction, AppCompatTextView photosDetails, View photosDiv,
      RecyclerView photosList, ImageView pinAsr, ImageView pinDhuhr, ImageView pinFajar1,
      ImageView pinIsha, ImageView pinJuma1, ImageView pinJuma2, ImageView pinJuma3,
      ImageView pinMagarib, ImageView pinSun, AppCompatTextView prayerName,
      AppCompatTextView prayerTime, TableLayout prayerTimeTable, AppCompatTextView prayerTimer,
      ProgressBar progressBar, AppCompatTextView restDetails, ScrollView scrollController,
      View serviceDiv, AppCompatImageView staffProfileClick, LinearLayout suggestEditAction,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7, TextView textView8,
      TextView textView9, MaterialToolbar toolbarMasjid, AppCompatImageView toolbarTitle,
      TextView tvAsr, TextView tvDhuhr, TextView tvFajr, TextView tvIshaa, TextView tvMaghrib,
      TextView tvSunrise, View viewNextPrayerBg, AppCompatTextView viewPrayer, View viewPrayerDiv,
      LinearLayout visitChannel, AppCompatImageView websiteImage, LinearLayout websiteLayout,
      View youtubeDiv, ShapeableImageView youtubeThumbnail) {
    // Must run first, as Java requires. ViewDataBinding keeps the component and root and uses
    // _localFieldCount to size its tracking of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so each view reference assigned here stays fixed for the binding's
    // lifetime.
    this.actionSection = actionSection;
    this.addMenu = addMenu;
    this.addMenuLayout = addMenuLayout;
    this.asrIqamah = asrIqamah;
    this.backgroundImage = backgroundImage;
    this.callLayout = callLayout;
    this.callicon = callicon;
    this.card2 = card2;
    this.card3 = card3;
    this.cardCall = cardCall;
    this.cardDonate = cardDonate;
    this.cardFav = cardFav;
    this.cardIconAll = cardIconAll;
    this.cardMosque = cardMosque;
    this.cardWebsite = cardWebsite;
    this.cardYoutube = cardYoutube;
    this.checkboxContainer = checkboxContainer;
    this.claimBusiness = claimBusiness;
    this.detailDiv = detailDiv;
    this.dhuhrIqamah = dhuhrIqamah;
    this.donateImage = donateImage;
    this.donateLayout = donateLayout;
    this.editPrayerTime = editPrayerTime;
    this.eventSection = eventSection;
    this.eventsListrecycler = eventsListrecycler;
    this.fajrIqamah = fajrIqamah;
    this.groupContent = groupContent;
    this.groupNoData = groupNoData;
    this.iconCall = iconCall;
    this.iconDonate = iconDonate;
    this.iconImam = iconImam;
    this.iconWebSite = iconWebSite;
    this.imamListRecycler = imamListRecycler;
    this.imamSection = imamSection;
    this.ishaIqamah = ishaIqamah;
    this.juma2Iqamah = juma2Iqamah;
    this.juma3Iqamah = juma3Iqamah;
    this.jumaIqamah = jumaIqamah;
    this.labelAvailbleServices = labelAvailbleServices;
    this.labelBegins = labelBegins;
    this.labelCall = labelCall;
    this.labelDetails = labelDetails;
    this.labelDonate = labelDonate;
    this.labelIqamah = labelIqamah;
    this.labelNext = labelNext;
    this.labelPhotos = labelPhotos;
    this.labelPrayer = labelPrayer;
    this.labelWebSite = labelWebSite;
    this.magribIqamah = magribIqamah;
    this.mapImage = mapImage;
    this.mapLayout = mapLayout;
    this.marqueeText = marqueeText;
    this.mosqueAddress = mosqueAddress;
    this.mosqueImage = mosqueImage;
    this.mosqueName = mosqueName;
    this.mosquePhone = mosquePhone;
    this.mosqueWebsite = mosqueWebsite;
    this.nameLayout = nameLayout;
    this.navigate = navigate;
    this.noDataIcon = noDataIcon;
    this.noDataMessage = noDataMessage;
    this.parkingInstruction = parkingInstruction;
    this.photosDetails = photosDetails;
    this.photosDiv = photosDiv;
    this.photosList = photosList;
    this.pinAsr = pinAsr;
    this.pinDhuhr = pinDhuhr;
    this.pinFajar1 = pinFajar1;
    this.pinIsha = pinIsha;
    this.pinJuma1 = pinJuma1;
    this.pinJuma2 = pinJuma2;
    this.pinJuma3 = pinJuma3;
    this.pinMagarib = pinMagarib;
    this.pinSun = pinSun;
    this.prayerName = prayerName;
    this.prayerTime = prayerTime;
    this.prayerTimeTable = prayerTimeTable;
    this.prayerTimer = prayerTimer;
    this.progressBar = progressBar;
    this.restDetails = restDetails;
    this.scrollController = scrollController;
    this.serviceDiv = serviceDiv;
    this.staffProfileClick = staffProfileClick;
    this.suggestEditAction = suggestEditAction;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.toolbarMasjid = toolbarMasjid;
    this.toolbarTitle = toolbarTitle;
    this.tvAsr = tvAsr;
    this.tvDhuhr = tvDhuhr;
    this.tvFajr = tvFajr;
    this.tvIshaa = tvIshaa;
    this.tvMaghrib = tvMaghrib;
    this.tvSunrise = tvSunrise;
    this.viewNextPrayerBg = viewNextPrayerBg;
    this.viewPrayer = viewPrayer;
    this.viewPrayerDiv = viewPrayerDiv;
    this.visitChannel = visitChannel;
    this.websiteImage = websiteImage;
    this.websiteLayout = websiteLayout;
    this.youtubeDiv = youtubeDiv;
    this.youtubeThumbnail = youtubeThumbnail;
  }

  @NonNull
  public static ActivityMosqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent, which is whatever was set with
    // setDefaultComponent, or null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMosqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal forwards to DataBindingUtil.inflate with the activity_mosque layout id. The
    // type argument fixes the static return type, and the object itself comes from
    // DataBindingUtil's layout-to-binding mapping.
    return ViewDataBinding.<ActivityMosqueBinding>inflateInternal(inflater, R.layout.activity_mosque, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMosqueBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument inflate with a null root, but with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMosqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false means no parent is available to build layout params, so the
    // inflater ignores the layout_ attributes on the root of activity_mosque and leaves the view
    // unattached.
    return ViewDataBinding.<ActivityMosqueBinding>inflateInternal(inflater, R.layout.activity_mosque, null, false, component);
  }

  @NonNull
  public static ActivityMosqueBinding bind(@NonNull View view) {
    // For a view already inflated from activity_mosque, binds it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMosqueBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's protected static bind delegates to DataBindingUtil.bind with this layout
    // id. The cast is needed because that helper is declared to return ViewDataBinding.
    return (ActivityMosqueBinding)bind(component, view, R.layout.activity_mosque);
  }
}
