package org.velnotix;

import com.glassy.beauty.camera.CameraApplication;

/** Whether front-camera photos are mirrored (setting); stored in the preferences, off until set. */
public final class MirrorSetting {

    private static final String KEY = "pref_key_camera_mirror";

    private MirrorSetting() {
    }

    public static boolean isEnabled() {
        return PreferenceUtils.getBoolean(CameraApplication.getAppContext(), KEY, false);
    }

    public static void setEnabled(boolean enabled) {
        PreferenceUtils.putBoolean(CameraApplication.getAppContext(), KEY, enabled);
    }
}
