// Stand-in for com.google.android.gms.location.LocationSettingsStatusCodes (play-services-location,
// not served by any registry here): the status codes of a failed settings check, besides the common
// ones it inherits (RESOLUTION_REQUIRED) from the served CommonStatusCodes.
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class LocationSettingsStatusCodes extends CommonStatusCodes {
    /** The settings cannot be fixed by the user (the device has no location provider). */
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private LocationSettingsStatusCodes() {
    }
}
