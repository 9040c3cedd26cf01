/*
 * Page-progress callback tied to the appwall activity whose onPageProgress is empty, so progress
 * updates are dropped.
 */
package org.velnotix;

import com.cloudtech.appwall.AppwallActivity;

public class AppwallLoadListener implements PageProgressListener {
  final AppwallActivity activity;

  public AppwallLoadListener(AppwallActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageProgress(int progress, int total) {
  }
}
