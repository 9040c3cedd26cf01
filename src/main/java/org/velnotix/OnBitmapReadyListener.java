package org.velnotix;

import android.graphics.Bitmap;

/** Told of a bitmap ready to show; may be called from any thread. */
public interface OnBitmapReadyListener {
    void onBitmapReady(Bitmap bitmap);
}
