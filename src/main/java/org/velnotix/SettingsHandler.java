package org.velnotix;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.drarerix.camera.widgets.setting.SettingsActivity;

/** Settings screen: on the main thread, shows the cache size again once the cache is cleared. */
public class SettingsHandler extends Handler {
    final SettingsActivity activity;

    public SettingsHandler(SettingsActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        SettingsActivity.getCacheText(activity).setText(CacheSizeHelper.getCacheSize(activity));
    }
}
