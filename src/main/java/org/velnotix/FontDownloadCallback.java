/*
 * Listens to one font download: progress percentages go to the detail screen's bottom progress
 * view, a failure is logged and the status refreshed, and success broadcasts "ACTION_FONT"
 * locally.
 */
package org.velnotix;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.drarerix.camera.adapters.store.StoreFontDetailActivity;

// Shows a font download's progress on the detail screen and tells it when the download ends.
public class FontDownloadCallback implements DownloadManager.Listener {
    private final StoreFontDetailActivity activity;
    private final DownloadTask task;

    public FontDownloadCallback(StoreFontDetailActivity activity, DownloadTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onProgress(int percent) {
        activity.mDownLoadBottomProgress.setProgress(percent);
    }

    @Override
    public void onSuccess(String localPath) {
        // The path sent is the task's relative path, not the localPath the manager passes in; the
        // activity serves as the broadcast manager's context.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("ACTION_FONT").putExtra("path", task.getPath()));
    }

    @Override
    public void onFailed(String message) {
        LogUtils.d("font download failed: " + message);
        StoreFontDetailActivity.refreshDownloadStatus(activity);
    }
}
