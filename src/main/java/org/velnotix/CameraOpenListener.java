package org.velnotix;

import com.drarerix.camera.fragment.CameraFragment;
import com.seu.magicfilter.widget.MagicCameraView;

/** A camera that fails to open shows the camera screen's dialog. */
public class CameraOpenListener implements MagicCameraView.OnCameraOpenListener {
    final CameraFragment fragment;

    public CameraOpenListener(CameraFragment f) {
        fragment = f;
    }

    @Override
    public void onCameraOpen(boolean success) {
        if (!success) {
            fragment.showDialog();
        }
    }
}
