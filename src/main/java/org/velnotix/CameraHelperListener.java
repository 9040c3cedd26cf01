package org.velnotix;

import com.drarerix.camera.fragment.CameraFragment;

/** The motion sensor's request for focus: the camera screen focuses again. */
public class CameraHelperListener {
    final CameraFragment fragment;

    public CameraHelperListener(CameraFragment f) {
        fragment = f;
    }

    public void onMotionStopped() {
        fragment.focusCenter();
    }
}
