/*
 * Passes the outcome of a multi-ad request to its AppwallAdsModel: the list on success, or a
 * failure signal, with the model's loading flag cleared afterwards in both cases.
 */
package org.velnotix;

import com.cloudtech.ads.callback.MultiAdsEventListener;
import com.cloudtech.ads.core.CTAdvanceNative;
import com.cloudtech.ads.core.CTNative;
import com.cloudtech.appwall.AppwallAdsModel;

import java.util.List;

public class AppwallAdsListener extends MultiAdsEventListener {
  final AppwallAdsModel owner;

  public AppwallAdsListener(AppwallAdsModel owner) {
    this.owner = owner;
  }

  @Override
  public void onAdviewGotAdFail(CTNative ctNative) {
    // Failure is reported before the loading flag is cleared; on success the list is likewise
    // stored first.
    AppwallAdsModel.onLoadFailed(this.owner);
    AppwallAdsModel.setLoading(this.owner, false);
  }

  @Override
  public void onMultiNativeAdsSuccessful(List<CTAdvanceNative> list) {
    AppwallAdsModel.setAds(this.owner, list);
    AppwallAdsModel.setLoading(this.owner, false);
  }
}
