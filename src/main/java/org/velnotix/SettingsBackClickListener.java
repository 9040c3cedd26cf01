package org.velnotix;

import android.view.View;

import com.drarerix.camera.widgets.setting.SettingsActivity;

/** Settings screen: the back button goes back as the back key does. */
public class SettingsBackClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    public SettingsBackClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
