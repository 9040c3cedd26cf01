/*
 * On any broadcast it receives, sets the preview's background to one icon from the settings
 * activity's filter icon array.
 */
package org.velnotix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarerix.camera.widgets.setting.SettingsActivity;

/** Settings screen: when MaskActivity broadcasts "action", the preview shows the chosen mask. */
public class SettingsReceiver extends BroadcastReceiver {
    final SettingsActivity activity;

    public SettingsReceiver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int[] icons = SettingsActivity.getFilterIconIds(activity);
        // The index comes from the static getDefaultIndex and not from the intent, and it must lie
        // inside the icon array.
        SettingsActivity.getPreviewImage(activity).setBackgroundResource(icons[SettingsActivity.getDefaultIndex()]);
    }
}
