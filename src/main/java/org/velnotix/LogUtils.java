/*
 * Sends debug messages to Logcat under the fixed tag "camera".
 */
package org.velnotix;

import android.util.Log;

/** Debug log lines. */
public final class LogUtils {

    private LogUtils() {
    }

    public static void d(String message) {
        Log.d("camera", message);
    }
}
