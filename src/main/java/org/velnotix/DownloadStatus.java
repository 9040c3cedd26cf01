package org.velnotix;

/** State of a DownLoadBottomProgressView. */
public enum DownloadStatus {
    NOT_START, DOWNLOADING, FINISH
}
