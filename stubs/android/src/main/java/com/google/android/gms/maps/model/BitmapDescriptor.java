// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps, not served
// by any registry here): the image a marker is drawn with, a bitmap or a drawable resource.
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDescriptor {
    private final Bitmap mBitmap;
    private final int mResourceId;
    private Bitmap mDecoded;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        mBitmap = bitmap;
        mResourceId = resourceId;
    }

    /** The image, decoding the resource with the map's context the first time (MapView draws it). */
    public Bitmap getBitmap(Context context) {
        if (mBitmap != null) {
            return mBitmap;
        }
        if (mDecoded == null) {
            mDecoded = BitmapFactory.decodeResource(context.getResources(), mResourceId);
        }
        return mDecoded;
    }
}
