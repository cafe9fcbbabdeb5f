// Stand-in for com.google.android.gms.location.LocationSettingsResponse (play-services-location, not
// served by any registry here): the result of a successful SettingsClient.checkLocationSettings
// (the program reads nothing from it).
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
