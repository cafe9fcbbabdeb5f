package com.sylalor.directoryprolite.prayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Prayer times of one day for a place, computed from the sun's position: Fajr, Sunrise, Dhuhr, Asr,
 * Sunset, Maghrib and Isha, in that order (getTimeNames gives the names).
 *
 * calcMethod (the app's "conventions" setting): 0 Shia Ithna Ashari (Jafari), 1 University of
 * Islamic Sciences, Karachi, 2 ISNA, 3 Muslim World League, 4 Umm al-Qura, Makkah, 5 Egyptian
 * General Authority of Survey, 6 University of Tehran, 7 Sunni North America (the custom set:
 * Fajr 18 degrees, Maghrib at sunset, Isha 17 degrees).
 * asrJuristic: 0 Shafi'i (shadow = length), 1 Hanafi (shadow = twice the length).
 * highLatsMethod: 0 none, 1 middle of the night, 2 one seventh of the night, 3 angle based.
 * timeFormat: 0 "HH:mm", 1 "hh:mm am", 2 "hh:mm" (no suffix), 3 hours as a decimal number.
 */
public class PrayerTime {

    public static final int TIME_24 = 0;
    public static final int TIME_12 = 1;
    public static final int TIME_12_NO_SUFFIX = 2;
    public static final int FLOATING = 3;

    private static final String INVALID_TIME = "-----";

    /**
     * Per method: Fajr angle; Maghrib as an angle (flag 1) or minutes after sunset (flag 0); Isha as
     * an angle (flag 1) or minutes after Maghrib (flag 0). Columns: fajr, maghribIsAngle, maghrib,
     * ishaIsAngle, isha.
     */
    private static final double[][] METHOD_PARAMS = {
            {16, 1, 4, 1, 14},      // 0 Jafari
            {18, 0, 0, 1, 18},      // 1 Karachi
            {15, 0, 0, 1, 15},      // 2 ISNA
            {18, 0, 0, 1, 17},      // 3 MWL
            {18.5, 0, 0, 0, 90},    // 4 Umm al-Qura, Makkah
            {19.5, 0, 0, 1, 17.5},  // 5 Egypt
            {17.7, 1, 4.5, 1, 14},  // 6 Tehran
            {18, 0, 0, 1, 17},      // 7 Sunni North America (custom)
    };

    private static final String[] TIME_NAMES =
            {"Fajr", "Sunrise", "Dhuhr", "Asr", "Sunset", "Maghrib", "Isha"};

    private int calcMethod = 0;
    private int asrJuristic = 0;
    private int highLatsMethod = 1;
    private int timeFormat = TIME_24;
    private int[] offsets = new int[7];

    private double latitude;
    private double longitude;
    private double timeZone;
    private double julianDate;

    public PrayerTime() {
    }

    public int getCalcMethod() {
        return calcMethod;
    }

    public void setCalcMethod(int calcMethod) {
        this.calcMethod = calcMethod;
    }

    public int getAsrJuristic() {
        return asrJuristic;
    }

    public void setAsrJuristic(int asrJuristic) {
        this.asrJuristic = asrJuristic;
    }

    public int getHighLatsMethod() {
        return highLatsMethod;
    }

    public void setHighLatsMethod(int highLatsMethod) {
        this.highLatsMethod = highLatsMethod;
    }

    public int getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(int timeFormat) {
        this.timeFormat = timeFormat;
    }

    /** Minutes added to each of the seven times, in the order of getTimeNames. */
    public void tune(int[] offsetTimes) {
        offsets = Arrays.copyOf(offsetTimes, 7);
    }

    public ArrayList<String> getTimeNames() {
        return new ArrayList<>(Arrays.asList(TIME_NAMES));
    }

    /**
     * The seven times for the calendar's date at latitude/longitude (degrees, east positive), in
     * a zone timeZone hours from UTC (daylight saving included by the caller).
     */
    public ArrayList<String> getPrayerTimes(Calendar date, double latitude, double longitude, double timeZone) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.timeZone = timeZone;
        julianDate = julianDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1,
                date.get(Calendar.DAY_OF_MONTH)) - longitude / (15.0 * 24.0);
        double[] times = {5, 6, 12, 13, 18, 18, 18};
        // Each pass places the sun at the previous estimate of every time.
        for (int i = 0; i < 2; i++) {
            times = computeTimes(times);
        }
        adjustTimes(times);
        ArrayList<String> result = new ArrayList<>();
        for (double time : times) {
            result.add(format(time));
        }
        return result;
    }

    private double[] computeTimes(double[] times) {
        double[] p = dayPortions(times);
        double[] params = methodParams();
        double fajr = sunAngleTime(params[0], p[0], true);
        double sunrise = sunAngleTime(0.833, p[1], true);
        double dhuhr = midDay(p[2]);
        double asr = asrTime(1 + asrJuristic, p[3]);
        double sunset = sunAngleTime(0.833, p[4], false);
        double maghrib = sunAngleTime(params[2], p[5], false);
        double isha = sunAngleTime(params[4], p[6], false);
        return new double[]{fajr, sunrise, dhuhr, asr, sunset, maghrib, isha};
    }

    private void adjustTimes(double[] times) {
        double[] params = methodParams();
        for (int i = 0; i < times.length; i++) {
            times[i] += timeZone - longitude / 15.0;
        }
        if (params[1] == 0) {
            times[5] = times[4] + params[2] / 60.0;
        }
        if (params[3] == 0) {
            times[6] = times[5] + params[4] / 60.0;
        }
        if (highLatsMethod != 0) {
            adjustHighLats(times, params);
        }
        for (int i = 0; i < times.length; i++) {
            times[i] += offsets[i] / 60.0;
        }
    }

    /** Where twilight never ends, Fajr, Maghrib and Isha are held within a share of the night. */
    private void adjustHighLats(double[] times, double[] params) {
        double night = timeDiff(times[4], times[1]);
        double fajrPortion = nightPortion(params[0]) * night;
        if (Double.isNaN(times[0]) || timeDiff(times[0], times[1]) > fajrPortion) {
            times[0] = times[1] - fajrPortion;
        }
        double ishaAngle = params[3] == 1 ? params[4] : 18;
        double ishaPortion = nightPortion(ishaAngle) * night;
        if (Double.isNaN(times[6]) || timeDiff(times[4], times[6]) > ishaPortion) {
            times[6] = times[4] + ishaPortion;
        }
        double maghribAngle = params[1] == 1 ? params[2] : 4;
        double maghribPortion = nightPortion(maghribAngle) * night;
        if (Double.isNaN(times[5]) || timeDiff(times[4], times[5]) > maghribPortion) {
            times[5] = times[4] + maghribPortion;
        }
    }

    private double nightPortion(double angle) {
        switch (highLatsMethod) {
            case 3:
                return angle / 60.0;
            case 2:
                return 1.0 / 7.0;
            default:
                return 0.5;
        }
    }

    private double[] methodParams() {
        int method = calcMethod >= 0 && calcMethod < METHOD_PARAMS.length ? calcMethod : 0;
        return METHOD_PARAMS[method];
    }

    private String format(double time) {
        if (Double.isNaN(time)) {
            return INVALID_TIME;
        }
        if (timeFormat == FLOATING) {
            return String.valueOf(time);
        }
        time = fixHour(time + 0.5 / 60.0);
        int hours = (int) Math.floor(time);
        int minutes = (int) Math.floor((time - hours) * 60.0);
        if (timeFormat == TIME_24) {
            return twoDigits(hours) + ":" + twoDigits(minutes);
        }
        String suffix = hours >= 12 ? " pm" : " am";
        int hours12 = (hours + 11) % 12 + 1;
        return twoDigits(hours12) + ":" + twoDigits(minutes) + (timeFormat == TIME_12 ? suffix : "");
    }

    private static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    // ---- astronomy ----

    private static double julianDate(int year, int month, int day) {
        if (month <= 2) {
            year -= 1;
            month += 12;
        }
        double a = Math.floor(year / 100.0);
        double b = 2 - a + Math.floor(a / 4.0);
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + b - 1524.5;
    }

    /** Declination of the sun (degrees) and the equation of time (hours) at Julian date jd. */
    private static double[] sunPosition(double jd) {
        double d = jd - 2451545.0;
        double g = fixAngle(357.529 + 0.98560028 * d);
        double q = fixAngle(280.459 + 0.98564736 * d);
        double l = fixAngle(q + 1.915 * dSin(g) + 0.020 * dSin(2 * g));
        double e = 23.439 - 0.00000036 * d;
        double declination = dArcSin(dSin(e) * dSin(l));
        double rightAscension = fixHour(dArcTan2(dCos(e) * dSin(l), dCos(l)) / 15.0);
        double equationOfTime = q / 15.0 - rightAscension;
        return new double[]{declination, equationOfTime};
    }

    private double midDay(double dayPortion) {
        double equationOfTime = sunPosition(julianDate + dayPortion)[1];
        return fixHour(12 - equationOfTime);
    }

    /** Time at which the sun is angle degrees below the horizon, before (ccw) or after noon. */
    private double sunAngleTime(double angle, double dayPortion, boolean beforeNoon) {
        double declination = sunPosition(julianDate + dayPortion)[0];
        double noon = midDay(dayPortion);
        double t = dArcCos((-dSin(angle) - dSin(declination) * dSin(latitude))
                / (dCos(declination) * dCos(latitude))) / 15.0;
        return noon + (beforeNoon ? -t : t);
    }

    /** Asr: an object's shadow is factor times its length plus its shadow at noon. */
    private double asrTime(int factor, double dayPortion) {
        double declination = sunPosition(julianDate + dayPortion)[0];
        double angle = -dArcCot(factor + dTan(Math.abs(latitude - declination)));
        return sunAngleTime(angle, dayPortion, false);
    }

    private static double[] dayPortions(double[] times) {
        double[] portions = new double[times.length];
        for (int i = 0; i < times.length; i++) {
            portions[i] = times[i] / 24.0;
        }
        return portions;
    }

    private static double timeDiff(double from, double to) {
        return fixHour(to - from);
    }

    private static double fixAngle(double a) {
        a = a - 360.0 * Math.floor(a / 360.0);
        return a < 0 ? a + 360.0 : a;
    }

    private static double fixHour(double h) {
        h = h - 24.0 * Math.floor(h / 24.0);
        return h < 0 ? h + 24.0 : h;
    }

    private static double dSin(double d) {
        return Math.sin(Math.toRadians(d));
    }

    private static double dCos(double d) {
        return Math.cos(Math.toRadians(d));
    }

    private static double dTan(double d) {
        return Math.tan(Math.toRadians(d));
    }

    private static double dArcSin(double x) {
        return Math.toDegrees(Math.asin(x));
    }

    private static double dArcCos(double x) {
        return Math.toDegrees(Math.acos(x));
    }

    private static double dArcTan2(double y, double x) {
        return Math.toDegrees(Math.atan2(y, x));
    }

    private static double dArcCot(double x) {
        return Math.toDegrees(Math.atan(1.0 / x));
    }
}
