/*
 * Static helpers for logging, layout and device state. They build a log tag that names the calling
 * class's method and line, read the status bar height from the platform resource, and check
 * whether location services and a network connection are on. The location and network checks read
 * system settings and services, so each result holds only for the moment of the call.
 */
package com.sylalor.directoryprolite.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.sylalor.directoryprolite.module.AppModule;

public class Util {

    public static String SET_FAVOURITE = "0";
    public static String SET_BOOKMARK = "1";
    public static String GET_FROM_API = "0";
    public static String GET_FROM_BOOKMARK = "1";
    public static String GET_FROM_LOCAL_FAVORITES = "2";

    /**
     * Scans from the innermost frame for the first run of frames whose file name contains o's
     * simple class name, and takes the last frame of that run, the outermost one. For example,
     * onCreate calling helper, which calls getTAG(this), gives "[MainActivity](onCreate:42)". If
     * no frame matches, frame 0 is used.
     */
    public static String getTAG(Object o) {
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        int index = 0;
        String name = o.getClass().getSimpleName();
        for (int i = 0; i < stackTraceElements.length; i++) {
            String file = stackTraceElements[i].getFileName();
            String next = i + 1 < stackTraceElements.length ? stackTraceElements[i + 1].getFileName() : null;
            if (file != null && file.contains(name) && (next == null || !next.contains(name))) {
                index = i;
                break;
            }
        }
        // String.valueOf turns a missing file name into the text "null" instead of throwing.
        StackTraceElement stackTraceElement = stackTraceElements[index];
        return "[" + String.valueOf(stackTraceElement.getFileName()).replace(".java", "") + "](" + stackTraceElement.getMethodName() + ":" + stackTraceElement.getLineNumber() + ")";
    }

    public static int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the platform has no such dimen, and then the result stays 0
        // pixels.
        int resourceId = AppModule.appContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = AppModule.appContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static boolean isLocationEnabled(Context context) {
        int locationMode = 0;
        String locationProviders;
        // From API 19 the single LOCATION_MODE setting decides; a missing setting counts as
        // disabled.
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);

            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            // Before API 19, an empty or null list of allowed providers means location is off.
            locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }


    }

    /**
     * Method to check network connectivity
     */
    public static boolean isNetworkConnected(Context context) {

        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null active network counts as not connected.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

}
