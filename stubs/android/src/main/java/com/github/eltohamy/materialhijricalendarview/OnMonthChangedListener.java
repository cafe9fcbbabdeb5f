// Stand-in for com.github.eltohamy.materialhijricalendarview.OnMonthChangedListener
// (MaterialHijriCalendarView, served by no registry): told when the shown month changes.
package com.github.eltohamy.materialhijricalendarview;

public interface OnMonthChangedListener {
    /** {@code date} is the first day of the month now shown. */
    void onMonthChanged(MaterialHijriCalendarView widget, CalendarDay date);
}
