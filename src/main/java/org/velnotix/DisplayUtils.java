/*
 * Turns the rotation constant of the activity's default display into degrees.
 */
package org.velnotix;

import android.app.Activity;
import android.view.Surface;

/** The display's rotation in degrees. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int getDisplayRotation(Activity activity) {
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                // Any other value, ROTATION_0 included, maps to 0.
                return 0;
        }
    }
}
