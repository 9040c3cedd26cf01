/*
 * Drives one fling animation frame by frame. Each run asks the behavior's scroller for the next
 * position, moves the view there and reposts itself for the next frame; once the scroller is done
 * it tells the behavior the fling ended.
 */
package org.velnotix;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.view.View;

class DeferredAnimationRunnable implements Runnable {
  final FlingBehavior parent;
  private final CoordinatorLayout coordinator;
  private final View view;

  DeferredAnimationRunnable(FlingBehavior parent, CoordinatorLayout coordinator, View view) {
    this.parent = parent;
    this.coordinator = coordinator;
    this.view = view;
  }

  @Override
  public void run() {
    // With no view or no scroller the run does nothing and is not reposted, so the animation stops
    // without onFlingFinished being called.
    if (view != null && parent.scroller != null) {
      if (parent.scroller.computeScrollOffset()) {
        parent.setOffset(coordinator, view, parent.scroller.getCurrY());
        ViewCompat.postOnAnimation(view, this);
        return;
      }
      parent.onFlingFinished(coordinator, view);
    }
  }
}
