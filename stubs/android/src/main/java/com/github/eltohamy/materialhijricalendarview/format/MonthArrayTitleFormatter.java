// Stand-in for com.github.eltohamy.materialhijricalendarview.format.MonthArrayTitleFormatter
// (MaterialHijriCalendarView, served by no registry): titles a month "<label of its month> <year>".
package com.github.eltohamy.materialhijricalendarview.format;

import com.github.eltohamy.materialhijricalendarview.CalendarDay;

public class MonthArrayTitleFormatter implements TitleFormatter {
    private final CharSequence[] monthLabels;

    /** {@code monthLabels}: twelve labels, Muharram first. */
    public MonthArrayTitleFormatter(CharSequence[] monthLabels) {
        if (monthLabels == null) {
            throw new IllegalArgumentException("Label array cannot be null");
        }
        if (monthLabels.length < 12) {
            throw new IllegalArgumentException("Label array is too short");
        }
        this.monthLabels = monthLabels;
    }

    @Override
    public CharSequence format(CalendarDay day) {
        return new StringBuilder().append(monthLabels[day.getMonth()]).append(' ').append(day.getYear());
    }
}
