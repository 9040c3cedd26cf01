package org.velnotix;

import com.glassy.beauty.camera.CameraApplication;

/** Whether the camera shows its grid (setting); stored in the preferences, off until set. */
public final class GridSetting {

    private static final String KEY = "pref_key_camera_grid";

    private GridSetting() {
    }

    public static boolean isEnabled() {
        return PreferenceUtils.getBoolean(CameraApplication.getAppContext(), KEY, false);
    }

    public static void setEnabled(boolean enabled) {
        PreferenceUtils.putBoolean(CameraApplication.getAppContext(), KEY, enabled);
    }
}
