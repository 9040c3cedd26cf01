/*
 * When the icon's return animation ends, moves the icon to new margins, swaps the hint image and
 * starts the icon's alpha fade, which HideAndRestartListener follows.
 */
package org.velnotix;

import android.animation.Animator;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import com.glassy.beauty.camera.R;

class ImageSwitchListener implements Animator.AnimatorListener {
    final SplashAnimationView view;
    final AlphaAnimation animation;

    ImageSwitchListener(SplashAnimationView v, AlphaAnimation a) {
        view = v;
        animation = a;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The cast requires the icon's parent to be a RelativeLayout; margins come from dimension
        // resources truncated to whole pixels and only take effect through setLayoutParams.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.ivFlyer.
                getLayoutParams();
        params.rightMargin = (int) view.getResources().getDimension(R.dimen.ih);
        params.bottomMargin = (int) view.getResources().getDimension(R.dimen.ig);
        view.ivFlyer.setLayoutParams(params);
        view.ivHint.setImageResource(R.drawable.p8);
        // The field animation is started here, not the callback parameter of the same name; it is
        // a view Animation, so it runs through startAnimation on the icon.
        view.ivFlyer.startAnimation(this.animation);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
