/*
 * Posted by BitmapReadyListener; when run, it shows the held bitmap in the overlay's bitmap view,
 * reaching the overlay through that listener.
 */
package org.velnotix;

import android.graphics.Bitmap;

import com.drarerix.camera.widgets.OverlayView;

class SetBitmapRunnable implements Runnable {
    final BitmapReadyListener listener;
    final Bitmap bitmap;

    SetBitmapRunnable(BitmapReadyListener l, Bitmap b) {
        listener = l;
        bitmap = b;
    }

    @Override
    public void run() {
        OverlayView.getBitmapView(listener.overlayView).setImageBitmap(bitmap);
    }
}
