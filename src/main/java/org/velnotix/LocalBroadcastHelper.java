package org.velnotix;

import android.content.Context;
import android.support.v4.content.LocalBroadcastManager;

/** In-app broadcasts between the store screens and the camera. */
public final class LocalBroadcastHelper {

    private LocalBroadcastHelper() {
    }

    public static LocalBroadcastManager getInstance(Context context) {
        return LocalBroadcastManager.getInstance(context);
    }
}
