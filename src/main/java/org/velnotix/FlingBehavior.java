/*
 * Accepts any nested scroll with a vertical axis, then on a pre-fling starts an OverScroller from
 * the header's current translation, bounded between minus its height and 0. The stepping is handed
 * to a DeferredAnimationRunnable built with this behaviour, the layout and the header, posted for
 * the next animation frame; setOffset applies a translation and onFlingFinished clears the pending
 * runnable.
 */
package org.velnotix;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.OverScroller;

/**
 * A CoordinatorLayout behaviour for a header: a vertical fling of the content moves the header
 * between shown (0) and hidden (minus its height), one animation frame at a time.
 */
public class FlingBehavior extends CoordinatorLayout.Behavior<View> {
    OverScroller scroller;
    private Runnable flingRunnable;

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinator, View child, View directTarget,
                                       View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinator, View child, View target,
                                    float velocityX, float velocityY) {
        // Cancels an earlier fling so only one runnable steps the header.
        if (flingRunnable != null) {
            child.removeCallbacks(flingRunnable);
        }
        if (scroller == null) {
            scroller = new OverScroller(child.getContext());
        }
        // Velocity is negated: velocityY 2000 starts the scroller at -2000, toward the hidden end;
        // x is fixed at 0.
        scroller.fling(0, (int) child.getTranslationY(), 0, Math.round(-velocityY), 0, 0,
                -child.getHeight(), 0);
        flingRunnable = new DeferredAnimationRunnable(this, coordinator, child);
        ViewCompat.postOnAnimation(child, flingRunnable);
        // Returning false leaves the scrolling content free to fling as well.
        return false;
    }

    int setOffset(CoordinatorLayout coordinator, View child, int offset) {
        child.setTranslationY(offset);
        return offset;
    }

    /**
     * Clearing the field leaves the next fling nothing to cancel.
     */
    void onFlingFinished(CoordinatorLayout coordinator, View child) {
        flingRunnable = null;
    }
}
