// Stand-in for com.github.eltohamy.materialhijricalendarview.format.TitleFormatter
// (MaterialHijriCalendarView, served by no registry): the text of the month title.
package com.github.eltohamy.materialhijricalendarview.format;

import com.github.eltohamy.materialhijricalendarview.CalendarDay;

public interface TitleFormatter {
    CharSequence format(CalendarDay day);
}
