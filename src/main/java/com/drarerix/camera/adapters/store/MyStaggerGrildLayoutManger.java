/*
 * A staggered grid layout manager whose smooth scrolls are driven by a StaggerSmoothScroller,
 * which can read this manager's speed through the static getSpeed accessor; the speed starts at
 * 1.0 and this class never changes it.
 */
package com.drarerix.camera.adapters.store;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import org.velnotix.StaggerSmoothScroller;

public class MyStaggerGrildLayoutManger extends StaggeredGridLayoutManager {
    private float speed = 1.0f ;
    public MyStaggerGrildLayoutManger(Context context, int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    // 供滚动器读取滚动速度
    public static float getSpeed(MyStaggerGrildLayoutManger manager) {
        return manager.speed;
    }

    // 跳转到指定的位置
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        // Each call builds a new scroller aimed at the target position and hands it to
        // startSmoothScroll to run.
        LinearSmoothScroller linearSmoothScroller = new StaggerSmoothScroller(this, recyclerView.getContext());
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
