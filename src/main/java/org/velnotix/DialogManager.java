package org.velnotix;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;

/** Shows the named ad slot as a plain dialog of the given layout. */
public class DialogManager {
    private static final DialogManager INSTANCE = new DialogManager();

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    /** Shown over the screen opened last, closed with back; returns null when no screen is open. */
    public Dialog show(String slot, String title, int layoutId, DialogInterface.OnDismissListener listener,
                       boolean cancelOnTouchOutside) {
        Activity activity = ActivityStack.getInstance().top();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        Log.i("DialogManager", "slot " + slot);
        Dialog dialog = new Dialog(activity);
        dialog.setTitle(title);
        dialog.setContentView(layoutId);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.setOnDismissListener(listener);
        dialog.show();
        return dialog;
    }
}
