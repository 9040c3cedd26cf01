/*
 * After the second layer has faded out, hides it and calls showIdleState, which restores the first
 * layer and the icon and schedules the next loop of the splash animation.
 */
package org.velnotix;

import android.animation.Animator;
import android.view.View;

class HideSecondLayerListener implements Animator.AnimatorListener {
    final SplashAnimationView view;

    HideSecondLayerListener(SplashAnimationView v) {
        view = v;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.rlSecond.setVisibility(View.INVISIBLE);
        view.showIdleState();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
