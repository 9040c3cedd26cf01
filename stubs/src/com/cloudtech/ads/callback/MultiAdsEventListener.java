package com.cloudtech.ads.callback;

// Stand-in for the ad SDK: the callbacks of a load of several native ads.

import com.cloudtech.ads.core.CTAdvanceNative;
import com.cloudtech.ads.core.CTNative;

import java.util.List;

public class MultiAdsEventListener {

    public void onMultiNativeAdsSuccessful(List<CTAdvanceNative> ads) {
    }

    public void onAdviewGotAdFail(CTNative ctNative) {
    }
}
