/*
 * Posted by showIdleState with a one second delay; running startAnimation begins the next splash
 * loop.
 */
package org.velnotix;

class RestartAnimationRunnable implements Runnable {
    final SplashAnimationView view;

    RestartAnimationRunnable(SplashAnimationView v) {
        view = v;
    }

    @Override
    public void run() {
        view.startAnimation();
    }
}
