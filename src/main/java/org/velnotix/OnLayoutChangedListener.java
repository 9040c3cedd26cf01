package org.velnotix;

import android.graphics.Rect;

/** Told that an item of MyComplexLayout, at rect, was tapped. */
public interface OnLayoutChangedListener {
    void onLayoutChanged(Rect rect, String uri, boolean flag);
}
