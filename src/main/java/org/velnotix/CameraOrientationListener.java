/*
 * Rounds each reported angle to the nearest multiple of 90 and stores it on the camera fragment,
 * ignoring readings the system cannot determine.
 */
package org.velnotix;

import android.content.Context;
import android.view.OrientationEventListener;

import com.drarerix.camera.fragment.CameraFragment;

/** Keeps the camera screen's orientation at the nearest quarter turn. */
public class CameraOrientationListener extends OrientationEventListener {
    final CameraFragment fragment;

    public CameraOrientationListener(CameraFragment f, Context context, int rate) {
        super(context, rate);
        fragment = f;
    }

    @Override
    public void onOrientationChanged(int degrees) {
        if (degrees != ORIENTATION_UNKNOWN) {
            // Adding 45 before the integer division rounds to the nearest quarter: 44 gives 0, 46
            // gives 90, and 350 gives 360, which % 360 turns into 0.
            fragment.orientation = (degrees + 45) / 90 * 90 % 360;
        }
    }
}
