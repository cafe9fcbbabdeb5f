/*
 * Shared constants and stateless helpers for the UI code. The constants are string codes for data
 * sources, categories, certificates and verification flows, plus request codes for reminders. The
 * functions check whether location and the network are on, show a long toast, and convert dates
 * and times between string patterns. Each conversion helper builds its own SimpleDateFormat in the
 * default locale and returns null when parsing fails rather than throwing.
 */
package com.sylalor.directoryprolite.ui.utils

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.widget.Toast

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object CommonFunctions {
    /**
     * Single shared formatter for month/day/year text, built with the default locale and reused by
     * every caller.
     */
    val dateFormat = SimpleDateFormat("MM/dd/yyyy")
    const val GET_FROM_API = "0"
    const val GET_FROM_BOOKMARK = "1"
    const val GET_FROM_LOCAL_FAVORITES = "2"

    //category type restaurant
    const val CAT_TYPE_RESTAURANT = "2"

    //category type MASJID
    const val CAT_TYPE_MASJID = "28"


    const val MULTIPART_FORM_DATA = "multipart/form-data"

    const val IS_FIRST_TIME = "is_first_time"
    const val IS_FROM_SETTING = "is_from_settings"

    //donate us url
    const val URL_DONATE_US = "https://www.paypal.com/donate/?hosted_button_id=YOUR_BUTTON_ID"

    //request code for adhan alarm remainder
    const val ADHAN_ALARM_REMAINDER = 4041

    //request code for reminder
    const val REMINDER = 1041

    //request code for fajr reminder
    const val FAJR_REMINDER = 2041

    //request code for 12 AM remainder
    const val _12AM_REMINDER = 3041

    /**
     * Certificate codes run from "1" to "7", one per certifying body, and are stored as strings,
     * so compare them with string equality.
     */
    const val CERTIFICATE_HMS = "1"
    const val CERTIFICATE_AMERICAN_HALAL_FOUNDATION = "2"
    const val CERTIFICATE_HALAL_TRANSACTIONS_OF_OMAHA = "3"
    const val CERTIFICATE_HSFAA = "4"
    const val CERTIFICATE_IFANCA = "5"
    const val CERTIFICATE_ISA_HALAL = "6"
    const val CERTIFICATE_ISWA = "7"

    const val SIGN_UP_EMAIL_VERIFY = "1"
    const val FORGOT_PSWD_EMAIL_VERIFY = "2"

    /*set favourite*/
    const val SET_FAVOURITE = "0"

    /*set bookmark*/
    const val SET_BOOKMARK = "1"

    /**
     * Returns whether location is on. On KitKat and later it reads the LOCATION_MODE secure
     * setting; on older versions it checks the allowed-providers list instead.
     */
    fun isLocationEnabled(context: Context): Boolean {
        var locationMode = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode =
                    Settings.Secure.getInt(
                        context.getContentResolver(),
                        Settings.Secure.LOCATION_MODE
                    )
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
                // A device that lacks the setting is treated as having location off.
                return false
            }
            // Any mode other than off (sensors only, battery saving or high accuracy) counts as
            // enabled.
            return locationMode != Settings.Secure.LOCATION_MODE_OFF
        } else {
            val locationProviders = Settings.Secure.getString(
                context.getContentResolver(),
                Settings.Secure.LOCATION_PROVIDERS_ALLOWED
            )
            // A null or empty provider list means no provider is allowed.
            return !TextUtils.isEmpty(locationProviders)
        }
    }

    fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network gives false; otherwise the result is whether that network reports a
        // connection.
        return cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected
    }

    fun showToast(message: String, context: Context) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }


    /**
     * Parses aDate with the given pattern, or returns null when the text does not match. For
     * example, "13:05" with "H:mm" parses, but "abc" gives null.
     */
    fun stringToDate(aDate: String?, aFormat: String?): Date? {
        val simpledateformat = SimpleDateFormat(aFormat)
        var stringdate: Date? = null
        try {
            stringdate = simpledateformat.parse(aDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return stringdate
    }

    /**
     * Reformats year-month-day text as day, short month name, year, with the day not zero-padded
     * and the month name in the default locale. Returns null on unparseable input.
     */
    fun covertDateFunction(value: String?): String? {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        try {
            val d = sdf.parse(value)
            val simpleDateFormat = SimpleDateFormat("d MMM yyyy")
            return simpleDateFormat.format(d)
        } catch (e: ParseException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Converts 24-hour text to 12-hour text with a marker, e.g. "13:05" becomes "01:05 PM" and
     * "0:30" becomes "12:30 AM" in an English locale. Any exception, not only a parse error,
     * yields null.
     */
    fun convert24hourToAmPm(time: String?): String? {
        val inFormat: SimpleDateFormat = SimpleDateFormat("H:mm")
        val outFormat: SimpleDateFormat = SimpleDateFormat("hh:mm a")
        try {
            val date = inFormat.parse(time)
            return outFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun covertDateToString(date: Date): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val strDate = simpleDateFormat.format(date)
        return strDate
    }

    /**
     * Formats the current time with "hh", which is 12-hour with no AM/PM marker. So 13:05:09 and
     * 01:05:09 both give "01:05:09".
     */
    fun covertTimeToString(): String {
        val date = Calendar.getInstance().time
        val simpleDateFormat = SimpleDateFormat("hh:mm:ss")
        val strDate = simpleDateFormat.format(date)
        return strDate
    }

}
