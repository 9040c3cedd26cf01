/*
 * Each tap calls switchCamera on the fragment's mMagicCameraView, so that view must exist whenever
 * the button can be tapped.
 */
package org.velnotix;

import android.view.View;

import com.drarerix.camera.fragment.CameraFragment;

/** The switch button: front or back camera. */
public class SwitchClickListener implements View.OnClickListener {
    final CameraFragment fragment;

    public SwitchClickListener(CameraFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        fragment.mMagicCameraView.switchCamera();
    }
}
