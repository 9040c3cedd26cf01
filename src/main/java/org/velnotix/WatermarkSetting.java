package org.velnotix;

import com.glassy.beauty.camera.CameraApplication;

/** Whether photos get a watermark (setting); stored in the preferences, off until set. */
public final class WatermarkSetting {

    private static final String KEY = "pref_key_camera_watermark";

    private WatermarkSetting() {
    }

    public static boolean isEnabled() {
        return PreferenceUtils.getBoolean(CameraApplication.getAppContext(), KEY, false);
    }

    public static void setEnabled(boolean enabled) {
        PreferenceUtils.putBoolean(CameraApplication.getAppContext(), KEY, enabled);
    }
}
