// Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps, not served by any
// registry here): a camera move, made by CameraUpdateFactory and applied by GoogleMap.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng mTarget;
    private final float mZoom; // NaN keeps the zoom

    CameraUpdate(LatLng target, float zoom) {
        mTarget = target;
        mZoom = zoom;
    }

    /** The camera after this update is applied to {@code from}. */
    CameraPosition applyTo(CameraPosition from) {
        LatLng target = mTarget != null ? mTarget : from.target;
        float zoom = Float.isNaN(mZoom) ? from.zoom : mZoom;
        return new CameraPosition(target, zoom, from.tilt, from.bearing);
    }
}
