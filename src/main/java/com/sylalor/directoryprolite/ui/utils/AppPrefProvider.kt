/*
 * Keeps the app's user, location, prayer-time and calendar settings in one private
 * SharedPreferences file, exposing each as a typed property with a fixed default. Getters read
 * straight from the file and setters write through a helper that applies each change on its own.
 * init must run before any property is touched, because every accessor reads the lateinit
 * preference field. The lookup functions turn stored integer indices (convention, juristic method,
 * daylight-saving mode, sound id) into display labels. Stored distance settings hold the enum
 * label strings themselves, not indices.
 */
package com.sylalor.directoryprolite.ui.utils

import android.content.Context
import android.content.SharedPreferences

object AppPrefProvider {
    /**
     * Set only by init; reading or writing any property before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var preference: SharedPreferences
    /**
     * The file name on disk; changing it starts from an empty file, so every property falls back
     * to its default.
     */
    private const val PREF_NAME = "mask_shared_pref"

    /**
     * The string values, not the constant names, are the stored keys; renaming a constant is
     * harmless, but changing its string orphans the value already saved under the old key.
     */
    private const val USER_ID = "user_id"
    private const val IS_LOGIN = "is_login"
    private const val IS_SOCIAL_LOGIN = "is_social_login"
    private const val USERNAME = "username"
    private const val CAT_LIST = "category_list"
    private const val SOCIAL_LOGIN_PHOTO = "social_login_photo"
    private const val USER_EMAIL = "email"
    private const val USER_MOBILE = "mobile"
    private const val CALENDER_ISNL = "calender_isnl"
    private const val IS_INTRO_VIDEO_WATCHED = "is_video_watched"
    private const val CALENDER_COMMITTE = "calender_committe"
    private const val WALLCLOCK_BACK = "wallclock_back"
    private const val DAY_LIGHT_SAVING_TIME = "daylight_saving_time"
    private const val PRAYER_TIME_CONVENTIONS = "conventions"
    private const val NOTIFICATION_SOUND_ID = "notification_sound_id"
    private const val NOTIFICATON_COUNT = "notification_count"
    private const val CALENDAR_TYPE = "calenderType"
    private const val CALENDAR_CORRECTION = "calenderCorrection"
    private const val FIREBASE_TOKEN = "firebase_token"


    //alarm
    private const val ALARM_FAJR = "fajr"
    private const val ALARM_DHUHR = "dhuhr"
    private const val ALARM_ASHR = "ashr"
    private const val ALARM_MAGRIB = "maghrib"
    private const val ALARM_ISHA = "isha"

    private const val FAJR_ADJUSTMENT = "fajr_adjustment"
    private const val DHUHR_ADJUSTMENT = "dhuhr_adjustment"
    private const val ASR_ADJUSTMENT = "asr_adjustment"
    private const val MAGRIB_ADJUSTMENT = "magrib_adjustment"
    private const val ISHA_ADJUSTMENT = "isha_adjustment"

    //location data
    private const val LATITUDE = "latitude"
    private const val LONGITUDE = "longitude"
    private const val CITY = "city"
    private const val STATE = "state"
    private const val COUNTRY = "country"
    private const val NEAREST_MASJID = "nearest_masjid"
    private const val NEAREST_MASJID_DATA = "nearest_masjid_data"

    private const val DISTANCE_UNIT = "distance_unit"
    private const val DISTANCE_RANGE = "distance_range"


    /**
     * Holds an index read by getJuristicsInString: 0 for the first label, 1 for Hanafi.
     */
    private const val JURISTICS_METHODS = "juristics_methods"///normal//asrhanafi
    private const val MULTIPLE_DATE= "multi_date"
    private const val IS_FIRST_INSTAL = "is_first_install"
    private const val IS_FIRST_TIME_ADHAN_ALARM = "is_first_adhan_alarm"
    private const val ISNA = 0

    /**
     * MODE_PRIVATE keeps the file readable only by this app; calling init again simply reassigns
     * the field.
     */
    fun init(context: Context) {
        preference = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    /**
     * A private overload of edit that hands the editor to the lambda as it and then calls apply.
     * apply updates the in-memory values at once and writes to disk in the background, so no
     * success result is returned. Each setter therefore applies its one key separately.
     */
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = this.edit()
        operation(editor)
        editor.apply()
    }

    /**
     * getString with a non-null default returns that default when the key is absent, so an unset
     * id reads as a single space, not an empty string; a check such as isEmpty() is false for it,
     * while isBlank() is true.
     */
    var userId: String
        get() = "${preference.getString(USER_ID, " ")}"
        set(value) = preference.edit {
            it.putString(USER_ID, value)
        }

    var isLogin: Boolean
        get() = preference.getBoolean(IS_LOGIN, false)
        set(value) = preference.edit {
            it.putBoolean(IS_LOGIN, value)
        }

    var isSocialLogin: Boolean
        get() = preference.getBoolean(IS_SOCIAL_LOGIN, false)
        set(value) = preference.edit {
            it.putBoolean(IS_SOCIAL_LOGIN, value)
        }

    /**
     * Like userId, username and socialLoginPhoto default to a single space rather than an empty
     * string.
     */
    var username: String
        get() = "${preference.getString(USERNAME, " ")}"
        set(value) = preference.edit {
            it.putString(USERNAME, value)
        }
    var socialLoginPhoto: String
        get() = "${preference.getString(SOCIAL_LOGIN_PHOTO, " ")}"
        set(value) = preference.edit {
            it.putString(SOCIAL_LOGIN_PHOTO, value)
        }

    /**
     * Unlike the fields above, mobile and email default to an empty string.
     */
    var userMobile: String
        get() = "${preference.getString(USER_MOBILE, "")}"
        set(value) = preference.edit {
            it.putString(USER_MOBILE, value)
        }
    var userEmail: String
        get() = "${preference.getString(USER_EMAIL, "")}"
        set(value) = preference.edit {
            it.putString(USER_EMAIL, value)
        }

    /**
     * Stored as a String, not an Int, so callers must convert it themselves; the default is an
     * empty string.
     */
    var notificationCount: String
        get() = "${preference.getString(NOTIFICATON_COUNT, "")}"
        set(value) {
            preference.edit { it.putString(NOTIFICATON_COUNT, value) }
        }

    var calenderISNL: Int
        get() = preference.getInt(CALENDER_ISNL, 0)
        set(value) = preference.edit {
            it.putInt(CALENDER_ISNL, value)
        }
    var calenderCommitte: Int
        get() = preference.getInt(CALENDER_COMMITTE, 0)
        set(value) = preference.edit {
            it.putInt(CALENDER_COMMITTE, value)
        }



    var juristicsMethods: Int
        get() = preference.getInt(JURISTICS_METHODS, 0)
        set(value) = preference.edit {
            it.putInt(JURISTICS_METHODS, value)
        }

    var wallClckBac: Int
        get() = preference.getInt(WALLCLOCK_BACK, 0)
        set(value) = preference.edit {
            it.putInt(WALLCLOCK_BACK, value)
        }
    /**
     * The default 2 is an index into getConvetionsInStringFromPrayer, where it maps to "ISNA".
     */
    var prayerTimeConventions: Int
        get() = preference.getInt(PRAYER_TIME_CONVENTIONS, 2)
        set(value) = preference.edit {
            it.putInt(PRAYER_TIME_CONVENTIONS, value)
        }

    var notification_sound_id: Int
        get() = preference.getInt(NOTIFICATION_SOUND_ID, 0)
        set(value) = preference.edit {
            it.putInt(NOTIFICATION_SOUND_ID, value)
        }


    /**
     * Read by getDaylightSavingTimeInString, which expects 0 (Auto), 1 (+1 Hour) or -1 (-1 Hour).
     */
    var daylightSavingTime: Int
        get() = preference.getInt(DAY_LIGHT_SAVING_TIME, 0)
        set(value) = preference.edit {
            it.putInt(DAY_LIGHT_SAVING_TIME, value)
        }

    var isVideoWatched: Boolean
        get() = preference.getBoolean(IS_INTRO_VIDEO_WATCHED, false)
        set(value) = preference.edit {
            it.putBoolean(IS_INTRO_VIDEO_WATCHED, value)
        }

    /*alarm*/
    var alarmFajr: Boolean
        get() = preference.getBoolean(ALARM_FAJR, true)
        set(value) = preference.edit {
            it.putBoolean(ALARM_FAJR, value)
        }
    /**
     * Each of the five alarm flags defaults to true, so every prayer alarm counts as on until it
     * is switched off and saved as false.
     */
    var alarmDhuhr: Boolean
        get() = preference.getBoolean(ALARM_DHUHR, true)
        set(value) = preference.edit {
            it.putBoolean(ALARM_DHUHR, value)
        }
    var alarmAshr: Boolean
        get() = preference.getBoolean(ALARM_ASHR, true)
        set(value) = preference.edit {
            it.putBoolean(ALARM_ASHR, value)
        }
    var alarmMagrib: Boolean
        get() = preference.getBoolean(ALARM_MAGRIB, true)
        set(value) = preference.edit {
            it.putBoolean(ALARM_MAGRIB, value)
        }
    var alarmIsha: Boolean
        get() = preference.getBoolean(ALARM_ISHA, true)
        set(value) = preference.edit {
            it.putBoolean(ALARM_ISHA, value)
        }





    /**
     * Derived from calenderType on each read: 0 gives the ISNA/FCNA name and any other value,
     * including negatives, gives the moon-sighting committee name.
     */
    val calenderName: String
        get() {
            return when (calenderType) {
                0 -> "ISNA/FCNA Calendar"
                else -> "Central Hilal Commitee(moon sighting)"
            }
        }

    /**
     * The scan returns the label whose index equals the argument, so it works as a bounds-checked
     * array lookup; for example 2 returns "ISNA", 7 returns "Sunni North America", and 8 or -1
     * return null.
     */
    fun getConvetionsInStringFromPrayer(prayerTimeConventions: Int): String? {
        val data = arrayOf(
            "Shia Ithna Ashari (Jafari)",
            "Islamic University ,Karachi",
            "ISNA",
            "Muslim World League (MWL)",
            "Umm al-Qura, Makkah",
            "Egyptian General Authority of Survey",
            "University of Tehran",
            "Sunni North America"
        )
        for (i in data.indices) {
            if (i == prayerTimeConventions) {
                return data[i]
            }
        }
        return null
    }

    /**
     * Same scan as the convention lookup: 0 returns "Shafi'i, Maliki, Hanbali", 1 returns
     * "Hanafi", and every other value returns null.
     */
    fun getJuristicsInString(juristicsMethods: Int): String? {
        val data = arrayOf(
            "Shafi'i, Maliki, Hanbali", "Hanafi"

        )
        for (i in data.indices) {
            if (i == juristicsMethods) {
                return data[i]
            }
        }
        return null
    }

    fun getDaylightSavingTimeInString(daylightSavingTime: Int): String {
        val data = arrayOf("Auto", "+1 Hour", "-1 Hour")
        // -1 is remapped to index 2 and any other value is used directly as the index: 0 gives
        // "Auto", 1 "+1 Hour", and both -1 and 2 give "-1 Hour". Values outside -1..2 throw
        // ArrayIndexOutOfBoundsException because this function has no range check.
        return if (daylightSavingTime == -1) data[2] else data[daylightSavingTime]
    }


    /**
     * The type string doubles as the display text and as the value stored by distanceUnit.
     */
    enum class DistanceUnit(var type: String) {
        KMS("Kilometers"), MILES("Miles");
    }

    /**
     * type holds the range as text, which is the form distanceRange stores.
     */
    enum class DistanceRange(var type: String) {
        FIVE("5"), TEN("10"), TWENTY("20"), FIFTY("50");
    }

    /**
     * Unlike the other lookups, this one never returns null: any out-of-range id falls back to
     * "Default", the same label as id 0. For example, 3 gives "Adham Al Sharqawe" and 9 gives
     * "Default".
     */
    fun getnotificationsoundname(notificationSoundId: Int): String {
        val data = arrayOf(
            "Default",
            "Hamza Al Majale",
            "Adhan Madina",
            "Adham Al Sharqawe",
            "Abdur Rahman Kassab",
            "Zayd Al Aatya",
            "Abdur Rahman Al Arake",
            "Mevlan Kurtishi",
            "Adhan Madinah"
        )
        for (i in data.indices) {
            if (i == notificationSoundId) {
                return data[i]
            }
        }
        return "Default"

    }

    /**
     * Default 0 makes calenderName report the ISNA/FCNA calendar until a different type is saved.
     */
    var calenderType: Int
        get() = preference.getInt(CALENDAR_TYPE, 0)
        set(value) = preference.edit {
            it.putInt(CALENDAR_TYPE, value)
        }

    /**
     * Defaults to "Miles", the type of DistanceUnit.MILES; the setter stores any string it is
     * given without checking it against the enum.
     */
    var distanceUnit: String
        get() = "${preference.getString(DISTANCE_UNIT, DistanceUnit.MILES.type)}"
        set(value) = preference.edit {
            it.putString(DISTANCE_UNIT, value)
        }


    /**
     * Defaults to "20" from DistanceRange.TWENTY and, like distanceUnit, stores the raw text.
     */
    var distanceRange: String
        get() = "${preference.getString(DISTANCE_RANGE, DistanceRange.TWENTY.type)}"
        set(value) = preference.edit {
            it.putString(DISTANCE_RANGE, value)
        }

    var calenderCorrection: Int
        get() = preference.getInt(CALENDAR_CORRECTION, 0)
        set(value) = preference.edit {
            it.putInt(CALENDAR_CORRECTION, value)
        }


    /*location*/
    var latitude: String
        get() = "${preference.getString(LATITUDE, "")}"
        set(value) = preference.edit {
            it.putString(LATITUDE, value)
        }

    var longitude: String
        get() = "${preference.getString(LONGITUDE, "")}"
        set(value) = preference.edit {
            it.putString(LONGITUDE, value)
        }
    var city: String
        get() = "${preference.getString(CITY, "")}"
        set(value) = preference.edit {
            it.putString(CITY, value)
        }
    var state: String
        get() = "${preference.getString(STATE, "")}"
        set(value) = preference.edit {
            it.putString(STATE, value)
        }
    var country: String
        get() = "${preference.getString(COUNTRY, "")}"
        set(value) = preference.edit {
            it.putString(COUNTRY, value)
        }

    /**
     * Empty until a token has been saved.
     */
    var firebaseToken: String
        get() = "${preference.getString(FIREBASE_TOKEN, "")}"
        set(value) = preference.edit {
            it.putString(FIREBASE_TOKEN, value)
        }



    /**
     * Each per-prayer adjustment defaults to 0, meaning no shift; adjustmentMinutes selects among
     * them by index.
     */
    var fajrAdjustment: Int
        get() = preference.getInt(FAJR_ADJUSTMENT, 0)
        set(value) = preference.edit {
            it.putInt(FAJR_ADJUSTMENT, value)
        }

    var dhuhrAdjustment: Int
        get() = preference.getInt(DHUHR_ADJUSTMENT, 0)
        set(value) = preference.edit {
            it.putInt(DHUHR_ADJUSTMENT, value)
        }

    var asrAdjustment: Int
        get() = preference.getInt(ASR_ADJUSTMENT, 0)
        set(value) = preference.edit {
            it.putInt(ASR_ADJUSTMENT, value)
        }

    var magribAdjustment: Int
        get() = preference.getInt(MAGRIB_ADJUSTMENT, 0)
        set(value) = preference.edit {
            it.putInt(MAGRIB_ADJUSTMENT, value)
        }

    var ishaAdjustment: Int
        get() = preference.getInt(ISHA_ADJUSTMENT, 0)
        set(value) = preference.edit {
            it.putInt(ISHA_ADJUSTMENT, value)
        }

    /**
     * The minute adjustment for the prayer at this index of the day's times (0 Fajr, 2 Dhuhr,
     * 3 Asr, 5 Maghrib, 6 Isha); 0 for sunrise and sunset.
     */
    fun adjustmentMinutes(prayerIndex: Int): Int = when (prayerIndex) {
        // Indices 1 and 4, and any index outside 0..6, reach else: adjustmentMinutes(4) and
        // adjustmentMinutes(9) both return 0 whatever has been stored.
        0 -> fajrAdjustment
        2 -> dhuhrAdjustment
        3 -> asrAdjustment
        5 -> magribAdjustment
        6 -> ishaAdjustment
        else -> 0
    }

    /**
     * The whole category list is kept as one string under the "category_list" key.
     */
    var categoryListNew: String
        get() = "${preference.getString(CAT_LIST, "")}"
        set(value) = preference.edit {
            it.putString(CAT_LIST, value)
        }

    /**
     * The flag and the data under NEAREST_MASJID_DATA use separate keys, and setting one does not
     * change the other.
     */
    var nearestMasjid: Boolean
        get() = preference.getBoolean(NEAREST_MASJID, false)
        set(value) = preference.edit {
            it.putBoolean(NEAREST_MASJID, value)
        }
    var nearestMasjid_: String
        get() = "${preference.getString(NEAREST_MASJID_DATA, "")}"
        set(value) = preference.edit {
            it.putString(NEAREST_MASJID_DATA, value)
        }
    /**
     * Reads true until something writes false, and reads true again once the preference file is
     * cleared.
     */
    var isFirstInstall: Boolean
        get() = preference.getBoolean(IS_FIRST_INSTAL,true)
        set(value) = preference.edit {
            it.putBoolean(IS_FIRST_INSTAL, value)
        }
    /**
     * Like isFirstInstall, this defaults to true and keeps that value until false is written.
     */
    var isFirstTimeAlarmAdhan: Boolean
        get() = preference.getBoolean(IS_FIRST_TIME_ADHAN_ALARM, true)
        set(value) = preference.edit {
            it.putBoolean(IS_FIRST_TIME_ADHAN_ALARM, value)
        }
}
