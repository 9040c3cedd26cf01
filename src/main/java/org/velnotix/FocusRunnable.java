package org.velnotix;

import android.graphics.Rect;

import com.drarerix.camera.fragment.CameraFragment;

/** Shows the focus ring on the area and has the camera focus there. */
public class FocusRunnable implements Runnable {
    final CameraFragment fragment;
    final Rect rect;

    public FocusRunnable(CameraFragment f, Rect r) {
        fragment = f;
        rect = r;
    }

    @Override
    public void run() {
        if (fragment.mFocusView == null) {
            return;
        }
        fragment.mFocusView.showFocus(rect);
        fragment.mMagicCameraView.focus(rect, new MainTabLayoutAutoFocusListener(fragment.mCameraBottomBar.tabLayout));
    }
}
