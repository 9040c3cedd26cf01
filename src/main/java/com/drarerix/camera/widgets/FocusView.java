/*
 * Turns a tap that ends on the view into a square area around the finger and passes it to the
 * listener. Nothing is drawn for the tap itself; the yellow ring appears only once showFocus
 * supplies an area.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.velnotix.FocusChangeListener;

/** Over the preview: a tap asks for focus on a 75 dp square around it; the focus ring is drawn on the area shown. */
public class FocusView extends View {
    public Rect area;
    private FocusChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(0xFFFFD600);
    }

    public void setOnFocusChangeListener(FocusChangeListener l) {
        listener = l;
    }

    public void showFocus(Rect rect) {
        area = rect;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            int x = (int) event.getX(), y = (int) event.getY();
            // Half the side in pixels. At density 3, 75 dp is 225 px, and integer division gives
            // 112, so the rect is 224 px wide. The rect is not clamped, so a tap near an edge
            // gives coordinates outside the view.
            int s = (int) (75 * getResources().getDisplayMetrics().density) / 2;
            listener.onFocusChange(new Rect(x - s, y - s, x + s, y + s));
        }
        // Returning true for every event keeps the rest of each gesture, ACTION_UP included,
        // coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (area != null) {
            // The ring's diameter is the area's width, so a non-square area still gives a circle.
            canvas.drawCircle(area.exactCenterX(), area.exactCenterY(), area.width() / 2f, paint);
        }
    }
}
