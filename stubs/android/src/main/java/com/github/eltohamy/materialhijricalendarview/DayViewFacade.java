// Stand-in for com.github.eltohamy.materialhijricalendarview.DayViewFacade (MaterialHijriCalendarView,
// served by no registry): collects what a decorator puts on a day's cell.
package com.github.eltohamy.materialhijricalendarview;

import java.util.ArrayList;
import java.util.List;

public class DayViewFacade {
    final List<Object> spans = new ArrayList<>();

    DayViewFacade() {
    }

    /** Adds a text span (such as DotSpan) to the day's label. */
    public void addSpan(Object span) {
        if (span != null) {
            spans.add(span);
        }
    }
}
