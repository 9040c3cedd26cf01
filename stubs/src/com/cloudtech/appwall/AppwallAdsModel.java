package com.cloudtech.appwall;

// Stand-in for the ad SDK: the ads of one app wall page, loaded through AppwallAdsListener.

import com.cloudtech.ads.core.AdService;
import com.cloudtech.ads.core.CTAdvanceNative;
import com.cloudtech.ads.utils.YeLog;

import org.velnotix.AppwallAdsListener;

import java.util.ArrayList;
import java.util.List;

public class AppwallAdsModel {
    static final int PAGE_SIZE = 20;
    private boolean loading;
    private List<CTAdvanceNative> ads = new ArrayList<>();

    public void load() {
        loading = true;
        AdService.loadAds(PAGE_SIZE, new AppwallAdsListener(this));
    }

    public boolean isLoading() {
        return loading;
    }

    public List<CTAdvanceNative> getAds() {
        return ads;
    }

    public static void setLoading(AppwallAdsModel model, boolean loading) {
        model.loading = loading;
    }

    public static void setAds(AppwallAdsModel model, List<CTAdvanceNative> ads) {
        model.ads = ads;
    }

    public static void onLoadFailed(AppwallAdsModel model) {
        YeLog.d("appwall: no ads");
    }
}
