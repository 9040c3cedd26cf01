/*
 * On each click, toggles a progress bar's download status, then applies the resulting status to
 * the bar's display and reports it to the bar's status listener.
 */
package org.velnotix;

import android.view.View;

import com.drarerix.camera.beans.store.DownLoadStatus;
import com.drarerix.camera.widgets.MultifunctionalProgressBar;

public class DownloadClickListener implements View.OnClickListener {
    final MultifunctionalProgressBar progressBar;

    public DownloadClickListener(MultifunctionalProgressBar p) {
        progressBar = p;
    }

    @Override
    public void onClick(View v) {
        // Not started or paused becomes STARTING, and STARTING becomes PAUSE; any other status is
        // left unchanged but is still re-applied and reported below.
        if (DownLoadStatus.NO_START == MultifunctionalProgressBar.getStatus(progressBar)
                || DownLoadStatus.PAUSE == MultifunctionalProgressBar.getStatus(progressBar)) {
            MultifunctionalProgressBar.setStatus(progressBar, DownLoadStatus.STARTING);
        } else if (DownLoadStatus.STARTING == MultifunctionalProgressBar.getStatus(progressBar)) {
            MultifunctionalProgressBar.setStatus(progressBar, DownLoadStatus.PAUSE);
        }
        // The status is read back after the change, so the display and the listener see the same
        // value.
        progressBar.setLoadStatus(MultifunctionalProgressBar.getStatus(progressBar));
        if (MultifunctionalProgressBar.getStatusListener(progressBar) != null) {
            MultifunctionalProgressBar.getStatusListener(progressBar).onStatusChanged(MultifunctionalProgressBar.getStatus(progressBar));
        }
    }
}
