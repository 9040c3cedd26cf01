/*
 * Ignores the broadcast's contents: any intent it is registered for makes the held detail activity
 * refresh its download status.
 */
package org.velnotix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarerix.camera.adapters.store.StoreFontDetailActivity;

// Refreshes the font detail's button when a download ends.
public class FontDetailReceiver extends BroadcastReceiver {
    private final StoreFontDetailActivity activity;

    public FontDetailReceiver(StoreFontDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        StoreFontDetailActivity.refreshDownloadStatus(activity);
    }
}
