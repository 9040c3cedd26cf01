package org.velnotix;

import com.drarerix.camera.beans.StickerItem;
import com.drarerix.camera.widgets.StickerHorizontalGroup;

/** A sticker pack download started from the strip: a failed one can be tapped again. */
public class DownloadCallback implements DownloadManager.Listener {
    final StickerHorizontalGroup group;
    final DownloadTask task;

    public DownloadCallback(StickerHorizontalGroup g, DownloadTask t) {
        group = g;
        task = t;
    }

    @Override
    public void onProgress(int percent) {
    }

    @Override
    public void onSuccess(String localPath) {
        // the strip refreshes on the download manager's "action_update_view"
    }

    @Override
    public void onFailed(String message) {
        LogUtils.d("sticker download failed: " + message);
        for (StickerItem item : group.adapter.items) {
            if (item.getRecommend() != null && task.getKey().endsWith("/" + item.getId() + ".zip")) {
                item.setDownloadState(3);
            }
        }
        group.refresh();
    }
}
