package org.velnotix;

import android.content.Intent;
import android.view.View;

import com.drarerix.camera.widgets.setting.MaskActivity;
import com.drarerix.camera.widgets.setting.SettingsActivity;

/** Mask list: a picked row becomes the settings preview (entry position + 1; 0 is none), is broadcast and closes the list. */
public class MaskItemClickListener implements BaseListAdapter.OnItemClickListener {
    final MaskActivity activity;

    public MaskItemClickListener(MaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        activity.selectedIndex = position;
        SettingsActivity.setDefaultIndex(position + 1);
        activity.sendBroadcast(new Intent("action"));
        activity.finish();
    }
}
