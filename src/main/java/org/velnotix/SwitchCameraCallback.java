package org.velnotix;

import com.drarerix.camera.fragment.CameraFragment;
import com.seu.magicfilter.widget.MagicCameraView;

/** The other camera is on: the old focus area no longer applies, so it focuses on the centre. */
public class SwitchCameraCallback implements MagicCameraView.SwitchCameraCallBack {
    final CameraFragment fragment;

    public SwitchCameraCallback(CameraFragment f) {
        fragment = f;
    }

    @Override
    public void onCameraSwitched(boolean front) {
        fragment.focusArea = null;
        fragment.focusCenter();
    }
}
