package org.velnotix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarerix.camera.activity.StorePosterUseDetailActivity;

/** Refreshes the poster screen's button when a download ends. */
public class PosterUpdateReceiver extends BroadcastReceiver {
    private final StorePosterUseDetailActivity activity;

    public PosterUpdateReceiver(StorePosterUseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no posters the screen has no button state to refresh.
        if (activity.posters != null && !activity.posters.isEmpty()) {
            StorePosterUseDetailActivity.updateLoadButtonOf(activity);
        }
    }
}
