/*
 * Shows a dialog built from three string resources. A pick stores the number at the same index of
 * SettingsActivity.getQualities through QualitySetting, then shows the picked label in the
 * settings row.
 */
package org.velnotix;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.drarerix.camera.widgets.setting.SettingsActivity;
import com.glassy.beauty.camera.R;

/** Settings screen: the quality row offers 100, 80 and 60, stores the choice and updates the label. */
public class QualityRowClickListener implements View.OnClickListener {
    /**
     * These are the labels in dialog order. The index which from a pick selects both the label
     * here and the value in the qualities array, so both must keep the same order and length.
     */
    private static final int[] LABELS = {R.string.bl, R.string.bn, R.string.bm};
    final SettingsActivity activity;

    public QualityRowClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final int[] qualities = SettingsActivity.getQualities(activity);
        String[] labels = new String[LABELS.length];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = activity.getString(LABELS[i]);
        }
        new AlertDialog.Builder(activity).setTitle(R.string.set_quality)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        QualitySetting.setQuality(activity, qualities[which]);
                        SettingsActivity.getQualityText(activity).setText(LABELS[which]);
                    }
                }).show();
    }
}
