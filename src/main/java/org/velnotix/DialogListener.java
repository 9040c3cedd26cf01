package org.velnotix;

import android.content.DialogInterface;

import com.drarerix.camera.fragment.CameraFragment;

/** The camera dialog's button: the dialog closes and the camera restarts. */
public class DialogListener implements DialogInterface.OnClickListener {
    final CameraFragment fragment;

    public DialogListener(CameraFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.restartCamera();
    }
}
