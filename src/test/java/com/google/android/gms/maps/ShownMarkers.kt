package com.google.android.gms.maps

import android.os.Looper
import com.google.android.gms.maps.model.Marker
import org.robolectric.Shadows.shadowOf

/** The markers a map view shows (the maps stand-in keeps its list package-private). */
fun MapView.shownMarkers(): List<Marker> {
    var map: GoogleMap? = null
    getMapAsync { map = it }
    shadowOf(Looper.getMainLooper()).idle()
    return map!!.markers().toList()
}
