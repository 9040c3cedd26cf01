/*
 * On each tap, reads the app's own versionName and shows a dialog titled with the app name and a
 * message built from the set_version string and that version.
 */
package org.velnotix;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.view.View;

import com.drarerix.camera.widgets.setting.SettingsActivity;
import com.glassy.beauty.camera.R;

/** Settings screen: the about row shows the app's name and version. */
public class AboutRowClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    public AboutRowClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String version;
        // getPackageInfo declares NameNotFoundException; if it is thrown, the message gets an
        // empty version.
        try {
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        // A null button listener means OK just closes the dialog.
        new AlertDialog.Builder(activity).setTitle(R.string.app_name)
                .setMessage(activity.getString(R.string.set_version, version))
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
