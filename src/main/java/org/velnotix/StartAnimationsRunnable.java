/*
 * Starts the ring growth and the first layer's fade together, and makes the ring visible while
 * they run.
 */
package org.velnotix;

import android.view.View;

class StartAnimationsRunnable implements Runnable {
    final DelayedStartListener listener;

    StartAnimationsRunnable(DelayedStartListener l) {
        listener = l;
    }

    @Override
    public void run() {
        listener.set.start();
        listener.animator.start();
        listener.owner.ivRing.setVisibility(View.VISIBLE);
    }
}
