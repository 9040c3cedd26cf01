/*
 * Receives filter picks from the strip and applies them to the fragment's camera view; a NULL type
 * yields a null filter from the factory.
 */
package org.velnotix;

import com.drarerix.camera.fragment.CameraFragment;

/** A picked filter goes to the camera view. */
public class FilterSelectedListener implements OnFilterSelectedListener {
    final CameraFragment fragment;

    public FilterSelectedListener(CameraFragment f) {
        fragment = f;
    }

    @Override
    public void onFilterSelected(FilterItem item) {
        fragment.mMagicCameraView.setFilter(FilterFactory.createFilter(item.filterType));
    }
}
