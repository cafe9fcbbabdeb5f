/*
 * Text view that paints a filled circle with a ring behind its text, using the colours and ring
 * width set through the setters. Colours left unset stay 0, which is fully transparent.
 */
package com.sylalor.directoryprolite.ui.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Circular Text View
 */
public class CircularTextView extends AppCompatTextView {
    int solidColor;
    int strokeColor;
    private float strokeWidth;

    public CircularTextView(Context context) {
        super(context);
    }

    public CircularTextView(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    public CircularTextView(Context context, AttributeSet attributes, int bytes) {
        super(context, attributes, bytes);
    }

    /**
     * Draws the outer circle in the stroke colour, then an inner circle in the solid colour made
     * smaller by strokeWidth, so the ring shows strokeWidth pixels wide, and draws the text last
     * on top. The radius comes from the larger side, e.g. an 80x60 view gets radius 40.
     */
    @Override
    public void draw(Canvas canvas) {
        Paint circle = new Paint();
        circle.setColor(solidColor);
        circle.setFlags(Paint.ANTI_ALIAS_FLAG);
        Paint roundBorder = new Paint();
        roundBorder.setColor(strokeColor);
        roundBorder.setFlags(Paint.ANTI_ALIAS_FLAG);
        int height = this.getHeight();
        int width = this.getWidth();
        height = height > width ? height : width;
        int radius = height / 2;
        this.setHeight(height);
        this.setWidth(height);
        canvas.drawCircle(radius, radius, radius, roundBorder);
        canvas.drawCircle(radius, radius, radius - strokeWidth, circle);
        super.draw(canvas);
    }

    /**
     * Converts dp to pixels with the screen density, e.g. 2 dp at density 3.0 gives 6 px.
     */
    public void setStrokeWidth(int dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        strokeWidth = (float) dp * scale;
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a colour string it cannot parse.
     */
    public void setStrokeColor(String color) {
        strokeColor = Color.parseColor(color);
    }

    public void setSolidColor(String color) {
        solidColor = Color.parseColor(color);
    }
}
