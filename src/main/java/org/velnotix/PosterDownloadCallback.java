/*
 * Download listener for the poster detail screen: progress percentages drive the screen's load
 * button, success sends a local "ACTION_POSTER" broadcast carrying the task's path, and failure
 * logs the message and refreshes the button from the screen.
 */
package org.velnotix;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.drarerix.camera.activity.StorePosterUseDetailActivity;

/** Progress of a poster download to the screen's button; when done, the screen's own broadcast. */
public class PosterDownloadCallback implements DownloadManager.Listener {
    private final StorePosterUseDetailActivity activity;
    private final DownloadTask task;

    public PosterDownloadCallback(StorePosterUseDetailActivity activity, DownloadTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onProgress(int percent) {
        activity.mLoadButton.setProgress(percent);
    }

    @Override
    public void onSuccess(String localPath) {
        // Sent through LocalBroadcastManager, so only receivers registered in this process hear
        // it.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("ACTION_POSTER").putExtra("path", task.getPath()));
    }

    @Override
    public void onFailed(String message) {
        LogUtils.d("poster " + task.getPath() + ": " + message);
        StorePosterUseDetailActivity.updateLoadButtonOf(activity);
    }
}
