/*
 * Listens to one sticker pack download and reports to the detail activity: each progress
 * percentage goes to its progressBarView, success sends a local ACTION_STICKER broadcast, and
 * failure is logged before the activity redraws its progress bar.
 */
package org.velnotix;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.drarerix.camera.activity.StoreStickersDetailActivity;

/** Progress of a sticker pack download to the detail's button; when done, the screen's own broadcast. */
public class StickerDownloadCallback implements DownloadManager.Listener {
    final StoreStickersDetailActivity activity;
    final DownloadTask task;

    public StickerDownloadCallback(StoreStickersDetailActivity activity, DownloadTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onProgress(int percent) {
        activity.progressBarView.setProgress(percent);
    }

    @Override
    public void onSuccess(String localPath) {
        // The path sent comes from the task, not from the localPath the downloader passes in.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("ACTION_STICKER").putExtra("path", task.getPath()));
    }

    @Override
    public void onFailed(String message) {
        LogUtils.d("sticker " + task.getPath() + ": " + message);
        StoreStickersDetailActivity.updateProgressBarOf(activity);
    }
}
