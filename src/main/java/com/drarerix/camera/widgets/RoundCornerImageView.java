/*
 * Each draw rebuilds a rounded-rect path at the view's current size and clips the canvas to it
 * before the image is drawn, so the corners follow size changes.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView whose content is clipped to rounded corners (8dp). */
public class RoundCornerImageView extends ImageView {
    private final Path path = new Path();
    private final RectF bounds = new RectF();
    /**
     * In pixels: 8dp times the screen density, so a density of 3 gives 24px.
     */
    private final float radius;

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Taken from the current size on every draw, so a resize needs no extra call.
        bounds.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // Clipping before super.onDraw keeps the image inside the corners; the background is drawn
        // before onDraw, so it is not clipped.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
