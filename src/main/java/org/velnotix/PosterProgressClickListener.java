package org.velnotix;

import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.activity.StorePosterUseDetailActivity;

/** The poster screen's button: downloads the poster on screen, or uses it once it is there. */
public class PosterProgressClickListener implements ProgressBarClickListener {
    private final StorePosterUseDetailActivity activity;

    public PosterProgressClickListener(StorePosterUseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressBarClick(DownloadStatus status) {
        // With no posters (the store home's data did not load) the button does nothing.
        if (activity.posters == null || activity.posters.isEmpty()) {
            return;
        }
        if (status == DownloadStatus.FINISH) {
            PhotoSelectActivity.launch(activity, "from_poster_store");
        } else if (status == DownloadStatus.NOT_START
                && ConfigManager.getInstance().mayDownload(activity.posters.get(activity.position).getLevel())) {
            StorePosterUseDetailActivity.downloadPosterOf(activity, activity.posters.get(activity.position).getId());
        }
    }
}
