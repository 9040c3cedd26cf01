/*
 * Keeps the unlocked ids as one comma-separated string in preferences. unlock reads the whole set,
 * adds the id and writes the whole set back. getUnlockedIds parses the string on every call and
 * returns a new set.
 */
package org.velnotix;

import com.glassy.beauty.camera.CameraApplication;

import java.util.HashSet;
import java.util.Set;

/** The ids of the store items the user has unlocked, kept in the app's preferences. */
public class UnlockManager {
    private static final String KEY = "pref_key_unlocked_ids";
    private static final UnlockManager INSTANCE = new UnlockManager();

    public static UnlockManager getInstance() {
        return INSTANCE;
    }

    public void unlock(int id) {
        Set<Integer> ids = getUnlockedIds();
        ids.add(id);
        StringBuilder text = new StringBuilder();
        for (Integer each : ids) {
            // Each id gets a trailing comma, so {3, 7} is stored as "3,7," in HashSet order. split
            // drops the trailing empty piece, and the isEmpty check skips the single "" that comes
            // from an unset preference. Unlocking the same id twice leaves the set unchanged.
            text.append(each).append(',');
        }
        PreferenceUtils.putString(CameraApplication.getAppContext(), KEY, text.toString());
    }

    public Set<Integer> getUnlockedIds() {
        Set<Integer> ids = new HashSet<Integer>();
        for (String each : PreferenceUtils.getString(CameraApplication.getAppContext(), KEY, "").split(",")) {
            if (!each.isEmpty()) {
                ids.add(Integer.valueOf(each));
            }
        }
        return ids;
    }
}
