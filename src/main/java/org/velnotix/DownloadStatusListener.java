/*
 * Callback contract that receives a download's new status after each change.
 */
package org.velnotix;

import com.drarerix.camera.beans.store.DownLoadStatus;

public interface DownloadStatusListener {
    void onStatusChanged(DownLoadStatus status);
}
