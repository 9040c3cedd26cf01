/*
 * Handles a puzzle cell's layout change. It records the rect, re-adds the layout's front and back
 * views, selects the cell's item, and counts repeated calls on the same rect to toggle those views
 * off and on. Every add or remove updates both the layout's children and its view list, so the two
 * stay in step.
 */
package org.velnotix;

import android.graphics.Rect;

import com.drarerix.camera.widgets.MyComplexLayout;

public class LayoutChangeListener implements OnLayoutChangedListener {
    final MyComplexLayout layout;
    final PuzzItem puzzItem;

    public LayoutChangeListener(MyComplexLayout l, PuzzItem item) {
        layout = l;
        puzzItem = item;
    }

    @Override
    public void onLayoutChanged(Rect rect, String uri, boolean flag) {
        MyComplexLayout.setCurrentRect(layout, rect);
        // If the front view is already a child, both views are removed first, because addView
        // rejects a view that already has a parent.
        if (-1 != layout.indexOfChild(layout.frontView)) {
            layout.removeView(layout.frontView);
            layout.removeView(layout.backView);
            MyComplexLayout.getViewList(layout).remove(layout.frontView);
            MyComplexLayout.getViewList(layout).remove(layout.backView);
        }

        layout.addView(layout.frontView);
        layout.addView(layout.backView);
        // The view list receives back before front, the reverse of the child order.
        MyComplexLayout.getViewList(layout).add(layout.backView);
        MyComplexLayout.getViewList(layout).add(layout.frontView);
        // A null item list leaves the current index as it was; indexOf gives -1 if the item is
        // absent.
        if (null != layout.items) {
            MyComplexLayout.setCurrentIndex(layout, layout.items.indexOf(puzzItem));
        }
        if (null != layout.currentRect && layout.currentRect.equals(rect)) {
            // 同一个布局，连续点击，在正反布局之间切换
            if (!layout.clickCounts.containsKey(rect)) {
                layout.clickCounts.put(rect, 0);
            } else {
                int count = layout.clickCounts.get(rect);
                layout.clickCounts.put(rect, ++count);
            }
            // Even counts hide the pair. For three calls in a row on the current rect R, the
            // counts are 0, 1 and 2: the views are removed, then kept, then removed.
            if (0 == layout.clickCounts.get(rect) % 2
                    && -1 != layout.indexOfChild(layout.frontView)) {
                layout.removeView(layout.frontView);
                MyComplexLayout.getViewList(layout).remove(layout.frontView);
                layout.removeView(layout.backView);
                MyComplexLayout.getViewList(layout).remove(layout.backView);
            }
        } else {
            // A different rect clears every count, so toggling starts over.
            layout.clickCounts.clear();
        }
        // Stored after the comparison so the next call compares against this rect.
        layout.currentRect = rect;
    }
}
