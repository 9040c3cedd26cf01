/*
 * When asked to reset the paint, sets the overlay's paint size back to a fixed 6.0.
 */
package org.velnotix;

import com.drarerix.camera.widgets.OverlayView;

public class OverlayPaintListener implements OnPaintResetListener {
    final OverlayView overlayView;

    public OverlayPaintListener(OverlayView o) {
        overlayView = o;
    }

    @Override
    public void onPaintReset() {
        OverlayView.getPaint(overlayView).setPaintSize(6.0f);
    }
}
