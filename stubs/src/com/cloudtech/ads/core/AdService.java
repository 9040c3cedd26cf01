package com.cloudtech.ads.core;

// Stand-in for the ad SDK's ad service: no ad network; every load answers "no fill" unless a
// test's own call has given it ads with setFill.

import com.cloudtech.ads.callback.EmptyCTAdEventListener;
import com.cloudtech.ads.callback.MultiAdsEventListener;

import java.util.ArrayList;
import java.util.List;

public final class AdService {
    private static final List<CTAdvanceNative> fill = new ArrayList<>();

    private AdService() {
    }

    public static void setFill(List<CTAdvanceNative> ads) {
        fill.clear();
        if (ads != null) {
            fill.addAll(ads);
        }
    }

    public static void loadAd(EmptyCTAdEventListener listener) {
        if (fill.isEmpty()) {
            listener.onAdviewGotAdFail(new CTNative("no fill"));
        } else {
            listener.onAdviewGotAdSucceed(fill.get(0));
        }
    }

    public static void loadAds(int count, MultiAdsEventListener listener) {
        if (fill.isEmpty()) {
            listener.onAdviewGotAdFail(new CTNative("no fill"));
        } else {
            listener.onMultiNativeAdsSuccessful(new ArrayList<>(fill.subList(0, Math.min(count, fill.size()))));
        }
    }
}
