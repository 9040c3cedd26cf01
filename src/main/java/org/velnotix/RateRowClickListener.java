package org.velnotix;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.drarerix.camera.widgets.setting.SettingsActivity;

/** Settings screen: the rate row opens the app's page in the market app. */
public class RateRowClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    public RateRowClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
