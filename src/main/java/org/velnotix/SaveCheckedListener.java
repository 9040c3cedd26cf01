/*
 * Writes the save switch's checked state through SaveSetting on each change. The stored activity
 * plays no part, because SaveSetting uses the application context.
 */
package org.velnotix;

import android.widget.CompoundButton;

import com.drarerix.camera.widgets.setting.SettingsActivity;

/** Settings screen: stores the save switch's new state. */
public class SaveCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SettingsActivity activity;

    public SaveCheckedListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SaveSetting.setEnabled(isChecked);
    }
}
