/*
 * Closes the feedback screen when its back button is clicked, using the activity passed at
 * construction.
 */
package org.velnotix;

import android.view.View;

import com.drarerix.camera.widgets.setting.FeedBackActivity;

/** Feedback screen: the back button closes it. */
public class FeedbackBackClickListener implements View.OnClickListener {
    final FeedBackActivity activity;

    public FeedbackBackClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
