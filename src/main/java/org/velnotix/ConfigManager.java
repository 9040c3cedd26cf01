package org.velnotix;

import com.glassy.beauty.camera.CameraApplication;

/** Unlock state of paid store items: a stored flag that nothing in the app sets. */
public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isUnlocked() {
        return PreferenceUtils.getBoolean(CameraApplication.getAppContext(), "pref_key_unlocked", false);
    }
}
