package org.velnotix;

import com.glassy.beauty.camera.CameraApplication;

/** Whether the shutter vibrates (setting); stored in the preferences, off until set. */
public final class VibrateSetting {

    private static final String KEY = "pref_key_camera_vibrate";

    private VibrateSetting() {
    }

    public static boolean isEnabled() {
        return PreferenceUtils.getBoolean(CameraApplication.getAppContext(), KEY, false);
    }

    public static void setEnabled(boolean enabled) {
        PreferenceUtils.putBoolean(CameraApplication.getAppContext(), KEY, enabled);
    }
}
