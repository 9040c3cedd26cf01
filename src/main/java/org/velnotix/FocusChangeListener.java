package org.velnotix;

import android.graphics.Rect;

import com.drarerix.camera.fragment.CameraFragment;

/** A tap on the preview: that area becomes the focus area and is focused at once. */
public class FocusChangeListener {
    final CameraFragment fragment;

    public FocusChangeListener(CameraFragment f) {
        fragment = f;
    }

    public void onFocusChange(Rect area) {
        fragment.focusArea = area;
        fragment.showFocusAt(area, false);
    }
}
