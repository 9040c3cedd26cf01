/*
 * Runs when the first layer's fade ends. It moves the icon to new margins, swaps the first layer
 * for the second, then starts nextSet, the icon's return flight.
 */
package org.velnotix;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.glassy.beauty.camera.R;

class LayoutResetListener implements Animator.AnimatorListener {
    final SplashAnimationView view;
    final AnimatorSet nextSet;

    LayoutResetListener(SplashAnimationView v, AnimatorSet next) {
        view = v;
        nextSet = next;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The cast requires a RelativeLayout parent; the dimensions are truncated to pixels, and
        // setLayoutParams is what applies the changed margins.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.ivFlyer.
                getLayoutParams();
        params.rightMargin = (int) view.getResources().getDimension(R.dimen.ih);
        params.bottomMargin = (int) view.getResources().getDimension(R.dimen.if_);
        view.ivFlyer.setLayoutParams(params);

        // The first layer is hidden only once its alpha has reached zero, and the second must be
        // visible before the next animations run on it.
        view.rlFirst.setVisibility(View.INVISIBLE);
        view.rlSecond.setVisibility(View.VISIBLE);

        nextSet.start();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
