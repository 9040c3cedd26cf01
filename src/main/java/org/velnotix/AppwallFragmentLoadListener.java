/*
 * Page-progress callback bound to an appwall fragment; it ignores every progress report, so its
 * only effect is filling the listener slot.
 */
package org.velnotix;

import com.cloudtech.appwall.AppwallFragment;

public class AppwallFragmentLoadListener implements PageProgressListener {
  final AppwallFragment fragment;

  public AppwallFragmentLoadListener(AppwallFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageProgress(int progress, int total) {
  }
}
