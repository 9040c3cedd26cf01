/*
 * On submit, copies the content and contact fields into the activity's shared feedback object,
 * then hands that object to the activity's helper to send.
 */
package org.velnotix;

import android.view.View;

import com.drarerix.camera.widgets.setting.FeedBackActivity;

/** Feedback screen: submit fills the activity's feedback from both fields and sends it. */
public class FeedbackSubmitClickListener implements View.OnClickListener {
    final FeedBackActivity activity;

    public FeedbackSubmitClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both fields are read at click time, so each submit sends their current text.
        activity.feedback.content = FeedBackActivity.getContentInput(activity).getText().toString();
        activity.feedback.contact = FeedBackActivity.getContactInput(activity).getText().toString();
        FeedBackActivity.getHelper(activity).send(activity.feedback);
    }
}
