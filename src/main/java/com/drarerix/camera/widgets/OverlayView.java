package com.drarerix.camera.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.velnotix.BitmapReadyListener;
import org.velnotix.FunctionMode;
import org.velnotix.OnBitmapReadyListener;
import org.velnotix.OnPaintResetListener;
import org.velnotix.OverlayPaintListener;

/** Layer over the preview that shows the sticker; its paint goes back to its defaults when the mode changes. */
public class OverlayView extends FrameLayout {
    /** The layer's brush. */
    public static class BrushPaint extends Paint {
        public void setPaintSize(float size) {
            setStrokeWidth(size);
        }
    }

    private final ImageView bitmapView;
    private final BrushPaint paint = new BrushPaint();
    private final OnBitmapReadyListener bitmapReadyListener = new BitmapReadyListener(this);
    private final OnPaintResetListener paintResetListener = new OverlayPaintListener(this);
    private FunctionMode mode;
    private boolean canConvert = true;

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bitmapView = new ImageView(context);
        bitmapView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addView(bitmapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public static ImageView getBitmapView(OverlayView view) {
        return view.bitmapView;
    }

    public static BrushPaint getPaint(OverlayView view) {
        return view.paint;
    }

    /** Shows the bitmap, already turned to the orientation; null shows none. */
    public void setOverlay(Bitmap bitmap, int orientation) {
        bitmapReadyListener.onBitmapReady(bitmap);
    }

    public void refresh() {
        invalidate();
    }

    public void setMode(FunctionMode mode) {
        this.mode = mode;
        paintResetListener.onPaintReset();
    }

    /** Whether the user may move and turn the sticker. */
    public void setCanConvert(boolean canConvert) {
        this.canConvert = canConvert;
    }
}
