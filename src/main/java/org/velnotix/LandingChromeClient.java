/*
 * Web chrome client for the in-app landing page that copies the page's load progress into the
 * activity's progress bar; otherwise it keeps default behavior and passes titles to the default
 * handler untouched.
 */
package org.velnotix;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.cloudtech.ads.view.InnerWebLandingActivity;

public final class LandingChromeClient extends WebChromeClient {
  final InnerWebLandingActivity activity;

  public LandingChromeClient(InnerWebLandingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onProgressChanged(WebView webView, int newProgress) {
    // newProgress runs from 0 to 100, which matches a ProgressBar's default max of 100.
    InnerWebLandingActivity.getProgressBar(activity).setProgress(newProgress);
    super.onProgressChanged(webView, newProgress);
  }

  @Override
  public final void onReceivedTitle(WebView webView, String title) {
    super.onReceivedTitle(webView, title);
  }
}
