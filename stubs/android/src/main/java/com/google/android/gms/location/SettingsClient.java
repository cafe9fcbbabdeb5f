// Stand-in for com.google.android.gms.location.SettingsClient (play-services-location, not served by
// any registry here). It checks the device's location settings with Android's LocationManager: the
// check succeeds when location is on and a provider the requests need (GPS or network for high
// accuracy, network otherwise) is enabled; otherwise it fails with a real ResolvableApiException
// (RESOLUTION_REQUIRED) whose resolution opens the system's location settings, or with
// SETTINGS_CHANGE_UNAVAILABLE when the device has no such provider at all.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class SettingsClient {
    private final Context mContext;
    private final LocationManager mLocationManager;

    SettingsClient(Context context) {
        mContext = context;
        mLocationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        boolean needGps = false;
        boolean needLocation = false;
        for (LocationRequest locationRequest : request.getLocationRequests()) {
            if (locationRequest.getPriority() != Priority.PRIORITY_PASSIVE) {
                needLocation = true;
            }
            if (locationRequest.getPriority() == Priority.PRIORITY_HIGH_ACCURACY) {
                needGps = true;
            }
        }
        if (!needLocation) {
            return Tasks.forResult(new LocationSettingsResponse());
        }
        List<String> providers = mLocationManager.getAllProviders();
        boolean hasGps = providers.contains(LocationManager.GPS_PROVIDER);
        boolean hasNetwork = providers.contains(LocationManager.NETWORK_PROVIDER);
        if (!hasNetwork && !(needGps && hasGps)) {
            return Tasks.forException(new ApiException(new Status(
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE, "no location provider on this device")));
        }
        boolean on = mLocationManager.isLocationEnabled();
        boolean gpsOn = on && hasGps && mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkOn = on && hasNetwork && mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (networkOn || (needGps && gpsOn)) {
            return Tasks.forResult(new LocationSettingsResponse());
        }
        PendingIntent resolution = PendingIntent.getActivity(mContext, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        return Tasks.forException(new ResolvableApiException(new Status(
                CommonStatusCodes.RESOLUTION_REQUIRED, "location settings are not satisfied", resolution)));
    }
}
