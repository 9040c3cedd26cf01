package org.velnotix;

import android.content.Intent;
import android.view.View;

import com.drarerix.camera.widgets.setting.MaskActivity;
import com.drarerix.camera.widgets.setting.SettingsActivity;

/** Mask list: the header picks no mask (preview entry 0), broadcasts it and closes the list. */
public class MaskHeaderClickListener implements View.OnClickListener {
    final MaskActivity activity;

    public MaskHeaderClickListener(MaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SettingsActivity.setDefaultIndex(0);
        activity.sendBroadcast(new Intent("action"));
        activity.finish();
    }
}
