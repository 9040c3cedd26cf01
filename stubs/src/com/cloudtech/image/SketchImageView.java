package com.cloudtech.image;

// Stand-in for the ad SDK's image view: loads its URL through the SDK's ImageLoader and shows
// the bitmap, remembering where it came from.

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import org.velnotix.LoadedFrom;
import org.velnotix.SketchImageAction;

public class SketchImageView extends ImageView {
    private SketchImageAction action;
    private LoadedFrom loadedFrom;

    public SketchImageView(Context context) {
        super(context);
    }

    public SketchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrl(String url) {
        if (action != null) {
            action.cancel();
        }
        ImageLoader loader = ImageLoader.with(getContext());
        action = new SketchImageAction(loader, this, new ImageRequest(Uri.parse(url)));
        loader.load(action);
    }

    public void setImageBitmap(Bitmap bitmap, LoadedFrom from) {
        loadedFrom = from;
        setImageBitmap(bitmap);
    }

    public LoadedFrom getLoadedFrom() {
        return loadedFrom;
    }
}
