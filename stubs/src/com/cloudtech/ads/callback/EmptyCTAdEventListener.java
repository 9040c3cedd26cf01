package com.cloudtech.ads.callback;

// Stand-in for the ad SDK: the callbacks of a single native ad load; each does nothing by default.

import com.cloudtech.ads.core.CTNative;

public class EmptyCTAdEventListener {

    public void onAdviewGotAdSucceed(CTNative ctNative) {
    }

    public void onAdviewGotAdFail(CTNative ctNative) {
    }

    public void onAdviewClicked(CTNative ctNative) {
    }
}
