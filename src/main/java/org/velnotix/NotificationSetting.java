package org.velnotix;

import com.glassy.beauty.camera.CameraApplication;

/** Whether the app may show notifications (setting); stored in the preferences, off until set. */
public final class NotificationSetting {

    private static final String KEY = "pref_key_camera_notification";
    private static final NotificationSetting INSTANCE = new NotificationSetting();

    public static NotificationSetting getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return PreferenceUtils.getBoolean(CameraApplication.getAppContext(), KEY, false);
    }

    public void setEnabled(boolean enabled) {
        PreferenceUtils.putBoolean(CameraApplication.getAppContext(), KEY, enabled);
    }
}
