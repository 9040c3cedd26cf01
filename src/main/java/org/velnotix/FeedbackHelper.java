/*
 * Turns a feedback into a mailto intent addressed to the app's feedback address string, with its
 * subject from string resources, and lets the user pick the mail app.
 */
package org.velnotix;

import android.content.Intent;
import android.net.Uri;

import com.drarerix.camera.beans.AppEntity;
import com.drarerix.camera.widgets.setting.FeedBackActivity;
import com.glassy.beauty.camera.R;

/** Feedback screen: sends a feedback as an email (the user's mail app, through a chooser). */
public class FeedbackHelper {
    final FeedBackActivity activity;

    public FeedbackHelper(FeedBackActivity activity) {
        this.activity = activity;
    }

    public void send(AppEntity.Feedback feedback) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.set_feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.set_feedback));
        // The body is the content, a blank line, then the contact label and contact; a null field
        // shows as the text "null".
        intent.putExtra(Intent.EXTRA_TEXT, feedback.content + "\n\n" + activity.getString(R.string.set_contact) + ": " + feedback.contact);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.set_feedback)));
    }
}
