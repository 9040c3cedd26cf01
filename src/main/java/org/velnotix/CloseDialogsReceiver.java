package org.velnotix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Dismisses the SplashAnimationView guide when the system closes its dialogs (home, recents). */
class CloseDialogsReceiver extends BroadcastReceiver {
    final SplashAnimationView view;

    CloseDialogsReceiver(SplashAnimationView v) {
        view = v;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        view.dismiss();
    }
}
