// Stand-in for com.google.android.gms.location.LocationCallback (play-services-location, not served
// by any registry here): receives the updates of FusedLocationProviderClient.requestLocationUpdates.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
