package org.velnotix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarerix.camera.activity.StoreStickersDetailActivity;
import com.drarerix.camera.widgets.StickerHorizontalGroup;

/**
 * Refreshes the sticker pack detail's button when a download ends; in the camera's sticker strip it
 * refreshes the strip, and a request to download a recommended pack (by id) starts it.
 */
public class StickerUpdateReceiver extends BroadcastReceiver {
    final StoreStickersDetailActivity activity;
    final StickerHorizontalGroup group;

    public StickerUpdateReceiver(StoreStickersDetailActivity activity) {
        this.activity = activity;
        this.group = null;
    }

    public StickerUpdateReceiver(StickerHorizontalGroup group) {
        this.activity = null;
        this.group = group;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (activity != null) {
            StoreStickersDetailActivity.updateProgressBarOf(activity);
        } else if ("ACTION_TYPE_DEIT_STICKER".equals(intent.getAction())) {
            StickerHorizontalGroup.startRecommendDownload(group, intent.getIntExtra("id", -1));
        } else {
            group.refresh();
        }
    }
}
