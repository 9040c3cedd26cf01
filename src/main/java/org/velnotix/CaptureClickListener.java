package org.velnotix;

import android.view.View;

import com.drarerix.camera.fragment.CameraFragment;

/** The shutter: the bar's buttons wait while the picture is taken. */
public class CaptureClickListener implements View.OnClickListener {
    final CameraFragment fragment;

    public CaptureClickListener(CameraFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        fragment.setBottomBarEnabled(false);
        fragment.takePhoto(v.getId());
    }
}
