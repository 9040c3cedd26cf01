package org.velnotix;

import com.glassy.beauty.camera.CameraApplication;

/** Whether the original photo is saved too (setting); stored in the preferences, off until set. */
public final class SaveSetting {

    private static final String KEY = "pref_key_camera_save";

    private SaveSetting() {
    }

    public static boolean isEnabled() {
        return PreferenceUtils.getBoolean(CameraApplication.getAppContext(), KEY, false);
    }

    public static void setEnabled(boolean enabled) {
        PreferenceUtils.putBoolean(CameraApplication.getAppContext(), KEY, enabled);
    }
}
