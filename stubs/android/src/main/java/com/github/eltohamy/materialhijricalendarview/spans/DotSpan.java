// Stand-in for com.github.eltohamy.materialhijricalendarview.spans.DotSpan (MaterialHijriCalendarView,
// served by no registry): draws a dot under the text of a day.
package com.github.eltohamy.materialhijricalendarview.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

public class DotSpan implements LineBackgroundSpan {
    private final float radius;
    private final int color;

    /** A dot of {@code radius} pixels in {@code color} (0 keeps the text colour). */
    public DotSpan(float radius, int color) {
        this.radius = radius;
        this.color = color;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline,
            int bottom, CharSequence text, int start, int end, int lineNumber) {
        int oldColor = paint.getColor();
        if (color != 0) {
            paint.setColor(color);
        }
        canvas.drawCircle((left + right) / 2f, bottom + radius, radius, paint);
        paint.setColor(oldColor);
    }
}
