package org.velnotix;

import android.app.AlertDialog;
import android.content.Context;

/** A message with one button. */
public class CommonDialog extends AlertDialog {
    public CommonDialog(Context context) {
        super(context);
    }
}
