/*
 * Each tap on the share button of the sticker pack detail screen creates a new Share and calls
 * shareMorePlatform with the held activity; the listener keeps no other state.
 */
package org.velnotix;

import android.view.View;

import com.drarerix.camera.activity.StoreStickersDetailActivity;
import com.drarerix.camera.beans.Share;

/** Share button of the sticker pack detail. */
public class StickerShareClickListener implements View.OnClickListener {
    final StoreStickersDetailActivity activity;

    public StickerShareClickListener(StoreStickersDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new Share().shareMorePlatform(activity);
    }
}
