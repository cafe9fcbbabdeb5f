/*
 * Draws a ring sized to fit the padded view: a faint full circle, a green arc covering progress of
 * it from twelve o'clock, and a short white tick across the ring at markerProgress. Both setters
 * clamp their value and invalidate, and onDraw recomputes the geometry from the current size on
 * every pass.
 */
package com.sylalor.directoryprolite.holoCircularProgress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with the progress (0..1), with a marker line across
 * the ring at the marker progress. "progress" is a float property, so ObjectAnimator can
 * animate it.
 */
public class HoloCircularProgressBar extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    /**
     * 8dp in pixels, for example 16 at density 2; it also sets the ring's inset and the marker's
     * reach.
     */
    private final float strokeWidth;

    private float progress;
    private float markerProgress;

    public HoloCircularProgressBar(Context context) {
        this(context, null);
    }

    public HoloCircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoloCircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = 8 * getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FF2E7D32"));
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(strokeWidth / 3);
        markerPaint.setColor(Color.WHITE);
    }

    public float getProgress() {
        return progress;
    }

    /** Clamped to 0..1. */
    public void setProgress(float progress) {
        this.progress = clamp(progress);
        invalidate();
    }

    public float getMarkerProgress() {
        return markerProgress;
    }

    public void setMarkerProgress(float markerProgress) {
        this.markerProgress = clamp(markerProgress);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // The stroke straddles the path, so half of it is removed on each side: a 100px box with
        // an 8px stroke gives radius 46 and keeps the ring inside.
        float radius = (size - strokeWidth) / 2;
        // A view no larger than the stroke width draws nothing.
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        ringBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(ringBounds, 0, 360, false, backgroundPaint);
        // Canvas angles start at three o'clock and run clockwise, so -90 starts the arc at the
        // top; progress 0.25 sweeps 90 degrees, ending at three o'clock.
        canvas.drawArc(ringBounds, -90, 360 * progress, false, progressPaint);
        // Same -90 shift: markerProgress 0.5 gives 180 - 90 = 90 degrees, pointing straight down.
        double angle = Math.toRadians(360 * markerProgress - 90);
        // The tick runs from one stroke width inside to one stroke width outside the ring's centre
        // line.
        float inner = radius - strokeWidth;
        float outer = radius + strokeWidth;
        canvas.drawLine(cx + (float) (inner * Math.cos(angle)), cy + (float) (inner * Math.sin(angle)),
                cx + (float) (outer * Math.cos(angle)), cy + (float) (outer * Math.sin(angle)), markerPaint);
    }

    private static float clamp(float value) {
        // NaN becomes 0, 1.5 becomes 1 and -0.2 becomes 0, so the sweep never exceeds a full
        // circle.
        return Float.isNaN(value) ? 0f : Math.max(0f, Math.min(1f, value));
    }
}
