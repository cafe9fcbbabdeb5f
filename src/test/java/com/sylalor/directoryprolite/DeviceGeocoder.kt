package com.sylalor.directoryprolite

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

/**
 * The device's geocoder in tests (set for every test in robolectric.properties): whatever Geocoder the app creates
 * answers with [addresses], the way Robolectric's own shadow answers only the instance a test holds.
 */
@Implements(Geocoder::class)
class DeviceGeocoder {
    companion object {
        @JvmStatic
        var addresses: List<Address> = emptyList()

        @JvmStatic
        @Implementation
        fun isPresent() = true

        @JvmStatic
        @Resetter
        fun reset() {
            addresses = emptyList()
        }
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = addresses.take(maxResults)

    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> = addresses.take(maxResults)
}
