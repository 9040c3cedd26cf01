/*
 * Last step of the second layer: when the icon's fade animation ends, it hides the icon and starts
 * the stored animator, which is the second layer's fade.
 */
package org.velnotix;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;

class HideAndRestartListener implements Animation.AnimationListener {
    final SplashAnimationView view;
    final ObjectAnimator animator;

    HideAndRestartListener(SplashAnimationView v, ObjectAnimator a) {
        view = v;
        animator = a;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // INVISIBLE keeps the icon's space in the layout.
        view.ivFlyer.setVisibility(View.INVISIBLE);
        animator.start();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
