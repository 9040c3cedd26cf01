package com.cloudtech.appwall;

// Stand-in for the ad SDK: the app wall's title ad, loaded through AppwallAdEventListener.

import com.cloudtech.ads.core.AdService;
import com.cloudtech.ads.core.CTAdvanceNative;

import org.velnotix.AppwallAdEventListener;

public class TitleAdModel {
    private final Runnable onFinished;
    private boolean loading;
    private CTAdvanceNative ad;
    private long loadTime;

    public TitleAdModel(Runnable onFinished) {
        this.onFinished = onFinished;
    }

    public void load() {
        loading = true;
        AdService.loadAd(new AppwallAdEventListener(this));
    }

    public void onLoadFinished() {
        onFinished.run();
    }

    public boolean isLoading() {
        return loading;
    }

    public CTAdvanceNative getAd() {
        return ad;
    }

    public static void setLoading(TitleAdModel model, boolean loading) {
        model.loading = loading;
    }

    public static void setAd(TitleAdModel model, CTAdvanceNative ad) {
        model.ad = ad;
    }

    public static void setLoadTime(TitleAdModel model, long loadTime) {
        model.loadTime = loadTime;
    }
}
