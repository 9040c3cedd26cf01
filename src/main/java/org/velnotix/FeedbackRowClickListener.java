/*
 * Opens the feedback screen when the settings screen's feedback row is clicked, starting it with
 * an explicit intent from the settings activity held at construction.
 */
package org.velnotix;

import android.content.Intent;
import android.view.View;

import com.drarerix.camera.widgets.setting.FeedBackActivity;
import com.drarerix.camera.widgets.setting.SettingsActivity;

/** Settings screen: the feedback row opens FeedBackActivity. */
public class FeedbackRowClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    public FeedbackRowClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, FeedBackActivity.class));
    }
}
