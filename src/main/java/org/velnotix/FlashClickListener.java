package org.velnotix;

import android.view.View;

import com.drarerix.camera.fragment.CameraFragment;

/** The flash button: the next flash state, and its icon. */
public class FlashClickListener implements View.OnClickListener {
    final CameraFragment fragment;

    public FlashClickListener(CameraFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        fragment.mMagicCameraView.switchFlash();
        fragment.updateFlashIcon();
    }
}
