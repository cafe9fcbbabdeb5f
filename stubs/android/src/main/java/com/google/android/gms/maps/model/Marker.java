// Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps, not served by any
// registry here): a marker on a GoogleMap, as added from its MarkerOptions.
package com.google.android.gms.maps.model;

public final class Marker {
    /** Told when a marker is removed or changed, so the map redraws. */
    public interface Owner {
        void onMarkerRemoved(Marker marker);

        void onMarkerChanged(Marker marker);
    }

    private final Owner mOwner;
    private final MarkerOptions mOptions;
    private LatLng mPosition;

    public Marker(Owner owner, MarkerOptions options) {
        mOwner = owner;
        mOptions = options;
        mPosition = options.getPosition();
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void setPosition(LatLng latlng) {
        mPosition = latlng;
        mOwner.onMarkerChanged(this);
    }

    public String getTitle() {
        return mOptions.getTitle();
    }

    public String getSnippet() {
        return mOptions.getSnippet();
    }

    public BitmapDescriptor getIcon() {
        return mOptions.getIcon();
    }

    public float getAnchorU() {
        return mOptions.getAnchorU();
    }

    public float getAnchorV() {
        return mOptions.getAnchorV();
    }

    public void remove() {
        mOwner.onMarkerRemoved(this);
    }
}
