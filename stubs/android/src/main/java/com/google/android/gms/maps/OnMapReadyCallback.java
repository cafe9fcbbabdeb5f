// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps, not served by any
// registry here): told when a MapView's map can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
