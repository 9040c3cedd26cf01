/*
 * Builds a VIEW intent for the URL held in the string resource set_privacy_url and starts it from
 * the settings activity on each tap.
 */
package org.velnotix;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.drarerix.camera.widgets.setting.SettingsActivity;
import com.glassy.beauty.camera.R;

/** Settings screen: the privacy row opens the privacy policy in the browser. */
public class PrivacyRowClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    public PrivacyRowClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.set_privacy_url))));
    }
}
