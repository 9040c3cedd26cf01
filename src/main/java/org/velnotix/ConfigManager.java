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

    /** The camera strip's rule for the store's detail buttons: a free item, or any while premium or unlocked. */
    public boolean mayDownload(int level) {
        return level == 0 || CameraApplication.isPremium || isUnlocked();
    }
}
