/*
 * Refreshes the colour detail screen's download button on every broadcast it gets, without reading
 * the intent's action or extras.
 */
package org.velnotix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarerix.camera.adapters.store.StoreColorDetailActivity;

/** Refreshes the colour detail screen's button when an item changes. */
public class ColorDetailReceiver extends BroadcastReceiver {
    private final StoreColorDetailActivity activity;

    public ColorDetailReceiver(StoreColorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Static helper on the activity; the receiver only holds which activity to refresh.
        StoreColorDetailActivity.refreshDownloadButton(activity);
    }
}
