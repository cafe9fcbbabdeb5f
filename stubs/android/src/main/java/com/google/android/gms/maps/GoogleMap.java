// Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps, not served by any registry
// here; the real map needs Google's tile servers and renderer). It keeps the camera and the markers
// of its MapView, moves the camera when asked (the move ends on the main thread, as the real
// animation does, then camera-move and camera-idle listeners are told) and has the view redraw.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    private final MapView mView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Marker> mMarkers = new ArrayList<>();
    private final UiSettings mUiSettings = new UiSettings();
    private final Marker.Owner mMarkerOwner = new Marker.Owner() {
        @Override
        public void onMarkerRemoved(Marker marker) {
            mMarkers.remove(marker);
            mView.invalidate();
        }

        @Override
        public void onMarkerChanged(Marker marker) {
            mView.invalidate();
        }
    };
    private CameraPosition mCamera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private OnCameraIdleListener mIdleListener;
    private OnCameraMoveListener mMoveListener;
    private boolean mMyLocationEnabled;

    GoogleMap(MapView view) {
        mView = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(mMarkerOwner, options);
        mMarkers.add(marker);
        mView.invalidate();
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        mMarkers.clear();
        mView.invalidate();
    }

    /** Moves the camera as an animation does: it arrives on the main thread, then listeners are told. */
    public void animateCamera(CameraUpdate update) {
        final CameraPosition to = update.applyTo(mCamera);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                setCamera(to);
                onCameraIdle();
            }
        });
    }

    public CameraPosition getCameraPosition() {
        return mCamera;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        mIdleListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        mMoveListener = listener;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    /** Needs a location permission, as the real map does. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled
                && mView.getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && mView.getContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        mMyLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return mMyLocationEnabled;
    }

    // ---- for MapView ----

    List<Marker> markers() {
        return Collections.unmodifiableList(mMarkers);
    }

    /** Sets the camera (a step of an animation or a drag) and tells the move listener. */
    void setCamera(CameraPosition camera) {
        mCamera = camera;
        mView.invalidate();
        if (mMoveListener != null) {
            mMoveListener.onCameraMove();
        }
    }

    /** The camera has stopped. */
    void onCameraIdle() {
        if (mIdleListener != null) {
            mIdleListener.onCameraIdle();
        }
    }
}
