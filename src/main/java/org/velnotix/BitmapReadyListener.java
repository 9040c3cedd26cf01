/*
 * Receives a ready bitmap and posts a SetBitmapRunnable to the overlay's bitmap view, so the image
 * is set later on that view's UI thread.
 */
package org.velnotix;

import android.graphics.Bitmap;

import com.drarerix.camera.widgets.OverlayView;

public class BitmapReadyListener implements OnBitmapReadyListener {
    final OverlayView overlayView;

    public BitmapReadyListener(OverlayView o) {
        overlayView = o;
    }
    @Override
    public void onBitmapReady(Bitmap b) {
        OverlayView.getBitmapView(overlayView).post(new SetBitmapRunnable(this, b));
    }
}
