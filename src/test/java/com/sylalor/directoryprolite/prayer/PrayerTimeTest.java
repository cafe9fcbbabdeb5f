package com.sylalor.directoryprolite.prayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Test;

/**
 * PrayerTime against published timetables: for each convention the app offers, a place and day
 * that convention's timetable covers. Times are Fajr, Sunrise, Dhuhr, Asr (Shafi'i), Maghrib, Isha;
 * a published time may differ by rounding and small precautions, so 2 minutes are allowed.
 */
public class PrayerTimeTest {

    private static final int TOLERANCE_MINUTES = 2;

    // convention, latitude, longitude, zone hours, year, month, day, published times
    private static final Object[][] TIMETABLES = {
            // 0 Jafari (16/4/14): Najaf
            {0, 32.0, 44.35, 3.0, 2025, 9, 1, "04:24 05:38 12:03 15:38 18:42 19:31"},
            // 1 Karachi (18/18): Karachi
            {1, 24.8607, 67.0011, 5.0, 2025, 9, 1, "04:55 06:13 12:33 16:00 18:51 20:08"},
            // 2 ISNA (15/15): Mississauga, Ramadan 2025 table, EST
            {2, 43.5890432, -79.6441198, -5.0, 2025, 3, 1, "05:36 06:54 12:31 15:35 18:08 19:26"},
            // 3 Muslim World League (18/17): Riyadh
            {3, 24.7136, 46.6753, 3.0, 2025, 9, 1, "04:16 05:34 11:54 15:22 18:12 19:25"},
            // 4 Umm al-Qura (18.5, Isha 90 min after Maghrib): Riyadh, official timetable
            {4, 24.7136, 46.6753, 3.0, 2025, 9, 1, "04:15 05:34 11:54 15:22 18:12 19:42"},
            // 5 Egyptian General Authority of Survey (19.5/17.5): Cairo, official timetable
            {5, 30.0312784, 31.2125945, 3.0, 2025, 9, 1, "05:02 06:32 12:55 16:29 19:17 20:37"},
            // 6 University of Tehran (17.7/4.5/14): Tehran
            {6, 35.6892, 51.389, 3.5, 2025, 9, 1, "04:09 05:36 12:04 15:42 18:50 19:39"},
            // 7 Sunni North America (custom 18/17, the MWL angles): Riyadh, MWL timetable
            {7, 24.7136, 46.6753, 3.0, 2025, 9, 1, "04:16 05:34 11:54 15:22 18:12 19:25"},
    };

    // Result positions of Fajr, Sunrise, Dhuhr, Asr, Maghrib, Isha (4 is Sunset).
    private static final int[] PUBLISHED_POSITIONS = {0, 1, 2, 3, 5, 6};

    @Test
    public void eachConventionGivesItsPublishedTimetable() {
        for (Object[] row : TIMETABLES) {
            PrayerTime prayers = prayerTime((Integer) row[0], 0);
            ArrayList<String> times = prayers.getPrayerTimes(date((Integer) row[4], (Integer) row[5], (Integer) row[6]),
                    (Double) row[1], (Double) row[2], (Double) row[3]);
            String[] published = ((String) row[7]).split(" ");
            for (int i = 0; i < published.length; i++) {
                String name = prayers.getTimeNames().get(PUBLISHED_POSITIONS[i]);
                assertClose("convention " + row[0] + " " + name, published[i], times.get(PUBLISHED_POSITIONS[i]));
            }
        }
    }

    @Test
    public void hanafiAsrIsWhenTheShadowIsTwiceTheLength() {
        // London timetable for 24 Feb 2026 (GMT): Asr 14:58, Asr (Hanafi) 15:41.
        Calendar day = date(2026, 2, 24);
        String shafii = prayerTime(3, 0).getPrayerTimes(day, 51.5072, -0.1276, 0).get(3);
        String hanafi = prayerTime(3, 1).getPrayerTimes(day, 51.5072, -0.1276, 0).get(3);
        assertClose("Asr", "14:58", shafii);
        assertClose("Asr (Hanafi)", "15:41", hanafi);
    }

    @Test
    public void tuneAddsMinutesToEachTime() {
        Calendar day = date(2025, 9, 1);
        PrayerTime plain = prayerTime(4, 0);
        PrayerTime tuned = prayerTime(4, 0);
        tuned.tune(new int[]{0, 0, 0, 0, 0, 2, 0});
        ArrayList<String> before = plain.getPrayerTimes(day, 24.7136, 46.6753, 3);
        ArrayList<String> after = tuned.getPrayerTimes(day, 24.7136, 46.6753, 3);
        assertEquals(2, minutes(after.get(5)) - minutes(before.get(5)));
        assertEquals(before.get(6), after.get(6));
        assertEquals(7, after.size());
        assertTrue(after.get(0).matches("\\d\\d:\\d\\d"));
    }

    private static PrayerTime prayerTime(int convention, int asrJuristic) {
        PrayerTime prayers = new PrayerTime();
        prayers.setTimeFormat(0);
        prayers.setHighLatsMethod(1);
        prayers.setCalcMethod(convention);
        prayers.setAsrJuristic(asrJuristic);
        return prayers;
    }

    private static Calendar date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, 12, 0);
        return calendar;
    }

    private static int minutes(String hhmm) {
        String[] parts = hhmm.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    private static void assertClose(String what, String expected, String actual) {
        int difference = Math.abs(minutes(actual) - minutes(expected));
        assertTrue(what + ": expected " + expected + " but computed " + actual, difference <= TOLERANCE_MINUTES);
    }
}
