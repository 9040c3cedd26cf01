/*
 * Forwards a click on the splash view's close button to its dismiss method, which notifies the
 * dismiss listener.
 */
package org.velnotix;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final SplashAnimationView view;

    DismissClickListener(SplashAnimationView v) {
        view = v;
    }

    @Override
    public void onClick(View v) {
        view.dismiss();
    }
}
