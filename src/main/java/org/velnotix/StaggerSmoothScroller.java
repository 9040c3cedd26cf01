/*
 * Divides the base LinearSmoothScroller time per pixel by the manager's speed, so a speed above 1
 * scrolls faster and one below 1 slower. For example, a speed of 2 halves the time per pixel.
 */
package org.velnotix;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;
import android.util.DisplayMetrics;

import com.drarerix.camera.adapters.store.MyStaggerGrildLayoutManger;

// Smooth scroller of the store home's grid, at the layout manager's speed.
public class StaggerSmoothScroller extends LinearSmoothScroller {
    private final MyStaggerGrildLayoutManger manager;

    public StaggerSmoothScroller(MyStaggerGrildLayoutManger manager, Context context) {
        super(context);
        this.manager = manager;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return super.calculateSpeedPerPixel(displayMetrics) / MyStaggerGrildLayoutManger.getSpeed(manager);
    }
}
