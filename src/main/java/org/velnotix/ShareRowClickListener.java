/*
 * Each tap creates a new Share object and calls its shareMorePlatform with the settings activity
 * as context.
 */
package org.velnotix;

import android.view.View;

import com.drarerix.camera.beans.Share;
import com.drarerix.camera.widgets.setting.SettingsActivity;

/** Settings screen: the share row opens the share chooser. */
public class ShareRowClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    public ShareRowClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new Share().shareMorePlatform(activity);
    }
}
