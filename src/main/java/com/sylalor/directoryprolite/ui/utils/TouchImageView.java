/*
 * Every gesture edits one Matrix, which is pushed to the view with setImageMatrix while the scale
 * type is MATRIX. fitImage resets that matrix to a centred fit and zoom to 1 whenever the drawable
 * or the view size changes. Pinches post-scale the matrix around the focus point and one-finger
 * moves post-translate it, and keepInside runs after each of these changes. zoom is measured
 * against the fitted size, so its limits apply to that size, not to the image's pixels.
 */
package com.sylalor.directoryprolite.ui.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that shows its image fitted to the view and lets the user zoom it with two
 * fingers (1x to 4x of the fitted size) and drag it while zoomed; the image never leaves the
 * view's edges.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_ZOOM = 4f;

    private final Matrix imageMatrix = new Matrix();
    private final PointF lastTouch = new PointF();
    private final ScaleGestureDetector scaleDetector;
    private float zoom = 1f;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Example: at zoom 3.5 a factor of 1.5 would give 5.25, which is clamped to 4, so
                // the factor actually applied becomes 4 / 3.5 ≈ 1.14, keeping the matrix and zoom
                // in step.
                float newZoom = Math.max(1f, Math.min(MAX_ZOOM, zoom * factor));
                factor = newZoom / zoom;
                zoom = newZoom;
                imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInside();
                return true;
            }
        });
    }

    public float getCurrentZoom() {
        return zoom;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Before layout the view has no size and fitImage returns early; onSizeChanged does the
        // fit once the size is known.
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so during a pinch isInProgress() is true and the
        // move handling below leaves the translation alone.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning needs one finger, no pinch in progress and zoom above 1; at zoom 1 the
                // whole image is fitted and there is nothing to pan.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1 && zoom > 1f) {
                    imageMatrix.postTranslate(event.getX() - lastTouch.x, event.getY() - lastTouch.y);
                    keepInside();
                }
                // Updated even when no drag was applied, so the next move measures from the latest
                // point and the image does not jump.
                lastTouch.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, the drag continues from another pointer: index 1 if the
                // lifted one was index 0, otherwise index 0.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastTouch.set(event.getX(remaining), event.getY(remaining));
                break;
            case MotionEvent.ACTION_UP:
                // Because onTouchEvent consumes every event, a finished touch is reported here as
                // a click, so click listeners and accessibility still get it.
                performClick();
                break;
        }
        // Returning true for every event keeps the view receiving the rest of each gesture after
        // ACTION_DOWN.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Centres the whole image in the view at zoom 1. */
    private void fitImage() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        RectF source = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF target = new RectF(0, 0, getWidth(), getHeight());
        // CENTER scales evenly so the whole image fits; e.g. a 2000x1000 image in a 1000x1000 view
        // becomes 1000x500 with its top at 250.
        imageMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
        zoom = 1f;
        setImageMatrix(imageMatrix);
    }

    /** Shifts the image so that it covers the view where it can and is centred where it can't. */
    private void keepInside() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // bounds now holds the image's current on-screen rectangle.
        imageMatrix.mapRect(bounds);
        imageMatrix.postTranslate(shift(bounds.left, bounds.right, getWidth()),
                shift(bounds.top, bounds.bottom, getHeight()));
        setImageMatrix(imageMatrix);
    }

    /**
     * Example: a 1500-wide image starting at 100 in a 1000-wide view returns -100, pulling its
     * left edge to 0; a 600-wide one at 100 returns 100, centring it between 200 and 800.
     */
    private static float shift(float start, float end, float viewSize) {
        float size = end - start;
        if (size <= viewSize) {
            return (viewSize - size) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        // At this point the image is wider than the view and starts at or before 0, so the only
        // gap left can be on the far side, and it is closed.
        if (end < viewSize) {
            return viewSize - end;
        }
        return 0;
    }
}
