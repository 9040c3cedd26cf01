/*
 * Click handler that makes a view act as the appwall screen's back button by forwarding the click
 * to the activity's onBackPressed, the same path the system back key takes.
 */
package org.velnotix;

import android.view.View;

import com.cloudtech.appwall.AppwallActivity;

public class AppwallBackClickListener implements View.OnClickListener {
  final AppwallActivity activity;

  public AppwallBackClickListener(AppwallActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.onBackPressed();
  }
}
