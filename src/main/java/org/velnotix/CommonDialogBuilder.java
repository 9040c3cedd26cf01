/*
 * Collects a message and a button listener through chained setters, then create builds the dialog
 * on the given activity with a single positive button labelled with the retry string.
 */
package org.velnotix;

import android.app.Activity;
import android.content.DialogInterface;

import com.glassy.beauty.camera.R;

/** Builds a CommonDialog whose one button tells the listener. */
public class CommonDialogBuilder {
    private DialogListener listener;
    private String message;

    public CommonDialogBuilder setListener(DialogListener l) {
        listener = l;
        return this;
    }

    public CommonDialogBuilder setMessage(String m) {
        message = m;
        return this;
    }

    public CommonDialog create(Activity activity) {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.setMessage(message);
        // The listener is bound when create runs, so a later setListener call does not reach a
        // dialog already built.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.camera_retry), listener);
        return dialog;
    }
}
