/*
 * Listener for a settings switch: every change of the checked state is written at once through the
 * shared NotificationSetting instance, so the stored preference follows the switch.
 */
package org.velnotix;

import android.widget.CompoundButton;

import com.drarerix.camera.widgets.setting.SettingsActivity;

/** Settings screen: stores the notification switch's new state. */
public class NotificationCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SettingsActivity activity;

    public NotificationCheckedListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        NotificationSetting.getInstance().setEnabled(isChecked);
    }
}
