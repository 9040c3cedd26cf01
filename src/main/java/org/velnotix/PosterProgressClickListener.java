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
        if (status == DownloadStatus.FINISH) {
            PhotoSelectActivity.launch(activity, "from_poster_store");
        } else if (status == DownloadStatus.NOT_START) {
            StorePosterUseDetailActivity.downloadPosterOf(activity, activity.posters.get(activity.position).getId());
        }
    }
}
