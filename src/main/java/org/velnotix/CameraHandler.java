/*
 * Runs on the main looper, so messages sent from any thread are handled on the UI thread; every
 * message, whatever its what, makes CameraFragment.notifyUpdate run once.
 */
package org.velnotix;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.drarerix.camera.fragment.CameraFragment;

/** The camera screen's main-thread handler (focus runnables, update messages). */
public class CameraHandler extends Handler {
    final CameraFragment fragment;

    public CameraHandler(CameraFragment f) {
        super(Looper.getMainLooper());
        fragment = f;
    }

    @Override
    public void handleMessage(Message msg) {
        CameraFragment.notifyUpdate(fragment);
    }
}
