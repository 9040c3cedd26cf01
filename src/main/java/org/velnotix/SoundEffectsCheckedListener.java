/*
 * Stores the sound effects switch as a boolean in the default preferences, under the key
 * SettingsActivity gives for that setting, each time the switch changes.
 */
package org.velnotix;

import android.widget.CompoundButton;

import com.drarerix.camera.widgets.setting.SettingsActivity;

/** Settings screen: stores the sound effects switch's new state. */
public class SoundEffectsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SettingsActivity activity;

    public SoundEffectsCheckedListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        PreferenceUtils.putBoolean(activity, SettingsActivity.getSoundEffectsKey(activity), isChecked);
    }
}
