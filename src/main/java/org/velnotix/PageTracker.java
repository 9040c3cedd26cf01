package org.velnotix;

import android.support.v4.app.Fragment;
import android.util.Log;

/** Page views of fragments, written to Logcat. */
public final class PageTracker {

    private PageTracker() {
    }

    public static void onPageResume(Fragment fragment) {
        Log.i("PageTracker", "resume " + fragment.getClass().getSimpleName());
    }
}
