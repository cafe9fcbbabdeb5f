// Stand-in for the app's web service (the PHP service on the *.example hosts): prayer-time arithmetic
// for the monthly timetable. The sun's declination and the equation of time give noon, sunrise and
// sunset; Fajr and Isha come from the method's twilight angles, Asr from the shadow factor.
package com.sylalor.directoryprolite.server;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

final class PrayerTimes {
    /** Name, Fajr angle, Isha angle (or minutes after Maghrib when ishaMinutes), Maghrib angle (0 = sunset). */
    record Method(String name, double fajr, double isha, boolean ishaMinutes, double maghrib) {
    }

    /** In the order the app numbers them: "0" … "7". */
    static final Method[] METHODS = {
            new Method("Shia Ithna-Ashari (Jafari)", 16, 14, false, 4),
            new Method("University of Islamic Sciences, Karachi", 18, 18, false, 0),
            new Method("Islamic Society of North America (ISNA)", 15, 15, false, 0),
            new Method("Muslim World League (MWL)", 18, 17, false, 0),
            new Method("Umm al-Qura, Makkah", 18.5, 90, true, 0),
            new Method("Egyptian General Authority of Survey", 19.5, 17.5, false, 0),
            new Method("Institute of Geophysics, University of Tehran", 17.7, 14, false, 4.5),
            new Method("Sunni North America (custom)", 15, 15, false, 0),
    };

    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);

    private PrayerTimes() {
    }

    /** Fajr, Sunrise, Dhuhr, Asr, Maghrib, Isha for one day, as "hh:mm AM" in the zone. */
    static String[] day(LocalDate date, double lat, double lng, ZoneId zone, Method m, int asrFactor) {
        double tz = zone == null ? Math.round(lng / 15.0)
                : zone.getRules().getOffset(date.atTime(12, 0).atZone(zone).toInstant()).getTotalSeconds() / 3600.0;
        double jd = julian(date) - lng / (15 * 24.0);
        double noon = fix24(12 - equationOfTime(jd + 0.5));
        double decl = declination(jd + 0.5);
        double sunrise = noon - hourAngle(0.833, decl, lat);
        double sunset = noon + hourAngle(0.833, decl, lat);
        double fajr = noon - hourAngle(m.fajr(), decl, lat);
        double asrAngle = -Math.toDegrees(Math.atan(1 / (asrFactor + Math.tan(Math.toRadians(Math.abs(lat - decl))))));
        double asr = noon + hourAngle(asrAngle, decl, lat);
        double maghrib = m.maghrib() == 0 ? sunset : noon + hourAngle(m.maghrib(), decl, lat);
        double isha = m.ishaMinutes() ? maghrib + m.isha() / 60.0 : noon + hourAngle(m.isha(), decl, lat);
        double shift = tz - lng / 15.0;
        double[] t = {fajr, sunrise, noon, asr, maghrib, isha};
        String[] out = new String[t.length];
        for (int i = 0; i < t.length; i++) out[i] = clock(t[i] + shift);
        return out;
    }

    private static String clock(double hours) {
        if (Double.isNaN(hours)) return "--:--";
        int minutes = (int) Math.round(fix24(hours) * 60) % (24 * 60);
        return LocalTime.of(minutes / 60, minutes % 60).format(CLOCK);
    }

    /** Hours from noon at which the sun is the given angle below the horizon. */
    private static double hourAngle(double angle, double decl, double lat) {
        double d = Math.toRadians(decl);
        double l = Math.toRadians(lat);
        double cos = (-Math.sin(Math.toRadians(angle)) - Math.sin(d) * Math.sin(l)) / (Math.cos(d) * Math.cos(l));
        if (cos < -1 || cos > 1) return Double.NaN;
        return Math.toDegrees(Math.acos(cos)) / 15.0;
    }

    private static double julian(LocalDate date) {
        int y = date.getYear();
        int mo = date.getMonthValue();
        if (mo <= 2) {
            y -= 1;
            mo += 12;
        }
        double a = Math.floor(y / 100.0);
        double b = 2 - a + Math.floor(a / 4);
        return Math.floor(365.25 * (y + 4716)) + Math.floor(30.6001 * (mo + 1)) + date.getDayOfMonth() + b - 1524.5;
    }

    private static double[] sun(double jd) {
        double d = jd - 2451545.0;
        double g = fix360(357.529 + 0.98560028 * d);
        double q = fix360(280.459 + 0.98564736 * d);
        double l = fix360(q + 1.915 * Math.sin(Math.toRadians(g)) + 0.020 * Math.sin(Math.toRadians(2 * g)));
        double e = 23.439 - 0.00000036 * d;
        double ra = Math.toDegrees(Math.atan2(Math.cos(Math.toRadians(e)) * Math.sin(Math.toRadians(l)), Math.cos(Math.toRadians(l)))) / 15.0;
        double decl = Math.toDegrees(Math.asin(Math.sin(Math.toRadians(e)) * Math.sin(Math.toRadians(l))));
        double eqt = q / 15.0 - fix24(ra);
        return new double[]{decl, eqt};
    }

    private static double declination(double jd) {
        return sun(jd)[0];
    }

    private static double equationOfTime(double jd) {
        double eqt = sun(jd)[1];
        if (eqt > 12) eqt -= 24;
        if (eqt < -12) eqt += 24;
        return eqt;
    }

    private static double fix360(double a) {
        a = a % 360;
        return a < 0 ? a + 360 : a;
    }

    private static double fix24(double h) {
        h = h % 24;
        return h < 0 ? h + 24 : h;
    }
}
