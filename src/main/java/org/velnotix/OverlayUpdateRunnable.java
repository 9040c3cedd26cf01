/*
 * Runnable that makes the fragment's overlay view visible and invalidates it to redraw; it touches
 * views, so it runs on the main thread.
 */
package org.velnotix;

import android.view.View;

import com.drarerix.camera.fragment.CameraFragment;

/** Shows the overlay with the sticker just set. */
public class OverlayUpdateRunnable implements Runnable {
    final CameraFragment fragment;

    public OverlayUpdateRunnable(CameraFragment f) {
        fragment = f;
    }

    @Override
    public void run() {
        fragment.overlayView.setVisibility(View.VISIBLE);
        fragment.overlayView.invalidate();
    }
}
