// Stand-in for com.google.android.gms.location.LocationRequest (play-services-location, not served
// by any registry here): how often and how accurately location updates are wanted.
package com.google.android.gms.location;

/**
 * Keeps only a priority and two intervals, and setInterval sets the fastest interval to a sixth of
 * the interval until setFastestInterval is called (60000 ms gives 10000 ms); unlike the library's
 * class, it has no expiration, update count or smallest-displacement settings.
 */
public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = Priority.PRIORITY_HIGH_ACCURACY;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = Priority.PRIORITY_BALANCED_POWER_ACCURACY;
    public static final int PRIORITY_LOW_POWER = Priority.PRIORITY_LOW_POWER;
    public static final int PRIORITY_NO_POWER = Priority.PRIORITY_PASSIVE;

    private int mPriority = Priority.PRIORITY_BALANCED_POWER_ACCURACY;
    private long mInterval = 3600000L;
    private long mFastestInterval = 600000L;
    private boolean mExplicitFastest;

    private LocationRequest() {
    }

    /** A request with the library's defaults: balanced power, every hour. */
    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setInterval(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("interval must be >= 0");
        }
        mInterval = millis;
        if (!mExplicitFastest) {
            mFastestInterval = millis / 6;
        }
        return this;
    }

    public long getInterval() {
        return mInterval;
    }

    public LocationRequest setFastestInterval(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("fastest interval must be >= 0");
        }
        mExplicitFastest = true;
        mFastestInterval = millis;
        return this;
    }

    public long getFastestInterval() {
        return mFastestInterval;
    }

    public LocationRequest setPriority(int priority) {
        switch (priority) {
            case Priority.PRIORITY_HIGH_ACCURACY:
            case Priority.PRIORITY_BALANCED_POWER_ACCURACY:
            case Priority.PRIORITY_LOW_POWER:
            case Priority.PRIORITY_PASSIVE:
                mPriority = priority;
                return this;
            default:
                throw new IllegalArgumentException("invalid priority: " + priority);
        }
    }

    public int getPriority() {
        return mPriority;
    }
}
