// Stand-in for com.google.android.gms.maps.MapView (play-services-maps, not served by any registry
// here; the real view draws Google's map tiles fetched from its servers). This is a plain view that
// owns a GoogleMap: it hands the map out through getMapAsync (on the main thread, after onCreate),
// draws the markers where the camera puts them (Web Mercator, as the real map) over a plain
// background, and pans the camera when dragged, reporting camera-move and then camera-idle.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class MapView extends FrameLayout {
    private static final int LAND = Color.rgb(232, 228, 216);
    private static final int GRID = Color.rgb(214, 208, 194);

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GoogleMap mMap;
    private boolean mCreated;
    private boolean mDestroyed;
    private boolean mDragging;
    private float mLastX;
    private float mLastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        setClickable(true);
    }

    // ---- lifecycle, forwarded by the host ----

    public void onCreate(Bundle savedInstanceState) {
        mCreated = true;
        mDestroyed = false;
    }

    /**
     * Does nothing in this stub; the real MapView passes onResume on to its map renderer.
     */
    public void onResume() {
    }

    /**
     * Does nothing in this stub; the real MapView passes onPause on to its map renderer.
     */
    public void onPause() {
    }

    public void onDestroy() {
        mDestroyed = true;
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Does nothing in this stub; the real MapView passes onLowMemory on to its map so it can free
     * memory.
     */
    public void onLowMemory() {
    }

    /** Calls {@code callback} back on the main thread with this view's map. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        if (!mCreated) {
            throw new IllegalStateException("getMapAsync() must be called after onCreate()");
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mDestroyed) {
                    callback.onMapReady(map());
                }
            }
        });
    }

    private GoogleMap map() {
        if (mMap == null) {
            mMap = new GoogleMap(this);
        }
        return mMap;
    }

    // ---- drawing ----

    /** The side of the whole world in pixels at {@code zoom} (256 dp at zoom 0). */
    private double worldSize(float zoom) {
        return 256.0 * getResources().getDisplayMetrics().density * Math.pow(2.0, zoom);
    }

    private static double worldX(LatLng p, double world) {
        return (p.longitude + 180.0) / 360.0 * world;
    }

    private static double worldY(LatLng p, double world) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(p.latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world;
    }

    private static LatLng fromWorld(double x, double y, double world) {
        double lng = x / world * 360.0 - 180.0;
        double n = Math.PI - 2.0 * Math.PI * y / world;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(LAND);
        if (mMap == null) {
            return;
        }
        // The camera's tilt and bearing are kept but never drawn here, unlike the real map, which
        // renders the view tilted and rotated.
        CameraPosition camera = mMap.getCameraPosition();
        double world = worldSize(camera.zoom);
        double cx = worldX(camera.target, world);
        double cy = worldY(camera.target, world);
        float halfW = getWidth() / 2f;
        float halfH = getHeight() / 2f;
        // graticule every 10 degrees
        mPaint.setColor(GRID);
        mPaint.setStrokeWidth(1f);
        for (int lng = -180; lng <= 180; lng += 10) {
            float x = (float) (halfW + worldX(new LatLng(0, lng == 180 ? 179.999999 : lng), world) - cx);
            canvas.drawLine(x, 0, x, getHeight(), mPaint);
        }
        for (int lat = -80; lat <= 80; lat += 10) {
            float y = (float) (halfH + worldY(new LatLng(lat, 0), world) - cy);
            canvas.drawLine(0, y, getWidth(), y, mPaint);
        }
        float density = getResources().getDisplayMetrics().density;
        for (Marker marker : mMap.markers()) {
            float x = (float) (halfW + worldX(marker.getPosition(), world) - cx);
            float y = (float) (halfH + worldY(marker.getPosition(), world) - cy);
            Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap(getContext()) : null;
            if (icon != null) {
                canvas.drawBitmap(icon, x - marker.getAnchorU() * icon.getWidth(),
                        y - marker.getAnchorV() * icon.getHeight(), null);
            } else {
                // the default pin: a red head above the point
                float r = 7 * density;
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(Color.rgb(234, 67, 53));
                canvas.drawCircle(x, y - 2 * r, r, mPaint);
                mPaint.setStrokeWidth(2 * density);
                canvas.drawLine(x, y - r, x, y, mPaint);
                mPaint.setColor(Color.rgb(165, 14, 14));
                canvas.drawCircle(x, y - 2 * r, r / 3, mPaint);
            }
        }
    }

    // ---- panning ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only one-finger panning is handled in this stub; the real map also zooms, tilts and
        // rotates by gesture, while here touch never changes the zoom.
        if (mMap == null || !mMap.getUiSettings().isScrollGesturesEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                mDragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - mLastX;
                float dy = event.getY() - mLastY;
                mLastX = event.getX();
                mLastY = event.getY();
                if (dx == 0 && dy == 0) {
                    return true;
                }
                mDragging = true;
                CameraPosition camera = mMap.getCameraPosition();
                double world = worldSize(camera.zoom);
                double x = worldX(camera.target, world) - dx;
                double y = Math.max(0, Math.min(world, worldY(camera.target, world) - dy));
                mMap.setCamera(new CameraPosition(fromWorld(x, y, world), camera.zoom, camera.tilt, camera.bearing));
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    mMap.onCameraIdle();
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }
}
