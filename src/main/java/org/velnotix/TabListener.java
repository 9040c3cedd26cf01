package org.velnotix;

import com.drarerix.camera.fragment.CameraFragment;

/** A tab of the main tab layout: the camera screen's host shows that screen. */
public class TabListener {
    final CameraFragment fragment;

    public TabListener(CameraFragment f) {
        fragment = f;
    }

    public void onTabSelected(int tab) {
        CameraFragmentCallback callback = CameraFragment.getCallback(fragment);
        if (callback != null) {
            callback.onTabSelected(tab);
        }
    }
}
