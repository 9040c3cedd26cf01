/*
 * Click handler for one appwall ad row that tells the ad SDK its native ad was clicked. The
 * clicked view is not consulted, so each row needs its own listener bound to its ad.
 */
package org.velnotix;

import android.view.View;

import com.cloudtech.ads.core.CTAdvanceNative;
import com.cloudtech.appwall.AppwallAdapter;

public class NativeAdClickListener implements View.OnClickListener {
  final CTAdvanceNative ad;
  final AppwallAdapter owner;

  public NativeAdClickListener(AppwallAdapter owner, CTAdvanceNative ad) {
    this.owner = owner;
    this.ad = ad;
  }

  @Override
  public void onClick(View view) {
    this.ad.notifySdkAdClicked();
  }
}
