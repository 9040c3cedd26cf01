/*
 * Hides the splash view's ring once its scale animation ends, so the ring, grown to ten times its
 * size, does not stay over the layers; other events do nothing.
 */
package org.velnotix;

import android.animation.Animator;
import android.view.View;

class HideRingListener implements Animator.AnimatorListener {
    final SplashAnimationView view;

    HideRingListener(SplashAnimationView v) {
        view = v;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.ivRing.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
