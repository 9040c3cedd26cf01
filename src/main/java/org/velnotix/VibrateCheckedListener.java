/*
 * Each change of the switch, on or off, is written at once through VibrateSetting.setEnabled, so
 * the stored value always follows the switch's latest state.
 */
package org.velnotix;

import android.widget.CompoundButton;

import com.drarerix.camera.widgets.setting.SettingsActivity;

/** Settings screen: stores the vibrate switch's new state. */
public class VibrateCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SettingsActivity activity;

    public VibrateCheckedListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        VibrateSetting.setEnabled(isChecked);
    }
}
