package org.velnotix;

import com.glassy.beauty.camera.CameraApplication;

/** Whether photos record the location (setting); stored in the preferences, off until set. */
public final class LocationSetting {

    private static final String KEY = "pref_key_camera_location";

    private LocationSetting() {
    }

    public static boolean isEnabled() {
        return PreferenceUtils.getBoolean(CameraApplication.getAppContext(), KEY, false);
    }

    public static void setEnabled(boolean enabled) {
        PreferenceUtils.putBoolean(CameraApplication.getAppContext(), KEY, enabled);
    }
}
