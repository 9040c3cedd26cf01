/*
 * Passes the result of one native ad request to its TitleAdModel. On success it stores the ad,
 * clears the loading flag, stamps the load time and notifies the model; on failure it logs, clears
 * the flag and notifies.
 */
package org.velnotix;

import com.cloudtech.ads.callback.EmptyCTAdEventListener;
import com.cloudtech.ads.core.CTAdvanceNative;
import com.cloudtech.ads.core.CTNative;
import com.cloudtech.ads.utils.YeLog;
import com.cloudtech.appwall.TitleAdModel;

public class AppwallAdEventListener extends EmptyCTAdEventListener {
  final TitleAdModel owner;

  public AppwallAdEventListener(TitleAdModel owner) {
    this.owner = owner;
  }

  @Override
  public void onAdviewClicked(CTNative ctNative) {
    super.onAdviewClicked(ctNative);
  }

  @Override
  public void onAdviewGotAdFail(CTNative ctNative) {
    // The error message is logged only when an ad object came back, but the loading flag is
    // cleared either way.
    if (ctNative != null) {
      YeLog.d("ModelTitleAd:::onAdviewGotAdFail = " + ctNative.getErrorsMsg());
    }
    super.onAdviewGotAdFail(ctNative);
    TitleAdModel.setLoading(this.owner, false);
    this.owner.onLoadFinished();
  }

  @Override
  public void onAdviewGotAdSucceed(CTNative ctNative) {
    YeLog.d("ModelTitleAd:::onAdviewGotAdSucceed = ");
    // A result that is null or is not a CTAdvanceNative is ignored, so the loading flag stays set
    // and onLoadFinished is never called.
    if (ctNative != null && (ctNative instanceof CTAdvanceNative)) {
      // The ad and its load time are stored before onLoadFinished runs, so the model already has
      // them when it is notified.
      TitleAdModel.setAd(this.owner, (CTAdvanceNative) ctNative);
      super.onAdviewGotAdSucceed(ctNative);
      TitleAdModel.setLoading(this.owner, false);
      TitleAdModel.setLoadTime(this.owner, System.currentTimeMillis());
      this.owner.onLoadFinished();
    }
  }
}
