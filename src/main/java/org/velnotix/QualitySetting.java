package org.velnotix;

import android.content.Context;

/** The JPEG quality photos are saved at: 100, 80 or 60 (default 100), stored in the preferences. */
public final class QualitySetting {

    static final String KEY = "pref_key_camera_quality";

    private QualitySetting() {
    }

    public static int getQuality(Context context) {
        return PreferenceUtils.getInt(context, KEY, 100);
    }

    public static void setQuality(Context context, int quality) {
        PreferenceUtils.putInt(context, KEY, quality);
    }
}
