/*
 * Adapts an ImageRequestAction to a SketchImageView: it clears the view when loading starts and,
 * when done, hands on the bitmap together with where it was loaded from.
 */
package org.velnotix;

import android.graphics.Bitmap;

import com.cloudtech.image.ImageLoader;
import com.cloudtech.image.ImageRequest;
import com.cloudtech.image.SketchImageView;

/** The request a SketchImageView makes: shows the loaded bitmap in that view. */
public class SketchImageAction extends ImageRequestAction<SketchImageView> {

    public SketchImageAction(ImageLoader loader, SketchImageView view, ImageRequest request) {
        // Passes the request's URI as a string and zero, null or false for each other base
        // parameter.
        super(loader, view, request, 0, 0, 0, null, request.uri.toString(), null, false);
    }

    @Override
    public void onLoadStarted() {
        SketchImageView view = getTarget();
        if (view != null) {
            view.setImageDrawable(null);
        }
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, LoadedFrom loadedFrom) {
        SketchImageView view = getTarget();
        if (view != null) {
            view.setImageBitmap(bitmap, loadedFrom);
        }
    }
}
