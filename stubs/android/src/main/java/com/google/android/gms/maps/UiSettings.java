// Stand-in for com.google.android.gms.maps.UiSettings (play-services-maps, not served by any
// registry here): the map's user-interface switches. MapView pans by drag only while gestures are on.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean mMyLocationButtonEnabled = true;
    private boolean mScrollGesturesEnabled = true;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        mMyLocationButtonEnabled = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return mMyLocationButtonEnabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        mScrollGesturesEnabled = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return mScrollGesturesEnabled;
    }
}
