/*
 * Links the splash loop's first stage to its second. When the icon's fly-out set ends, it posts a
 * StartAnimationsRunnable on the owner's handler, which later starts the stored set and animator.
 */
package org.velnotix;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

class DelayedStartListener implements Animator.AnimatorListener {
    final SplashAnimationView owner;
    final AnimatorSet set;
    final ObjectAnimator animator;

    DelayedStartListener(SplashAnimationView o, AnimatorSet s, ObjectAnimator ani) {
        owner = o;
        set = s;
        animator = ani;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The 300 ms delay holds the icon at its end point before the ring grows and the first
        // layer fades; start, cancel and repeat do nothing.
        owner.handler.postDelayed(new StartAnimationsRunnable(this), 300);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
