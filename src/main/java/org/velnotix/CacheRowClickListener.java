package org.velnotix;

import android.view.View;

import com.drarerix.camera.widgets.setting.SettingsActivity;

/** Settings screen: the cache row clears the cache on a worker thread; SettingsHandler then shows the new size. */
public class CacheRowClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    public CacheRowClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                CacheSizeHelper.clearCache(activity);
                SettingsActivity.getHandler(activity).sendEmptyMessage(0);
            }
        }).start();
    }
}
