/*
 * Click handler for the interstitial's close control that finishes the hosting activity, which
 * ends the ad screen rather than navigating back inside it.
 */
package org.velnotix;

import android.view.View;

import com.cloudtech.ads.view.InterstitialActivity;

public final class InterstitialCloseListener implements View.OnClickListener {
  final InterstitialActivity activity;

  public InterstitialCloseListener(InterstitialActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.finish();
  }
}
