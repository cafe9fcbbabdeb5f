/*
 * Shared compile-time values: number codes for calendar types and prayers, intent action and extra
 * names, preference keys and page-type labels. AppPrefProvider implements this interface, so it
 * uses CALENDAR_TYPE, CALENDAR_CORRECTION and ISNA without naming the interface.
 */
package com.sylalor.directoryprolite.util;

public interface Constants {

    /**
     * ISNA and CHICAGO_HILAL are the calendar type values getCalendarType works with. The prayer
     * codes reuse the same numbers, e.g. FAJIR and CHICAGO_HILAL are both 1, so a value's meaning
     * depends on where it is read.
     */
    int ISNA = 0;
    int FAJIR = 1;
    int DHUHR = 3;
    int ASR = 4;
    int MAGHRIB = 5;
    int ISHA = 6;
    int CHICAGO_HILAL = 1;
    boolean isPro = false;
    String TAG = "AndroidWidgetSample";
    String INTENT_EXTRA_WIDGET_TEXT = "INTENT_EXTRA_WIDGET TEXT";
    String ACTION_WIDGET_UPDATE_FROM_ACTIVITY = "ACTION_WIDGET_UPDATE_FROM_ACTIVITY";
    String ACTION_WIDGET_UPDATE_FROM_WIDGET = "ACTION_WIDGET_UPDATE_FROM_WIDGET";
    String ACTION_WIDGET_UPDATE_FROM_ALARM = "ACTION_WIDGET_UPDATE_FROM_ALARM";
    String OTHERS = "other";

    /**
     * Preference key names; changing one leaves values saved under the old key unread.
     */
    String CALENDAR_TYPE = "calenderType";
    String CALENDAR_CORRECTION = "calenderCorrection";
    String WIDGET_FROM = "TIME_WIDGET";
    String AUDIO_ADHAN = "audioAdhan";
    String AUTHORIZED = "Authorized";
    String PAGE_TYPE_MASJID = "Masjid";
    String PAGE_TYPE_RESTURANT = "Resturant";
    String PAGE_TYPE_SCHOOL = "School";
    int PAGE_TYPE_NAME=0;
    String VOLUNTEERING = "Volunteering";
    String PRAYER_TYPE = "prayerType";
    String LOCATION_NAME = "locationName";
    String KEY_VALUE_BUSINESS = "business";
    String BUSINESS_NAME = "businessName";
    String ALARM_STATUS = "ALARM_STATUS";
    String YOUTUBE = "youtube";
    String IN_APP_BROWSER = "inAppBrowser";
    String SEARCH_DETAILS = "searchDetails";
    String COVER_IMAGE = "http://www.webhost.example/imagejson/home_image/Greeting_android_v2.png";
    String ADD_BUSINESS = "addBusiness";
    String REVIEW = "review";
    String ADD_EVENT = "addEvent";
    String UPDATE_BUSINESS = "updateBusiness";
    String UPDATE_EVENT = "updateEvent";
    String SEARCH_ITEM_LISTING = "searchItemListing";
    String PICK_IMAGE = "PICK_IMAGE";
    String MULTIPART_FORM_DATA = "multipart/form-data";
    String NOTIFY = "notify";
    String CUSTOM = "custom";
    int REMINDER = 1001;
    String PASSED = "4";
    String WIFI_SETTINGS = "1";
    String LOCATION_SETTINGS = "2";
    String LOCATION_PERMISSION_SETTINGS = "3";

}
