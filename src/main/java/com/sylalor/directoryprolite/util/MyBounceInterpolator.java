/*
 * Damped cosine easing curve whose output starts at 0 and swings around 1 while settling toward
 * it.
 */
package com.sylalor.directoryprolite.util;

import android.view.animation.Interpolator;

/**
 * Bounce Interpolator
 */
public class MyBounceInterpolator implements Interpolator {
    private double mAmplitude = 1;
    private double mFrequency = 10;

    public MyBounceInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    /**
     * Computes 1 - e^(-t/amplitude)·cos(frequency·t); with amplitude 1 and frequency 10, t=1 gives
     * about 1.31, an overshoot above 1.
     */
    public float getInterpolation(float time) {
        return (float) (-1 * Math.pow(Math.E, -time / mAmplitude) *
                Math.cos(mFrequency * time) + 1);
    }
}
