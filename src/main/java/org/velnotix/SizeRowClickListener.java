/*
 * Lists the entries of the set_picture_sizes array resource in a dialog. The picked position is
 * saved as an index through PictureSizeHelper, which then supplies the text for the size row.
 */
package org.velnotix;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.drarerix.camera.widgets.setting.SettingsActivity;
import com.glassy.beauty.camera.R;

/** Settings screen: the picture size row offers the sizes, stores the choice and updates the text. */
public class SizeRowClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    public SizeRowClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(activity).setTitle(R.string.set_size)
                .setItems(R.array.set_picture_sizes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The index is stored before getSizeText runs, because that method gets
                        // only the activity and so reads the saved choice back.
                        PictureSizeHelper.setSizeIndex(activity, which);
                        SettingsActivity.getSizeText(activity).setText(PictureSizeHelper.getSizeText(activity));
                    }
                }).show();
    }
}
