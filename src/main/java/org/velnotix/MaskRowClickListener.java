/*
 * Click handler on the settings screen that opens MaskActivity over the activity it was built
 * with; no result is requested back.
 */
package org.velnotix;

import android.content.Intent;
import android.view.View;

import com.drarerix.camera.widgets.setting.MaskActivity;
import com.drarerix.camera.widgets.setting.SettingsActivity;

/** Settings screen: the mask row opens MaskActivity. */
public class MaskRowClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    public MaskRowClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MaskActivity.class));
    }
}
