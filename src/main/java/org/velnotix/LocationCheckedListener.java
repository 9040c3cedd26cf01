/*
 * Listener for a settings switch: every change of the checked state is written at once through
 * LocationSetting.setEnabled, so the stored preference follows the switch.
 */
package org.velnotix;

import android.widget.CompoundButton;

import com.drarerix.camera.widgets.setting.SettingsActivity;

/** Settings screen: stores the location switch's new state. */
public class LocationCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SettingsActivity activity;

    public LocationCheckedListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        LocationSetting.setEnabled(isChecked);
    }
}
