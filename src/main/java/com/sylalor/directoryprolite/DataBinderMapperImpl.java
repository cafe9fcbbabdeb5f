/*
 * Picks the binding class for a view that was inflated from one of the app's layouts. A static
 * table turns each R.layout id into a dense internal number from 1 to 74. getDataBinder uses that
 * number to choose one of two switch methods, then reads the root view's tag, a string naming the
 * resource folder and the layout, to decide which variant class to construct. getLayoutId goes the
 * other way, from such a tag string back to an R.layout id, and convertBrIdToString turns a small
 * binding-variable number into its name. Every table is filled once in a static initializer and
 * only read afterwards.
 */
package com.sylalor.directoryprolite;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylalor.directoryprolite.databinding.ActivityAddBusinessBindingImpl;
import com.sylalor.directoryprolite.databinding.ActivityAddBusinessBindingSw600dpImpl;
import com.sylalor.directoryprolite.databinding.ActivityBusinessListingCouponBindingImpl;
import com.sylalor.directoryprolite.databinding.ActivityChooseLocationBindingImpl;
import com.sylalor.directoryprolite.databinding.ActivityChooseLocationBindingSw600dpImpl;
import com.sylalor.directoryprolite.databinding.ActivityClaimBusinessBindingImpl;
import com.sylalor.directoryprolite.databinding.ActivityContactUsBindingImpl;
import com.sylalor.directoryprolite.databinding.ActivityContactUsBindingSw600dpImpl;
import com.sylalor.directoryprolite.databinding.ActivityDuaCategoryBindingImpl;
import com.sylalor.directoryprolite.databinding.ActivityDuaSearchTransBindingImpl;
import com.sylalor.directoryprolite.databinding.ActivityDuaTransBindingImpl;
import com.sylalor.directoryprolite.databinding.ActivityDuaTransBindingSw600dpImpl;
import com.sylalor.directoryprolite.databinding.ActivityEditPrayerBindingImpl;
import com.sylalor.directoryprolite.databinding.ActivityEditPrayerBindingSw600dpImpl;
import com.sylalor.directoryprolite.databinding.ActivityHijraWallClockBindingImpl;
import com.sylalor.directoryprolite.databinding.ActivityHijriCalenderBindingImpl;
import com.sylalor.directoryprolite.databinding.ActivityMosqueBindingImpl;
import com.sylalor.directoryprolite.databinding.ActivityMosqueBindingSw600dpImpl;
import com.sylalor.directoryprolite.databinding.ActivityNearMeBindingImpl;
import com.sylalor.directoryprolite.databinding.ActivityNotificationBindingImpl;
import com.sylalor.directoryprolite.databinding.ActivityNotificationBindingSw600dpImpl;
import com.sylalor.directoryprolite.databinding.ActivityNotificationDetailWaClockBindingImpl;
import com.sylalor.directoryprolite.databinding.ActivityNotificationDetailsBindingImpl;
import com.sylalor.directoryprolite.databinding.ActivityNotificationWallClockBindingImpl;
import com.sylalor.directoryprolite.databinding.ActivityOurPromiseBindingImpl;
import com.sylalor.directoryprolite.databinding.ActivityOurPromiseBindingSw600dpImpl;
import com.sylalor.directoryprolite.databinding.ActivityRestaurantBindingImpl;
import com.sylalor.directoryprolite.databinding.ActivityRestaurantBindingSw600dpImpl;
import com.sylalor.directoryprolite.databinding.ActivitySearchResultBindingImpl;
import com.sylalor.directoryprolite.databinding.ActivitySelectManuallyBindingImpl;
import com.sylalor.directoryprolite.databinding.ActivitySettingsBindingImpl;
import com.sylalor.directoryprolite.databinding.ActivitySettingsBindingSw600dpImpl;
import com.sylalor.directoryprolite.databinding.ActivitySignUpBindingImpl;
import com.sylalor.directoryprolite.databinding.ActivitySignUpBindingSw600dpImpl;
import com.sylalor.directoryprolite.databinding.ActivitySplashBindingImpl;
import com.sylalor.directoryprolite.databinding.ActivitySplashBindingSw600dpImpl;
import com.sylalor.directoryprolite.databinding.ActivitySuggestAnEditPageBindingImpl;
import com.sylalor.directoryprolite.databinding.ActivityVerifyBusinessBindingImpl;
import com.sylalor.directoryprolite.databinding.ActivityVideoBindingImpl;
import com.sylalor.directoryprolite.databinding.ActivityViewAllBindingImpl;
import com.sylalor.directoryprolite.databinding.ActivityViewAllBindingSw600dpImpl;
import com.sylalor.directoryprolite.databinding.ActivityViewAllMapBindingImpl;
import com.sylalor.directoryprolite.databinding.ActivityViewPrayerBindingImpl;
import com.sylalor.directoryprolite.databinding.ActivityViewPrayerBindingSw600dpImpl;
import com.sylalor.directoryprolite.databinding.ActivityWallCloakBindingImpl;
import com.sylalor.directoryprolite.databinding.ActivityWallCloakBindingSw600dpLandImpl;
import com.sylalor.directoryprolite.databinding.ActivityWallCloakBindingSw720dpLandImpl;
import com.sylalor.directoryprolite.databinding.ActivityWallCloakBindingW1920dpH1020dpXlargeLandMdpiImpl;
import com.sylalor.directoryprolite.databinding.ActivityZoomBindingImpl;
import com.sylalor.directoryprolite.databinding.AdapNotiTitleBindingImpl;
import com.sylalor.directoryprolite.databinding.AdapNotificationBindingImpl;
import com.sylalor.directoryprolite.databinding.AdapNotificationBindingSw600dpImpl;
import com.sylalor.directoryprolite.databinding.AdapterBusinesslistCouponsBindingImpl;
import com.sylalor.directoryprolite.databinding.AdapterCategoryBindingImpl;
import com.sylalor.directoryprolite.databinding.AdapterCategoryBindingSw600dpImpl;
import com.sylalor.directoryprolite.databinding.AdapterCouponsBindingImpl;
import com.sylalor.directoryprolite.databinding.AdapterDuaDashboardBindingImpl;
import com.sylalor.directoryprolite.databinding.AdapterDuaDashboardBindingSw600dpImpl;
import com.sylalor.directoryprolite.databinding.AdapterDuaDetailsBindingImpl;
import com.sylalor.directoryprolite.databinding.AdapterDuaDetailsBindingSw600dpImpl;
import com.sylalor.directoryprolite.databinding.AdapterDuaSearchBindingImpl;
import com.sylalor.directoryprolite.databinding.AdapterEventsLayoutBindingImpl;
import com.sylalor.directoryprolite.databinding.AdapterHomeCategoryListBindingImpl;
import com.sylalor.directoryprolite.databinding.AdapterHomeCategoryListBindingSw600dpImpl;
import com.sylalor.directoryprolite.databinding.AdapterImageBindingImpl;
import com.sylalor.directoryprolite.databinding.AdapterImamDetailsBindingImpl;
import com.sylalor.directoryprolite.databinding.AdapterImportantDaysBindingImpl;
import com.sylalor.directoryprolite.databinding.AdapterImportantDaysBindingLandImpl;
import com.sylalor.directoryprolite.databinding.AdapterImportantDaysBindingSw600dpImpl;
import com.sylalor.directoryprolite.databinding.AdapterLoadingBindingImpl;
import com.sylalor.directoryprolite.databinding.AdapterMosqueListBindingImpl;
import com.sylalor.directoryprolite.databinding.AdapterMosqueListBindingSw600dpImpl;
import com.sylalor.directoryprolite.databinding.AdapterNearMeBindingImpl;
import com.sylalor.directoryprolite.databinding.AdapterNearMeBindingSw600dpImpl;
import com.sylalor.directoryprolite.databinding.AdapterRestaurantListBindingImpl;
import com.sylalor.directoryprolite.databinding.AdapterReviewsBindingImpl;
import com.sylalor.directoryprolite.databinding.AdapterReviewsBindingSw600dpImpl;
import com.sylalor.directoryprolite.databinding.AdapterSearchBusinessBindingImpl;
import com.sylalor.directoryprolite.databinding.AdapterSearchBusinessBindingSw600dpImpl;
import com.sylalor.directoryprolite.databinding.AdapterViewAllBindingImpl;
import com.sylalor.directoryprolite.databinding.AdapterViewAllBindingSw600dpImpl;
import com.sylalor.directoryprolite.databinding.ContactUsFragmentBindingImpl;
import com.sylalor.directoryprolite.databinding.DialogChooseLocationBindingImpl;
import com.sylalor.directoryprolite.databinding.DialogForgotPasswordBindingImpl;
import com.sylalor.directoryprolite.databinding.DialogWriteReviewBindingImpl;
import com.sylalor.directoryprolite.databinding.DonateFragmentBindingImpl;
import com.sylalor.directoryprolite.databinding.DuaDashBoardFragmentBindingImpl;
import com.sylalor.directoryprolite.databinding.DuaDashBoardFragmentBindingSw600dpImpl;
import com.sylalor.directoryprolite.databinding.DuaFragmentBindingImpl;
import com.sylalor.directoryprolite.databinding.EditPrayerTimesFragmentBindingImpl;
import com.sylalor.directoryprolite.databinding.EditPrayerTimesFragmentBindingSw600dpImpl;
import com.sylalor.directoryprolite.databinding.HijriCalenderFragmentBindingImpl;
import com.sylalor.directoryprolite.databinding.NearMeFragmentBindingImpl;
import com.sylalor.directoryprolite.databinding.NearMeFragmentBindingSw600dpImpl;
import com.sylalor.directoryprolite.databinding.OrganizationDetailsFragmentBindingImpl;
import com.sylalor.directoryprolite.databinding.QbilaFragmentBindingImpl;
import com.sylalor.directoryprolite.databinding.QbilaFragmentBindingSw600dpImpl;
import com.sylalor.directoryprolite.databinding.RecyclerViewHeaderItemBindingImpl;
import com.sylalor.directoryprolite.databinding.RestaurantDetailsFragmentBindingImpl;
import com.sylalor.directoryprolite.databinding.SearchFragmentBindingImpl;
import com.sylalor.directoryprolite.databinding.SearchFragmentBindingSw600dpImpl;
import com.sylalor.directoryprolite.databinding.SearchResultFragmentBindingImpl;
import com.sylalor.directoryprolite.databinding.SettingsFragmentBindingImpl;
import com.sylalor.directoryprolite.databinding.ViewAllMapFragmentBindingImpl;
import com.sylalor.directoryprolite.databinding.ViewAllMasjidFragmentBindingImpl;
import com.sylalor.directoryprolite.databinding.ViewAllRestaurentFragmentBindingImpl;
import com.sylalor.directoryprolite.databinding.ViewEditPrayerFragmentBindingImpl;
import com.sylalor.directoryprolite.databinding.ViewPrayerFragmentBindingImpl;
import com.sylalor.directoryprolite.databinding.ViewPrayerFragmentBindingSw600dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the lookups declared by androidx.databinding's DataBinderMapper. The class has no
 * instance fields, so every instance reads the same static tables and any instance gives the same
 * answers. The data flow is always resource id, then internal number, then tag check, then
 * construction. A layout only gets a binding here if it appears both in INTERNAL_LAYOUT_ID_LOOKUP
 * and as a case in one of the two switch methods.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers run from 1 through 74 with no gaps. getDataBinder computes (id - 1) / 50, so
   * 1 to 50 go to internalGetViewDataBinding0 and 51 to 74 go to internalGetViewDataBinding1. The
   * value 0 is never assigned, because SparseIntArray.get returns 0 for a key that was never put,
   * and the callers read 0 as "not a bound layout".
   */
  private static final int LAYOUT_ACTIVITYADDBUSINESS = 1;

  private static final int LAYOUT_ACTIVITYBUSINESSLISTINGCOUPON = 2;

  private static final int LAYOUT_ACTIVITYCHOOSELOCATION = 3;

  private static final int LAYOUT_ACTIVITYCLAIMBUSINESS = 4;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 5;

  private static final int LAYOUT_ACTIVITYDUACATEGORY = 6;

  private static final int LAYOUT_ACTIVITYDUASEARCHTRANS = 7;

  private static final int LAYOUT_ACTIVITYDUATRANS = 8;

  private static final int LAYOUT_ACTIVITYEDITPRAYER = 9;

  private static final int LAYOUT_ACTIVITYHIJRAWALLCLOCK = 10;

  private static final int LAYOUT_ACTIVITYHIJRICALENDER = 11;

  private static final int LAYOUT_ACTIVITYMOSQUE = 12;

  private static final int LAYOUT_ACTIVITYNEARME = 13;

  /**
   * Activity_notification has two folder variants, default and sw600dp, and is handled in the
   * first switch method like every number below 51.
   */
  private static final int LAYOUT_ACTIVITYNOTIFICATION = 14;

  /**
   * Declared out of numeric order: details is 16, while detail_wa_clock on the next constant is
   * 15. Only the values matter, because every table entry and case label goes through these names.
   * Each value must stay unique, since two equal constants used as case labels in one switch would
   * not compile.
   */
  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAILS = 16;

  /**
   * Takes 15, the number just before details above; the table entry for this layout therefore
   * comes before the details entry, in the same order as the resource names.
   */
  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAILWACLOCK = 15;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONWALLCLOCK = 17;

  private static final int LAYOUT_ACTIVITYOURPROMISE = 18;

  private static final int LAYOUT_ACTIVITYRESTAURANT = 19;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 20;

  private static final int LAYOUT_ACTIVITYSELECTMANUALLY = 21;

  private static final int LAYOUT_ACTIVITYSETTINGS = 22;

  private static final int LAYOUT_ACTIVITYSIGNUP = 23;

  private static final int LAYOUT_ACTIVITYSPLASH = 24;

  private static final int LAYOUT_ACTIVITYSUGGESTANEDITPAGE = 25;

  private static final int LAYOUT_ACTIVITYVERIFYBUSINESS = 26;

  private static final int LAYOUT_ACTIVITYVIDEO = 27;

  private static final int LAYOUT_ACTIVITYVIEWALL = 28;

  private static final int LAYOUT_ACTIVITYVIEWALLMAP = 29;

  private static final int LAYOUT_ACTIVITYVIEWPRAYER = 30;

  /**
   * Wall_cloak is the layout with the most folder variants, four, and all of them share this
   * single internal number.
   */
  private static final int LAYOUT_ACTIVITYWALLCLOAK = 31;

  private static final int LAYOUT_ACTIVITYZOOM = 32;

  /**
   * First entry for the adap_ and adapter_ item layouts; these continue the same numbering without
   * a break, so the bucket arithmetic still holds.
   */
  private static final int LAYOUT_ADAPNOTITITLE = 33;

  private static final int LAYOUT_ADAPNOTIFICATION = 34;

  private static final int LAYOUT_ADAPTERBUSINESSLISTCOUPONS = 35;

  private static final int LAYOUT_ADAPTERCATEGORY = 36;

  private static final int LAYOUT_ADAPTERCOUPONS = 37;

  private static final int LAYOUT_ADAPTERDUADASHBOARD = 38;

  private static final int LAYOUT_ADAPTERDUADETAILS = 39;

  private static final int LAYOUT_ADAPTERDUASEARCH = 40;

  private static final int LAYOUT_ADAPTEREVENTSLAYOUT = 41;

  private static final int LAYOUT_ADAPTERHOMECATEGORYLIST = 42;

  private static final int LAYOUT_ADAPTERIMAGE = 43;

  private static final int LAYOUT_ADAPTERIMAMDETAILS = 44;

  /**
   * Important_days has three variants: default, sw600dp and land. All three resolve to this one
   * number before the tag picks the class.
   */
  private static final int LAYOUT_ADAPTERIMPORTANTDAYS = 45;

  private static final int LAYOUT_ADAPTERLOADING = 46;

  private static final int LAYOUT_ADAPTERMOSQUELIST = 47;

  private static final int LAYOUT_ADAPTERNEARME = 48;

  private static final int LAYOUT_ADAPTERRESTAURANTLIST = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   * Renumbering this constant to 51 or above would move its case out of reach of the method that
   * handles it.
   */
  private static final int LAYOUT_ADAPTERREVIEWS = 50;

  /**
   * 51 is the first number sent to internalGetViewDataBinding1, because (51 - 1) / 50 = 1. Every
   * constant from here down must have its case in the second switch method.
   */
  private static final int LAYOUT_ADAPTERSEARCHBUSINESS = 51;

  private static final int LAYOUT_ADAPTERVIEWALL = 52;

  private static final int LAYOUT_CONTACTUSFRAGMENT = 53;

  private static final int LAYOUT_DIALOGCHOOSELOCATION = 54;

  private static final int LAYOUT_DIALOGFORGOTPASSWORD = 55;

  private static final int LAYOUT_DIALOGWRITEREVIEW = 56;

  private static final int LAYOUT_DONATEFRAGMENT = 57;

  private static final int LAYOUT_DUADASHBOARDFRAGMENT = 58;

  private static final int LAYOUT_DUAFRAGMENT = 59;

  private static final int LAYOUT_EDITPRAYERTIMESFRAGMENT = 60;

  private static final int LAYOUT_HIJRICALENDERFRAGMENT = 61;

  private static final int LAYOUT_NEARMEFRAGMENT = 62;

  private static final int LAYOUT_ORGANIZATIONDETAILSFRAGMENT = 63;

  private static final int LAYOUT_QBILAFRAGMENT = 64;

  private static final int LAYOUT_RECYCLERVIEWHEADERITEM = 65;

  private static final int LAYOUT_RESTAURANTDETAILSFRAGMENT = 66;

  private static final int LAYOUT_SEARCHFRAGMENT = 67;

  private static final int LAYOUT_SEARCHRESULTFRAGMENT = 68;

  private static final int LAYOUT_SETTINGSFRAGMENT = 69;

  private static final int LAYOUT_VIEWALLMAPFRAGMENT = 70;

  private static final int LAYOUT_VIEWALLMASJIDFRAGMENT = 71;

  private static final int LAYOUT_VIEWALLRESTAURENTFRAGMENT = 72;

  private static final int LAYOUT_VIEWEDITPRAYERFRAGMENT = 73;

  /**
   * The highest internal number, and the value the table size below is based on; a new layout
   * would take 75 and still fall in bucket 1, since (75 - 1) / 50 = 1.
   */
  private static final int LAYOUT_VIEWPRAYERFRAGMENT = 74;

  /**
   * Keyed by R.layout resource id and valued by the internal numbers above. The initial capacity
   * of 74 equals the number of put calls in the static block, one per bound layout. A layout that
   * exists in several resource folders still has one R.layout id, so it gets one entry here; the
   * folder is only told apart later, through the view's tag.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(74);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each resource id is put exactly once; a second put with the same key would overwrite the
    // first number rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.activity_add_business, LAYOUT_ACTIVITYADDBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.activity_business_listing_coupon, LAYOUT_ACTIVITYBUSINESSLISTINGCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.activity_choose_location, LAYOUT_ACTIVITYCHOOSELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.activity_claim_business, LAYOUT_ACTIVITYCLAIMBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.activity_dua_category, LAYOUT_ACTIVITYDUACATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.activity_dua_search_trans, LAYOUT_ACTIVITYDUASEARCHTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.activity_dua_trans, LAYOUT_ACTIVITYDUATRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.activity_edit_prayer, LAYOUT_ACTIVITYEDITPRAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.activity_hijra_wall_clock, LAYOUT_ACTIVITYHIJRAWALLCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.activity_hijri_calender, LAYOUT_ACTIVITYHIJRICALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.activity_mosque, LAYOUT_ACTIVITYMOSQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.activity_near_me, LAYOUT_ACTIVITYNEARME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    // Pairs detail_wa_clock with 15 and the next line pairs details with 16. The puts follow the
    // resource names in alphabetical order, so a maintainer adding a layout must keep the name and
    // the number in step by hand.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.activity_notification_detail_wa_clock, LAYOUT_ACTIVITYNOTIFICATIONDETAILWACLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.activity_notification_details, LAYOUT_ACTIVITYNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.activity_notification_wall_clock, LAYOUT_ACTIVITYNOTIFICATIONWALLCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.activity_our_promise, LAYOUT_ACTIVITYOURPROMISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.activity_restaurant, LAYOUT_ACTIVITYRESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.activity_select_manually, LAYOUT_ACTIVITYSELECTMANUALLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.activity_suggest_an_edit_page, LAYOUT_ACTIVITYSUGGESTANEDITPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.activity_verify_business, LAYOUT_ACTIVITYVERIFYBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.activity_view_all, LAYOUT_ACTIVITYVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.activity_view_all_map, LAYOUT_ACTIVITYVIEWALLMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.activity_view_prayer, LAYOUT_ACTIVITYVIEWPRAYER);
    // One R.layout id covers all four wall_cloak folder variants; the choice between them happens
    // in the first switch method, from the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.activity_wall_cloak, LAYOUT_ACTIVITYWALLCLOAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.activity_zoom, LAYOUT_ACTIVITYZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.adap_noti_title, LAYOUT_ADAPNOTITITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.adap_notification, LAYOUT_ADAPNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.adapter_businesslist_coupons, LAYOUT_ADAPTERBUSINESSLISTCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.adapter_category, LAYOUT_ADAPTERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.adapter_coupons, LAYOUT_ADAPTERCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.adapter_dua_dashboard, LAYOUT_ADAPTERDUADASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.adapter_dua_details, LAYOUT_ADAPTERDUADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.adapter_dua_search, LAYOUT_ADAPTERDUASEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.adapter_events_layout, LAYOUT_ADAPTEREVENTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.adapter_home_category_list, LAYOUT_ADAPTERHOMECATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.adapter_image, LAYOUT_ADAPTERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.adapter_imam_details, LAYOUT_ADAPTERIMAMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.adapter_important_days, LAYOUT_ADAPTERIMPORTANTDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.adapter_loading, LAYOUT_ADAPTERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.adapter_mosque_list, LAYOUT_ADAPTERMOSQUELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.adapter_near_me, LAYOUT_ADAPTERNEARME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.adapter_restaurant_list, LAYOUT_ADAPTERRESTAURANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.adapter_reviews, LAYOUT_ADAPTERREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.adapter_search_business, LAYOUT_ADAPTERSEARCHBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.adapter_view_all, LAYOUT_ADAPTERVIEWALL);
    // The fragment and dialog layouts that follow all map to numbers 53 and above, so their
    // bindings are built by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.contact_us_fragment, LAYOUT_CONTACTUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.dialog_choose_location, LAYOUT_DIALOGCHOOSELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.dialog_forgot_password, LAYOUT_DIALOGFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.dialog_write_review, LAYOUT_DIALOGWRITEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.donate_fragment, LAYOUT_DONATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.dua_dash_board_fragment, LAYOUT_DUADASHBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.dua_fragment, LAYOUT_DUAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.edit_prayer_times_fragment, LAYOUT_EDITPRAYERTIMESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.hijri_calender_fragment, LAYOUT_HIJRICALENDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.near_me_fragment, LAYOUT_NEARMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.organization_details_fragment, LAYOUT_ORGANIZATIONDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.qbila_fragment, LAYOUT_QBILAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.recycler_view_header_item, LAYOUT_RECYCLERVIEWHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.restaurant_details_fragment, LAYOUT_RESTAURANTDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.search_result_fragment, LAYOUT_SEARCHRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.view_all_map_fragment, LAYOUT_VIEWALLMAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.view_all_masjid_fragment, LAYOUT_VIEWALLMASJIDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.view_all_restaurent_fragment, LAYOUT_VIEWALLRESTAURENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.view_edit_prayer_fragment, LAYOUT_VIEWEDITPRAYERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylalor.directoryprolite.R.layout.view_prayer_fragment, LAYOUT_VIEWPRAYERFRAGMENT);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. For each layout the tag is compared with the
   * exact string for every folder variant that layout has, and the matching class is constructed
   * around the same component and view. The comparison calls equals on the string literal, so a
   * tag that is not a String fails every test. A known layout with an unmatched tag throws
   * IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Dispatches on the internal number, not on the R.layout id; the case labels are the LAYOUT_
    // constants, so the order of the cases does not affect which one runs.
    switch(internalId) {
      // Example: a view from the sw600dp folder carries the tag
      // "layout-sw600dp/activity_add_business_0" and gets the Sw600dp class, while the default
      // folder's tag "layout/activity_add_business_0" gets the plain class. Tags are compared for
      // exact equality and each string differs, so the order of the two checks does not change the
      // result.
      case  LAYOUT_ACTIVITYADDBUSINESS: {
        if ("layout-sw600dp/activity_add_business_0".equals(tag)) {
          return new ActivityAddBusinessBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_add_business_0".equals(tag)) {
          return new ActivityAddBusinessBindingImpl(component, view);
        }
        // Reached when the layout is known but the tag matches none of its variants, for example a
        // tag that belongs to another layout. The message embeds the received tag, and a
        // non-String tag appears through its toString.
        throw new IllegalArgumentException("The tag for activity_add_business is invalid. Received: " + tag);
      }
      // A layout with only the default folder accepts one tag. An sw600dp-shaped tag is rejected
      // here even though other layouts accept that shape, because each case only knows its own
      // layout's variants.
      case  LAYOUT_ACTIVITYBUSINESSLISTINGCOUPON: {
        if ("layout/activity_business_listing_coupon_0".equals(tag)) {
          return new ActivityBusinessListingCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_listing_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSELOCATION: {
        if ("layout-sw600dp/activity_choose_location_0".equals(tag)) {
          return new ActivityChooseLocationBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_choose_location_0".equals(tag)) {
          return new ActivityChooseLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLAIMBUSINESS: {
        if ("layout/activity_claim_business_0".equals(tag)) {
          return new ActivityClaimBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_claim_business is invalid. Received: " + tag);
      }
      // The default check comes before sw600dp here, the reverse of the case above; with exact
      // string matching either order gives the same class.
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDUACATEGORY: {
        if ("layout/activity_dua_category_0".equals(tag)) {
          return new ActivityDuaCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dua_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDUASEARCHTRANS: {
        if ("layout/activity_dua_search_trans_0".equals(tag)) {
          return new ActivityDuaSearchTransBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dua_search_trans is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDUATRANS: {
        if ("layout/activity_dua_trans_0".equals(tag)) {
          return new ActivityDuaTransBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_dua_trans_0".equals(tag)) {
          return new ActivityDuaTransBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dua_trans is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPRAYER: {
        if ("layout-sw600dp/activity_edit_prayer_0".equals(tag)) {
          return new ActivityEditPrayerBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_edit_prayer_0".equals(tag)) {
          return new ActivityEditPrayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_prayer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHIJRAWALLCLOCK: {
        if ("layout/activity_hijra_wall_clock_0".equals(tag)) {
          return new ActivityHijraWallClockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hijra_wall_clock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHIJRICALENDER: {
        if ("layout/activity_hijri_calender_0".equals(tag)) {
          return new ActivityHijriCalenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hijri_calender is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOSQUE: {
        if ("layout/activity_mosque_0".equals(tag)) {
          return new ActivityMosqueBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_mosque_0".equals(tag)) {
          return new ActivityMosqueBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mosque is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEARME: {
        if ("layout/activity_near_me_0".equals(tag)) {
          return new ActivityNearMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_near_me is invalid. Received: " + tag);
      }
      // Notification follows the two-variant pattern; the sw600dp tag is tested first, but a
      // default tag still reaches the plain class on the second test.
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout-sw600dp/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      // Internal number 15 is matched by its constant name, so the case label stays correct even
      // though this case sits out of numeric order with the details case below.
      case  LAYOUT_ACTIVITYNOTIFICATIONDETAILWACLOCK: {
        if ("layout/activity_notification_detail_wa_clock_0".equals(tag)) {
          return new ActivityNotificationDetailWaClockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_detail_wa_clock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONDETAILS: {
        if ("layout/activity_notification_details_0".equals(tag)) {
          return new ActivityNotificationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONWALLCLOCK: {
        if ("layout/activity_notification_wall_clock_0".equals(tag)) {
          return new ActivityNotificationWallClockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_wall_clock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOURPROMISE: {
        if ("layout/activity_our_promise_0".equals(tag)) {
          return new ActivityOurPromiseBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_our_promise_0".equals(tag)) {
          return new ActivityOurPromiseBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_our_promise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESTAURANT: {
        if ("layout-sw600dp/activity_restaurant_0".equals(tag)) {
          return new ActivityRestaurantBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_restaurant_0".equals(tag)) {
          return new ActivityRestaurantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restaurant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHRESULT: {
        if ("layout/activity_search_result_0".equals(tag)) {
          return new ActivitySearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTMANUALLY: {
        if ("layout/activity_select_manually_0".equals(tag)) {
          return new ActivitySelectManuallyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_manually is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout-sw600dp/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout-sw600dp/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout-sw600dp/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUGGESTANEDITPAGE: {
        if ("layout/activity_suggest_an_edit_page_0".equals(tag)) {
          return new ActivitySuggestAnEditPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggest_an_edit_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYBUSINESS: {
        if ("layout/activity_verify_business_0".equals(tag)) {
          return new ActivityVerifyBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_business is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWALL: {
        if ("layout-sw600dp/activity_view_all_0".equals(tag)) {
          return new ActivityViewAllBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_view_all_0".equals(tag)) {
          return new ActivityViewAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWALLMAP: {
        if ("layout/activity_view_all_map_0".equals(tag)) {
          return new ActivityViewAllMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_all_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWPRAYER: {
        if ("layout-sw600dp/activity_view_prayer_0".equals(tag)) {
          return new ActivityViewPrayerBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_view_prayer_0".equals(tag)) {
          return new ActivityViewPrayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_prayer is invalid. Received: " + tag);
      }
      // Four accepted tags: the default folder, and three landscape folders keyed on smallest
      // width, or on width, height, screen size and density together. Each tag constructs its own
      // class, so the binding type for this layout depends on the folder named in the view's tag.
      // A tag from any other landscape folder falls through to the throw.
      case  LAYOUT_ACTIVITYWALLCLOAK: {
        if ("layout/activity_wall_cloak_0".equals(tag)) {
          return new ActivityWallCloakBindingImpl(component, view);
        }
        if ("layout-sw720dp-land/activity_wall_cloak_0".equals(tag)) {
          return new ActivityWallCloakBindingSw720dpLandImpl(component, view);
        }
        if ("layout-sw600dp-land/activity_wall_cloak_0".equals(tag)) {
          return new ActivityWallCloakBindingSw600dpLandImpl(component, view);
        }
        if ("layout-w1920dp-h1020dp-xlarge-land-mdpi/activity_wall_cloak_0".equals(tag)) {
          return new ActivityWallCloakBindingW1920dpH1020dpXlargeLandMdpiImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wall_cloak is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZOOM: {
        if ("layout/activity_zoom_0".equals(tag)) {
          return new ActivityZoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zoom is invalid. Received: " + tag);
      }
      // Item layouts for lists start here; like the screen layouts, each builds its binding from
      // the tag of the item's root view.
      case  LAYOUT_ADAPNOTITITLE: {
        if ("layout/adap_noti_title_0".equals(tag)) {
          return new AdapNotiTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adap_noti_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPNOTIFICATION: {
        if ("layout-sw600dp/adap_notification_0".equals(tag)) {
          return new AdapNotificationBindingSw600dpImpl(component, view);
        }
        if ("layout/adap_notification_0".equals(tag)) {
          return new AdapNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adap_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBUSINESSLISTCOUPONS: {
        if ("layout/adapter_businesslist_coupons_0".equals(tag)) {
          return new AdapterBusinesslistCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_businesslist_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCATEGORY: {
        if ("layout-sw600dp/adapter_category_0".equals(tag)) {
          return new AdapterCategoryBindingSw600dpImpl(component, view);
        }
        if ("layout/adapter_category_0".equals(tag)) {
          return new AdapterCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCOUPONS: {
        if ("layout/adapter_coupons_0".equals(tag)) {
          return new AdapterCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDUADASHBOARD: {
        if ("layout-sw600dp/adapter_dua_dashboard_0".equals(tag)) {
          return new AdapterDuaDashboardBindingSw600dpImpl(component, view);
        }
        if ("layout/adapter_dua_dashboard_0".equals(tag)) {
          return new AdapterDuaDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_dua_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDUADETAILS: {
        if ("layout-sw600dp/adapter_dua_details_0".equals(tag)) {
          return new AdapterDuaDetailsBindingSw600dpImpl(component, view);
        }
        if ("layout/adapter_dua_details_0".equals(tag)) {
          return new AdapterDuaDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_dua_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDUASEARCH: {
        if ("layout/adapter_dua_search_0".equals(tag)) {
          return new AdapterDuaSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_dua_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEREVENTSLAYOUT: {
        if ("layout/adapter_events_layout_0".equals(tag)) {
          return new AdapterEventsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_events_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMECATEGORYLIST: {
        if ("layout-sw600dp/adapter_home_category_list_0".equals(tag)) {
          return new AdapterHomeCategoryListBindingSw600dpImpl(component, view);
        }
        if ("layout/adapter_home_category_list_0".equals(tag)) {
          return new AdapterHomeCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERIMAGE: {
        if ("layout/adapter_image_0".equals(tag)) {
          return new AdapterImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERIMAMDETAILS: {
        if ("layout/adapter_imam_details_0".equals(tag)) {
          return new AdapterImamDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_imam_details is invalid. Received: " + tag);
      }
      // Three variants: sw600dp, the default folder and the plain landscape folder.
      // "layout-land/adapter_important_days_0" is the only land tag accepted outside wall_cloak,
      // so it builds the Land class rather than the default one.
      case  LAYOUT_ADAPTERIMPORTANTDAYS: {
        if ("layout-sw600dp/adapter_important_days_0".equals(tag)) {
          return new AdapterImportantDaysBindingSw600dpImpl(component, view);
        }
        if ("layout/adapter_important_days_0".equals(tag)) {
          return new AdapterImportantDaysBindingImpl(component, view);
        }
        if ("layout-land/adapter_important_days_0".equals(tag)) {
          return new AdapterImportantDaysBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_important_days is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERLOADING: {
        if ("layout/adapter_loading_0".equals(tag)) {
          return new AdapterLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMOSQUELIST: {
        if ("layout-sw600dp/adapter_mosque_list_0".equals(tag)) {
          return new AdapterMosqueListBindingSw600dpImpl(component, view);
        }
        if ("layout/adapter_mosque_list_0".equals(tag)) {
          return new AdapterMosqueListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mosque_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNEARME: {
        if ("layout-sw600dp/adapter_near_me_0".equals(tag)) {
          return new AdapterNearMeBindingSw600dpImpl(component, view);
        }
        if ("layout/adapter_near_me_0".equals(tag)) {
          return new AdapterNearMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_near_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERRESTAURANTLIST: {
        if ("layout/adapter_restaurant_list_0".equals(tag)) {
          return new AdapterRestaurantListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_restaurant_list is invalid. Received: " + tag);
      }
      // Last case of this method, matching internal number 50; any layout numbered 51 or above has
      // to appear in the second method instead.
      case  LAYOUT_ADAPTERREVIEWS: {
        if ("layout-sw600dp/adapter_reviews_0".equals(tag)) {
          return new AdapterReviewsBindingSw600dpImpl(component, view);
        }
        if ("layout/adapter_reviews_0".equals(tag)) {
          return new AdapterReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_reviews is invalid. Received: " + tag);
      }
    }
    // Only reached for a number that matches no case here. getDataBinder never passes such a
    // number, because its division by 50 sends 51 and above to the other method and it never calls
    // either method with 0.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 74, using the same exact tag matching as the
   * first method. Example: R.layout.search_fragment maps to 67, (67 - 1) / 50 = 1, so this method
   * runs; the tag "layout/search_fragment_0" then constructs SearchFragmentBindingImpl.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51, the first case in this range; it has two variants, and sw600dp is tested first.
      case  LAYOUT_ADAPTERSEARCHBUSINESS: {
        if ("layout-sw600dp/adapter_search_business_0".equals(tag)) {
          return new AdapterSearchBusinessBindingSw600dpImpl(component, view);
        }
        if ("layout/adapter_search_business_0".equals(tag)) {
          return new AdapterSearchBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_business is invalid. Received: " + tag);
      }
      // Adapter_view_all accepts the default and the sw600dp tag; any other tag for this layout
      // throws with the received value in the message.
      case  LAYOUT_ADAPTERVIEWALL: {
        if ("layout/adapter_view_all_0".equals(tag)) {
          return new AdapterViewAllBindingImpl(component, view);
        }
        if ("layout-sw600dp/adapter_view_all_0".equals(tag)) {
          return new AdapterViewAllBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_view_all is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTUSFRAGMENT: {
        if ("layout/contact_us_fragment_0".equals(tag)) {
          return new ContactUsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_us_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSELOCATION: {
        if ("layout/dialog_choose_location_0".equals(tag)) {
          return new DialogChooseLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_location is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFORGOTPASSWORD: {
        if ("layout/dialog_forgot_password_0".equals(tag)) {
          return new DialogForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWRITEREVIEW: {
        if ("layout/dialog_write_review_0".equals(tag)) {
          return new DialogWriteReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_write_review is invalid. Received: " + tag);
      }
      case  LAYOUT_DONATEFRAGMENT: {
        if ("layout/donate_fragment_0".equals(tag)) {
          return new DonateFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for donate_fragment is invalid. Received: " + tag);
      }
      // The dashboard fragment has default and sw600dp variants; both construct a binding over the
      // same view and component.
      case  LAYOUT_DUADASHBOARDFRAGMENT: {
        if ("layout/dua_dash_board_fragment_0".equals(tag)) {
          return new DuaDashBoardFragmentBindingImpl(component, view);
        }
        if ("layout-sw600dp/dua_dash_board_fragment_0".equals(tag)) {
          return new DuaDashBoardFragmentBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dua_dash_board_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DUAFRAGMENT: {
        if ("layout/dua_fragment_0".equals(tag)) {
          return new DuaFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dua_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPRAYERTIMESFRAGMENT: {
        if ("layout/edit_prayer_times_fragment_0".equals(tag)) {
          return new EditPrayerTimesFragmentBindingImpl(component, view);
        }
        if ("layout-sw600dp/edit_prayer_times_fragment_0".equals(tag)) {
          return new EditPrayerTimesFragmentBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_prayer_times_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HIJRICALENDERFRAGMENT: {
        if ("layout/hijri_calender_fragment_0".equals(tag)) {
          return new HijriCalenderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hijri_calender_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEARMEFRAGMENT: {
        if ("layout/near_me_fragment_0".equals(tag)) {
          return new NearMeFragmentBindingImpl(component, view);
        }
        if ("layout-sw600dp/near_me_fragment_0".equals(tag)) {
          return new NearMeFragmentBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for near_me_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORGANIZATIONDETAILSFRAGMENT: {
        if ("layout/organization_details_fragment_0".equals(tag)) {
          return new OrganizationDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for organization_details_fragment is invalid. Received: " + tag);
      }
      // Qbila_fragment is treated like the other two-variant layouts; the name is used exactly as
      // it appears in the resource id.
      case  LAYOUT_QBILAFRAGMENT: {
        if ("layout-sw600dp/qbila_fragment_0".equals(tag)) {
          return new QbilaFragmentBindingSw600dpImpl(component, view);
        }
        if ("layout/qbila_fragment_0".equals(tag)) {
          return new QbilaFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qbila_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWHEADERITEM: {
        if ("layout/recycler_view_header_item_0".equals(tag)) {
          return new RecyclerViewHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RESTAURANTDETAILSFRAGMENT: {
        if ("layout/restaurant_details_fragment_0".equals(tag)) {
          return new RestaurantDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restaurant_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFRAGMENT: {
        if ("layout-sw600dp/search_fragment_0".equals(tag)) {
          return new SearchFragmentBindingSw600dpImpl(component, view);
        }
        if ("layout/search_fragment_0".equals(tag)) {
          return new SearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRESULTFRAGMENT: {
        if ("layout/search_result_fragment_0".equals(tag)) {
          return new SearchResultFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSFRAGMENT: {
        if ("layout/settings_fragment_0".equals(tag)) {
          return new SettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALLMAPFRAGMENT: {
        if ("layout/view_all_map_fragment_0".equals(tag)) {
          return new ViewAllMapFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_all_map_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALLMASJIDFRAGMENT: {
        if ("layout/view_all_masjid_fragment_0".equals(tag)) {
          return new ViewAllMasjidFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_all_masjid_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALLRESTAURENTFRAGMENT: {
        if ("layout/view_all_restaurent_fragment_0".equals(tag)) {
          return new ViewAllRestaurentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_all_restaurent_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEDITPRAYERFRAGMENT: {
        if ("layout/view_edit_prayer_fragment_0".equals(tag)) {
          return new ViewEditPrayerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_edit_prayer_fragment is invalid. Received: " + tag);
      }
      // Number 74, the highest in use. A layout numbered 75 to 100 would also land in this method,
      // so its case would belong here.
      case  LAYOUT_VIEWPRAYERFRAGMENT: {
        if ("layout-sw600dp/view_prayer_fragment_0".equals(tag)) {
          return new ViewPrayerFragmentBindingSw600dpImpl(component, view);
        }
        if ("layout/view_prayer_fragment_0".equals(tag)) {
          return new ViewPrayerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_prayer_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 74, which getDataBinder does not pass to this
    // method.
    return null;
  }

  /**
   * Wraps one root view in the binding for the given resource id. Example:
   * R.layout.adapter_search_business gives 51 from the table; (51 - 1) / 50 = 1, so
   * internalGetViewDataBinding1 runs and picks the Sw600dp or plain class from the tag. A resource
   * id that is not in the table gives 0, skips the whole block and returns null without reading
   * the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, which is why the internal numbers
    // start at 1 and the test below is "greater than 0".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be bound, so a layout without a binding
      // returns null even if its root has no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be matched to any variant. It fails here
        // with a plain RuntimeException, before the switch methods would reach their per-layout
        // IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division puts 1 to 50 in bucket 0 and 51 to 74 in bucket 1. An internal number of
      // 101 or more would give 2, which no case handles, so the method would return null for it.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Shared exit for resource ids absent from the table.
    return null;
  }

  /**
   * Overload for a layout whose root is several views; it uses the first view's tag. A null or
   * empty array returns null before any lookup. The switch after the tag check has no cases, so
   * for every layout in the table this overload either throws because the tag is missing or
   * returns null; it never constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Computes the same bucket as the single-view overload. With no case labels, control goes
      // straight to the final return null.
      switch ((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. Several tags map to one id: both
   * "layout/activity_add_business_0" and "layout-sw600dp/activity_add_business_0" return
   * R.layout.activity_add_business, so the result no longer shows which folder the tag came from.
   * An unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag before the map is touched. HashMap.get(null) would simply find no
    // entry, so this check makes the 0 result explicit without changing it.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a separate nested class, so its map is built the first time this line
    // runs, not when DataBinderMapperImpl itself is initialised.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only after the null check. Unboxing a missing entry directly would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a small binding-variable id; for example 10 gives "vm" and 0
   * gives "_all". Ids outside 0 to 10 are absent, and SparseArray.get then returns null, which is
   * passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call triggers InnerBrLookup's static initializer; later calls only read the filled
    // array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding one fresh mapper from androidx.databinding's
   * library.baseAdapters package. The initial capacity of 1 matches that single add, and callers
   * get their own list each time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. Keeping it in its own nested class
   * means it is filled only when that method first runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 11 matches the eleven keys 0 through 10 that are put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Keys run from 0 to 10 without gaps. After "_all", the names are in alphabetical order, and
      // each name appears once.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "adapterReview");
      sKeys.put(3, "adapterView");
      sKeys.put(4, "catAdapter");
      sKeys.put(5, "daysAdapter");
      sKeys.put(6, "duaDetailsAdapter");
      sKeys.put(7, "listItem");
      sKeys.put(8, "searchAdapter");
      sKeys.put(9, "visibl");
      sKeys.put(10, "vm");
    }
  }

  /**
   * Tag-string to R.layout id map read by getLayoutId. Each key has the form folder, slash, layout
   * name, then "_0". The 74 layouts, plus their extra folder variants, give 109 keys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 109 equals the number of put calls in the static block below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(109);

    static {
      // Both folder variants of add_business map to the same id, so only the layout name survives
      // in the value; the switch methods, not this map, tell the variants apart.
      sKeys.put("layout-sw600dp/activity_add_business_0", com.sylalor.directoryprolite.R.layout.activity_add_business);
      sKeys.put("layout/activity_add_business_0", com.sylalor.directoryprolite.R.layout.activity_add_business);
      sKeys.put("layout/activity_business_listing_coupon_0", com.sylalor.directoryprolite.R.layout.activity_business_listing_coupon);
      sKeys.put("layout-sw600dp/activity_choose_location_0", com.sylalor.directoryprolite.R.layout.activity_choose_location);
      sKeys.put("layout/activity_choose_location_0", com.sylalor.directoryprolite.R.layout.activity_choose_location);
      sKeys.put("layout/activity_claim_business_0", com.sylalor.directoryprolite.R.layout.activity_claim_business);
      sKeys.put("layout/activity_contact_us_0", com.sylalor.directoryprolite.R.layout.activity_contact_us);
      sKeys.put("layout-sw600dp/activity_contact_us_0", com.sylalor.directoryprolite.R.layout.activity_contact_us);
      sKeys.put("layout/activity_dua_category_0", com.sylalor.directoryprolite.R.layout.activity_dua_category);
      sKeys.put("layout/activity_dua_search_trans_0", com.sylalor.directoryprolite.R.layout.activity_dua_search_trans);
      sKeys.put("layout/activity_dua_trans_0", com.sylalor.directoryprolite.R.layout.activity_dua_trans);
      sKeys.put("layout-sw600dp/activity_dua_trans_0", com.sylalor.directoryprolite.R.layout.activity_dua_trans);
      sKeys.put("layout-sw600dp/activity_edit_prayer_0", com.sylalor.directoryprolite.R.layout.activity_edit_prayer);
      sKeys.put("layout/activity_edit_prayer_0", com.sylalor.directoryprolite.R.layout.activity_edit_prayer);
      sKeys.put("layout/activity_hijra_wall_clock_0", com.sylalor.directoryprolite.R.layout.activity_hijra_wall_clock);
      sKeys.put("layout/activity_hijri_calender_0", com.sylalor.directoryprolite.R.layout.activity_hijri_calender);
      sKeys.put("layout/activity_mosque_0", com.sylalor.directoryprolite.R.layout.activity_mosque);
      sKeys.put("layout-sw600dp/activity_mosque_0", com.sylalor.directoryprolite.R.layout.activity_mosque);
      sKeys.put("layout/activity_near_me_0", com.sylalor.directoryprolite.R.layout.activity_near_me);
      sKeys.put("layout-sw600dp/activity_notification_0", com.sylalor.directoryprolite.R.layout.activity_notification);
      sKeys.put("layout/activity_notification_0", com.sylalor.directoryprolite.R.layout.activity_notification);
      sKeys.put("layout/activity_notification_detail_wa_clock_0", com.sylalor.directoryprolite.R.layout.activity_notification_detail_wa_clock);
      sKeys.put("layout/activity_notification_details_0", com.sylalor.directoryprolite.R.layout.activity_notification_details);
      sKeys.put("layout/activity_notification_wall_clock_0", com.sylalor.directoryprolite.R.layout.activity_notification_wall_clock);
      sKeys.put("layout/activity_our_promise_0", com.sylalor.directoryprolite.R.layout.activity_our_promise);
      sKeys.put("layout-sw600dp/activity_our_promise_0", com.sylalor.directoryprolite.R.layout.activity_our_promise);
      sKeys.put("layout-sw600dp/activity_restaurant_0", com.sylalor.directoryprolite.R.layout.activity_restaurant);
      sKeys.put("layout/activity_restaurant_0", com.sylalor.directoryprolite.R.layout.activity_restaurant);
      sKeys.put("layout/activity_search_result_0", com.sylalor.directoryprolite.R.layout.activity_search_result);
      sKeys.put("layout/activity_select_manually_0", com.sylalor.directoryprolite.R.layout.activity_select_manually);
      sKeys.put("layout-sw600dp/activity_settings_0", com.sylalor.directoryprolite.R.layout.activity_settings);
      sKeys.put("layout/activity_settings_0", com.sylalor.directoryprolite.R.layout.activity_settings);
      sKeys.put("layout-sw600dp/activity_sign_up_0", com.sylalor.directoryprolite.R.layout.activity_sign_up);
      sKeys.put("layout/activity_sign_up_0", com.sylalor.directoryprolite.R.layout.activity_sign_up);
      sKeys.put("layout-sw600dp/activity_splash_0", com.sylalor.directoryprolite.R.layout.activity_splash);
      sKeys.put("layout/activity_splash_0", com.sylalor.directoryprolite.R.layout.activity_splash);
      sKeys.put("layout/activity_suggest_an_edit_page_0", com.sylalor.directoryprolite.R.layout.activity_suggest_an_edit_page);
      sKeys.put("layout/activity_verify_business_0", com.sylalor.directoryprolite.R.layout.activity_verify_business);
      sKeys.put("layout/activity_video_0", com.sylalor.directoryprolite.R.layout.activity_video);
      sKeys.put("layout-sw600dp/activity_view_all_0", com.sylalor.directoryprolite.R.layout.activity_view_all);
      sKeys.put("layout/activity_view_all_0", com.sylalor.directoryprolite.R.layout.activity_view_all);
      sKeys.put("layout/activity_view_all_map_0", com.sylalor.directoryprolite.R.layout.activity_view_all_map);
      sKeys.put("layout-sw600dp/activity_view_prayer_0", com.sylalor.directoryprolite.R.layout.activity_view_prayer);
      sKeys.put("layout/activity_view_prayer_0", com.sylalor.directoryprolite.R.layout.activity_view_prayer);
      // The four wall_cloak keys on these lines all resolve to one id, matching the four tests in
      // the first switch method.
      sKeys.put("layout/activity_wall_cloak_0", com.sylalor.directoryprolite.R.layout.activity_wall_cloak);
      sKeys.put("layout-sw720dp-land/activity_wall_cloak_0", com.sylalor.directoryprolite.R.layout.activity_wall_cloak);
      sKeys.put("layout-sw600dp-land/activity_wall_cloak_0", com.sylalor.directoryprolite.R.layout.activity_wall_cloak);
      sKeys.put("layout-w1920dp-h1020dp-xlarge-land-mdpi/activity_wall_cloak_0", com.sylalor.directoryprolite.R.layout.activity_wall_cloak);
      sKeys.put("layout/activity_zoom_0", com.sylalor.directoryprolite.R.layout.activity_zoom);
      sKeys.put("layout/adap_noti_title_0", com.sylalor.directoryprolite.R.layout.adap_noti_title);
      sKeys.put("layout-sw600dp/adap_notification_0", com.sylalor.directoryprolite.R.layout.adap_notification);
      sKeys.put("layout/adap_notification_0", com.sylalor.directoryprolite.R.layout.adap_notification);
      sKeys.put("layout/adapter_businesslist_coupons_0", com.sylalor.directoryprolite.R.layout.adapter_businesslist_coupons);
      sKeys.put("layout-sw600dp/adapter_category_0", com.sylalor.directoryprolite.R.layout.adapter_category);
      sKeys.put("layout/adapter_category_0", com.sylalor.directoryprolite.R.layout.adapter_category);
      sKeys.put("layout/adapter_coupons_0", com.sylalor.directoryprolite.R.layout.adapter_coupons);
      sKeys.put("layout-sw600dp/adapter_dua_dashboard_0", com.sylalor.directoryprolite.R.layout.adapter_dua_dashboard);
      sKeys.put("layout/adapter_dua_dashboard_0", com.sylalor.directoryprolite.R.layout.adapter_dua_dashboard);
      sKeys.put("layout-sw600dp/adapter_dua_details_0", com.sylalor.directoryprolite.R.layout.adapter_dua_details);
      sKeys.put("layout/adapter_dua_details_0", com.sylalor.directoryprolite.R.layout.adapter_dua_details);
      sKeys.put("layout/adapter_dua_search_0", com.sylalor.directoryprolite.R.layout.adapter_dua_search);
      sKeys.put("layout/adapter_events_layout_0", com.sylalor.directoryprolite.R.layout.adapter_events_layout);
      sKeys.put("layout-sw600dp/adapter_home_category_list_0", com.sylalor.directoryprolite.R.layout.adapter_home_category_list);
      sKeys.put("layout/adapter_home_category_list_0", com.sylalor.directoryprolite.R.layout.adapter_home_category_list);
      sKeys.put("layout/adapter_image_0", com.sylalor.directoryprolite.R.layout.adapter_image);
      sKeys.put("layout/adapter_imam_details_0", com.sylalor.directoryprolite.R.layout.adapter_imam_details);
      sKeys.put("layout-sw600dp/adapter_important_days_0", com.sylalor.directoryprolite.R.layout.adapter_important_days);
      sKeys.put("layout/adapter_important_days_0", com.sylalor.directoryprolite.R.layout.adapter_important_days);
      // The land key for important_days resolves to the same id as its default and sw600dp keys
      // above.
      sKeys.put("layout-land/adapter_important_days_0", com.sylalor.directoryprolite.R.layout.adapter_important_days);
      sKeys.put("layout/adapter_loading_0", com.sylalor.directoryprolite.R.layout.adapter_loading);
      sKeys.put("layout-sw600dp/adapter_mosque_list_0", com.sylalor.directoryprolite.R.layout.adapter_mosque_list);
      sKeys.put("layout/adapter_mosque_list_0", com.sylalor.directoryprolite.R.layout.adapter_mosque_list);
      sKeys.put("layout-sw600dp/adapter_near_me_0", com.sylalor.directoryprolite.R.layout.adapter_near_me);
      sKeys.put("layout/adapter_near_me_0", com.sylalor.directoryprolite.R.layout.adapter_near_me);
      sKeys.put("layout/adapter_restaurant_list_0", com.sylalor.directoryprolite.R.layout.adapter_restaurant_list);
      sKeys.put("layout-sw600dp/adapter_reviews_0", com.sylalor.directoryprolite.R.layout.adapter_reviews);
      sKeys.put("layout/adapter_reviews_0", com.sylalor.directoryprolite.R.layout.adapter_reviews);
      sKeys.put("layout-sw600dp/adapter_search_business_0", com.sylalor.directoryprolite.R.layout.adapter_search_business);
      sKeys.put("layout/adapter_search_business_0", com.sylalor.directoryprolite.R.layout.adapter_search_business);
      sKeys.put("layout/adapter_view_all_0", com.sylalor.directoryprolite.R.layout.adapter_view_all);
      sKeys.put("layout-sw600dp/adapter_view_all_0", com.sylalor.directoryprolite.R.layout.adapter_view_all);
      sKeys.put("layout/contact_us_fragment_0", com.sylalor.directoryprolite.R.layout.contact_us_fragment);
      sKeys.put("layout/dialog_choose_location_0", com.sylalor.directoryprolite.R.layout.dialog_choose_location);
      sKeys.put("layout/dialog_forgot_password_0", com.sylalor.directoryprolite.R.layout.dialog_forgot_password);
      sKeys.put("layout/dialog_write_review_0", com.sylalor.directoryprolite.R.layout.dialog_write_review);
      sKeys.put("layout/donate_fragment_0", com.sylalor.directoryprolite.R.layout.donate_fragment);
      sKeys.put("layout/dua_dash_board_fragment_0", com.sylalor.directoryprolite.R.layout.dua_dash_board_fragment);
      sKeys.put("layout-sw600dp/dua_dash_board_fragment_0", com.sylalor.directoryprolite.R.layout.dua_dash_board_fragment);
      sKeys.put("layout/dua_fragment_0", com.sylalor.directoryprolite.R.layout.dua_fragment);
      sKeys.put("layout/edit_prayer_times_fragment_0", com.sylalor.directoryprolite.R.layout.edit_prayer_times_fragment);
      sKeys.put("layout-sw600dp/edit_prayer_times_fragment_0", com.sylalor.directoryprolite.R.layout.edit_prayer_times_fragment);
      sKeys.put("layout/hijri_calender_fragment_0", com.sylalor.directoryprolite.R.layout.hijri_calender_fragment);
      sKeys.put("layout/near_me_fragment_0", com.sylalor.directoryprolite.R.layout.near_me_fragment);
      sKeys.put("layout-sw600dp/near_me_fragment_0", com.sylalor.directoryprolite.R.layout.near_me_fragment);
      sKeys.put("layout/organization_details_fragment_0", com.sylalor.directoryprolite.R.layout.organization_details_fragment);
      // Qbila_fragment's two keys, sw600dp and default, share one id, the same as every other
      // two-variant layout.
      sKeys.put("layout-sw600dp/qbila_fragment_0", com.sylalor.directoryprolite.R.layout.qbila_fragment);
      sKeys.put("layout/qbila_fragment_0", com.sylalor.directoryprolite.R.layout.qbila_fragment);
      sKeys.put("layout/recycler_view_header_item_0", com.sylalor.directoryprolite.R.layout.recycler_view_header_item);
      sKeys.put("layout/restaurant_details_fragment_0", com.sylalor.directoryprolite.R.layout.restaurant_details_fragment);
      sKeys.put("layout-sw600dp/search_fragment_0", com.sylalor.directoryprolite.R.layout.search_fragment);
      sKeys.put("layout/search_fragment_0", com.sylalor.directoryprolite.R.layout.search_fragment);
      sKeys.put("layout/search_result_fragment_0", com.sylalor.directoryprolite.R.layout.search_result_fragment);
      sKeys.put("layout/settings_fragment_0", com.sylalor.directoryprolite.R.layout.settings_fragment);
      sKeys.put("layout/view_all_map_fragment_0", com.sylalor.directoryprolite.R.layout.view_all_map_fragment);
      sKeys.put("layout/view_all_masjid_fragment_0", com.sylalor.directoryprolite.R.layout.view_all_masjid_fragment);
      sKeys.put("layout/view_all_restaurent_fragment_0", com.sylalor.directoryprolite.R.layout.view_all_restaurent_fragment);
      sKeys.put("layout/view_edit_prayer_fragment_0", com.sylalor.directoryprolite.R.layout.view_edit_prayer_fragment);
      sKeys.put("layout-sw600dp/view_prayer_fragment_0", com.sylalor.directoryprolite.R.layout.view_prayer_fragment);
      // Last key: the default view_prayer_fragment tag, paired with its sw600dp key on the line
      // above.
      sKeys.put("layout/view_prayer_fragment_0", com.sylalor.directoryprolite.R.layout.view_prayer_fragment);
    }
  }
}
