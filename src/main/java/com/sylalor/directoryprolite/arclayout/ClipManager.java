/*
 * Contract for clipping a view to a shape: size setup, a mask path, a paint, whether a bitmap is
 * needed, and a shadow outline path.
 */
package com.sylalor.directoryprolite.arclayout;

import android.graphics.Paint;
import android.graphics.Path;

public interface ClipManager {
    void setupClipLayout(int width, int height);

    Path createMask(int width, int height);

    Paint getPaint();

    boolean requiresBitmap();

    Path getShadowConvexPath();
}
