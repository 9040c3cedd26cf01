/*
 * Keeps its status in one field that static accessors read and write through a bar argument; click
 * handling lives in DownloadClickListener, which gets the bar at construction. setLoadStatus
 * updates the display, while the static setStatus changes only the field and leaves the text and
 * colour unchanged.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.drarerix.camera.beans.store.DownLoadStatus;
import com.glassy.beauty.camera.R;

import org.velnotix.DownloadClickListener;
import org.velnotix.DownloadStatusListener;

/** A download button that shows its status as a word and a colour; a click moves the status on. */
public class MultifunctionalProgressBar extends TextView {
    /**
     * One colour per DownLoadStatus in ordinal order: NO_START grey, STARTING blue, PAUSE orange,
     * FINISH green.
     */
    private static final int[] COLORS = {Color.GRAY, Color.rgb(0x1e, 0x88, 0xe5),
            Color.rgb(0xfb, 0x8c, 0x00), Color.rgb(0x43, 0xa0, 0x47)};
    private DownLoadStatus status = DownLoadStatus.NO_START;
    private DownloadStatusListener statusListener;

    public MultifunctionalProgressBar(Context context) {
        this(context, null);
    }

    public MultifunctionalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        // Shows the NO_START word and grey before any status arrives.
        setLoadStatus(status);
        setOnClickListener(new DownloadClickListener(this));
    }

    /** Shows status: its word from R.array.ed_download_states and its colour. */
    public void setLoadStatus(DownLoadStatus status) {
        this.status = status;
        // The string array needs at least four entries, one per status in ordinal order, or this
        // throws ArrayIndexOutOfBoundsException.
        setText(getResources().getStringArray(R.array.ed_download_states)[status.ordinal()]);
        setBackgroundColor(COLORS[status.ordinal()]);
    }

    public void setDownloadStatusListener(DownloadStatusListener listener) {
        statusListener = listener;
    }

    public static DownLoadStatus getStatus(MultifunctionalProgressBar bar) {
        return bar.status;
    }

    public static void setStatus(MultifunctionalProgressBar bar, DownLoadStatus status) {
        // Does not redraw; the old word and colour stay until setLoadStatus runs.
        bar.status = status;
    }

    public static DownloadStatusListener getStatusListener(MultifunctionalProgressBar bar) {
        return bar.statusListener;
    }
}
