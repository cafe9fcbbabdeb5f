/*
 * Single holder of the app's saved settings. getInstance creates one object on first use; it opens
 * the private preference file "App_pref" through AppModule's application context and keeps one
 * editor for all writes. Each getter reads a key and falls back to a fixed default when nothing is
 * stored. Most setters commit synchronously, while setCalendarType and setLocale use apply.
 * Several helpers turn stored indexes into display text by position in fixed arrays, so the order
 * of those arrays is what ties a stored number to its name.
 */
package com.sylalor.directoryprolite.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylalor.directoryprolite.module.AppModule;

/**
 * App Preference Provider
 */

public class AppPrefProvider implements Constants {

    /**
     * Created on the first getInstance call, so AppModule.appContext() must already return a
     * usable context at that point.
     */
    private static AppPrefProvider ourInstance;
    public String FB = "fb";
    public String GP = "gp";
    public String IS_VIDEO_VIEW = "is_video_view";
    public String adress, fromMess, setcategory;
    public String name;
    private String latti,status,longi,admin_Email,image_uploadfile;
    private String currentCountry, currentCity, currentState;;
    /**
     * Preference key names for the user fields; changing a value leaves data saved under the old
     * key unread.
     */
    private String USER_ID = "user_id";
    private String EMAIL = "email";
    private String DEVICE_TOKEN = "device_token";
    private String USER_NAME = "name";
    private String TYPE = "type";
    private String SOCIAL_ID = "social_id";
    private String LOGIN = "Login";
    private String registercount;
    private String unread_notification_count;
    private int countNoti;
    private int fromNoti;

    private AppPrefProvider() {
        sharedPreferences = AppModule.appContext().getSharedPreferences("App_pref", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public static AppPrefProvider getInstance() {
        if (ourInstance == null) {
            ourInstance = new AppPrefProvider();
        }
        return ourInstance;
    }

    /**
     * Each constant's text is what gets stored under "unit", so getDistanceUnit returns that text,
     * not the enum, and defaults to "Miles".
     */
    public static enum DistanceUnit {
        KMS("Kilometers"),
        MILES("Miles");

        String type;

        DistanceUnit(String type) {
            this.type = type;
        }

        public String getType() {
            return this.type;
        }
    }

    /**
     * Ranges are stored as their text, e.g. TWENTY is saved as "20", which is also the default
     * getDistanceRange returns.
     */
    public static enum DistanceRange {
        FIVE("5"),
        TEN("10"),
        TWENTY("20"),
        FIFTY("50");

        String type;

        DistanceRange(String type) {
            this.type = type;
        }

        public String getType() {
            return this.type;
        }
    }

    /**
     * Declared after the constructor, but as a field initializer its null is assigned before the
     * constructor body runs, so the constructor's assignment is the value that stays.
     */
    private SharedPreferences sharedPreferences = null;
    private SharedPreferences.Editor editor;


    public void putSearchDistanceUnits(DistanceUnit unitType) {
        editor.putString("unit", unitType.getType());
        // commit writes to disk on the calling thread before returning.
        editor.commit();
    }

    public String getDistanceUnit() {
        return sharedPreferences.getString("unit", DistanceUnit.MILES.getType());
    }


    public void putSearchDistanceRange(DistanceRange distanceRange) {
        editor.putString("range", distanceRange.getType());
        editor.commit();
    }

    public String getDistanceRange() {
        return sharedPreferences.getString("range", DistanceRange.TWENTY.getType());
    }

    public void putJuristicsMethod(int which) {
        editor.putInt("juristics_methods", which);
        editor.commit();
    }

    public void putPrayerTimeConventions(int which) {
        editor.putInt("conventions", which);
        editor.commit();
    }

    public void putDaylightSavingTime(int which) {
        editor.putInt("daylight_saving_time", which);
        editor.commit();
    }

    public int getJuristicsMethod() {
        return sharedPreferences.getInt("juristics_methods", 0);
    }

    public int getPrayerTimeConventions() {
        // Default convention index 2, which getConvetionsInStringFromPrayer maps to "ISNA".
        return sharedPreferences.getInt("conventions", 2);
    }

    public int getDaylightSavingTime() {
        return sharedPreferences.getInt("daylight_saving_time", 0);
    }

    /**
     * The loop returns the entry whose position equals the index, so 0 to 7 map to names in array
     * order and any other value, negatives included, gives null.
     */
    public String getConvetionsInStringFromPrayer(int iconvention) {
        String[] conventionsStr = new String[]{"Shia Ithna Ashari (Jafari)", "Islamic University ,Karachi", "ISNA", "Muslim World League (MWL)", "Umm al-Qura, Makkah", "Egyptian General Authority of Survey", "Auto-detect", "University of Tehran"};
        for (int i = 0; i < conventionsStr.length; i++) {
            if (i == iconvention) {
                return conventionsStr[i];
            }
        }
        return null;
    }

    /**
     * Index 0 is the combined first group and 1 is Hanafi, which matches getJuristicsMethod's
     * default of 0; any other value gives null.
     */
    public String getJuristicsInString(int which) {
        String[] juristics = new String[]{"Shafi'i, Maliki, Hanbali", "Hanafi"};
        for (int i = 0; i < juristics.length; i++) {
            if (i == which) {
                return juristics[i];
            }
        }
        return null;
    }

    /**
     * Direct indexing: 0 gives "Auto", 1 gives "+1 Hour", and both 2 and -1 give "-1 Hour"; any
     * other value throws ArrayIndexOutOfBoundsException.
     */
    public String getDaylightSavingTimeInString(int which) {
        String[] daylightsavetime = new String[]{"Auto", "+1 Hour", "-1 Hour"};
        if (which == -1) {
            return daylightsavetime[2];
        }
        return daylightsavetime[which];

    }

    public String getnotificationsound() {
        return sharedPreferences.getString("notification_sound", "Default");
    }

    public void setnotificationid(int iid) {

        editor.putInt("notification_sound_id", iid);
        editor.commit();
    }

    public int getnotificationid() {
        return sharedPreferences.getInt("notification_sound_id", 0);
    }

    /**
     * Same lookup by position as the other name helpers, but an out-of-range index gives "Default"
     * instead of null, e.g. 9 gives "Default".
     */
    public String getnotificationsoundname(int iname) {
        String[] sound = new String[]{"Default", "AlFajr", "Adhan Madina", "Adhan Makkah", "Adhan Al-Aqsa", "Adhan Pakistan", "Adhan Egypt", "Adhan Morocco"};
        for (int i = 0; i < sound.length; i++) {
            if (i == iname) {
                return sound[i];

            }
        }
        return "Default";
    }


    /**
     * All five prayer alarm flags default to true, so an alarm counts as on until its setter
     * stores false.
     */
    public boolean getFajrAlarm() {
        return sharedPreferences.getBoolean("fajr", true);
    }

    public void setFajrAlarm(boolean bol) {
        editor.putBoolean("fajr", bol);
        editor.commit();
    }

    public boolean getDhuhrAlarm() {
        return sharedPreferences.getBoolean("dhuhr", true);
    }

    public void setDhuhrAlarm(boolean bol) {
        editor.putBoolean("dhuhr", bol);
        editor.commit();
    }

    public boolean getAshrAlarm() {
        return sharedPreferences.getBoolean("ashr", true);
    }

    public void setAshrAlarm(boolean bol) {
        editor.putBoolean("ashr", bol);
        editor.commit();
    }

    public boolean getMaghribAlarm() {
        return sharedPreferences.getBoolean("maghrib", true);
    }

    public void setMaghribAlarm(boolean bol) {
        editor.putBoolean("maghrib", bol);
        editor.commit();
    }

    public boolean getIshaAlarm() {
        return sharedPreferences.getBoolean("isha", true);
    }

    public void setIshaAlarm(boolean bol) {
        editor.putBoolean("isha", bol);
        editor.commit();
    }


    /*FirstTime*/
    public boolean isFirst() {
        return sharedPreferences.getBoolean("isFirst", true);
    }

    /**
     * Only ever stores false, so through this class the first-run flag can only be turned off.
     */
    public void putisFirst() {
        editor.putBoolean("isFirst", false);
        editor.commit();
    }

    /*FirstTime Check Map*/
    public boolean isFirst_map() {
        return sharedPreferences.getBoolean("isFirstMap", true);
    }

    /**
     * Unlike putisFirst, this takes the value, so the map first-run flag can be set back to true.
     */
    public void putisFirst_map(boolean bol) {
        editor.putBoolean("isFirstMap", bol);
        editor.commit();
    }

    public boolean isDefaultLocation() {
        return sharedPreferences.getBoolean("isDefaultLocation", true);
    }

    public void putisDefaultLocation(boolean flag) {
        editor.putBoolean("isDefaultLocation", flag);
        editor.commit();
    }

    /**
     * Get user name from preferences
     *
     * @return user name value
     */
    public String getName() {
        // Falls back to "GUEST" when no name is stored.
        return sharedPreferences.getString(USER_NAME, "GUEST");
    }

    /**
     * Set user name in preferences
     *
     * @param userName
     */
    public void setName(String userName) {
        editor.putString(USER_NAME, userName);
        editor.commit();
    }

    /**
     * Get user id from preferences
     *
     * @return user id value
     */
    public String getUserId() {
        // An empty string, not null, means no user id is stored.
        return sharedPreferences.getString(USER_ID, "");
    }

    /**
     * Set user id in preferences
     *
     * @param id
     */
    public void setUserId(String id) {
        editor.putString(USER_ID, id);
        editor.commit();
    }

    /**
     * Get user email from preferences
     *
     * @return user email value
     */
    public String getUserEmail() {
        return sharedPreferences.getString(EMAIL, "");
    }

    /**
     * Set user email in preferences
     *
     * @param userEmail
     */
    public void setUserEmail(String userEmail) {
        editor.putString(EMAIL, userEmail);
        editor.commit();
    }

    /**
     * Set video view status in preferences
     *
     * @param mStatus
     */
    public void setVideoViewStatus(Boolean mStatus) {
        editor.putBoolean(IS_VIDEO_VIEW, mStatus);
        editor.commit();
    }

    /**
     * Get video view status from preferences
     *
     * @return video view status
     */
    public Boolean getVideoStatus() {
        return sharedPreferences.getBoolean(IS_VIDEO_VIEW, false);
    }

    /**
     * Set login status in preferences
     *
     * @param b
     */
    public void setLoginStatus(boolean b) {
        editor.putBoolean(LOGIN, b);
        editor.commit();
    }

    /**
     * Get login status from preferences
     *
     * @return true if user login or false
     */
    public boolean getloginStatus() {
        // False when the key was never written, so with no stored value the user reads as logged
        // out.
        return sharedPreferences.getBoolean(LOGIN, false);
    }


    /**
     * get Calendar Type
     *
     * @return calendar
     */
    public int getCalendarType() {
        // CALENDAR_TYPE and ISNA come from the implemented Constants interface; the default type
        // is ISNA (0).
        return sharedPreferences.getInt(CALENDAR_TYPE, ISNA);
    }

    /**
     * Set Calendar Type
     *
     * @param calendarType
     */
    public void setCalendarType(int calendarType) {
        // apply updates the in-memory values at once and writes to disk in the background, unlike
        // the commit used by most other setters.
        editor.putInt(CALENDAR_TYPE, calendarType).apply();
    }

    /**
     * get Calendar Correction
     *
     * @return calendar
     */
    public int getCalendarCorrection() {
        return sharedPreferences.getInt(CALENDAR_CORRECTION, 0);
    }

    /**
     * Set Calendar Correction
     *
     * @param Correction
     */
    public void setCalenderCorrection(int Correction) {
        editor.putInt(CALENDAR_CORRECTION, Correction);
        editor.commit();
    }

    /**
     * get Calendar Name
     *
     * @return calendarName
     */
    public String getCalenderName() {
        // Only ISNA gives the ISNA/FCNA name; every other stored type, e.g. CHICAGO_HILAL (1),
        // gives the moon-sighting name.
        if (getCalendarType() == ISNA)
            return "ISNA/FCNA Calendar";
        else
            return "Central Hilal Commitee(moon sighting)";

    }

    /**
     * Get Default Locale from preferences
     *
     * @return Locale value
     */
    public String getLocale() {
        // Default locale code is "en"; setLocale saves with apply.
        return sharedPreferences.getString("Locale", "en");
    }

    /**
     * Set Locale in preferences
     *
     * @param locale
     */
    public void setLocale(String locale) {
        editor.putString("Locale", locale).apply();
    }

    /**
     * get Category List
     *
     * @return category list
     */
    public String getListCatogery() {
        // The whole list is one string, empty when none is stored.
        return sharedPreferences.getString("catlist", "");
    }

    /**
     * Set Category List
     *
     * @param list
     */
    public void setListCatogery(String list) {
        editor.putString("catlist", list);
        editor.commit();
    }


}
