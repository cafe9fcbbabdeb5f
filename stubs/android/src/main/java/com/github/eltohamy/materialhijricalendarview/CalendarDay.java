// Stand-in for com.github.eltohamy.materialhijricalendarview.CalendarDay (MaterialHijriCalendarView,
// served by no registry): one day of the Umm al-Qura Hijri calendar (month 0 is Muharram).
package com.github.eltohamy.materialhijricalendarview;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import java.util.Calendar;
import java.util.Date;

public final class CalendarDay {
    private final int year;
    private final int month;
    private final int day;

    private CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** Today in the Umm al-Qura calendar. */
    public static CalendarDay today() {
        return from(new UmmalquraCalendar());
    }

    public static CalendarDay from(int year, int month, int day) {
        return new CalendarDay(year, month, day);
    }

    /** The day a calendar (an UmmalquraCalendar) is set to, from its year, month and day fields; null for null. */
    public static CalendarDay from(Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        return from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** A new UmmalquraCalendar set to the start of this day. */
    public Calendar getCalendar() {
        return new UmmalquraCalendar(year, month, day);
    }

    /** The instant this day starts. */
    public Date getDate() {
        return getCalendar().getTime();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDay)) {
            return false;
        }
        CalendarDay other = (CalendarDay) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        return (year * 10000) + (month * 100) + day;
    }

    @Override
    public String toString() {
        return "CalendarDay{" + year + "-" + month + "-" + day + "}";
    }
}
