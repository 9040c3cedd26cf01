package org.velnotix;

import android.content.Context;
import android.support.v4.content.ContextCompat;

/** Colour resources as ints. */
public final class ResourceColorHelper {

    private ResourceColorHelper() {
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }
}
