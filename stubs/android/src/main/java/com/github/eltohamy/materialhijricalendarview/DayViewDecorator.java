// Stand-in for com.github.eltohamy.materialhijricalendarview.DayViewDecorator (MaterialHijriCalendarView,
// served by no registry): decides which days get decorated, and how.
package com.github.eltohamy.materialhijricalendarview;

public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
