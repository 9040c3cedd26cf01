package org.velnotix;

import com.drarerix.camera.fragment.CameraFragment;
import com.seu.magicfilter.widget.MagicCameraView;

/** The preview is ready: the screen is told and focuses. */
public class CameraPrepareListener implements MagicCameraView.OnCameraPrepareListener {
    final CameraFragment fragment;

    public CameraPrepareListener(CameraFragment f) {
        fragment = f;
    }

    @Override
    public void onCameraPrepared() {
        fragment.onReady();
        fragment.focusCenter();
    }
}
