// Stand-in for com.github.eltohamy.materialhijricalendarview.OnDateSelectedListener
// (MaterialHijriCalendarView, served by no registry): told when the user taps a day.
package com.github.eltohamy.materialhijricalendarview;

public interface OnDateSelectedListener {
    void onDateSelected(MaterialHijriCalendarView widget, CalendarDay date, boolean selected);
}
