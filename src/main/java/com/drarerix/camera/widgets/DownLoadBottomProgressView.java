/*
 * Stacks a horizontal progress bar under a centred white label in one frame, and the whole frame
 * takes clicks. setStatus controls visibility: the bar shows only while DOWNLOADING, and FINISH
 * also sets the finished label and clears the icon. Clicks pass the current status to one
 * ProgressBarClickListener, which decides what a click does in each state.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.glassy.beauty.camera.R;

import org.velnotix.DownloadStatus;
import org.velnotix.ProgressBarClickListener;

/** The store detail screens' bottom button: a label and icon, and a progress bar while downloading. */
public class DownLoadBottomProgressView extends FrameLayout {
    private final ProgressBar progressBar;
    private final TextView buttonText;
    private DownloadStatus status = DownloadStatus.NOT_START;
    private ProgressBarClickListener progressBarClickListener;

    public DownLoadBottomProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Progress is a percentage from 0 to 100, matching setProgress.
        progressBar.setMax(100);
        buttonText = new TextView(context);
        buttonText.setGravity(Gravity.CENTER);
        buttonText.setTextColor(Color.WHITE);
        buttonText.setCompoundDrawablePadding(8);
        // The bar is added before the label, so the label draws on top.
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(buttonText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(0xff2e7d32);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (progressBarClickListener != null) {
                    progressBarClickListener.onProgressBarClick(status);
                }
            }
        });
        // NOT_START hides the bar; the label stays empty until setButtonText.
        setStatus(DownloadStatus.NOT_START);
    }

    public void setStatus(DownloadStatus status) {
        this.status = status;
        progressBar.setVisibility(status == DownloadStatus.DOWNLOADING ? View.VISIBLE : View.GONE);
        // Only FINISH touches the label. NOT_START and DOWNLOADING keep the text and icon from
        // setButtonText and setDownLoadIconRes, so going from FINISH back to NOT_START keeps the
        // finished text.
        if (status == DownloadStatus.FINISH) {
            buttonText.setText(R.string.i8);
            buttonText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    public DownloadStatus getStatus() {
        return status;
    }

    public void setProgress(int percent) {
        // Each update also forces DOWNLOADING, so the bar shows without an earlier setStatus call;
        // ProgressBar clamps percent to 0..100.
        setStatus(DownloadStatus.DOWNLOADING);
        progressBar.setProgress(percent);
    }

    public void showNotStarted() {
        setStatus(DownloadStatus.NOT_START);
    }

    public void showFinished() {
        setStatus(DownloadStatus.FINISH);
    }

    public void setButtonText(String text) {
        buttonText.setText(text);
    }

    public CharSequence getButtonText() {
        return buttonText.getText();
    }

    public void setDownLoadIconRes(int resId) {
        // The icon sits left of the text; 0 removes it.
        buttonText.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setOnClickProgressBarListener(ProgressBarClickListener listener) {
        this.progressBarClickListener = listener;
    }
}
