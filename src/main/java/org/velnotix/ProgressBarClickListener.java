package org.velnotix;

/** Told when the bottom download bar is tapped, with the bar's status at that moment. */
public interface ProgressBarClickListener {
    void onProgressBarClick(DownloadStatus status);
}
