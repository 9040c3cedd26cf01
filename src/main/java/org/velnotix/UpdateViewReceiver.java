package org.velnotix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarerix.camera.fragment.CameraFragment;

/** A finished download: the camera screen updates and its strip lists the new sticker pack. */
public class UpdateViewReceiver extends BroadcastReceiver {
    final CameraFragment fragment;

    public UpdateViewReceiver(CameraFragment f) {
        fragment = f;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        CameraFragment.notifyUpdate(fragment);
        if (fragment.mCameraBottomBar != null) {
            fragment.mCameraBottomBar.updateView();
        }
    }
}
